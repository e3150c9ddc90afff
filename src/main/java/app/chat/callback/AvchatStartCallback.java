/*
 * Acts as the second step of starting a call, running after the notification sent by
 * AvchatInviteCallback succeeds. It reaches the activity through that holder. It builds the call
 * UI, sets up TRTC, sets call state 3 and starts local preview, then sets the ended flag, resets
 * the UI and starts the call timer.
 */
package app.chat.callback;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

import app.callback.NoOpRequestCallback;

public class AvchatStartCallback extends NoOpRequestCallback<Void> {

    public final AvchatInviteCallback holder;

    public AvchatStartCallback(AvchatInviteCallback holder) {
        this.holder = holder;
    }

    @Override
        public void onSuccess(Void param) {
            // None of the UI or TRTC work below runs once the activity is destroyed.
            if (holder.activity.isDestroyed()) {
                return;
            }
            ChatAvchatActivity.initCallUi(holder.activity);
            ChatAvchatActivity.setupTrtc(holder.activity);
            ChatAvchatActivity.setCallState(holder.activity, 3);
            ChatAvchatActivity.startLocalPreview(holder.activity);

            ChatAvchatActivity.setCallEnded(holder.activity, true);
            ChatAvchatActivity.resetCallUi(holder.activity);
            ChatAvchatActivity.startCallTimer(holder.activity);
        }
}
