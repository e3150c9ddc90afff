/*
 * Once the invite request succeeds, sends a call-state notification with code 18 to the target
 * account and chains AvchatStartCallback to run after that send.
 */
package app.chat.callback;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

import app.callback.NoOpRequestCallback;
import app.chat.input.ImNotificationManager;

public class AvchatInviteCallback extends NoOpRequestCallback<Void> {

    public final ChatAvchatActivity activity;

    public AvchatInviteCallback(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void param) {
        // Passing this lets the next callback reach the activity through holder.activity.
        ImNotificationManager.getInstance().sendCallStateNotification(
                ChatAvchatActivity.getTargetAccount(activity), 18, new AvchatStartCallback(this));
    }
}
