/*
 * Shows a bottom dialog that lists a room's online users page by page, so one can be picked, or in
 * micMode be picked for a seat. reset() stores the room id and the ids to hide and rewinds page.
 * onDialogShown() clears the list and calls loadUsers(). Later pages come through the refresh
 * handler, which reaches page, loadUsers and the adapter through the static helpers. Each fetched
 * page is filtered, merged with the rows already shown and re-sorted newest join first, and a tap
 * hands the row to the listener set by setOnUserSelectListener.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.module.room.adapter.RvRoomUserOnlineAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.callback.ItemCallback;
import app.room.dialog.listener.UserOnlineRefreshHandler;
import app.room.socket.RoomRemoteManager;
import app.session.SessionManager;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.renverio.renverio.R;

public class RoomUserOnlineDialog extends BaseDialog {
    public TextView mTvTitle;
    public RecyclerView mRvUsers;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;
    public boolean micMode;
    public String sexFilter;
    public String roomId;
    public RvRoomUserOnlineAdapter adapter;
    /**
     * Ids skipped in every mode; each reset() call replaces them rather than adding to them.
     */
    public List<String> excludedIds = new ArrayList<>();
    public ItemCallback<RoomUserInfoBean> mUserSelectListener;

    public RoomUserOnlineDialog(Context context) {
        super(context);
    }

    // Accessors used by the refresh handler
    public static int setPage(RoomUserOnlineDialog dialog, int page) {
        // Only stores the value; the next loadUsers() adds one before requesting, so setting 0
        // fetches page 1.
        dialog.page = page;
        return page;
    }

    public static void loadNextPage(RoomUserOnlineDialog dialog) {
        dialog.loadUsers();
    }

    public static RvRoomUserOnlineAdapter getAdapter(RoomUserOnlineDialog dialog) {
        return dialog.adapter;
    }

    public RoomUserOnlineDialog setSexFilter(String filter) {
        sexFilter = filter;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_user_online;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Two thirds of the screen height, e.g. a 1920-pixel-high screen gives 1920 * 2 / 3 = 1280
        // pixels.
        params.height = ResourceUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    @Override
    public void initViews() {
        mRefresh.setOnMultiPurposeListener(new UserOnlineRefreshHandler(this));
        mRvUsers.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter exists only from here on, which is why reset() checks it for null.
        adapter = new RvRoomUserOnlineAdapter(context);
        adapter.setOnItemClickListener((data, position) -> {
            if (mUserSelectListener != null) {
                mUserSelectListener.onItem(data);
            }
        });
        mRvUsers.setAdapter(adapter);
        // The tip is fixed here, so setMicMode() has to be called before the views are set up for
        // mic mode to get its tip.
        mEmptyView.setTextEmptyTips(micMode ? "暂无可抱麦的人" : "暂无在线的人");
    }

    @Override
    public void onDialogShown() {
        if (micMode) {
            mTvTitle.setText("请选择抱麦用户");
        }
        // Clears the rows but leaves page as it is; call reset() first to start again from page 1.
        adapter.clearData();
        loadUsers();
    }

    public RoomUserOnlineDialog reset(String roomId, List<String> ids) {
        this.roomId = roomId;
        excludedIds.clear();
        if (ids != null) {
            excludedIds.addAll(ids);
        }
        if (adapter != null) {
            adapter.clearData();
        }
        // The next loadUsers() raises this to 1, so the first request after a reset asks for page
        // 1.
        page = 0;
        return this;
    }

    public int page = 0;

    public final void loadUsers() {
        // Raised before the request so each call asks for the page after the last one, 20 rows at
        // a time.
        page += 1;
        RoomRemoteManager.getInstance().getOnlineUsersByPage(page, 20, bean -> {
            List<RoomUserInfoBean> users = bean.getList();
            List<RoomUserInfoBean> onlineUsers = new ArrayList<>();
            long currentTime = SessionManager.getInstance().getServerTime();
            for (RoomUserInfoBean userInfoBean : users) {
                // Every returned user is cached, including the ones filtered out below.
                RoomRemoteManager.getInstance().cacheUserInfo(userInfoBean);
                // Developer accounts and excluded ids are dropped in both modes.
                if (userInfoBean.isDeveloper() || excludedIds.contains(userInfoBean.get_id())) {
                    continue;
                }
                if (!micMode) {
                    onlineUsers.add(userInfoBean);
                } else {
                    UserBanDataBean banData = userInfoBean.getBanData();
                    // Server time is divided by 1000 before it is compared with the seat ban end,
                    // so a currentTime of 5000 gives 5 and a ban ending at 6 still hides the user,
                    // while one ending at 5 or earlier does not.
                    if (banData != null && banData.getRoomSeatendTs() > currentTime / 1000) {
                        continue;
                    }
                    // An empty or null sexFilter keeps every user; otherwise only users whose
                    // getSex() equals it exactly stay.
                    if (!TextUtils.isEmpty(sexFilter)) {
                        if (TextUtils.equals(userInfoBean.getSex(), sexFilter)) {
                            onlineUsers.add(userInfoBean);
                        }
                    } else {
                        onlineUsers.add(userInfoBean);
                    }
                }
            }
            // Rows already shown are appended and nothing removes repeats, so a user returned on
            // two pages appears twice.
            onlineUsers.addAll(adapter.getData());
            // Descending by join time: a joinTs of 30 sorts before a joinTs of 10.
            Collections.sort(onlineUsers, (o1, o2) -> Integer.compare(o2.getJoinTs(), o1.getJoinTs()));
            // The view updates are handed to runAsync instead of being made inside the request
            // callback.
            runAsync(() -> {
                adapter.setData2(onlineUsers);
                // The empty view and the list swap visibility; INVISIBLE keeps the list's space in
                // the layout.
                if (adapter.getData().size() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRvUsers.setVisibility(View.INVISIBLE);
                } else {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    mRvUsers.setVisibility(View.VISIBLE);
                }
                // Both the load-more and the refresh indicators are stopped, whichever of them
                // started this call.
                mRefresh.finishLoadMore();
                mRefresh.finishRefresh();
            });
        });
    }

    public RoomUserOnlineDialog setMicMode(boolean flag) {
        micMode = flag;
        return this;
    }

    public void setOnUserSelectListener(ItemCallback<RoomUserInfoBean> listener) {
        mUserSelectListener = listener;
    }
}
