/*
 * Binds the activity's views with ButterKnife helpers, which fail when an id is missing or has the
 * wrong type. It attaches the click handlers for the search button and the back area, and unbind
 * later clears both the fields and the listeners.
 */
package com.renverio.renverio.module.room.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.R;

import app.room.video.controller.WebViewClickDispatcher;
import app.room.video.controller.WebViewClickTrigger;

public class RoomVideoWebActivity_ViewBinding implements Unbinder {
  public RoomVideoWebActivity target;

  /**
   * References kept only so that unbind can remove their click listeners.
   */
  public View tvSearchView;
  public View backView;

  public RoomVideoWebActivity_ViewBinding(RoomVideoWebActivity target, View source) {
    this.target = target;

    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    View view;
    // tv_search is looked up once and used both as the mTvSearch field and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new WebViewClickTrigger(this, target));
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mLayoutGuide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'mLayoutGuide'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.fl_top_bar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new WebViewClickDispatcher(this, target));
  }

  @Override public void unbind() {
    RoomVideoWebActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSearch = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mWebView = null;
    target.mLayoutGuide = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
