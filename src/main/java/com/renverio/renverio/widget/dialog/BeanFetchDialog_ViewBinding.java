/*
 * Binds the count label of BeanFetchDialog and attaches a listener object to its confirm button.
 * unbind clears the label field and the listener, and throws if it is called a second time.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.dialog.listener.BeanFetchDialogClickListener;

public class BeanFetchDialog_ViewBinding implements Unbinder {
  public BeanFetchDialog target;

  public View btnConfirmView;

  public BeanFetchDialog_ViewBinding(BeanFetchDialog target, View source) {
    this.target = target;

    View view;
    target.mTvBeansCount = Utils.findRequiredViewAsType(source, R.id.tv_beans_count, "field 'mTvBeansCount'", TextView.class);
    // The confirm button is not stored on the dialog; it is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new BeanFetchDialogClickListener(this, target));
  }

  @Override
  public void unbind() {
    BeanFetchDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBeansCount = null;

    // Detaching the listener releases its references to this binding and to the dialog.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
