/*
 * Relays clicks on a close-rank fragment widget to RankCloseDetailFragment.onViewClicked once
 * DebouncingOnClickListener lets them through. The clicked View is the argument.
 */
package app.rank.ui.listener;

import android.view.View;

import com.renverio.renverio.module.rank.ui.RankCloseDetailFragment;
import com.renverio.renverio.module.rank.ui.RankCloseDetailFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 密友榜详情点击事件
 */
public class CloseRankDetailClickListener2 extends DebouncingOnClickListener {
    public final RankCloseDetailFragment_ViewBinding binding;
    public final RankCloseDetailFragment fragment;

    public CloseRankDetailClickListener2(RankCloseDetailFragment_ViewBinding binding, RankCloseDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Here, view is the doClick parameter, meaning the clicked widget. It does not refer to
        // any field, since the field is named fragment.
        fragment.onViewClicked(view);
    }
}
