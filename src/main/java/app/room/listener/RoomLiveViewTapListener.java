/*
 * Routes taps on bound RoomLiveFragment views to the fragment's onViewClicked, handing over the
 * tapped View so the handler can tell them apart.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomLiveViewTapListener extends DebouncingOnClickListener {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveViewTapListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The ButterKnife base reaches this only for clicks it has not dropped as quick repeats.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
