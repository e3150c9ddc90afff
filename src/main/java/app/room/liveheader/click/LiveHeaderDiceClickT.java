/*
 * Forwards dice clicks to the holder after debouncing. The ButterKnife base class filters rapid
 * repeat taps, then doClick hands the clicked view to the holder's onClick.
 */
package app.room.liveheader.click;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LiveHeaderDiceClickT extends DebouncingOnClickListener {

    public final RoomLiveHeaderDiceHolder_ViewBinding binding;

    public final RoomLiveHeaderDiceHolder holder;

    public LiveHeaderDiceClickT(RoomLiveHeaderDiceHolder_ViewBinding binding, RoomLiveHeaderDiceHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }


    /**
     * Reached only once the base listener accepts the tap. The same view is passed to
     * holder.onClick.
     */
    @Override
    public void doClick(View view) {
        holder.onClick(view);
    }
}
