/*
 * Connects a RvSpyRecordAdapter.RecordHolder to its record row. The constructor finds the position
 * text and the name text by id in the source view. unbind sets both fields to null and throws if
 * it is called a second time.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvSpyRecordAdapter$RecordHolder_ViewBinding implements Unbinder {
  public RvSpyRecordAdapter.RecordHolder target;

  public RvSpyRecordAdapter$RecordHolder_ViewBinding(RvSpyRecordAdapter.RecordHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView, and the message
    // names the field.
    target.mTvPos = Utils.findRequiredViewAsType(source, R.id.tvPos, "field 'mTvPos'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    RvSpyRecordAdapter.RecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPos = null;
    target.mTvName = null;
  }
}
