package com.renverio.renverio.module.room.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionQueue;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHandleRequestDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandFailDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreLogDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchMasterDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWeddingThemeDialog;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import app.base.BaseFragment;
import app.callback.ItemCallback;
import app.session.SessionManager;
import app.session.RoomRouter;
import app.session.AppPrefs;
import app.room.socket.RoomRemoteManager;
import app.room.socket.BigEmojiManager;
import app.room.socket.RoomWebSocket;
import app.room.speech.TtsPlayer;
import app.room.listener.RoomWaitDialogCallback;
import app.room.listener.RoomWaitActionCallback;
import app.room.listener.RoomTrtcListener;
import app.room.listener.RoomAudioPermissionHelper;
import app.core.shared.util.ResourceUtils;
import app.core.shared.util.ViewUtils;
import app.core.shared.util.ImageSaver;
import app.core.shared.util.AppLogger;
import app.core.shared.widget.picker.image.ImageItem;
import app.core.shared.widget.picker.image.MediaPicker;
import app.ui.toast.ToastUtils;
import app.ext.log.Logger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomLiveFragment extends BaseFragment {
    public static RoomLiveFragment instance;
    public final String actionRemoveManager;
    public final String actionUnfollow;
    public final String labelLeaveSeat;
    public RoomInfo roomInfo = new RoomInfo(true);
    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();
    public String roomId = "";
    public boolean isOwner;
    public boolean isOwner2;
    public boolean isAdmin;
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public SparseArray<RoomSeatBean> seatArray = new SparseArray<>();
    public RoomSeatBean radioSeat = new RoomSeatBean("radio");
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    public RoomSeatBean selectedSeat;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public TRTCCloudListener trtcListener = new RoomTrtcListener(this);
    public RvRoomChatAdapter chatAdapter;
    public RoomMsgBean pendingMsg;
    public boolean chatScrollLocked;
    public LinearLayoutManager chatLayoutManager;
    public int diceCallCount;
    public int diceCallCount2;
    public boolean heartGameOn;
    public boolean isGodMode;
    public boolean isPaused;
    public boolean micRequested;
    public boolean isAuctionBlocked;
    public boolean isScoreMarkEnabled;
    public boolean bannedSpeech;
    public RoomLiveHeaderHolder headerHolder;
    public RoomUserInfoBean currentUser2;
    public RoomUserInfoBean selfUserInfo;
    public List<RoomUserInfoBean> micUserList;
    public RoomWebSocket roomPresenter;
    public TRTCCloud trtcCloud;
    public RedPacketLayout redPacketLayout;
    public RoomRedPacketInputWindow redPacketInputWindow;
    public CommonMsgDialog commonMsgDialog;
    public CommonMsgDialog commonMsgDialog2;
    public CommonMsgDialog finishDialog;
    public RoomWaitDialog waitDialog;
    public RoomAuctionWaitDialog auctionWaitDialog;
    public RoomAuctionSuccessDialog auctionSuccessDialog;
    public RoomLotteryResultDialog lotteryResultDialog;
    public RoomDiceCallPointDialog diceCallPointDialog;
    public RoomDiceHandleRequestDialog diceHandleRequestDialog;
    public RoomMiaiHandSuccessDialog miaiHandSuccessDialog;
    public RoomMiaiHandFailDialog miaiHandFailDialog;
    public RoomUserOnlineDialog onlineDialog;
    public TextView mTvUpMicWait;
    public RoomUserOnlineDialog onlineDialog2;
    public RoomLotteryDialog lotteryDialog;
    public RoomIyatoGuestLightDialog guestLightDialog;
    public RoomBgmDialog bgmDialog;
    public RoomSettingItemDialog settingItemDialog;
    public RoomDicePunishDialog dicePunishDialog;
    public ImageView mIvMicControlGuide1;
    public ImageView mIvMicControlGuide2;
    public View mLayoutMicControlGuide;
    public InterceptFrameLayout mLayoutBottom;
    public LinearLayout mLayoutWait;
    public LinearLayout mLayoutWaitLink;
    public RoomGiftView mRoomGiftView;
    public SeatGroupView mSeatGroupView;


    public RoomLiveFragment() {
        // The labels are resolved once, when the fragment is constructed.
        actionRemoveManager = ResourceUtils.getStringRes(2131823415);
        actionUnfollow = ResourceUtils.getStringRes(2131822262);
        labelLeaveSeat = ResourceUtils.getStringRes(2131823220);
    }

    //界面显示
    public final void refreshSeatView() {
        // The header is always updated. The seat layout is bound only when it has the type
        // expected for the room: dice layout for dice rooms, CP bed layout for CP bed mode.
        this.headerHolder.updateSeat(this.selectedSeat);
        if (TextUtils.equals(this.roomInfo.getType(), "dice")) {
            // 骰子房
            View childAt = this.mSeatGroupView.getLayout();
            if (childAt instanceof SeatDiceLayout) {
                ((SeatDiceLayout) childAt).bind(this.selectedSeat, this.roomInfo);
            }
        } else if (this.roomInfo.isCpBedMode()) {
            View childAt = this.mSeatGroupView.getLayout();
            if (childAt instanceof SeatBedCpLayout) {
                ((SeatBedCpLayout) childAt).bind(this.selectedSeat, this.roomInfo, this.isOwner2);
            }
        }
    }
    //查看积分（歌房）
    public final void showSingScoreLog() {
        RoomSingScoreLogDialog dialog = new RoomSingScoreLogDialog(super.activity);
        // Picking a user in the score log opens that user by id.
        dialog.setUserSelectListener(user -> selectUser(user.get_id()));
        dialog.setRoomId(this.roomId)
                .setSkipFirst(isSingScore() && isSingStageNotReady())
                .show();
    }

    // 被踢出房间
    public final void handleKickedOut() {
        AppLogger.getInstance().info("Live", "kickOutObserver：被踢出房间：" + this.roomId);
        // The guard is checked inside the posted task, not before posting, so a view destroyed in
        // between still stops it.
        runOnMainSafely(() -> {
            if (this.heartGameOn) {
                return;
            }
            // If the fragment was paused, the live activity is brought back to the front before
            // the notice dialog is shown.
            restartLiveActivity();
            closeLive((ItemCallback) null, false);
            CommonMsgDialog dialog = new CommonMsgDialog(super.activity);
            dialog.setContent("您已被踢出房间");
            // Seat users are refreshed only when the user dismisses the notice.
            dialog.setOnDismissListener(dialog2 -> refreshSeatUsers());
            dialog.show();
        });
    }
    // 歌房：不在演唱麦位上的用户才可打分
    public final void showSingScoreMark() {
        // Users on either singing seat cannot score.
        if (RoomSeatBean.equalsUser(singSeat1, currentUser.get_id()) || RoomSeatBean.equalsUser(singSeat2, currentUser.get_id())) {
            return;
        }
        // Scoring also has to be switched on; otherwise this is a silent no-op.
        if (!isScoreMarkEnabled) {
            return;
        }
        RoomSingScoreMarkDialog dialog = new RoomSingScoreMarkDialog(super.activity);
        dialog.setScoreListener(integer -> roomPresenter.commitScore(integer));
        dialog.show();
    }
    // 房间关闭，下麦、弹窗，清空麦位，离开房间
    public final void showRoomClosed() {
        // Once the view is torn down this is a no-op.
        if (heartGameOn) {
            return;
        }
        closeLive((ItemCallback) null, false);
        // The finish dialog is built once and reused. It cannot be cancelled, so confirming it,
        // which finishes the activity, is the only way out.
        if (finishDialog == null) {
            finishDialog = new CommonMsgDialog(super.activity);
            finishDialog.setCancelable(false);
            finishDialog.setCanceledOnTouchOutside(false);
            finishDialog.setContent(ResourceUtils.getStringRes(2131823561));
            finishDialog.setOnConfirmListener(super.activity::finish);
        }
        finishDialog.show();
        // Blocks every touch on the bottom bar and stops auction actions, so nothing can be sent
        // to a closed room.
        mLayoutBottom.setInterceptAll(true);
        isAuctionBlocked = true;
        headerHolder.mWvRoomMaster.stop();
        hideBottomPanels();
        mLayoutWait.setVisibility(View.GONE);
        // Both seat indexes are cleared together so no lookup finds a seat the other has already
        // dropped.
        seatArray.clear();
        seatMap.clear();
        mTvUpMicWait.setVisibility(View.GONE);
        leaveAudioRoom();
    }
    //房主退出
    public final void showMasterLeaveDialog() {
        showAlertDialog(getString(2131823496),
            getString(2131821401),
                () -> {
                    refreshSeatUsers();
                    // The first choice refreshes seat users and destroys the shared TRTC instance.
                    TRTCCloud.destroySharedInstance();
                },
                getString(2131821241),
                () -> {
                    List<String> userIds = new ArrayList<>();
                    // The current user is excluded, so the room cannot be handed back to the
                    // leaving owner.
                    userIds.add(currentUser.get_id());
                    new RoomSwitchMasterDialog(super.activity)
                            .setExcludedIds(userIds)
                            .setOnSelectListener(user -> roomPresenter.createRoom(user.get_id()))
                            .show();
                });
    }
    //刷新歌房座位
    public final void refreshSingHeader() {
        // Only a sing header has seats to bind; other headers are left alone.
        if (this.headerHolder instanceof RoomLiveHeaderSingHolder) {
            ((RoomLiveHeaderSingHolder) this.headerHolder).bindSeats(this.singSeat1, this.singSeat2);
        }
    }
    //切换房间类型
    public final void showSwitchRoomTypeDialog() {
        RoomSwitchDialog dialog = new RoomSwitchDialog(super.activity);
        dialog.setSelectedItem(this.roomInfo.getType())
                .setCallback(type -> {
                    if (TextUtils.equals(this.roomInfo.getType(), type)) {
                        return;
                    }
                    // Game room types switch to a separate game room before any occupancy check,
                    // so an occupied auction, god or sing seat does not block them.
                    if (TextUtils.equals(type, "drawGame")
                            || TextUtils.equals(type, "spyGame")
                            || TextUtils.equals(type, "wolfGame")) {
                        startGameRoom(type);
                        return;
                    }
                    // An occupied special seat blocks the switch with a toast. The auction seat is
                    // checked first, then the god seat, then either sing seat.
                    if (isAuctionRoom() && RoomSeatBean.hasOccupancy(this.auctionSeat)) {
                        showToastRes(2131821394);
                        return;
                    }
                    if (isGodRoom() && RoomSeatBean.hasOccupancy(this.godSeat)) {
                        showToastRes(2131821398);
                        return;
                    }
                    if (isSingRoom() && (RoomSeatBean.hasOccupancy(this.singSeat1) || RoomSeatBean.hasOccupancy(this.singSeat2))) {
                        showToastRes(2131821402);
                        return;
                    }
                    // A running dice game or a god room only needs confirmation; the switch goes
                    // ahead when the user confirms.
                    if (isDiceRunning()) {
                        showSimpleDialog(getString(2131821399),
                                getString(2131822998),
                                () -> createRoomByType(type));
                        return;
                    }
                    if (isGodRoom()) {
                        showSimpleDialog(getString(2131821397),
                                getString(2131822998),
                                () -> createRoomByType(type));
                        return;
                    }
                    createRoomByType(type);
                }).show();
    }

    public final void showAuctionWaitDialog2() {
        // The dialog is cached, so the owner flag and user id passed to its constructor are those
        // from first creation. The listeners and room data below are set again on every show.
        if (this.auctionWaitDialog == null) {
            this.auctionWaitDialog = new RoomAuctionWaitDialog(
                    super.activity, this.isOwner2, this.currentUser2.get_id());
        }
        RoomAuctionWaitDialog auctionDialog = this.auctionWaitDialog;
        auctionDialog.setRequestListener(v -> this.roomPresenter.joinSingerQueue());
        // The header state is updated with the queue length, for example 3 for a queue of three
        // entries.
        auctionDialog.setQueueCallback((ItemCallback<List<RoomAuctionQueue>>) list -> this.headerHolder.onStateChanged(list.size()));
        auctionDialog.setAuctionInfo(this.roomId, this.roomInfo, this.singSeat1);
        // Only a non-owner who is on neither sing seat may ask to join the queue.
        boolean canRequest = !this.isOwner2
                && !RoomSeatBean.equalsUser(this.singSeat1, this.currentUser.get_id())
                && !RoomSeatBean.equalsUser(this.singSeat2, this.currentUser.get_id());
        auctionDialog.setCanRequest(canRequest);
        // Voice mode needs both a sing room and singer type "2".
        boolean voiceMode = TextUtils.equals(this.roomInfo.getType(), "sing")
                && TextUtils.equals(this.roomInfo.getSingerType(), "2");
        auctionDialog.setVoiceMode(voiceMode);
        auctionDialog.show();
    }

    //展示在线用户
    public final void showUserOnlineDialog() {
        if (this.onlineDialog == null) {
            this.onlineDialog = new RoomUserOnlineDialog(super.activity);
            // The select listener is set once, when the dialog is created. The dialog is reset
            // with the room id on every show.
            this.onlineDialog.setOnUserSelectListener(user -> {
                selectUser(user.get_id());
                this.onlineDialog.dismiss();
            });
        }
        this.onlineDialog.reset(this.roomId, null);
        this.onlineDialog.show();
    }

    // 骰子房：取消头部倒计时
    public final void refreshDiceHeader() {
        // Only a dice header has a countdown to cancel.
        if (this.headerHolder instanceof RoomLiveHeaderDiceHolder) {
            ((RoomLiveHeaderDiceHolder) this.headerHolder).cancelCountDown();
        }
    }

    //展示麦上等待弹窗
    public final void showWaitDialog() {
        // Ordinary users do not get the wait dialog while mic applications are open. Owners and
        // admins always get it.
        if (!this.isOwner2 && !this.isAdmin && this.isMicApplyOpen()) {
            return;
        }
        // A new dialog is built each time the online user list arrives. It is tied to the
        // fragment's disposables, so teardown drops a pending fetch.
        super.compositeDisposable.b(fetchOnlineUsers().c(userList -> {
            this.waitDialog = new RoomWaitDialog(super.activity);
            this.waitDialog.setSeatListener(new RoomWaitDialogCallback(this));
            this.waitDialog.setWaitListener(new RoomWaitActionCallback(this));
            this.waitDialog.setRoomData(this.roomId, userList, this.isOwner2,
                    this.isAdmin, this.isMicApplyOpen(), this.roomInfo, this.radioSeat);
            this.waitDialog.show();
        }));
    }

    // 暂停过则重新打开直播页
    public final void restartLiveActivity() {
        // Has an effect only after onPause and before the next onResume.
        if (this.isPaused) {
            startActivity(new Intent(super.activity, RoomLiveActivity.class));
        }
    }

    // 麦位等待区显示
    public final void refreshWaitViews() {
        // The wait area is hidden in marry, sing, auction, iyato and dice rooms, and for the
        // owner.
        if (TextUtils.equals(this.roomInfo.getType(), "marry")) {
            this.mLayoutWait.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.equals(this.roomInfo.getType(), "sing")) {
            this.mLayoutWait.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.equals(this.roomInfo.getType(), "auction")) {
            this.mLayoutWait.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.equals(this.roomInfo.getType(), "iyato")) {
            this.mLayoutWait.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.equals(this.roomInfo.getType(), "dice")) {
            this.mLayoutWait.setVisibility(View.GONE);
            return;
        }
        if (this.isOwner) {
            this.mLayoutWait.setVisibility(View.GONE);
            return;
        }
        this.mLayoutWait.setVisibility(View.VISIBLE);
        if (isWaitLinkMode()) {
            this.mTvUpMicWait.setVisibility(View.GONE);
            this.mLayoutWaitLink.setVisibility(View.VISIBLE);
            refreshLinkSeatView();
            return;
        }
        this.mLayoutWaitLink.setVisibility(View.GONE);
        // An ordinary user who is already seated, in a room without mic application, sees no
        // counter while nobody is waiting.
        if (!isOwner2 && !isAdmin && !roomInfo.isMicApply() && getMySeat() != null && roomInfo.getSeatWaitUserCount() <= 0) {
            this.mTvUpMicWait.setVisibility(View.GONE);
            return;
        }
        // For example, a wait count of 3 shows "等候3人".
        this.mTvUpMicWait.setText(String.format("等候%d人", this.roomInfo.getSeatWaitUserCount()));
        ViewUtils.show(this.mTvUpMicWait);
    }


    // 释放无效麦位
    public final void releaseInvalidSeats() {
        // Only the owner releases seats. Every seat that reports disabled is released, one message
        // per seat.
        if (!isOwner2) {
            return;
        }
        List<RoomSeatBean> seatList = mSeatGroupView.getDatas();
        for (RoomSeatBean seat : seatList) {
            if (isSeatDisabled(seat)) {
                notifySeatOccupy(seat, false);
            }
        }
    }
    public final void showWeddingThemeDialog() {
        Map<String, String> bgMap = roomInfo.getBg();
        // With no background map, or no entry for this room type, theme "1" is selected.
        String selectTheme = (bgMap == null ? "" : bgMap.get(roomInfo.getType()));
        if (TextUtils.isEmpty(selectTheme)) {
            selectTheme = "1";
        }
        RoomWeddingThemeDialog dialog = new RoomWeddingThemeDialog(
                super.activity, theme -> roomPresenter.changeBackground(roomInfo.getType(), theme.getThemeId()));
        dialog.setSelectedTheme(selectTheme);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
     super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1000 && data != null) {
            // 选设置主题返回
            RoomThemeItem theme = data.getParcelableExtra("EXTRA_THEME");
            String type = data.getStringExtra("EXTRA_THEME_COLOR");
            // A partial RoomInfo carrying only the theme color is sent, and only when the color
            // changed.
            if (!TextUtils.equals(this.roomInfo.getTheme(), type)) {
                RoomInfo info = new RoomInfo();
                info.setTheme(type);
                updateRoomInfo(info);
            }
            // The picked theme item is applied even when the color did not change.
            if (theme != null) {
                applyTheme(theme);
            }
        } else if (requestCode == 1001 && data != null) {
            onMusicSelected(data);
        } else if (requestCode == 1002 && data != null) {
            String rainId = data.getStringExtra("EXTRA_RED_PACKET_RAIN_ID");
            String rainCode = data.getStringExtra("EXTRA_RED_PACKET_CODE");
            // Missing duration or delay extras default to 0.
            int rainDuration = data.getIntExtra("EXTRA_RED_PACKET_RAIN_DURATION", 0);
            int rainDelay = data.getIntExtra("EXTRA_RED_PACKET_RAIN_DELAY", 0);
            RedPacketBean redPacket = new RedPacketBean();
            redPacket.setRainDuration(rainDuration);
            redPacket.set_id(rainId);
            redPacket.setRedbagCode(rainCode);
            redPacket.setDelaySeconds(rainDelay);
            RoomMsgBean message = RoomMsgBean.createRedPacketMsg(redPacket, this.selfUserInfo, this.roomId);
            sendRoomMessage(message, false);
        }else if(requestCode == 1003){
            // Request 1003 handles missing data itself: no data, or a picked item with no path,
            // ends in the failure toast below.
            if (data !=null){
                ImageItem selectedItem = (ImageItem) MediaPicker.obtainResult(data).get(0);
                if(selectedItem !=null && !TextUtils.isEmpty(selectedItem.getPath())){
                    String path = selectedItem.getPath();
                    Logger.debug("pic:选择图片："+path);
                    // gif 图片有大小限制
                    if(TextUtils.equals("gif", FileUtil.getExtensionName(path)) &&
                            ImageSaver.fileSize(path) >= 2048L){
                        ToastUtils.showResource(2131823244);
                        return;
                    }
                    sendPictureMessage(path);
                    return;
                }
            }
            ToastUtils.showResource(2131823061);
        }
    }



    public void onAudienceClicked(View view){
        // Any exception from a button action is logged and swallowed, so one failing panel does
        // not crash the room.
        try{


        switch (view.getId()) {
            //背景音乐
            case R.id.iv_room_bgm:
                showBgmDialog();
                break;
            case R.id.iv_room_bg:{
                // The emoji is sent to the room and also shown locally right away for the sender.
                sendBigEmojiMsg("1","room_emoji38");
                RoomMsgBean message = new RoomMsgBean();
                message.setEmojiId("room_emoji38");
                showBigEmoji(message, currentUser.get_id());
                return;
            }
            case R.id.iv_big_emoji:
                // A chat-banned account is ignored without feedback, while a speech ban in this
                // room shows a toast.
                if(SessionManager.getInstance().isChatBanned()){
                    return;
                }else if(bannedSpeech){
                    showToastRes(2131824064);
                    return;
                }
                showBigEmojiDialog();
                break;
            case R.id.iv_gift:
                showGiftPanel();
                break;
            //变声模式
            case R.id.iv_magic_voice:
                showMagicVoiceDialog();
                break;
            //静音
            case R.id.iv_room_mic:
                toggleSeatMute();
                break;
            //设置面板
            case R.id.iv_setting:
                showRoomSettingItem();
                break;
            case R.id.tv_notice:
                // Clearing the notice text is skipped for a chat-banned account on the audience
                // bar. The master bar below has no such check.
                if(SessionManager.getInstance().isChatBanned()){
                    return;
                }
                clearNoticeText();
                break;
            default:
                break;
        }
        }
        catch (Exception e){
            Logger.error(e);
            AppLogger.getInstance().error("Live", "onAudienceClicked ", e);
        }
    }
    public boolean onBackPressed(){
        showExitDialog();
        // Returning true consumes the back press; leaving goes through the exit dialog.
        return true;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater,container, 2131493463);
    }
    @Override
    public void onDestroyView() {
        try {
            if (this.redPacketLayout != null) {
                this.redPacketLayout.reset();
            }
            if (this.headerHolder != null) {
                this.headerHolder.release();
            }
            if (this.mainHandler != null) {
                this.mainHandler.removeCallbacksAndMessages(null);
            }
            // Any kick-out or room-closed event that arrives after teardown sees this flag and
            // returns early, so no dialog is built on a dead view. It is set after the handler's
            // queued callbacks are cleared and before the socket presenter is destroyed.
            this.heartGameOn = true;
            this.isOwner = false;
            this.micUserList = null;
            if (this.roomPresenter != null) {
                this.roomPresenter.destroy();
            }
            if (this.auctionSuccessDialog != null) {
                this.auctionSuccessDialog.dismiss();
            }
            if (this.bgmDialog != null) {
                this.bgmDialog.release();
                this.bgmDialog.dismiss();
            }
            if (this.settingItemDialog != null) {
                this.settingItemDialog.dismiss();
            }
            if (this.diceCallPointDialog != null) {
                this.diceCallPointDialog.dismiss();
            }
            if (this.diceHandleRequestDialog != null) {
                this.diceHandleRequestDialog.dismiss();
            }
            if (this.auctionWaitDialog != null) {
                this.auctionWaitDialog.dismiss();
            }
            if (this.miaiHandFailDialog != null) {
                this.miaiHandFailDialog.dismiss();
            }
            if (this.miaiHandSuccessDialog != null) {
                this.miaiHandSuccessDialog.dismiss();
            }
            if (this.commonMsgDialog2 != null) {
                this.commonMsgDialog2.dismiss();
            }
            if (this.finishDialog != null) {
                this.finishDialog.dismiss();
            }
            if (this.commonMsgDialog != null) {
                this.commonMsgDialog.dismiss();
            }
            if (this.lotteryDialog != null) {
                this.lotteryDialog.dismiss();
            }
            if (this.guestLightDialog != null) {
                this.guestLightDialog.dismiss();
            }
            if (this.lotteryResultDialog != null) {
                this.lotteryResultDialog.dismiss();
            }
            if (this.onlineDialog != null) {
                this.onlineDialog.dismiss();
            }
            if (this.onlineDialog2 != null) {
                this.onlineDialog2.dismiss();
            }
            if (this.dicePunishDialog != null) {
                this.dicePunishDialog.dismiss();
            }
            if (this.mSeatGroupView != null) {
                this.mSeatGroupView.releaseLayout();
            }
            // Called without a null check, unlike the views above.
            this.mRoomGiftView.clear();
            this.releaseViewIds();
            leaveAudioRoom();
            // The listener is dropped and detached from the TRTC cloud after leaving the audio
            // room, so no callback reaches the destroyed fragment.
            this.trtcListener = null;
            if (this.trtcCloud != null) {
                this.trtcCloud.setListener(null);
            }
            if (super.activity instanceof RoomLiveActivity) {
                ((RoomLiveActivity) super.activity).releaseResources();
            }
            // The remote manager is reset before it is released.
            RoomRemoteManager.getInstance().reset();
            RoomRemoteManager.getInstance().release();
            if (this.chatAdapter != null) {
                this.chatAdapter.release();
            }
            TtsPlayer.getInstance().release();
            BigEmojiManager.getInstance().release();
            RoomRouter.getInstance().setActive(false);
            AppLogger.getInstance().info("Live", "onDestroyView: roomId:" + this.roomId + this);
        } catch (Exception exception) {
            RoomRouter.getInstance().setActive(false);
            AppLogger.getInstance().error("Live", "onDestroyView: roomId:" + this.roomId + this, exception);
        }
        // The static instance is cleared only after the base teardown has run, whether or not the
        // block above threw.
        super.onDestroyView();
        instance = null;
    }

    public void onMasterBarClicked(View view){
        try{
        switch (view.getId()){
            case R.id.iv_bgm_master:{
                showBgmDialog();
                break;
            }
            case R.id.iv_room_bg_master:{
                showBigEmojiDialog();
                break;
            }
            case R.id.iv_gift_master:{
                showGiftPanel();
                break;
            }
            case R.id.iv_magic_voice_master:
                showMagicVoiceDialog();
                break;
            case R.id.tv_notice_master:
                clearNoticeText();
                break;
            //静音
            case R.id.iv_room_mic_master:
                toggleSeatMute();
                break;
            //设置面板
            case R.id.iv_setting_master:
                showRoomSettingItem();
                break;
            default:
                break;
        }
        }
        catch (Exception e){
            Logger.error(e);
            AppLogger.getInstance().error("Live", "onMasterBarClicked ", e);
        }
    }
    public void onMicControlGuideClick(View view) {
        int id = view.getId();
        // The guide has two steps. The first OK swaps image 1 for image 2.
        if (id == R.id.img_mic_control_guide_ok1) {
            mIvMicControlGuide1.setVisibility(View.INVISIBLE);
            mIvMicControlGuide2.setVisibility(View.VISIBLE);
        }else if (id == R.id.img_mic_control_guide_ok2) {
            mIvMicControlGuide1.setVisibility(View.INVISIBLE);
            mIvMicControlGuide2.setVisibility(View.INVISIBLE);
            ViewUtils.hide(mLayoutMicControlGuide);
            // The guide is marked as shown only after the second step, so leaving after step one
            // shows it again.
            AppPrefs.getInstance().setMicControlGuideShown(true);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Read by restartLiveActivity to decide whether the live activity must be restarted.
        isPaused = true;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RoomAudioPermissionHelper.onRecordAudioPermissionResult(this, requestCode, grantResults);
    }
    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }
}
