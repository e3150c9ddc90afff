/*
 * Receives the outcome of an audio recording on a chat screen. A finished recording becomes an
 * audio message sent into the activity's current session, while a cancelled or failed recording
 * only shows a toast.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;

import app.media.audio.record.AudioRecordCallback;
import app.ui.toast.ToastUtils;

import java.io.File;
import com.renverio.renverio.R;

public class AudioRecordListener extends AudioRecordCallback {
    public final ChatBaseActivity activity;

    public AudioRecordListener(ChatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordSuccess(String file, long length) {
        // The message is addressed with the activity's session id and session type, and carries
        // the recorded path wrapped as a File together with the reported length.
        IMMessage audioMessage = MessageBuilder.createAudioMessage(activity.sessionId,
                activity.getSessionType(), new File(file), length);
        activity.sendMessage(audioMessage);
    }

    @Override
    public void onRecordCancel() {
        // The base class handling runs before the toast is shown.
        super.onRecordCancel();

        ToastUtils.showSuccess(activity.getString(R.string.str_audio_record_listener_2));
    }

    @Override
    public void onRecordFail() {
        ToastUtils.showSuccess(activity.getString(R.string.str_audio_record_listener));
    }
}
