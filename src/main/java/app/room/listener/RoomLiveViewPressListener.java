/*
 * Sends clicks from views bound by RoomLiveFragment_ViewBinding to the fragment's onViewClicked,
 * with the clicked View so the fragment can branch on it.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomLiveViewPressListener extends DebouncingOnClickListener {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveViewPressListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Only clicks that get past the ButterKnife base's filter against repeats arrive here.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
