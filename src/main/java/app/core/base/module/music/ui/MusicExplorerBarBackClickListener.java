package app.core.base.module.music.ui;

import android.view.View;

import com.renverio.renverio.module.music.ui.MusicExplorerActivity;
import com.renverio.renverio.module.music.ui.MusicExplorerActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvBarBack view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class MusicExplorerBarBackClickListener extends DebouncingOnClickListener {

    public final MusicExplorerActivity_ViewBinding binding;
    public final MusicExplorerActivity activity;

    public MusicExplorerBarBackClickListener(MusicExplorerActivity_ViewBinding binding, MusicExplorerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
