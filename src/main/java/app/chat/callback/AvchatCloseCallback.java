/*
 * Handles a successful close request for a ChatAvchatActivity by marking the call ended, hiding
 * the video container and resetting the call UI.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

import app.callback.NoOpRequestCallback;

public class AvchatCloseCallback extends NoOpRequestCallback<Void> {

    public final ChatAvchatActivity activity;

    public AvchatCloseCallback(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void param) {
        // A destroyed activity is left untouched, so a late reply never reaches released views.
        if (activity.isDestroyed()) {
            return;
        }
        ChatAvchatActivity.setCallEnded(activity, true);
        activity.mLayoutVideoContainer.setVisibility(View.GONE);
        ChatAvchatActivity.resetCallUi(activity);
    }
}
