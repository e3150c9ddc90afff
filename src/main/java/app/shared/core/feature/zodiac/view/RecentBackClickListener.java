package app.shared.core.feature.zodiac.view;

import android.view.View;

import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacRecentView;
import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacRecentView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvBack view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class RecentBackClickListener extends DebouncingOnClickListener {

    public final LuckyZodiacRecentView_ViewBinding binding;
    public final LuckyZodiacRecentView target;

    public RecentBackClickListener(LuckyZodiacRecentView_ViewBinding binding, LuckyZodiacRecentView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // No view is passed on.
        target.onViewClicked();
    }
}
