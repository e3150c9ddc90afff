package app.module.game.ui.spy;

import android.view.View;

import com.renverio.renverio.module.game.ui.spy.SpyGuessDialog;
import com.renverio.renverio.module.game.ui.spy.SpyGuessDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class SpyGuessClickListener extends DebouncingOnClickListener {

    public final SpyGuessDialog_ViewBinding binding;
    public final SpyGuessDialog dialog;

    public SpyGuessClickListener(SpyGuessDialog_ViewBinding binding, SpyGuessDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // No view is passed on.
        dialog.onViewClicked();
    }
}
