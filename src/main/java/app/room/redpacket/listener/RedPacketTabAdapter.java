/*
 * Builds the tab strip of RoomRedPacketActivity from its mTabTitles: one color-fading title per
 * entry and a filled wrap indicator behind the selected one. Colors and spacing come from the
 * activity's fields. Title taps switch mViewPager to the same index, so titles and pages must be
 * in matching order.
 */
package app.room.redpacket.listener;

import android.content.Context;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class RedPacketTabAdapter extends CommonNavigatorAdapter {

    public final RoomRedPacketActivity activity;

    public RedPacketTabAdapter(RoomRedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is read from the array on each call, so mTabTitles must be set before the
        // navigator asks for it.
        return activity.mTabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView simplePagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setText(activity.mTabTitles[index]);
        simplePagerTitleView.setNormalColor(activity.mColorTabNormal);
        simplePagerTitleView.setSelectedColor(activity.mColorTabSelected);
        // setTextSize with a bare float is in sp, so the titles scale with the user's font-size
        // setting.
        simplePagerTitleView.setTextSize(17f);
        // Half of mDp32 goes on each side, and integer division drops any remainder; for example,
        // 33 gives 16 pixels left and right.
        simplePagerTitleView.setPadding(activity.mDp32 / 2, 0, activity.mDp32 / 2, 0);
        // index is captured per title view, so tapping that title always selects the matching page
        // of mViewPager.
        simplePagerTitleView.setOnClickListener(v -> activity.mViewPager.setCurrentItem(index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator wrapPagerIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator(context);
        // The wrap indicator fills a shape around the selected title using mColorTabIndicator.
        wrapPagerIndicator.setFillColor(activity.mColorTabIndicator);
        return wrapPagerIndicator;
    }
}
