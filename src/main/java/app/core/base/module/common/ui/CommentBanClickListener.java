package app.core.base.module.common.ui;

import android.view.View;

import com.renverio.renverio.module.common.ui.BanManageActivity;
import com.renverio.renverio.module.common.ui.BanManageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class CommentBanClickListener extends DebouncingOnClickListener {

    public final BanManageActivity_ViewBinding binding;
    public final BanManageActivity activity;

    public CommentBanClickListener(BanManageActivity_ViewBinding binding, BanManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
