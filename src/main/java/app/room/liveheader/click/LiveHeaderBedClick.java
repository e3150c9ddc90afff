/*
 * Passes debounced bed clicks to the holder. ButterKnife's base listener suppresses quick repeat
 * taps, and doClick forwards the remaining click's view to the holder's onClick.
 */
package app.room.liveheader.click;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderBedHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderBedHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LiveHeaderBedClick extends DebouncingOnClickListener {

    public final RoomLiveHeaderBedHolder_ViewBinding binding;

    public final RoomLiveHeaderBedHolder holder;

    public LiveHeaderBedClick(RoomLiveHeaderBedHolder_ViewBinding binding, RoomLiveHeaderBedHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }


    /**
     * The base onClick calls this only for an accepted tap. The view goes unchanged to
     * holder.onClick.
     */
    @Override
    public void doClick(View view) {
        holder.onClick(view);
    }
}
