package app.core.common.module.wish.ui;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishBuyDialog;
import com.renverio.renverio.module.wish.ui.WishBuyDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class HundredClickListener extends DebouncingOnClickListener {

    public final WishBuyDialog_ViewBinding binding;
    public final WishBuyDialog dialog;

    public HundredClickListener(WishBuyDialog_ViewBinding binding, WishBuyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
