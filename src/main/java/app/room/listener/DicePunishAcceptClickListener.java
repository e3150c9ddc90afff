/*
 * Forwards clicks on views bound by RoomDicePunishAcceptView_ViewBinding to the view's
 * onViewClicked, passing the clicked View so the handler can decide what each one does.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDicePunishAcceptView;
import com.renverio.renverio.module.room.ui.RoomDicePunishAcceptView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DicePunishAcceptClickListener extends DebouncingOnClickListener {
    public final RoomDicePunishAcceptView_ViewBinding binding;
    public final RoomDicePunishAcceptView view;

    public DicePunishAcceptClickListener(RoomDicePunishAcceptView_ViewBinding binding, RoomDicePunishAcceptView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * This runs only for clicks that the ButterKnife base lets through after it filters quick
     * repeats.
     */
    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
