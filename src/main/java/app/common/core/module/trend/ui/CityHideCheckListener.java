package app.common.core.module.trend.ui;

import android.widget.CompoundButton;

import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog_ViewBinding;

/**
 * Forwards check changes of the mRbCityHide view to onCheckBoxChange; it also runs when setChecked
 * changes the state in code.
 */
public class CityHideCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final TrendPostcardSettingDialog_ViewBinding binding;
    public final TrendPostcardSettingDialog dialog;

    public CityHideCheckListener(TrendPostcardSettingDialog_ViewBinding binding, TrendPostcardSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.onCheckBoxChange(buttonView);
    }
}
