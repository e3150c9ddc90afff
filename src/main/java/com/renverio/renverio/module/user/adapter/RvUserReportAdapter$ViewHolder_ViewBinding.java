/*
 * Attaches a report row's holder to its title, state, marker, content, credit tip and time views
 * by id, and drops them again on unbind.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvUserReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserReportAdapter.ViewHolder target;

  public RvUserReportAdapter$ViewHolder_ViewBinding(RvUserReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw, naming the field, for a missing id or a mismatched class. mViewTips is a
    // plain View, so its type is not checked.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mViewTips = Utils.findRequiredView(source, R.id.view_tips, "field 'mViewTips'");
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserReportAdapter.ViewHolder target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvState = null;
    target.mViewTips = null;
    target.mTvContent = null;
    target.mTvTips = null;
    target.mTvTime = null;
  }
}
