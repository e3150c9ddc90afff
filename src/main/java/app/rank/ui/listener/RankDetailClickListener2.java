/*
 * Relays clicks on a rank fragment widget, after ButterKnife's debounce, to
 * RankDetailFragment.onViewClicked with the clicked View.
 */
package app.rank.ui.listener;

import android.view.View;

import com.renverio.renverio.module.rank.ui.RankDetailFragment;
import com.renverio.renverio.module.rank.ui.RankDetailFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 排行榜详情点击事件
 */
public class RankDetailClickListener2 extends DebouncingOnClickListener {
    public final RankDetailFragment_ViewBinding binding;
    public final RankDetailFragment fragment;

    public RankDetailClickListener2(RankDetailFragment_ViewBinding binding, RankDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Here, view is the doClick parameter, meaning the tapped widget, forwarded without
        // change.
        fragment.onViewClicked(view);
    }
}
