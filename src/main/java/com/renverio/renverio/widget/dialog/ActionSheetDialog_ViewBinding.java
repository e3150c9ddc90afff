/*
 * Connects an ActionSheetDialog to its inflated layout. The constructor finds the item container
 * and the cancel button, attaches a listener object to the cancel button, and writes the row
 * height and bottom margin in pixels into the dialog. unbind clears the view fields and the
 * listener, and may run only once: a second call throws.
 */
package com.renverio.renverio.widget.dialog;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.dialog.listener.ActionSheetDialogClickListener;

public class ActionSheetDialog_ViewBinding implements Unbinder {
  public ActionSheetDialog target;

  public View btnCancelView;

  public ActionSheetDialog_ViewBinding(ActionSheetDialog target, View source) {
    this.target = target;

    View view;
    target.mLayoutItems = Utils.findRequiredViewAsType(source, R.id.layout_items, "field 'mLayoutItems'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    // Kept here only so that unbind can detach the click listener later.
    btnCancelView = view;
    view.setOnClickListener(new ActionSheetDialogClickListener(this, target));

    // Resolved once at bind time; populateItems reads these values when it sizes each row.
    Resources res = source.getContext().getResources();
    target.mDp50 = res.getDimensionPixelSize(R.dimen.dp_50);
    target.mBottomMargin = res.getDimensionPixelSize(R.dimen.dp_10);
  }

  @Override
  public void unbind() {
    ActionSheetDialog target = this.target;
    // A null target marks an unbinder that has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutItems = null;
    target.mBtnCancel = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
