/*
 * Turns taps in the call's function popup into actions on ChatAvchatActivity. The mute toggle
 * reaches the TRTC engine through a static accessor, and the camera, channel and speaker taps go
 * straight to static helpers on the activity.
 */
package app.chat.callback;

import android.app.Activity;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.PopAvChatFunction;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import app.picker.ImagePickDialog;
import com.renverio.renverio.R;

public class ChatAvchatFunctionListener
        implements PopAvChatFunction.PopAvChatFunctionListener {
    public final ChatAvchatActivity activity;

    public ChatAvchatFunctionListener(ChatAvchatActivity chatAvchatActivity) {
        activity = chatAvchatActivity;
    }

    @Override
    public void onMuteAudioChanged(boolean z) {
        // When the engine accessor returns null, nothing is muted, but the toast below still
        // appears. The engine is looked up again for the call rather than kept in a field.
        if (ChatAvchatActivity.getTrtcCloud(activity) != null) {
            ChatAvchatActivity.getTrtcCloud(activity).muteLocalAudio(z);
        }

        // z true picks the _2 string and false the other one, so the toast follows the requested
        // state rather than any result from the engine.
        activity.showToast(activity.getString(z ? R.string.str_chat_avchat_function_listener_2 : R.string.str_chat_avchat_function_listener));
    }

    @Override
    public void onHangUp() {
        ImagePickDialog.ImagePickOptions options = new ImagePickDialog.ImagePickOptions();
        PickImageActivity.start((Activity) ChatAvchatActivity.getContext(activity), 1001, 1, options.outputPath, false, 1, true, false, 1080, 1080);
    }

    @Override
    public void onSwitchCamera() {
        ChatAvchatActivity.switchCamera(activity);
    }

    @Override
    public void onSwitchChannel() {
        ChatAvchatActivity.switchChannel(activity);
    }

    @Override
    public void onSwitchSpeaker() {
        ChatAvchatActivity.switchSpeaker(activity);
    }
}
