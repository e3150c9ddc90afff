/*
 * Connects the record panel to the reply activity. Starting a recording first asks for audio
 * permission. A finished recording hides the panel and keyboard and, when a clip exists, stores
 * its path and duration, shows the voice row with that length, and disables the draw and take
 * buttons.
 */
package app.trend.callback;

import android.net.Uri;
import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.widget.panel.RecordPanelView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

public class ReplyVoiceRecordListener implements RecordPanelView.RecordListener {
    public final TrendReplyActivity activity;
    
    public ReplyVoiceRecordListener(TrendReplyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRecordOk(Uri uri, int duration) {
        KPSwitchConflictUtil.hidePanelAndKeyboard(this.activity.mKplPanelRoot);
        if ((uri != null) && (duration != 0)) {
            this.activity.mIvCommentDraw.setEnabled(false);
            this.activity.mIvCommentTake.setEnabled(false);
            TrendReplyActivity.setVoicePath(this.activity, uri.toString());
            TrendReplyActivity.setVoiceDuration(this.activity, duration);
            this.activity.mApvVoice.setAudioLength(duration);
            this.activity.mLlSelectVoice.setVisibility(View.VISIBLE);
        } else {
            this.activity.mIvCommentTake.setEnabled(true);
            this.activity.mIvCommentDraw.setEnabled(true);
        }
    }
    
    @Override
    public void onRecordStart() {
        ReplyAudioPermissionHelper.requestAudioPermission(this.activity);
    }
}
