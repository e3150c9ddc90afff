/*
 * Forwards checked-state changes from a RoomDiceSettingCustomView compound button to the view's
 * onCheckChanged handler.
 */
package app.room.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView_ViewBinding;

public class DiceSettingCheckListenerOne implements CompoundButton.OnCheckedChangeListener {
    public final RoomDiceSettingCustomView_ViewBinding binding;
    public final RoomDiceSettingCustomView view;

    public DiceSettingCheckListenerOne(RoomDiceSettingCustomView_ViewBinding binding, RoomDiceSettingCustomView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The handler gets the button itself and not isChecked, so any use of the new state means
     * reading it from buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        view.onCheckChanged(buttonView);
    }
}
