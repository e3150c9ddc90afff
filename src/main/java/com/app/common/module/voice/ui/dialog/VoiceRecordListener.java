package com.app.common.module.voice.ui.dialog;

import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.module.voice.ui.dialog.VoiceRecordDialog;
import com.renverio.renverio.widget.panel.RecordPanelView;

/**
 * The dialog's record panel: a start request starts recording the file, and a finished recording
 * is taken to the trend release screen as its voice, as saved recordings are, and the dialog
 * closes. A recording without a file or with no length is dropped.
 */
public class VoiceRecordListener implements RecordPanelView.RecordListener {
    public final VoiceRecordDialog dialog;

    public VoiceRecordListener(VoiceRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRecordStart() {
        dialog.mPanelVoice.startRecordingFile();
    }

    @Override
    public void onRecordOk(Uri file, int length) {
        if (file == null || length == 0) {
            return;
        }
        ARouter.getInstance()
                .build("/trend/release")
                .withString("EXTRA_TREND_RELEASE_AUDIO_PATH", file.getPath())
                .withInt("EXTRA_TREND_RELEASE_AUDIO_DURATION", length)
                .navigation();
        dialog.dismiss();
    }
}
