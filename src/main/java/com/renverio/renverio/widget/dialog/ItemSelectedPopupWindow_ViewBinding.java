/*
 * Finds the required rv_items RecyclerView in the popup's layout and stores it in mRvItems. unbind
 * clears that field and throws if called a second time.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class ItemSelectedPopupWindow_ViewBinding implements Unbinder {
  public ItemSelectedPopupWindow target;

  public ItemSelectedPopupWindow_ViewBinding(ItemSelectedPopupWindow target, View source) {
    this.target = target;
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemSelectedPopupWindow target = this.target;
    // this.target is cleared right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mRvItems = null;
  }
}
