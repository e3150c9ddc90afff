package app.main.core.modules.match.listener;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchFilterDialog;
import com.renverio.renverio.module.match.ui.MatchFilterDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mBtnOk view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class FilterOkClickListener extends DebouncingOnClickListener {

    public final MatchFilterDialog_ViewBinding binding;
    public final MatchFilterDialog dialog;

    public FilterOkClickListener(MatchFilterDialog_ViewBinding binding, MatchFilterDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
