/*
 * Connects GlobalBroadcastView's fields to views in its inflated layout and wires clicks on the
 * jump area; unbind undoes both, and only once.
 */
package com.renverio.renverio.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import lib.app.base.binding.ViewClickListener;

public class GlobalBroadcastView_ViewBinding implements Unbinder {
    public GlobalBroadcastView target;

    /**
     * Kept so unbind can detach the click listener set in the constructor.
     */
    public View clickView;

    public GlobalBroadcastView_ViewBinding(GlobalBroadcastView target, View source) {
        this.target = target;

        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", MarqueTextView.class);
        // One lookup serves both the mLayoutView field and the click handler; if the view is
        // missing, the required lookup fails here.
        View view = Utils.findRequiredView(source, R.id.layout_view, "field 'mLayoutView' and method 'onViewClicked'");
        target.mLayoutView = Utils.castView(view, R.id.layout_view, "field 'mLayoutView'", LinearLayout.class);
        clickView = view;
        // Clicks go through a ViewClickListener that is given this binding and the target view.
        view.setOnClickListener(new ViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        GlobalBroadcastView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mTvMsg = null;
        target.mLayoutView = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
