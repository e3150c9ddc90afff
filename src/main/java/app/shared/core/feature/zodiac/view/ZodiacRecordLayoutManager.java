/*
 * Scrolling is refused on both axes whatever the orientation, so the list stays where it is laid
 * out.
 */
package app.shared.core.feature.zodiac.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacMainView;

/**
 * The row of recent results, laid out in place without scrolling.
 */
public class ZodiacRecordLayoutManager extends LinearLayoutManager {
    /**
     * Kept but not read by the shown code.
     */
    public final LuckyZodiacMainView view;

    public ZodiacRecordLayoutManager(LuckyZodiacMainView view, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.view = view;
    }

    /**
     * Refusing horizontal scrolling as well covers a HORIZONTAL orientation, where overriding only
     * the vertical check would leave the list scrollable.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
