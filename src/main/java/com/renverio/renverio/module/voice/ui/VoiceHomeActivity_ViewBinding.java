/*
 * Wires a VoiceHomeActivity to its inflated layout. The constructor looks up the tab indicator and
 * the pager, attaches click listeners to two toolbar views, and resolves three tab colors into the
 * activity's fields. unbind undoes the view and listener part, and it may run only once.
 */
package com.renverio.renverio.module.voice.ui;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.module.voice.callback.VoiceHomeClickListener;
import com.app.main.module.voice.ui.VoiceHomeCreateClickListener;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.renverio.renverio.R;

public class VoiceHomeActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity. It becomes null after the first unbind, which is how
     * a second call is detected.
     */
    public VoiceHomeActivity target;

    /**
     * Both button references are kept only so unbind can detach their listeners. mBtnCollect is
     * bound to the iv_bar_back view.
     */
    public View mBtnCollect;
    public View mBtnCreate;

    public VoiceHomeActivity_ViewBinding(VoiceHomeActivity target, View source) {
        this.target = target;

        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", ViewPager.class);

        this.mBtnCollect = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onClick'");
        // Each listener object receives both this binding and the activity.
        mBtnCollect.setOnClickListener(new VoiceHomeClickListener(this, target));

        mBtnCreate = Utils.findRequiredView(source, R.id.iv_bar_add, "method 'onClick'");
        mBtnCreate.setOnClickListener(new VoiceHomeCreateClickListener(this, target));

        Context context = source.getContext();

        // Colors are resolved once to plain ints against the source view's context, so unbind has
        // nothing to release for them.
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected_5);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_6);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator_4);
    }

    @Override
    public void unbind() {
        VoiceHomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields are touched, so a repeated unbind throws instead of working on
        // views that are already null.
        this.target = null;

        target.mIndicator = null;
        target.mVpItems = null;

        // The listener is removed before the reference is dropped, so the view no longer holds a
        // path back to the activity.
        mBtnCollect.setOnClickListener(null);
        mBtnCollect = null;

        mBtnCreate.setOnClickListener(null);
        mBtnCreate = null;
    }
}
