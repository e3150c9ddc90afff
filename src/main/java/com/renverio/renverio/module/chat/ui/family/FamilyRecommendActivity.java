/*
 * Screen that hosts the family recommendation list: onCreate sets the layout, header text and a
 * transparent, light status bar, then places a new DiscoverFamilyFragment in the content
 * container.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.match.ui.DiscoverFamilyFragment;

import app.util.StatusBarUtils;

/**
 * Family recommendation list
 */
@Route(path = "/family/recommend")
public class FamilyRecommendActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_recommend);


        showTipText(getString(R.string.recommend_family));
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);

        showRecommendFragment();


    }

    /**
     * A fresh fragment instance is created on each call and placed in the fl_content container.
     */
    public final void showRecommendFragment() {

        switchFragment(
            R.id.fl_content,
            DiscoverFamilyFragment.newInstance()
        );
    }
}
