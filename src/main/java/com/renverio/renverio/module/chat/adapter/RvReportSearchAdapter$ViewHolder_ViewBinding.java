/*
 * Wires the views of one report-search row into RvReportSearchAdapter.ViewHolder and clears them
 * again. The constructor finds each view by id in the inflated row, checks its type, and throws if
 * a required id is absent. unbind clears the holder's fields and its own reference, and throws on
 * a second call.
 */
package com.renverio.renverio.module.chat.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvReportSearchAdapter$ViewHolder_ViewBinding implements Unbinder {

  public RvReportSearchAdapter.ViewHolder target;

  /**
   * Every ViewHolder field is null until this runs, so it must run before bindItemViewHolder uses
   * the holder.
   */
  public RvReportSearchAdapter$ViewHolder_ViewBinding(RvReportSearchAdapter.ViewHolder target, View source) {
    this.target = target;
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mBtnReport = Utils
        .findRequiredViewAsType(source, R.id.btn_report, "field 'mBtnReport'", Button.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    target.mIvAcatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAcatar'", VipHeadView.class);
    target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_inRoom, "field 'mIndicatorInRoom'",
        IndicatorView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'",
        LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran for this binding.
    RvReportSearchAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so any later unbind fails at the guard.
    this.target = null;
    target.mTvType = null;
    target.mBtnReport = null;
    target.mTvName = null;
    target.mIvAcatar = null;
    target.mIndicatorInRoom = null;
    target.mTvSign = null;
    target.mLayoutInfo = null;
  }
}
