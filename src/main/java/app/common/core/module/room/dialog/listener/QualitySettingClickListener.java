package app.common.core.module.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands the tapped view to the exit dialog's onViewClicked. This class keeps the binding field but
 * never reads it.
 */
public class QualitySettingClickListener extends DebouncingOnClickListener {
    public final RoomExitDialog_ViewBinding binding;
    public final RoomExitDialog dialog;

    public QualitySettingClickListener(RoomExitDialog_ViewBinding binding, RoomExitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
