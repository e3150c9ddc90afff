package app.core.common.module.match.ui;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchBuyDialog;
import com.renverio.renverio.module.match.ui.MatchBuyDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class MatchBuyConfirmClickListener extends DebouncingOnClickListener {

    public final MatchBuyDialog_ViewBinding binding;
    public final MatchBuyDialog dialog;

    public MatchBuyConfirmClickListener(MatchBuyDialog_ViewBinding binding, MatchBuyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
