/*
 * Passes changes to a compound button's checked state in RoomDiceSettingCustomView on to the
 * view's onCheckChanged handler.
 */
package app.room.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView_ViewBinding;

public class DiceSettingCheckListenerThree implements CompoundButton.OnCheckedChangeListener {
    public final RoomDiceSettingCustomView_ViewBinding binding;
    public final RoomDiceSettingCustomView view;

    public DiceSettingCheckListenerThree(RoomDiceSettingCustomView_ViewBinding binding, RoomDiceSettingCustomView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * isChecked is dropped and only buttonView is handed over, so the handler must query the
     * button for its current state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        view.onCheckChanged(buttonView);
    }
}
