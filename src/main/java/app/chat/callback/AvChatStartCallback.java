/*
 * Finishes starting a call once the start request succeeds. Unless the activity is already
 * destroyed, it sets call state 3, starts the call timer and the preview, and notifies the
 * activity. When the call is a match accepted immediately, it also leaves matching. It logs a
 * connect stat when the activity asks for one.
 */
package app.chat.callback;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

import app.callback.NoOpRequestCallback;
import app.client.core.common.StatsReporter;
import app.match.api.MatchApi;

public class AvChatStartCallback extends NoOpRequestCallback<Void> {
    public final ChatAvchatActivity activity;

    public AvChatStartCallback(ChatAvchatActivity chatAvchatActivity) {
        activity = chatAvchatActivity;
    }

    @Override
    public void onSuccess(Void aVoid) {
        super.onSuccess(aVoid);
        // Returning here keeps a late callback from touching the views of a closed screen.
        if (activity.isDestroyed()) {
            return;
        }
        ChatAvchatActivity.setCallState(activity, 3);
        ChatAvchatActivity.startCallTimer(activity);
        ChatAvchatActivity.startPreview(activity);
        ChatAvchatActivity.notifyCallStarted(activity);
        if (ChatAvchatActivity.isMatch(activity) && ChatAvchatActivity.isAcceptImmediately(activity)) {
            MatchApi.getInstance().leaveMatch().subscribe();
        }
        if (ChatAvchatActivity.isNeedStat(activity)) {
            StatsReporter.getInstance().log("voiceMatchConnectCount");
        }
    }
}
