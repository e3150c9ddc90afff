/*
 * Hosts the ranking screen as a tab strip over a ViewPager. The "id" intent extra decides the
 * mode: a non-empty value gives two room tabs backed by RankDetailFragment with types 4 and 5, and
 * otherwise there are three platform tabs made of RankDetailFragment types 1 and 2 plus
 * RankCloseDetailFragment. setupTabs fills titles first, then builds the pager and finally the tab
 * controller, both of which take titles.
 */
package com.renverio.renverio.module.rank.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import app.base.TabFragmentAdapter;
import app.util.StatusBarUtils;
import app.ui.tabs.TabsController;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/rank/main")
public class RankMainActivity extends BaseActivity {

    public MagicIndicator mMiTabs;
    public ViewPager mVpItems;

    public String[] titles;
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator; //指示器颜色

    public String roomId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_main);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        // Read before setupTabs, which branches on it through isRoomMode.
        roomId = getIntent().getStringExtra("id");
        // mMiTabs and mVpItems must already be bound at this point, because setupViewPager and
        // initTabs use them.
        setupTabs();
    }

    public void onViewClicked() {
        finish();
    }

    public final void initTabs() {
        // The three colour fields must be set before this, because the builder copies them along
        // with the titles and the pager.
        TabsController.TabsControllerBuilder builder = new TabsController.TabsControllerBuilder(this, mMiTabs,
                mVpItems, titles, mColorTabNormal, mColorTabSelected, mColorTabIndicator);
        TabsController tabsController = builder.build();
        tabsController.show();
    }

    public final void setupTabs() {
        // Title order must match the order in which setupViewPager adds fragments.
        if (isRoomMode()) {
            // 房间排行榜(贡献榜、心动榜)
            titles = new String[]{"贡献榜", "心动榜"};
        } else {
            // 平台排行榜(财力榜，魅力榜，甜蜜榜)
            titles = new String[]{"财力榜", "魅力榜", "甜蜜榜"};
        }

        setupViewPager();

        initTabs();
    }

    public final void setupViewPager() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), titles);
        if (isRoomMode()) {
            adapter.addFragment(RankDetailFragment.newRoomInstance(roomId, 4));
            adapter.addFragment(RankDetailFragment.newRoomInstance(roomId, 5));
        } else {
            adapter.addFragment(RankDetailFragment.newInstance(1));
            adapter.addFragment(RankDetailFragment.newInstance(2));
            adapter.addFragment(RankCloseDetailFragment.newInstance());
        }
        // The limit equals the page count (2 in room mode, 3 otherwise), so every tab's fragment
        // stays retained while swiping.
        mVpItems.setOffscreenPageLimit(adapter.getCount());
        mVpItems.setAdapter(adapter);
    }

    public boolean isRoomMode() {
        return !TextUtils.isEmpty(roomId);
    }
}
