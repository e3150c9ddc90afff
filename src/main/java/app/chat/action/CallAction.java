/*
 * Input-panel action that starts a voice or video call with the session's account after checking
 * that the network is available; the constructor flag fixes which kind of call it is.
 */
package app.chat.action;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.renverio.renverio.App;

public class CallAction extends BaseAction {
    public boolean isVideo;

    /**
     * The flag picks both the icon and the label, so true gives the video-call pair and false the
     * voice-call pair.
     */
    public CallAction(boolean video) {
        super(video
                ? R.drawable.nim_message_plus_video_call_selector
                : R.drawable.app_message_plus_voice_call_selector, video
                ? R.string.input_panel_call
                : R.string.input_panel_audio_call);
        this.isVideo = video;
    }

    @Override
    public void onClick() {
        if (NetworkUtil.isNetAvailable(getActivity())) {
            startCall();
        } else {
            ToastHelper.showToast(getActivity(), R.string.network_is_not_available);
        }
    }

    public final void startCall() {
        App.getInstance().startChat(getAccount(), isVideo);
    }
}
