package com.renverio.renverio.module.room.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionQueue;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceSettingViewDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMagicVoiceDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandFailDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomShutupBlackDialog;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.ShareCardDialog;
import app.base.BaseFragment;
import app.callback.ItemCallback;
import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.im.MessageUtil;
import app.room.listener.DicePointCallback;
import app.room.listener.RoomEggsCallback;
import app.room.listener.RoomLockDialogCallback;
import app.room.listener.SendMessageCallback;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRemoteManager;
import app.room.socket.RoomWebSocket;
import app.session.SessionManager;
import app.util.AppLogger;
import app.util.CommonUtils;
import app.util.ResourceUtils;
import app.util.ShareUtil;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import i.b.j_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 直播间房间页面
 */
public class RoomLiveFragment extends BaseFragment {

    public TRTCCloud trtcCloud;
    public boolean audioRoomJoined;
    public int audioJoinCount;

    public final String actionSetManager = ResourceUtils.getString(2131823414);
    public final String actionRemoveManager = ResourceUtils.getString(2131823415);
    public final String actionUnfollow = ResourceUtils.getString(2131822262);
    public final String actionFollow = ResourceUtils.getString(2131822261);
    public final String actionBlock = ResourceUtils.getString(2131821197);
    public final String actionMultiOpen = ResourceUtils.getString(2131822650);
    public final String actionCompanion = ResourceUtils.getString(2131821225);
    public final String actionRemoveUser = ResourceUtils.getString(2131823232);
    public final String actionBlacklist = ResourceUtils.getString(2131823213);
    public final String actionOpenCallLog = ResourceUtils.getString(2131823226);
    public final String labelDownSeat = ResourceUtils.getString(2131823219);
    public final String labelLeaveSeat = ResourceUtils.getString(2131823220);

    public RoomAuctionWaitDialog auctionWaitDialog;
    public RoomSettingDialog settingDialog;
    public RoomSettingItemDialog settingItemDialog;
    public RoomIyatoGuestLightDialog guestLightDialog;
    public AccompanyGiftDialog accompanyGiftDialog;
    public RoomIyatoEffectView iyatoEffectView;

    public RoomInfo roomInfo = new RoomInfo(true);
    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();
    public String roomId = "";
    public String currentRoomId;
    public Gson gson = App.getGson();
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public String currentTitle;
    public boolean isDiceMode;
    public RvRoomChatAdapter chatAdapter;
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    public int auctionId;
    public long auctionEndTime;
    public long lastBgmSwitchTime;
    public long lastBlindDateTime;
    public long lastCooldownTime;
    public RoomWebSocket roomPresenter;
    public boolean isBlindDateActive;

    // 唱歌房
    public RoomSeatBean selectedSeat;
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");

    public RoomUserInfoBean currentUser2;
    public RoomMsgBean pendingMsg;

    public boolean isOwner2;

    public InterceptFrameLayout mLayoutBottom;

    public List<RoomSeatBean> occupiedSeatList = new CopyOnWriteArrayList<>();
    public SeatGroupView mSeatGroupView;
    public View mLayoutMicControlGuide;

    public ImageView mIvMicControlGuide1;
    public ImageView mIvMicControlGuide2;

    public boolean micEnabled;

    public FrameLayout mLayoutEffects;

    public boolean isOwner;
    public boolean isAdmin;
    public RoomUserInfoBean selfUserInfo;
    public RoomLiveHeaderHolder headerHolder;
    public RoomListBean.RoomBean roomBean;

    public int diceScore;
    public int diceCallCount2;

    public RoomEggsView mRoomEggsView;

    public RedPacketLayout redPacketLayout;

    public boolean isGodMode;
    public boolean seatLocked;

    public RoomMagicVoiceDialog magicVoiceDialog;
    public RoomMiaiSelectDialog miaiSelectDialog;
    public RoomMiaiHandFailDialog miaiHandFailDialog;
    public RoomDiceMultiCallPointView diceCallPointView;

    public static RoomLiveFragment instance;

    public RoomEggsView.Listener eggsListener = new RoomEggsCallback(this);

    public final void showAuctionCountdown() {
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            RoomLiveHeaderAuctionHolder headerAuctionHolder = (RoomLiveHeaderAuctionHolder) headerHolder;
            headerAuctionHolder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
            headerAuctionHolder.mTvAuctionAction.setVisibility(View.INVISIBLE);
            headerAuctionHolder.mTvAuctionCountDown.setText("即将开始");
            headerAuctionHolder.mTvAuctionCountDown.setTextSize(12);
            // The overtime label is shown only to the owner when the auction time mode is "2". The
            // end button below appears only when the mode is "1".
            headerAuctionHolder.mTvOvertime.setVisibility(isOwner2 && TextUtils.equals(roomInfo.getAuctionTimeMode(), "2") ? View.VISIBLE : View.INVISIBLE);

            ViewUtils.show(headerAuctionHolder.mLayoutAuctionCountDown);
            // 每秒一次，共 5 次，倒数 5..1
            super.compositeDisposable.b(
                    j_2.b(1L, TimeUnit.SECONDS)
                            .b(5)
                            .c(aLong -> 5 - aLong)
                            .a(i.b.a.b.b_2.a())
                            .c(aLong -> {
                                // Ticks arrive as 5, 4, 3, 2, 1. The first tick keeps the "即将开始"
                                // label, the middle three show a number and the last replaces the
                                // countdown with the action button.
                                if (aLong == 5) {
                                    headerAuctionHolder.mTvAuctionCountDown.setText("即将开始");
                                    headerAuctionHolder.mTvAuctionCountDown.setTextSize(12);
                                } else if (aLong == 1L) {
                                    ViewUtils.hide(headerAuctionHolder.mLayoutAuctionCountDown);
                                    headerAuctionHolder.mTvAuctionAction.setText("参与拍卖");
                                    ViewUtils.show(headerAuctionHolder.mTvAuctionAction);
                                    // The end button only becomes visible here, after the
                                    // countdown; it was hidden at the start of this method.
                                    if (isOwner2
                                            && TextUtils.equals(roomInfo.getAuctionTimeMode(), "1")) {
                                        ViewUtils.show(headerAuctionHolder.mTvAuctionEnd);
                                    }
                                } else {
                                    // One is subtracted so that ticks 4, 3 and 2 display "3", "2"
                                    // and "1" in large text. The digit "1" is on screen for one
                                    // second before tick 1 hides the countdown.
                                    headerAuctionHolder.mTvAuctionCountDown.setText((aLong - 1) + "");
                                    headerAuctionHolder.mTvAuctionCountDown.setTextSize(40);
                                }
                            })
            );
        }
    }

    public final void showMiaiSelectDialog() {
        RoomSeatBean seatBean = getSelfSeat();
        if (checkMiaiSeat(seatBean)) {
            if (miaiSelectDialog == null) {
                // The dialog is built once and reused. Its seat list is rebuilt from the current
                // seats on every call.
                miaiSelectDialog = new RoomMiaiSelectDialog(super.activity, this::onMiaiSeatSelected);
            }
            // Only the first six seats are offered. getDatas() must hold at least six entries, or
            // subList throws IndexOutOfBoundsException.
            List<RoomSeatBean> data = mSeatGroupView.getDatas().subList(0, 6);
            List<RoomSeatBean> targetData = new ArrayList<>();
            for (RoomSeatBean seatItem : data) {
                // The caller's own seat is left out, so a user cannot select themself.
                if (!RoomSeatBean.equalsUser(seatItem, seatBean)) {
                    targetData.add(seatItem);
                }
            }
            miaiSelectDialog.setSeats(targetData);
            miaiSelectDialog.show();
        }
    }


    /**
     * Returns true only when the current user sits in a seat whose user is not marked as waiting.
     * It returns false when the user has no seat.
     */
    public final boolean isSelfSeatWaiting() {
        for (String key : seatMap.keySet()) {
            RoomSeatBean seat = seatMap.get(key);
            // HashMap order is unspecified, so if the user matched several seats, any one of them
            // could decide the result.
            if (RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
                return !seat.getUser().isWait();
            }
        }
        return false;
    }

    public final void showAuctionWaitDialog() {
        // auctionWaitDialog is shared with showGoddessAuctionDialog, and the constructor arguments
        // are taken only on first creation. All listeners are set again on each call, so the last
        // method to run decides what the dialog's buttons do.
        if (auctionWaitDialog == null) {
            auctionWaitDialog = new RoomAuctionWaitDialog(super.activity, isOwner2, currentUser2.get_id());
        }
        auctionWaitDialog.setRequestListener(view -> requestAuctionSeat());
        auctionWaitDialog.setQueueCallback((ValueCallback<List<RoomAuctionQueue>>) value -> {
            headerHolder.onStateChanged(value.size());
        });
        auctionWaitDialog.setCancelListener((ItemCallback<View>) view -> {
            boolean isPause = roomInfo.isPauseAuctionQueue();
            // This toggles the flag: it sends "0" while the queue is paused and "1" while it is
            // running.
            roomPresenter.updateObjectSetting("pauseAuctionQueue", (Object) (isPause ? "0" : "1"));
        });
        auctionWaitDialog.setAuctionInfo(roomId, roomInfo, auctionSeat);
        // The owner can never request a seat. Neither can a user who already holds the auction
        // seat.
        auctionWaitDialog.setCanRequest(!isOwner2 && !RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id()));
        auctionWaitDialog.setPauseEnabled(isOwner2);
        auctionWaitDialog.show();
    }


    public final void updateMicControlGuide() {
        // Views tagged "seat_view_1" and "seat_view_4" must exist and be laid out. Otherwise this
        // throws, or the positions read as zero.
        View seat1 = mSeatGroupView.findViewWithTag("seat_view_1");
        int[] location1 = new int[2];

        seat1.getLocationOnScreen(location1);
        int y1 = location1[1];
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mIvMicControlGuide1.getLayoutParams();
        // A screen-absolute Y is used as a top margin. The guide lines up with the seat only if
        // its parent starts at the top of the screen.
        mlp.topMargin = y1;
        mIvMicControlGuide1.setLayoutParams(mlp);

        View seat4 = mSeatGroupView.findViewWithTag("seat_view_4");
        int[] location2 = new int[2];
        seat4.getLocationOnScreen(location2);
        int y2 = location2[1];
        ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) mIvMicControlGuide2.getLayoutParams();
        mlp2.topMargin = y2;
        mIvMicControlGuide2.setLayoutParams(mlp2);

        // Both guides are positioned, but only the first is shown at first.
        mIvMicControlGuide1.setVisibility(View.VISIBLE);
        mIvMicControlGuide2.setVisibility(View.INVISIBLE);
        ViewUtils.show(mLayoutMicControlGuide);
    }

    public final boolean isRoomOwner() {
        // True when currentRoomId equals the current user's id.
        return TextUtils.equals(currentRoomId, currentUser.get_id());
    }

    public void showUnsupportedToast() {
        showToast(ResourceUtils.getString(2131823046));
    }

    public final void initDiceCallPointView() {
        // The view is created and added to mLayoutEffects only once. Later calls do nothing.
        if (diceCallPointView == null) {
            diceCallPointView = new RoomDiceMultiCallPointView(super.activity);
            diceCallPointView.playAnimation(new DicePointCallback(this));
            diceCallPointView.setRoomInfo(roomInfo);
            mLayoutEffects.addView(diceCallPointView);
            diceCallPointView.showAnimation();
        }

    }

    public final boolean isSingInProgress() {
        // True only in a sing room with the mask on and the stage not yet "expose".
        return TextUtils.equals(roomInfo.getType(), "sing")
                && roomInfo.isSingMask()
                && !TextUtils.equals(roomInfo.getSingStage(), "expose");
    }

    public void showUnsupportedToastAlt() {
        showToast(ResourceUtils.getString(2131823046));
    }

    public final void refreshUserList() {
        headerHolder.setOnlineUsers(roomInfo.getRecentJoinUsers());
        headerHolder.setOnlineCount(roomInfo.getOnlineCount());
    }

    public final boolean isSingRoom() {
        return TextUtils.equals(roomInfo.getType(), "sing");
    }

    public final void showDicePunishSetting() {
        // While dice is playing, everyone gets the read-only view. Only the owner or an admin can
        // edit, and only when dice is not playing.
        if (isDicePlaying()) {
            showDicePunishDialog();
        } else {
            if (isOwner2 || isAdmin) {
                new RoomDicePunishSettingDialog(super.activity)
                        .setPunishSetting(roomInfo.getDiceSetting().getDicePunish())
                        .show();
            } else {
                showDicePunishDialog();
            }
        }
    }

    public final void showOpenDialog() {
        CustomAlertDialog dialog = new CustomAlertDialog(super.activity)
                .setTitle(getString(2131822449))
                .setContent(getString(2131822448))
                .setShowCloseIcon(true)
                .setCancelText(getString(2131821224))
                .setConfirmText(getString(com.netease.nim.uikit.R.string.open));
        dialog.setOnConfirmListener((CustomAlertDialog.OnConfirmListener) () -> sendHeartGameStart(true));
        dialog.show();
    }

    public final boolean isSingStarted() {
        return !TextUtils.equals(roomInfo.getSingStage(), "ready");
    }

    public final void showDiceSetting() {
        // Same rule as the punish setting: edits are allowed only for the owner or an admin while
        // dice is not playing.
        if (isDicePlaying()) {
            new RoomDiceSettingViewDialog(super.activity)
                    .setDiceSetting(roomInfo.getDiceSetting())
                    .show();
        } else {
            if (isOwner2 || isAdmin) {
                new RoomDiceSettingDialog(super.activity)
                        .setSetting(roomInfo.getDiceSetting())
                        .setFastMode(true)
                        .show();
            } else {
                new RoomDiceSettingViewDialog(super.activity)
                        .setDiceSetting(roomInfo.getDiceSetting())
                        .show();
            }
        }
    }

    public final void showPushMsgDialog() {
        // The sender's nickname is appended as "@nickname" after the entered text.
        new RoomPushMsgDialog(super.activity)
                .setCallback(s -> sendPushMessage(String.format("%s @%s", s, selfUserInfo.getNickname())))
                .show();
    }

    public final void handleBlindDateStage() {
        if (!isOwner2) return;
        // Stage 0 starts the blind date with no cooldown check. Every later stage is blocked while
        // isInActionCooldown() is true.
        if (roomInfo.getBlindDateCurrentStage() == 0) {
            startBlindDate();
        } else if (roomInfo.getBlindDateCurrentStage() == 4) {
            if (isInActionCooldown()) return;
            List<String> seatIds = getLightOnGuestIds();
            // In stage 4, more than one lit guest blocks advancing. The toast tells the chooser to
            // reduce the lit guests to one or zero.
            if (seatIds.size() > 1) {
                showToast(String.format("当前有%d位嘉宾留灯，请%s神灭掉不喜欢的嘉宾，留下一个自己喜欢的，或者全部灭灯遗憾离场。",
                        seatIds.size(), roomInfo.getBlindDateMode() == 0 ? "女" : "男"));
            } else {
                confirmBlindDateStage();
            }
        } else if (roomInfo.getBlindDateCurrentStage() == 5) {
            if (isInActionCooldown()) return;
            showSimpleDialog(getString(2131822141), getString(2131822998), () -> {
                // Setting auctionEndTime to 0 makes the elapsed time huge, so no cooldown is in
                // effect right after this step.
                auctionEndTime = 0;
                roomPresenter.blindDateNextStep(currentUser.get_id());
            });
        } else {
            if (isInActionCooldown()) return;
            confirmBlindDateStage();
        }
    }

    public final void showIyatoEffect() {
        StatusBarUtils.setLightStatusBar(super.activity, true);
        RoomSeatBean likeSeat = findSeatByUserId(roomInfo.getBlindDateMyLike());
        // The status bar is switched to light regardless. The confession only plays if the effect
        // view exists.
        if (iyatoEffectView != null) iyatoEffectView.showConfession(godSeat, likeSeat);
    }

    public final void setupEggsView() {
        mRoomEggsView.setListener(eggsListener);
        mRoomEggsView.showBox();
    }

    public final void clearGodSeat() {
        // The reset must run before the seat is cleared, because the check reads the god seat's
        // current user id.
        if (TextUtils.equals(currentUser.get_id(), godSeat.getUserId())) {
            resetRoomState();
        }
        godSeat.setUser(null);
        // The cleared seat is always pushed through updateSeat, whoever held it.
        updateSeat("god", godSeat);
    }

    public final void hideGuestLightDialog() {
        if (guestLightDialog != null && guestLightDialog.isShowing()) guestLightDialog.hide();
        if (iyatoEffectView != null) iyatoEffectView.hideAll();
    }

    public final void resumeEggsView() {
        mRoomEggsView.setListener(eggsListener);
        mRoomEggsView.showEgg();
    }

    public final boolean isInActionCooldown() {
        // This gives a 10 second lock after auctionEndTime. For example, with auctionEndTime =
        // 1,000,000 and now = 1,009,000, the gap of 9,000 is under 10,000, so the action is
        // blocked. The toast is shown as a side effect whenever this returns true.
        if (System.currentTimeMillis() - auctionEndTime < 10 * 1000) {
            showToastRes(2131821392);
            return true;
        }
        return false;
    }

    public final void showGoddessAuctionDialog() {
        if (auctionWaitDialog == null) {
            auctionWaitDialog = new RoomAuctionWaitDialog(super.activity, isOwner2, currentUser2.get_id());
        }
        auctionWaitDialog.setRequestListener(view -> {
            // Only users whose gender matches the mode may join the queue. Goddess mode requires
            // isWoman() to be true, and the other mode requires it to be false.
            if (roomInfo.isGoddessMode() != currentUser.isWoman()) {
                showToast(String.format(getString(2131821469),
                        ResourceUtils.getString(roomInfo.isGoddessMode() ? 2131822402 : 2131822855)));
                return;
            }
            roomPresenter.joinBlindDateQueue();
        });
        auctionWaitDialog.setQueueCallback((ValueCallback<List<RoomAuctionQueue>>) value -> headerHolder.onStateChanged(value.size()));
        auctionWaitDialog.setAuctionInfo(roomId, roomInfo, godSeat);
        // Same rule as the auction queue, but checked against the god seat.
        auctionWaitDialog.setCanRequest(!isOwner2 && !RoomSeatBean.equalsUser(godSeat, currentUser.get_id()));
        auctionWaitDialog.show();
    }

    public final void showRoomSetting() {
        // Does nothing when isOwner is set.
        if (isOwner) return;
        if (settingDialog == null) {
            // The dialog and this callback are created once, and later calls reuse them. Room data
            // is refreshed below on each show.
            settingDialog = new RoomSettingDialog(super.activity, info -> {
                boolean inAuction = TextUtils.equals("auction", roomInfo.getType());
                boolean inSing = TextUtils.equals("sing", roomInfo.getType());

                // Switching away from the auction type is refused while the auction seat is
                // occupied. An empty type in info means the type is not being changed.
                if (inAuction && !TextUtils.isEmpty(info.getType()) &&
                        !TextUtils.equals("auction", info.getType()) &&
                        RoomSeatBean.hasOccupancy(auctionSeat)) {
                    showToastRes(2131821394);
                    return;
                }
                // Outside the "ready" stage, a sing room cannot change while either sing seat is
                // occupied.
                if (inSing && !TextUtils.equals(roomInfo.getSingStage(), "ready")) {
                    // 非准备阶段禁止切换房间
                    if (RoomSeatBean.hasOccupancy(singSeat1) || RoomSeatBean.hasOccupancy(singSeat2)) {
                        showToastRes(2131823425);
                        return;
                    }
                }
                if (isIyatoRoom()) {
                    if (info.getType() != null &&
                            !info.getType().equals("iyato") &&
                            RoomSeatBean.hasOccupancy(godSeat)) {
                        showToastRes(2131821398);
                        return;
                    }
                    // This branch handles a mode change without a type change. It is refused once
                    // the blind date has started. Otherwise the update waits for confirmation, and
                    // the return below skips the auto-seat and general update steps.
                    if (info.getType() == null && info.getBlindDateMode() != null && !info.getBlindDateMode().equals(roomInfo.getBlindDateMode())) {
                        if (isIyatoRoom() && roomInfo.getBlindDateCurrentStage() > 0) {
                            showToastRes(2131822644);
                            return;
                        }
                        showSimpleDialog(String.format(getString(2131822645),
                                        getString(info.isGoddessMode() ? 2131823861 :
                                                2131822854)),
                                getString(2131823498), () -> {
                                    // If info converts to an empty map, there is nothing to send,
                                    // so the update is skipped.
                                    if (CommonUtils.objectToMap(gson, info).size() == 0) {
                                        return;
                                    }
                                    updateRoomInfo(info);
                                });
                        return;
                    }
                }
                // Auto take seat goes through its own presenter call before the general update.
                // This runs even if the remaining info turns out to be empty.
                if (info.getAutoTakeSeat() != null && info.getAutoTakeSeat() != roomInfo.getAutoTakeSeat()) {
                    roomPresenter.setAutoTakeSeat(info.getAutoTakeSeat());
                }
                if (CommonUtils.objectToMap(gson, info).size() == 0) {
                    return;
                }
                updateRoomInfo(info);
            });
        }
        settingDialog.setRoomData(roomBean.get_id(), currentUser2, roomInfo);
        settingDialog.show();

    }


    public final boolean isBlindDateStarted() {
        return roomInfo.getBlindDateCurrentStage() > 0;
    }

    public final void onJoinAudioSuccess() {
        audioRoomJoined = true;
        // The join counter is reset only on success.
        audioJoinCount = 0;
        AppLogger.getInstance().log("Live", "joinAudioRoom success");
        g.y.a.a_2.b("加入语音房间成功");
        trtcCloud.getAudioEffectManager().enableVoiceEarMonitor(false);
        // Volume events are reported every 1000 ms.
        trtcCloud.enableAudioVolumeEvaluation(1000);
        // Remote audio stays muted while in dice mode.
        trtcCloud.muteAllRemoteAudio(isDiceMode);
    }

    public final void showRoomSettingItem() {
        // A new dialog is built on every call, replacing the previous instance. A VIP level above
        // zero counts as VIP.
        settingItemDialog = new RoomSettingItemDialog(super.activity, isOwner2,
                currentUser2.getVip() > 0, isOwner, settingItemListener);
        settingItemDialog.buildItems(roomInfo, !isOwner2 && !isAdmin,
                isSelfOnSeat(), micEnabled, canShowGameItems());
        settingItemDialog.show();
    }

    public final void enterTrtcRoom() {
        // Once the join has succeeded, repeated calls return without requesting a new signature.
        if (audioRoomJoined) {
            return;
        }
        // Touch interception on the bottom bar is turned off before the signature request returns.
        mLayoutBottom.setInterceptAll(false);
        super.compositeDisposable.b(
                RoomRemoteManager.getInstance().getTrtcUserSig().a(responseBean -> {
                    // Media volume is applied before the room is entered.
                    applyMediaVolume();
                    TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
                    // TRTC SDK app id
                    params.sdkAppId = 0;
                    params.userId = currentUser.get_id();
                    // roomId must parse as an int. If it does not, parseInt throws inside the
                    // success callback.
                    params.roomId = Integer.parseInt(roomId);
                    params.userSig = responseBean.getSig();
                    trtcCloud.enterRoom(params, 3);
                }, error -> {
                    error.printStackTrace();
                    showError(error);
                })
        );
    }

    public final void onRoomEntered() {
        // The notices and the enter message are sent before the audio room join starts.
        showWelcomeNotice();
        sendStartNotice();
        // Non-owners send the normal enter message. The owner instead posts a text line with their
        // own nickname.
        if (!isOwner) {
            sendEnterRoomMessage((VoidCallback) null);
        } else {
            RoomCommandSender.sendContentMessage(currentTitle, String.format("%s 已进入情侣房", selfUserInfo.getNickname()));
        }
        enterTrtcRoom();
    }

    public final void showShutupBlack() {
        RoomShutupBlackDialog dialog = new RoomShutupBlackDialog(super.activity);
        dialog.setRoomId(roomId);
        dialog.show();
    }

    public final void resetRoomState() {
        // Only non-owners get sliding turned back on.
        if (!isOwner2) {
            if (super.activity instanceof RoomLiveActivity) {
                ((RoomLiveActivity) super.activity).setSlideEnabled(true);
            }
        }
        // This returns the user to listener state: background music reset, local audio muted, mic
        // button shown and audience mic hidden.
        resetBgm();
        setLocalAudioMuted(true);
        setMicButtonVisible(true);
        setAudienceMicVisible(false);
        // The magic voice dialog is dropped so that a fresh one is built next time.
        magicVoiceDialog = null;
    }

    public final void showSetLock() {
        RoomSetLockDialog dialog = new RoomSetLockDialog(super.activity);
        dialog.setDismissCallback(new RoomLockDialogCallback(this, dialog))
                .show();
    }

    public final void showMiaiHandFail() {
        if (miaiHandFailDialog == null)
            miaiHandFailDialog = new RoomMiaiHandFailDialog(super.activity);
        miaiHandFailDialog.show();
    }

    public final void showShareCard() {
        new ShareCardDialog(super.activity)
                .setDismissCallback(type -> {
                    // "wx" and "wx_friend" share the same link and text and differ only in the
                    // last flag passed to shareWeb.
                    if (TextUtils.equals(type, "wx")) {
                        String url = String.format("%s/?roomid=%s", "https://app.example", roomId);
                        ShareUtil.shareWeb(super.activity,
                                url,
                                "声遇",
                                "找声音好听的人,连麦K歌玩游戏",
                                true);
                    } else if (TextUtils.equals(type, "wx_friend")) {
                        String url = String.format("%s/?roomid=%s", "https://app.example", roomId);
                        ShareUtil.shareWeb(super.activity,
                                url,
                                "声遇",
                                "找声音好听的人,连麦K歌玩游戏",
                                false);
                    } else if (TextUtils.equals(type, "more")) {
                        ARouter.getInstance()
                                .build("/user/common/select")
                                .withInt("EXTRA_USER_SHARE_TYPE", 1)
                                .withSerializable("EXTRA_USER_SHARE_DATA", createShareAttachment())
                                .navigation(super.activity, 0);
                    } else {
                        // Any other value is used as the P2P session id for a custom share
                        // message.
                        CustomShareAttachment attachment = createShareAttachment();
                        IMMessage message = MessageBuilder.createCustomMessage(type, SessionTypeEnum.P2P, attachment);
                        message.setPushContent(MessageUtil.getPushContent(message));
                        NIMSDK.getMsgService()
                                .sendMessage(message, false)
                                .setCallback(new SendMessageCallback(this, message));
                    }
                }).show();
    }
}
