package app.common.core.module.room.holder;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIyatoSeatMaster view to onIyatoClicked; the debouncing drops a click
 * that arrives before the previous one was handled.
 */
public class IyatoSeatMasterClickListener extends DebouncingOnClickListener {

    public final RoomLiveHeaderIyatoHolder_ViewBinding binding;
    public final RoomLiveHeaderIyatoHolder target;

    public IyatoSeatMasterClickListener(RoomLiveHeaderIyatoHolder_ViewBinding binding, RoomLiveHeaderIyatoHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onIyatoClicked(view);
    }
}
