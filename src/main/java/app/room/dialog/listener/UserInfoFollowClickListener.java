/*
 * Every debounced click reaches doClick, which hands the same view to the dialog's onViewClicked,
 * so all the handling lives in the dialog.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Relays the follow button's click to RoomUserInfoDialog.onViewClicked, like the dialog's other
 * button handlers.
 */
public class UserInfoFollowClickListener extends DebouncingOnClickListener {
    /**
     * Held but not read by the shown code; only the dialog is called.
     */
    public final RoomUserInfoDialog_ViewBinding binding;
    public final RoomUserInfoDialog dialog;

    public UserInfoFollowClickListener(RoomUserInfoDialog_ViewBinding binding, RoomUserInfoDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, with no check or state of this class in between.
        dialog.onViewClicked(view);
    }
}
