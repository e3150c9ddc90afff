/*
 * Routes clicks on a bound master bar view to RoomLiveFragment's onMasterBarClicked, handing over
 * the clicked View so the fragment can tell which one fired.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomLiveMasterBarPressListener extends DebouncingOnClickListener {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveMasterBarPressListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Only clicks that the ButterKnife base lets through after filtering repeats arrive here.
     */
    @Override
    public void doClick(View v) {
        fragment.onMasterBarClicked(v);
    }
}
