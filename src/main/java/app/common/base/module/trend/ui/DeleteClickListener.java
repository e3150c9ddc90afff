package app.common.base.module.trend.ui;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseAudioPlayView;
import com.renverio.renverio.module.trend.ui.TrendReleaseAudioPlayView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvDelete view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class DeleteClickListener extends DebouncingOnClickListener {

    public final TrendReleaseAudioPlayView_ViewBinding binding;
    public final TrendReleaseAudioPlayView target;

    public DeleteClickListener(TrendReleaseAudioPlayView_ViewBinding binding, TrendReleaseAudioPlayView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
