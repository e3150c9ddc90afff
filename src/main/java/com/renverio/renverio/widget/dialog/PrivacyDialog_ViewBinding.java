/*
 * Binds PrivacyDialog's content text and attaches a separate click listener to each of the two
 * answer controls. It keeps both controls so unbind can detach them. unbind clears the field and
 * the listeners, and throws if it is called twice.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.dialog.listener.PrivacyDialogClickListener;
import app.dialog.listener.PrivacyDialogAltClickListener;
import com.renverio.renverio.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
  public PrivacyDialog target;

  public View viewCancel;

  public View viewAgree;

  public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
    this.target = target;

    // initViews writes the span text into mTvContent, so this lookup must have run before that.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    View view;
    // The answer controls have no dialog field; only their clicks are wired and remembered here.
    view = Utils.findRequiredView(source, R.id.id_privacy_dialog, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new PrivacyDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.id_privacy_dialog_2, "method 'onViewClicked'");
    viewAgree = view;
    view.setOnClickListener(new PrivacyDialogAltClickListener(this, target));
  }

  @Override
  public void unbind() {
    PrivacyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target first, so a second unbind throws instead of touching the nulled views.
    this.target = null;

    target.mTvContent = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
