/*
 * Binds ChooseWeddingRingDialog's four view fields by looking up ids in the given root view, and
 * unbind clears them again. The constructor keeps the dialog as target. unbind works once; a
 * second call throws because target is already null.
 */
package com.renverio.renverio.module.room.wedding.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ChooseWeddingRingDialog_ViewBinding implements Unbinder {
  public ChooseWeddingRingDialog target;

  public ChooseWeddingRingDialog_ViewBinding(ChooseWeddingRingDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and it
    // puts the quoted field name into the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit_2, "field 'mTvSubmit'", TextView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ChooseWeddingRingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated unbind hits the exception above.
    this.target = null;

    target.mRecyclerView = null;
    target.mTvPrice = null;
    target.mTvSubmit = null;
    target.mLayoutBottom = null;
  }
}
