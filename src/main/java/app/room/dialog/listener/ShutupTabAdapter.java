/*
 * Supplies the tab strip for RoomShutupBlackDialog: one clipping title per entry of the dialog's
 * mTabTitles and a single line indicator. Titles and indicator are styled from the dialog's color
 * and size fields. Tapping a title moves mVpUser to that page, so titles and pager pages must
 * share the same order.
 */
package app.room.dialog.listener;

import android.content.Context;

import com.renverio.renverio.module.room.ui.dialog.RoomShutupBlackDialog;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ShutupTabAdapter extends CommonNavigatorAdapter {
    public final RoomShutupBlackDialog dialog;

    public ShutupTabAdapter(RoomShutupBlackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        // A null title array gives zero tabs, so getTitleView is only asked for indices 0 to
        // length minus 1 of a non-null array.
        return dialog.mTabTitles == null ? 0 : dialog.mTabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView view = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView(context);

        view.setText(dialog.mTabTitles[index]);

        // Normal color draws the plain text; the clip color paints the part of the title covered
        // as the page moves onto this tab.
        view.setTextColor(dialog.mColorTabNormal);
        view.setClipColor(dialog.mColorTabSelected);
        view.setWidth(dialog.mIndicatorWidth);
        view.setHeight(dialog.mIndicatorHeight);

        // index is captured per title view, so tapping the title built for index 2 always selects
        // page 2 of mVpUser.
        view.setOnClickListener(v -> dialog.mVpUser.setCurrentItem(index));

        return view;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);

        indicator.setMode(2);

        // The line reuses the title width and height fields, so the indicator matches the size of
        // each title box.
        indicator.setLineWidth(dialog.mIndicatorWidth);
        indicator.setLineHeight(dialog.mIndicatorHeight);

        indicator.setRoundRadius(dialog.mIndicatorRadius);
        indicator.setColors(dialog.mColorTabIndicator);

        return indicator;
    }
}
