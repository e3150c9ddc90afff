package com.app.core.module.rank.ui.header;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvAvatarCpTwo view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class CloseHeaderCpAvatarTwoClickListener extends DebouncingOnClickListener {

    public final RankCloseDetailHeaderView_ViewBinding binding;
    public final RankCloseDetailHeaderView target;

    public CloseHeaderCpAvatarTwoClickListener(RankCloseDetailHeaderView_ViewBinding binding, RankCloseDetailHeaderView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
