package com.renverio.renverio.module.room.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultMultiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import app.base.BaseFragment;
import app.session.SessionManager;
import app.common.core.module.room.api.RoomMusicSync;
import app.room.socket.RoomRemoteManager;
import app.room.socket.RoomWebSocket;
import app.room.config.RoomTextConfig;
import app.common.core.util.ResourceUtils;
import app.flow.floatwindow.FloatWindowManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment for a live voice room. It holds the seat map, room and user state, and dialogs, and
 * decides who may take which seat. Seat positions are matched by string prefix ("master", "n_",
 * "auction", "sing_", "god").
 */
public class RoomLiveFragment extends BaseFragment {

    public static RoomLiveFragment instance = null;

    public RoomBgmDialog bgmDialog;
    public long lastEnterTime;
    public RoomInputWindow inputWindow;
    public CommonMsgDialog commonMsgDialog;
    public long lastGiftTime;
    public boolean autoTakeSeatDone;
    public boolean isDiceActive;
    public BigEmojiBean selectedBigEmoji;
    public RoomMiaiHandSuccessDialog miaiHandSuccessDialog;
    public RoomListBean.RoomBean roomBean;
    public RoomMiaiSelectDialog miaiSelectDialog;
    public boolean isOwner;
    public TRTCCloud trtcCloud;
    public boolean isOwner2;
    public String currentBgmName;
    public boolean isAdmin;
    public boolean roomFlag;
    public RoomMsgBean pendingMsg;
    public RoomLotteryDialog lotteryDialog;
    public boolean auctionRunning;
    public RoomUserInfoBean currentUser2;
    public RoomIyatoGuestLightDialog guestLightDialog;
    public RoomUserInfoBean selfUserInfo;
    public RvRoomChatAdapter chatAdapter;
    public long lastBgmSwitchTime;
    public int topicIndex;
    public RoomWebSocket roomPresenter;
    public boolean isGodMode;
    public RoomSeatBean selectedSeat;
    public CustomAlertDialog alertDialog;
    public CommonMsgDialog commonMsgDialog2;
    public boolean lastBgmStatus;
    public RoomUserInfoBean hostUserInfo;
    public boolean isAuctionBlocked;
    public boolean hasSentAutoMsg;
    public RoomNoticeDialog noticeDialog;
    public RoomWaitDialog waitDialog;
    public ImageView mIvBottomAudienceMic;
    public ImageView mIvBottomAudienceMicHand;
    public LinearLayout mLayoutBottomAudience;
    public LinearLayout mLayoutBottomMaster;
    public FrameLayout mLayoutDicePunish;
    public FrameLayout mLayoutEffects;
    public LinearLayout mLayoutFloat;
    public SeatGroupView mSeatGroupView;
    public RoomUserOnlineDialog onlineDialog;
    public RoomDiceCallPointDialog diceCallPointDialog;
    public RoomUserOnlineDialog onlineDialog2;
    public RoomAuctionBidDialog auctionBidDialog;
    public RoomDiceFloatCallView diceFloatCallView;
    public RoomAuctionSuccessDialog auctionSuccessDialog;
    public i.b.b.b_2 disposable;
    public String cachedText;
    public RoomLiveHeaderHolder headerHolder;
    public int diceCallCount;
    public RoomDiceMultiCallPointView diceCallPointView;
    public List<RoomUserInfoBean> micUserList;
    public RoomDicePkResultView dicePkResultView;
    public RoomUserInfoBean firstMicUser;
    public RoomDicePkMultiResultView dicePkMultiResultView;
    public RoomUserInfoBean firstMicUser2;
    public RoomDiceResultDialog diceResultDialog;
    public RoomDiceResultMultiDialog diceResultMultiDialog;

    public final String optionUser = ResourceUtils.getString(R.string.room_option_user);
    public final String optionUserUnderMic = ResourceUtils.getString(R.string.room_option_user_under_mic);
    public final String optionMute = ResourceUtils.getString(R.string.room_option_mute);
    public final String optionUnmute = ResourceUtils.getString(R.string.room_option_unmute);
    public final String optionMuteAll = ResourceUtils.getString(R.string.room_option_mute_all);
    public final String optionMicControl = ResourceUtils.getString(R.string.room_option_mic_control);
    public final String optionOffline = ResourceUtils.getString(R.string.room_option_offline);
    public final String optionCancel = ResourceUtils.getString(R.string.cancel);
    public final String optionLockSeat = ResourceUtils.getString(R.string.room_option_lock_seat);
    public final String optionUnlockSeat = ResourceUtils.getString(R.string.room_option_unlock_seat);
    public final String optionPrivateChat = ResourceUtils.getString(R.string.room_option_private_chat);
    public final String optionDataCard = ResourceUtils.getString(R.string.room_option_data_card);
    public final String optionAtSomebody = ResourceUtils.getString(R.string.room_option_at_sb);
    public final String optionKickMic = ResourceUtils.getString(R.string.room_option_kick_mic);
    public final String optionKickRoom = ResourceUtils.getString(R.string.room_option_kick_room);
    public final String optionUnlockSeatAll = ResourceUtils.getString(R.string.room_option_unlock_seat_all);
    public final String optionUserBed = ResourceUtils.getString(R.string.room_option_user_bed);

    public RoomInfo roomInfo = new RoomInfo(true);
    /**
     * Captured once when the fragment is built. getSelfSeat and sendAutoWelcomeMsg read the
     * session again instead, so the two can differ if the session user changes.
     */
    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();
    public String roomId = "";
    /**
     * Keyed by seat position. Only the exact key "master" is treated as the host seat by
     * getOccupiedSeats.
     */
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public RoomSeatBean radioSeat = new RoomSeatBean("radio");
    public List<RoomTopicLisBean.RoomTopicBean> topicList = new ArrayList<>();
    public Map<String, Integer> countMap = new HashMap<>();
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");

    /**
     * Returns every occupied seat except the one under the exact key "master". The order follows
     * HashMap iteration, not seat order. An empty map gives an empty list.
     */
    public final List<RoomSeatBean> getOccupiedSeats() {
        List<RoomSeatBean> seats = new ArrayList<>();

        for (String key : seatMap.keySet()) {
            if (!TextUtils.equals(key, "master")
                    && RoomSeatBean.hasOccupancy(seatMap.get(key))) {
                seats.add(seatMap.get(key));
            }
        }

        return seats;
    }

    // 把设置中的音质档位换算成音频质量参数
    public final int getAudioQuality() {
        // Default level 2, used when there are no settings, on any exception, or for an unknown
        // setting.
        int quality = 2;
        try {
            UserSettingBean setting = currentUser.getSetting();
            if (setting != null) {
                int liveAudioQuality = setting.getLiveAudioQuality();
                // Setting 4 is treated as 2 and setting 5 as 3 before the checks below.
                if (liveAudioQuality == 4) {
                    liveAudioQuality = 2;
                } else if (liveAudioQuality == 5) {
                    liveAudioQuality = 3;
                }
                // Setting 0 means automatic: 2 off Wi-Fi, and on Wi-Fi it falls through to 3.
                if (liveAudioQuality == 0) {
                    if (!NetworkUtil.isWifi(super.activity)) {
                        return quality;
                    }
                } else {
                    if (liveAudioQuality == 1) {
                        return 1;
                    }
                    // This returns 2 for every value except 3. So 2, 6 or -1 give 2, and only 3, 5
                    // or 0 on Wi-Fi reach quality 3.
                    if (liveAudioQuality == 2 || liveAudioQuality != 3) {
                        return quality;
                    }
                }
                quality = 3;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return quality;
    }

    public final RoomSeatBean getSelfSeat() {
        return findSeatByUserId(SessionManager.getInstance().getUserInfo().get_id());
    }

    public final void loadRoomInfo() {
        // The owner path reads indexes 0 and 1, so micUserList must hold at least two users. Fewer
        // throws IndexOutOfBoundsException.
        if (isOwner && micUserList != null) {
            firstMicUser2 = micUserList.get(0);
            firstMicUser = micUserList.get(1);
            loadRoomOwner(firstMicUser2);
        } else {
            super.compositeDisposable.b(RoomRemoteManager.getInstance().getRoomInfo(roomId).a(data -> {
                roomBean = data;

                // The password prompt is skipped for developers, while dice is active, and for the
                // room's own owner. Everyone else entering a password room must pass it first.
                if (!currentUser.isDeveloper() && !isDiceActive && roomBean.isPassword()
                        && !currentUser.get_id().equals(roomBean.getRoomOwner().get_id())) {
                    showPasswordDialog(roomId);
                } else {
                    enterRoom();
                }
            }, t -> {
                // A failed room lookup closes the whole activity, not just this fragment.
                showError(t);
                super.activity.finish();
            }));
        }
    }

    public final ImageView getMasterBigEmojiView() {
        // Checks run in this order: a dice layout wins over bed mode, bed over CP bed, and the
        // header view is the fallback.
        if (TextUtils.equals(roomInfo.getType(), "dice")
                && mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
            return (ImageView) ((SeatDiceLayout) mSeatGroupView.getLayout()).getMasterSeatView()
                    .findViewById(R.id.item_bg);
        }
        if (roomInfo.isBedMode()) {
            return (ImageView) headerHolder.findViewById(R.id.item_bg);
        }
        if (roomInfo.isCpBedMode()) {
            return (ImageView) mSeatGroupView.getLayout().findViewById(R.id.item_bg);
        }

        return headerHolder.mIvRoomMasterBigEmoji;
    }

    public final RoomSeatLiaoView getMasterLiaoView() {
        if (TextUtils.equals(roomInfo.getType(), "dice")
                && mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
            return (RoomSeatLiaoView) ((SeatDiceLayout) mSeatGroupView.getLayout()).getMasterSeatView()
                    .findViewById(R.id.item_liao_voice);
        }
        if (roomInfo.isBedMode()) {
            return (RoomSeatLiaoView) headerHolder.findViewById(R.id.item_liao_voice);
        }
        if (roomInfo.isCpBedMode()) {
            return (RoomSeatLiaoView) mSeatGroupView.getLayout().findViewById(R.id.item_liao_voice);
        }

        return headerHolder.mSeatLiaoView;
    }

    public final ImageView getSingLeftBigEmojiView() {
        // Null unless the header is the sing variant. Callers must check before use. The same rule
        // holds for the other three sing getters.
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            return ((RoomLiveHeaderSingHolder) headerHolder).mSingSeatLeft.mIvSingBigEmoji;
        }
        return null;
    }

    public final RoomSeatLiaoView getSingLeftLiaoView() {
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            return ((RoomLiveHeaderSingHolder) headerHolder).mSingSeatLeft.mSingLiaoView;
        }
        return null;
    }

    public final ImageView getSingRightBigEmojiView() {
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            return ((RoomLiveHeaderSingHolder) headerHolder).mSingSeatRight.mIvSingBigEmoji;
        }
        return null;
    }

    public final void sendAutoWelcomeMsg() {
        if (currentUser.isDeveloper()) return;
        if (isOwner2) return;
        // The flag is set before the setting is read, so the welcome is tried at most once per
        // fragment even when auto-message is off.
        if (hasSentAutoMsg) return;
        hasSentAutoMsg = true;
        UserSettingBean setting = SessionManager.getInstance().getUserSetting();
        if (setting.isAutoRoomMsg()) {
            String content = setting.getAutoRoomMsgStr();
            if (TextUtils.isEmpty(content)) {
                content = "我来了..";
            }
            RoomMsgBean msg = RoomMsgBean.createTextMsg(content, selfUserInfo, null);
            sendRoomMsg(msg, false);
        }
    }

    public final RoomSeatLiaoView getSingRightLiaoView() {
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            return ((RoomLiveHeaderSingHolder) headerHolder).mSingSeatRight.mSingLiaoView;
        }
        return null;
    }

    public final void autoTakeSeatIfNeeded() {
        // getAutoTakeSeat is a Boolean, so it is null-checked before unboxing. Every skip path
        // marks the attempt done so it is not checked again.
        if (currentUser.isDeveloper() || isOwner2 || autoTakeSeatDone
                || roomInfo.getAutoTakeSeat() == null || !roomInfo.getAutoTakeSeat()
                || TextUtils.equals(roomInfo.getType(), "radio")) {
            autoTakeSeatDone = true;
            return;
        }

        if (isIyatoRoom() && isIyatoStarted()) {
            autoTakeSeatDone = true;
            return;
        }

        if (isBlindDateRoom()) {
            if (isBlindDateLocked()) {
                autoTakeSeatDone = true;
                return;
            }
            // Skip when the user's gender matches roomInfo.blindDateIsWoman(). Guest seats in
            // tryTakeSeat need the opposite gender.
            boolean locked = currentUser.isWoman() == roomInfo.blindDateIsWoman();
            if (locked) {
                autoTakeSeatDone = true;
                return;
            }
        }

        // Only the path that actually tries a seat leaves autoTakeSeatDone false. A later call can
        // then try again, for example when no seat was empty.
        if (!SessionManager.getInstance().getUserSetting().isAutoTakeSeat()) {
            autoTakeSeatDone = true;
        } else {
            RoomSeatBean seat = findEmptySeat();
            if (seat != null) {
                roomPresenter.takeSeat(seat.getPos());
            }
        }
    }

    public final void releaseMasterSeat() {
        if (!isOwner2) {
            return;
        }
        roomPresenter.advanceMarryStage();
    }

    public final void removeFloatCallView() {
        if (diceFloatCallView != null) {
            mLayoutFloat.removeView(diceFloatCallView);
            diceFloatCallView = null;
        }
    }

    public final void onSeatChanged(RoomSeatBean seatBean) {
        // An occupied seat shows the radio controls only for the owner or the occupant. When
        // someone else sits there, the current controls are left as they are.
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            if (isOwner2 || RoomSeatBean.equalsUser(seatBean, selfUserInfo.get_id())) {
                showRadioControls();
            }
        } else {
            hideRadioControls();
        }
        // Replaced before the refresh calls so they read the new seat.
        radioSeat = seatBean;
        refreshRadioSeat();
        refreshBottomBar();
    }

    public final void dismissCallPointDialog() {
        if (diceCallPointDialog != null && diceCallPointDialog.isShowing()) {
            diceCallPointDialog.dismiss();
        }
    }

    public final void onSeatClick(RoomSeatBean seat) {
        if (seat == null) return;
        // Tapping your own seat while a big emoji is selected only shows a toast and calls
        // resetBgm. No seat menu opens.
        if (selectedBigEmoji != null && RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
            showToastRes(R.string.load_no_emoji);
            resetBgm();
            return;
        }

        if (isOwner2) {
            // startsWith covers every position prefixed "master", not only the exact key.
            if (!seat.getPos().startsWith("master")) {
                showSeatMenu2(seat);
            } else {
                if (roomInfo.isBedMode() || roomInfo.isCpBedMode()) {
                    handleSeatAction(optionUserBed, seat);
                } else {
                    showRoomSetting();
                }
            }
        } else if (isAdmin) {
            // Admins get a menu for other seats, but on the master seat they act as a normal
            // audience member.
            if (!seat.getPos().startsWith("master")) {
                showSeatMenu(seat);
            } else {
                handleAudienceSeatClick(seat);
            }
        } else {
            handleAudienceSeatClick(seat);
        }
    }

    public final void dismissDiceResultViews() {
        // The punish layout is cleared every time, even when no result view is present.
        mLayoutDicePunish.removeAllViews();
        if (dicePkResultView != null) {
            mLayoutEffects.removeView(dicePkResultView);
            dicePkResultView = null;
        }
        if (dicePkMultiResultView != null) {
            mLayoutEffects.removeView(dicePkMultiResultView);
            dicePkMultiResultView = null;
        }
        if (diceResultDialog != null && diceResultDialog.isShowing()) {
            diceResultDialog.dismiss();
        }
        if (diceResultMultiDialog != null && diceResultMultiDialog.isShowing()) {
            diceResultMultiDialog.dismiss();
        }
    }

    public final void dismissCommonMsgDialog() {
        // Cleared even if the dialog is not showing.
        auctionRunning = false;
        if (commonMsgDialog != null && commonMsgDialog.isShowing()) {
            commonMsgDialog.dismiss();
        }
    }

    public final void handleAudienceSeatClick(RoomSeatBean bean) {
        if (RoomSeatBean.hasOccupancy(bean)) {
            // An Iyato seat leave takes priority and ends the click.
            if (tryLeaveIyatoSeat(bean)) {
                return;
            }
            boolean isSeatUser = RoomSeatBean.equalsUser(bean, currentUser.get_id());

            if (isSeatUser) {
                ArrayList<String> menus = new ArrayList<>();
                if (roomInfo.isBedMode() || roomInfo.isCpBedMode()) {
                    menus.add(optionUserBed);
                }
                menus.add(optionKickMic);
                // With one option, it runs directly with no menu. Bed modes add the bed option and
                // show a choice.
                if (menus.size() == 1) {
                    handleSeatAction(menus.get(0), bean);
                } else {
                    showSeatOptions(menus.toArray(new String[0]), bean);
                }
            } else {
                boolean isSingSeat;
                if (isSingMode()) {
                    // In sing mode, occupants of the two sing seats are not @-mentioned on tap.
                    isSingSeat = RoomSeatBean.equalsUser(bean, singSeat1) || RoomSeatBean.equalsUser(bean, singSeat2);
                } else {
                    isSingSeat = false;
                }
                if (!isSingSeat) {
                    atUser(bean.getUser().get_id());
                }
            }
        } else {
            // An empty locked seat only shows a toast and cannot be taken.
            if (!bean.isLock()) {
                tryTakeSeat(bean);
            } else {
                showToastRes(R.string.load_no_male_google);
            }
        }
    }

    public void hideFloatWindow() {
        FloatWindowManager.getInstance().dismissLive();
        g.y.a.a_2.b("hideFloatWindow");
    }

    public final void onUserEnter(RoomUserInfoBean user) {
        boolean isDeveloper = user.isDeveloper();
        boolean isSelf = TextUtils.equals(currentUser.get_id(), user.get_id());

        if (isSelf) {
            // isGodMode is set after this block, so only the first self-enter event runs the entry
            // setup and the welcome message. Repeats skip it.
            if (!isGodMode) {
                onRoomEntered();

                if (!isOwner2 && !isOwner) {
                    //同步禁言状态
                    updateShutUpState(user.isRoomAdmin(), user.getShutUpExpireAt(), user.getImgAuthExpireAt());

                    // The welcome is sent only when there is no mute expiry, that is, when it is
                    // 0.
                    if (user.getShutUpExpireAt() == 0) {
                        sendAutoWelcomeMsg();
                    }
                }
            }

            isGodMode = true;
        } else {
            if (isSeatUser(user)) {
                refreshSeats();
            }

            // Developer entries add no "entered the room" tip.
            if (!isDeveloper) {
                addRoomMsg(RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), "进入了房间")));
            }
        }

        // In this mode the method returns here, so the currentUser2 check below never runs.
        if (isOwner) {
            if (!isSelf) {
                showNoticeMsg(RoomMsgBean.createNoticeMsg(String.format("%s 已进入情侣房", user.getNickname()), selfUserInfo));
                if (!isOwner2) {
                    headerHolder.mIvRoom.loadHead(currentUser2.getHead(), currentUser2.getHeadFrame());
                    headerHolder.mIvRoom.setVisibility(View.VISIBLE);
                }
            }

            if (!isOwner2) {
                isAuctionBlocked = false;
            }
            return;
        }
        // When currentUser2 re-enters, a non-owner2 clears the auction block and resets
        // lastEnterTime to 0.
        if (!isOwner2 && user.get_id().equals(currentUser2.get_id())) {
            isAuctionBlocked = false;
            lastEnterTime = 0L;
        }
    }

    public final void dismissInputWindow() {
        if (inputWindow != null && inputWindow.isShowing()) {
            inputWindow.dismiss();
        }
    }

    public final void updateMicStateForSeat(RoomSeatBean selfSeat) {
        if (!RoomSeatBean.hasOccupancy(selfSeat)) {
            return;
        }

        if (!isOwner2) {
            Activity activity = super.activity;
            if (activity instanceof RoomLiveActivity) {
                ((RoomLiveActivity) activity).setSlideEnabled(false);
            }
        }

        showTakeSeatButton(false);
        showMicButton(true);

        // For owners, the seat's own mute flag decides. For others, mic control overrides it: with
        // control, the hand icon shows and the mute follows isMicControlCanSpeak.
        if (isOwner) {
            setMicMute(selfSeat.isMute());
        } else {
            RoomSeatBean s = getSelfSeat();
            boolean canSpeak = RoomSeatBean.hasOccupancy(s) && s.getUser().isMicControl();
            mIvBottomAudienceMic.setVisibility(canSpeak ? View.GONE : View.VISIBLE);
            mIvBottomAudienceMicHand.setVisibility(canSpeak ? View.VISIBLE : View.GONE);
            if (canSpeak) {
                RoomUserInfoBean user = s.getUser();
                setMicMute(!user.isMicControlCanSpeak());
            } else {
                setMicMute(selfSeat.isMute());
            }
        }
    }

    public final void dismissMiaiSelectDialog() {
        if (miaiSelectDialog != null && miaiSelectDialog.isShowing()) {
            miaiSelectDialog.dismiss();
        }
    }

    public final void tryTakeSeat(RoomSeatBean bean) {
        // A seat ban returns silently. Each later rule shows a toast and stops at the first one
        // that fails.
        if (SessionManager.getInstance().isSeatBanned()) {
            return;
        }
        if (isBlindDateRoom()) {
            if (isBlindDateStarted() && isSelfOnSeat()) {
                showToastRes(R.string.live_load_position);
                return;
            }

            // Once a blind date has started, guest seats are closed and a seated user cannot
            // switch seats.
            if (isBlindDateStarted() && isGuestSeat(bean)) {
                showToastRes(R.string.live_load_position2);
                return;
            }

            if (isGuestSeat(bean) && roomInfo.blindDateIsWoman() == currentUser.isWoman()) {
                showToast(String.format(getString(R.string.blind_date_tip), roomInfo.blindDateIsWoman() ? getString(R.string.female2) : getString(R.string.male2)));
                return;
            }

            // Seats prefixed "god" need the same gender as roomInfo.blindDateIsWoman(). Guest
            // seats need the opposite.
            if (bean.getPos().startsWith("god") && roomInfo.blindDateIsWoman() != currentUser.isWoman()) {
                showToast(String.format(getString(R.string.blind_date_tip), roomInfo.blindDateIsWoman() ? getString(R.string.female2) : getString(R.string.male2)));
                return;
            }
        }

        // In marry rooms, and on sing seats, a seat can be taken only while the stage is exactly
        // "ready".
        if (isMarryRoom() && !TextUtils.equals(roomInfo.getMarryStage(), "ready")) {
            showToastRes(R.string.marry_stage_on_mic_limit);
            return;
        }

        if (isSingSeat(bean) && !TextUtils.equals(roomInfo.getSingStage(), "ready")) {
            showToastRes(R.string.sing_stage_on_mic_limit);
            return;
        }

        if (isSingRoom() && isSingStarted()) {
            if (isSingSeat(bean)) {
                showToastRes(R.string.sing_input_stage_on_mic_mute);
                return;
            }

            if (isSingSeat(getSelfSeat())) {
                showToastRes(R.string.sing_stage_on_mic_mute);
                return;
            }
        }

        // Dice seats close only when dice has started and all dice seats are full.
        if (isDiceRoom() && roomInfo.isStartDice() && isDiceSeatsFull()) {
            showToastRes(R.string.dice_room_on_mic_limit);
            return;
        }

        roomPresenter.takeSeat(bean.getPos());
    }

    public final void removeMultiCallPointView() {
        // Only removed while still attached to mLayoutEffects. The field stays set until the
        // animation callback runs.
        if (diceCallPointView != null && diceCallPointView.getParent() == mLayoutEffects) {
            diceCallPointView.playAnimation(() -> {
                mLayoutEffects.removeView(diceCallPointView);
                diceCallPointView = null;
            });
        }
    }

    public final void initBgmDialog() {
        // Built once. The first call needs trtcCloud and currentUser2 to be set. Later calls reuse
        // the same dialog and listeners.
        if (bgmDialog == null) {
            TXAudioEffectManager audioEffectManager = trtcCloud.getAudioEffectManager();
            bgmDialog = new RoomBgmDialog(super.activity, audioEffectManager, isOwner2, currentUser2.get_id());
            RoomBgmDialog dialog = bgmDialog;
            dialog.setOnMusicChangeListener((music, folder, playing) -> {
                // Only admins broadcast play or pause. A null folder sends an empty folder id.
                if (isAdmin) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // 两秒内只同步一次切歌
                    if (currentTimeMillis - lastBgmSwitchTime > 2000L) {
                        String s = "";
                        if (playing) {
                            RoomMusicSync.syncPlay(currentUser2.get_id(), music.get_id(), folder != null ? folder.getFolderId() : s);
                        } else {
                            RoomMusicSync.syncPause(currentUser2.get_id(), music.get_id(), folder != null ? folder.getFolderId() : s);
                        }
                        lastBgmSwitchTime = currentTimeMillis;
                    } else {
                        showToastRes(2131821392);
                    }
                }
            });
            dialog.setOnProgressCallback(this::onBgmProgress);
            dialog.setOnLrcCallback(this::onLrcLoaded);
            dialog.setOnMusicInfoListener((s, info) -> roomPresenter.sendMusicInfo(info));
            dialog.setOnAtUserCallback(this::atUser);
        }
    }

    public final void showSeatHint(RoomSeatBean seat) {
        StringBuilder hint = new StringBuilder();
        hint.append("您已被抱上");
        // Prefixes are tested in this order. "n_" seats show getPosition(), and unknown prefixes
        // fall back to plain "麦".
        hint.append(seat.getPos().startsWith("n_") ? seat.getPosition() + "麦\n现在可以进行语音互动啦\n" :
                seat.getPos().startsWith("auction") ? "拍卖位\n现在可以设置拍卖内容进行拍卖啦\n" :
                        seat.getPos().startsWith("sing_") ? "唱歌位,等待房主开始即可表演啦\n" :
                                seat.getPos().startsWith("god") ? "相亲位\n现在可以进行相亲啦\n" : "麦");
        hint.append("如需下麦，可点击自己的麦位");

        sendTextMessage(hint.toString());
    }

    public final void switchToAudienceBottomBar() {
        mLayoutBottomMaster.setVisibility(View.GONE);
        mLayoutBottomAudience.setVisibility(View.VISIBLE);
    }
}
