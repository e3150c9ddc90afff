/*
 * Binds the WebActivity's wv_web WebView and its iv_close ImageView from source, and makes the
 * close view send clicks to a WebClickListener. unbind clears both fields and the listener, and
 * can run only once.
 */
package com.renverio.renverio.module.other.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.ui.WebClickListener;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity target;

  public View closeView;

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'mWebView'", WebView.class);
    // One lookup serves both the mIvClose field and the click binding, so the same view is cast
    // below and gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    // castView checks that the view found is an ImageView before it is assigned.
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new WebClickListener(this, target));
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mIvClose = null;

    // The listener is detached so the close view keeps no reference to the binding or the activity
    // after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
