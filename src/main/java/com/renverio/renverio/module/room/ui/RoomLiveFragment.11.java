package com.renverio.renverio.module.room.ui;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.base.BaseFragment;
import app.room.socket.RoomPresenter;
import app.room.socket.RoomRemoteManager;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.ui.toast.ToastUtils;
import app.util.AppLogger;
import app.util.CommonUtils;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHistoryStatisticsDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSponsorsDialog;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RoomLiveFragment extends BaseFragment {
    public static RoomLiveFragment instance;
    public RoomIyatoEffectView iyatoEffectView;
    public RoomMsgBean noticeMsg;
    public boolean hasJoined;
    public CommonMsgDialog confirmDialog;
    public RoomListBean.RoomBean roomBean;
    public TRTCCloud trtcCloud;
    public boolean isMaster;
    public boolean isLocked;
    public boolean isRefreshing;
    public RoomMsgBean lastMsg;
    public RoomUserInfoBean masterUserInfo;
    public RoomIyatoGuestLightDialog guestLightDialog;
    public RoomUserInfoBean selfUserInfo;
    public RvRoomChatAdapter chatAdapter;
    public int roomMode;
    public RoomPresenter roomPresenter;
    public AccompanyGiftDialog accompanyGiftDialog;
    public long lastClickTime;
    public long lastPromptTime;
    public RoomSeatBean masterSeat;
    public CommonMsgDialog tipDialog;
    public boolean closed;
    public RoomUserInfoBean selectedUser;
    public boolean singSelecting;
    public RoomNoticeDialog noticeDialog;
    public ImageView mIvBottomMasterMic;
    public LinearLayout mLayoutBottomAudience;
    public LinearLayout mLayoutBottomAudienceMic;
    public RoomEggsView mRoomEggsView;
    public SeatGroupView mSeatGroupView;
    public RoomDiceHistoryStatisticsDialog diceHistoryDialog;
    public RoomLiveHeaderHolder headerHolder;
    public RoomSponsorsDialog sponsorsDialog;
    public final String actionLabel1 = ResourceUtils.getString(2131823414);
    public final String actionLabel2 = ResourceUtils.getString(2131823415);
    public final String actionLabel3 = ResourceUtils.getString(2131822262);
    public final String actionLabel4 = ResourceUtils.getString(2131821197);
    public final String actionLabel5 = ResourceUtils.getString(2131823201);
    public final String actionLabel6 = ResourceUtils.getString(2131822650);
    public final String actionLabel7 = ResourceUtils.getString(2131823302);
    public final String actionLabel8 = ResourceUtils.getString(2131821225);
    public final String actionLabel9 = ResourceUtils.getString(2131823232);
    public final String actionLabel10 = ResourceUtils.getString(2131823213);
    public final String actionLabel11 = ResourceUtils.getString(2131823226);
    public final String actionLabel12 = ResourceUtils.getString(2131823227);
    public final String actionLabel13 = ResourceUtils.getString(2131823228);
    public final String actionLabel14 = ResourceUtils.getString(2131823220);
    public final String actionLabel15 = ResourceUtils.getString(2131823223);
    public RoomInfo roomInfo = new RoomInfo(true);
    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();
    public List<RoomMsgBean> msgList = new ArrayList<>();
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public SparseArray<RoomSeatBean> seatArray = new SparseArray<>();
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    public long lastTickTime = 0L;
    /**
     * A copy-on-write list lets getSeatUserIds iterate while the list is changed from another
     * thread.
     */
    public List<RoomSeatBean> occupiedSeatList = new CopyOnWriteArrayList<>();

    public final void updateAudioSwitchVisible(boolean visible) {
        try {
            this.mLayoutBottomAudience.setVisibility(View.VISIBLE);
            // The audience bar is always shown. Only its mic part follows the flag.
            this.mLayoutBottomAudienceMic.setVisibility(visible ? View.VISIBLE : View.GONE);
            // For non-hosts, sliding is disabled while the mic controls are visible and enabled
            // again when they hide.
            if (!this.isMaster && (this.activity instanceof RoomLiveActivity)) {
                ((RoomLiveActivity) this.activity).setSlideEnabled(!visible);
            }
            if (!visible) {
                // Hiding the mic controls also stops music id 1000 and resets the music state. Any
                // failure, such as a missing TRTC instance, is only logged.
                this.trtcCloud.getAudioEffectManager().stopPlayMusic(1000);
                resetMusicState();
            }

        } catch (Exception e) {
            AppLogger.getInstance().info("Live", "updateAudioSwitchVisible:" + e);
        }


    }

    public final void checkMuteAudioState() {
        ConfigBean config = AppPrefs.getInstance().getConfig();
        // Only the host's capture is corrected, and only when the config enables the check.
        if (isMaster) {
            if (config.isCheckRoomMute()) {
                // A selected mic icon means the host chose to be muted. Capture volume 0 is
                // treated as muted, and any other volume as live, so a mismatch is corrected to 0
                // or 100.
                boolean muted = mIvBottomMasterMic.isSelected();
                int volume = trtcCloud.getAudioCaptureVolume();
                boolean isLocalMuted = volume == 0;
                if (muted != isLocalMuted) {
                    AppLogger.getInstance().info("Live", "checkMuteAudioState isLocalMute:" + muted);
                    trtcCloud.setAudioCaptureVolume(muted ? 0 : 100);
                }
            }
        }
    }

    public final void updateRoomInfo(RoomInfo info) {
        roomPresenter.updateRoomInfo(info);
    }

    public final void clearTrueWords() {
        RoomInfo info = new RoomInfo();
        info.setTrueWords("");
        roomPresenter.updateRoomInfo(info);
    }

    public final boolean toastIfHasUserId(RoomUserInfoBean userInfoBean) {
        // This returns true and shows a toast only for a non-null user with a non-empty id. A null
        // user gives false.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.get_id())) {
            showToastRes(2131823287);
            return true;
        }
        return false;
    }


    public final void onHeaderViewClicked(View view) {
        try {
            switch (view.getId()) {
                case 2131297103:
                    showExitDialog();
                    break;
                case 2131297414:
                case 2131298637:
                    onSeatClick(masterSeat);
                    break;
                case 2131297419: {
                    sponsorsDialog = new RoomSponsorsDialog(this.activity);
                    sponsorsDialog.show();
                    roomPresenter.requestSponsors();
                }
                break;
                case 2131297840: {
                    showUserOnlineDialog();
                }
                break;
                case 2131299202: {
                    showRoomDetail();
                }
                break;
                case 2131299376: {
                    showNoticePopup(false);
                }
                break;
                case 2131299469: {
                    boolean selected = view.isSelected();
                    if (selected) {
                        turnOffTopAudio();
                    } else {
                        turnOnTopAudio();
                    }
                    // Selection flips after the toggle. Selected means top audio was on before
                    // this click.
                    view.setSelected(!view.isSelected());
                }
                break;
                case 2131299522: {
                    toggleMicControl();
                }
                break;
                default:
                    break;
            }
            // The room type's header holder handles its own buttons as well
            if (this.headerHolder instanceof RoomLiveHeaderAuctionHolder) {
                this.onAuctionClick(view);
            }
            if (this.headerHolder instanceof RoomLiveHeaderIyatoHolder) {
                this.onRoomButtonClick(view);
            }
            if (this.headerHolder instanceof RoomLiveHeaderSingHolder) {
                this.onSingClick(view);
            }
            if (this.headerHolder instanceof RoomLiveHeaderDiceHolder) {
                this.onDiceViewClicked(view);
            }

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().error("Live", "onHeaderViewClicked ", e);
        }

    }

    public final void showIyatoSuccess(RoomSeatBean seat) {
        // The guest light dialog is hidden before the success effect plays over it.
        if (guestLightDialog != null && guestLightDialog.isShowing()) {
            guestLightDialog.hide();
        }
        StatusBarUtils.setStatusBarDark(this.activity, true);
        if (this.iyatoEffectView != null) {
            this.iyatoEffectView.showSuccess(this.godSeat, seat);
        }
    }


    public final void sendGiftToUser(RoomUserInfoBean user) {
        List<RoomGiftUserBean> seatUserList = new ArrayList<>();
        RoomGiftUserBean bean = new RoomGiftUserBean();
        bean.setUser(CommonUtils.deepCopy(App.getGson(), user));
        // Negative positions mark the special seats outside the seat grid
        int position = -2;
        if (isSingInProgress()) {
            if (RoomSeatBean.equalsUser(singSeat1, user.get_id())) {
                position = -21;
            } else if (RoomSeatBean.equalsUser(singSeat2, user.get_id())) {
                position = -22;
            }
        }
        if (isAuctionRunning() && RoomSeatBean.equalsUser(auctionSeat, user.get_id())) {
            position = -30;
        }
        bean.setPosition(position);
        seatUserList.add(bean);

        showGiftDialog(seatUserList);
    }


    public final CustomShareAttachment createShareAttachment() {
        CustomShareAttachment attachment = new CustomShareAttachment();
        // masterUserInfo and roomBean must be set before sharing.
        attachment.setAvatar(masterUserInfo.getHead());
        attachment.setId(roomBean.get_id());
        attachment.setTitle(roomInfo.getTitle());
        attachment.setName(masterUserInfo.getNickname());
        attachment.setType("room");
        attachment.setRoomType(roomInfo.getType());
        return attachment;
    }

    public final void showWelcomeNotice() {
        if (noticeMsg == null) {
            noticeMsg = RoomMsgBean.createNoticeMsg("欢迎来到音桃语音小房间。音桃官方倡导绿色交友，对房间内容24小时在线巡查。任何传播违法、违规、低俗、暴力等不良信息将会封停账号。", selfUserInfo);
        }
        // The notice is built once and reused, so the contains check keeps it from being added
        // twice. Nothing is added before the chat adapter exists.
        if (chatAdapter != null && !chatAdapter.getData().contains(noticeMsg)) {
            addChatMessage(noticeMsg);
            scrollChatToBottom();
        }
    }

    public final void onDiceViewClicked(View view) {
        switch (view.getId()) {
            case 2131297171:
                showDiceSetting();
                break;
            case 2131297175:
                showDicePunishSetting();
                break;
            case 2131299209:
                if (diceHistoryDialog == null) {
                    diceHistoryDialog = new RoomDiceHistoryStatisticsDialog(this.activity);
                }
                diceHistoryDialog.show();
                break;
        }
    }

    public final RoomSeatLiaoView findSeatLiaoViewByUserId(String userId) {
        RoomSeatLiaoView view = null;
        try {
            // The special seats are checked before the seat grid, so a user found there never
            // resolves to a grid view. Any exception, such as a missing master, yields null.
            if (RoomSeatBean.equalsUser(singSeat1, userId)) {
                view = getSingLeftLiaoView();
            } else if (RoomSeatBean.equalsUser(singSeat2, userId)) {
                view = getSingRightLiaoView();
            } else if (TextUtils.equals(userId, this.masterUserInfo.get_id())) {
                view = getMasterLiaoView();
            } else if (RoomSeatBean.equalsUser(this.auctionSeat, userId)) {
                view = getAuctionLiaoView();
            } else if (RoomSeatBean.equalsUser(this.godSeat, userId)) {
                view = getGodLiaoView();
            } else {
                List<RoomSeatBean> seatDatas = mSeatGroupView.getDatas();
                for (RoomSeatBean seatBean : seatDatas) {
                    if (RoomSeatBean.equalsUser(seatBean, userId)) {
                        // In stage 5 of an Iyato room, the successful guest is drawn in the
                        // success area, so that view replaces the guest's grid seat view.
                        if (this.headerHolder instanceof RoomLiveHeaderIyatoHolder && roomInfo.getBlindDateCurrentStage().intValue() == 5 &&
                                RoomSeatBean.equalsUser(seatBean, ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatSuccess.getSeatBean())) {
                            view = this.getIyatoSuccessLiaoView();
                        } else {
                            view = this.getSeatLiaoView(seatBean.getPosition());
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.getInstance().error("Live", "getBigEmojiViewByUserId", e);
        }
        return view;
    }

    public final List<String> getSeatUserIds() {
        // This returns null, not an empty list, when no seat is occupied. A non-empty list can
        // still yield an empty result if no entry has an occupant.
        if (occupiedSeatList.isEmpty()) {
            return null;
        }
        List<String> userIds = new ArrayList<>();
        for (RoomSeatBean seatBean : occupiedSeatList) {
            if (RoomSeatBean.hasOccupancy(seatBean)) {
                userIds.add(seatBean.getUserId());
            }
        }
        return userIds;
    }

    public final void showDurationPicker(RoomUserInfoBean userInfoBean) {
        final String[] stringItems = {getString(2131823413),
                getString(2131823411),
                getString(2131823412),
                getString(2131823410)};
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this.activity).setItems(stringItems);
        // Durations in seconds, in the order of the items above
        long[] durations = {10 * 60, 30 * 60, 60 * 60, 24 * 60 * 60};
        actionSheetDialog.setOnItemClickListener(((dialog, position, label) -> {
            shutUpUser(durations[position], userInfoBean);
        })).show();
    }

    public final void checkRoomEggExpire() {
        if (roomInfo != null && roomInfo.getRoomEgg() != null) {
            // Server time is in milliseconds. Dividing by 1000 gives seconds for comparing with
            // expireAt, for example 1700000000123 becomes 1700000000. The egg hides only once that
            // time is strictly past.
            long nowTime = SessionManager.getInstance().getServerTime() / 1000L;
            if (nowTime > roomInfo.getRoomEgg().getExpireAt()) {
                // Hiding is posted to the main thread because this check may run elsewhere.
                runOnMainThread(() -> mRoomEggsView.hideEgg());
            }
        }
    }

    public final void openVideoRoom(String roomId, String roomType) {
        // The current room is left before the video room opens.
        exitRoom();
        ARouter.getInstance().build("/room/video/pub").withString("EXTRA_ROOM_ID", roomId).withString("EXTRA_ROOM_TYPE", roomType)
                .withBoolean("EXTRA_GAME_SWITCH", true).navigation();
    }

    public final void onSingClick(View view) {
        try {
            switch (view.getId()) {
                case 2131297468:
                    // The stage view carries its stage as a String tag. A null or empty tag shows
                    // nothing.
                    String singStage = (String) view.getTag();
                    if (!TextUtils.isEmpty(singStage)) {
                        showSingStageTip(singStage);
                    }
                    break;
                case 2131297947:
                    openRoomNotice();
                    break;
                case 2131298682:
                    if (singSelecting) {
                        showToastRes(2131823561);
                        return;
                    }
                    // Clicking your own sing seat is refused unless the stage is "ready". Any sing
                    // seat click is refused while a selection is running.
                    if (RoomSeatBean.equalsUser(singSeat1, getSelfSeat()) && !TextUtils.equals(roomInfo.getSingStage(), "ready")) {
                        showToastRes(2131823426);
                        return;
                    }
                    onSeatClick(this.singSeat1);
                    break;
                case 2131298683:
                    if (singSelecting) {
                        showToastRes(2131823561);
                        return;
                    }
                    if (RoomSeatBean.equalsUser(singSeat2, getSelfSeat()) && !TextUtils.equals(roomInfo.getSingStage(), "ready")) {
                        showToastRes(2131823426);
                        return;
                    }
                    onSeatClick(this.singSeat2);
                    break;
                case 2131299518:
                    showSingScoreLog();
                    break;
                case 2131299563:
                    showRoomRules();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppLogger.getInstance().error("Live", "onSingClick ", e);
        }
    }

    public final void onMicOccupiedAction() {
        // A leave request is sent only when the own seat has an occupant.
        if (!RoomSeatBean.hasOccupancy(getSelfSeat())) {
            return;
        }
        roomPresenter.leaveSeat();
    }


    public final boolean tryLeaveIyatoSeat(RoomSeatBean seatBean) {

        if (!this.isIyatoMode()) {
            return false;
        }
        if (seatBean.isIyatoLightLeave()) {
            return false;
        }
        if (!RoomSeatBean.equalsUser(seatBean, this.currentUser.get_id())) {
            return false;
        }
        // Guests may leave through the light dialog only while the blind date runs and before
        // stage 4. From stage 4 on, the caller's normal leave path is used.
        if (!RoomSeatBean.hasOccupancy(getSelfSeat()) ||
                !this.isIyatoGuestSeat(getSelfSeat()) ||
                !this.isBlindDateStarted() ||
                roomInfo.getBlindDateCurrentStage() >= 4) {
            return false;
        }
        // Returning true tells the caller the click was handled here. The dialog opens without its
        // countdown.
        this.showIyatoGuestLightDialog(false);
        return true;
    }

    public final RoomSeatBean findSeatBeanByUserId(String userId) {

        // This returns the first match in HashMap order. That order is unspecified if one user
        // appears in several seats. Null is returned when nothing matches.
        for (String key : this.seatMap.keySet()) {
            RoomSeatBean seatBean = this.seatMap.get(key);
            if (RoomSeatBean.equalsUser(seatBean, userId)) {
                return seatBean;
            }
        }
        return null;
    }

    public final void sendBigEmojiMsg(String emojiUrl, String emojiId) {
        try {
            sendRoomMsg(RoomMsgBean.createBigEmojiMsg(emojiUrl, emojiId, selfUserInfo), false);
        } catch (Exception e) {
            g.y.a.a_2.b(e);
        }
    }

    public final ImageView findSeatImageViewByUserId(String userId) {
        ImageView imageView = null;
        try {
            // The lookup order matches findSeatLiaoViewByUserId. Null means no seat view was found
            // or the lookup failed.
            if (RoomSeatBean.equalsUser(singSeat1, userId)) {
                imageView = getSingLeftBigEmojiView();
            } else if (RoomSeatBean.equalsUser(singSeat2, userId)) {
                imageView = getSingRightBigEmojiView();
            } else if (TextUtils.equals(userId, this.masterUserInfo.get_id())) {
                imageView = getMasterBigEmojiView();
            } else if (RoomSeatBean.equalsUser(this.auctionSeat, userId)) {
                imageView = getAuctionBigEmojiView();
            } else if (RoomSeatBean.equalsUser(this.godSeat, userId)) {
                imageView = getGodBigEmojiView();
            } else {
                List<RoomSeatBean> seatDatas = mSeatGroupView.getDatas();
                for (RoomSeatBean seatBean : seatDatas) {
                    if (RoomSeatBean.equalsUser(seatBean, userId)) {
                        if (this.headerHolder instanceof RoomLiveHeaderIyatoHolder && roomInfo.getBlindDateCurrentStage().intValue() == 5 &&
                                RoomSeatBean.equalsUser(seatBean, ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatSuccess.getSeatBean())) {
                            imageView = this.getIyatoSuccessBigEmojiView();
                        } else {
                            imageView = this.getSeatBigEmojiView(seatBean.getPosition());
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.getInstance().error("Live", "getBigEmojiViewByUserId", e);
        }
        return imageView;
    }

    public final void onCompanionGiftClick(String giftId) {
        long nowTime = SessionManager.getInstance().getServerTime();

        AppLogger.getInstance().info("Live", "onCompanionGiftClick: time:" + nowTime + "  companionGiftId:" + giftId);
        List<AccompanyGiftList.AccompanyGift> list = roomInfo.getCompanionGifts();
        AccompanyGiftList.AccompanyGift myGift = null;
        if (!TextUtils.isEmpty(giftId)) {
            myGift = findCompanionGift(giftId);
        } else {
            // With no id given, this picks the last takeable gift in list order, not the first.
            for (AccompanyGiftList.AccompanyGift gift : list) {
                if (gift.isCanTake()) {
                    myGift = gift;
                }
            }
        }
        if (myGift != null) {
            // The gift is marked taken before the server answers, so it cannot be claimed twice
            // while the request runs. Only a success or a code other than -20 and -120 removes it
            // from the list. On -120 it stays in the list but is no longer takeable.
            myGift.setCanTake(false);
            myGift.setCompanionStartTs(nowTime);
            if (countCanTakeGifts() == 0) {
                mRoomEggsView.hideCompanionGift();
            }
            AppLogger.getInstance().info("Live", "take accompany gift:" + myGift.get_id());

            AccompanyGiftList.AccompanyGift gift = myGift;
            RoomRemoteManager.getInstance().checkCompanionGift(myGift.get_id(), baseResult -> {
                if (baseResult.getCode() == 0) {
                    ToastUtils.showResource(2131822994);
                    list.remove(gift);
                } else {
                    ToastUtils.show(baseResult.getMsg());
                    AppLogger.getInstance().info("Live", "take accompany gift response : code=" + baseResult.getCode() + " msg:" + baseResult.getMsg() + " rest:" + baseResult.getRest());

                    if (baseResult.getCode() == -20) {
                        // Not yet due: move the start back so the remaining time matches the server
                        long newTime = nowTime - (gift.getSeconds() - baseResult.getRest());
                        gift.setCompanionStartTs(newTime);
                    } else if (baseResult.getCode() == -120) {
                        //do nothing
                    } else {
                        list.remove(gift);
                    }
                }
                // This is checked again after the reply, because -20 and -120 leave the gift in
                // the list while other gifts may still be takeable.
                if (countCanTakeGifts() == 0) {
                    mRoomEggsView.hideCompanionGift();
                }
                // A non-empty id means the click came with a specific gift. Only then is the gift
                // dialog switched to tab 1.
                if (!TextUtils.isEmpty(giftId)) {
                    if (accompanyGiftDialog != null) {
                        accompanyGiftDialog.selectTab(1);
                    }
                }
            });
        } else {
            mRoomEggsView.hideCompanionGift();
        }
    }

    public final void refreshDiceStage(int newTime) {
        runOnMainThread(() -> {
            // The header is read on the main thread. The call is ignored unless the room shows the
            // dice header.
            RoomLiveHeaderHolder holder = this.headerHolder;
            if (holder instanceof RoomLiveHeaderDiceHolder) {
                ((RoomLiveHeaderDiceHolder) holder).startCountDown(newTime);
            }
        });
    }

    public final boolean hasSeatWithUserId(String userId) {
        for (String key : this.seatMap.keySet()) {
            if (RoomSeatBean.equalsUser(this.seatMap.get(key), userId)) {
                return true;
            }
        }
        return false;
    }


    public final void showIyatoGuestLightDialog(boolean countdownEnabled) {
        if (guestLightDialog == null) {
            // The dialog and its callback are built once. The callback reads the stage and the own
            // seat at click time, so it stays current across stages.
            guestLightDialog = new RoomIyatoGuestLightDialog(this.activity, (light, keepDisabled) -> {
                RoomSeatBean seatBean = getSelfSeat();
                if (RoomSeatBean.hasOccupancy(seatBean)) {
                    // The state string is "stage_light". For example, stage 2 with the light on
                    // gives "2_1", which is compared with the seat's stored state.
                    String nextState = String.format("%d_%d", roomInfo.getBlindDateCurrentStage(), light ? 1 : 0);
                    // Only report when the light state actually changes
                    if (!TextUtils.equals(nextState, seatBean.getIyatoState())) {
                        // When keepDisabled is set, the light is reported against the previous
                        // stage, stage minus one.
                        roomPresenter.setIyatoLight(currentUser.get_id(), light ? 1 : 0, seatBean.getPos(),
                                !keepDisabled ? roomInfo.getBlindDateCurrentStage() : roomInfo.getBlindDateCurrentStage() - 1);
                    }
                }
            });
        }
        // This is reapplied on every show, because the blind date mode can change while the dialog
        // is reused.
        guestLightDialog.setKeepDisabled(roomInfo.getBlindDateMode().intValue() == 0);
        guestLightDialog.setCountdownEnabled(countdownEnabled);
        guestLightDialog.show();
    }

    public final void checkAndShowNotice() {
        long nowTime = System.currentTimeMillis();
        // Shown to audience members at most once an hour
        if (isMaster || isFollowingRoom() || isFollowingRoom() || nowTime - lastPromptTime <= 3600000L) {
            return;
        }
        if (!this.closed) {
            this.restartLiveActivity();
        }
        // The time taken at the start of the call is passed on, not the time the task runs 200 ms
        // later.
        runOnMainThreadDelayed(() -> updateCountdown(nowTime), 200L);
    }
}
