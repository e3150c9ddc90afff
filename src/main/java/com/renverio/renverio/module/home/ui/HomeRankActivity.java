/*
 * Hosts a single HomeRankFragment in fl_container under a transparent, light-mode status bar. It
 * passes the fragment that fragment's default tab and the int "flag" extra this activity was
 * started with.
 */
package com.renverio.renverio.module.home.ui;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.util.StatusBarUtils;

@Route(path = "/home/rank")
public class HomeRankActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_rank);

        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);
        setupFragment();
    }

    public final void setupFragment() {
        HomeRankFragment homeRankFragment = HomeRankFragment.newInstance();
        Bundle args = new Bundle();
        args.putInt("EXTRA_RANK_TYPE", HomeRankFragment.sDefaultTab);
        // A missing "flag" extra becomes 0 and is passed on to the fragment as is.
        int flag = getIntent().getIntExtra("flag", 0);
        args.putInt("flag",flag);
        homeRankFragment.setArguments(args);
        switchFragment(R.id.fl_container, homeRankFragment);
    }
}
