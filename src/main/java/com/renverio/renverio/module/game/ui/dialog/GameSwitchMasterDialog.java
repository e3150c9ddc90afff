/*
 * Shows a bottom sheet that lists online game users so one can be picked as the new room master.
 * Each load asks WolfGameManager for a page of 20 users, drops developers and any ids in
 * excludedIds, and appends the rest to RvRoomSwitchMasterAdapter. The refresh listener drives
 * further pages through the static accessors. page and the adapter rows are shared state:
 * onDialogShown and setExcludedIds reset both, and loadPage increments page before each request.
 * Tapping a row dismisses the dialog and then hands the row to selectListener.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomSwitchMasterAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.callback.ItemCallback;
import draw.game.service.WolfGameManager;
import app.game.ui.listener.GameSwitchMasterRefreshListener;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

/**
 * 游戏中切换房主人选.
 */
public class GameSwitchMasterDialog extends BaseDialog {

    /**
     * Receives the chosen row only after the dialog has been dismissed; when null, a tap just
     * closes the dialog.
     */
    public ItemCallback<RoomUserInfoBean> selectListener;

    public RecyclerView mRvUsers;

    public SmartRefreshLayout mRefresh;

    public EmptyView mEmptyView;

    public RvRoomSwitchMasterAdapter adapter;

    public int page;

    /// 待排除用户id
    public List<String> excludedIds = new ArrayList<>();

    public GameSwitchMasterDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        // The listener reaches page, adapter and loadPage through the static accessors below.
        mRefresh.setOnMultiPurposeListener(new GameSwitchMasterRefreshListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvUsers.setLayoutManager(layoutManager);
        adapter = new RvRoomSwitchMasterAdapter(context);
        adapter.setListener(item -> {
            this.dismiss();
            if (selectListener != null) {
                selectListener.onItem(item);
            }
        });
        mRvUsers.setAdapter(adapter);
    }

    /**
     * Requests the next page of 20 online users and drops developers and excluded ids. The rest
     * are inserted into the list, and the empty view or the list is shown depending on whether any
     * rows exist.
     */
    // 供刷新监听器类调用的访问方法
    public static void setPage(GameSwitchMasterDialog dialog, int page) {
        dialog.page = page;
    }

    public static RvRoomSwitchMasterAdapter getAdapter(GameSwitchMasterDialog dialog) {
        return dialog.adapter;
    }

    public static void loadPageOf(GameSwitchMasterDialog dialog) {
        dialog.loadPage();
    }

    public final void loadPage() {
        // Incremented before the request, so the first call after a reset asks for page 1, not
        // page 0.
        page++;
        WolfGameManager.getInstance().requestOnlineUsers(page, 20, cmdOnlineUsers -> {
            List<GameUserInfoBean> data = cmdOnlineUsers.getList();
            List<RoomUserInfoBean> users = new ArrayList<>();
            for (RoomUserInfoBean user : data) {
                // 排除开发者
                if (user.isDeveloper()) {
                    continue;
                }
                // 待排除id列表
                if (excludedIds.contains(user.get_id())) {
                    continue;
                }
                users.add(user);
            }
            runAsync(() -> {
                // Each page is appended after the rows already shown.
                adapter.addData(adapter.getData().size(), users);
                // The check counts every row shown so far, not just this page, so if all 20 users
                // of page 1 are filtered out, the empty view shows even when later pages exist.
                if (adapter.getData().size() != 0) {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    mRvUsers.setVisibility(View.VISIBLE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRvUsers.setVisibility(View.INVISIBLE);
                }
                // Both indicators are stopped, whichever gesture started the load.
                mRefresh.finishLoadMore();
                mRefresh.finishRefresh();
                // Pages of 20 are requested, so page * 20 users have been fetched before filtering.
                if (page * 20 >= cmdOnlineUsers.getTotalCount()) {
                    // For example, with a total of 45, page 3 gives 60 >= 45 and load-more is
                    // switched off, while page 2 gives 40 and load-more stays on.
                    mRefresh.setNoMoreData(true);
                }
            });
        });
    }

    @Override
    public void onDialogShown() {
        // Each time the dialog is shown it starts again from page 1, with an empty list and
        // load-more switched back on.
        page = 0;
        adapter.clearData();
        mRefresh.setNoMoreData(false);
        loadPage();
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Two thirds of the screen height in pixels, using integer division: a 1920-pixel screen
        // gives 1280.
        layoutParams.height = ResourceUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    public GameSwitchMasterDialog setOnSelectListener(ItemCallback<RoomUserInfoBean> listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_switch_master;
    }

    /**
     * 设置待排除的候选人id.
     */
    public GameSwitchMasterDialog setExcludedIds(List<String> excIds) {
        excludedIds.clear();
        if (excIds != null) {
            excludedIds.addAll(excIds);
        }
        // 重置
        if (adapter != null) {
            adapter.clearData();
        }
        page = 0;
        return this;
    }
}
