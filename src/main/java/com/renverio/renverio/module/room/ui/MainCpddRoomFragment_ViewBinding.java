package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.youth.banner.Banner;

import app.room.listener.MainCpddRoomClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainCpddRoomFragment_ViewBinding implements Unbinder {
  public MainCpddRoomFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  public View view2131299586;

  public MainCpddRoomFragment_ViewBinding(MainCpddRoomFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, 2131296436, "field 'mBanner'", Banner.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, 2131298124, "field 'mMagicIndicator'", MagicIndicator.class);
    View view;
    // One lookup serves both the field and the click target. castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, 2131299586, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, 2131299586, "field 'mTvSubmit'", TextView.class);
    this.view2131299586 = view;
    // The listener receives this binding and the target.
    view.setOnClickListener(new MainCpddRoomClickListener(this, target));
    target.mVpItem = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'mVpItem'", ViewPager.class);
    target.mLayoutBanner = Utils.findRequiredView(source, 2131297615, "field 'mLayoutBanner'");

    // Colours and pixel sizes are resolved once here, and unbind does not reset them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorTabSelected = ContextCompat.getColor(context, 2131099985);
    target.mColorTabNormal = ContextCompat.getColor(context, 2131099975);
    target.mColorTabIndicator = ContextCompat.getColor(context, 2131099971);
    target.mDp12 = res.getDimensionPixelSize(2131165383);
    target.mDpBannerRadius = res.getDimensionPixelSize(2131165714);
    target.mDp16 = res.getDimensionPixelSize(2131165427);
  }

  @Override
  public void unbind() {
    MainCpddRoomFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mMagicIndicator = null;
    target.mTvSubmit = null;
    target.mVpItem = null;
    target.mLayoutBanner = null;

    // The listener is detached before the reference is dropped. This binding has no parent binding
    // to unbind.
    view2131299586.setOnClickListener(null);
    view2131299586 = null;
  }
}
