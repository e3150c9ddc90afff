/*
 * ButterKnife binder that finds the RecyclerView with id rv_items_2 in the source view, assigns it
 * to the view's mRvItems, and clears it again on unbind.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class FamilyRoomView_ViewBinding implements Unbinder {
  public FamilyRoomView target;

  public FamilyRoomView_ViewBinding(FamilyRoomView target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_2, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FamilyRoomView target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
  }
}
