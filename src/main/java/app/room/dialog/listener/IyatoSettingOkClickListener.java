package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvOk view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class IyatoSettingOkClickListener extends DebouncingOnClickListener {

    public final RoomIyatoSettingDialog_ViewBinding binding;
    public final RoomIyatoSettingDialog dialog;

    public IyatoSettingOkClickListener(RoomIyatoSettingDialog_ViewBinding binding, RoomIyatoSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
