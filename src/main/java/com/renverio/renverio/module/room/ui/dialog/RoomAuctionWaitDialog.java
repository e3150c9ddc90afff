/*
 * Bottom sheet that lists a room's waiting queue and lets the user join or cancel, while the owner
 * gets a pause button. Callers configure it through chained setters. setAuctionInfo must come
 * before showing, because onDialogShown and loadQueue read roomInfo. Each show or refresh asks
 * RoomRemoteManager for the queue under a request name chosen by room type. The response then
 * updates the count, an optional auctioning entry with its per-second timer, the empty state, and
 * the request button, whose selected flag later decides what a click does.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.Gravity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionQueue;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomUserAuctionWaitAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.callback.ItemCallback;
import app.callback.ValueCallback;
import app.session.SessionManager;
import app.room.socket.RoomRemoteManager;
import app.room.dialog.listener.AuctionWaitDialogPanelListener;
import app.util.DurationFormatter;
import app.util.ResourceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 房间拍卖 - 排队
 */
public class RoomAuctionWaitDialog extends BaseDialog {

    /**
     * Filled by RoomAuctionWaitDialog_ViewBinding, like the other view fields; null until its
     * constructor runs.
     */
    public TextView mTvCount;
    public Button mBtnPause;
    public Button mBtnRequest;
    public EmptyView mEmptyView;
    public RecyclerView mRvUsers;
    public SmartRefreshLayout mRefresh;

    public String roomId;
    public RoomInfo roomInfo;
    public RoomSeatBean seatBean;
    /**
     * Read from the session once at construction; showQueue compares its id with each queued user.
     */
    public final UserInfoBean currentUser;

    public RvRoomUserAuctionWaitAdapter adapter;

    /**
     * On show, owners get the pause button (if pauseEnabled) and no request button; others get the
     * reverse.
     */
    public boolean isOwner;
    public boolean pauseEnabled;
    /**
     * Sets the request button's visibility once a queue response arrives, replacing the
     * isOwner-based choice made in onDialogShown.
     */
    public boolean canRequest;
    /**
     * In voice mode the list stays hidden and the empty view shows, even when entries exist.
     */
    public boolean voiceMode;

    /**
     * Run by onViewClicked for the pause button, just before the dialog closes.
     */
    public ItemCallback<View> cancelListener;
    /**
     * Run with the request button when the user is not found in the queue.
     */
    public ItemCallback<View> requestListener;
    /**
     * Receives the fetched list as soon as it arrives, before the auctioning entry may be inserted
     * into that same list object.
     */
    public ValueCallback<List<RoomAuctionQueue>> queueCallback;

    public String queueType;

    public RoomAuctionWaitDialog(Context context, boolean isOwner, String queueType) {
        super(context);

        this.queueType = queueType;

        this.isOwner = isOwner;
        this.currentUser = SessionManager.getInstance().getUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_auction_wait;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams attributes) {
        attributes.width = -1;
        // Height is two thirds of the screen: a 1920-pixel-tall screen gives 1280.
        attributes.height = ResourceUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    @Override
    public void applyWindow(Window instance) {
        instance.setGravity(Gravity.BOTTOM);
        instance.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void onDialogShown() {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        mBtnPause.setVisibility(isOwner && pauseEnabled ? View.VISIBLE : View.INVISIBLE);
        mBtnPause.setSelected(roomInfo.isPauseAuctionQueue());
        mBtnPause.setText(roomInfo.isPauseAuctionQueue() ? "恢复排队" : "暂停排队");
        mBtnRequest.setVisibility(isOwner ? View.INVISIBLE : View.VISIBLE);

        // While the queue is paused, the request button is disabled and shows the pause text;
        // loadQueue resets the button and then applies this rule again.
        if (roomInfo.isPauseAuctionQueue()) {
            mBtnRequest.setText("暂停排队");
            mBtnRequest.setEnabled(false);
        }

        mEmptyView.setTextEmptyTips(voiceMode ? "声秘模式无法看到排队的表演嘉宾哦" : "还没有人申请排队哦～");
        mEmptyView.setEmptyImageId(voiceMode ? R.mipmap.ic_room_auction_wait_dialog_10 : R.mipmap.ic_room_auction_wait_dialog_9);
        loadQueue();
    }

    @Override
    public void initViews() {
        // Pull-to-refresh events go to a listener that holds this dialog.
        mRefresh.setOnMultiPurposeListener(new AuctionWaitDialogPanelListener(this));

        // The adapter receives isOwner at creation, so owner status stays fixed for the adapter's
        // life.
        adapter = new RvRoomUserAuctionWaitAdapter(context, isOwner);

        mRvUsers.setLayoutManager(new LinearLayoutManager(context));
        mRvUsers.setAdapter(adapter);
    }

    public final void loadQueue() {
        // Calls made while hidden are ignored, so setters and refreshes before show send no
        // request.
        if (!isShowing()) return;

        String listener;
        // iyato rooms request the blind-date queue, sing rooms the singer queue, and every other
        // type the auction queue; onViewClicked follows the same split when cancelling.
        if ("iyato".equals(roomInfo.getType())) {
            listener = "getBlindDateQueue";
        } else if ("sing".equals(roomInfo.getType())) {
            listener = "getSingerQueue";
        } else {
            listener = "getAuctionQueue";
        }

        RoomRemoteManager.getInstance().getAuctionQueue(listener, (v) -> {
            // Stops any pull-to-refresh spinner first, whatever triggered the load.
            mRefresh.finishRefresh();
            List<RoomAuctionQueue> data = v.getList();
            if (queueCallback != null) {
                queueCallback.onValue(data);
            }
            if (TextUtils.equals(roomInfo.getType(), "iyato")) {
                // The count uses the list size before the auctioning entry is added, so the seated
                // performer is not counted: three queued users show 3 even with someone on the
                // seat.
                mTvCount.setText(String.format("当前排队%s：%d", roomInfo.isGoddessMode() ? "女神数" : "男神数", data.size()));
            } else {
                mTvCount.setText(String.format("当前排队人数：%d", data.size()));
            }

            // 只有在拍卖房才显示这个
            if (TextUtils.equals(roomInfo.getType(), "auction")) {
                // When the seat is occupied, its user is placed at the top flagged as auctioning,
                // and a timer starts for that row's elapsed time; every such load starts another
                // interval.
                if (RoomSeatBean.hasOccupancy(seatBean)) {
                    RoomAuctionQueue queue = new RoomAuctionQueue();
                    queue.setUserData(seatBean.getUser());
                    queue.setAuctioning(true);

                    data.add(0, queue);
                    startTimer();
                }
            }

            // The request button returns to its default join state on every load; the pause state
            // and then showQueue may change it again.
            mBtnRequest.setVisibility(canRequest ? View.VISIBLE : View.INVISIBLE);
            mBtnRequest.setSelected(false);
            mBtnRequest.setText("申请排队");
            mBtnRequest.setEnabled(true);
            if (roomInfo.isPauseAuctionQueue()) {
                mBtnRequest.setText("暂停排队");
                mBtnRequest.setEnabled(false);
            }

            // The empty view and the list swap visibility: an empty list or voice mode shows the
            // empty view, while a lone auctioning entry is enough to show the list.
            mEmptyView.setVisibility(data.size() == 0 || voiceMode ? View.VISIBLE : View.INVISIBLE);
            mRvUsers.setVisibility(data.size() == 0 || voiceMode ? View.INVISIBLE : View.VISIBLE);

            showQueue(data);
        });
    }

    /**
     * Ticks immediately and then every second on the main thread, updating the tagged time label
     * only if that row is currently bound in the list.
     */
    public final void startTimer() {
        disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((s) -> {
                    TextView view = mRvUsers.findViewWithTag("view_tag_auction_mode_time");
                    if (view != null) {
                        // Server time is in milliseconds and seat time in seconds: a server time
                        // of 1,000,065,000 ms with a seat time of 1,000,000 s gives 65 seconds
                        // elapsed.
                        String duration = DurationFormatter.formatDuration((SessionManager.getInstance().getServerTime() - seatBean.getSeatTime() * 1000L) / 1000L);
                        view.setText(duration);
                    }
                }));
    }

    /**
     * Switches the request button to cancel mode when the current user appears anywhere in the
     * list, including as the prepended auctioning entry; only the first match counts.
     */
    public final void showQueue(List<RoomAuctionQueue> items) {
        adapter.setData2(items);
        for (RoomAuctionQueue item : items) {
            if (TextUtils.equals(currentUser.get_id(), item.getUserData().get_id())) {
                mBtnRequest.setSelected(true);
                mBtnRequest.setText("取消申请");
                mBtnRequest.setEnabled(true);
                break;
            }
        }
    }

    /**
     * Call before show; loadQueue and onDialogShown read roomInfo, and the timer reads the seat
     * time.
     */
    public RoomAuctionWaitDialog setAuctionInfo(String roomId, RoomInfo roomInfo, RoomSeatBean seatBean) {
        this.roomId = roomId;
        this.roomInfo = roomInfo;
        this.seatBean = seatBean;
        return this;
    }

    public RoomAuctionWaitDialog setVoiceMode(boolean voiceMode) {
        this.voiceMode = voiceMode;
        return this;
    }

    public RoomAuctionWaitDialog setPauseEnabled(boolean pauseEnabled) {
        this.pauseEnabled = pauseEnabled;
        return this;
    }

    public RoomAuctionWaitDialog setCanRequest(boolean canRequest) {
        this.canRequest = canRequest;
        return this;
    }

    public RoomAuctionWaitDialog setCancelListener(ItemCallback<View> cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public RoomAuctionWaitDialog setQueueCallback(ValueCallback<List<RoomAuctionQueue>> queueCallback) {
        this.queueCallback = queueCallback;
        return this;
    }

    public RoomAuctionWaitDialog setRequestListener(ItemCallback<View> requestListener) {
        this.requestListener = requestListener;
        return this;
    }

    /**
     * Lets outside events trigger a reload; loadQueue also checks isShowing on its own.
     */
    public void refreshQueue() {
        if (isShowing()) {
            loadQueue();
        }
    }

    /**
     * Both buttons close the dialog after acting; any other id does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_pause) {
            if (cancelListener != null) {
                cancelListener.onItem(view);
            }
            dismiss();
        } else if (id == R.id.btn_request) {
            // Selected means showQueue found the user in the list, so the click cancels: auction
            // rooms leave by user id, iyato and sing rooms call their own cancel, and other types
            // send nothing.
            if (mBtnRequest.isSelected()) {
                if ("auction".equals(roomInfo.getType())) {
                    RoomRemoteManager.getInstance().leaveAuctionQueue(currentUser.get_id());
                } else if ("iyato".equals(roomInfo.getType())) {
                    RoomRemoteManager.getInstance().cancelBlindDateQueue();
                } else if ("sing".equals(roomInfo.getType())) {
                    RoomRemoteManager.getInstance().cancelSingerQueue();
                }
            } else {
                // The user is not in the queue yet, so joining is left to the caller's listener.
                if (requestListener != null) {
                    requestListener.onItem(mBtnRequest);
                }
            }
            dismiss();
        }
    }
}
