/*
 * Binds the dialog's content text, progress bar, update button and close button from a source view
 * onto the target's fields, and attaches a click listener to each of the two buttons. The
 * constructor does every lookup, and each lookup fails if its view is missing. It keeps the two
 * clickable views in fields so that unbind can later detach their listeners. unbind works once: it
 * clears the target's fields and the listeners, and a second call throws.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.dialog.listener.UpdateViewClick;
import app.dialog.listener.UpdateViewClickAlt;

public class UpdateDialog_ViewBinding implements Unbinder {
  public UpdateDialog target;

  /**
   * Holds the update button view so unbind can remove its click listener.
   */
  public View view2131296534;

  /**
   * Holds the close button view so unbind can remove its click listener.
   */
  public View view2131297103;

  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'mBtnUpdate' and method 'onViewClicked'");
    target.mBtnUpdate = Utils.castView(view, R.id.btn_update, "field 'mBtnUpdate'", Button.class);
    view2131296534 = view;
    view.setOnClickListener(new UpdateViewClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131297103 = view;
    view.setOnClickListener(new UpdateViewClickAlt(this, target));
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    // Clearing this.target on the first unbind makes this check reject any second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mProgress = null;
    target.mBtnUpdate = null;
    target.mIvClose = null;

    // Detaching the listeners drops the views' references to this binding and its target.
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
  }
}
