/*
 * Bottom-anchored dialog that lists online room users page by page so one can be picked; picking a
 * row dismisses the dialog and hands that user to the select listener. Callers set excluded ids
 * and the listener, then show it, and onDialogShown resets paging and loads the first page.
 * loadPage fetches 20 users from RoomRemoteManager, drops developer accounts and excluded ids,
 * then through runAsync appends the rest, swaps between list and empty view and stops the refresh
 * animations. The refresh layout's listener is built with this dialog instance.
 */
package com.renverio.renverio.module.room.ui.dialog;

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
import com.renverio.renverio.module.room.adapter.RvRoomSwitchMasterAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.callback.ItemCallback;
import app.room.socket.RoomRemoteManager;
import app.room.dialog.listener.SwitchMasterRefreshHandler;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RoomSwitchMasterDialog  extends BaseDialog {

    public EmptyView mEmptyView;
    public RecyclerView mRvUsers;
    public SmartRefreshLayout mRefresh;
    public RvRoomSwitchMasterAdapter adapter;
    public ItemCallback<RoomUserInfoBean> listener;
    /**
     * Ids that are never listed; setExcludedIds replaces the whole list.
     */
    public List<String> excludedIds = new ArrayList<>();
    /**
     * Number of the last page requested; 0 means nothing requested yet.
     */
    public int page;

    public RoomSwitchMasterDialog(Context context) {
        super(context);
    }

    // Static accessors for helper classes outside this class
    public static int setPage(RoomSwitchMasterDialog dialog, int page) {
        // Returns the value it stored, not the previous page.
        dialog.page = page;
        return page;
    }

    public static void loadNextPage(RoomSwitchMasterDialog dialog) {
        dialog.loadPage();
    }

    public static RvRoomSwitchMasterAdapter getAdapter(RoomSwitchMasterDialog dialog) {
        return dialog.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_switch_master;
    }

    @Override
    public void initViews() {
        mRefresh.setOnMultiPurposeListener(new SwitchMasterRefreshHandler(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRvUsers.setLayoutManager(linearLayoutManager);
        adapter = new RvRoomSwitchMasterAdapter(context);
        // Dismisses before notifying, so a null listener still closes the dialog.
        adapter.setListener(result -> {
            dismiss();
            if (listener != null) {
                listener.onItem(result);
            }
        });
        mRvUsers.setAdapter(adapter);
    }

    public final void loadPage() {
        // Incremented before the request, so after a reset to 0 the first call asks for page 1.
        page++;
        RoomRemoteManager.getInstance().getOnlineUsersByPage(page, 20, result -> {
            List<RoomUserInfoBean> data = result.getList();
            List<RoomUserInfoBean> filteredData = new ArrayList<>();
            // Filtering is client-side, so a full page of 20 can add fewer rows, even none.
            for (RoomUserInfoBean item : data) {
                if (!item.isDeveloper() && !excludedIds.contains(item.get_id())) {
                    filteredData.add(item);
                }
            }
            runAsync(() -> {
                adapter.addData(filteredData);
                // Checks the adapter's total, not this page, so an empty later page keeps earlier
                // rows visible.
                if (adapter.getData().size() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRvUsers.setVisibility(View.INVISIBLE);
                } else {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    mRvUsers.setVisibility(View.VISIBLE);
                }
                mRefresh.finishLoadMore();
                mRefresh.finishRefresh();
                // Uses the unfiltered size: 20 returned with 18 excluded still allows another
                // page, while 15 returned ends paging.
                if (data.size() < 20) {
                    mRefresh.setNoMoreData(true);
                }
            });
        });
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void onDialogShown() {
        // Order matters: page back to 0, old rows cleared and load-more re-enabled before page 1
        // is requested.
        page = 0;
        adapter.clearData();
        mRefresh.setNoMoreData(false);
        loadPage();
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Two thirds of the screen height, e.g. 1920 px gives 1280 px.
        params.height = ResourceUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    /**
     * Null clears all exclusions; adapter is null before initViews, hence the check.
     */
    public RoomSwitchMasterDialog setExcludedIds(List<String> handlingIds) {
        excludedIds.clear();
        if (handlingIds != null) {
            excludedIds.addAll(handlingIds);
        }
        if (adapter != null) {
            adapter.clearData();
        }
        page = 0;
        return this;
    }

    public RoomSwitchMasterDialog setOnSelectListener(ItemCallback<RoomUserInfoBean> listener) {
        this.listener = listener;
        return this;
    }

}
