/*
 * Each page selection, whether by swipe or by setCurrentItem, hands the new page index to the
 * dialog's static selectTab, with the dialog passed in explicitly since selectTab is not an
 * instance method.
 */
package app.core.main.module.room.dialog.listener;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceHistoryStatisticsDialog;

/**
 * Loads the scores or the statistics when their tab is selected.
 */
public class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final RoomDiceHistoryStatisticsDialog dialog;

    public TabPageChangeListener(RoomDiceHistoryStatisticsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageSelected(int position) {
        RoomDiceHistoryStatisticsDialog.selectTab(dialog, position);
    }
}
