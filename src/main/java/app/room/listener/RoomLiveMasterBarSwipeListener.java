/*
 * Forwards master bar clicks from RoomLiveFragment_ViewBinding to the fragment's
 * onMasterBarClicked, passing the clicked View so the handler can tell its targets apart.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomLiveMasterBarSwipeListener extends DebouncingOnClickListener {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveMasterBarSwipeListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only for clicks that pass the ButterKnife base's filter against quick repeats.
     */
    @Override
    public void doClick(View v) {
        fragment.onMasterBarClicked(v);
    }
}
