package com.renverio.renverio.module.match.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.base.LazyLoadFragment;

public class MainDiscoverFragment extends LazyLoadFragment {
    public ViewPager mVpDiscover;
    public View mViewPointSign;
    public FrameLayout mLayoutTabSign;
    public ImageView mImageViewSignIn;

    /**
     * Resolved color ints, set at bind time.
     */
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    /**
     * Read from the discover_tabs string array when the view is bound.
     */
    public String[] mTabTitles;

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
