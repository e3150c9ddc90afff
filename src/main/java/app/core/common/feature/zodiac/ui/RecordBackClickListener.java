package app.core.common.feature.zodiac.ui;

import android.view.View;

import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacRecordView;
import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacRecordView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvBack view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class RecordBackClickListener extends DebouncingOnClickListener {

    public final LuckyZodiacRecordView_ViewBinding binding;
    public final LuckyZodiacRecordView target;

    public RecordBackClickListener(LuckyZodiacRecordView_ViewBinding binding, LuckyZodiacRecordView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // No view is passed on.
        target.onViewClicked();
    }
}
