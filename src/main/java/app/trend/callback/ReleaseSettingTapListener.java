package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Relays a(View) to the dialog's onViewClicked and passes the view on unchanged.
 */
public class ReleaseSettingTapListener extends DebouncingOnClickListener {
    public final TrendReleaseSettingDialog_ViewBinding binding;
    public final TrendReleaseSettingDialog dialog;

    public ReleaseSettingTapListener(TrendReleaseSettingDialog_ViewBinding paramTrendReleaseSettingDialog_ViewBinding, TrendReleaseSettingDialog paramTrendReleaseSettingDialog) {
        this.binding = paramTrendReleaseSettingDialog_ViewBinding;
        this.dialog = paramTrendReleaseSettingDialog;
    }
    
    @Override
    public void doClick(View paramView) {
        // No filtering happens here, so the dialog must handle every view this listener is
        // attached to.
        this.dialog.onViewClicked(paramView);
    }
}
