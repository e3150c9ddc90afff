/*
 * Forwards a debounced click on the rank main screen to RankMainActivity.onViewClicked.
 * DebouncingOnClickListener discards rapid repeat taps before doClick is invoked.
 */
package app.rank.ui.listener;

import android.view.View;

import com.renverio.renverio.module.rank.ui.RankMainActivity;
import com.renverio.renverio.module.rank.ui.RankMainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 排行榜主页点击事件
 */
public class RankMainClickListener extends DebouncingOnClickListener {
    public final RankMainActivity_ViewBinding binding;
    public final RankMainActivity activity;

    public RankMainClickListener(RankMainActivity_ViewBinding binding, RankMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The no-argument overload is called, so the clicked View is not passed on to the
        // activity.
        activity.onViewClicked();
    }
}
