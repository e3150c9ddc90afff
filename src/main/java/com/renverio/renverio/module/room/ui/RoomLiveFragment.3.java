package com.renverio.renverio.module.room.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionBidding;
import com.renverio.renverio.bean.room.RoomAuctionData;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacDialog;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallRecordDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLoveDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMagicVoiceDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import app.base.BaseFragment;
import app.session.AppPrefs;
import app.session.RoomRouter;
import app.session.SessionManager;
import app.data.cache.CardConfigRepository;
import app.data.cache.GiftCache;
import app.room.listener.RoomExitDialogCallback;
import app.client.core.module.room.listener.RoomStateCallback;
import app.room.listener.RoomTrtcListener;
import app.room.listener.RoomUserListTypeToken;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRemoteManager;
import app.room.socket.RoomWebSocket;
import app.client.core.util.AppLogger;
import app.client.core.util.ImageLoader;
import app.client.core.util.ImageUrlUtils;
import app.client.core.util.ResourceUtils;
import app.client.core.util.ViewUtils;
import app.flow.floatwindow.FloatWindowManager;

import i.b.d.f_2;
import i.b.m_2;
import java.util.ArrayList;
import java.util.List;

public class RoomLiveFragment extends BaseFragment {


    public static RoomLiveFragment instance;
    public final String actionRemoveManager = ResourceUtils.getString(2131823415);
    public final String actionUnfollow = ResourceUtils.getString(2131822262);
    public final String actionFollow = ResourceUtils.getString(2131822261);
    public final String actionShare = ResourceUtils.getString(2131823201);
    public final String actionMultiOpen = ResourceUtils.getString(2131822650);
    public final String labelLeaveSeat = ResourceUtils.getString(2131823220);
    public RoomLiveHeaderHolder headerHolder;
    public ImageView mIvBottomAudienceMic;
    public ImageView mIvBottomMasterMic;
    public LinearLayout mLayoutLinkWait;
    public VipHeadView mIvLinkingAvatar;
    public LinearLayout mLayoutWaitLinking;
    public TextView mTvLinkingTitle;
    public TextView mTvLinkingSubTitle;
    public TextView mTvLinkWaitPos;
    public TextView mTvLinkWaitSubTitle;
    public LinearLayout mLayoutWaitLink;

    public RoomWaitDialog waitDialog;
    public RoomLotteryResultDialog lotteryResultDialog;
    public RoomMagicVoiceDialog magicVoiceDialog;
    public CommonMsgDialog commonMsgDialog;
    public RoomRedPacketInputWindow redPacketInputWindow;
    public RoomIyatoGuestLightDialog guestLightDialog;
    public RoomDiceCallRecordDialog diceCallRecordDialog;

    public boolean isPrepared;
    public boolean isDiceActive;
    public boolean isOwner2;
    public boolean isAdmin;
    public boolean isOwner;//是否是情侣房
    public RvRoomChatAdapter chatAdapter;
    public boolean chatScrollLocked;
    public boolean closed;

    public RoomLotteryDialog lotteryDialog;

    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();

    public String roomId = "";
    public String currentTitle;//情侣房主ID
    public List<RoomUserInfoBean> micUserList;//情侣房用户列表
    public RoomUserInfoBean currentUser2;

    public Gson gson = App.getGson();
    public RoomInfo roomInfo = new RoomInfo(true);
    public RoomUserInfoBean selfUserInfo;
    public RoomWebSocket roomPresenter;

    public RoomSeatBean radioSeat = new RoomSeatBean("radio");

    public TRTCCloud trtcCloud;
    public boolean isGameEnabled;//游戏开关
    public TRTCCloudListener trtcListener = new RoomTrtcListener(this);
    public RoomWebSocket.RoomStateListener micStateListener = new RoomStateCallback(this);

    public List<RoomTopicLisBean.RoomTopicBean> topicList = new ArrayList<>();
    public int topicIndex;//话题下标

    public int diceCallCount;
    public long lastTickTime = 0L;


    public final void switchTopic() {
        // With no topics loaded, a topic game is started at index 0 instead, so get() is never
        // called on an empty list.
        if (topicList.size() == 0) {
            startTopicGame(0);
            return;
        }
        // The index wraps around, e.g. with 3 topics it runs 2, then 0.
        topicIndex++;
        if (topicIndex > topicList.size() - 1)
            topicIndex = 0;

        // A fresh RoomInfo carries only the field being changed instead of the cached roomInfo.
        RoomInfo info = new RoomInfo();
        info.setTrueWords(topicList.get(topicIndex).getContent());
        roomPresenter.updateRoomInfo(info);

        // The seat topic is cleared only when a make-sentence value is present.
        if (!TextUtils.isEmpty(roomInfo.getMakeSentence()))
            clearSeatTopic();
    }

    public final void showCallRecord() {
        if (diceCallRecordDialog == null)
            diceCallRecordDialog = new RoomDiceCallRecordDialog(activity);

        diceCallRecordDialog.show();
    }


    public final void refreshWaitDialog() {
        // The seat list is loaded only while the wait dialog is showing; otherwise nothing is
        // requested.
        if (waitDialog != null && waitDialog.isShowing()) {
            compositeDisposable.b(loadSeatList().c(
                    list -> waitDialog.setSeats(list, radioSeat)));
        }
    }


    public final void showConnectionUnstable() {
        auctionRunning = true;
        // The dialog is built once and reused, and the isShowing check keeps it from being shown
        // twice.
        if (commonMsgDialog == null)
            commonMsgDialog = new CommonMsgDialog(activity)
                    .setTitle("提示")
                    .setContent("您与聊天室连接不稳定,请检查网络哦");

        if (!commonMsgDialog.isShowing())
            commonMsgDialog.show();
    }


    public final void showExitDialog() {
        // Without an activity no dialog can be built, so seats are refreshed and the shared TRTC
        // instance is destroyed directly.
        if (activity == null) {
            refreshSeatUsers();
            TRTCCloud.destroySharedInstance();
            return;
        }
        RoomExitDialog dialog = new RoomExitDialog(activity, roomId, !isOwner, true);
        dialog.setDismissCallback(new RoomExitDialogCallback(this));
        dialog.setImageSelected(isDiceMode);
        dialog.setMuteVisible(true);
        dialog.show();
    }



    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public int durationLimitSec;//限制时长
    public boolean auctionRunning;
    public long lastAuctionTime;
    public long lastRefreshTime;
    public long auctionEndTime;
    public RoomMsgBean pendingMsg;

    public int audioJoinCount;
    public boolean audioRoomJoined;


    public final void leaveAudioRoom() {
        // exitRoom runs only after a join was recorded. The flag is reset in every case, so
        // repeated calls do nothing further.
        if (trtcCloud != null && audioRoomJoined) {
            trtcCloud.exitRoom();

            g.y.a.a_2.b("leaveAudioRoom");
        }
        audioRoomJoined = false;
    }
    public boolean isDiceMode;


    public void showFloatWindow() {
        g.y.a.a_2.b("showFloatWindow1");
        // The float window needs currentUser2's head, so it is skipped when currentUser2 is null,
        // the room is closed or isAuctionBlocked is set.
        if (!closed && !isAuctionBlocked && currentUser2 != null)
            FloatWindowManager.getInstance().show(currentUser2.getHead());
    }


    public final void toggleMicControl() {
        if (!isOwner2)
            return;

        RoomInfo info = new RoomInfo();
        // The requested value is the opposite of the current roomInfo flag, as "0" or "1".
        info.setMicCtr(roomInfo.isMicCtr() ? "0" : "1");
        roomPresenter.updateRoomInfo(info);

        // The new state is read from the request object, not from roomInfo, because roomInfo has
        // not been changed here.
        if (info.isMicCtr()) {
            addLocalMsg(RoomMsgBean.createNoticeMsg("麦控功能已经打开，您可以通过点击麦位的头像控制打开麦克风权限或者关闭麦克风权限。（通过麦控功能，您可以控制房间内的发言顺序或者发言权限，打开麦控后除了管理员之外其他人员都处于闭麦状态）", selfUserInfo));

            // The mic control guide is updated only while the preference says it has not been
            // shown.
            if (!AppPrefs.getInstance().isMicControlGuideShown())
                updateMicControlGuide();
        }

        headerHolder.mTvSeatControl.setSelected(info.isMicCtr());
    }

    public final void clearNoticeText() {
        updateNotice("", false);
    }


    public final void toggleSeatMute() {
        // Any exception while toggling is printed and the toggle is dropped.
        try {
            RoomSeatBean self = getSelfSeat();
            if (RoomSeatBean.hasOccupancy(self)) {
                // A mute set by an admin cannot be lifted from the seat holder's side; only a
                // toast is shown.
                if (self.isMuteWithAdmin()) {
                    showToastRes(2131824065);
                    return;
                }
                String muteState = self.changeMute(false);

                roomPresenter.muteUser(self.getPos(), muteState, currentUser.get_id());
                // An empty or "0" mute state means the mic is open; any other value, e.g. "1",
                // updates the local mic state as muted.
                updateMicState(!TextUtils.isEmpty(muteState) && !TextUtils.equals("0", muteState));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendSeatReset() {
        showSimpleDialog(getString(2131822640), ResourceUtils.getString(2131822998), () -> {
            // The end time is stamped when the user confirms, before the next-step command is
            // sent.
            auctionEndTime = System.currentTimeMillis();
            roomPresenter.blindDateNextStep(currentUser.get_id());
        });
    }


    public final void refreshLinkSeatView() {
        // The owner or an admin always gets the link area. Others get it only while linking is
        // open; otherwise the whole area is hidden.
        if ((isOwner2 || isAdmin) || !roomInfo.isCloseLink()) {
            if (RoomSeatBean.hasOccupancy(radioSeat)) {
                mLayoutWaitLinking.setVisibility(View.VISIBLE);
                mLayoutLinkWait.setVisibility(View.GONE);
                mIvLinkingAvatar.setHeadInfo(radioSeat.getUser().getHead(), radioSeat.getUser().getHeadFrame());
                // The owner, and anyone who is not the linked user, see the connected state with
                // the queue size. The linked user sees the hang-up hint with a zeroed timer.
                if (isOwner2 || !RoomSeatBean.equalsUser(radioSeat, selfUserInfo.get_id())) {
                    mTvLinkingTitle.setText("连线中");
                    mTvLinkingSubTitle.setText(String.format("等候%d人", roomInfo.getSeatWaitUserCount()));
                } else {
                    mTvLinkingTitle.setText("长按挂断");
                    mTvLinkingSubTitle.setText("00:00:00");
                }
            } else {
                mLayoutWaitLinking.setVisibility(View.GONE);
                mLayoutLinkWait.setVisibility(View.VISIBLE);

                // The owner or an admin sees the waiting count. Others see it hidden when linking
                // is closed, or see either their queue count or the join prompt, depending on
                // isBlindDateActive.
                if (isOwner2 || isAdmin) {
                    mTvLinkWaitPos.setText("");
                    mTvLinkWaitSubTitle.setText(String.format("等候%d人", roomInfo.getSeatWaitUserCount()));
                } else if (roomInfo.isCloseLink()) {
                    mLayoutLinkWait.setVisibility(View.GONE);
                } else {
                    if (isBlindDateActive) {
                        mTvLinkWaitPos.setText(String.valueOf(roomInfo.getSeatWaitUserCount()));
                        mTvLinkWaitSubTitle.setText("等待连线");
                    } else {
                        mTvLinkWaitPos.setText("");
                        mTvLinkWaitSubTitle.setText("连线主播");
                    }
                    mLayoutLinkWait.setSelected(isBlindDateActive);
                }
            }
        } else {
            mLayoutWaitLink.setVisibility(View.GONE);
        }
    }


    public boolean isAuctionBlocked;
    public boolean isRefreshing;
    public boolean isBlindDateActive;


    public final void initRoomArgs() {
        // getArguments() must be non-null here. A missing or empty room id stops with a toast, and
        // nothing is subscribed.
        roomId = getArguments().getString("EXTRA_ROOM_ID");
        AppLogger.getInstance().log("Live", "onViewCreated: roomId:" + roomId + this);
        if (TextUtils.isEmpty(roomId)) {
            showToast("房间不存在");
            return;
        }
        // Each flag defaults to false when its extra is absent.
        isDiceActive = getArguments().getBoolean("EXTRA_ROOM_IS_INPUT_PASSWORD", false);
        isGameEnabled = getArguments().getBoolean("EXTRA_GAME_SWITCH", false);
        isOwner = getArguments().getBoolean("EXTRA_ROOM_IS_LOVE", false);
        // The love-room extras are read only when EXTRA_ROOM_IS_LOVE was true; otherwise
        // micUserList and currentTitle stay null.
        if (isOwner) {
            String userListJson = getArguments().getString("EXTRA_ROOM_LOVE_USER");
            micUserList = gson.fromJson(userListJson, new RoomUserListTypeToken(this).getType());
            currentTitle = getArguments().getString("EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID");
        }

        // Each emission of the room state fetches this user's room info again. selfUserInfo is
        // assigned before setActive and onSelfInfoLoaded, so both already see the new value.
        compositeDisposable.b(RoomRouter.getInstance().observeState().a((f_2<Boolean, m_2<RoomUserInfoBean>>) b1 -> {
            return RoomRemoteManager.getInstance().fetchRoomUserInfo(currentUser.get_id(), roomId);
        }).a(i.b.a.b.b_2.a()).c(bean -> {
            selfUserInfo = bean;
            RoomRouter.getInstance().setActive(true);
            onSelfInfoLoaded();
        }));
    }


    public final void showLotteryDialog() {
        if (lotteryDialog == null) {
            // The lottery dialog is created once and reused.
            lotteryDialog = new RoomLotteryDialog(activity, this::onLotteryResult);
        }

        lotteryDialog.show();
    }



    public final void checkAuctionState() {
        // An empty auction seat shows nothing.
        if (!RoomSeatBean.hasOccupancy(auctionSeat))
            return;

        RoomAuctionData auctionData = auctionSeat.getAuctionData();

        // The seat holder without auction data gets the settings screen. Once data exists, every
        // user gets the panel instead; the two branches never both run.
        if (RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id()) && auctionData == null)
            showAuctionSetting();

        if (auctionData != null) {
            showAuctionPanel();
        }
    }

    public final void showLoveDialog() {
        List<String> ids = new ArrayList<>();
        // currentUser2 must be non-null here.
        ids.add(currentUser2.get_id());

        RoomLoveDialog roomLoveDialog = new RoomLoveDialog(activity, (InviterUser, InviteUser) ->
                compositeDisposable.b(RoomRemoteManager.getInstance()
                        .openLoveRoom(InviterUser.get_id(), InviterUser.getNickname())
                        .a(c -> {
                            List<RoomUserInfoBean> hosts = new ArrayList<>();
                            hosts.add(InviterUser);
                            hosts.add(InviteUser);
                            // The invite is sent twice with the same host list, once with each
                            // host's id.
                            RoomCommandSender.sendLoveInvite(c.getRoomId(), hosts, InviterUser.get_id());
                            RoomCommandSender.sendLoveInvite(c.getRoomId(), hosts, InviteUser.get_id());
                            addLocalMsg(RoomMsgBean.createInviteReplyMsg("情侣房已开通，等待成员进入"));
                        }, (i.b.d.e_2<Throwable>) this::onError)));
        roomLoveDialog.setArgs(roomId, ids);

        roomLoveDialog.show();
    }


    public final void showSeatResetConfirm() {
        if (isOwner2)
            showSimpleDialog(getString(2131822140), getString(2131822998), this::cancelAuction);
    }


    public final void showLuckyNumDialog() {
        new RoomLuckyNumDialog(activity)
                .setInitialSetting(roomInfo.getLuckyNumSetting())
                .setResultCallback(s -> roomPresenter.sendLuckyNumber(s))
                .setCancelCallback(this::checkLuckyNumber)
                .show();
    }

    public boolean isMicSelected() {
        // The master mic button is used only when isOwner2 is set and isOwner is not; every other
        // case reads the audience mic button.
        return isOwner2 && !isOwner ? mIvBottomMasterMic.isSelected() : mIvBottomAudienceMic.isSelected();
    }

    public final void confirmAuctionCancel() {
        // Cancelling is offered only while the seat is occupied and has auction data.
        if (!RoomSeatBean.hasOccupancy(auctionSeat) || auctionSeat.getAuctionData() == null)
            return;
        showSimpleDialog(getString(2131823017), ResourceUtils.getString(2131822998), () -> roomPresenter.endAuction());
    }

    public final void showLuckyZodiacDialog() {
        LuckyZodiacDialog dialog = new LuckyZodiacDialog(activity);
        dialog.setTargetUserId(roomId);
        dialog.setCountListener(integer -> {
            // The callback can arrive after the activity is gone, so no message is sent then.
            if (activity.isDestroyed())
                return;

            sendRoomMsg(RoomMsgBean.createLuckyZodiacBuyMsg(integer, selfUserInfo), false);
        });
        dialog.show();
    }


    public final boolean isMarrying() {
        // A null, empty or "ready" stage counts as not marrying; any other stage counts as
        // marrying.
        return !(TextUtils.isEmpty(roomInfo.getMarryStage()) || TextUtils.equals(roomInfo.getMarryStage(), "ready"));
    }


    public final void refreshAuctionSeat() {
        // Only the auction header layout is updated; any other header holder is left alone.
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            RoomLiveHeaderAuctionHolder holder = (RoomLiveHeaderAuctionHolder) headerHolder;
            if (RoomSeatBean.hasOccupancy(auctionSeat)) {
                BasicUserInfoBean userInfoBean = auctionSeat.getUser();
                RoomAuctionData auctionData = auctionSeat.getAuctionData();
                RoomAuctionBidding auctionWin = auctionSeat.getAuctionWin();

                holder.mTvAuctionNickName.setNickname(userInfoBean.getNickname(), userInfoBean.getVip());
                holder.mTvAuctionNickName.setSelected(userInfoBean.isWoman());
                holder.mIvAuctionAvatar.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());
                holder.mLayoutAuctionSeat.setBackgroundResource(2131624829);
                ViewUtils.show(holder.mIvAuctionAvatar);
                ViewUtils.show(holder.mTvAuctionNickName);
                ViewUtils.show(holder.mLayoutAuctionLight);
                holder.mIvAuctionMuted.setVisibility(auctionSeat.isMute() ? View.VISIBLE : View.INVISIBLE);

                if (auctionData == null) {
                    holder.mTvAuctionContent.setText("设置中");

                    if (RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id())) {
                        holder.mTvAuctionAction.setText("拍卖设置");
                        holder.mTvAuctionAction.setVisibility(View.VISIBLE);
                    } else {
                        ViewUtils.hide(holder.mTvAuctionAction);
                    }
                } else {
                    holder.mTvAuctionContent.setText(auctionData.getContent());
                    holder.mTvAuctionAction.setText("参与拍卖");

                    ViewUtils.show(holder.mTvAuctionAction);

                    // When both a gift id and a magic item id are set, the gift id wins and the
                    // magic item branch is skipped.
                    if (!TextUtils.isEmpty(auctionData.getGiftId()))
                        compositeDisposable.b(GiftCache.getInstance().getGift(auctionData.getGiftId())
                                .c(c -> {
                                    ImageLoader.load(activity, ImageUrlUtils.getGiftImageUrl(c.getImg()), holder.mIvAuctionTopGift);

                                    if (auctionWin != null && auctionWin.getUserData() != null && !TextUtils.isEmpty(auctionWin.getUserData().get_id())) {
                                        // The bid value is the leading count times the item's coin
                                        // price, e.g. 10 × 52 = 520 plays the smaller effect and
                                        // 100 × 52 = 5200 the larger. The larger threshold is
                                        // tested first so only one effect plays.
                                        int gold = auctionWin.getNowCount() * c.getCoin();
                                        if (gold >= 5200)
                                            holder.playAuctionEffect("room_auction_5200");
                                        else if (gold >= 520)
                                            holder.playAuctionEffect("room_auction_520");
                                    }
                                }));
                    else if (!TextUtils.isEmpty(auctionData.getMagicItemId()))
                        compositeDisposable.b(CardConfigRepository.getInstance().getMagicItem(auctionData.getMagicItemId()).c(c -> {
                            ImageLoader.load(activity, ImageUrlUtils.getMagicItemImageUrl(c.getImg()), holder.mIvAuctionTopGift);

                            if (auctionWin != null && auctionWin.getUserData() != null && !TextUtils.isEmpty(auctionWin.getUserData().get_id())) {
                                int gold = auctionWin.getNowCount() * c.getCoin();
                                if (gold >= 5200)
                                    holder.playAuctionEffect("room_auction_5200");
                                else if (gold >= 520)
                                    holder.playAuctionEffect("room_auction_520");
                            }
                        }));


                    // The end button is shown only to isOwner2 in time mode "1". INVISIBLE keeps
                    // its layout space.
                    if (isOwner2 && TextUtils.equals(roomInfo.getAuctionTimeMode(), "1"))
                        ViewUtils.show(holder.mTvAuctionEnd);
                    else
                        holder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
                }


                // The top bidder row needs auction data and a winner whose user data has a
                // non-empty id; otherwise the row is blanked and hidden.
                if (auctionData != null && auctionWin != null && auctionWin.getUserData() != null && !TextUtils.isEmpty(auctionWin.getUserData().get_id())) {
                    int nowCount = auctionWin.getNowCount();

                    holder.mTvAuctionTopCount.setText(String.format("x%d", nowCount));
                    holder.mIvAuctionTopAvatar.setHeadInfo(auctionWin.getUserData().getHead(), "");
                    holder.mTvAuctionTopUser.setNickname(auctionWin.getUserData().getNickname(), 0);
                    holder.mIvAuctionTopAvatar.setOnClickListener(view -> showUserInfo(auctionWin.getUserData().get_id()));
                    ViewUtils.show(holder.mLayoutAuctionTopGift);
                } else {
                    holder.mIvAuctionTopAvatar.setHeadInfo("", "");
                    holder.mTvAuctionTopUser.setNickname("", 0);
                    ViewUtils.hide(holder.mLayoutAuctionTopGift);
                }
            } else {
                // A free seat shows either the locked state or the waiting state. Every occupant
                // view and the countdown are cleared, so nothing from a previous holder remains.
                if (auctionSeat.isLock()) {
                    holder.mIvAuctionSofa.setImageResource(2131624665);
                    holder.mTvAuctionContent.setText("麦位已锁");
                } else {
                    holder.mIvAuctionSofa.setImageResource(2131625093);
                    holder.mTvAuctionContent.setText("等待上麦");
                }
                holder.mTvAuctionNickName.setNickname("", 0);
                holder.mIvAuctionMuted.setVisibility(View.INVISIBLE);

                ViewUtils.hide(holder.mIvAuctionAvatar);
                ViewUtils.hide(holder.mTvAuctionNickName);
                ViewUtils.hide(holder.mLayoutAuctionLight);
                ViewUtils.hide(holder.mTvAuctionAction);
                ViewUtils.hide(holder.mTvAuctionEnd);
                holder.mIvAuctionTopAvatar.setHeadInfo("", "");
                holder.mTvAuctionTopUser.setNickname("", 0);
                ViewUtils.hide(holder.mLayoutAuctionTopGift);

                holder.mLayoutAuctionSeat.setBackgroundColor(0);
                holder.mTvAuctionTopCountDown.setText("");
                holder.mIvAuctionTopCountDown.setVisibility(View.INVISIBLE);
                holder.mTvOvertime.setVisibility(View.INVISIBLE);

                holder.mSeatLiaoView.stopAnim();
                holder.resetAuction();
            }
        }
    }


    public final void showMagicVoiceDialog() {
        // The dialog is built once and keeps the trtcCloud it was given at that point.
        if (magicVoiceDialog == null) {
            magicVoiceDialog = new RoomMagicVoiceDialog(activity, trtcCloud);
            magicVoiceDialog.setCallback((code) -> sendNotifyMsg(RoomMsgBean.createEffectNotify(code, selfUserInfo)));
        }

        boolean locked = isOwner2 && !isOwner ? mIvBottomMasterMic.isSelected() : mIvBottomAudienceMic.isSelected();
        magicVoiceDialog.setVolumeLocked(locked);
        // Voice effects are enabled for isOwner2 or a user on a mic. Voice changing is enabled
        // only in rooms of type "chat".
        magicVoiceDialog.setVoiceEffectEnabled(isOwner2 || isOnMic());
        magicVoiceDialog.setChangeVoiceEnabled(TextUtils.equals(roomInfo.getType(), "chat"));
        magicVoiceDialog.show();
    }


    public final boolean isFreeTimeExpired() {
        // The isOwner2 user is never treated as out of free time.
        if (isOwner2)
            return false;

        // durationLimitSec is scaled to milliseconds with a long multiplier so the product cannot
        // overflow int, e.g. 60 gives 60000L; the server time is compared against that value
        // directly.
        return SessionManager.getInstance().getServerTime() > durationLimitSec * 1000L;
    }


}
