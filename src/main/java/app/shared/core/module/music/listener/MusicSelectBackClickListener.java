/*
 * Sends a debounced click to MusicSelectActivity.onViewClicked with the clicked view; the other
 * music-select listeners call the same handler, so the view passed is what marks this click as
 * coming from this control.
 */
package app.shared.core.module.music.listener;

import android.view.View;

import com.renverio.renverio.module.music.ui.MusicSelectActivity;
import com.renverio.renverio.module.music.ui.MusicSelectActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MusicSelectBackClickListener extends DebouncingOnClickListener {

    public final MusicSelectActivity_ViewBinding binding;

    public final MusicSelectActivity activity;

    public MusicSelectBackClickListener(MusicSelectActivity_ViewBinding binding, MusicSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        // Reached only when the debounce in onClick has let this click pass.
        activity.onViewClicked(view);
    }
}
