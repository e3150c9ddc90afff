/*
 * Forwards debounced clicks on OnlineFilterDialog views to the dialog's onViewClicked, handing
 * over the clicked view so the dialog can branch on which control was tapped.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.OnlineFilterDialog;
import com.renverio.renverio.module.home.ui.OnlineFilterDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class OnlineFilterDialogClickListener extends DebouncingOnClickListener {
    public final OnlineFilterDialog_ViewBinding binding;
    public final OnlineFilterDialog target;

    public OnlineFilterDialogClickListener(OnlineFilterDialog_ViewBinding binding, OnlineFilterDialog target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Reached only after the ButterKnife base class has dropped rapid repeat clicks, so the dialog
     * sees one call per accepted tap.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
