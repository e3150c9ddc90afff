/*
 * Binds ShowGiftDialog's single ShowGiftView field, failing at construction if the id is missing
 * or has the wrong type, and nulls it in unbind, which throws if run twice.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.ShowGiftView;

import butterknife.internal.Utils;

public class ShowGiftDialog_ViewBinding implements Unbinder {
  public ShowGiftDialog target;

  public ShowGiftDialog_ViewBinding(ShowGiftDialog target, View source) {
    this.target = target;

    target.mShowGiftView = Utils.findRequiredViewAsType(source, R.id.show_gift, "field 'mShowGiftView'", ShowGiftView.class);
  }

  @Override
  public void unbind() {
    ShowGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowGiftView = null;
  }
}
