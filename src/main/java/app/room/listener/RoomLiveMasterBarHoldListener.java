/*
 * Passes master bar clicks in RoomLiveFragment to onMasterBarClicked, with the clicked View as
 * argument so one handler can serve several bound views.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomLiveMasterBarHoldListener extends DebouncingOnClickListener {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveMasterBarHoldListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * This runs only for clicks the ButterKnife base has not filtered out as rapid repeats.
     */
    @Override
    public void doClick(View v) {
        fragment.onMasterBarClicked(v);
    }
}
