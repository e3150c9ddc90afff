/*
 * Binds MatchCallingFloatView's view fields to ids in its inflated layout, throwing with the named
 * field if a view is missing or of the wrong type. It also puts a click listener on the connect
 * button; unbind clears the fields and the listener.
 */
package com.renverio.renverio.widget.floatwindow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.flow.floatwindow.MatchCallClickListener;

public class MatchCallingFloatView_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, which is how a second unbind is detected.
     */
    public MatchCallingFloatView target;

    /**
     * Kept so unbind can remove the click listener.
     */
    public View connectView;

    public MatchCallingFloatView_ViewBinding(MatchCallingFloatView target, View source) {
        this.target = target;

        target.mTvTipHangup = Utils.findRequiredViewAsType(source, R.id.m_tv_tip_hangup, "field 'mTvTipHangup'", TextView.class);
        target.mIvAnim = Utils.findRequiredViewAsType(source, R.id.m_iv_anim, "field 'mIvAnim'", ImageView.class);
        target.mLayoutTipHangup = Utils.findRequiredViewAsType(source, R.id.m_layout_tip_hangup, "field 'mLayoutTipHangup'",
            LinearLayout.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
        View view;
        // Throws if the id is absent; the description string goes into that message.
        view = Utils.findRequiredView(source, R.id.m_btn_connect, "field 'mBtnConnect' and method 'onViewClicked'");
        target.mBtnConnect = Utils.castView(view, R.id.m_btn_connect, "field 'mBtnConnect'", Button.class);
        connectView = view;
        // The listener receives both this binding and the target view.
        view.setOnClickListener(new MatchCallClickListener(this,target));
    }

    @Override
    public void unbind() {
        MatchCallingFloatView target = this.target;
        // A second unbind throws instead of silently repeating the cleanup.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mTvTipHangup = null;
        target.mIvAnim = null;
        target.mLayoutTipHangup = null;
        target.mTvTip = null;
        target.mBtnConnect = null;

        connectView.setOnClickListener(null);
        connectView = null;
    }
}
