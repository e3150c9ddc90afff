/*
 * Sends check changes from a compound button bound in RoomDiceSettingCustomView to the view's
 * onCheckChanged handler.
 */
package app.room.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView_ViewBinding;

public class DiceSettingCheckListenerTwo implements CompoundButton.OnCheckedChangeListener {
    public final RoomDiceSettingCustomView_ViewBinding binding;
    public final RoomDiceSettingCustomView view;

    public DiceSettingCheckListenerTwo(RoomDiceSettingCustomView_ViewBinding binding, RoomDiceSettingCustomView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * Only buttonView reaches the handler; the isChecked value is not forwarded, so the state has
     * to be read from the button.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        view.onCheckChanged(buttonView);
    }
}
