/*
 * Click listener for the auction effect view that passes each click, with the clicked view, to its
 * onViewClicked handler; the ButterKnife debouncing base class calls doClick and drops clicks that
 * arrive while one is being handled.
 */
package app.room.effect;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AuctionEffectClickListener extends DebouncingOnClickListener {
    public final RoomAuctionEffectView_ViewBinding binding;
    public final RoomAuctionEffectView view;

    public AuctionEffectClickListener(RoomAuctionEffectView_ViewBinding binding, RoomAuctionEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
