/*
 * Hands a debounced click from a music menu detail view to MusicMenuDetailActivity.onViewClicked.
 */
package app.music.listener;

import android.view.View;

import com.renverio.renverio.module.music.ui.MusicMenuDetailActivity;
import com.renverio.renverio.module.music.ui.MusicMenuDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MusicMenuDetailClick2 extends DebouncingOnClickListener {

    public final MusicMenuDetailActivity_ViewBinding binding;

    public final MusicMenuDetailActivity activity;

    public MusicMenuDetailClick2(MusicMenuDetailActivity_ViewBinding binding, MusicMenuDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // MusicMenuDetailClick1 and MusicMenuDetailClick2 make this same call, so the clicked view
        // is what tells them apart.
        activity.onViewClicked(view);
    }
}
