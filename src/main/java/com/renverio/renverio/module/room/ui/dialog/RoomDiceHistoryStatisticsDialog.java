/*
 * Bottom sheet with two tabs, history scores and game statistics. Each tab is a page in a
 * ViewPager, and a MagicIndicator is driven by TabsController. Both pages are inflated from the
 * same layout, so each page's list and empty view are found through that page. Data is fetched on
 * demand: onDialogShown loads the current page, and selectTab forwards a position to loadTab.
 * Every load asks RoomRemoteManager again, then either replaces the adapter data or shows the
 * empty view.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryScoreBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryStatisticsBean;
import com.renverio.renverio.module.room.adapter.RvRoomDiceHistoryScoreAdapter;
import com.renverio.renverio.module.room.adapter.RvRoomDiceHistoryStatisticsAdapter;

import app.core.main.module.room.dialog.listener.TabPageChangeListener;
import app.room.socket.RoomRemoteManager;
import app.room.adapter.ViewListPagerAdapter;
import app.ui.tabs.TabsController;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomDiceHistoryStatisticsDialog extends BaseDialog {

    public MagicIndicator mMagicIndicator;

    public ViewPager mViewPager;

    /**
     * Index order must match pages: index 0 is scores and index 1 is statistics, which loadTab
     * relies on.
     */
    public String[] tabTitles = {"历史积分", "游戏统计"};
    public int mColorTabSelected;
    // 非选中tab字体颜色
    public int mColorTabNormal;
    // 下划线
    public int mColorTabIndicator;

    /**
     * Page views in tab order, filled once by initViews and handed to the pager adapter.
     */
    public List<View> pages = new ArrayList<>();

    public View scoreEmptyView;
    public RvRoomDiceHistoryScoreAdapter scoreAdapter;
    /**
     * Last score response; its list already has a blank header inserted at index 0.
     */
    public RoomDiceHistoryScoreBean scoreBean;

    public View statisticsEmptyView;
    public RvRoomDiceHistoryStatisticsAdapter statisticsAdapter;

    public RoomDiceHistoryStatisticsDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_history_statistics;
    }

    @Override
    public void initViews() {
        // Both pages use the same layout. attachToRoot is false because the pager adapter adds the
        // views itself.
        View pageScore = getLayoutInflater().inflate(R.layout.layout_room_dice_history_score, mViewPager, false);
        View pageStatistics = getLayoutInflater().inflate(R.layout.layout_room_dice_history_score, mViewPager, false);
        pages.add(pageScore);
        pages.add(pageStatistics);

        ViewListPagerAdapter adapter = new ViewListPagerAdapter();
        adapter.setViews(pages);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        // The builder takes the normal color before the selected color, the reverse of the field
        // order above.
        TabsController.TabsControllerBuilder tabsControllerBuilder = new TabsController.TabsControllerBuilder(context,
                mMagicIndicator,
                mViewPager,
                tabTitles,
                mColorTabNormal,
                mColorTabSelected,
                mColorTabIndicator);
        tabsControllerBuilder.setTextSize(16);
        tabsControllerBuilder.setUseScale(false);
        tabsControllerBuilder.build().show();

        // 初始化积分列表
        RecyclerView rvScore = pageScore.findViewById(R.id.rv_score);
        rvScore.setLayoutManager(new LinearLayoutManager(context));
        scoreAdapter = new RvRoomDiceHistoryScoreAdapter(context);
        rvScore.setAdapter(scoreAdapter);
        scoreEmptyView = pageScore.findViewById(R.id.layout_empty);

        // 初始化统计列表
        RecyclerView rvStatistics = pageStatistics.findViewById(R.id.rv_score);
        rvStatistics.setLayoutManager(new LinearLayoutManager(context));
        statisticsAdapter = new RvRoomDiceHistoryStatisticsAdapter(context);
        rvStatistics.setAdapter(statisticsAdapter);
        statisticsEmptyView = pageStatistics.findViewById(R.id.layout_empty);
    }

    @Override
    public void onDialogShown() {
        // Loads whichever page the pager currently shows; on a fresh pager that is 0, so scores
        // are fetched first.
        loadTab(mViewPager.getCurrentItem());
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottomInBottomOut);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Two thirds of the screen height using integer math: 2400 px gives 1600, and 1000 px
        // gives 666.
        layoutParams.height = ResourceUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    /**
     * Each call fetches again; nothing is cached between tab switches. An empty or null response
     * shows the empty view and leaves the adapter's old data in place.
     */
    public final void loadScores() {
        RoomRemoteManager.getInstance().getDicePkLogs(bean -> {
            scoreBean = bean;
            if (scoreBean != null && scoreBean.getList() != null && scoreBean.getList().size() > 0) {
                scoreEmptyView.setVisibility(View.GONE);
                List<RoomDiceHistoryScoreBean.ScoreBean> list = scoreBean.getList();
                // empty item shown as the list header
                list.add(0, new RoomDiceHistoryScoreBean.ScoreBean());
                scoreAdapter.setData2(list);
            } else {
                scoreEmptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void loadStatistics() {
        RoomRemoteManager.getInstance().getDiceStatistics(this::showStatistics);
    }

    /**
     * Copies each entry's score onto its user object and gives the adapter the users, in server
     * order. Every entry must carry a user, because getUser() is dereferenced without a check.
     */
    public final void showStatistics(RoomDiceHistoryStatisticsBean bean) {
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            statisticsEmptyView.setVisibility(View.GONE);
            List<RoomDiceHistoryStatisticsBean.ScoreBean> list = bean.getList();
            List<RoomUserInfoBean> userList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                RoomDiceHistoryStatisticsBean.ScoreBean statisticsBean = list.get(i);
                RoomUserInfoBean roomUserInfoBean = statisticsBean.getUser();
                roomUserInfoBean.setScore(statisticsBean.getScore());
                userList.add(roomUserInfoBean);
            }
            statisticsAdapter.setData2(userList);
        } else {
            statisticsEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static forwarder: selectTab(dialog, 1) loads the statistics page.
     */
    public static void selectTab(RoomDiceHistoryStatisticsDialog dialog, int position) {
        dialog.loadTab(position);
    }

    /**
     * Any position other than 0, including out-of-range values, loads statistics.
     */
    public final void loadTab(int position) {
        if (position == 0)
            loadScores();
        else
            loadStatistics();
    }
}
