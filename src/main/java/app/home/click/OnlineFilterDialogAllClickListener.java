/*
 * Forwards debounced clicks on a view of the online filter dialog to the dialog's onViewClicked,
 * passing the clicked view along so the dialog receives which view fired.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.OnlineFilterDialog;
import com.renverio.renverio.module.home.ui.OnlineFilterDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class OnlineFilterDialogAllClickListener extends DebouncingOnClickListener {
    public final OnlineFilterDialog_ViewBinding binding;
    public final OnlineFilterDialog target;

    public OnlineFilterDialogAllClickListener(OnlineFilterDialog_ViewBinding binding, OnlineFilterDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The superclass calls doClick only for clicks it lets through, so a quick double tap
        // reaches the dialog once.
        this.target.onViewClicked(view);
    }
}
