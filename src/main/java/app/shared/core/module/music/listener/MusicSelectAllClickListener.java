package app.shared.core.module.music.listener;

import android.view.View;

import com.renverio.renverio.module.music.ui.MusicSelectActivity;
import com.renverio.renverio.module.music.ui.MusicSelectActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvBarAll view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class MusicSelectAllClickListener extends DebouncingOnClickListener {

    public final MusicSelectActivity_ViewBinding binding;
    public final MusicSelectActivity activity;

    public MusicSelectAllClickListener(MusicSelectActivity_ViewBinding binding, MusicSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
