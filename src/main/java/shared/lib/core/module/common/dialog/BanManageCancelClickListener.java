package shared.lib.core.module.common.dialog;

import android.view.View;

import com.renverio.renverio.module.common.dialog.BanManageDialog;
import com.renverio.renverio.module.common.dialog.BanManageDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvCancel view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class BanManageCancelClickListener extends DebouncingOnClickListener {

    public final BanManageDialog_ViewBinding binding;
    public final BanManageDialog dialog;

    public BanManageCancelClickListener(BanManageDialog_ViewBinding binding, BanManageDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
