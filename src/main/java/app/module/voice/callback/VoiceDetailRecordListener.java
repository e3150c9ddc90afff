/*
 * Connects the record panel's callbacks to VoiceDetailActivity. Starting a recording goes through
 * the audio permission flow in VoiceDetailRecordPermission. A finished recording's URI string and
 * duration are stored on the activity and marked ready.
 */
package app.module.voice.callback;

import android.net.Uri;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;
import com.renverio.renverio.widget.panel.RecordPanelView;

public class VoiceDetailRecordListener implements RecordPanelView.RecordListener {
    public final VoiceDetailActivity activity;


    public VoiceDetailRecordListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordStart() {
        VoiceDetailRecordPermission.requestRecordAudio(activity);
    }

    @Override
    public void onRecordOk(Uri uri, int duration) {
        if (VoiceDetailActivity.getRecordPanel(activity) != null) {
            VoiceDetailActivity.getRecordPanel(activity).onRecordInterrupted();
        }
        // A null URI or a zero duration is dropped without touching the stored recording; the
        // record panel has already been notified above in either case.
        if (uri == null || duration == 0) {
            return;
        }
        VoiceDetailActivity.setRecordPath(activity, uri.toString());
        VoiceDetailActivity.setRecordLength(activity, duration);
        VoiceDetailActivity.setRecordReady(activity, true);
    }
}
