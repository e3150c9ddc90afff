/*
 * Forwards each checked-state change of a TrendPostcardSettingDialog compound button to the
 * dialog's onCheckBoxChange, passing the button so the dialog can identify which option changed.
 */
package app.trend.callback;

import android.widget.CompoundButton;

import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog_ViewBinding;

/**
 * TrendPostcardSettingDialog_ViewBinding
 */
public class PostcardSettingCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final TrendPostcardSettingDialog_ViewBinding binding;
    public final TrendPostcardSettingDialog dialog;

    public PostcardSettingCheckListener(TrendPostcardSettingDialog_ViewBinding binding, TrendPostcardSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only the button is passed; the isChecked value is not forwarded.
        dialog.onCheckBoxChange(button);
    }
}
