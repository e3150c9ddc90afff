/*
 * Connects the record panel to the comment activity. Starting a recording first asks for audio
 * permission. A finished recording hides the panel and keyboard, then stores the clip's path and
 * duration on the activity and flags that a voice clip exists.
 */
package app.trend.callback;

import android.net.Uri;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;
import com.renverio.renverio.widget.panel.RecordPanelView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

public class CommentVoiceRecordListener implements RecordPanelView.RecordListener {
    public final TrendCommentActivity activity;

    public CommentVoiceRecordListener(TrendCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordOk(Uri uri, int duration) {
        KPSwitchConflictUtil.hidePanelAndKeyboard(this.activity.kplPanelRoot);
        // A null URI or a zero duration stores nothing, though the panel has already been hidden
        // above.
        if ((uri != null) && (duration != 0)) {
            TrendCommentActivity.setVoicePath(this.activity, uri.toString());
            TrendCommentActivity.setVoiceDuration(this.activity, duration);
            TrendCommentActivity.setHasVoice(this.activity, true);
        }
    }

    @Override
    public void onRecordStart() {
        CommentAudioPermissionHelper.requestAudioPermission(this.activity);
    }
}
