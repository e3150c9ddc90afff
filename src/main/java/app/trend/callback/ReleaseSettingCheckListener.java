/*
 * Sends clicks on the bound views to the release-setting dialog. Its ButterKnife debouncing base
 * class ignores a click that comes while an earlier one is still pending.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Relays doClick(View) to the dialog's onViewClicked and passes the view on unchanged.
 */
public class ReleaseSettingCheckListener extends DebouncingOnClickListener {
    public final TrendReleaseSettingDialog_ViewBinding binding;
    public final TrendReleaseSettingDialog dialog;

    public ReleaseSettingCheckListener(TrendReleaseSettingDialog_ViewBinding binding, TrendReleaseSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }
    
    /**
     * The dialog gets only the clicked view, so it must work out from that view what was pressed.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
