/*
 * Binds a DiscoverFragment to its layout and resources. The constructor stores the banner, tab
 * indicator, pager and rank-more text in the fragment's fields and attaches a click listener
 * object to the rank-more text and to four buttons. It also reads colours and pixel sizes from the
 * view's context into the fragment. Because the buttons are held only here, unbind must both clear
 * the fragment's fields and detach each listener from the views this binding kept.
 */
package com.renverio.renverio.module.match.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.youth.banner.Banner;

import app.core.common.module.match.ui.DiscoverFirstClickListener;
import app.core.common.module.match.ui.DiscoverFourthClickListener;
import app.core.common.module.match.ui.DiscoverRankMoreClickListener;
import app.core.common.module.match.ui.DiscoverSecondClickListener;
import app.core.common.module.match.ui.DiscoverThirdClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiscoverFragment_ViewBinding implements Unbinder {
  public DiscoverFragment target;

  /**
   * These views are kept by the binding only so unbind can remove their click listeners; the
   * fragment has no field for the four buttons.
   */
  public View rankMoreView;

  public View btnFirst;

  public View btnSecond;

  public View btnThird;

  public View btnFourth;

  @UiThread
  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    target.mLayoutBanner = Utils.findRequiredView(source, R.id.layout_banner, "field 'mLayoutBanner'");
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
    target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", ViewPager.class);
    // One lookup serves both the mTvRankMore field and its click handling. The same view is cast
    // for the field and kept as rankMoreView.
    View view = Utils.findRequiredView(source, R.id.tv_rank_more, "field 'mTvRankMore' and method 'onViewClicked'");
    target.mTvRankMore = Utils.castView(view, R.id.tv_rank_more, "field 'mTvRankMore'", TextView.class);
    rankMoreView = view;
    // Each listener receives both this binding and the target fragment.
    view.setOnClickListener(new DiscoverRankMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.actv_discover_first, "method 'onViewClicked'");
    btnFirst = view;
    view.setOnClickListener(new DiscoverFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.actv_discover_second, "method 'onViewClicked'");
    btnSecond = view;
    view.setOnClickListener(new DiscoverSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.actv_discover_third, "method 'onViewClicked'");
    btnThird = view;
    view.setOnClickListener(new DiscoverThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.actv_discover_fourth, "method 'onViewClicked'");
    btnFourth = view;
    view.setOnClickListener(new DiscoverFourthClickListener(this, target));

    // Values come from the inflated view's context, so they follow that view's theme and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.txt_primary);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.txt_regular);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.primary);
    target.mColorBlack50 = ContextCompat.getColor(context, R.color.black_50);
    // getDimensionPixelSize turns each dimension into a whole number of pixels by rounding.
    target.mDpBannerRadius = res.getDimensionPixelSize(R.dimen.dp_radius_8);
    target.mDp12 = res.getDimensionPixelSize(R.dimen.dp_12);
    target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    // This check also guards the listener cleanup below. After a first unbind the kept views are
    // null, so a second call must stop here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLayoutBanner = null;
    target.mBanner = null;
    target.mMiTabs = null;
    target.mVpItems = null;
    target.mTvRankMore = null;

    rankMoreView.setOnClickListener(null);
    rankMoreView = null;
    btnFirst.setOnClickListener(null);
    btnFirst = null;
    btnSecond.setOnClickListener(null);
    btnSecond = null;
    btnThird.setOnClickListener(null);
    btnThird = null;
    btnFourth.setOnClickListener(null);
    btnFourth = null;
  }
}
