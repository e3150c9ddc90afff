/*
 * A second listener class that targets the same audio-state handler as the first one.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AvchatAudioStateClickListener2 extends DebouncingOnClickListener {

    public final ChatAvchatActivity_ViewBinding binding;
    public final ChatAvchatActivity activity;

    public AvchatAudioStateClickListener2(ChatAvchatActivity_ViewBinding binding, ChatAvchatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The handler receives the tapped view unchanged, so it can tell which bound view was pressed
     * even though both listener classes call the same method.
     */
    @Override
    public void doClick(View v) {
        activity.onAudioStateClicked(v);
    }
}
