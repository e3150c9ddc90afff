package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.OnlineFilterDialog;
import com.renverio.renverio.module.home.ui.OnlineFilterDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvFilterMale view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class OnlineFilterDialogMaleClickListener extends DebouncingOnClickListener {

    public final OnlineFilterDialog_ViewBinding binding;
    public final OnlineFilterDialog dialog;

    public OnlineFilterDialogMaleClickListener(OnlineFilterDialog_ViewBinding binding, OnlineFilterDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
