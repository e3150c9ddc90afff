/*
 * Tears down the call side of a ChatAvchatActivity after a hang-up request succeeds. It switches
 * audio to the speaker, stops local preview, hides both video views and the floating button, then
 * marks the call ended and resets the UI.
 */
package app.chat.callback;

import android.view.View;

import com.tencent.trtc.TRTCCloudDef;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

import app.callback.NoOpRequestCallback;

public class AvchatHangUpCallback extends NoOpRequestCallback<Void> {
    public final ChatAvchatActivity activity;

    public AvchatHangUpCallback(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    @Override
        public void onSuccess(Void param) {
            if (activity.isDestroyed()) {
                return;
            }
            // When getTrtcCloud returns null, the audio and preview steps are skipped, but the
            // view and state resets below still run.
            if(ChatAvchatActivity.getTrtcCloud(activity) != null) {
                ChatAvchatActivity.getTrtcCloud(activity).setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
                ChatAvchatActivity.getTrtcCloud(activity).stopLocalPreview();
            }
            ChatAvchatActivity.getLocalVideoView(activity).setVisibility(View.GONE);
            ChatAvchatActivity.getRemoteVideoView(activity).setVisibility(View.GONE);
            // INVISIBLE keeps the button's layout space, unlike the GONE used for the two video
            // views.
            activity.mBtnFloatingVideo.setVisibility(View.INVISIBLE);
            ChatAvchatActivity.setCallEnded(activity, true);
            ChatAvchatActivity.resetCallUi(activity);
        }
}
