package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView_ViewBinding;

import viewbind.ViewClickListenerBase;

/**
 * The clicked view is discarded because onViewClicked takes no argument. Every bound view leads to
 * the same action.
 */
public class DiceSettingCustomViewClickListener extends ViewClickListenerBase {
    public final RoomDiceSettingCustomView_ViewBinding binding;
    public final RoomDiceSettingCustomView view;

    public DiceSettingCustomViewClickListener(RoomDiceSettingCustomView_ViewBinding binding, RoomDiceSettingCustomView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked();
    }
}
