package app.shared.core.feature.zodiac.view;

import android.view.View;

import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacMainView;
import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacMainView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class ZodiacRecentClickListener extends DebouncingOnClickListener {

    public final LuckyZodiacMainView_ViewBinding binding;
    public final LuckyZodiacMainView target;

    public ZodiacRecentClickListener(LuckyZodiacMainView_ViewBinding binding, LuckyZodiacMainView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
