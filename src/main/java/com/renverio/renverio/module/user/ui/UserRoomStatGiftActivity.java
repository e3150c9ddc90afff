/*
 * Shows gift totals for one live session of a room, with a paged list of gift log entries under
 * them. The room id, session count and both totals arrive as intent extras from the caller.
 * onCreate reads them, wires the refresh listener and adapter, shows the totals and requests page
 * one. Each page's result goes to a callback that holds this activity and the loadMore flag.
 */
package com.renverio.renverio.module.user.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.adapter.RvRoomStatGiftAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.data.cache.GiftCache;
import app.user.callback.UserRoomStatGiftDataCallback;
import app.user.callback.UserRoomStatGiftRefreshListener;
import app.user.data.UserRepository;
import app.util.StatusBarUtils;
import com.renverio.renverio.R;

@Route(path = "/user/room_stat/gift")
public class UserRoomStatGiftActivity extends BaseActivity {

    public TextView mTvGiftCount;
    public TextView mTvGiftValue;
    public EmptyView mEmptyView;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;

    public String roomId;
    public int liveTimes;
    public int giftCount;
    public int giftValue;
    public int page;

    public RvRoomStatGiftAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_room_stat_gift);
        showTipText(getString(R.string.str_user_room_stat_gift_activity));
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);
        // Extras must be read before initData, which displays giftCount and giftValue and queries
        // with roomId and liveTimes; a missing int extra becomes 0.
        readExtras();
        initList();
        initData();
    }

    public final void initList() {
        mRefresh.setOnMultiPurposeListener(new UserRoomStatGiftRefreshListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new RvRoomStatGiftAdapter(activityContext);
        mRvItems.setAdapter(adapter);
    }

    public final void readExtras() {
        roomId = getIntent().getStringExtra("EXTRA_USER_ROOM_ID");
        liveTimes = getIntent().getIntExtra("EXTRA_USER_ROOM_LIVE_TIMES", 0);
        giftCount = getIntent().getIntExtra("EXTRA_USER_ROOM_LIVE_GIFT_COUNT", 0);
        giftValue = getIntent().getIntExtra("EXTRA_USER_ROOM_LIVE_GIFT_VALUE", 0);
    }

    public final void initData() {
        mTvGiftCount.setText(String.valueOf(giftCount));
        mTvGiftValue.setText(String.valueOf(giftValue));
        loadData(false);
    }

    /**
     * A fresh load resets page to 1 and each load-more advances it by one, so successive calls
     * give 1, 2, 3, with 30 items asked for per page.
     */
    public final void loadData(boolean loadMore){
        if (loadMore) {
            ++page;
        } else {
            page = 1;
        }

        // The gift cache is fetched first and its emitted value s is ignored; the log query runs
        // only after getAll emits.
        GiftCache.getInstance()
                .getAll()
                .flatMap(s -> UserRepository.instance().searchGiftLogs(page, 30, liveTimes, roomId))
                .subscribe(new UserRoomStatGiftDataCallback(this, loadMore));
    }
}
