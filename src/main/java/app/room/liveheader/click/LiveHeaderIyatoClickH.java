/*
 * Gives debounced taps to the Iyato header holder. The base listener screens out fast repeat taps,
 * and doClick forwards the surviving click's view to the holder's onIyatoClicked.
 */
package app.room.liveheader.click;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LiveHeaderIyatoClickH extends DebouncingOnClickListener {

    public final RoomLiveHeaderIyatoHolder_ViewBinding binding;

    public final RoomLiveHeaderIyatoHolder holder;

    public LiveHeaderIyatoClickH(RoomLiveHeaderIyatoHolder_ViewBinding binding, RoomLiveHeaderIyatoHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }


    /**
     * Called from the base onClick once the debounce check passes. The view goes unchanged to
     * onIyatoClicked.
     */
    @Override
    public void doClick(View view) {
        holder.onIyatoClicked(view);
    }
}
