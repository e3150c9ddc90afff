/*
 * Shows the gift send/receive history as swipeable tabs, one UserGiftHistoryFragment per tab.
 * setupTabs builds the fragments first, then the pager adapter, then the tab indicator. The
 * indicator relies on the pager, and the pager relies on the fragment list. Tab titles and colors
 * come from the view binding, so they must be assigned before onCreate reaches setupTabs.
 */
package com.renverio.renverio.module.user.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.base.TabFragmentAdapter;
import app.ui.tabs.TabsController;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 送收礼记录
 */
@Route(path = "/user/gift/history")
public class UserGiftHistoryActivity extends BaseActivity {

    public MagicIndicator mMiTabs;
    public ViewPager mVpHistory;

    /**
     * The value at each tab index is passed as that tab fragment's "type" argument.
     */
    public int[] mPeriodDays = {1, 30, 90, 360};
    public String[] mTabTitles;
    public int mColorTabIndicator;
    public int mColorTabNormal;
    public int mColorTabSelected;
    public List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_gift_history);
        showTipText(getString(R.string.tip_gift_history));
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setStatusBarMode(this, true);
        setupTabs();
        initData();
    }

    public final void initData() {
    }

    public final void createFragments() {
        // Iterates over the titles but indexes mPeriodDays, so there must be no more titles than
        // the four period values.
        for (int i = 0; i < mTabTitles.length; i++) {
            Fragment fragment = UserGiftHistoryFragment.newInstance();
            Bundle argument = new Bundle();
            argument.putInt("type", mPeriodDays[i]);
            fragment.setArguments(argument);
            mFragments.add(fragment);
        }
    }

    public final void initIndicator() {
        new TabsController.TabsControllerBuilder(activityContext, mMiTabs, mVpHistory, mTabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator)
                .build()
                .show();
    }

    public final void setupTabs() {
        createFragments();
        setupViewPager();
        initIndicator();
    }

    public final void setupViewPager() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), mTabTitles);
        adapter.setFragments(mFragments);
        // A limit equal to the page count keeps every tab's fragment alive instead of recreating
        // it on swipe.
        mVpHistory.setOffscreenPageLimit(mFragments.size());
        mVpHistory.setAdapter(adapter);
    }
}
