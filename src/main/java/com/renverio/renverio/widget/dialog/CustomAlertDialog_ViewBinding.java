/*
 * Binds the title, content, right and left buttons, and the close icon of CustomAlertDialog. Each
 * clickable view gets its own listener object, built from this binding and the dialog, and the
 * view is kept so unbind can detach that listener. unbind clears all five dialog fields and the
 * three listeners, and throws if the bindings were already cleared.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.dialog.listener.CustomAlertViewClick;
import app.dialog.listener.CustomAlertViewClickAlt;
import app.dialog.listener.CustomAlertViewClickExtra;

public class CustomAlertDialog_ViewBinding implements Unbinder {
  public CustomAlertDialog target;

  public View tvRightView;

  public View tvLeftView;

  public View ivCloseView;

  public CustomAlertDialog_ViewBinding(CustomAlertDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The right button, the left button and the close icon each get a distinct listener class; how
    // each one reaches onViewClicked is decided inside that class.
    view.setOnClickListener(new CustomAlertViewClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new CustomAlertViewClickAlt(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new CustomAlertViewClickExtra(this, target));
  }

  @Override
  public void unbind() {
    CustomAlertDialog target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvRight = null;
    target.mTvLeft = null;
    target.mIvClose = null;

    // Detaching each listener drops its references to the dialog once unbinding is done.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
