/*
 * Looks up the trend screen's views by id, stores them in the fragment's fields, and wires click
 * listeners on the tips button, the release button and the guidelines text. It also loads the tab
 * titles, the three tab colours and the bar height from resources. unbind reverses all of this by
 * nulling the fields and removing the listeners. After unbind, the fragment's animator listeners
 * find null views and skip their updates.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.client.common.module.trend.ui.FlTipsClickListener;
import app.trend.callback.MainTrendClickListener;
import app.trend.callback.MainTrendTapListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainTrendFragment_ViewBinding implements Unbinder {
  public MainTrendFragment target;

  /**
   * Kept so that unbind can remove the click listener; the other two view fields serve the same
   * purpose.
   */
  public View viewFlRelease;

  public View viewFlTips;

  public View viewTvGuidelines;

  public MainTrendFragment_ViewBinding(MainTrendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field in that error.
    target.mLayoutContent = Utils.findRequiredView(source, R.id.layoutContent, "field 'mLayoutContent'");
    target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.miTabs, "field 'mMiTabs'", MagicIndicator.class);
    target.mVpTrend = Utils.findRequiredViewAsType(source, R.id.vpTrend, "field 'mVpTrend'", ViewPager.class);
    // flTips is both a stored field and a click target, so it is looked up once and then cast to
    // FrameLayout.
    view = Utils.findRequiredView(source, R.id.flTips, "field 'mFlTips' and method 'onViewClicked'");
    target.mFlTips = Utils.castView(view, R.id.flTips, "field 'mFlTips'", FrameLayout.class);
    viewFlTips = view;
    view.setOnClickListener(new FlTipsClickListener(this, target));
    target.mLlBar = Utils.findRequiredViewAsType(source, R.id.layoutBar, "field 'mLlBar'", LinearLayout.class);
    target.mLlTips = Utils.findRequiredViewAsType(source, R.id.layoutTips, "field 'mLlTips'", LinearLayout.class);
    target.mLayoutTipsBan = Utils.findRequiredViewAsType(source, R.id.layoutTipsBan, "field 'mLayoutTipsBan'", LinearLayout.class);
    target.mTvBanReason = Utils.findRequiredViewAsType(source, R.id.tvBanReason, "field 'mTvBanReason'", TextView.class);
    target.viewPoint = Utils.findRequiredView(source, R.id.viewPoint, "field 'viewPoint'");
    view = Utils.findRequiredView(source, R.id.flRelease, "method 'onViewClicked'");
    viewFlRelease = view;
    view.setOnClickListener(new MainTrendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvGuidelines, "method 'onViewClicked'");
    viewTvGuidelines = view;
    view.setOnClickListener(new MainTrendTapListener(this, target));

    Context context = source.getContext();
    Resources res = context.getResources();
    // Provides the tab count that loadFragments loops over and the titles given to the pager
    // adapter.
    target.mTabTitles = res.getStringArray(R.array.main_tab_titles);
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_main_tab_selected);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_main_tab_normal);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_main_tab_indicator);
    // Pixel height used for both bars, as the full height when a bar is opened and as the start
    // value when it is closed.
    target.mTipsHeight = res.getDimensionPixelSize(R.dimen.size_44dp);
  }

  @Override
  public void unbind() {
    MainTrendFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLayoutContent = null;
    target.mMiTabs = null;
    target.mVpTrend = null;
    target.mFlTips = null;
    target.mLlBar = null;
    target.mLlTips = null;
    target.mLayoutTipsBan = null;
    target.mTvBanReason = null;
    target.viewPoint = null;

    // The listeners are removed before the references are dropped, so the views no longer point
    // back to the fragment.
    viewFlTips.setOnClickListener(null);
    viewFlTips = null;
    viewFlRelease.setOnClickListener(null);
    viewFlRelease = null;
    viewTvGuidelines.setOnClickListener(null);
    viewTvGuidelines = null;
  }
}
