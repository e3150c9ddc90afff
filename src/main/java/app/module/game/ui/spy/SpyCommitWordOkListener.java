package app.module.game.ui.spy;

import android.view.View;

import com.renverio.renverio.module.game.ui.spy.SpyCommitWordDialog;
import com.renverio.renverio.module.game.ui.spy.SpyCommitWordDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class SpyCommitWordOkListener extends DebouncingOnClickListener {

    public final SpyCommitWordDialog_ViewBinding binding;
    public final SpyCommitWordDialog dialog;

    public SpyCommitWordOkListener(SpyCommitWordDialog_ViewBinding binding, SpyCommitWordDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
