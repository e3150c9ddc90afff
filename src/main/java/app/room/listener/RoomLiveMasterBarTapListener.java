/*
 * Sends clicks on a RoomLiveFragment master bar view to onMasterBarClicked, including the clicked
 * View so the fragment can branch on which view it was.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomLiveMasterBarTapListener extends DebouncingOnClickListener {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveMasterBarTapListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The ButterKnife base invokes this only for clicks it does not drop as rapid repeats.
     */
    @Override
    public void doClick(View v) {
        fragment.onMasterBarClicked(v);
    }
}
