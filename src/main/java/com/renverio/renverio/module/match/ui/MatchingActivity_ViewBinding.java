/*
 * Connects MatchingActivity to its inflated layout. It stores six views in the activity's fields
 * and attaches click listeners to the match, close and filter views. It also derives the carousel
 * spacing from a dimension resource. unbind nulls the view fields, detaches the three listeners
 * and throws if called twice.
 */
package com.renverio.renverio.module.match.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.MatchStarView;
import com.renverio.renverio.widget.MatchingFloatView;
import com.renverio.renverio.widget.viewpagerlayoutmanager.AutoPlayRecyclerView;

import app.main.core.modules.match.listener.CloseClickListener;
import app.main.core.modules.match.listener.FilterClickListener;
import app.main.core.modules.match.listener.MatchButtonClickListener;

public class MatchingActivity_ViewBinding implements Unbinder {
  public MatchingActivity target;

  public View viewBtnMatch;
  public View viewClose;
  public View viewFilter;

  /**
   * Every lookup is required, so a layout that lacks any of these ids makes construction fail.
   */
  public MatchingActivity_ViewBinding(MatchingActivity target, View source) {
    this.target = target;

    View view;
    target.mStarView = Utils.findRequiredViewAsType(source, R.id.star_view, "field 'mStarView'", MatchStarView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_match, "field 'mBtnMatch' and method 'onViewClicked'");
    target.mBtnMatch = Utils.castView(view, R.id.btn_match, "field 'mBtnMatch'", Button.class);
    viewBtnMatch = view;
    view.setOnClickListener(new MatchButtonClickListener(this, target));
    target.mMatchingFloatView = Utils.findRequiredViewAsType(source, R.id.matching_float_view, "field 'mMatchingFloatView'", MatchingFloatView.class);
    target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", AutoPlayRecyclerView.class);
    // Close and filter are bound only for their clicks; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ib_filter, "method 'onViewClicked'");
    viewFilter = view;
    view.setOnClickListener(new FilterClickListener(this, target));
    // getDimensionPixelSize converts dp_32 to whole pixels for the current screen density. unbind
    // does not reset this value.
    target.mUserSpace = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_32);
  }

  @Override
  public void unbind() {
    MatchingActivity target = this.target;
    // The target doubles as the marker that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStarView = null;
    target.mIvBg = null;
    target.mTvTips = null;
    target.mBtnMatch = null;
    target.mMatchingFloatView = null;
    target.mRvUsers = null;

    viewBtnMatch.setOnClickListener(null);
    viewBtnMatch = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
