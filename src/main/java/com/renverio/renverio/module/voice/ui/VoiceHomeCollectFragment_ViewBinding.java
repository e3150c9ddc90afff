/*
 * Fills a VoiceHomeCollectFragment's view, color and size fields from its inflated layout and
 * resources. unbind clears the two view references, and it may run only once. The selected-tab
 * color here is plain white, unlike the one the home activity uses.
 */
package com.renverio.renverio.module.voice.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VoiceHomeCollectFragment_ViewBinding implements Unbinder {
    public VoiceHomeCollectFragment target;

    public VoiceHomeCollectFragment_ViewBinding(VoiceHomeCollectFragment target, View source) {
        this.target = target;

        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", ViewPager.class);

        Context context = source.getContext();
        // Resources are needed for the two dimension lookups below. getDimensionPixelSize converts
        // the dp values to whole pixels.
        Resources res = context.getResources();

        target.mColorTabSelected = ContextCompat.getColor(context, R.color.white);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_6);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator_4);
        target.mDp20 = res.getDimensionPixelSize(R.dimen.dimen_dp_20);
        target.mDp4 = res.getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public void unbind() {
        VoiceHomeCollectFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulled first so a second unbind throws. Only the view fields are cleared; the colors and
        // sizes stay as plain ints.
        this.target = null;

        target.mIndicator = null;
        target.mVpItems = null;
    }
}
