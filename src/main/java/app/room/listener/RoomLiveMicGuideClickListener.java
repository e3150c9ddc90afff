/*
 * Forwards clicks on the mic control guide views of RoomLiveFragment to onMicControlGuideClick,
 * passing the clicked View so the fragment can branch on it.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomLiveMicGuideClickListener extends DebouncingOnClickListener {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveMicGuideClickListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Only clicks that pass the ButterKnife base's filter against quick repeats reach this method.
     */
    @Override
    public void doClick(View v) {
        fragment.onMicControlGuideClick(v);
    }
}
