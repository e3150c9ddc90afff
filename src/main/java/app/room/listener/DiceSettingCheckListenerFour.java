/*
 * Routes check-state changes of a compound button in RoomDiceSettingCustomView to the view's
 * onCheckChanged handler.
 */
package app.room.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView_ViewBinding;

public class DiceSettingCheckListenerFour implements CompoundButton.OnCheckedChangeListener {
    public final RoomDiceSettingCustomView_ViewBinding binding;
    public final RoomDiceSettingCustomView view;

    public DiceSettingCheckListenerFour(RoomDiceSettingCustomView_ViewBinding binding, RoomDiceSettingCustomView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * Only the button is passed on, not isChecked, so the handler has to read the new state from
     * buttonView if it needs it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        view.onCheckChanged(buttonView);
    }
}
