/*
 * Binds HomeExitVoiceView's indicator and image fields from its inflated layout and nulls them on
 * unbind. Both lookups are required, and unbinding twice throws.
 */
package com.renverio.renverio.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.indicator.IndicatorView;

import butterknife.internal.Utils;

public class HomeExitVoiceView_ViewBinding implements Unbinder {
    public HomeExitVoiceView target;

    public HomeExitVoiceView_ViewBinding(HomeExitVoiceView target, View source) {
        this.target = target;

        // The typed lookup fails at bind time if indicator_voice is missing or is not an
        // IndicatorView.
        target.mIndicatorVoice = Utils.findRequiredViewAsType(source, R.id.indicator_voice, "field 'mIndicatorVoice'", IndicatorView.class);
        target.mIvVoiceBgm = Utils.findRequiredViewAsType(source, R.id.iv_voice_bgm, "field 'mIvVoiceBgm'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeExitVoiceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndicatorVoice = null;
        target.mIvVoiceBgm = null;
    }
}
