/*
 * Connects VoiceListHeader to its layout by looking up the play icon and label by id, and clears
 * both fields again on unbind.
 */
package com.renverio.renverio.module.voice.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class VoiceListHeader_ViewBinding implements Unbinder {
    public VoiceListHeader target;

    public VoiceListHeader_ViewBinding(VoiceListHeader target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing from source.
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        target.mTvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'mTvPlay'", TextView.class);
    }

    @Override
    public void unbind() {
        VoiceListHeader target = this.target;
        // A second unbind throws because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPlay = null;
        target.mTvPlay = null;
    }
}
