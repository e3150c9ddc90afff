package com.renverio.renverio.module.room.ui;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomPlayMusicInfo;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBigEmojiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHandleRequestDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandFailDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSponsorsDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.indicator.IndicatorView;

import audio.SoundEffectManager;
import app.base.BaseFragment;
import app.room.listener.BroadcastSendCallback;
import app.room.listener.RoomEggsCallback;
import app.room.socket.RoomWebSocket;
import app.session.SessionManager;
import app.core.common.util.ResourceUtils;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RoomLiveFragment extends BaseFragment {
    public static RoomLiveFragment instance;
    public String roomId = "";
    public RoomWebSocket roomPresenter;
    public CustomAlertDialog alertDialog;
    public RoomWaitDialog waitDialog;
    public boolean isOwner;
    public boolean isOwner2;
    public boolean isAdmin;
    public RoomInfo roomInfo = new RoomInfo(true);
    public RoomUserInfoBean currentUser2;
    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();
    public RoomUserInfoBean firstMicUser;
    public List<RoomUserInfoBean> micUserList;
    public RoomUserInfoBean hostUserInfo;
    public RoomUserInfoBean firstMicUser2;
    public RoomUserInfoBean selfUserInfo;
    public RoomListBean.RoomBean roomBean;
    public View mLayoutPreview;
    public SeatGroupView mSeatGroupView;
    public InterceptFrameLayout mLayoutBottom;
    public IndicatorView mIndicatorBottomMasterBgm;
    public IndicatorView mIndicatorBottomAudienceBgm;
    public ImageView mIvBottomMasterBgm;
    public ImageView mIvBottomAudienceBgm;
    public RoomEggsView mRoomEggsView;
    public List<String> seatQueue = new ArrayList<>();
    public List<RoomMsgBean> chatMessages = new ArrayList<>();
    public boolean chatScrollLocked;
    public boolean closed;
    public RoomUserInfoDialog userInfoDialog;
    public boolean auctionRunning;
    public long lastGiftTime;
    public RoomSeatBean selectedSeat;
    public RoomThemeItem themeItem;
    public RoomUserOnlineDialog onlineDialog;
    public RoomMsgBean pendingMsg;
    public AccompanyGiftDialog accompanyGiftDialog;
    public RoomDicePunishDialog dicePunishDialog;
    public RoomBgmDialog bgmDialog;
    public RoomBigEmojiDialog bigEmojiDialog;
    public BigEmojiBean selectedBigEmoji;
    public RoomMiaiHandSuccessDialog miaiHandSuccessDialog;
    public RoomGiftDialog giftDialog;
    public RoomMiaiHandFailDialog miaiHandFailDialog;
    public boolean seatSynced;
    public TRTCCloud trtcCloud;
    public RedPacketLayout redPacketLayout;
    public RoomLotteryDialog lotteryDialog;
    public boolean gameReady;
    public RoomLotteryResultDialog lotteryResultDialog;
    // 音效id
    public int diceCallCount;
    public int auctionId;
    public int diceScore;
    public int diceCallCount2;
    public RvRoomChatAdapter chatAdapter;
    public boolean previewing;
    public long lastBlindDateTime;
    public CommonMsgDialog msgDialog;
    public boolean dialogShowing;
    public boolean joined;
    public RoomNoticeDialog noticeDialog;
    public RoomUserOnlineDialog onlineManageDialog;
    public RoomDiceCallPointDialog diceCallPointDialog;
    public RoomAuctionBidDialog auctionBidDialog;
    public RoomDiceFloatCallView diceFloatCallView;
    public RoomAuctionSuccessDialog auctionSuccessDialog;
    public Disposable disposable;
    public String cachedText;
    public RoomDiceHandleRequestDialog diceHandleRequestDialog;
    public RoomLiveHeaderHolder headerHolder;
    public int topicIndex;
    public String cachedValue;
    public RoomSponsorsDialog sponsorsDialog;
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public SparseArray<RoomSeatBean> seatArray = new SparseArray<>();
    public RoomSeatBean radioSeat = new RoomSeatBean("radio");
    public List<RoomTopicLisBean.RoomTopicBean> topicList = new ArrayList<>();
    public Map<String, Integer> counterMap = new HashMap<>();
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    /**
     * Iterators of this list work on a snapshot, so seat changes during iteration do not throw.
     */
    public List<RoomSeatBean> seatBeans = new CopyOnWriteArrayList<>();

    public RoomEggsView.Listener eggsListener = new RoomEggsCallback(this);

    /**
     * 应用音量类型设置（媒体音量/通话音量）
     */
    public final void applyMediaVolume() {
        // Any exception while reading settings or setting the volume type is caught and printed,
        // so the caller is never interrupted.
        try {
            UserSettingBean setting = currentUser.getSetting();
            // With no user setting, the system volume type is left as it was.
            if (setting != null) {
                boolean liveMediaVolume = setting.isLiveMediaVolume();
                // A true liveMediaVolume selects media volume; false selects VOIP (call) volume.
                trtcCloud.getDeviceManager().
                        setSystemVolumeType(liveMediaVolume ? TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia :
                                TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeVOIP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupSeatLayout() {
        // An empty or null room type is treated as "chat". Type strings are checked before the bed
        // flags, so a room of a listed type never gets a bed layout.
        String type = roomInfo.getType();
        if (TextUtils.isEmpty(type)) {
            type = "chat";
        }
        if ("marry".equals(type)) { // 相亲
            View layout = new SeatMiaiLayout(activity);
            ((SeatMiaiLayout) layout).setOnMiaiClickListener(this::onMiaiClick);
            layout.setActivated(false);
            mSeatGroupView.attachLayout(layout, roomInfo);
            refreshMiaiLayout();
        } else if ("sing".equals(type)) { // 唱歌房
            View layout = LayoutInflater.from(activity).inflate(2131493629, mSeatGroupView, false);
            layout.setActivated(false);
            mSeatGroupView.attachLayout(layout, roomInfo);
        } else if ("auction".equals(type)) { // 拍卖房
            View layout = LayoutInflater.from(activity).inflate(2131493629, mSeatGroupView, false);
            layout.setActivated(false);
            mSeatGroupView.attachLayout(layout, roomInfo);
            // Zero means the sound is not loaded yet. Loading only on zero keeps repeated setup
            // from loading the same effect twice. releaseViewIds puts these back to zero so the
            // next setup reloads them.
            if (diceCallCount == 0) {
                diceCallCount = SoundEffectManager.getInstance().loadSound(2131755017);
            }
            if (auctionId == 0) {
                auctionId = SoundEffectManager.getInstance().loadSound(2131755016);
            }
        } else if ("iyato".equals(type)) {
            View layout = LayoutInflater.from(activity).inflate(2131493633, mSeatGroupView, false);
            layout.setActivated(false);
            mSeatGroupView.attachLayout(layout, roomInfo);
            if (diceScore == 0) {
                diceScore = SoundEffectManager.getInstance().loadSound(2131755022);
            }
            if (diceCallCount2 == 0) {
                diceCallCount2 = SoundEffectManager.getInstance().loadSound(2131755021);
            }
        } else if ("wedding".equals(type)) {
            View layout = LayoutInflater.from(activity).inflate(2131493635, mSeatGroupView, false);
            layout.setActivated(false);
            mSeatGroupView.attachLayout(layout, roomInfo);
        } else if ("dice".equals(type)) { // 骰子房
            SeatDiceLayout layout = new SeatDiceLayout(activity);
            layout.setActivated(false);
            layout.setReadyListener(this::onReadyToggled);
            layout.setInviteListener(this::showShareCard);
            layout.setDiceNameListener(this::showDiceSetting);
            layout.setMasterSeatListener(this::onSeatClick);
            layout.setSeatClickListener(this::refreshMultiOpen);
            // The dice layout is bound only when a seat is already selected. Otherwise it is
            // attached unbound.
            if (selectedSeat != null) {
                layout.bind(selectedSeat, roomInfo);
            }
            mSeatGroupView.attachLayout(layout, roomInfo);
        } else if (roomInfo.isBedMode()) {
            View layout = LayoutInflater.from(activity).inflate(2131493630, mSeatGroupView, false);
            layout.setActivated(false);
            mSeatGroupView.attachLayout(layout, roomInfo);
        } else if (roomInfo.isCpBedMode()) {
            SeatBedCpLayout layout = new SeatBedCpLayout(activity);
            layout.setClickListener(this::onSeatClick);
            layout.setActivated(false);
            if (selectedSeat != null) {
                layout.bind(selectedSeat, roomInfo, isOwner2);
            }
            mSeatGroupView.attachLayout(layout, roomInfo);
        } else { // 聊天房
            View layout = LayoutInflater.from(activity).inflate(2131493628, mSeatGroupView, false);
            layout.setActivated(false);
            mSeatGroupView.attachLayout(layout, roomInfo);
        }
        // Every branch attaches its layout inactive, and the group is then set inactive too.
        mSeatGroupView.setActivatedState(false);
    }

    // 应用主题
    public final void applyTheme() {
        // Preview and bottom visibility change even when there is no pending theme.
        mLayoutPreview.setVisibility(View.GONE);
        mLayoutBottom.setVisibility(View.VISIBLE);
        if (themeItem == null) return;
        if (themeItem.isUpload()) {
            themeItem.setSet(true);
            updateRoomBackground(this.roomInfo);
            openThemeEditor(true, themeItem);
        } else if (TextUtils.equals(themeItem.getThemeType(), "custom")) {
            // 选中自定义背景
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.setCustomBgImg(themeItem.getCustomPath());
            roomPresenter.updateRoomInfo(roomInfo);
        } else {
            String modeType = "normal";
            // This uses the fragment's room type. Types outside VIP_MODE ask for the "normal" mode
            // background.
            if (RoomInfo.VIP_MODE.contains(roomInfo.getType())) modeType = roomInfo.getType();
            // 请求后台修改背景
            roomPresenter.changeBackground(modeType, themeItem.getThemeType());
        }
        // The pending theme is cleared after any branch, so a repeated call only changes
        // visibility.
        this.themeItem = null;
    }

    /**
     * Managing needs master rights and no mic currently selected.
     */
    public boolean canManageRoom() {
        return isMaster() && !isMicSelected();
    }

    /**
     * 检查幸运数字的间隔
     */
    public final void checkLuckyNumber() {
        // Lucky number requests are rate-limited to one per 6 * 1000 = 6000 ms against
        // lastBlindDateTime. Calls inside that window only show a toast.
        if ((System.currentTimeMillis() - lastBlindDateTime) < 6 * 1000) {
            showToastRes(2131823396);
            return;
        }
        // Without a lucky number setting in the room, nothing is requested.
        if (roomInfo.getLuckyNumSetting() != null) {
            roomPresenter.requestRandomValue("luckyNumber");
        }
    }

    //释放音效
    public final void releaseViewIds() {
        // All four ids are unloaded whether or not their room type loaded them.
        SoundEffectManager.getInstance().unloadSound(diceCallCount);
        SoundEffectManager.getInstance().unloadSound(auctionId);
        SoundEffectManager.getInstance().unloadSound(diceScore);
        SoundEffectManager.getInstance().unloadSound(diceCallCount2);
        diceCallCount = 0;
        auctionId = 0;
        diceScore = 0;
        diceCallCount2 = 0;
    }

    public final void showCompanionGiftDialog() {
        accompanyGiftDialog = new AccompanyGiftDialog(activity, roomInfo.getCompanionGifts());
        // currentUser2 must be set before this dialog is shown.
        accompanyGiftDialog.setUserId(currentUser2.get_id());
        accompanyGiftDialog.setOnGiftClickListener(this::onCompanionGiftClick);
        // Clearing the field on dismiss makes the next call build a fresh dialog with the current
        // companion gifts.
        accompanyGiftDialog.setDismissCallback(() -> {
            accompanyGiftDialog = null;
        });
        accompanyGiftDialog.show();
    }

    public final void refreshBgmState() {
        String musicInfo = roomInfo.getMusicInfoCompat();
        // Gson returns null for a null or empty string, so an empty RoomPlayMusicInfo stands in.
        // Music with no id then counts as nothing playing.
        RoomPlayMusicInfo musicInfo1 = new Gson().fromJson(musicInfo, RoomPlayMusicInfo.class);
        if (musicInfo1 == null) musicInfo1 = new RoomPlayMusicInfo();
        if (!TextUtils.isEmpty(musicInfo1.getId())) {
            // The playing indicators and the static bgm icons are always shown in opposite states,
            // on both the master and audience bars.
            mIndicatorBottomMasterBgm.setVisibility(View.VISIBLE);
            mIndicatorBottomAudienceBgm.setVisibility(View.VISIBLE);
            mIvBottomMasterBgm.setVisibility(View.INVISIBLE);
            mIvBottomAudienceBgm.setVisibility(View.INVISIBLE);
        } else {
            mIndicatorBottomMasterBgm.setVisibility(View.INVISIBLE);
            mIndicatorBottomAudienceBgm.setVisibility(View.INVISIBLE);
            mIvBottomMasterBgm.setVisibility(View.VISIBLE);
            mIvBottomAudienceBgm.setVisibility(View.VISIBLE);
        }
        if (bgmDialog != null) {
            // An open dialog gets the raw JSON string, not the parsed object, so it sees the same
            // value even when parsing produced an empty info.
            bgmDialog.setMusicInfo(musicInfo);
        }
    }

    public final void showBgmDialog() {
        // The dialog is built once, but control, music and admin state are pushed again on every
        // show.
        if (bgmDialog == null) {
            initBgmDialog();
        }

        bgmDialog.setCanControl(isMaster());
        bgmDialog.setMusicInfo(roomInfo.getMusicInfoCompat());
        bgmDialog.setAdmin(isAdmin);
        bgmDialog.show();
    }

    public final void updateDiceLayoutRoomInfo() {
        // This does nothing unless the room is a dice room and the current layout is a
        // SeatDiceLayout.
        if (TextUtils.equals(roomInfo.getType(), "dice")) {
            View layout = mSeatGroupView.getLayout();
            if (layout instanceof SeatDiceLayout) {
                ((SeatDiceLayout) layout).setRoomInfo(roomInfo);
            }
        }
    }

    public final void showBigEmojiDialog() {
        // The emoji dialog and its callbacks are created once and reused.
        if (bigEmojiDialog == null) {
            bigEmojiDialog = new RoomBigEmojiDialog(activity);
            bigEmojiDialog.setOnEmojiSendCallback((bean) -> {
                // An emoji that is the same instance as selectedBigEmoji is not sent again.
                if (bean != selectedBigEmoji) {
                    resetBgm();
                    sendBigEmojiMsg(bean.getId(), bean.getEmojiId());
                }
            });
            bigEmojiDialog.setOnEmojiClickCallback(this::startAutoEmoji);
        }
        // Send permission is recomputed on each show, because master and ban state can change
        // while the dialog is kept.
        bigEmojiDialog.setSendEnabled(isMaster() && !isBanned());
        bigEmojiDialog.show();
    }

    public final void refreshMiaiLayout() {
        View layout = mSeatGroupView.getLayout();
        // Layouts other than SeatMiaiLayout are left untouched.
        if (layout instanceof SeatMiaiLayout) {//相亲嘉宾更新
            ((SeatMiaiLayout) layout).refreshState(roomInfo, isOwner2, roomInfo.getMarryMatchUsers(), mSeatGroupView.getDatas());
        }
    }

    public final void showBroadcastDialog() {
        RoomBroadcastDialog dialog = new RoomBroadcastDialog(activity);
        dialog.setCallback(new BroadcastSendCallback(this, dialog));
        dialog.show();
    }

    public final void loadCurrentUser() {
        // The owner skips this. Other users update mic state from the seat found by their own id.
        if (isOwner) return;
        RoomSeatBean bean = findSeatBeanByUserId(currentUser.get_id());
        updateMicStateForSeat(bean);
    }

    public final void initRoomEggs() {
        mRoomEggsView.setListener(eggsListener);
        mRoomEggsView.showCompanionGift();
    }

    // 下一轮游戏
    public final void showNextTopic() {
        // With no topics loaded, the game is started with 1 instead of sending a sentence.
        if (topicList.size() == 0) {
            startTopicGame(1);
        } else {
            // The index moves before it is read, so each call sends the next topic and wraps after
            // the last. With 3 topics, index 2 becomes 3 and then 0.
            topicIndex++;
            if (topicIndex > topicList.size() - 1) {
                topicIndex = 0;
            }
            String content = topicList.get(topicIndex).getContent();
            roomPresenter.sendSentence(content);
            // True words are reset only when some are currently set.
            if (!TextUtils.isEmpty(roomInfo.getTrueWords())) {
                resetTrueWords();
            }
        }
    }

    public final void showDicePunishDialog() {
        // Outside dice mode no punish dialog is shown.
        if (!isDiceMode()) return;
        if (dicePunishDialog == null) {
            dicePunishDialog = new RoomDicePunishDialog(activity);
            // On dismiss, the punish toggle is cleared only when the header is the dice header.
            dicePunishDialog.setDismissCallback(() -> {
            if(headerHolder instanceof RoomLiveHeaderDiceHolder) {((RoomLiveHeaderDiceHolder) headerHolder).setPunishSelected(false);
                }
            });
        }
        // Punish settings are reapplied on each show of the reused dialog.
        dicePunishDialog.setSetting(roomInfo.getDiceSetting().getDicePunish()).show();
    }
    /**
     * These labels are read once, when the fragment is constructed.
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
    public final String actionMuteSeat = ResourceUtils.getString(2131823223);
    public final String actionLockSeat = ResourceUtils.getString(2131823221);
}
