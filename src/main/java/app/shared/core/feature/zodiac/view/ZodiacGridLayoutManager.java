package app.shared.core.feature.zodiac.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacMainView;

/**
 * The fixed grid of zodiac gifts, laid out in place without scrolling.
 */
public class ZodiacGridLayoutManager extends GridLayoutManager {
    public final LuckyZodiacMainView view;

    public ZodiacGridLayoutManager(LuckyZodiacMainView view, Context context, int spanCount) {
        super(context, spanCount);
        this.view = view;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
