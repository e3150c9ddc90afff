/*
 * Relays debounced clicks from a bound header widget to RankCloseDetailHeaderView.onViewClicked.
 * DebouncingOnClickListener screens out quick repeat taps before doClick is reached.
 */
package app.rank.ui.header;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 密友榜头部点击事件
 */
public class CloseRankDetailHeaderClickListener3 extends DebouncingOnClickListener {
    public final RankCloseDetailHeaderView_ViewBinding binding;
    public final RankCloseDetailHeaderView view;

    public CloseRankDetailHeaderClickListener3(RankCloseDetailHeaderView_ViewBinding binding, RankCloseDetailHeaderView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View view) {
        // Qualifying with this is needed because the doClick parameter shares the field's name.
        // The clicked View is forwarded unchanged.
        this.view.onViewClicked(view);
    }
}
