/*
 * Hosts three ranking pages in a ViewPager with a MagicIndicator tab strip: two
 * HomeRankDetailFragment pages with rank types 1 and 2, followed by a HomeRankCloseFragment.
 * initView reads the required flag argument into sRankType, builds the pager and then the tabs,
 * and opens page sRankType.
 */
package com.renverio.renverio.module.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.R;

import app.base.BaseFragment;
import app.base.TabFragmentAdapter;
import app.ui.tabs.TabsController;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeRankFragment extends BaseFragment {

    /**
     * Static, so it is shared by every instance. It holds the page index from the last
     * readArguments.
     */
    public static int sRankType = 0;
    public static int sDefaultTab = 2;

    public String[] mTitles;

    public int mColorTabNormal;
    public int mColorTabSelected;
    public int mColorTabIndicator;

    public MagicIndicator mMiTabs;
    public ViewPager mViewPager;


    public static HomeRankFragment newInstance() {
        return new HomeRankFragment();
    }


    @Override
    public void initView() {
        readArguments();
        initTabs();
        initNothing();
    }

    public final void setupTabIndicator() {
        new TabsController.TabsControllerBuilder(activity, mMiTabs, mViewPager,
            mTitles,mColorTabNormal, mColorTabSelected, mColorTabIndicator)
            .build().show();
        // The page is switched without animation. ViewPager clamps an out-of-range flag to the
        // first or last page.
        mViewPager.setCurrentItem(sRankType, false);
    }

    public final void initTabs() {
        mTitles = new String[]{
            getString(R.string.component_charm),
            getString(R.string.component_contribution),
            getString(R.string.component_close)
        };
        setupViewPager();
        // The pager gets its adapter first, so it is in place when the tab strip is built on it.
        setupTabIndicator();
    }

    public final void setupViewPager() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), mTitles);

        HomeRankDetailFragment fragment = HomeRankDetailFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_RANK_TYPE", 1);
        fragment.setArguments(bundle);
        adapter.addFragment(fragment);

        HomeRankDetailFragment contributeFragment = HomeRankDetailFragment.newInstance();
        Bundle contributeBundle = new Bundle();
        contributeBundle.putInt("EXTRA_RANK_TYPE", 2);
        contributeFragment.setArguments(contributeBundle);
        adapter.addFragment(contributeFragment);

        adapter.addFragment(HomeRankCloseFragment.newInstance());

        // A limit of 3 is more than the two neighbors needed to keep all three pages' fragments
        // alive while switching.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(adapter);
    }


    public final void readArguments() {
        Bundle arguments = getArguments();
        if (null == arguments) {
            throw new RuntimeException("未设置参数");
        }
        // Bundle.getInt returns 0 when flag is absent, which opens the first page.
        sRankType = arguments.getInt("flag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_home_rank);
    }

    public void onViewClicked() {
        // Closing simply delegates to the host activity's back handling.
        activity.onBackPressed();
    }

    public final void initNothing() {

    }

}
