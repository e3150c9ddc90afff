package app.module.user.ui.dialog;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropPresentDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropPresentDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class PresentDialogPresentClickListener extends DebouncingOnClickListener {

    public final UserPropPresentDialog_ViewBinding binding;
    public final UserPropPresentDialog dialog;

    public PresentDialogPresentClickListener(UserPropPresentDialog_ViewBinding binding, UserPropPresentDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
