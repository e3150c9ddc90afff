package app.core.main.feature.zodiac.callbacks;

import android.view.View;

import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacBuyView;
import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacBuyView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvReduce view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class ZodiacReduceClick extends DebouncingOnClickListener {

    public final LuckyZodiacBuyView_ViewBinding binding;
    public final LuckyZodiacBuyView target;

    public ZodiacReduceClick(LuckyZodiacBuyView_ViewBinding binding, LuckyZodiacBuyView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
