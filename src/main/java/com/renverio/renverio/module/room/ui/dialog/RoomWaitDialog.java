/*
 * Shows a bottom dialog listing a room's mic or link waiting queue and lets the user join, cancel,
 * clear it or change auto-mic and link settings. setRoomData must run before the dialog is first
 * shown, because onCreate calls updateViews, which reads roomInfo and seats. updateViews sets up
 * the controls for the user's role and seat mode, then subscribeEvents asks RoomRemoteManager for
 * online users. The reply goes to updateOnlineUsers, which puts those users after the seats in the
 * adapter and sets the request buttons' text, selected state and the count line. Clicks and
 * toggles go to OnSeatActionListener and OnWaitActionListener.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdOnlineUsersBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomUserWaitAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.session.SessionManager;
import app.room.socket.RoomRemoteManager;
import app.room.dialog.listener.RoomWaitAttachListener;
import app.room.dialog.listener.RoomUserWaitSeatListener;
import app.util.ResourceUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class RoomWaitDialog extends Dialog {
    /**
     * Filled in onCreate from the screen size's y value and used to size the window.
     */
    public int screenHeight;
    public SmartRefreshLayout mRefresh;
    public TextView mTvCount;
    public RecyclerView mRvUsers;
    public Button mBtnRequest;
    public Button mBtnRequestAdmin;
    public EmptyView mEmptyView;

    public View mLayoutAutoMic;
    public CheckBox mCbCloseLink;
    public Switch mSwitchAutoMic;
    public LinearLayout mLayoutAudienceBar;

    public CheckBox mCbNeedApply;
    public Switch mSwitchCloseLink;
    public TextView mTvClear;
    public FrameLayout mLayoutMasterBar;

    /**
     * True when roomInfo reports a seat count of 0, as set in setRoomData; it switches the dialog
     * between the link controls and the auto-mic layout.
     */
    public boolean noSeatMode;
    public boolean isHost;
    public boolean isAdmin;
    /**
     * setRoomData sets this to host || admin; updateViews uses it to hide the audience bar and
     * request button, show the master bar and turn on the adapter's select mode.
     */
    public boolean isAudience;
    public boolean isLocked;
    public RvRoomUserWaitAdapter adapter;
    public UserInfoBean currentUser;
    /**
     * Replaced by the list passed to setRoomData or setSeats; updateOnlineUsers copies it before
     * adding users, so merging never changes this list.
     */
    public List<RoomSeatBean> seats = new ArrayList<>();
    public RoomInfo roomInfo;
    public RoomSeatBean mySeat;
    public String roomId;
    /**
     * Disposed by the dismiss listener set in onCreate.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public OnSeatActionListener seatListener;
    public OnWaitActionListener waitListener;

    public RoomWaitDialog(Context context) {
        super(context, R.style.FullHeightDialog);
    }

    // Entry points for the listener classes that reload the queue or reach the seat listener.
    public static void refreshWaitUsers(RoomWaitDialog dialog) {
        dialog.subscribeEvents();
    }

    public static OnSeatActionListener getSeatListener(RoomWaitDialog dialog) {
        return dialog.seatListener;
    }

    /**
     * Each call starts a new online-user request whose result arrives in updateOnlineUsers. It is
     * called from updateViews, from setSeats while the dialog is showing, and through
     * refreshWaitUsers.
     */
    public final void subscribeEvents() {
        RoomRemoteManager.getInstance().getOnlineUsers(this::updateOnlineUsers);
    }

    /**
     * Each listener receives the negation of the switch's current checked state; for example, a
     * checked auto-mic switch sends onAutoMicChanged(false). The close-link switch also shows the
     * need-apply checkbox while it is checked and makes it INVISIBLE, keeping its space,
     * otherwise.
     */
    public void onCheckChanged(View v) {
        switch (v.getId()) {
            case R.id.switch_auto_mic:
                if (waitListener != null) {
                    waitListener.onAutoMicChanged(!mSwitchAutoMic.isChecked());
                }
                break;
            case R.id.switch_close_link:
                mCbNeedApply.setVisibility(mSwitchCloseLink.isChecked() ? View.VISIBLE : View.INVISIBLE);
                if (waitListener != null) {
                    waitListener.onCloseLinkChanged(!mSwitchCloseLink.isChecked());
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature can't be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.FullHeightDialog);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setContentView(R.layout.dialog_room_wait);
        // Binding must follow setContentView so the ids exist, and must come before setupList and
        // updateViews, which use the bound fields.
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        screenHeight = ResourceUtils.getScreenSize(getContext()).y;
        // Two thirds of the screen height in integer math; a 1920-pixel screen gives 1280.
        params.height = screenHeight * 2 / 3;
        setupList();
        // roomInfo must be set by this point, because updateViews reads it without a null check.
        updateViews();
        setOnDismissListener(dialog -> {
            if (disposables != null) {
                disposables.dispose();
            }

        });
    }

    /**
     * Both request buttons pass their selected state, which updateOnlineUsers sets to true only
     * when the current user is found in the queue. The two checkboxes, like onCheckChanged, pass
     * the negation of their checked state.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_request:
                if (null != seatListener) {
                    seatListener.onRequestToggled(mBtnRequest.isSelected());
                }
                break;
            case R.id.btn_request_admin:
                if (null != seatListener) {
                    seatListener.onRequestToggled(mBtnRequestAdmin.isSelected());
                }
                break;
            case R.id.layout_back:
                dismiss();
                break;
            case R.id.tv_clear:
                if (waitListener != null)
                    waitListener.onClear();
                break;
            case R.id.cb_close_link:
                if (waitListener != null)
                    waitListener.onCloseLinkChanged(!mCbCloseLink.isChecked());
                break;
            case R.id.cb_need_apply:
                if (waitListener != null)
                    waitListener.onAutoMicChanged(!mCbNeedApply.isChecked());
                break;
        }
    }


    /**
     * RoomWaitAttachListener gets this dialog for the refresh layout's events. The adapter is
     * created here because updateViews and updateOnlineUsers use it without a null check.
     */
    public final void setupList() {
        mRefresh.setOnMultiPurposeListener(new RoomWaitAttachListener(this));
        mRvUsers.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RvRoomUserWaitAdapter(getContext());
        mRvUsers.setAdapter(adapter);
    }

    /**
     * Several lines set mCbNeedApply's visibility, and the last one to run wins. In no-seat mode
     * with getAllowConnectMic equal to "0" it ends GONE, and in an "auction" room it ends GONE
     * whatever the mode.
     */
    public final void updateViews() {
        mLayoutAudienceBar.setVisibility(isAudience ? View.GONE : View.VISIBLE);
        mLayoutMasterBar.setVisibility(isAudience ? View.VISIBLE : View.GONE);
        mCbCloseLink.setVisibility(noSeatMode ? View.VISIBLE : View.GONE);
        mSwitchCloseLink.setVisibility(noSeatMode ? View.VISIBLE : View.GONE);
        mCbNeedApply.setVisibility(noSeatMode ? View.VISIBLE : View.GONE);
        mLayoutAutoMic.setVisibility(!noSeatMode ? View.VISIBLE : View.GONE);
        if (!noSeatMode) {
            mSwitchAutoMic.setChecked(!roomInfo.isMicApply());
        } else {
            // Anything other than the exact string "0", null included, counts as connect allowed.
            boolean connectMic = !TextUtils.equals(roomInfo.getAllowConnectMic(), "0");
            mCbCloseLink.setChecked(connectMic);
            mSwitchCloseLink.setChecked(connectMic);
            mCbNeedApply.setVisibility(connectMic ? View.VISIBLE : View.GONE);
        }

        mCbNeedApply.setChecked(!roomInfo.isMicApply());
        mCbNeedApply.setText(noSeatMode ? "自动连线" : "自动上麦");
        mBtnRequest.setVisibility(isAudience ? View.GONE : View.VISIBLE);
        mBtnRequestAdmin.setVisibility(isAdmin && !isLocked ? View.VISIBLE : View.GONE);
        adapter.setSelectMode(isAudience);
        if (TextUtils.equals(roomInfo.getType(), "auction")) {
            mCbNeedApply.setVisibility(View.GONE);
            mLayoutAutoMic.setVisibility(View.GONE);
        }
                // A new listener is attached on every call and replaces the previous one.
                adapter.setListener(new RoomUserWaitSeatListener(this));

        // Shows the seats at once, before the online-user reply arrives.
        adapter.setData2(seats);
        subscribeEvents();
    }


    /**
     * Ends both the refresh and load-more animations, then builds the rows as all seats followed
     * by one new RoomSeatBean for each online user. For example, 2 seats and 3 users give 5 rows.
     * The empty test uses this combined list, so seats with no online users still take the queue
     * branch.
     */
    public final void updateOnlineUsers(RoomCmdOnlineUsersBean bean) {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        List<RoomUserInfoBean> onlineUsers = bean.getList();
        List<RoomSeatBean> onlineSeats = new ArrayList<>(seats);
        for (RoomUserInfoBean user : onlineUsers) {
            RoomSeatBean seat = new RoomSeatBean();
            seat.setUser(user);
            onlineSeats.add(seat);
        }
        adapter.setData2(onlineSeats);
        adapter.setLinkState(noSeatMode, mySeat);
        if (!onlineSeats.isEmpty()) {
            //has queue
            currentUser = SessionManager.getInstance().getUserInfo();
            mBtnRequest.setText(noSeatMode ? "连线主播" : "申请上麦");
            mBtnRequestAdmin.setText(
                    !noSeatMode ? "申请上麦" : "连线主播");
            mBtnRequest.setSelected(false);
            mBtnRequestAdmin.setSelected(false);
            // The count comes from the bean's total count, not from the number of rows shown.
            mTvCount.setText(String.format("当前排队人数：%d", bean.getTotalCount()));

            int index = 0;
            boolean isInQueue = false;
            // Only onlineUsers is searched, so the position leaves seats out. It is shown
            // one-based: a match at index 2 displays 3. With no match the buttons stay unselected
            // and the total count stays.
            for (int i = 0; i < onlineUsers.size(); i++) {
                RoomUserInfoBean userBean = onlineUsers.get(i);
                // Needs a non-null id on each online user, since equals is called on it.
                if (userBean.get_id().equals(currentUser.get_id())) {
                    index = i;
                    isInQueue = true;
                    break;
                }
            }

            if (isInQueue) {
                mBtnRequest.setSelected(true);
                mBtnRequestAdmin.setSelected(true);
                mBtnRequest.setText(noSeatMode ? "取消连线" : "取消申请");
                mBtnRequestAdmin.setText(!noSeatMode ? "取消申请" : "取消连线");
                mTvCount.setText(String.format("您在队列中的位置：%d", index + 1));
            }
            mEmptyView.setVisibility(View.INVISIBLE);
            mRvUsers.setVisibility(View.VISIBLE);
        } else {
            //no queue, so no selected
            mTvCount.setText(String.format("当前排队人数：%d", 0));
            mBtnRequest.setSelected(false);
            mBtnRequestAdmin.setSelected(false);
            mBtnRequest.setText(noSeatMode ? "连线主播" : "申请上麦");
            mBtnRequestAdmin.setText(
                    !noSeatMode ? "申请上麦" : "连线主播");
            mEmptyView.setVisibility(View.VISIBLE);
            mRvUsers.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only stores values. isAudience is true for a host or an admin, and noSeatMode comes from
     * roomInfo's seat count, so roomInfo must not be null.
     */
    public void setRoomData(String roomId, List<RoomSeatBean> seats, boolean host, boolean admin,
                            boolean isLocked, RoomInfo roomInfo, RoomSeatBean seat) {
        this.roomId = roomId;
        this.seats = seats;
        isHost = host;
        isAudience = host || admin;
        isAdmin = admin;
        noSeatMode = roomInfo.getSeatCount() == 0;
        this.roomInfo = roomInfo;
        this.mySeat = seat;
        this.isLocked = isLocked;
    }

    /**
     * Reloads at once only while showing. Otherwise the new list is used the next time updateViews
     * or subscribeEvents runs.
     */
    public void setSeats(List<RoomSeatBean> list, RoomSeatBean seat) {
        seats = list;
        mySeat = seat;
        if (isShowing()) {
            subscribeEvents();
        }
    }

    /**
     * Looks through the RecyclerView's child views for a TextView with this tag; it works only
     * while showing in no-seat mode and does nothing if no row has the tag.
     */
    public void updateLinkTime(String time) {
        if (isShowing() && noSeatMode) {
            TextView tvTime = mRvUsers.findViewWithTag("view_tag_link_mode_time");
            if (null != tvTime) {
                tvTime.setText(time);
            }
        }
    }

    public void setSeatListener(RoomWaitDialog.OnSeatActionListener seatActionListener) {
        seatListener = seatActionListener;
    }

    public void setWaitListener(RoomWaitDialog.OnWaitActionListener waitActionListener) {
        waitListener = waitActionListener;
    }

    /**
     * onRequestToggled receives the pressed request button's selected state.
     */
    public interface OnSeatActionListener {
        void onSeatSelected(RoomSeatBean roomSeatBean);

        void onRequestToggled(boolean isMic);

        void onSeatRemoved(RoomSeatBean roomSeatBean);
    }

    /**
     * Each open argument is the negation of the control's checked state when the handler runs.
     */
    public interface OnWaitActionListener {
        void onAutoMicChanged(boolean open);

        void onClear();

        void onCloseLinkChanged(boolean open);

    }

}
