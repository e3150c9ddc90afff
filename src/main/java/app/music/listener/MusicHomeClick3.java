/*
 * Routes a debounced click from a music home view into MusicHomeActivity.onViewClicked, dropping
 * repeat taps that arrive before the debounce resets.
 */
package app.music.listener;

import android.view.View;

import com.renverio.renverio.module.music.ui.MusicHomeActivity;
import com.renverio.renverio.module.music.ui.MusicHomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MusicHomeClick3 extends DebouncingOnClickListener {

    public final MusicHomeActivity_ViewBinding binding;

    public final MusicHomeActivity activity;

    public MusicHomeClick3(MusicHomeActivity_ViewBinding binding, MusicHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The handler holds no state of its own; all branching happens in the activity.
        activity.onViewClicked(view);
    }
}
