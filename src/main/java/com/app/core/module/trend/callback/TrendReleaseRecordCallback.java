package com.app.core.module.trend.callback;

import android.net.Uri;
import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;
import com.renverio.renverio.widget.panel.RecordPanelView;

/**
 * The release screen's record panel: a start request starts recording the file, and a finished
 * recording becomes the trend's voice, shown in the audio preview. A recording without a file or
 * with no length is dropped.
 */
public class TrendReleaseRecordCallback implements RecordPanelView.RecordListener {
    public final TrendReleaseActivity activity;

    public TrendReleaseRecordCallback(TrendReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordStart() {
        activity.mPanelRcvRecord.startRecordingFile();
    }

    @Override
    public void onRecordOk(Uri file, int length) {
        if (file == null || length == 0) {
            return;
        }
        TrendReleaseActivity.setVoicePath(activity, file.getPath());
        TrendReleaseActivity.setAudioDuration(activity, (long) length);
        activity.mAudioPlayView.setVoice(length);
        activity.mAudioPlayView.setVisibility(View.VISIBLE);
    }
}
