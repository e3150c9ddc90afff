/*
 * ButterKnife click listener built with the view binding and the call activity. Each click that
 * gets past the debounce is passed on to the activity's audio-state handler.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click handler of the call screen; onAudioStateClicked acts on the view.
 */
public class AudioBtnFourListener extends DebouncingOnClickListener {
    public final ChatAvchatActivity_ViewBinding binding;
    public final ChatAvchatActivity activity;

    public AudioBtnFourListener(ChatAvchatActivity_ViewBinding binding, ChatAvchatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed along, so the handler knows which button was pressed. Taps
        // that arrive before the parent class re-enables itself are dropped before this method
        // runs.
        this.activity.onAudioStateClicked(view);
    }
}
