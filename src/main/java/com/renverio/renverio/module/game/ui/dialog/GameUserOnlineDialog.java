/*
 * Shows a bottom sheet of online game users for picking one, optionally narrowed by sex. Each
 * loadPage fetches the next 20 users from WolfGameManager and filters them. It then merges them
 * with the rows already in RvRoomUserOnlineAdapter and re-sorts everything by join time, newest
 * first. When sexFilterEnabled is on, users under an active seat ban and users whose sex differs
 * from sexFilter are also dropped. setData and onDialogShown reset page and rows, and the refresh
 * listener loads further pages through the static accessors.
 */
package com.renverio.renverio.module.game.ui.dialog;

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
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomUserOnlineAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.callback.ItemCallback;
import draw.game.service.WolfGameManager;
import app.game.ui.listener.GameUserOnlineRefreshListener;
import app.session.SessionManager;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.renverio.renverio.R;

/**
 * 游戏中房间在线用户弹窗.
 */
public class GameUserOnlineDialog extends BaseDialog {

    public int page;

    public String roomId;

    /// 排除的在线用户id列表
    public List<String> excludedIds = new ArrayList<>();

    /// 性别过滤
    public boolean sexFilterEnabled;

    /**
     * The sex value a user must match when sexFilterEnabled is on; if it is empty or null, every
     * user is excluded.
     */
    public String sexFilter;

    public ItemCallback<RoomUserInfoBean> selectListener;

    public RecyclerView mRvUsers;

    public SmartRefreshLayout mRefresh;

    public EmptyView mEmptyView;

    public TextView mTvTitle;

    public RvRoomUserOnlineAdapter adapter;

    public GameUserOnlineDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        mRefresh.setOnMultiPurposeListener(new GameUserOnlineRefreshListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvUsers.setLayoutManager(layoutManager);
        adapter = new RvRoomUserOnlineAdapter(context);
        // A tap does not dismiss the dialog; it stays open after selectListener receives the row.
        adapter.setOnItemClickListener((item, position) -> {
            if (selectListener != null) {
                selectListener.onItem(item);
            }
        });
        mRvUsers.setAdapter(adapter);
        // sexFilterEnabled is read only once here, so it must be set before initViews runs for the
        // empty-view text to match the filter.
        mEmptyView.setTextEmptyTips(context.getString(sexFilterEnabled ? R.string.str_game_user_online_dialog : R.string.str_game_user_online_dialog_2));
    }

    /**
     * Fetches the next 20 users and filters them. It merges them with the rows already shown and
     * re-sorts the whole list with the latest join first.
     */
    // 供刷新监听器类调用的访问方法
    public static void setPage(GameUserOnlineDialog dialog, int page) {
        dialog.page = page;
    }

    public static RvRoomUserOnlineAdapter getAdapter(GameUserOnlineDialog dialog) {
        return dialog.adapter;
    }

    public static void loadPageOf(GameUserOnlineDialog dialog) {
        dialog.loadPage();
    }

    public final void loadPage() {
        page++;
        WolfGameManager.getInstance().requestOnlineUsers(page, 20, cmdOnlineUsers -> {
            List<GameUserInfoBean> data = cmdOnlineUsers.getList();
            List<RoomUserInfoBean> users = new ArrayList<>();
            // Server time is read once per page and divided by 1000 so it can be compared in
            // seconds with the ban end stamp. For example, a server time of 5000 gives 5, so a ban
            // ending at 6 still excludes the user.
            long serverTime = SessionManager.getInstance().getServerTime();
            for (RoomUserInfoBean user : data) {
                // 排除开发者
                if (user.isDeveloper()) {
                    continue;
                }
                // 待排除id列表
                if (excludedIds.contains(user.get_id())) {
                    continue;
                }
                // 过滤性别
                if (!sexFilterEnabled) {
                    // With the filter off, neither ban state nor sex is checked.
                    users.add(user);
                    continue;
                }
                // 判断是否被封
                UserBanDataBean banData = user.getBanData();
                if (banData != null && banData.getRoomSeatendTs() > serverTime / 1000L) {
                    continue;
                }
                // 待过滤性别
                if (TextUtils.isEmpty(sexFilter) || !TextUtils.equals(user.getSex(), sexFilter)) {
                    continue;
                }
                users.add(user);
            }
            // 合并再排序
            users.addAll(adapter.getData());
            // The arguments are swapped to get descending order: join stamps 10, 30, 20 become 30,
            // 20, 10.
            Collections.sort(users, (o1, o2) -> Integer.compare(o2.getJoinTs(), o1.getJoinTs()));
            // 更新 UI
            runAsync(() -> {
                // setData2 receives the full merged list, not just this page.
                adapter.setData2(users);
                if (adapter.getData().size() != 0) {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    mRvUsers.setVisibility(View.VISIBLE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRvUsers.setVisibility(View.INVISIBLE);
                }
                mRefresh.finishLoadMore();
                // Both indicators are stopped, whichever gesture started the load.
                mRefresh.finishRefresh();
            });
        });
    }

    @Override
    public void onDialogShown() {
        if (sexFilterEnabled) {
            // The title changes only when the filter is on; otherwise the layout's own title
            // stays.
            mTvTitle.setText(R.string.str_game_user_online_dialog_3);
        }
        // Rows and page are reset so loading starts again from the first page.
        adapter.clearData();
        page = 0;
        loadPage();
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Two thirds of the screen height using integer division; for example, 1920 pixels gives
        // 1280.
        layoutParams.height = ResourceUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    public GameUserOnlineDialog setData(String roomId, List<String> excIds) {
        this.roomId = roomId;
        // excludedIds is replaced with the items of excIds, or left empty when excIds is null.
        this.excludedIds.clear();
        if (excIds != null) {
            excludedIds.addAll(excIds);
        }
        // 重置
        if (adapter != null) {
            // adapter is null before initViews, hence the null check.
            adapter.clearData();
        }
        page = 0;
        return this;
    }

    public GameUserOnlineDialog setOnSelectListener(ItemCallback<RoomUserInfoBean> listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_user_online;
    }
}
