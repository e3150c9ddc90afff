/*
 * Shows singing score records for one room in a bottom sheet with a pull-to-refresh list. Each
 * time the dialog is shown, loadScores fetches the records, optionally drops the first one, fills
 * the adapter and shows or hides the empty view. The room id and the skip flag are read when the
 * request is built, so set them with the chained setters before showing. The user-select listener
 * is read on each tap and can be set at any time.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomSingScoreBean;
import com.renverio.renverio.module.room.adapter.RvRoomScoreLogAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.callback.ItemCallback;
import app.room.dialog.listener.ScoreLogRefreshListener;
import app.room.socket.RoomRemoteManager;
import app.util.ResourceUtils;
import app.util.ViewUtils;

import java.util.List;
import com.renverio.renverio.R;

public class RoomSingScoreLogDialog extends BaseDialog {

    public EmptyView mEmptyView;
    public RecyclerView mRvUsers;
    public SmartRefreshLayout mRefresh;

    public String roomId;

    public RvRoomScoreLogAdapter adapter;

    public ItemCallback<RoomUserInfoBean> userSelectListener;

    /**
     * When true, loadScores removes the first record of each response before display.
     */
    public boolean skipFirst;

    public RoomSingScoreLogDialog(Context context) {
        super(context);
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        Point screen = ResourceUtils.getScreenSize(getContext());
        // Two thirds of the screen height in integer pixels; a 1920-pixel screen gives 1280.
        lp.height = screen.y * 2 / 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_sing_score_log;
    }

    @Override
    public void onDialogShown() {
        loadScores();
    }

    /**
     * The request is added to disposables so it is tracked with the dialog's other subscriptions.
     * Both the success and error paths call finishRefresh, so the refresh indicator stops either
     * way. On error, the list keeps what it showed before.
     */
    public final void loadScores() {
        disposables.add(RoomRemoteManager.getInstance().getSingScores(roomId)
                .map(response -> {
                    List<RoomSingScoreBean> scoreBeans = response.getList();
                    // The size check keeps remove(0) away from an empty list. For example, records
                    // A, B, C become B, C, and a single record becomes an empty list, which then
                    // shows the empty view.
                    if (skipFirst && scoreBeans.size() > 0) {
                        scoreBeans.remove(0);
                    }
                    return scoreBeans;
                })
                .subscribe(scoreBeans -> {
                    adapter.setData2(scoreBeans);
                    // The empty view appears only when no rows remain after the optional skip.
                    if (scoreBeans.size() == 0) {
                        ViewUtils.show(mEmptyView);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    mRefresh.finishRefresh();
                }, throwable -> {
                    mRefresh.finishRefresh();
                    logError(throwable);
                })
        );
    }

    public RoomSingScoreLogDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomSingScoreLogDialog setSkipFirst(boolean skipFirst) {
        this.skipFirst = skipFirst;
        return this;
    }

    public RoomSingScoreLogDialog setUserSelectListener(ItemCallback<RoomUserInfoBean> userSelectListener) {
        this.userSelectListener = userSelectListener;
        return this;
    }

    @Override
    public void initViews() {
        // ScoreLogRefreshListener, which receives this dialog, decides what a refresh gesture
        // does.
        mRefresh.setOnMultiPurposeListener(new ScoreLogRefreshListener(this));
        mRvUsers.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvRoomScoreLogAdapter(context);
        // Tapping a user forwards it to userSelectListener, reading the field at tap time. With no
        // listener set, the tap does nothing and the dialog stays open.
        adapter.setUserClickListener(user -> {
            if (null != userSelectListener) {
                userSelectListener.onItem(user);
            }
        });
        mRvUsers.setAdapter(adapter);
    }
}
