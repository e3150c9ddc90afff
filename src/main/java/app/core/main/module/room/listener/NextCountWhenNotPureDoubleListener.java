package app.core.main.module.room.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView_ViewBinding;

/**
 * Forwards check changes of the mNextCountWhenNotPureDouble view to onCheckChanged; it also runs
 * when setChecked changes the state in code.
 */
public class NextCountWhenNotPureDoubleListener implements CompoundButton.OnCheckedChangeListener {

    public final RoomDiceSettingCustomView_ViewBinding binding;
    public final RoomDiceSettingCustomView target;

    public NextCountWhenNotPureDoubleListener(RoomDiceSettingCustomView_ViewBinding binding, RoomDiceSettingCustomView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView);
    }
}
