/*
 * Sends debounced clicks from a view of the online filter dialog to target.onViewClicked; the
 * superclass drops a click that arrives before the previous one was handled.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.OnlineFilterDialog;
import com.renverio.renverio.module.home.ui.OnlineFilterDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class OnlineFilterDialogMaleClickListener extends DebouncingOnClickListener {
    public final OnlineFilterDialog_ViewBinding binding;
    public final OnlineFilterDialog target;

    public OnlineFilterDialogMaleClickListener(OnlineFilterDialog_ViewBinding binding, OnlineFilterDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs as a view click callback on the main thread, so the dialog may touch its views
        // here.
        this.target.onViewClicked(view);
    }
}
