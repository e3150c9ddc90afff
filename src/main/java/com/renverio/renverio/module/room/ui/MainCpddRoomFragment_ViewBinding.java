/*
 * Binds MainCpddRoomFragment. It looks up five views by id, resolves three colours and three pixel
 * sizes, and attaches a click listener to the submit view. The binding keeps that view so unbind
 * can detach the listener after clearing the fragment's view fields. The lookups throw when an id
 * is missing or has the wrong type.
 */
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
   * Reference to the submit view kept only so unbind can remove its click listener.
   */
  public View view2131299586;

  public MainCpddRoomFragment_ViewBinding(MainCpddRoomFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_2, "field 'mBanner'", Banner.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    View view;
    // Uses the untyped lookup and casts afterwards, because the plain View is also stored and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    this.view2131299586 = view;
    // The listener receives both this binding and the target fragment.
    view.setOnClickListener(new MainCpddRoomClickListener(this, target));
    target.mVpItem = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'mVpItem'", ViewPager.class);
    // Stored as a plain View, so no type check is applied to this lookup.
    target.mLayoutBanner = Utils.findRequiredView(source, R.id.layout_banner, "field 'mLayoutBanner'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours are resolved once from the source's context; unbind leaves these int fields in
    // place.
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected_7);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_7);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_normal_6);
    target.mDp12 = res.getDimensionPixelSize(R.dimen.dimen_dp_12);
    // The banner corner radius comes from the 8 dp dimension resource.
    target.mDpBannerRadius = res.getDimensionPixelSize(R.dimen.dimen_dp_8);
    target.mDp16 = res.getDimensionPixelSize(R.dimen.dimen_dp_16);
  }

  @Override
  public void unbind() {
    MainCpddRoomFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mMagicIndicator = null;
    target.mTvSubmit = null;
    target.mVpItem = null;
    target.mLayoutBanner = null;

    // Detaching the listener and dropping the view means the view no longer holds the listener,
    // which references the binding and the fragment.
    view2131299586.setOnClickListener(null);
    view2131299586 = null;
  }
}
