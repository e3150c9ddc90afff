package com.renverio.renverio.module.room.ui;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.base.BaseFragment;
import app.callback.ValueCallback;
import app.core.common.manager.AppConfigManager;
import app.session.SessionManager;
import app.room.guide.GuideManager;
import app.room.listener.RoomGiftSelectListener;
import app.room.listener.RoomTopicCallback;
import app.room.listener.RoomTrtcListener;
import app.room.listener.RoomUserInfoListener;
import app.room.socket.RoomRemoteManager;
import app.room.socket.RoomWebSocket;
import app.core.common.util.AppLogger;
import app.core.common.util.FileNameUtils;
import app.core.common.util.ResourceUtils;
import app.core.common.util.ViewUtils;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.egg.GoldenEggResult;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.RoomCmdDiceCallPointBean;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandFailDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class RoomLiveFragment extends BaseFragment {
    public static RoomLiveFragment instance;
    public boolean bannedSpeech;
    public int bannedState;
    public boolean hasEnteredRoom;
    public BigEmojiBean selectedBigEmoji;
    public int emojiIndex;
    public RoomMiaiHandSuccessDialog miaiHandSuccessDialog;
    public RoomGiftDialog giftDialog;
    public RoomMiaiHandFailDialog miaiHandFailDialog;
    public boolean bigEmojiPlaying;
    public RoomListBean.RoomBean roomBean;
    public boolean isOnMic;
    public TRTCCloud trtcCloud;
    public boolean isOwner2;
    public boolean isAdmin;
    public long lastRankFetchTime;
    public boolean isHost;
    public RoomMsgBean lastRoomMsg;
    public RoomUserInfoBean currentUser2;
    public RoomIyatoGuestLightDialog iyatoGuestLightDialog;
    public RoomUserInfoBean selfUserInfo;
    public RvRoomChatAdapter chatAdapter;
    public int diceCallCount;
    public int guestLightIndex;
    public RoomWebSocket roomPresenter;
    public RoomUserInfoDialog userInfoDialog;
    public boolean companionGiftChecked;
    public boolean isBlindDateActive;
    public RoomSeatBean selectedSeat;
    public CustomAlertDialog alertDialog;
    public boolean isDiceActive;
    public TextView mEtBottomAudienceInput;
    public LinearLayout mLayoutBottomAudience;
    public LinearLayout mLayoutBottomAudienceMic;
    public LinearLayout mLayoutBottomMaster;
    public RoomEggsView mRoomEggsView;
    public SeatGroupView mSeatGroupView;
    public RoomTopicView mTopicView;
    public RoomDiceCallPointDialog diceCallPointDialog;
    public RoomUserOnlineDialog onlineDialog2;
    public RoomDiceFloatCallView diceFloatCallView;
    public String lastInputText;
    public RoomUserInfoBean firstMicUser;
    public RoomUserInfoBean secondMicUser;
    public String currentTitle;
    /**
     * 当前房间主题
     */
    public RoomThemeItem themeItem;

    /**
     * The menu labels are resolved once, when the fragment is constructed. The seat menu places
     * these same strings in its action arrays.
     */
    public final String actionSetManager = ResourceUtils.getString(2131823414);
    public final String actionRemoveManager = ResourceUtils.getString(2131823415);
    public final String actionUnfollow = ResourceUtils.getString(2131822262);
    public final String actionFollow = ResourceUtils.getString(2131822261);
    public final String actionBlock = ResourceUtils.getString(2131821197);
    public final String actionShare = ResourceUtils.getString(2131823201);
    public final String actionMultiOpen = ResourceUtils.getString(2131822650);
    public final String actionMute = ResourceUtils.getString(2131823302);
    public final String actionCompanion = ResourceUtils.getString(2131821225);
    public final String actionRemoveUser = ResourceUtils.getString(2131823232);
    public final String actionBlacklist = ResourceUtils.getString(2131823213);
    public final String actionOpenCallLog = ResourceUtils.getString(2131823226);
    public final String actionAuthImage = ResourceUtils.getString(2131823227);
    public final String actionRevokeImage = ResourceUtils.getString(2131823228);
    public final String labelDownSeat = ResourceUtils.getString(2131823219);
    public final String labelLeaveSeat = ResourceUtils.getString(2131823220);
    public final String actionInviteMic = ResourceUtils.getString(2131823230);
    public final String labelClearSeat = ResourceUtils.getString(2131823231);
    public final String actionMuteSeat = ResourceUtils.getString(2131823222);
    public final String actionUnmuteSeat = ResourceUtils.getString(2131823223);
    public final String labelReport = ResourceUtils.getString(2131823225);
    public final String actionLockSeat = ResourceUtils.getString(2131823221);
    public final String actionUnlockSeat = ResourceUtils.getString(2131823224);
    public final String actionBedSeat = ResourceUtils.getString(2131823229);
    public RoomInfo roomInfo = new RoomInfo(true);
    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();
    public String roomId = "";
    public List<RoomMsgBean> chatMessages = new ArrayList<>();
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    /**
     * The rank throttle interval is read from config once, at construction, and is compared
     * against milliseconds.
     */
    public int rankInterval = AppConfigManager.getInstance().getConfig().getRoomRankInterval();

    public TRTCCloudListener trtcListener = new RoomTrtcListener(this);

    public final void showHoldUserDialog(final RoomSeatBean seatBean) {
        try {
            List<String> userIds = new ArrayList<>();
            // Builds the id list handed to the dialog's reset: always currentUser2, the current
            // user when they are an admin but not isOwner2, and the user of every occupied seat.
            userIds.add(currentUser2.get_id());
            if (!isOwner2 && isAdmin) {
                userIds.add(currentUser.get_id());
            }

            for (String s : seatMap.keySet()) {
                RoomSeatBean bean = seatMap.get(s);
                if (RoomSeatBean.hasOccupancy(bean)) {
                    userIds.add(bean.getUser().get_id());
                }
            }
            // The dialog is created once and reused. The select listener is replaced on every call
            // so it captures the seat that was just clicked.
            if (null == onlineDialog2) {
                onlineDialog2 = new RoomUserOnlineDialog(super.activity);
                onlineDialog2.setMicMode(true);
            }
            onlineDialog2.setOnUserSelectListener(target -> {
                onlineDialog2.dismiss();
                if (isIyatoRoom()) {
                    //盲约模式 隐藏代理上麦
                    if (isBlindDateStarted()&&isBlindDateSeat(seatBean)) {
                        showToastRes(2131823294);
                        return;
                    }
                    // A blind-date seat rejects a target whose sex string equals the room's
                    // blind-date mode.
                    if (isBlindDateSeat(seatBean) && TextUtils.equals(String.valueOf(roomInfo.getBlindDateMode()), target.getSex())) {
                        showWarning(
                                String.format("%s%s", getString(2131823081),
                                        ResourceUtils.getString(roomInfo.isGoddessMode()?2131821216:2131822397)));
                        return;
                    }
                }
                roomPresenter.pushToSeat(seatBean.getPos(), target.get_id());
            });
            onlineDialog2.reset(roomId, userIds);
            if (TextUtils.equals(roomInfo.getType(), "iyato")) {
                if (seatBean.getPos().startsWith("god")) {
                    // Seats whose position starts with "god" filter by the blind-date mode. Other
                    // blind-date seats filter by "1" in goddess mode and "0" otherwise.
                    onlineDialog2.setSexFilter(String.valueOf(roomInfo.getBlindDateMode()));
                } else if (isBlindDateSeat(seatBean)) {
                    onlineDialog2.setSexFilter(roomInfo.isGoddessMode() ? "1" : "0");
                }
            }
            onlineDialog2.show();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().logError("Live", "showHoldUserDialog ", e);
        }
    }

    /**
     * 房主底部操作栏
     */
    public final void showMasterBottomBar() {
        mLayoutBottomMaster.setVisibility(View.VISIBLE);
        mLayoutBottomAudience.setVisibility(View.GONE);
    }

    /**
     * 大表情动画
     */
    public final void onBigEmojiTick() {
        if(null==selectedBigEmoji)return;
        emojiIndex++;
        // Sends only on odd ticks, so one message goes out every other tick. By tick 60 thirty
        // have been sent, and the BGM is reset once, at exactly 60.
        if(emojiIndex%2!=0){
            sendBigEmojiMsg(selectedBigEmoji.getId(),selectedBigEmoji.getEmojiId());
        }
        if(emojiIndex==60){
            resetBgm();
        }
    }
    /**
     * 刷新公聊
     */
    public final void refreshChatList() {
        // Rebinds the full message list and then reloads the room info.
        chatAdapter.setData(chatMessages);
        loadRoomInfo();
    }

    public final void refreshDiceLayout() {
        if (!isDiceRoom()) {
            return;
        }
        // The seat group may hold another layout even in a dice room, and the cast below needs the
        // dice one.
        if (!(mSeatGroupView.getLayout() instanceof SeatDiceLayout)) {
            return;
        }

        SeatDiceLayout layout = (SeatDiceLayout) mSeatGroupView.getLayout();
        layout.setReadyInviteVisible(shouldShowReadyInvite());

        if (!roomInfo.isStartDice()) {
            layout.showReadyLayout();
        } else {
            layout.clearCallingView();

            // 继续叫点
            RoomCmdDiceCallPointBean pointBean = new RoomCmdDiceCallPointBean();
            pointBean.setPure(roomInfo.getPure());
            pointBean.setPoint(roomInfo.getCurrentCallPoint());
            pointBean.setCount(roomInfo.getCurrentCallCount());
            pointBean.setUid(roomInfo.getLastCallUid());
            String jump2Pos = getSeatPositionText(pointBean.getJump2Uid());
            layout.onCallPoint(pointBean, isSelfSeatWaiting(), jump2Pos);

            // 正在叫点
            layout.onCalling(roomInfo.getWhoCallNow(), 0);
            showSystemNotice(String.format("%s\u6b63\u5728\u53eb\u9ab0", getSeatPositionText(roomInfo.getWhoCallNow())));

        }
        // Posted so the guide is shown after the layout has been laid out.
        layout.post(() -> new GuideManager().showGuide(super.activity));
    }

    public final void initTrtcCloud() {
        // 获取 TRTC SDK 实例
        trtcCloud = TRTCCloud.sharedInstance(super.activity.getApplicationContext());
        trtcCloud.setListener(trtcListener);
        //socket
        roomPresenter = new RoomWebSocket();
        RoomRemoteManager.getInstance().sync();
    }

    // 供其他类调用的访问方法
    public static void accessShowSystemNotice(RoomLiveFragment fragment, String text) {
        fragment.showSystemNotice(text);
    }

    public static void accessOnUserInfoLoaded(RoomLiveFragment fragment, RoomUserInfoBean bean) {
        fragment.onUserInfoLoaded(bean);
    }

    public static void accessOnRoomNoticeReceived(RoomLiveFragment fragment, String text) {
        fragment.onRoomNoticeReceived(text);
    }

    public static void accessSetMicEnabled(RoomLiveFragment fragment, boolean enabled) {
        fragment.setMicEnabled(enabled);
    }

    public static void accessSetSpeakerEnabled(RoomLiveFragment fragment, boolean enabled) {
        fragment.setSpeakerEnabled(enabled);
    }

    public static boolean accessSetBlindDateActive(RoomLiveFragment fragment, boolean active) {
        fragment.isBlindDateActive = active;
        return active;
    }

    public static boolean accessSetBigEmojiPlaying(RoomLiveFragment fragment, boolean playing) {
        fragment.bigEmojiPlaying = playing;
        return playing;
    }

    public static boolean accessSetDiceActive(RoomLiveFragment fragment, boolean active) {
        fragment.isDiceActive = active;
        return active;
    }

    /**
     * 发送图片消息
     */
    public final void sendPictureMsg(String path) {
        String extensionName = FileUtil.getExtensionName(path);
        String fileName = FileNameUtils.createName() + "." + extensionName;
        int[] size = BitmapDecoder.decodeBound(path);
        // The first two entries of the decoded bounds are passed as the picture's dimensions.
        RoomMsgBean msgBean = RoomMsgBean.createPictureMsg(fileName, size[0], size[1], selfUserInfo);
        msgBean.setLocalImagePath(path);
        // The local message id is the first 8 characters of a random UUID.
        msgBean.setMessageId(UUID.randomUUID().toString().substring(0, 8));
        // The message is added locally before the upload starts, so it appears in the chat at
        // once.
        addLocalMessage(msgBean);
        uploadPicture(path, fileName, msgBean);
    }

    public final void showGoldenEggDialog(String eggId) {
        new RoomGoldenEggDialog(super.activity, eggId).setRoomId(roomId)
                .setCallback((ValueCallback<GoldenEggResult>) this::onGoldenEggResult).show();
    }

    public final void updateMicState(boolean onMic) {
        // The owner's bottom bar is left alone. Only audience members get the mic layout toggled.
        if (!isOwner2) {
            mLayoutBottomAudienceMic.setVisibility(onMic ? View.VISIBLE : View.GONE);
        }
        View layout = mSeatGroupView.getLayout();
        if (layout instanceof SeatDiceLayout) {
            ((SeatDiceLayout) layout).setReadyInviteVisible(onMic);
        }
    }

    /**
     * 座位为空或照片授权已过期
     */
    public final boolean isImgAuthExpired(RoomSeatBean bean) {
        return !RoomSeatBean.hasOccupancy(bean)
                || SessionManager.getInstance().getServerTime() > bean.getUser().getImgAuthExpireAt() * 1000L;
    }

    public static void accessShowDiceResult(RoomLiveFragment fragment, RoomDiceResultBean bean) {
        fragment.showDiceResult(bean);
    }

    public static void accessSetMuteLocal(RoomLiveFragment fragment, boolean mute) {
        fragment.setMuteLocal(mute);
    }

    public static void accessSetAudioEnabled(RoomLiveFragment fragment, boolean enabled) {
        fragment.setAudioEnabled(enabled);
    }

    public static void accessOnUserEnter(RoomLiveFragment fragment, RoomUserInfoBean bean) {
        fragment.onUserEnter(bean);
    }

    public static boolean accessIsCountableSeat(RoomLiveFragment fragment, RoomSeatBean bean) {
        return fragment.isCountableSeat(bean);
    }

    public final void checkAccompanyGifts() {
        if (!companionGiftChecked) return;
        // Server time is in milliseconds and is divided down to whole seconds, the unit the gift
        // timestamps are compared in.
        final long nowFixed = SessionManager.getInstance().getServerTime() / 1000L;
        List<AccompanyGiftList.AccompanyGift> gifts = roomInfo.getCompanionGifts();
        if (roomInfo == null || gifts.size() <= 0) return;
        for (final AccompanyGiftList.AccompanyGift gift : gifts) {
            if (gift.isCanTake()) {
                // 计算是否已过期
                if (nowFixed - gift.getCompanionStartTs() > gift.getSeconds() + 180) {
                    // Gift flags and the eggs view change only on the main thread. The log line
                    // below runs straight away on the calling thread, so it can be written before
                    // the change is applied.
                    runOnMainThread(() -> {
                        gift.setCanTake(false);
                        gift.setCompanionStartTs(nowFixed);
                        if (countCanTakeGifts() == 0) {
                            mRoomEggsView.hideCompanionGift();
                        }
                    });
                    AppLogger.getInstance().logInfo("Live", "checkAccompanyGift:" + gift.get_id() + " expired");
                }
            } else {
                if (nowFixed - gift.getCompanionStartTs() > gift.getSeconds() + 0) {
                    runOnMainThread(() -> {
                        gift.setCanTake(true);
                        // Sets the take deadline to now + 180 seconds, the same window the expiry
                        // branch above checks against.
                        gift.setTakeExpireAt(nowFixed + 180);
                        initRoomEggs();
                    });
                    AppLogger.getInstance().logInfo("Live", "checkAccompanyGift:" + gift.get_id() + " can take");
                }
            }
        }
    }

    public final void fetchRoomRank() {
        if (!isOwner2) return;
        final long now = System.currentTimeMillis();
        // Owner-only throttle. The time is stored before the request starts, so a failed request
        // still waits out the full rankInterval before the next try.
        if (now - lastRankFetchTime > rankInterval) {
            lastRankFetchTime = now;
            //添加到集合，进行批量销毁
            super.compositeDisposable.b(RoomRemoteManager.getInstance().requestRoomRank(roomId, 1)
                    .c(roomRankBean -> {
                        List<BasicUserInfoBean> ranks = new ArrayList<>();
                        for (RoomRankListBean.RoomRankBean r : roomRankBean.getList()) {
                            BasicUserInfoBean rank = new BasicUserInfoBean();
                            rank.set_id(r.get_id());
                            rank.setHead(r.getHead());
                            ranks.add(rank);
                            // 只最多保留3个
                            if (ranks.size() >= 3) {
                                break;
                            }
                        }
                        roomPresenter.sendRankUsers(ranks);
                    }));
        }
    }

    public final void refreshSeatUsers() {
        // Refreshes the seats with no callback.
        refreshSeats((ValueCallback) null, true);
    }

    /**
     * 统计已占用的座位数
     *
     * @return 已占用的座位数
     */
    public final int countOnlineSeats() {
        int count = 0;

        for (RoomSeatBean bean : mSeatGroupView.getDatas()) {
            if (isCountableSeat(bean) && RoomSeatBean.hasOccupancy(bean)) {
                count++;
            }
        }

        return count;
    }

    public final void setBannedState(int status) {
        this.bannedState = status;
        // Any non-zero status counts as banned. The input is disabled, its hint switches between
        // two fixed strings, and an open input window is closed.
        this.bannedSpeech = status != 0;
        mEtBottomAudienceInput.setEnabled(!bannedSpeech);
        mEtBottomAudienceInput.setHint(bannedSpeech ? "\u60a8\u88ab\u7981\u8a00\u4e2d~" : "\u8bf4\u70b9\u4ec0\u4e48\u5427~");
        if(bannedSpeech){
            dismissInputWindow();
        }
    }

    public final String getSeatPositionText(String target) {
        // An empty id, or an id with no occupied seat, yields "".
        if (!TextUtils.isEmpty(target)) {
            RoomSeatBean seatBean = findSeatBeanByUserId(target);
            if (RoomSeatBean.hasOccupancy(seatBean)) {
                // The master seat gets the first-seat label. Other seats use their zero-based
                // position plus one, so position 2 shows 3.
                return seatBean.getPos().startsWith("master") ? "1\u9ea6" :
                        String.format("%d\u9ea6", seatBean.getPosition() + 1);
            }
        }
        return "";
    }

    /**
     * 清空话题
     */
    public final void clearSeatTopic() {
        // Sending an empty sentence is how the topic is cleared.
        roomPresenter.sendSentence("");
    }

    public final void addChatMessage2(RoomMsgBean msgBean) {
        addChatMessageInternal(msgBean, false);
    }

    public final void checkBlessEgg() {
        if (null != roomBean && null != roomBean.getBlessData() &&
                SessionManager.getInstance().getServerTime() / 1000l > roomBean.getBlessData().getExpireTs()) {
            runOnMainThread(() -> {
                mRoomEggsView.hideBox();
            });
        }
    }

    public static RoomDiceCallPointDialog accessSetDiceCallPointDialog(RoomLiveFragment fragment, RoomDiceCallPointDialog dialog) {
        fragment.diceCallPointDialog = dialog;
        return dialog;
    }

    public static void accessOnUserSpeaking(RoomLiveFragment fragment, String uid, boolean speaking) {
        fragment.onUserSpeaking(uid, speaking);
    }

    public static boolean accessIsSeatAvailable(RoomLiveFragment fragment, RoomSeatBean bean) {
        return fragment.isSeatAvailable(bean);
    }

    public static void accessOnSeatClick(RoomLiveFragment fragment, RoomSeatBean bean) {
        fragment.onSeatClick(bean);
    }

    public final void sendChatText(String text) {
        sendRoomMessage(text, "", false);
    }

    public final void showTopic(String topic) {
        mTopicView.setCallback(new RoomTopicCallback(this));
        // The question gets a "Q: " prefix. The last argument is true for owner or admin.
        mTopicView.show(0, String.format("Q: %s", topic), isOwner2 || isAdmin);
        ViewUtils.showView(mTopicView);
    }

    public final void showUserInfoDialog(String uid) {
        if (TextUtils.isEmpty(uid)) {
            showToastRes(2131823689);
            return;
        }
        // Tapping your own id opens nothing. An empty id shows a toast.
        if (TextUtils.equals(uid, selfUserInfo.get_id())) {
            return;
        }
        // A new dialog is built on each call with the current isOnMic, replacing the previous
        // reference.
        userInfoDialog = new RoomUserInfoDialog(super.activity, isOnMic);
        userInfoDialog.setListener(new RoomUserInfoListener(this));
        userInfoDialog.load(uid, roomId, isOwner2 || isAdmin);
        userInfoDialog.show();
    }

    public final void showGiftDialog(List<RoomGiftUserBean> users) {
        // The gift dialog and its three send listeners are set up once. Only the users change on
        // later calls, and each send dismisses the dialog.
        if (giftDialog == null) {
            giftDialog = new RoomGiftDialog(super.activity, true, true, true);
            giftDialog.setOnGiftSelectListener(new RoomGiftSelectListener(this));
            giftDialog.setOnSendGiftListener((RoomGiftDialog.OnSendGiftListener) (targets, gift, count) -> {
                sendGift(targets, gift, count);
                giftDialog.dismiss();
            });
            giftDialog.setOnSendBagGiftListener((RoomGiftDialog.OnSendBagGiftListener) (targets, gift, count) -> {
                sendBagGift(targets, gift, count, "1");
                giftDialog.dismiss();
            });
            giftDialog.setOnSendMagicGiftListener((RoomGiftDialog.OnSendMagicGiftListener) (targets, gift, count) -> {
                sendMagicGift(targets, gift);
                giftDialog.dismiss();
            });
        }
        giftDialog.setUsers(users);
        giftDialog.setMultiSelect(true);
        giftDialog.show();
    }

    public final void notifyMicState() {
        if (isOnMic && !isOwner2) {
            // Only users who are on the mic and are not isOwner2 send this notify.
            roomPresenter.sendNotify("n_1");
        }
    }

    public static RoomDiceFloatCallView accessSetDiceFloatCallView(RoomLiveFragment fragment, RoomDiceFloatCallView view) {
        fragment.diceFloatCallView = view;
        return view;
    }

    public static void accessUpdateRoomInfo(RoomLiveFragment fragment, RoomInfo info) {
        fragment.updateRoomInfo(info);
    }

    public static void accessSetBannedState(RoomLiveFragment fragment, int status) {
        fragment.setBannedState(status);
    }

    public static void accessUpdateOnlineCount(RoomLiveFragment fragment, int count) {
        fragment.updateOnlineCount(count);
    }

    /**
     * 切换房间类型，部分类型需先弹出设置框
     */
    public final void switchRoomType(String type) {
        // A fresh RoomInfo carries only the fields set below, on top of the new type.
        RoomInfo info = new RoomInfo();
        info.setType(type);
        // The self-seat flag is set only when the room being left is radio, whichever type is
        // chosen.
        if (TextUtils.equals("radio", roomInfo.getType())) {
            info.setCanSelfTakeASeat("1");
        }
        if (TextUtils.equals(info.getType(), "marry")) {
            // The dialog types apply their settings only from the dialog callback. Cancelling the
            // dialog leaves the room type unchanged.
            new RoomMiaiSettingDialog(super.activity, sweetLimit -> {
                info.setSweetValueLimit(sweetLimit);
                info.setSmallSeat(0);
                info.setSeatCount(6);
                applyRoomSetting(info);
            }).show();
        } else if (TextUtils.equals(info.getType(), "iyato")) {
            new RoomIyatoSettingDialog(super.activity, (sweetLimit, goddess) -> {
                info.setSweetValueLimit(sweetLimit);
                info.setSmallSeat(0);
                info.setSeatCount(8);
                // Goddess maps to mode 0 and any other choice to 1. The seat filter in
                // showHoldUserDialog reads this back.
                info.setBlindDateMode(!goddess ? 1 : 0);
                applyRoomSetting(info);
            }).show();
        } else if (TextUtils.equals(info.getType(), "sing")) {
            new RoomSingSettingDialog(super.activity, (singerType, singerCount, voteAble) -> {
                info.setTheme("light");
                info.setSmallSeat(0);
                info.setSeatCount(8);
                info.setSingerType(singerType);
                info.setSingerCount(singerCount);
                info.setSingVoteAble(voteAble);
                applyRoomSetting(info);
            }).show();
        } else if (TextUtils.equals(info.getType(), "auction")) {
            // When small seats exist, auction needs a confirmation and then clears them. Otherwise
            // only the seat count changes.
            if (roomInfo.getSmallSeatCount() > 0) {
                showConfirmDialog(getString(2131823005), getString(2131822998), () -> {
                    info.setSmallSeat(0);
                    info.setSeatCount(8);
                    applyRoomSetting(info);
                });
            } else {
                info.setSeatCount(8);
                applyRoomSetting(info);
            }
        } else if (TextUtils.equals(info.getType(), "dice")) {
            info.setTheme("light");
            info.setSmallSeat(0);
            applyRoomSetting(info);
        } else if (TextUtils.equals(info.getType(), "wedding")) {
            info.setTheme("light");
            applyRoomSetting(info);
        } else if (TextUtils.equals(info.getType(), "radio")) {
            info.setSeatCount(0);
            info.setSmallSeat(0);
            applyRoomSetting(info);
        } else if (TextUtils.equals(info.getType(), "video-pub")) {
            info.setSeatCount(0);
            info.setSmallSeat(0);
            applyRoomSetting(info);
        } else if (TextUtils.equals(info.getType(), "chat")) {
            info.setSeatCount(8);
            info.setBedMode("");
            applyRoomSetting(info);
        } else {
            applyRoomSetting(info);
        }
    }

    /**
     * 点击座位时弹出的操作菜单
     */
    public final void showSeatMenu(RoomSeatBean bean) {
        if (RoomSeatBean.hasOccupancy(bean)) {
            if (interceptSeatClick(bean)) {
                return;
            }
            String[] actions;
            // The user's own seat gets only the image auth toggle, an optional bed action, and
            // stepping down.
            if (RoomSeatBean.equalsUser(bean, currentUser.get_id())) {
                List<String> list = new ArrayList<>();
                list.add(isImgAuthExpired(bean) ? actionAuthImage : actionRevokeImage);
                if (roomInfo.isBedMode() || roomInfo.isCpBedMode()) {
                    list.add(actionBedSeat);
                }
                list.add(labelDownSeat);
                actions = list.toArray(new String[0]);
            } else {
                List<String> list = new ArrayList<>();
                // 唱歌房的演唱者座位
                boolean isSinger = isSingRoom()
                        && (RoomSeatBean.equalsUser(bean, singSeat1) || RoomSeatBean.equalsUser(bean, singSeat2));
                if (!isSinger) {
                    list.add(actionRemoveUser);
                }
                list.add(isImgAuthExpired(bean) ? actionAuthImage : actionRevokeImage);
                if (RoomSeatBean.equalsUser(bean, auctionSeat)) {
                    list.add(labelClearSeat);
                }
                // The down or leave action is hidden only while a dice game is running and the
                // seated user is not waiting.
                if (!isDiceRoom() || !isDiceGameStarted() || bean.getUser().isWait()) {
                    list.add(RoomSeatBean.equalsUser(bean, auctionSeat) ? labelLeaveSeat : labelDownSeat);
                }
                list.add(bean.isMuteWithAdmin() ? actionUnmuteSeat : actionMuteSeat);
                if (!isSinger) {
                    list.add(actionBlacklist);
                }
                list.add(actionOpenCallLog);
                actions = list.toArray(new String[0]);
            }
            showSeatActionDialog(actions, bean);
        } else {
            // A tap on an empty countable seat does nothing while seating is restricted, and so
            // does a tap on a blind-date seat once blind date has started.
            if (isCountableSeat(bean) && isSeatRestricted()) {
                return;
            }
            if (isBlindDateSeat(bean) && isBlindDateStarted()) {
                return;
            }
            List<String> list = new ArrayList<>();
            // Lock and unlock are not offered in either bed mode.
            if (!roomInfo.isBedMode() && !roomInfo.isCpBedMode()) {
                list.add(bean.isLock() ? actionUnlockSeat : actionLockSeat);
            }
            list.add(labelReport);
            list.add(actionInviteMic);
            showSeatActionDialog(list.toArray(new String[0]), bean);
        }
    }

    public static void accessOnUserMuteChanged(RoomLiveFragment fragment, String uid, boolean mute) {
        fragment.onUserMuteChanged(uid, mute);
    }

    public static void accessOnSeatUpdated(RoomLiveFragment fragment, RoomSeatBean bean) {
        fragment.onSeatUpdated(bean);
    }
}
