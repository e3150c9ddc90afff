package app.core.common.module.wish.ui;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishHelpDialog;
import com.renverio.renverio.module.wish.ui.WishHelpDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class HundredClickListener2 extends DebouncingOnClickListener {

    public final WishHelpDialog_ViewBinding binding;
    public final WishHelpDialog dialog;

    public HundredClickListener2(WishHelpDialog_ViewBinding binding, WishHelpDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
