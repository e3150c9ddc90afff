package app.common.core.module.room.holder;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SingStepClickListener extends DebouncingOnClickListener {

    public final RoomLiveHeaderSingHolder_ViewBinding binding;

    public final RoomLiveHeaderSingHolder holder;

    public SingStepClickListener(RoomLiveHeaderSingHolder_ViewBinding binding, RoomLiveHeaderSingHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Passes the clicked view unchanged to the holder's onSingClicked, so the holder decides from
     * that view what the tap does.
     */
    @Override
    public void doClick(View view) {
        holder.onSingClicked(view);
    }
}
