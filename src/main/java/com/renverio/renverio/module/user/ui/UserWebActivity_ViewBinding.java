/*
 * Generated view binding that fills UserWebActivity's bound view fields and its four color fields
 * from the layout and color resources, and clears the view fields on unbind.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class UserWebActivity_ViewBinding implements Unbinder {
    public UserWebActivity target;

    public UserWebActivity_ViewBinding(UserWebActivity target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing from the layout, so the activity never runs
        // with these views unset.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'mWebView'", WebView.class);
        target.mLayoutLoading = Utils.findRequiredView(source, R.id.layout_loading, "field 'mLayoutLoading'");

        Context context = source.getContext();
        target.mColorBg = ContextCompat.getColor(context, R.color.user_web_bg);
        target.mColorTreeLoading = ContextCompat.getColor(context, R.color.user_web_tree_loading);
        target.mColorTreeLoadingBeer = ContextCompat.getColor(context, R.color.user_web_tree_loading_beer);
        target.mColorTreeLoadingBubble = ContextCompat.getColor(context, R.color.user_web_tree_loading_bubble);
    }

    @Override
    public void unbind() {
        UserWebActivity target = this.target;
        // A second unbind throws because the target was already cleared; the color fields are
        // plain ints and are left as they are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mLayoutLoading = null;
    }
}
