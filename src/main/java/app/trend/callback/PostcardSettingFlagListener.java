/*
 * Passes the checked-state changes of a TrendPostcardSettingDialog compound button to the dialog's
 * onCheckBoxChange, handing over the button itself so the dialog knows which option it is.
 */
package app.trend.callback;

import android.widget.CompoundButton;

import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog_ViewBinding;

/**
 * TrendPostcardSettingDialog_ViewBinding
 */
public class PostcardSettingFlagListener implements CompoundButton.OnCheckedChangeListener {

    public final TrendPostcardSettingDialog_ViewBinding binding;
    public final TrendPostcardSettingDialog dialog;

    public PostcardSettingFlagListener(TrendPostcardSettingDialog_ViewBinding binding, TrendPostcardSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The new state in isChecked is not forwarded; the dialog receives only the button.
        dialog.onCheckBoxChange(button);
    }
}
