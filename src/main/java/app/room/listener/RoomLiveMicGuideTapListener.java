/*
 * Routes taps on a bound mic control guide view to RoomLiveFragment's onMicControlGuideClick,
 * handing over the tapped View so the handler can tell targets apart.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomLiveMicGuideTapListener extends DebouncingOnClickListener {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveMicGuideTapListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * This is called only for clicks the ButterKnife base lets through after filtering rapid
     * repeats.
     */
    @Override
    public void doClick(View v) {
        fragment.onMicControlGuideClick(v);
    }
}
