/*
 * Forwards header clicks to the holder once ButterKnife's debouncing has run. Fast repeat taps are
 * dropped by the base class, and doClick hands the view to onViewClicked.
 */
package app.room.liveheader.click;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LiveHeaderHolderClickW extends DebouncingOnClickListener {

    public final RoomLiveHeaderHolder_ViewBinding binding;

    public final RoomLiveHeaderHolder holder;

    public LiveHeaderHolderClickW(RoomLiveHeaderHolder_ViewBinding binding, RoomLiveHeaderHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }


    /**
     * Invoked only for clicks the base listener does not suppress. The clicked view goes to
     * onViewClicked.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
