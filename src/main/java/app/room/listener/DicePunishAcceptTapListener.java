/*
 * Routes taps from a RoomDicePunishAcceptView binding to the view's onViewClicked handler, with
 * the tapped View as argument so the handler can tell the targets apart.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDicePunishAcceptView;
import com.renverio.renverio.module.room.ui.RoomDicePunishAcceptView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DicePunishAcceptTapListener extends DebouncingOnClickListener {
    public final RoomDicePunishAcceptView_ViewBinding binding;
    public final RoomDicePunishAcceptView view;

    public DicePunishAcceptTapListener(RoomDicePunishAcceptView_ViewBinding binding, RoomDicePunishAcceptView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The ButterKnife base reaches this only for clicks that get past its filter against rapid
     * repeats.
     */
    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
