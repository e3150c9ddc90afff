/*
 * A ButterKnife debounced click listener for the push message dialog. It sends the clicked view to
 * RoomPushMsgDialog.onViewClicked so the dialog can branch on which control was tapped.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomPushMsgDialog;
import com.renverio.renverio.module.room.ui.RoomPushMsgDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomPushClickAction extends DebouncingOnClickListener {
    public final RoomPushMsgDialog_ViewBinding binding;
    public final RoomPushMsgDialog dialog;

    public RoomPushClickAction(RoomPushMsgDialog_ViewBinding target, RoomPushMsgDialog source) {

        binding = target;
        this.dialog = source;
    }

    @Override
    public void doClick(View view) {
        // The debounce base class calls this only for clicks it does not filter.
        dialog.onViewClicked(view);
    }
}
