package app.trend.callback;

import android.net.Uri;
import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.widget.panel.RecordPanelView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

public class ReplyVoiceRecordListener implements RecordPanelView.RecordListener {
    public final TrendReplyActivity activity;
    
    public ReplyVoiceRecordListener(TrendReplyActivity paramTrendReplyActivity) {
        this.activity = paramTrendReplyActivity;
    }
    
    @Override
    public void onRecordOk(Uri paramUri, int paramInt) {
        // The panel closes whether or not the recording is usable.
        KPSwitchConflictUtil.hidePanelAndKeyboard(this.activity.mKplPanelRoot);
        // A usable recording needs a URI and a nonzero duration. While one is attached, the draw
        // and take buttons stay disabled.
        if ((paramUri != null) && (paramInt != 0)) {
            this.activity.mIvCommentDraw.setEnabled(false);
            this.activity.mIvCommentTake.setEnabled(false);
            TrendReplyActivity.setVoicePath(this.activity, paramUri.toString());
            TrendReplyActivity.setVoiceDuration(this.activity, paramInt);
            this.activity.mApvVoice.setAudioLength(paramInt);
            this.activity.mLlSelectVoice.setVisibility(View.VISIBLE);
        } else {
            // Any other result turns both buttons back on.
            this.activity.mIvCommentTake.setEnabled(true);
            this.activity.mIvCommentDraw.setEnabled(true);
        }
    }
    
    @Override
    public void onRecordStart() {
        ReplyAudioPermissionHelper.requestAudioPermission(this.activity);
    }
}
