package app.module.game.ui.spy;

import android.view.View;

import com.renverio.renverio.module.game.ui.spy.SpyCommitDescDialog;
import com.renverio.renverio.module.game.ui.spy.SpyCommitDescDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mBtnOk view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class SpyCommitDescClickListener extends DebouncingOnClickListener {

    public final SpyCommitDescDialog_ViewBinding binding;
    public final SpyCommitDescDialog dialog;

    public SpyCommitDescClickListener(SpyCommitDescDialog_ViewBinding binding, SpyCommitDescDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
