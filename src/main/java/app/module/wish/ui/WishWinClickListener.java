package app.module.wish.ui;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishWinDialog;
import com.renverio.renverio.module.wish.ui.WishWinDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class WishWinClickListener extends DebouncingOnClickListener {

    public final WishWinDialog_ViewBinding binding;
    public final WishWinDialog dialog;

    public WishWinClickListener(WishWinDialog_ViewBinding binding, WishWinDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
