/*
 * Turns debounced clicks on a view of the wedding theme dialog into a call to the dialog's
 * argument-free onViewClicked.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomWeddingThemeDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWeddingThemeDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomWeddingThemeDialogClickListener extends DebouncingOnClickListener {
    public final RoomWeddingThemeDialog_ViewBinding viewBinding;
    public final RoomWeddingThemeDialog dialog;


    public RoomWeddingThemeDialogClickListener(RoomWeddingThemeDialog_ViewBinding viewBinding, RoomWeddingThemeDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is not forwarded, so the dialog reacts identically whichever view carries this
        // listener.
        dialog.onViewClicked();
    }
}
