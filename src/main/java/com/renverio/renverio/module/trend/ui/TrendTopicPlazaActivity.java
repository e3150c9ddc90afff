/*
 * Shows the topic plaza as a swipeable pager of TrendTopicPlazaFragment pages with a tab indicator
 * above it. onCreate sets a transparent, light-mode status bar, inflates the layout, then builds
 * the fragments, the pager and the indicator in that order. Tab titles and colours come from the
 * view binding.
 */
package com.renverio.renverio.module.trend.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.R;
import com.renverio.renverio.base.BaseActivity;

import app.base.TabFragmentAdapter;
import app.util.StatusBarUtils;
import app.util.ResourceUtils;
import app.ui.tabs.TabsController;

import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 话题广场页面
 */
@Route(path = "/trend/topic/plaza")
public class TrendTopicPlazaActivity extends BaseActivity {


    public MagicIndicator mMiTabs;
    public ViewPager mVpTopic;
    public ImageView mIvBarBack;
    public FrameLayout mLlBar;

    //tab页集合
    public List<Fragment> mFragments = new ArrayList<>();

    //tab标题
    public String[] mTabTitles;

    public int mColorTabNormal;
    public int mColorTabSelected;
    public int mColorTabIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightMode(this, true);

        setContentView(R.layout.activity_trend_topic_plaza);
        initTabs();
        initData();
    }

    public final void initData() {
    }

    /**
     * Order matters: the pager adapter needs the fragment list, and the indicator needs the pager
     * with its adapter set.
     */
    public final void initTabs() {
        initFragments();
        initPager();
        initIndicator();
    }

    public final void initPager() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), mTabTitles);
        adapter.setFragments(mFragments);

        mVpTopic.setAdapter(adapter);
        // Keeps every page alive off screen, so no page is torn down while swiping.
        mVpTopic.setOffscreenPageLimit(mFragments.size());
    }

    public final void initIndicator() {
        TabsController.TabsControllerBuilder builder = new TabsController.TabsControllerBuilder(activityContext, mMiTabs, mVpTopic, mTabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator);
        TabsController controller = builder.build();
        controller.show();
    }

    public final void initFragments() {
        // Tab i passes type[i] to its fragment, so the first tab gets 0 and the second gets 1.
        int[] type=new int[]{0,1};

        for (int i = 0; i < mTabTitles.length; i++) {
            Fragment fragment = null;

            // Looks for an existing fragment for page i first; any exception is logged and treated
            // as none found, so a new fragment is made.
            try {
                fragment = (TrendTopicPlazaFragment) ResourceUtils.findFragment(getSupportFragmentManager(), mVpTopic, i);
            } catch (Exception e) {
                KLog.e(e);
            }

            if (null == fragment) {
                fragment = TrendTopicPlazaFragment.newInstance();
                Bundle bundle=new Bundle();
                bundle.putInt("type",type[i]);
                fragment.setArguments(bundle);
            }

            mFragments.add(fragment);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
        }
    }
}
