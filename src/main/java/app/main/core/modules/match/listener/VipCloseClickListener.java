package app.main.core.modules.match.listener;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchVipDialog;
import com.renverio.renverio.module.match.ui.MatchVipDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class VipCloseClickListener extends DebouncingOnClickListener {

    public final MatchVipDialog_ViewBinding binding;
    public final MatchVipDialog dialog;

    public VipCloseClickListener(MatchVipDialog_ViewBinding binding, MatchVipDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
