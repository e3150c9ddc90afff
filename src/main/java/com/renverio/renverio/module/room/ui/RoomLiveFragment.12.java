package com.renverio.renverio.module.room.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.RoomAuctionData;
import com.renverio.renverio.bean.room.RoomAuctionEnd;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomMarryData;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.seatview.SeatView;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandFailDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.base.BaseFragment;
import audio.SoundEffectManager;
import app.common.core.module.room.listener.RoomStateWatcher;
import app.room.listener.RoomTrtcListener;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRemoteManager;
import app.room.socket.RoomWebSocket;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.common.core.util.AppLogger;
import app.common.core.util.ResourceUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomLiveFragment extends BaseFragment {

    public static RoomLiveFragment instance;
    // region key, start
    public final String sActionUnfollow = ResourceUtils.getString(2131823414);
    public final String sActionFollow = ResourceUtils.getString(2131823415);
    public final String sActionBlock = ResourceUtils.getString(2131822262);
    public final String sActionShare = ResourceUtils.getString(2131822261);
    public final String sActionMultiOpenMic = ResourceUtils.getString(2131821197);
    public final String sActionAccompany = ResourceUtils.getString(2131823201);
    public final String sActionInviteMic = ResourceUtils.getString(2131822650);
    public final String sActionManager = ResourceUtils.getString(2131823302);
    public final String sActionCancelManager = ResourceUtils.getString(2131821225);
    public final String sActionRemoveSeat = ResourceUtils.getString(2131823232);
    public final String sActionBlacklist = ResourceUtils.getString(2131823213);
    public final String sActionOwnerOpenPhoneCall = ResourceUtils.getString(2131823226);
    public final String sActionOwnerOpenPhoneAuth = ResourceUtils.getString(2131823227);
    public final String sActionOwnerOpenPhoneRevoke = ResourceUtils.getString(2131823228);
    public final String sActionDownMic = ResourceUtils.getString(2131823219);
    public final String sActionLeaveMic = ResourceUtils.getString(2131823220);
    public final String sActionClose = ResourceUtils.getString(2131823230);
    public final String sActionClearMic = ResourceUtils.getString(2131823231);
    public final String sActionOwnerMute = ResourceUtils.getString(2131823222);
    public final String sActionOpenMic = ResourceUtils.getString(2131823223);
    public final String sActionComplain = ResourceUtils.getString(2131823225);
    public final String sActionLockMic = ResourceUtils.getString(2131823221);
    public final String sActionUnlock = ResourceUtils.getString(2131823224);
    // endregion key, end

    public RvRoomChatAdapter chatAdapter;
    public SeatGroupView mSeatGroupView;
    public InterceptFrameLayout mLayoutBottom;
    public View mLayoutPreview;

    public RoomInfo roomInfo = new RoomInfo(true);
    public RoomUserInfoDialog userInfoDialog;
    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public Gson gson = App.getGson();

    public boolean micEnabled, isOwner, isOperationBlocked, isAdminMode, heartGameOn, isOwner2, auctionRunning, auctionPaused;
    public CommonMsgDialog commonMsgDialog2;
    public RoomWebSocket roomPresenter;
    public RoomLiveHeaderHolder headerHolder;
    public RoomThemeItem themeItem;
    public RoomAuctionEffectView auctionEffectView;
    public RoomAuctionBidDialog auctionBidDialog;
    public RoomIyatoEffectView iyatoEffectView;
    public RoomIyatoGuestLightDialog guestLightDialog;
    public RoomWaitDialog waitDialog;
    public RoomMiaiHandSuccessDialog miaiHandSuccessDialog;
    public RoomMiaiHandFailDialog miaiHandFailDialog;

    public List<RoomTopicLisBean.RoomTopicBean> topicList = new ArrayList<>();
    public int topicIndex, diceCallCount2, diceScore, auctionId;
    public RoomUserInfoBean currentUser2;
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");

    public RoomUserInfoBean selfUserInfo;
    public long lastCooldownTime;
    public long lastEventTime;

    // 红包
    public RedPacketLayout redPacketLayout;

    /**
     * Both listeners keep a reference to this fragment.
     */
    public TRTCCloudListener trtcListener = new RoomTrtcListener(this);
    public RoomWebSocket.Listener socketListener = new RoomStateWatcher(this);

    public final void applyRoomInfo(RoomInfo room) {
        updateRoomInfo(room); // 更新房间
    }

    public final void leaveMicRequest() {
        roomPresenter.removeFromWaitSeatQueue(currentUser.get_id());
    }

    public final void showAuctionEnd(RoomAuctionEnd auction) {
        // Without auctor data nothing is shown and no sound plays.
        if (auction.getAuctorData() == null) {
            return;
        }
        if (auctionEffectView != null) {
            auctionEffectView.showAuctionFailed(auction);
        }
        SoundEffectManager.getInstance().playSound(auctionId);
    }

    public final void sendHeartGameStart(boolean enable) {
        if (enable) {
            showToastText("主播开启了心动玩法，送1" + App.getInstance().getString(2131822956) + "礼物积累1心动值，贡献心动值最高的用户成为对方的心动守护");
        }
        RoomInfo room = new RoomInfo();
        // Only the watch heart value is set on the new RoomInfo, "1" to enable and "0" to disable;
        // the toast is shown only when enabling.
        room.setWatchHeartValue(enable ? "1" : "0");
        roomPresenter.updateRoomInfo(room);
    }

    public final void onMiaiClick(View v) {
        try {
            switch ((v.getId())) {
                case R.id.iv_close:
                    // The close button's confirm text depends on the marry stage; outside the
                    // ready stage confirming releases the master seat.
                    if (roomInfo.isMarryStageReady()) {
                        showMarryDialog();
                    } else if (roomInfo.isMarryStageSayLove()) {
                        showSimpleDialog(getString(2131822142), getString(2131822998), this::releaseMasterSeat);
                    } else {
                        showSimpleDialog(getString(2131822878), getString(2131822998), this::releaseMasterSeat);
                    }
                    break;
                case R.id.tv_extend:
                    showSimpleDialog(getString(2131822879), getString(2131822998), () -> {
                        roomPresenter.extendMarryCountdown();
                    });
                    break;
            }
        } catch (Exception e) {
            AppLogger.getInstance().logError("Live", "onMiaiClick", e);
        }
    }

    public final void showSeatMenu2(RoomSeatBean seat) {
        if (RoomSeatBean.hasOccupancy(seat)) { // 有人在麦位上
            // In mic control mode a non-admin's speaking permission is toggled at once instead of
            // opening a menu: "0" is sent when they can currently speak, "1" otherwise.
            if (roomInfo.isMicCtr() && !seat.getUser().isRoomAdmin()) {
                boolean currentValue = seat.getUser().isMicControlCanSpeak();
                roomPresenter.controlMic(seat.getPos(), seat.getUserId(), currentValue ? "0" : "1");
                return;
            }
            ArrayList<String> actions = new ArrayList<>();
            // While singing is in progress, the two users on the sing seats cannot be removed from
            // the seat or blacklisted.
            boolean isTopic = isSingInProgress() && (RoomSeatBean.equalsUser(seat, singSeat1) || RoomSeatBean.equalsUser(seat, singSeat2));
            if (!isTopic) {
                actions.add(sActionRemoveSeat);
            }
            actions.add(isSeatAuthExpired(seat) ? sActionOwnerOpenPhoneAuth : sActionOwnerOpenPhoneRevoke);
            if (RoomSeatBean.equalsUser(seat, auctionSeat)) {
                actions.add(sActionClearMic);
            }
            if (!isMiaiSuccessShown() || !isMiaiFailShown()) {
                actions.add(RoomSeatBean.equalsUser(seat, auctionSeat) ? sActionLeaveMic : sActionDownMic);
            }
            actions.add(seat.isMuteWithAdmin() ? sActionOpenMic : sActionOwnerMute);
            actions.add(seat.getUser().isRoomAdmin() ? sActionCancelManager : sActionManager);
            if (!isTopic) {
                actions.add(sActionBlacklist);
            }
            actions.add(sActionOwnerOpenPhoneCall);

            showSeatActions(actions.toArray(new String[0]), seat);
        } else if (!isSeatUsable(seat) || !isMarrying()) { // 无人
            ArrayList<String> actions = new ArrayList<>();
            // Lock and unlock are not offered in bed or cp bed modes; complain is always offered.
            if (!roomInfo.isBedMode() && !roomInfo.isCpBedMode()) {
                actions.add(seat.isLock() ? sActionUnlock : sActionLockMic);
            }
            actions.add(sActionComplain);
            showSeatActions(actions.toArray(new String[0]), seat);
        }
    }

    /**
     * 加房管
     */
    public final void grantRoomAdmin(RoomUserInfoBean user) {
        // Only acts when isOwner2 is set and a user is given; the admin flag is set locally right
        // after the request, and the toast is skipped when isOwner is set.
        if (isOwner2 && user != null) {
            roomPresenter.setManager(user.get_id(), true);
            user.setRoomAdmin(true);
            if (!isOwner) {
                showToastRes(2131823304);
            }
        }
    }

    /**
     * 是否是唱歌房的 sing_ 麦位
     */
    public final boolean isSingSeat(RoomSeatBean seat) {
        if (seat == null) {
            return false;
        }
        // Both conditions must hold: the room type is "sing" and the position starts with "sing_".
        return TextUtils.equals(roomInfo.getType(), "sing") && seat.getPos().startsWith("sing_");
    }

    public final void showAuctionBid() {
        // Blocks bidding only when lucky cards cannot be bought, the current user is on the
        // auction seat, and the item is "lucky".
        if (!AppPrefs.getInstance().getConfig().isLuckyCardCanBuy() &&
                RoomSeatBean.equalsUser(auctionSeat, SessionManager.getInstance().getUserInfo().get_id())
                && TextUtils.equals(auctionSeat.getAuctionData().getMagicItemId(), "lucky")) {
            showToastRes(2131821464);
            return;
        }
        // Created once. The bid callback reads auctionSeat when the bid is placed, so it always
        // uses the auction id current at that moment.
        if (auctionBidDialog == null) { // 竞价弹窗
            auctionBidDialog = new RoomAuctionBidDialog(activity, price -> {
                RoomAuctionData auctionData = auctionSeat.getAuctionData();
                roomPresenter.auctionBidding(auctionData.getAuctionId(), price);
            }, flag -> {
                if (flag) {
                    joinAuctionQueue();
                } else {
                    roomPresenter.leaveAuctionQueue(currentUser.get_id());
                }
            });
        }
        // The queue request control is hidden for isOwner2 and for the user already on the auction
        // seat.
        auctionBidDialog.setRequestVisible(!isOwner2 && !RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id()));
        auctionBidDialog.setSeat(auctionSeat);
        auctionBidDialog.setApplied(!auctionPaused);
        auctionBidDialog.setQueuePaused(roomInfo.isPauseAuctionQueue());
        auctionBidDialog.show();
    }

    public final void showRoomView() {
        mLayoutPreview.setVisibility(View.GONE);
        mLayoutBottom.setVisibility(View.VISIBLE);
        updateRoomBackground(roomInfo);
        if (themeItem != null && TextUtils.equals(themeItem.getThemeType(), "custom")) {
            openThemeEditor(true, themeItem);
        } else {
            openThemeEditor(false, null);
        }
        // The theme item is consumed once; later calls open the editor in non-custom mode.
        themeItem = null;
    }

    public final void clearMute(RoomUserInfoBean user) {
        roomPresenter.shutUpUser(user.get_id(), 0);
        showToastRes(2131823416);
        // The local copy is set to 0 right after the request, so the open dialog shows the user as
        // unmuted without waiting for a reply.
        user.setShutUpExpireAt(0);
        if (userInfoDialog != null) {
            userInfoDialog.setUserInfo(user);
        }
    }

    /**
     * Never returns null: when no gift matches, a new gift carrying only the given id is returned.
     */
    public final AccompanyGiftList.AccompanyGift findCompanionGift(String userId) {
        for (AccompanyGiftList.AccompanyGift accompany : roomInfo.getCompanionGifts()) {
            if (TextUtils.equals(userId, accompany.get_id())) {
                return accompany;
            }
        }
        AccompanyGiftList.AccompanyGift defaultValue = new AccompanyGiftList.AccompanyGift();
        defaultValue.set_id(userId);
        return defaultValue;
    }

    /**
     * 真心话大冒险/造句游戏 抽话题
     */
    public final void startTopicGame(int type) {
        // Type 0 is "truth"; any other value is "makeSentence".
        String gameType = type == 0 ? "truth" : "makeSentence";
        // Index and list are reset before the request, so topics from an earlier game are not
        // reused; an empty reply leaves the list empty and only shows a toast.
        topicIndex = 0;
        topicList.clear();
        mCompositeDisposable.add(RoomRemoteManager.getInstance().getTopicList(gameType).subscribe(roomTopicLis -> {
            if (roomTopicLis.getList().size() == 0) { // 没有话题
                showToastRes(2131821335);
                return;
            }
            topicList.addAll(roomTopicLis.getList());
            if (type == 0) { // 真心话大冒险
                switchTopic();
            } else {
                showNextTopic();
            }
        }));
    }

    /**
     * 点击麦位
     */
    public final void onSeatClick(RoomSeatBean seat, int id) {
        // The owner never gets seat actions here; an occupied seat only opens that user's info,
        // and an empty seat does nothing.
        if (isOwner) {
            if (RoomSeatBean.hasOccupancy(seat)) {
                showSeatUserInfo(seat.getUserId());
            }
            return;
        }
        if (isOperationBlocked) {
            showToastRes(2131823561);
            return;
        }
        // Clicks on the seat held by the blind date liked user are ignored.
        if (RoomSeatBean.equalsUser(seat, roomInfo.getBlindDateMyLike())) {
            return;
        }
        RoomSeatBean selfSeat = getSelfSeat(); // 我的位置
        // 是否在拍卖位上
        if (RoomSeatBean.equalsUser(selfSeat, auctionSeat)) {
            if (RoomSeatBean.hasOccupancy(seat)) {
                handleSeatClick(seat);
            } else {
                showToastRes(2131821138);
                AppLogger.getInstance().logInfo("Live", "正在拍卖位上");
            }
            return;
        }
        if (RoomSeatBean.equalsUser(selfSeat, godSeat)) {
            if (RoomSeatBean.hasOccupancy(seat)) {
                handleSeatClick(seat);
            } else {
                showToastRes(2131822637);
                AppLogger.getInstance().logInfo("Live", "正在相亲位上");
            }
            return;
        }
        // Seat id 7 is treated specially only while the room has gold seat mode on; every other
        // click goes to the normal seat handling.
        boolean goldSeatStatus = (id == 7 && roomInfo.isGoldSeat());
        final RoomSeatBean userSeat = seat;
        if (goldSeatStatus) {
            if (RoomSeatBean.hasOccupancy(seat)) { // 有人在麦位
                if (!isOwner2) {
                    if (RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
                        // 是自己
                        handleAudienceSeatClick(seat);
                    } else {
                        // 不是自己
                        showSeatUserInfo(seat.getUser().get_id());
                    }
                } else {
                    showSeatMenu2(seat);
                }
            } else { // 无人
                if (!isOwner2 && isRoomOwner()) {
                    runOnMainThread(() -> {
                        // isRoomOwner is checked again when the posted task runs, because the
                        // state can change before it reaches the main thread.
                        if (isRoomOwner()) {
                            handleAudienceSeatClick(userSeat);
                        }
                    });
                }
            }
        } else {
            handleSeatClick(seat);
        }
    }

    /**
     * Seats that are not usable are skipped; returns null when the user is on no usable seat.
     */
    public final RoomSeatBean findSeatByUser(String userId) {
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (!isSeatUsable(seat)) {
                continue;
            }
            if (RoomSeatBean.equalsUser(seat, userId)) {
                return seat;
            }
        }
        return null;
    }

    public final void showLoveInvite(RoomMsgBean roomMsgBean) {
        List<RoomUserInfoBean> roomUserInfoBean = roomMsgBean.getUsers();
        RoomUserInfoBean lover = null; // 要邀请的对象
        // The lover is the last user in the list whose id differs from the current user's.
        for (RoomUserInfoBean user : roomUserInfoBean) {
            if (!user.get_id().equals(selfUserInfo.get_id())) {
                lover = user;
            }
        }

        String content = String.format(getString(2131822559), lover.getNickname());
        RoomUserInfoBean finalLover = lover;
        new CustomAlertDialog(activity)
                .setContent(content)
                .setCancelText(ResourceUtils.getString(2131821220))
                .setConfirmText(ResourceUtils.getString(2131822144))
                .setDismissCallback(() -> checkAuthAndRun(authPass -> {
                    // Navigation to the love room is posted on the main looper 100 ms after the
                    // auth check passes.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> ARouter.getInstance()
                            .build("/room/live")
                            .withString("EXTRA_ROOM_ID", roomMsgBean.getRoomId())
                            .withBoolean("EXTRA_ROOM_IS_LOVE", true)
                            .withString("EXTRA_ROOM_LOVE_USER", gson.toJson(roomUserInfoBean))
                            .withString("EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID", currentUser2.get_id())
                            .navigation(), 100L);
                }, true, false))
                .setOnCancelListener(() -> {
                    // On refusal both the primary master and the lover get the same text message.
                    RoomCommandSender.sendContentMessage(currentUser2.get_id(), String.format("%s 拒绝进入情侣房", selfUserInfo.getNickname()));
                    RoomCommandSender.sendContentMessage(finalLover.get_id(), String.format("%s 拒绝进入情侣房", selfUserInfo.getNickname()));
                })
                .show();
    }

    public final void updateCountdown(long currentTime) {
        if (heartGameOn) {
            return;
        }
        hideRedPacketLayout();
        // Minutes are not involved: the window is one hour (3600000 ms) plus ten seconds. With
        // 3605000 ms since lastCooldownTime, (3605000 - 3600000) / 1000 = 5, so remain = 5; at
        // 3611000 ms it reaches -1. Before the hour is up the numerator is negative and remain is
        // above 10.
        int remain = 10 - (int) ((currentTime - lastCooldownTime - 3600000L) / 1000L);
        if (remain < 0) {
            // 时间到了
            closeLive(null, false);
        }
        // Built once and reused; it cannot be cancelled, so the confirm button is the only way to
        // dismiss it.
        if (commonMsgDialog2 == null) {
            commonMsgDialog2 = new CommonMsgDialog(activity);
            commonMsgDialog2.setCancelable(false);
            commonMsgDialog2.setCanceledOnTouchOutside(false);
        }
        commonMsgDialog2.setTitle(ResourceUtils.getString(2131821418)).setOkText(remain < 0 ? ResourceUtils.getString(2131822998) : getString(2131821227)).setOnConfirmListener(() -> {
            commonMsgDialog2.dismiss();
            if (remain < 0) {
                activity.finish();
            } else {
                // Confirming while time remains restarts the one-hour window from now.
                lastCooldownTime = System.currentTimeMillis();
            }
        });
        String contentMessage = String.format(getString(2131821142), remain, isOwner2 ? ResourceUtils.getString(com.netease.nim.uikit.R.string.close) : getString(2131822147));
        String contentMessage2 = String.format(getString(2131821143), isOwner2 ? ResourceUtils.getString(com.netease.nim.uikit.R.string.close) : getString(2131822147));
        commonMsgDialog2.setContent(remain >= 0 ? contentMessage : contentMessage2);
        commonMsgDialog2.show();
    }

    /**
     * 应用/接收 某个新的阶段
     */
    public final void applyIyatoStage(int stage) {
        if (!TextUtils.equals(roomInfo.getType(), "iyato")) {
            return;
        }

        // Iyato seat views are tagged seat_view_1 to seat_view_8; a missing view is skipped.
        for (int i = 0; i < 8; i++) {
            SeatView seatView = mSeatGroupView.findViewWithTag("seat_view_" + (i + 1));
            if (seatView != null) {
                if (stage == 0) {
                    seatView.setSeatName("");
                }
                seatView.setSeatTag(stage);
                seatView.refreshView();
            }
        }

        // Iyato rooms are expected to use an iyato header holder; any other holder type makes this
        // cast throw ClassCastException.
        RoomLiveHeaderIyatoHolder headerHolder2 = (RoomLiveHeaderIyatoHolder) headerHolder;
        // Seat views are refreshed on every call, but the header, effects and dialogs only run
        // when the stage actually changes, so a repeated stage does not replay them.
        if (headerHolder2.getStage() == stage) {
            return;
        }
        headerHolder2.setStage(stage, roomInfo.isHeartValue());
        switch (stage) {
            case 0:
                clearIyatoState();
                headerHolder2.setMasterSeat(godSeat, roomInfo.isHeartValue());
                headerHolder2.refreshLoveAnimation(null);
                isAdminMode = false;
                break;
            case 1:
                if (iyatoEffectView != null) {
                    iyatoEffectView.playEffect();
                }
                break;
            case 2:
            case 3:
                for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
                    if (!isSeatEnabled(seat)) {
                        continue;
                    }
                    if (!RoomSeatBean.hasOccupancy(seat)) {
                        continue;
                    }
                    // Only seats whose iyato step trails the stage by at least two qualify. At
                    // stage 3 a seat at step 1 (gap 2) qualifies, a seat at step 2 (gap 1) does
                    // not.
                    if (stage - seat.getIyatoStep() <= 1) {
                        continue;
                    }
                    if (seat.isIyatoLightLeave()) {
                        continue;
                    }
                    // The guest light dialog opens only when the qualifying seat belongs to the
                    // current user.
                    if (RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
                        showIyatoGuestLightDialog(true);
                    }
                }
                break;
            case 4:
                if (RoomSeatBean.equalsUser(godSeat, getSelfSeat())) {
                    showAlert(getString(2131822638), getString(2131822639));
                }
                break;
            case 5:
                RoomSeatBean blindDateMyLike = findSeatBeanByUserId(roomInfo.getBlindDateMyLike());
                // The seat view is looked up by the liked user's seat position, using the same tag
                // scheme as above.
                SeatView seatView = mSeatGroupView.findViewWithTag("seat_view_" + blindDateMyLike.getPosition());
                seatView.setSeatName(blindDateMyLike.getUserId());
                seatView.refreshView(); // 刷新状态
                headerHolder2.refreshLoveAnimation(blindDateMyLike); // 刷新顶部动画
                break;
        }
    }

    /**
     * 盲约下麦
     */
    public final void onBlindDateLeave(RoomSeatBean seat) {
        if (seat.isIyatoLightLeave()) { // 已经下麦
            return;
        }
        // Leaving is only offered during blind date stage 4.
        if (roomInfo.getBlindDateCurrentStage() != 4) {
            return;
        }
        showSimpleDialog(getString(2131823632), getString(2131822998), ()
                -> roomPresenter.blindDateLightDecision(seat.getUserId(), 0, seat.getPos(), roomInfo.getBlindDateCurrentStage()));
    }

    /**
     * 可领取次数
     */
    public final int countCanTakeGifts() {
        int count = 0;
        for (AccompanyGiftList.AccompanyGift gift : roomInfo.getCompanionGifts()) {
            if (gift.isCanTake()) {
                count++;
            }
        }
        return count;
    }

    public final void showAlert(String title, String content) {
        showCommonMsg(title, content, false);
    }

    /**
     * 弹出配对成功弹窗
     */
    public final void showMiaiSuccess(List<RoomMarryData.RoomMiaiMatchBean> ids) {
        List<RoomSeatBean[]> goroups = new ArrayList<>();
        // A pair is dropped when either user is not on a usable seat; nothing is shown when no
        // pair remains. The dialog is created once and reused.
        for (RoomMarryData.RoomMiaiMatchBean matchBean : ids) {
            String uid1 = matchBean.getUid1();
            String uid2 = matchBean.getUid2();
            RoomSeatBean seat1 = findSeatByUser(uid1);
            RoomSeatBean seat2 = findSeatByUser(uid2);
            if (seat1 == null || seat2 == null) {
                continue;
            }
            goroups.add(new RoomSeatBean[]{seat1, seat2});
        }
        if (goroups.size() == 0) {
            return;
        }
        if (miaiHandSuccessDialog == null) {
            miaiHandSuccessDialog = new RoomMiaiHandSuccessDialog(activity);
        }
        miaiHandSuccessDialog.setSeatGroups(goroups);
        miaiHandSuccessDialog.show();
    }

    /**
     * 竞拍点击事件
     */
    public final void onAuctionClick(View v) {
        try {
            // Clicks are handled only when the header is the auction holder; other headers ignore
            // them.
            if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
                int id = v.getId();
                switch (id) {
                    case R.id.view_auction_seat: // 麦位
                        if (isOperationBlocked) {
                            showToastRes(2131823561);
                            return;
                        }
                        handleSeatClick(auctionSeat);
                        break;
                    case R.id.iv_apply_queue_wait:
                        showAuctionWaitDialog();
                        break;
                    case R.id.tv_reset:
                        showSeatResetConfirm();
                        break;
                    case R.id.tv_geek_close:
                        closeAuction();
                        break;
                    case R.id.tv_extend:
                        confirmAuctionCancel();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            AppLogger.getInstance().logError("Live", "onAuctionClick ", e);
        }
    }

    /**
     * Never returns null: an unknown position yields a new seat with that position, which is
     * logged and not stored in seatMap.
     */
    public final RoomSeatBean getSeatByPos(String id) {
        RoomSeatBean seat = seatMap.get(id);
        if (seat == null) {
            seat = new RoomSeatBean();
            seat.setPos(id);
            AppLogger.getInstance().logInfo("Live", "getSeatByPos null:" + id);
        }
        return seat;
    }
}
