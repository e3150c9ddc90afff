/*
 * Passes debounced clicks on one view of the online filter dialog to the dialog's onViewClicked,
 * with the clicked view as the argument.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.OnlineFilterDialog;
import com.renverio.renverio.module.home.ui.OnlineFilterDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class OnlineFilterDialogOkClickListener extends DebouncingOnClickListener {
    public final OnlineFilterDialog_ViewBinding binding;
    public final OnlineFilterDialog target;

    public OnlineFilterDialogOkClickListener(OnlineFilterDialog_ViewBinding binding, OnlineFilterDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged, so onViewClicked sees the same view that was tapped,
        // and repeated taps before handling finishes are dropped.
        this.target.onViewClicked(view);
    }
}
