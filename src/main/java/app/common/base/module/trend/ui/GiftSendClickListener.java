package app.common.base.module.trend.ui;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseGiftDialog;
import com.renverio.renverio.module.trend.ui.TrendReleaseGiftDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class GiftSendClickListener extends DebouncingOnClickListener {

    public final TrendReleaseGiftDialog_ViewBinding binding;
    public final TrendReleaseGiftDialog dialog;

    public GiftSendClickListener(TrendReleaseGiftDialog_ViewBinding binding, TrendReleaseGiftDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
