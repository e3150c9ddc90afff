package app.main.core.modules.match.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.match.ui.MatchFilterDialog;
import com.renverio.renverio.module.match.ui.MatchFilterDialog_ViewBinding;

/**
 * Forwards check changes of the mSwitchEnableMatch view to onCheckChanged; it also runs when
 * setChecked changes the state in code.
 */
public class EnableMatchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MatchFilterDialog_ViewBinding binding;
    public final MatchFilterDialog dialog;

    public EnableMatchCheckListener(MatchFilterDialog_ViewBinding binding, MatchFilterDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.onCheckChanged(buttonView);
    }
}
