/*
 * Animates a draw on up to three RecyclerView reels. Each reel shows the candidate list with a
 * winner placed at position 0, jumps far down, then smooth-scrolls back to 0. Callers set winners,
 * candidates, total count and duration through the chainable setters before show, because
 * onDialogShown reads them. Reels, layout managers and adapters are created once in initViews. A
 * single shared scroll listener is attached to the last visible reel, and is detached on each show
 * and on close.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomLotteryResultAdapter;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.layoutmanager.ScrollSpeedLinearLayoutManger;

import app.callback.ItemCallback;
import app.room.dialog.listener.LotteryResultScrollListener;

import java.util.ArrayList;
import java.util.List;

public class RoomLotteryResultDialog extends BaseDialog {

    public int totalCount;
    /**
     * Drives the start position computed in onDialogShown; it stays 10 unless setDurationSeconds
     * changes it.
     */
    public int durationSeconds = 10;
    public int mItemHeight;
    public ItemCallback<RoomUserInfoBean> leftCallback;
    public ItemCallback<RoomUserInfoBean> rightCallback;
    public List<RoomUserInfoBean> candidates = new ArrayList<>();
    public List<RoomUserInfoBean> winners = new ArrayList<>();
    public RecyclerView.OnScrollListener scrollListener;

    public ImageView mIvClose;
    public TextView mTvState;
    public TextView mTvAllCount;
    public TextView mTvLotteryCount;
    public RecyclerView mRv1;
    public RecyclerView mRv2;
    public RecyclerView mRv3;
    public InterceptLinearLayout mLayoutLottery;

    /**
     * Index-aligned with adapters: reel i uses adapters[i] and shows winners.get(i).
     */
    public RecyclerView[] recyclerViews;
    public RvRoomLotteryResultAdapter[] adapters;
    public RvRoomLotteryResultAdapter adapter1;
    public RvRoomLotteryResultAdapter adapter2;
    public RvRoomLotteryResultAdapter adapter3;

    public RoomLotteryResultDialog(Context context, ItemCallback<RoomUserInfoBean> leftCallback, ItemCallback<RoomUserInfoBean> rightCallback) {
        super(context);
        this.leftCallback = leftCallback;
        this.rightCallback = rightCallback;
        setCanceledOnTouchOutside(false);
    }

    public static RvRoomLotteryResultAdapter getAdapter1(RoomLotteryResultDialog dialog) {
        return dialog.adapter1;
    }

    public static RvRoomLotteryResultAdapter getAdapter2(RoomLotteryResultDialog dialog) {
        return dialog.adapter2;
    }

    public static RvRoomLotteryResultAdapter getAdapter3(RoomLotteryResultDialog dialog) {
        return dialog.adapter3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_lottery_result;
    }

    @Override
    public void initViews() {
        recyclerViews = new RecyclerView[]{mRv1, mRv2, mRv3};
        mRv1.setLayoutManager(new ScrollSpeedLinearLayoutManger(context));
        mRv2.setLayoutManager(new ScrollSpeedLinearLayoutManger(context));
        mRv3.setLayoutManager(new ScrollSpeedLinearLayoutManger(context));
        // The wrappers read leftCallback and rightCallback at call time, and all three adapters
        // share the same pair.
        ItemCallback<RoomUserInfoBean> cb1 = bean -> leftCallback.onItem(bean);
        ItemCallback<RoomUserInfoBean> cb2 = bean -> rightCallback.onItem(bean);
        adapter1 = new RvRoomLotteryResultAdapter(context, cb1, cb2);
        adapter2 = new RvRoomLotteryResultAdapter(context, cb1, cb2);
        adapter3 = new RvRoomLotteryResultAdapter(context, cb1, cb2);
        adapters = new RvRoomLotteryResultAdapter[]{adapter1, adapter2, adapter3};
        mRv1.setAdapter(adapter1);
        mRv2.setAdapter(adapter2);
        mRv3.setAdapter(adapter3);
        // One listener instance, given this dialog, is shared by all reels, so it can be removed
        // from each by reference.
        scrollListener = new LotteryResultScrollListener(this);
    }

    @Override
    public void onDialogShown() {
        // Hidden while a draw runs; it is shown at once only when there are no candidates.
        mIvClose.setVisibility(View.INVISIBLE);
        // Detaching first keeps a repeated show from stacking the listener on a reel.
        mRv1.removeOnScrollListener(scrollListener);
        mRv2.removeOnScrollListener(scrollListener);
        mRv3.removeOnScrollListener(scrollListener);
        mTvAllCount.setText(String.valueOf(totalCount));
        mTvLotteryCount.setText(String.valueOf(winners.size()));
        if (candidates.size() == 0) {
            mIvClose.setVisibility(View.VISIBLE);
            return;
        }
        adapter1.setShowGift(false);
        adapter2.setShowGift(false);
        adapter3.setShowGift(false);
        adapter1.setUsers(candidates);
        adapter2.setUsers(candidates);
        adapter3.setUsers(candidates);
        for (int i = 0; i < recyclerViews.length; i++) {
            RecyclerView recyclerView = recyclerViews[i];
            // With two winners, reels 1 and 2 are shown and reel 3 is GONE; winners beyond the
            // third are not displayed.
            if (i < winners.size()) {
                recyclerView.setVisibility(View.VISIBLE);
                RoomUserInfoBean bean = winners.get(i);
                if (candidates.size() > 0) {
                    RoomUserInfoBean c = candidates.get(0);
                    // If the first candidate already has this winner's id, only its nickname is
                    // updated, instead of inserting a duplicate at the top.
                    if (TextUtils.equals(c.get_id(), bean.get_id())) {
                        c.setNickname(bean.getNickname());
                    } else {
                        adapters[i].insertUser(0, bean);
                    }
                }
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }
        // Scanning from the end picks the last visible reel, which is also the last one to start
        // scrolling.
        for (int i = recyclerViews.length - 1; i >= 0; i--) {
            if (recyclerViews[i].getVisibility() == View.VISIBLE) {
                recyclerViews[i].addOnScrollListener(scrollListener);
                break;
            }
        }
        // Worked example: with durationSeconds 10 and mItemHeight 100, (10000 - 600) / 0.6 =
        // 15666.67, and / 100 = 156.67. That truncates to 156, so each reel jumps to position 156.
        int h = (int) ((((durationSeconds * 1000) - 600) / 0.6f) / mItemHeight);
        mRv1.scrollToPosition(h);
        mRv2.scrollToPosition(h);
        mRv3.scrollToPosition(h);
        mTvState.setText("抽奖中");
        mLayoutLottery.setInterceptAll(true);
        // Posted so the first smooth scroll runs after the queued jump. mRv2 starts 300 ms later,
        // and mRv3 300 ms after that.
        mRv1.post(() -> {
            mRv1.smoothScrollToPosition(0);
            mRv1.postDelayed(() -> {
                mRv2.smoothScrollToPosition(0);
                mRv3.postDelayed(() -> mRv3.smoothScrollToPosition(0), 300);
            }, 300);
        });
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Closing detaches the shared scroll listener from all three reels before dismissing.
     */
    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_close) {
            mRv1.removeOnScrollListener(scrollListener);
            mRv2.removeOnScrollListener(scrollListener);
            mRv3.removeOnScrollListener(scrollListener);
            dismiss();
        }
    }

    /**
     * Entries are copied into the dialog's own list, so later adds or removals on the caller's
     * list do not affect the draw.
     */
    public RoomLotteryResultDialog setWinners(List<RoomUserInfoBean> list) {
        this.winners.clear();
        this.winners.addAll(list);
        return this;
    }

    public RoomLotteryResultDialog setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public RoomLotteryResultDialog setDurationSeconds(int seconds) {
        this.durationSeconds = seconds;
        return this;
    }

    public RoomLotteryResultDialog setCandidates(List<RoomUserInfoBean> list) {
        this.candidates.clear();
        this.candidates.addAll(list);
        return this;
    }
}
