/*
 * Forwards clicks on RoomLiveFragment views to the fragment's onViewClicked, passing the clicked
 * View so one handler can serve many bound views.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomLiveViewClickListener extends DebouncingOnClickListener {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveViewClickListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called only for clicks the ButterKnife base lets through after it filters quick repeats.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
