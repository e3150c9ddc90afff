/*
 * Shows two swipeable lists, collected groups and collected voices, under a tab strip. initPager
 * gives the pager an adapter with the two child fragments and gives the MagicIndicator a
 * CommonNavigator whose tabs come from VoiceHomeCollectTabAdapter. It then links indicator and
 * pager with ViewPagerHelper, so swipes and tab taps stay in step. mIndicator and mVpItems must be
 * set before initView, because initPager dereferences them.
 */
package com.renverio.renverio.module.voice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;
import app.base.TabFragmentAdapter;
import app.module.voice.callback.VoiceHomeCollectTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.renverio.renverio.R;

public class VoiceHomeCollectFragment extends BaseFragment {

    public MagicIndicator mIndicator;
    public ViewPager mVpItems;

    /**
     * Tab colors and pixel sizes are filled from resources by the binding. The tab adapter
     * receives this fragment and can read them, since they are public.
     */
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    public int mDp20;
    public int mDp4;

    public static VoiceHomeCollectFragment newInstance() {
        return new VoiceHomeCollectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_voice_home_collect);
    }

    @Override
    public void initView() {
        initPager();
        initEvents();
    }

    public final void initEvents() {

    }

    public final void initPager() {
        // Titles are positional. Index 0 labels the first fragment added (groups) and index 1 the
        // second (voices), so the two lists must change together.
        String[] titles = {"歌单", "歌曲"};
        // The child fragment manager ties the two pages to this fragment rather than to the
        // activity.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
        adapter.addFragment(VoiceHomeCollectGroupFragment.newInstance());
        adapter.addFragment(VoiceHomeCollectVoiceFragment.newInstance());
        mVpItems.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new VoiceHomeCollectTabAdapter(this, titles));
        mIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(mIndicator, mVpItems);
    }

}
