/*
 * Looks up the five views of a log-style row (icon, title, tag, description, time) and stores them
 * in the ViewHolder; unbind nulls them again and can run only once per binding.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvIdentifyLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvIdentifyLogAdapter.ViewHolder target;

  public RvIdentifyLogAdapter$ViewHolder_ViewBinding(RvIdentifyLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given class, so
    // each id here must exist in the row layout with a matching widget type.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'mIvTag'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RvIdentifyLogAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mIvTag = null;
    target.mTvDesc = null;
    target.mTvTime = null;
  }
}
