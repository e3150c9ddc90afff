/*
 * Holds the views, tab colours and pixel sizes of a lazily loaded fragment that has a banner, a
 * tab indicator, a submit button and a pager. MainCpddRoomFragment_ViewBinding assigns all of
 * these fields, and loadData does nothing here.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;

import app.base.LazyLoadFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainCpddRoomFragment extends LazyLoadFragment {
    public Banner mBanner;
    public MagicIndicator mMagicIndicator;
    public TextView mTvSubmit;
    public ViewPager mVpItem;
    public View mLayoutBanner;

    /**
     * Tab colours resolved by the binding; the indicator colour comes from a separate resource.
     */
    public int mColorTabSelected;
    public int mColorTabIndicator;
    public int mColorTabNormal;

    /**
     * Pixel sizes of the 12 dp and 16 dp dimension resources.
     */
    public int mDp12;
    public int mDp16;

    /**
     * Resolved from dimen_dp_8 by the binding.
     */
    public int mDpBannerRadius;

    public MainCpddRoomFragment() {
    }

    public void onViewClicked(View view) {
        throw null;
    }

    @Override
    public void loadData() {
    }
}
