/*
 * Binds the web view and close button of the web screen and wires the button's click to a listener
 * built with this binding and the activity. closeView keeps the button so unbind() can remove that
 * listener. unbind() also nulls the activity's fields and can run only once.
 */
package com.renverio.renverio.module.other.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import app.ui.SystemWebClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class SystemWebActivity_ViewBinding implements Unbinder {
  public SystemWebActivity target;

  public View closeView;

  public SystemWebActivity_ViewBinding(final SystemWebActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    View clickView;
    // The view is looked up once and then cast, because the same view fills mIvClose and also
    // receives the click listener.
    clickView = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(clickView, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = clickView;
    clickView.setOnClickListener(new SystemWebClickListener(this, target));
  }

  @Override
  public void unbind() {
    SystemWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mIvClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
