/*
 * Shows who sent a room red packet, how many of its shares are claimed, what the current user got,
 * and the list of claims. onCreate reads the packet id and type label from the intent and wires
 * the refresh layout and the list. loadData then fetches the detail from RoomRemoteManager, and
 * bindDetail fills the header and the adapter. A pull to refresh goes through the listener given
 * to the refresh layout, and reload re-runs the same request.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.RoomRedPacketDetailBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomRedPacketDetailAdapter;
import com.renverio.renverio.widget.VipHeadView;

import app.room.socket.RoomRemoteManager;
import app.room.redpacket.listener.DetailActivityLoadListener;
import app.session.SessionManager;
import app.util.StatusBarUtils;

import java.util.List;

@Route(path = "/room/redpacket/detail")
public class RoomRedPacketDetailActivity extends BaseActivity {

    public View mLayoutCoin;
    public TextView mTvCoin;
    public VipHeadView mIvAvatar;
    public TextView mTvUser;
    public TextView mTvCoinDetail;
    public ImageView mIvBarBack;
    public RecyclerView mRvRecord;
    public SmartRefreshLayout mRefresh;

    /**
     * Packet id from the intent; an empty id ends the screen before any view is set up or any
     * request is sent.
     */
    public String redPacketId;
    /**
     * Label put after the sender's name in the header; falls back to a fixed label when the intent
     * has none.
     */
    public String redPacketType;
    public RvRoomRedPacketDetailAdapter adapter;
    /**
     * Session user read once in onCreate; its id picks out the current user's own claim in the
     * fetch logs.
     */
    public UserInfoBean userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_detail);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, false);
        userInfo = SessionManager.getInstance().getUserInfo();
        redPacketId = getIntent().getStringExtra("EXTRA_RED_PACKET_ID");
        redPacketType = getIntent().getStringExtra("EXTRA_RED_PACKET_TYPE");
        // The fallback is applied before the id check, so the label is set even on the path that
        // finishes at once.
        if (TextUtils.isEmpty(redPacketType)) {
            redPacketType = "红包";
        }
        if (TextUtils.isEmpty(redPacketId)) {
            showToast("红包ID为空");
            // Returning here skips setupViews and initData, so no adapter is created and no
            // request is made for a packet without an id.
            finish();
            return;
        }
        setupViews();
        initData();
    }

    public void onViewClicked() {
        finish();
    }

    public final void setupViews() {
        mRefresh.setOnMultiPurposeListener(new DetailActivityLoadListener(this));
        mRvRecord.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new RvRoomRedPacketDetailAdapter(activityContext);
        mRvRecord.setAdapter(adapter);
    }

    public final void initData() {
        loadData();
    }

    public final void loadData() {
        // Both the error path and the completion path stop the refresh spinner, so a pull to
        // refresh ends whether the request fails or succeeds; the subscription is kept in
        // disposables with the activity's other work.
        disposables.add(RoomRemoteManager.getInstance().getRedPacketDetail(redPacketId).subscribe(this::bindDetail, throwable -> { logError(throwable); mRefresh.finishRefresh(); }, () -> mRefresh.finishRefresh()));
    }

    /**
     * Reloads the detail data of the given activity.
     */
    public static void reload(RoomRedPacketDetailActivity activity) {
        activity.loadData();
    }

    public final void bindDetail(RoomRedPacketDetailBean detail) {
        RoomRedPacketDetailBean.RedbagBean redbag = detail.getRedbag();
        List<RoomRedPacketDetailBean.FetchLogs> fetchLogs = detail.getFetchLogs();
        mTvUser.setText(String.format("%s 的%s", redbag.getUserData().getNickname(), redPacketType));
        mIvAvatar.setHeadInfo(redbag.getUserData().getHead(), redbag.getUserData().getHeadFrame());
        // While shares remain, shows claimed/total and the coins left: 3 of 10 claimed from 1000
        // coins with 300 taken shows 3/10 and 700 left. Otherwise it shows only the claimed/total
        // count.
        if (redbag.getFetchCount() < redbag.getCount()) {
            mTvCoinDetail.setText(String.format("领取%d/%d个,剩余%d%s", redbag.getFetchCount(), redbag.getCount(), redbag.getCoin() - redbag.getFetchCoin(), App.getInstance().getString(R.string.beauty_coin)));
        } else {
            mTvCoinDetail.setText(String.format("%d/%d,已领完", redbag.getFetchCount(), redbag.getCount()));
        }
        // Hidden first, so the own-amount block shows only when a log from the current user is
        // found below.
        mLayoutCoin.setVisibility(View.INVISIBLE);
        if (fetchLogs != null) {
            RoomRedPacketDetailBean.FetchLogs max = null;
            for (RoomRedPacketDetailBean.FetchLogs fetchLog : fetchLogs) {
                if (TextUtils.equals(fetchLog.getUserid(), userInfo.get_id())) {
                    mTvCoin.setText(String.valueOf(fetchLog.getGetCoin()));
                    mLayoutCoin.setVisibility(View.VISIBLE);
                }
                // Strict greater-than keeps the earliest log among equal top amounts.
                if (max == null || fetchLog.getGetCoin() > max.getGetCoin()) {
                    max = fetchLog;
                }
            }
            // The largest claim is only marked once every packet has been taken.
            if (max != null && redbag.getFetchCount() >= redbag.getCount()) {
                max.setMax(true);
            }
            // Nothing is handed to the adapter when the server sends no fetch logs.
            adapter.setData2(fetchLogs);
        }
    }

}
