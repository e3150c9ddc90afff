/*
 * Forwards each click on its view to the activity's onViewClicked, passing the view itself. The
 * DebouncingOnClickListener base drops a click that arrives before an earlier one was handled.
 */
package app.core.base.module.music.ui;

import android.view.View;

import com.renverio.renverio.module.music.ui.MusicExplorerActivity;
import com.renverio.renverio.module.music.ui.MusicExplorerActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MusicExplorerBarBackClickListener extends DebouncingOnClickListener {

    public final MusicExplorerActivity_ViewBinding binding;

    public final MusicExplorerActivity activity;

    public MusicExplorerBarBackClickListener(MusicExplorerActivity_ViewBinding binding, MusicExplorerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on, so onViewClicked can tell which view fired.
        activity.onViewClicked(view);
    }
}
