/*
 * Shows a room's two ranking lists as swipeable tabs. The room id comes from the EXTRA_ROOM_ID
 * intent extra and is passed to two RoomRankFragment pages, type 0 and type 1. TabsController
 * links the tab strip to the pager, using colors that the binding fills in. The back icon closes
 * the screen.
 */
package com.renverio.renverio.module.room.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.base.TabFragmentAdapter;
import app.util.StatusBarUtils;
import app.ui.tabs.TabsController;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/room/rank")
public class RoomRankActivity extends BaseActivity {

    public MagicIndicator mMiTabs;
    public ViewPager mViewPager;
    public ImageView mIvBack;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    /**
     * Tab order must match the fragment order in initTabs: index 0 is the type-0 page and index 1
     * the type-1 page.
     */
    public String[] tabTitles = new String[]{"贡献榜", "心动榜"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 透明顶部栏
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);
        setContentView(R.layout.activity_room_rank);
        initTabs();
    }

    public void onViewClicked() {
        finish();
    }

    public final void initTabs() {
        // A missing extra yields null, which is handed to both pages unchanged.
        String roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        RoomRankFragment contributionFragment = RoomRankFragment.newInstance(0, roomId);
        RoomRankFragment heartFragment = RoomRankFragment.newInstance(1, roomId);
        adapter.addFragment(contributionFragment);
        adapter.addFragment(heartFragment);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count (2), so both pages stay alive while the other tab is
        // shown.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        new TabsController.TabsControllerBuilder(this, mMiTabs, mViewPager, tabTitles, mColorTabNormal
                , mColorTabSelected, mColorTabIndicator).build().show();
    }
}
