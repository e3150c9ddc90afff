package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mBtnVideoSWitchAudio view to onVideoStateClicked; the debouncing drops a
 * click that arrives before the previous one was handled.
 */
public class VideoSwitchAudioListener extends DebouncingOnClickListener {

    public final ChatAvchatActivity_ViewBinding binding;
    public final ChatAvchatActivity activity;

    public VideoSwitchAudioListener(ChatAvchatActivity_ViewBinding binding, ChatAvchatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onVideoStateClicked(view);
    }
}
