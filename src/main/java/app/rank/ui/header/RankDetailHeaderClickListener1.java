/*
 * Forwards a debounced click on a rank header widget to RankDetailHeaderView.onViewClicked.
 * ButterKnife's DebouncingOnClickListener filters quick repeat taps first.
 */
package app.rank.ui.header;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankDetailHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 排行榜头部点击事件
 */
public class RankDetailHeaderClickListener1 extends DebouncingOnClickListener {
    public final RankDetailHeaderView_ViewBinding binding;
    public final RankDetailHeaderView view;

    public RankDetailHeaderClickListener1(RankDetailHeaderView_ViewBinding binding, RankDetailHeaderView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View view) {
        // this.view names the stored header view, since the parameter shadows it. The clicked View
        // is passed through.
        this.view.onViewClicked(view);
    }
}
