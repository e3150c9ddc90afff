/*
 * Connects RoomBedSelectDialog's three view fields to views found by id in the inflated layout,
 * and clears them again on unbind. A missing or wrongly typed view makes the lookup throw, and the
 * quoted field name appears in the message.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.MaxHeightLinearLayout;

import butterknife.internal.Utils;

public class RoomBedSelectDialog_ViewBinding implements Unbinder {
  public RoomBedSelectDialog mTarget;

  public RoomBedSelectDialog_ViewBinding(RoomBedSelectDialog target, View source) {
    mTarget = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'mRvItems'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLayoutContainer = Utils.findRequiredViewAsType(source,
        R.id.layout_container,
        "field 'mLayoutContainer'",
        MaxHeightLinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomBedSelectDialog target = mTarget;
    // Because mTarget is cleared first, a second unbind throws here instead of running on fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mRvItems = null;
    target.mTvTitle = null;
    target.mLayoutContainer = null;
  }
}
