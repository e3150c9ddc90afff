package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import c.i.b.b_2;

import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.R;

import e.a.c_2;

public class UserWebActivity_ViewBinding implements Unbinder {
    public UserWebActivity target;

    public UserWebActivity_ViewBinding(UserWebActivity target, View source) {
        this.target = target;

        target.mWebView = c_2.b(source, R.id.wv_web, "field 'mWebView'", WebView.class);
        target.mLayoutLoading = c_2.a(source, R.id.layout_loading, "field 'mLayoutLoading'");

        Context context = source.getContext();
        target.mColorBg = b_2.a(context, R.color.user_web_bg);
        target.mColorTreeLoading = b_2.a(context, R.color.user_web_tree_loading);
        target.mColorTreeLoadingBeer = b_2.a(context, R.color.user_web_tree_loading_beer);
        target.mColorTreeLoadingBubble = b_2.a(context, R.color.user_web_tree_loading_bubble);
    }

    @Override
    public void a() {
        UserWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mLayoutLoading = null;
    }
}
