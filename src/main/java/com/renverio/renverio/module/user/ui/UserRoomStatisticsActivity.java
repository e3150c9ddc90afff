/*
 * Lists a user's per-room statistics with pull-to-refresh and paging, under a header that shows
 * either union data or room reward data. Reward info and the first page load independently at
 * start. The reward subscription is held in disposables, while page results go to a callback
 * holding this activity and the loadMore flag. Tapping a row opens the gift screen for that room
 * session. Both header kinds open a confirm dialog that clears statistics and then reloads reward
 * info.
 */
package com.renverio.renverio.module.user.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.user.UserRoomRewardBean;
import com.renverio.renverio.bean.user.UserRoomUnionBean;
import com.renverio.renverio.module.user.adapter.RvUserRoomStatAdapter;
import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsNormalView;
import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsUnionView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.module.common.HeaderAdapterWrapper;
import app.session.AppPrefs;
import app.user.callback.RoomStatisticsCallback;
import app.user.callback.UserRoomStatisticsRefreshListener;
import app.user.data.UserRepository;
import app.util.StatusBarUtils;
import com.renverio.renverio.R;

@Route(path = "/user/room_stat")
public class UserRoomStatisticsActivity extends BaseActivity {

    public EmptyView mEmptyView;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;
    public int page;
    public RvUserRoomStatAdapter adapter;
    public HeaderAdapterWrapper headerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_room_statistics);
        showTipText(getString(R.string.str_user_room_statistics_activity_2));
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        // initList must run first: loadRewardInfo ends in updateHeader, which uses the
        // headerAdapter created in initList.
        initList();
        initData();
    }

    public final void initData() {
        loadRewardInfo();
        loadData(false);
    }

    public final void loadRewardInfo() {
        disposables.add(UserRepository.instance()
                .getRoomReward()
                .subscribe(roomStatisticsBean -> {
                    UserRoomRewardBean reward = roomStatisticsBean.getRoomRewardData();
                    UserRoomUnionBean union = roomStatisticsBean.getUnionData();
                    updateHeader(reward, union);
                }, this::logError));
    }

    public final void initList() {
        mRefresh.setOnMultiPurposeListener(new UserRoomStatisticsRefreshListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new RvUserRoomStatAdapter(activityContext);
        // Each row passes its room id, live count and gift totals as the extras the gift screen
        // reads, so the extra keys must match on both sides.
        adapter.setOnItemClickListener((item, position) ->
                ARouter.getInstance()
                        .build("/user/room_stat/gift")
                        .withString("EXTRA_USER_ROOM_ID", item.getRoomId())
                        .withInt("EXTRA_USER_ROOM_LIVE_TIMES", item.getRoomLiveTimes())
                        .withInt("EXTRA_USER_ROOM_LIVE_GIFT_COUNT", item.getTotalGiftCount())
                        .withInt("EXTRA_USER_ROOM_LIVE_GIFT_VALUE", item.getTotalGiftValue())
                        .navigation()
        );
        // Rows are wrapped so header views can sit above them; the list displays the wrapper, not
        // adapter.
        headerAdapter = new HeaderAdapterWrapper(adapter);
        mRvItems.setAdapter(headerAdapter);
    }

    public final void showClearConfirm() {
        new CustomAlertDialog(activityContext)
                .setTitle(getString(R.string.str_room_live_fragment_21))
                .setContent(String.format(getString(R.string.str_user_room_statistics_activity_4), getString(R.string.str_exchange_type_2)))
                .setConfirmText(getString(R.string.str_room_live_fragment_56))
                .setOnConfirmListener(() -> {
                    // Clearing reloads only the reward info and header; the room list is not
                    // reloaded here.
                    disposables.add(UserRepository.instance()
                            .clearRoomStatistics()
                            .subscribe(responseBean -> {
                                showToastRes(R.string.str_user_room_statistics_activity_5);
                                loadRewardInfo();
                            }, this::logError));
                }).show();
    }

    /**
     * page resets to 1 on a fresh load and steps up by one per load-more; each request asks for 20
     * rows.
     */
    public final void loadData(boolean loadMore) {
        if (loadMore) {
            ++page;
        } else {
            page = 1;
        }

        UserRepository.instance()
                .getRoomStatistics(page, 20)
                .subscribe(new RoomStatisticsCallback(this, loadMore));
    }

    public final void updateHeader(UserRoomRewardBean reward, UserRoomUnionBean union) {
        // Existing headers are dropped first because this runs again after each clear, which would
        // otherwise stack a second header.
        headerAdapter.removeAllHeaderView();

        // A union with a non-empty id takes precedence over reward data. The tip action opens the
        // union's web page only when the union has a URL; otherwise the tip shows no action.
        if (union != null && !TextUtils.isEmpty(union.get_id())) {
            UserRoomStatisticsUnionView headerUnion = new UserRoomStatisticsUnionView(activityContext);
            headerUnion.setClickListener(v -> showClearConfirm());
            headerUnion.bindData(union, reward);
            headerAdapter.addHeaderView(headerUnion);

            if (!TextUtils.isEmpty(union.getUrl())) {
                showTipAndAction(getString(R.string.str_user_room_statistics_activity_2), getString(R.string.str_user_room_statistics_activity_3), v -> {
                    String webUrl = union.getUrl();
                    // The URL is read again when the action is tapped, so an empty value at that
                    // moment opens nothing.
                    if (!TextUtils.isEmpty(webUrl)) {
                        App.getInstance().openWebPageFromActivity(this, webUrl);
                    }
                });
            } else {
                showTipAndAction(getString(R.string.str_user_room_statistics_activity_2), "", null);
            }
        } else if (reward != null && (reward.isRoomRewardEnable() || reward.getCoin() > 0)) {
            UserRoomStatisticsNormalView headerRoom = new UserRoomStatisticsNormalView(activityContext);
            headerRoom.setRewardClickListener(v -> showClearConfirm());
            headerRoom.setRewardInfo(reward);
            headerAdapter.addHeaderView(headerRoom);

            showTipAndAction(getString(R.string.str_user_room_statistics_activity_2), getString(R.string.str_user_room_statistics_activity), (v) ->
                    App.getInstance().openWebPage(AppPrefs.getInstance().getConfig().getWebCos() + "/static_android/roomReward_help.html"));
        } else {
            // With neither a union nor a qualifying reward, no header is added and the tip carries
            // no action.
            showTipAndAction(getString(R.string.str_user_room_statistics_activity_2), "", null);
        }
    }

}
