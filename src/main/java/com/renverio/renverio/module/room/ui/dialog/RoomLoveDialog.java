/*
 * Shows online room users in a bottom dialog, page by page, and lets the user pick two of them,
 * then hands the pair to a callback. setArgs supplies an id and a list of user ids to leave out.
 * Each show resets the state and loads the first page, and a handler on the refresh layout
 * triggers further loads. The first tap stores a user and removes that user from the list, so the
 * same user cannot be picked twice. The second tap calls onPair with both users and dismisses the
 * dialog. mPage is shared by loadPage and the methods that reset it.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomUserLoveAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.callback.PairCallback;
import app.room.dialog.listener.LoveRefreshHandler;
import app.room.socket.RoomRemoteManager;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomLoveDialog extends BaseDialog {
    public TextView mTvTitle;
    public EmptyView mEmptyView;
    public RecyclerView mRvUsers;
    public SmartRefreshLayout mRefresh;

    /**
     * Ids whose users are dropped from every loaded page; setArgs refills this same list rather
     * than replacing it.
     */
    public List<String> mExcludedIds = new ArrayList<>();
    public String mSourceId;
    /**
     * Number of the last page requested. loadPage increments it before the request, so 0 means
     * nothing has been requested yet.
     */
    public int mPage;
    /**
     * Null while waiting for the first pick; set to the first pick until the second tap completes
     * the pair.
     */
    public RoomUserInfoBean mSelectedUser;
    public RvRoomUserLoveAdapter mAdapter;
    public PairCallback<RoomUserInfoBean> mCallback;

    public RoomLoveDialog(Context context, PairCallback<RoomUserInfoBean> callback) {
        super(context);
        mCallback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_love;
    }

    @Override
    public void initViews() {
        mRefresh.setOnMultiPurposeListener(new LoveRefreshHandler(this));

        mRvUsers.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new RvRoomUserLoveAdapter(context);
        mRvUsers.setAdapter(mAdapter);
        mAdapter.setListener((user, position) -> {
            // The first pick is kept and removed from the list; the second pick completes the pair
            if (mSelectedUser == null) {
                mSelectedUser = user;
                mAdapter.removeItemAt(position);
                // From here the adapter leaves the owner mode that onDialogShown turned on for the
                // first pick.
                mTvTitle.setText("请选择情侣房的成员");
                mAdapter.setOwnerMode(false);
            } else {
                // The callback receives the first pick, then the second.
                mCallback.onPair(mSelectedUser, user);
                dismiss();
            }
        });
    }

    @Override
    public void onDialogShown() {
        // Each show clears the list and the first pick, resets mPage to 0 and loads page 1.
        mSelectedUser = null;
        mPage = 0;
        mAdapter.setOwnerMode(true);

        mAdapter.clearData();
        // Clears a no-more-data flag left over from an earlier showing, so that load-more works
        // again.
        mRefresh.setNoMoreData(false);
        loadPage();
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom2top);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Two thirds of the screen height; for example, a 1920 px screen gives 1280 px.
        params.height = ResourceUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    /**
     * Copies the excluded ids into the existing list, so excluded must not be null. The adapter is
     * null until the views are initialised, hence the check. Returns this for chaining.
     */
    public RoomLoveDialog setArgs(String sourceId, List<String> excluded) {
        this.mSourceId = sourceId;
        this.mExcludedIds.clear();
        this.mExcludedIds.addAll(excluded);
        if (this.mAdapter != null) {
            this.mAdapter.clearData();
        }
        this.mPage = 0;
        return this;
    }

    /**
     * Requests page mPage+1 with 20 users per page. The response callback filters out excluded ids
     * and then passes the UI update to runAsync.
     */
    public final void loadPage() {
        mPage++;
        RoomRemoteManager.getInstance().getOnlineUsersByPage(mPage, 20, response -> {
            List<RoomUserInfoBean> dataList = response.getList();
            List<RoomUserInfoBean> filtered = new ArrayList<>();
            for (RoomUserInfoBean bean : dataList) {
                // Filtering can leave a page with fewer than 20 rows, even none, while the page
                // counter still advances.
                if (!mExcludedIds.contains(bean.get_id())) {
                    filtered.add(bean);
                }
            }
            runAsync(() -> {
                mAdapter.addData(filtered);
                // The empty state depends on all rows in the adapter, not on this page alone.
                if (mAdapter.getData().size() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRvUsers.setVisibility(View.INVISIBLE);
                } else {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    mRvUsers.setVisibility(View.VISIBLE);
                }
                // Both finishing calls are made because this same path serves pull-to-refresh and
                // load-more.
                mRefresh.finishLoadMore();
                mRefresh.finishRefresh();
                // The end test uses the unfiltered total. For example, page 3 gives 3*20=60, which
                // is at least a total of 55, so no more data is loaded.
                if (mPage * 20 >= response.getTotalCount()) {
                    mRefresh.setNoMoreData(true);
                }
            });
        });
    }

    /**
     * Static wrapper so that code outside the class can load the next page.
     */
    public static void reload(RoomLoveDialog dialog) {
        dialog.loadPage();
    }
}
