/*
 * Binds the title, content, OK button and close icon of CommonMsgDialog. The OK button and the
 * close icon each get their own listener object, built from this binding and the dialog. unbind
 * clears all four fields and both listeners, and throws on a second call.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.dialog.listener.CommonMsgDialogClickListener;
import app.dialog.listener.CommonMsgDialogAltClickListener;

public class CommonMsgDialog_ViewBinding implements Unbinder {
  public CommonMsgDialog target;

  public View tvOkView;

  public View ivCloseView;

  public CommonMsgDialog_ViewBinding(CommonMsgDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    tvOkView = view;
    // The OK button and the close icon get separate listener classes; these decide how each click
    // reaches the dialog.
    view.setOnClickListener(new CommonMsgDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new CommonMsgDialogAltClickListener(this, target));
  }

  @Override
  public void unbind() {
    CommonMsgDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvOk = null;
    target.mIvClose = null;

    // Removing both listeners drops their references to the dialog once it is unbound.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
