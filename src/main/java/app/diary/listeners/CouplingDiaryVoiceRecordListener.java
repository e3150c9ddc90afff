/*
 * Links the record panel to the diary publish screen. Starting a recording goes through the
 * permission check, and a finished recording hides the panel and keyboard. If it has content, its
 * path and length are stored and the voice preview is shown.
 */
package app.diary.listeners;

import android.net.Uri;
import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;
import com.renverio.renverio.widget.panel.RecordPanelView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

public class CouplingDiaryVoiceRecordListener implements RecordPanelView.RecordListener {
    public final CouplingDiaryPublishActivity activity;

    public CouplingDiaryVoiceRecordListener(CouplingDiaryPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordStart() {
        // Recording does not start directly: requestRecordPermission calls startRecording only
        // once the permission is granted.
        CouplingDiaryPublishPermissions.requestRecordPermission(activity);
    }

    @Override
    public void onRecordOk(Uri uri, int audioLength) {
        // The panel and keyboard are hidden even when the recording is empty.
        KPSwitchConflictUtil.hidePanelAndKeyboard(activity.mKplPanelView);
        // A null uri or a length of 0 leaves any earlier recording and its preview as they were.
        if (uri != null && audioLength != 0) {
            CouplingDiaryPublishActivity.setRecordPath(activity, uri.toString());
            CouplingDiaryPublishActivity.setRecordLength(activity, audioLength);
            // The preview reads the path back from the activity, so both hold the same string.
            activity.mApvVoice.audioUrl = CouplingDiaryPublishActivity.getRecordPath(activity);
            activity.mApvVoice.setAudioLength(audioLength);
            activity.mLlSelectVoice.setVisibility(View.VISIBLE);
        }
    }
}
