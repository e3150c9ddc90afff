package app.shared.core.feature.zodiac.view;

import android.view.View;

import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacNotifyView;
import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacNotifyView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class NotifyDismissClickListener extends DebouncingOnClickListener {

    public final LuckyZodiacNotifyView_ViewBinding binding;
    public final LuckyZodiacNotifyView target;

    public NotifyDismissClickListener(LuckyZodiacNotifyView_ViewBinding binding, LuckyZodiacNotifyView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
