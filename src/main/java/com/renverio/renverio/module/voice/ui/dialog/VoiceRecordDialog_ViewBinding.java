/*
 * Binds the single recording panel into mPanelVoice and clears it on unbind. A second unbind
 * throws IllegalStateException.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.panel.RecordPanelView;
import com.renverio.renverio.R;

public class VoiceRecordDialog_ViewBinding implements Unbinder {
    public VoiceRecordDialog target;

    public VoiceRecordDialog_ViewBinding(VoiceRecordDialog target, View source) {
        this.target = target;

        target.mPanelVoice = Utils.findRequiredViewAsType(source, R.id.panel_voice, "field 'mPanelVoice'", RecordPanelView.class);
    }

    @Override
    public void unbind() {
        VoiceRecordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, VoiceRecordDialog's dismiss path skips release because of its null check.
        target.mPanelVoice = null;
    }
}
