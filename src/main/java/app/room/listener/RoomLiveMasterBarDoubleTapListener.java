/*
 * Sends clicks from a master bar view bound in RoomLiveFragment_ViewBinding to the fragment's
 * onMasterBarClicked, along with the clicked View so the fragment can branch on it.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomLiveMasterBarDoubleTapListener extends DebouncingOnClickListener {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveMasterBarDoubleTapListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The ButterKnife base calls this only after a click gets through its filter against quick
     * repeats.
     */
    @Override
    public void doClick(View v) {
        fragment.onMasterBarClicked(v);
    }
}
