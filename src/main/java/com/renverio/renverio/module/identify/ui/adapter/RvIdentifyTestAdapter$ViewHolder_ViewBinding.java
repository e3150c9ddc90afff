/*
 * Binds the same five row views as the log adapter's binding (icon, title, tag, description, time)
 * to an RvIdentifyTestAdapter.ViewHolder; unbind nulls them and throws if repeated.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvIdentifyTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvIdentifyTestAdapter.ViewHolder target;

  public RvIdentifyTestAdapter$ViewHolder_ViewBinding(RvIdentifyTestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These ids come from item_rv_identify_log, the layout RvIdentifyTestAdapter inflates, so a
    // change to that layout affects both adapters.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'mIvTag'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RvIdentifyTestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call fail fast.
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mIvTag = null;
    target.mTvDesc = null;
    target.mTvTime = null;
  }
}
