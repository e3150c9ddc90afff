/*
 * Builds the MagicIndicator tab strip for VoiceHomeCollectFragment: one text tab per entry in
 * titles, plus a WrapPagerIndicator that fills behind the selected tab. Padding, colors and the
 * view pager are read from the fragment's fields, so the fragment must set them before the
 * navigator asks for views.
 */
package app.module.voice.callback;

import android.content.Context;

import com.renverio.renverio.module.voice.ui.VoiceHomeCollectFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class VoiceHomeCollectTabAdapter extends CommonNavigatorAdapter {
    public final VoiceHomeCollectFragment fragment;
    public final String[] titles;

    public VoiceHomeCollectTabAdapter(VoiceHomeCollectFragment fragment, String[] titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The tab count follows the array length, so an empty array shows no tabs.
        return titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context);
        pagerTitleView.setText(titles[index]);
        pagerTitleView.setPadding(fragment.mDp20, fragment.mDp4, fragment.mDp20, fragment.mDp4);
        pagerTitleView.setNormalColor(fragment.mColorTabNormal);
        pagerTitleView.setSelectedColor(fragment.mColorTabSelected);
        pagerTitleView.setTextSize(14);
        // Tapping a tab moves the pager to the same index, so titles must be in the same order as
        // the pager's pages.
        pagerTitleView.setOnClickListener(v -> fragment.mVpItems.setCurrentItem(index));
        return pagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        // Uses the same padding fields as each title, so the fill matches the title's padded area.
        indicator.setHorizontalPadding(fragment.mDp20);
        indicator.setVerticalPadding(fragment.mDp4);
        indicator.setFillColor(fragment.mColorTabIndicator);
        return indicator;
    }
}
