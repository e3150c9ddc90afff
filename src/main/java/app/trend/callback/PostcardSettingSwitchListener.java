/*
 * Relays each check change of a compound button in TrendPostcardSettingDialog to the dialog's
 * onCheckBoxChange, giving it the button so the dialog can identify the changed option.
 */
package app.trend.callback;

import android.widget.CompoundButton;

import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog_ViewBinding;

/**
 * TrendPostcardSettingDialog_ViewBinding
 */
public class PostcardSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final TrendPostcardSettingDialog_ViewBinding binding;
    public final TrendPostcardSettingDialog dialog;

    public PostcardSettingSwitchListener(TrendPostcardSettingDialog_ViewBinding binding, TrendPostcardSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // isChecked goes unused; onCheckBoxChange is given only the button.
        dialog.onCheckBoxChange(button);
    }
}
