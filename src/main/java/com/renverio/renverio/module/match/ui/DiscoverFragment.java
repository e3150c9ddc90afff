package com.renverio.renverio.module.match.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;

import app.base.LazyLoadFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * @类 describe : 发现页面
 */
public class DiscoverFragment extends LazyLoadFragment {
    public View mLayoutBanner;
    public Banner mBanner;
    public MagicIndicator mMiTabs;
    public ViewPager mVpItems;
    public TextView mTvRankMore;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    public int mColorBlack50;
    /**
     * Pixel sizes resolved from dimension resources at bind time. The colors above are resolved
     * color ints, not resource ids.
     */
    public int mDpBannerRadius;
    public int mDp12;
    public int mDp16;

    public void onViewClicked(View view) {
        throw null;
    }

    /**
     * The first commit keeps no loading for this screen; its views are filled by their binding.
     */
    @Override
    public void loadData() {
    }
}
