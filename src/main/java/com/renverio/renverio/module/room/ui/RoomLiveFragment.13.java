package com.renverio.renverio.module.room.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.RoomAuctionData;
import com.renverio.renverio.bean.room.RoomAuctionEnd;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomMsgAuctionEnd;
import com.renverio.renverio.bean.room.RoomSeatCallLog;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultMultiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoDescDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;
import com.renverio.renverio.widget.EventMonitorFrameLayout;

import app.session.SessionManager;
import audio.SoundEffectManager;
import app.base.BaseFragment;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRemoteManager;
import app.room.socket.RoomWebSocket;
import app.room.config.GradientTheme;
import app.room.listener.DicePunishCallback;
import app.user.data.UserRepository;
import app.core.common.util.AppLogger;
import app.core.common.util.ImageUrlUtils;
import app.core.common.util.ResourceUtils;
import app.core.common.util.ViewUtils;
import app.core.common.widget.lrc.LrcLine;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RoomLiveFragment extends BaseFragment {

    public static RoomLiveFragment instance;

    public EventMonitorFrameLayout mLayoutBg;

    public FrameLayout mLayoutLrc;

    public ImageView mIvWeddingHeader;
    public View mThemeShade;
    public FrameLayout mLayoutDicePunish;
    public RoomEggsView mRoomEggsView;

    /**
     * Labels are resolved once at construction and serve as the command keys in handleSeatAction.
     */
    public final String labelSetAdmin = ResourceUtils.getString(2131823414);
    public final String labelCancelAdmin = ResourceUtils.getString(2131823415);
    public final String labelFollow = ResourceUtils.getString(2131822262);
    public final String labelUnfollow = ResourceUtils.getString(2131822261);
    public final String labelSendGift = ResourceUtils.getString(2131821197);
    public final String labelSwitchCamera = ResourceUtils.getString(2131823201);
    public final String labelHoldUser = ResourceUtils.getString(2131822650);
    public final String labelChat = ResourceUtils.getString(2131823302);
    public final String labelInviteSeat = ResourceUtils.getString(2131821225);
    public final String labelKickOut = ResourceUtils.getString(2131823232);
    public final String labelMention = ResourceUtils.getString(2131823213);
    public final String labelBlack = ResourceUtils.getString(2131823226);
    public final String labelMuteChat = ResourceUtils.getString(2131823227);
    public final String labelUnmuteChat = ResourceUtils.getString(2131823228);
    public final String labelLeaveSeat = ResourceUtils.getString(2131823219);
    public final String labelKickFromSeat = ResourceUtils.getString(2131823220);
    public final String labelSeatManage = ResourceUtils.getString(2131823230);
    public final String labelClearSeat = ResourceUtils.getString(2131823231);
    public final String labelMicOn = ResourceUtils.getString(2131823222);
    public final String labelMute = ResourceUtils.getString(2131823223);
    public final String labelReport = ResourceUtils.getString(2131823225);
    public final String labelSeatLock = ResourceUtils.getString(2131823221);
    public final String labelSeatUnlock = ResourceUtils.getString(2131823224);
    public final String labelIyatoRule = ResourceUtils.getString(2131823229);

    /**
     * Captured once at construction; later session changes are not picked up.
     */
    public UserInfoBean currentUserInfo = SessionManager.getInstance().getUserInfo();

    public boolean isOwner2;
    public boolean isGodMode;
    public boolean isAdmin;
    public boolean companionGiftChecked;
    public boolean isAuctionBlocked;
    public boolean isRequestPending;

    public String currentRoomId = "";
    public String roomOwnerId;

    public Gson gson = App.getGson();

    public RoomInfo roomInfo = new RoomInfo(true);
    public RoomLiveHeaderHolder headerHolder;

    public List<RoomTopicLisBean.RoomTopicBean> topicList = new ArrayList<>();

    public RoomWebSocket roomPresenter;
    public RoomUserInfoDialog userInfoDialog;
    public RoomNoticeDialog noticeDialog;
    public RoomAuctionWaitDialog auctionWaitDialog;
    public RoomAuctionSuccessDialog auctionSuccessDialog;
    public RoomDiceResultDialog diceResultDialog;
    public RoomDiceResultMultiDialog diceResultMultiDialog;
    public RoomBgmDialog bgmDialog;
    public RoomAuctionEffectView auctionEffectView;
    public RoomDiceEffectsView diceEffectsView;

    public SeatGroupView mSeatGroupView;

    public RoomListBean.RoomBean roomBean;
    public RoomUserInfoBean selfUserInfo;
    public RoomUserInfoBean roomOwnerUser;
    public RvRoomChatAdapter chatAdapter;

    public RoomLrcView lrcView;
    public String currentBgmName;

    public int mDp8;
    public RoomSeatBean selectedSeat;
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean godSeat = new RoomSeatBean("god");

    public int audioJoinCount;
    public int auctionSoundId;
    public long lastGiftTime;

    public List<String> userIdQueue = new ArrayList<>();
    /**
     * proSeatQueue removes entries while walking indices from the end, so the indices still to be
     * visited stay valid.
     */
    public List<RoomSeatBean> occupiedSeatList = new CopyOnWriteArrayList<>();

    public BigEmojiBean selectedBigEmoji;
    public int emojiIndex;

    /**
     * Keeps the multi-open flags of queued seats in step with occupiedSeatList. Any exception, for
     * example from a seat without a user or call log, is printed and the rest of the update is
     * skipped.
     */
    public final void proSeatQueue(RoomSeatBean seatBean) {
        try {
            RoomUserInfoBean userInfo = seatBean.getUser();
            String userId = userInfo.get_id();
            RoomSeatCallLog callLog = userInfo.getCallLog();
            // lastIndexOf is used, so if an id is queued more than once its latest position
            // counts. A user who is not queued changes nothing.
            int i = userIdQueue.lastIndexOf(userId);
            if (i == -1) {
                return;
            }
            if (callLog.isMultiOpen()) {
                occupiedSeatList.add(seatBean);
                // The call point view is set up only when the list goes from empty to one entry.
                // It is removed again only when the list becomes empty.
                if (occupiedSeatList.size() == 1) {
                    initDiceCallPointView();
                }
                // At the head of the queue there is no earlier seat to update.
                if (i == 0) {
                    return;
                }
                // Find the nearest occupied seat queued before this user
                for (int j = i - 1; j >= 0; j--) {
                    RoomSeatBean seat2 = findSeatBeanByUserId(userIdQueue.get(j));
                    if (RoomSeatBean.hasOccupancy(seat2)) {
                        // Stop without changing anything if the earlier seat is already tracked or
                        // belongs to the current user.
                        if (occupiedSeatList.contains(seat2) || RoomSeatBean.equalsUser(seat2, currentUserInfo.get_id())) {
                            return;
                        }
                        RoomSeatCallLog seatCallLog = seat2.getUser().getCallLog();
                        seatCallLog.setShowMultiOpen(true);
                        seatCallLog.setMultiOpen(false);
                        break;
                    }
                }
            } else {
                String previousUserId = seatBean.getUserId();

                // Walks from the newest entry back to this seat, clearing and dropping every seat
                // added after it. If this seat is not in the list, every entry is dropped.
                // previousUserId ends up as the earliest dropped seat's user.
                for (int i1 = occupiedSeatList.size() - 1; i1 >= 0; i1--) {
                    RoomSeatBean seat = occupiedSeatList.get(i1);
                    if (RoomSeatBean.equalsUser(seat, seatBean)) {
                        break;
                    }
                    RoomUserInfoBean userInfo1 = seat.getUser();
                    RoomSeatCallLog callLog1 = userInfo1.getCallLog();
                    callLog1.setShowMultiOpen(false);
                    callLog1.setMultiOpen(false);
                    previousUserId = seat.getUserId();
                    occupiedSeatList.remove(seat);
                }

                occupiedSeatList.remove(seatBean);
                if (occupiedSeatList.size() == 0) {
                    removeMultiCallPointView();
                }

                // index > 0 ensures there is a queued user before previousUserId. Both 0 and -1
                // skip this step.
                int index = userIdQueue.lastIndexOf(previousUserId);
                if (index > 0) {
                    RoomSeatBean seat2 = findSeatBeanByUserId(userIdQueue.get(index - 1));

                    if (!occupiedSeatList.contains(seat2) && RoomSeatBean.hasOccupancy(seat2)) {
                        RoomSeatCallLog seatCallLog = seat2.getUser().getCallLog();
                        if (seatCallLog != null) {
                            seatCallLog.setShowMultiOpen(false);
                            seatCallLog.setMultiOpen(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true hides the companion gift and clears the checked flag. false marks every companion gift
     * as not takeable and stamps it with the server time in seconds, e.g. 123456789 ms becomes
     * 123456.
     */
    public final void updateCompanionGiftState(boolean open) {
        AppLogger.getInstance().info("Live", "updateCompanionGiftCheckState:" + open);
        if (open) {
            mRoomEggsView.hideCompanionGift();
            companionGiftChecked = false;
        } else {
            long currentTs = SessionManager.getInstance().getServerTime();
            for (AccompanyGiftList.AccompanyGift gift : roomInfo.getCompanionGifts()) {
                gift.setCanTake(false);
                gift.setCompanionStartTs(currentTs / 1000L);
            }
            companionGiftChecked = true;
        }
    }

    /**
     * The lyric view is created once and then reused; later calls only replace its lines.
     * bgmDialog is told whether lyrics are showing.
     */
    public final void showLrc(List<LrcLine> lrcLines) {
        if (lrcView == null) {
            lrcView = new RoomLrcView(activity);
            // When the view finishes, it is released, detached and nulled, so the next call builds
            // a fresh one.
            lrcView.setCallback(() -> {
                lrcView.release();
                mLayoutLrc.removeView(lrcView);
                lrcView = null;
                if (bgmDialog != null) {
                    bgmDialog.setLrcShowing(false);
                }
            });
            mLayoutLrc.addView(lrcView);
            if (bgmDialog != null) {
                bgmDialog.setLrcShowing(true);
            }
        }
        lrcView.setLrcData(lrcLines);
    }

    public final void resetBgm() {
        selectedBigEmoji = null;
        emojiIndex = 0;
    }

    /**
     * The title is taken from the roomOwnerUser field, not from the fetched owner, so that field
     * must be set before the response arrives. When the owner is the current user, follow is
     * forced to true.
     */
    public final void loadRoomOwner(RoomUserInfoBean owner) {
        compositeDisposable.b(RoomRemoteManager.getInstance()
                .getRoomUserInfo(owner.get_id(), currentRoomId)
                .c(roomOwner -> {
                    RoomListBean.RoomBean roomBean = new RoomListBean.RoomBean();
                    roomBean.setTitle(roomOwnerUser.getNickname());
                    roomBean.setRoomOwner(roomOwner);
                    if (TextUtils.equals(owner.get_id(), currentUserInfo.get_id())) {
                        roomBean.setFollow(true);
                    } else {
                        roomBean.setFollow(roomOwner.isFollow());
                    }
                    this.roomBean = roomBean;
                    refreshRoomBean();
                }));
    }

    /**
     * The header image and background are cleared first so no earlier theme stays behind. A custom
     * image is used only when it is non-empty and the type is not dice, sing or wedding. Auction,
     * marry and iyato rooms with a custom image use it.
     */
    public final void updateRoomBackground(RoomInfo roomInfo) {
        mIvWeddingHeader.setImageResource(0);
        mLayoutBg.setBackground(null);
        String bgImg = roomInfo.getCustomBgImg();
        if (TextUtils.isEmpty(bgImg)
                || TextUtils.equals(roomInfo.getType(), "dice")
                || TextUtils.equals(roomInfo.getType(), "sing")
                || TextUtils.equals(roomInfo.getType(), "wedding")) {

            Map<String, String> themeMap = roomInfo.getBg();
            if (TextUtils.equals(roomInfo.getType(), "auction")) {
                // A missing map or key falls back to the per-type default theme key.
                String bgKey = themeMap == null ? "" : themeMap.get(roomInfo.getType());
                bgKey = TextUtils.isEmpty(bgKey) ? "theme_13" : bgKey;
                setBgImageFile(bgKey, false);
            } else if (TextUtils.equals(roomInfo.getType(), "marry")) {
                String bgKey = themeMap == null ? "" : themeMap.get(roomInfo.getType());
                bgKey = TextUtils.isEmpty(bgKey) ? "theme_16" : bgKey;
                setBgImageFile(bgKey, false);
            } else if (TextUtils.equals(roomInfo.getType(), "iyato")) {
                String bgKey = themeMap == null ? "" : themeMap.get(roomInfo.getType());
                bgKey = TextUtils.isEmpty(bgKey) ? "theme_15" : bgKey;
                setBgImageFile(bgKey, false);
            } else if (TextUtils.equals(roomInfo.getType(), "dice")) {
                mLayoutBg.setBackgroundColor(Color.parseColor("#FF1C0F44"));
            } else if (TextUtils.equals(roomInfo.getType(), "sing")) {
                mLayoutBg.setBackgroundResource(2131232239);
            } else if (TextUtils.equals(roomInfo.getType(), "wedding")) {
                String bgKey = themeMap == null ? "" : themeMap.get(roomInfo.getType());
                // A wedding room with no key for its type uses gradient theme "1". The theme also
                // supplies the header title image.
                GradientTheme gradientTheme = GradientTheme.fromKey(TextUtils.isEmpty(bgKey) ? "1" : bgKey);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setGradientRadius(90.0F);
                gradientDrawable.setColors(gradientTheme.getColors());
                mLayoutBg.setBackground(gradientDrawable);
                mIvWeddingHeader.setImageResource(gradientTheme.getTitleRes());
            } else {
                // Types not listed above read the "normal" key, not their own type.
                String bgKey = themeMap == null ? "" : themeMap.get("normal");
                bgKey = TextUtils.isEmpty(bgKey) ? "theme_13" : bgKey;
                setBgImageFile(bgKey, false);
            }
        } else {
            // The custom image path is expanded to a full URL before loading.
            setBgImageFile(ImageUrlUtils.getFullUrl(bgImg), true);
        }
    }

    /**
     * On success, an owner or admin also lifts the room-level block with blackUser(..., 0). The
     * local flag and any open user dialog are updated either way.
     */
    public final void removeFromBlacklist(RoomUserInfoBean userInfo) {
        compositeDisposable.b(UserRepository.instance()
                .removeBlack(userInfo.get_id())
                .a(o -> {
                    showToast(2131821204);
                    if (isOwner2 || isAdmin) {
                        roomPresenter.blackUser(userInfo.get_id(), 0);
                    }
                    userInfo.setBlack(false);
                    if (userInfoDialog != null) {
                        userInfoDialog.setUserInfo(userInfo);
                    }
                }, throwable -> {
                    showToast(2131821203);
                }));
    }

    /**
     * The room type is checked on the field, but the parameter is what gets sent to the server.
     */
    public final void confirmEnableDice(RoomInfo roomInfo) {
        if (TextUtils.equals(this.roomInfo.getType(), "iyato")) {
            showToast(2131822115);
            return;
        }

        showSimpleDialog(getString(2131822116), getString(2131822998), () -> {
            sendRoomTip("主播开启了8号沙发玩法，当前房间最高贡献值的人才能上8号沙发");
            List<RoomSeatBean> seats = mSeatGroupView.getDatas();
            // Seat 8 is index 7. Its occupant is cleared unless it is the room owner.
            if (seats.size() >= 8) {
                RoomSeatBean seatAt8 = seats.get(7);
                if (RoomSeatBean.hasOccupancy(seatAt8)) {
                    runOnMainThread(() -> {
                        if (!TextUtils.equals(roomOwnerId, seatAt8.getUser().get_id())) {
                            notifySeatOccupy(seatAt8, true);
                        }
                    });
                }
            }
            roomPresenter.updateRoomInfo(roomInfo);
        });
    }

    /**
     * Each accept view is inserted at index 0, behind any views already in the container. The
     * result dialog is shown only when one finishes and the container has no children left.
     */
    public final void showDicePunish(RoomDiceResultBean resultBean, RoomDiceResultBean showUser, boolean isMulti) {
        RoomDicePunishAcceptView acceptView = new RoomDicePunishAcceptView(activity);
        acceptView.setData(showUser);
        acceptView.setActionListener(new DicePunishCallback(this));
        acceptView.setOnFinishListener(() -> {
            if (mLayoutDicePunish.getChildCount() == 0) {
                mLayoutDicePunish.setVisibility(View.GONE);
                if (isMulti) {
                    diceResultMultiDialog = new RoomDiceResultMultiDialog(activity);
                    diceResultMultiDialog.setResultBean(resultBean).show();
                } else {
                    diceResultDialog = new RoomDiceResultDialog(activity);
                    diceResultDialog.setResultBean(resultBean);
                    diceResultDialog.show();
                }
            }
        });
        mLayoutDicePunish.addView(acceptView, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    public final void setThemeShadeVisible(boolean visible) {
        if (visible) {
            ViewUtils.show(mThemeShade);
        } else {
            ViewUtils.hide(mThemeShade);
        }
    }

    /**
     * Commands are matched against the localized labels, so those labels must be distinct strings.
     * An unmatched command does nothing, and exceptions are printed.
     */
    public final void handleSeatAction(String command, RoomSeatBean seatBean) {
        RoomUserInfoBean userInfo = seatBean.getUser();
        try {
            if (labelKickOut.equals(command)) {
                if (cannotOperate(userInfo)) {
                    return;
                }
                kickOutRoom(userInfo.get_id());
                return;
            } else if (labelMention.equals(command)) {
                if (cannotOperate(userInfo)) {
                    return;
                }
                mentionUser(userInfo);
                return;
            } else if (labelBlack.equals(command)) {
                if (cannotOperate(userInfo)) {
                    return;
                }
                addToBlacklist(userInfo);
                return;
            } else if (labelMuteChat.equals(command)) {
                if (cannotOperate(userInfo)) {
                    return;
                }
                // Ban ends five minutes from the current server time, in seconds
                roomPresenter.setChatBanEnd((SessionManager.getInstance().getServerTime() + 300000L) / 1000L, userInfo.get_id());
                return;
            } else if (labelUnmuteChat.equals(command)) {
                if (cannotOperate(userInfo)) {
                    return;
                }
                roomPresenter.setChatBanEnd(0L, userInfo.get_id());
                return;
            } else if (labelLeaveSeat.equals(command) || labelKickFromSeat.equals(command)) {
                if (cannotOperate(userInfo)) {
                    return;
                }
                // The same commands mean leaving when the seat is the current user's, and kicking
                // the occupant otherwise. Both ask for confirmation first.
                if (RoomSeatBean.equalsUser(seatBean, currentUserInfo.get_id())) {
                    showSimpleDialog(ResourceUtils.getString(2131822809),
                            ResourceUtils.getString(2131822808),
                            this::leaveSeat);
                } else {
                    showSimpleDialog(ResourceUtils.getString(2131823187),
                            ResourceUtils.getString(2131823186),
                            () -> notifySeatOccupy(seatBean, true));
                }
                return;
            } else if (labelMicOn.equals(command)) {
                if (cannotOperate(userInfo)) {
                    return;
                }
                showSimpleDialog(ResourceUtils.getString(2131822954), ResourceUtils.getString(2131823222),
                        () -> roomPresenter.muteUser(seatBean.getPos(), seatBean.changeMute(true), userInfo.get_id()));
                return;
            } else if (labelMute.equals(command)) {
                if (cannotOperate(userInfo)) {
                    return;
                }
                roomPresenter.muteUser(seatBean.getPos(), seatBean.changeMute(true), userInfo.get_id());
                return;
            } else if (labelReport.equals(command) || labelClearSeat.equals(command)) {
                // The auction seat skips the seat permission check.
                if (!TextUtils.equals(seatBean.getPos(), "auction") && cannotOperateSeat(userInfo)) {
                    return;
                }
                // In a locked blind-date room, guest seats cannot be cleared.
                if (isBlindDateRoom() && isBlindDateLocked() && isGuestSeat(seatBean)) {
                    showToast(2131823295);
                    return;
                }
                removeSeatUser(seatBean);
                return;
            } else if (labelSeatManage.equals(command)) {
                if (cannotOperateSeat(userInfo)) {
                    return;
                }
                manageSeat(seatBean);
                return;
            } else if (labelSeatLock.equals(command)) {
                if (cannotOperateSeat(userInfo)) {
                    return;
                }
                roomPresenter.setSeatLock(seatBean.getPos(), "1");
                return;
            } else if (labelSeatUnlock.equals(command)) {
                // Unlocking has no permission check here.
                roomPresenter.setSeatLock(seatBean.getPos(), "0");
                return;
            } else if (labelIyatoRule.equals(command)) {
                showIyatoRule();
                return;
            } else if (labelChat.equals(command)) {
                if (cannotOperate(userInfo)) {
                    return;
                }
                startChat(userInfo);
                return;
            } else if (labelInviteSeat.equals(command)) {
                if (cannotOperate(userInfo)) {
                    return;
                }
                inviteToSeat(userInfo);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for an empty id or when no valid seat holds that user.
     */
    public final RoomSeatBean findSeatByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        List<RoomSeatBean> seats = mSeatGroupView.getDatas();
        for (RoomSeatBean seat : seats) {
            if (isValidSeat(seat) && RoomSeatBean.equalsUser(seat, userId)) {
                return seat;
            }
        }
        return null;
    }

    public final void sendGift(GiftBean giftBean, int count, BasicUserInfoBean receiver) {
        compositeDisposable.b(RoomRemoteManager.getInstance()
                .giveGift(giftBean.get_id(), count, receiver.get_id(), currentRoomId, null)
                .a(inviteDiceResult -> {
                    // With consume level 0, selfUserInfo is refreshed first and the gift broadcast
                    // is sent after that. Otherwise it is sent at once. In both cases exactly one
                    // broadcast goes out.
                    if (selfUserInfo.getConsumeLevel() == 0) {
                        compositeDisposable.b(RoomRemoteManager.getInstance()
                                .getRoomUserInfo(currentUserInfo.get_id(), currentRoomId)
                                .a(AndroidSchedulers.mainThread())
                                .c(userInfoBean -> {
                                    selfUserInfo = userInfoBean;
                                    RoomCommandSender.sendGift(receiver.get_id(), giftBean, count, currentUserInfo.getNickname(), currentUserInfo.get_id());
                                }));
                    } else {
                        RoomCommandSender.sendGift(receiver.get_id(), giftBean, count, currentUserInfo.getNickname(), currentUserInfo.get_id());
                    }

                }, throwable -> {
                    // On failure the error is shown and a reject message is added to chat.
                    showErrorMsg(throwable.getMessage());
                    addChatMsg(RoomMsgBean.createDiceRejectPunish(receiver.getNickname(), selfUserInfo), false);
                }));
    }

    public final void onAuctionEnd(RoomAuctionEnd auction) {
        BasicUserInfoBean winner = auction.getWinnerData();
        BasicUserInfoBean auctor = auction.getAuctorData();
        // With no winner the method returns before anything else, including the sound stop at the
        // end.
        if (winner == null) {
            return;
        }

        // Only the winner gets the result message in their own chat. The auctor must be non-null
        // whenever a winner is present.
        if (TextUtils.equals(winner.get_id(), currentUserInfo.get_id())) {
            RoomMsgAuctionEnd auctionEnd = new RoomMsgAuctionEnd();
            auctionEnd.setContent(auction.getContent());
            auctionEnd.setCount(auction.getCount());
            auctionEnd.setGiftId(auction.getGiftId());
            auctionEnd.setMagicItemId(auction.getMagicItemId());
            auctionEnd.setAuctorName(auctor.getNickname());
            auctionEnd.setAuctorId(auctor.get_id());

            RoomMsgBean msgBean = RoomMsgBean.createAuctionResultMsg(gson.toJson(auctionEnd), selfUserInfo);
            addChatMsg(msgBean, false);
        }

        if (auctionEffectView != null) {
            auctionEffectView.showWinner(winner);
        }

        // After 400 ms the effect view is hidden and the reused success dialog shows the result.
        runOnMainThreadDelayed(() -> {
            if (auctionEffectView != null) {
                auctionEffectView.hide();
            }

            if (auctionSuccessDialog == null) {
                auctionSuccessDialog = new RoomAuctionSuccessDialog(activity);
            }
            auctionSuccessDialog.setAuction(auction);
            auctionSuccessDialog.show();
            if (!TextUtils.isEmpty(auction.getGiftId())) {
                String currentUserId = currentUserInfo.get_id();
                // If the current user is the winner or the auctor, the gift is sent once through
                // the activity. Everyone else only plays its effect with the auction count.
                if (TextUtils.equals(winner.get_id(), currentUserId) ||
                        TextUtils.equals(auctor.get_id(), currentUserId)) {
                    ((BaseActivity) activity).sendGiftWithCallback(auction.getGiftId(), "", 1, null);
                } else {
                    playGiftEffect(auction.getGiftId(), winner.get_id(), auctor.get_id(), auction.getCount());
                }
            }
        }, 400L);
        SoundEffectManager.getInstance().stop(auctionSoundId);
    }

    public final void cancelAuction() {
        // An end request is sent only when the auction seat is occupied and has auction data.
        if (RoomSeatBean.hasOccupancy(auctionSeat)) {
            RoomAuctionData auction = auctionSeat.getAuctionData();
            if (auction != null) {
                String recordId = auction.getAuctionId();
                roomPresenter.endAuction(recordId);
            }
        }
    }

    public final void clearSeatUser(RoomSeatBean seatBean) {
        BasicUserInfoBean seatUser = seatBean.getUser();
        // A seat with no user does nothing.
        if (seatUser != null) {
            roomPresenter.choiceMyLove(seatUser.get_id());
        }
    }

    /**
     * 显示“公告”弹窗
     *
     * @param autoHide 自动隐藏
     */
    public final void showNoticePopup(boolean autoHide) {
        // The dialog and its callback are created once. The callback updates the local notice and
        // sends a RoomInfo carrying only the notice.
        if (noticeDialog == null) {
            noticeDialog = new RoomNoticeDialog(activity);
            noticeDialog.setCallback(notice -> {
                RoomInfo update = new RoomInfo();
                update.setNotice(notice);
                roomInfo.setNotice(notice);
                roomPresenter.updateRoomInfo(update);
            });
        }
        // The notice is editable only by the owner or an admin.
        noticeDialog.updateNotice(roomInfo.getNotice(), isOwner2 || isAdmin);
        int[] location = new int[2];
        headerHolder.mLayoutNotice.getLocationInWindow(location);
        int screenWidth = ResourceUtils.getScreenSize(activity).x;
        // Offset from the notice view's x to the right screen edge, plus 8dp. E.g. width 1080, x
        // 900 and mDp8 24 give 204, shifting the popup 204 px left of an END-aligned anchor.
        int margin = screenWidth - location[0] + mDp8;
        noticeDialog.showAsDropDown(headerHolder.mLayoutIdAddr, -margin, 0, Gravity.END);
        if (autoHide) {
            // Auto-hide dismisses after 5 s, and only if the popup is still showing.
            runOnMainThreadDelayed(() -> {
                if (noticeDialog != null && noticeDialog.isShowing()) {
                    noticeDialog.dismiss();
                }
            }, 5000L);
        }
    }

    public final void showMessage(String message, boolean showTag) {
        showCommonMsg(message, "", showTag);
    }

    /**
     * Any exception is logged rather than thrown.
     */
    public final void onRoomButtonClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tv_iyato_info_msg:
                    new RoomIyatoDescDialog(activity).setFemale(roomInfo.isGoddessMode()).show();
                    break;
                case R.id.layout_goddess_switch:
                    if (isAuctionBlocked) {
                        showToast(2131823561);
                        return;
                    }
                    // The current user on the god seat cannot act on it once the blind date has
                    // started.
                    if (RoomSeatBean.equalsUser(godSeat, getSelfSeat()) && isBlindDateStarted()) {
                        showToast(2131822642);
                        return;
                    }
                    onSeatClick(godSeat);
                    break;
                case R.id.tv_seat_switch:
                    if (isAuctionBlocked) {
                        showToast(2131823561);
                        return;
                    }
                    // The seat may be null when no liked user is set or seated.
                    RoomSeatBean seatBean = findSeatByUserId(roomInfo.getBlindDateMyLike());
                    if (RoomSeatBean.equalsUser(seatBean, getSelfSeat()) && isBlindDateChoosing()) {
                        showToast(2131822642);
                        return;
                    }
                    onSeatClick(seatBean);
                    break;
                case R.id.iv_goddess_auction:
                    showGoddessAuctionDialog();
                    break;
                case R.id.layout_info_msg:
                    // Only the owner can advance the blind-date stage.
                    if (isOwner2) {
                        handleBlindDateStage();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppLogger.getInstance().error("Live", "onIyatoClick ", e);
        }
    }

    public final void onDiceRolled(String targetSeatPos, String initiatorUserId, String targetUserId) {
        // The effect plays only when both users still hold seats.
        if (diceEffectsView != null) {
            RoomSeatBean initiatorSeat = findSeatBeanByUserId(initiatorUserId);
            RoomSeatBean targetSeat = findSeatBeanByUserId(targetUserId);
            if (RoomSeatBean.hasOccupancy(initiatorSeat) && RoomSeatBean.hasOccupancy(targetSeat)) {
                diceEffectsView.playDiceEffect(targetSeatPos, initiatorSeat.getUser(), targetSeat.getUser());
            }
        }
        // The punish choice appears 2 s later for the target, even if no effect played.
        if (TextUtils.equals(targetUserId, currentUserInfo.get_id())) {
            runOnMainThreadDelayed(() -> {
                showDicePunishChoice(targetSeatPos);
            }, 2000L);
        }
    }
}
