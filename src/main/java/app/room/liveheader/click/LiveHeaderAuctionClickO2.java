/*
 * Links a debounced click to the auction holder. The ButterKnife base class decides whether a tap
 * counts, and doClick then passes the clicked view to the holder's auction handler.
 */
package app.room.liveheader.click;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LiveHeaderAuctionClickO2 extends DebouncingOnClickListener {

    public final RoomLiveHeaderAuctionHolder_ViewBinding binding;

    public final RoomLiveHeaderAuctionHolder holder;

    public LiveHeaderAuctionClickO2(RoomLiveHeaderAuctionHolder_ViewBinding binding, RoomLiveHeaderAuctionHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }


    /**
     * Runs only for taps the base class accepts. The view is forwarded as is to onAuctionClicked.
     */
    @Override
    public void doClick(View view) {
        holder.onAuctionClicked(view);
    }
}
