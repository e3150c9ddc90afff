/*
 * Binds the four text views of a lyric search result row into the fields of an
 * `RvSearchLrcAdapter.ViewHolder`, looking each one up by resource id, and clears those fields
 * again when `unbind` is called.
 */
package com.renverio.renverio.module.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RvSearchLrcAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvSearchLrcAdapter.ViewHolder target;

  public RvSearchLrcAdapter$ViewHolder_ViewBinding(RvSearchLrcAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with this id or the view is not a
    // `TextView`, so a layout mismatch shows up when the holder is created, not later as a null
    // field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'mTvSinger'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
  }

  @Override
  public void unbind() {
    RvSearchLrcAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second `unbind` reaches the null check
    // above and throws instead of silently doing nothing.
    this.target = null;

    target.mTvName = null;
    target.mTvSinger = null;
    target.mTvDuration = null;
    target.mTvPreview = null;
  }
}
