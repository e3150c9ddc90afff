package com.renverio.renverio.module.room.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.callback.ItemCallback;
import app.shared.core.manager.ConfigManager;
import app.session.SessionManager;
import app.room.listener.RoomEggsCallback;
import app.shared.core.module.room.listener.RoomStateCallback;
import app.room.listener.RoomTrtcListener;
import app.room.socket.RoomWebSocket;
import app.shared.core.util.ResourceUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomSettingItem;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomAdminDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBigEmojiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallRecordDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHandleRequestDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHistoryStatisticsDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultMultiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDrawPanelDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMagicVoiceDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandFailDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomPrivateMsgDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSponsorsDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.widget.EventMonitorFrameLayout;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.indicator.IndicatorView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Screen for a live room. It holds the seat, chat, dialog and TRTC audio state, turns clicks in
 * the room setting menu into room updates or screens, and exposes static pass-through methods so
 * other classes holding the fragment can call into it.
 */
public class RoomLiveFragment extends BaseFragment {
    public static RoomLiveFragment instance;
    public i.b.b.b_2 timerDisposable;
    public RoomDicePunishDialog dicePunishDialog;
    public boolean micMuted;
    public boolean speakerMuted;
    public RoomSettingItemDialog settingItemDialog;
    public int micPosition;
    public boolean bgmPlaying;
    public RoomMagicVoiceDialog magicVoiceDialog;
    public int bgmVolume;
    public RoomBgmDialog bgmDialog;
    public RoomAuctionEffectView auctionEffectView;
    public long joinTime;
    public LinearLayoutManager chatLayoutManager;
    public RoomIyatoEffectView iyatoEffectView;
    public CommonMsgDialog exitConfirmDialog;
    public RoomInputWindow inputWindow;
    public CommonMsgDialog micConfirmDialog;
    public long lastGiftTime;
    public RoomMsgBean pendingMsg;
    public boolean chatScrollLocked;
    public boolean lrcShowing;
    public boolean closed;
    public RoomBigEmojiDialog bigEmojiDialog;
    public BigEmojiBean selectedBigEmoji;
    public boolean bannedSpeech;
    public CommonMsgDialog commonMsgDialog;
    public int emojiIndex;
    public int bannedState;
    public RoomMiaiHandSuccessDialog miaiHandSuccessDialog;
    public RoomLrcView lrcView;
    public RoomGiftDialog giftDialog;
    public RoomMiaiHandFailDialog miaiHandFailDialog;
    public boolean lrcEnabled;
    public RoomListBean.RoomBean roomBean;
    public RoomMiaiSelectDialog miaiSelectDialog;
    public RoomRedPacketInputWindow redPacketInputWindow;
    public boolean isOwner;
    public TRTCCloud trtcCloud;
    public boolean diceRequesting;
    public boolean isOwner2;
    public String currentRoomId;
    public boolean isAdmin;
    public RedPacketLayout redPacketLayout;
    public long lastRankFetchTime;
    public boolean privateMsgEnabled;
    public RoomMsgBean noticeMsg;
    public RoomLotteryDialog lotteryDialog;
    public boolean auctionRunning;
    public RoomLotteryResultDialog lotteryResultDialog;
    public RoomUserInfoBean selfUserInfo;
    public RoomIyatoGuestLightDialog iyatoGuestLightDialog;
    public long lastTickTime;
    public RoomUserInfoBean hostUserInfo;
    public int diceCallCount;
    public RvRoomChatAdapter chatAdapter;
    public int diceCallCount2;
    public long lastAuctionTime;
    public int diceScore;
    public long auctionEndTime;
    public int durationLimitSec;
    public RoomWebSocket roomPresenter;
    public AccompanyGiftDialog accompanyGiftDialog;
    public boolean audioRoomJoined;
    public long lastBgmSwitchTime;
    public RoomUserInfoDialog userInfoDialog;
    public RoomAuctionWaitDialog auctionWaitDialog;
    public boolean companionGiftChecked;
    public boolean auctionPaused;
    public long lastBlindDateTime;
    public boolean diceActive;
    public RoomSeatBean selectedSeat;
    public CustomAlertDialog alertDialog;
    public CommonMsgDialog leaveSeatDialog;
    public boolean autoTakeSeatDone;
    public RoomUserInfoBean firstMicUser;
    public boolean scoreMarkEnabled;
    public boolean blindDateActive;
    public RoomSettingDialog settingDialog;
    public boolean auctionBlocked;
    public RoomNoticeDialog noticeDialog;
    public boolean godMode;
    public RoomWaitDialog waitDialog;
    public boolean heartGameOn;
    public Button mBtnPreviewSet;
    public int mColor007aff;
    public int mColor067dfe;
    public int mColor99;
    public int mColorF8;
    public int mColorPrimary;
    public int mDp16;
    public int mDp20;
    public int mDp220;
    public int mDp60;
    public int mDp8;
    public TextView mEtBottomAudienceInput;
    public IndicatorView mIndicatorBottomAudienceBgm;
    public IndicatorView mIndicatorBottomMasterBgm;
    public ImageView mIvBottomAudienceAdmin;
    public ImageView mIvBottomAudienceBgm;
    public ImageView mIvBottomAudienceBigEmoji;
    public ImageView mIvBottomAudienceGift;
    public ImageView mIvBottomAudienceMagicVoice;
    public ImageView mIvBottomAudienceMic;
    public ImageView mIvBottomAudienceMicHand;
    public ImageView mIvBottomMasterBgm;
    public ImageView mIvBottomMasterBigEmoji;
    public ImageView mIvBottomMasterGift;
    public ImageView mIvBottomMasterMagicVoice;
    public ImageView mIvBottomMasterMic;
    public ImageView mIvBottomMasterMore;
    public ImageView mIvBottomMasterMsg;
    public VipHeadView mIvLinkingAvatar;
    public ImageView mIvMicControlGuide1;
    public ImageView mIvMicControlGuide2;
    public ImageView mIvWeddingHeader;
    public EventMonitorFrameLayout mLayoutBg;
    public InterceptFrameLayout mLayoutBottom;
    public LinearLayout mLayoutBottomAudience;
    public LinearLayout mLayoutBottomAudienceMic;
    public LinearLayout mLayoutBottomMaster;
    public View mLayoutChat;
    public FrameLayout mLayoutDicePunish;
    public FrameLayout mLayoutEffects;
    public LinearLayout mLayoutFloat;
    public FrameLayout mLayoutHeader;
    public LinearLayout mLayoutLinkWait;
    public FrameLayout mLayoutLrc;
    public View mLayoutMicControlGuide;
    public FrameLayout mLayoutMount;
    public View mLayoutPreview;
    public InterceptLinearLayout mLayoutRoomContent;
    public LinearLayout mLayoutWait;
    public LinearLayout mLayoutWaitLink;
    public LinearLayout mLayoutWaitLinking;
    public RoomEggsView mRoomEggsView;
    public RoomGiftView mRoomGiftView;
    public RecyclerView mRvChat;
    public SeatGroupView mSeatGroupView;
    public RoomSingGiftView mSingGiftView;
    public View mThemeShade;
    public RoomTopicView mTopicView;
    public TextView mTvLinkWaitPos;
    public TextView mTvLinkWaitSubTitle;
    public TextView mTvLinkingSubTitle;
    public TextView mTvLinkingTitle;
    public TextView mTvUpMicWait;
    public RoomUserOnlineDialog onlineDialog;
    public RoomDiceCallPointDialog diceCallPointDialog;
    public RoomUserOnlineDialog onlineDialog2;
    public RoomDiceHistoryStatisticsDialog diceHistoryStatisticsDialog;
    public RoomAuctionBidDialog auctionBidDialog;
    public RoomDiceFloatCallView diceFloatCallView;
    public RoomAuctionSuccessDialog auctionSuccessDialog;
    public RoomDiceFloatRecordView diceFloatRecordView;
    public i.b.b.b_2 pollDisposable;
    public RoomDiceEffectsView diceEffectsView;
    public String lastMsgId;
    public RoomDiceHandleRequestDialog diceHandleRequestDialog;
    public RoomLiveHeaderHolder headerHolder;
    public RoomDiceCallRecordDialog diceCallRecordDialog;
    public int topicIndex;
    public RoomDiceMultiCallPointView diceMultiCallPointView;
    public List<RoomUserInfoBean> micUserList;
    public RoomDicePkResultView dicePkResultView;
    public RoomUserInfoBean selectedUser;
    public RoomDicePkMultiResultView dicePkMultiResultView;
    public RoomUserInfoBean targetUser;
    public RoomDiceResultDialog diceResultDialog;
    public String themeName;
    public RoomDiceResultMultiDialog diceResultMultiDialog;
    public RoomThemeItem themeItem;
    public RoomSponsorsDialog sponsorsDialog;
    /**
     * These labels are final and resolved through ResourceUtils once, when the instance is
     * created. A later configuration change leaves the old text in place until a new fragment is
     * built.
     */
    public final String actionSetManager = ResourceUtils.getString(2131823414);
    public final String actionRemoveManager = ResourceUtils.getString(2131823415);
    public final String actionUnfollow = ResourceUtils.getString(2131822262);
    public final String actionFollow = ResourceUtils.getString(2131822261);
    public final String actionBlock = ResourceUtils.getString(2131821197);
    public final String actionReport = ResourceUtils.getString(2131821198);
    public final String actionShare = ResourceUtils.getString(2131823201);
    public final String actionGift = ResourceUtils.getString(2131822649);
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
    public final String labelMicOn = ResourceUtils.getString(2131823222);
    public final String actionMuteSeat = ResourceUtils.getString(2131823223);
    public final String labelReport = ResourceUtils.getString(2131823225);
    public final String actionLockSeat = ResourceUtils.getString(2131823221);
    public final String labelSeatUnlock = ResourceUtils.getString(2131823224);
    public final String actionUnlockSeat = ResourceUtils.getString(2131823229);
    /**
     * Current room state. The setting listener below only reads flags from this object; each
     * change it requests goes out in a newly built RoomInfo instead.
     */
    public RoomInfo roomInfo = new RoomInfo(true);
    /**
     * Read once from SessionManager when the fragment is constructed. Nothing here reassigns it if
     * the session user changes afterwards.
     */
    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();
    /**
     * Starts empty rather than null, so TextUtils checks and string compares on it work before a
     * room is entered.
     */
    public String roomId = "";
    public List<RoomMsgBean> chatMessages = new ArrayList<>();
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public SparseArray<RoomSeatBean> seatArray = new SparseArray<>();
    public Gson gson = App.getGson();
    /**
     * The special seats use fixed keys ("radio", "auction", "god", "sing_1", "sing_2"). They exist
     * from construction, so callers can read them before any seat list arrives.
     */
    public RoomSeatBean radioSeat = new RoomSeatBean("radio");
    public List<RoomTopicLisBean.RoomTopicBean> topicList = new ArrayList<>();
    /**
     * A factor of 0.8 gives the curve t^1.6 instead of the default t^2. At half time the output is
     * about 0.33 rather than 0.25, so the motion starts a little less slowly.
     */
    public AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(0.8F);
    public Map<String, Integer> giftCountMap = new HashMap<>();
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    public List<String> pendingUserIds = new ArrayList<>();
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever thread
     * posts it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public long lastEnterTime = 0L;
    /**
     * The rank interval is taken from config once, at construction. Config updates made later do
     * not reach this fragment.
     */
    public int rankInterval = ConfigManager.getInstance().getConfig().getRoomRankInterval();
    /**
     * Both listeners are built with this fragment during field initialization, so they keep a
     * reference to it for as long as they are registered.
     */
    public TRTCCloudListener trtcListener = new RoomTrtcListener(this);
    public RoomWebSocket.RoomStateListener micStateListener = new RoomStateCallback(this);
    /**
     * Iteration over a CopyOnWriteArrayList works on a snapshot. The list can therefore be changed
     * during a loop without a ConcurrentModificationException, but every write copies the whole
     * array.
     */
    public List<RoomSeatBean> occupiedSeatList = new CopyOnWriteArrayList<>();
    // Handles a click on an item of the room setting menu, by item id.
    public ItemCallback<RoomSettingItem> settingItemListener = item -> {
        // Ids 17, 18, 50 and 150 are picked out by the nested ifs first. Everything else goes to
        // the switch, and ids that match no case there do nothing.
        int id = item.getId();
        // Only case 11 uses this flag. It starts as true and is cleared when the room has no small
        // seats.
        boolean smallSeatOpen = true;
        if (id != 17) {
            if (id != 18) {
                if (id != 50) {
                    if (id != 150) {
                        // Ids 1 to 11 are matched here. The default branch holds a second switch
                        // for ids 101 to 114.
                        switch (id) {
                            case 1:
                                openRoomEdit();
                                break;
                            case 2:
                                openRoomTheme();
                                break;
                            case 3:
                                // Each click flips the flag. The private message dialog opens only
                                // when the flag has just turned on.
                                privateMsgEnabled ^= true;
                                if (privateMsgEnabled) {
                                    new RoomPrivateMsgDialog(mActivity).show();
                                }
                                break;
                            case 4:
                                // A room with a password gets it cleared with an empty string and
                                // no input dialog. Only setting a password needs the VIP check
                                // below.
                                if (roomInfo.isPassword()) {
                                    updateRoomPassword("", false);
                                    break;
                                }
                                // A VIP level of 0 or below counts as non-VIP for items marked
                                // VIP. A return here ends handling the same way a break would,
                                // because nothing follows the switch.
                                if (item.isVip() && selfUserInfo.getVip() <= 0) {
                                    showToast(2131822965);
                                    return;
                                }
                                showPasswordInputDialog();
                                break;
                            case 5:
                                showNoticeDialog();
                                break;
                            case 6:
                                openBlacklist();
                                break;
                            case 7:
                                // Seat reset is refused in a sing room and while a special mode is
                                // active. Wedding rooms get their own reset dialog instead of a
                                // direct reset.
                                if (!isSingRoom() && !isSpecialModeActive()) {
                                    if (TextUtils.equals(roomInfo.getType(), "wedding")) {
                                        showWeddingResetDialog();
                                        break;
                                    }
                                    resetSeats(false, null);
                                    break;
                                }
                                showToast(2131822103);
                                return;
                            case 8:
                                // A lottery needs at least 3 users online. With 2 online, only the
                                // toast is shown.
                                if (roomInfo.getOnlineCount() < 3) {
                                    showToast(2131821457);
                                    break;
                                }
                                startLottery();
                                break;
                            case 9:
                                {
                                    RoomAdminDialog dialog = new RoomAdminDialog(mActivity);
                                    dialog.setRoomId(roomId);
                                    dialog.show();
                                    break;
                                }
                            case 10:
                                ARouter.getInstance().build("/user/gift/history").navigation(mActivity, 0);
                                break;
                            case 11:
                                {
                                    RoomInfo info = new RoomInfo();
                                    // A count of 0 or below means small seats are currently
                                    // closed.
                                    if (roomInfo.getSmallSeatCount() <= 0) {
                                        smallSeatOpen = false;
                                    }
                                    // The request always asks for the opposite of the current
                                    // state. If small seats are closed, it asks to open them, and
                                    // the reverse.
                                    info.setSmallSeat(roomInfo.getType(), !smallSeatOpen);
                                    // Opening small seats is blocked while a special mode is
                                    // active. It is also blocked in a room that is neither in CP
                                    // bed mode nor of type "marry" and has fewer than 8 seats.
                                    // Example: such a room with 6 seats only gets the toast, while
                                    // one with 8 seats goes on to the confirm dialog.
                                    if (!smallSeatOpen) {
                                        if (isSpecialModeActive()) {
                                            showToast(2131823006);
                                            return;
                                        }
                                        if (!roomInfo.isCpBedMode() && !TextUtils.equals(roomInfo.getType(), "marry")
                                                && roomInfo.getSeatCount().intValue() < 8) {
                                            showToast(2131823007);
                                            return;
                                        }
                                        confirmSmallSeatOpen(info);
                                        break;
                                    }
                                    // Closing small seats needs no confirmation and is sent
                                    // straight away.
                                    updateRoomInfo(info);
                                    break;
                                }
                            default:
                                switch (id) {
                                    case 101:
                                        // The topic list is emptied before reloading, so old
                                        // topics never mix with the new ones. Case 110 does the
                                        // same for game topics.
                                        topicList.clear();
                                        reloadTopics();
                                        break;
                                    case 102:
                                        {
                                            // The gold seat state is sent as "1" or "0". Turning
                                            // it on first goes through a confirm dialog.
                                            boolean goldSeatOn = !roomInfo.isGoldSeat();
                                            RoomInfo info = new RoomInfo();
                                            info.setGoldSeat(goldSeatOn ? "1" : "0");
                                            if (goldSeatOn) {
                                                confirmGoldSeatOpen(info);
                                                break;
                                            }
                                            // Unlike the other toggles, turning the gold seat off
                                            // goes through roomPresenter.updateRoom, not
                                            // updateRoomInfo.
                                            roomPresenter.updateRoom(info);
                                            break;
                                        }
                                    case 103:
                                        // Turning heart value off applies immediately. Turning it
                                        // on has to be confirmed first.
                                        if (roomInfo.isHeartValue()) {
                                            setHeartValueOpen(false);
                                            break;
                                        }
                                        confirmHeartValueOpen();
                                        break;
                                    case 104:
                                        openAuction();
                                        break;
                                    case 105:
                                        openIyato();
                                        break;
                                    case 106:
                                        showSongPicker((String) null);
                                        break;
                                    case 107:
                                        roomPresenter.startGame("dice");
                                        break;
                                    case 108:
                                        roomPresenter.startGame("fingerGuess");
                                        break;
                                    case 109:
                                        new RoomDrawPanelDialog(mActivity).setListener(s -> {
                                            // A null or empty result from the draw panel sends
                                            // nothing. TextUtils.isEmpty covers both cases.
                                            if (!TextUtils.isEmpty(s)) {
                                                sendPictureMessage(s);
                                            }
                                        }).show();
                                        break;
                                    case 110:
                                        topicList.clear();
                                        reloadGameTopics();
                                        break;
                                    case 111:
                                        showDiceSetting();
                                        break;
                                    case 112:
                                        showMiaiSetting();
                                        break;
                                    case 113:
                                        // Users who are neither isOwner2 nor admin request a blind
                                        // date. Owners and admins use the same item to stop one.
                                        if (!isOwner2 && !isAdmin) {
                                            requestBlindDate();
                                            break;
                                        }
                                        stopBlindDate();
                                        break;
                                    case 114:
                                        showAccompanySetting();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                        }
                    } else {
                        ARouter.getInstance().build("/setting/room").navigation(mActivity, 0);
                    }
                } else {
                    showMagicVoiceSetting();
                }
            } else {
                ARouter.getInstance().build("/user/room_stat").navigation(mActivity, 0);
            }
        } else {
            // Toggles the sponsor flag by sending its negation in a new RoomInfo with only that
            // field set here.
            RoomInfo info = new RoomInfo();
            info.setOpenSponsor(!roomInfo.isOpenSponsor());
            updateRoomInfo(info);
        }
    };
    /**
     * Built with this fragment during field initialization, like the TRTC and mic state listeners
     * above.
     */
    public RoomEggsView.Listener eggsListener = new RoomEggsCallback(this);

    /**
     * The static access methods below only forward to an instance member of the given fragment. A
     * null fragment throws a NullPointerException.
     */
    public static void accessUpdateSeatLayout(RoomLiveFragment fragment) {
        fragment.updateSeatLayout();
    }

    public static void accessShowOnlineUserDialog(RoomLiveFragment fragment) {
        fragment.showOnlineUserDialog();
    }

    public static void accessResetLinkState(RoomLiveFragment fragment) {
        fragment.resetLinkState();
    }

    public static void accessUpdateBottomLayout(RoomLiveFragment fragment) {
        fragment.updateBottomLayout();
    }

    public static void accessShowShareDialog(RoomLiveFragment fragment) {
        fragment.showShareDialog();
    }

    /**
     * Returns the fixed "auction" seat bean created at construction, not a seat taken from the
     * seat map.
     */
    public static RoomSeatBean getAuctionSeat(RoomLiveFragment fragment) {
        return fragment.auctionSeat;
    }

    public static void accessShowGiftDialog(RoomLiveFragment fragment) {
        fragment.showGiftDialog();
    }

    public static void accessRefreshRoomRank(RoomLiveFragment fragment) {
        fragment.refreshRoomRank();
    }

    public static boolean isDiceActive(RoomLiveFragment fragment) {
        return fragment.diceActive;
    }

    public static void accessRefreshSeatList(RoomLiveFragment fragment) {
        fragment.refreshSeatList();
    }

    /**
     * getDisposables, getCompositeDisposable and getSubscriptions all return the same disposables
     * field. Clearing it through one of them affects the others as well.
     */
    public static i.b.b.a_2 getDisposables(RoomLiveFragment fragment) {
        return fragment.disposables;
    }

    public static void accessCheckMicPermission(RoomLiveFragment fragment) {
        fragment.checkMicPermission();
    }

    public static RoomMsgBean getNoticeMsg(RoomLiveFragment fragment) {
        return fragment.noticeMsg;
    }

    public static RoomAuctionWaitDialog getAuctionWaitDialog(RoomLiveFragment fragment) {
        return fragment.auctionWaitDialog;
    }

    public static RvRoomChatAdapter getChatAdapter(RoomLiveFragment fragment) {
        return fragment.chatAdapter;
    }

    public static void accessExitRoom(RoomLiveFragment fragment) {
        fragment.exitRoom();
    }

    public static i.b.b.a_2 getCompositeDisposable(RoomLiveFragment fragment) {
        return fragment.disposables;
    }

    public static void accessShowEggs(RoomLiveFragment fragment) {
        fragment.showEggs();
    }

    public static void accessUpdateMicState(RoomLiveFragment fragment) {
        fragment.updateMicState();
    }

    public static boolean accessIsOnSeat(RoomLiveFragment fragment) {
        return fragment.isOnSeat();
    }

    public static void accessUpdateRoomHeader(RoomLiveFragment fragment) {
        fragment.updateRoomHeader();
    }

    public static boolean isGodMode(RoomLiveFragment fragment) {
        return fragment.godMode;
    }

    public static Gson getGson(RoomLiveFragment fragment) {
        return fragment.gson;
    }

    public static void accessUpdateAuctionState(RoomLiveFragment fragment) {
        fragment.updateAuctionState();
    }

    public static i.b.b.a_2 getSubscriptions(RoomLiveFragment fragment) {
        return fragment.disposables;
    }

    public static void accessStartRankTimer(RoomLiveFragment fragment) {
        fragment.startRankTimer();
    }

    public static boolean isScoreMarkEnabled(RoomLiveFragment fragment) {
        return fragment.scoreMarkEnabled;
    }

    public static void accessStopRankTimer(RoomLiveFragment fragment) {
        fragment.stopRankTimer();
    }

    public static void accessJoinAudioRoom(RoomLiveFragment fragment) {
        fragment.joinAudioRoom();
    }

    public static void accessLeaveAudioRoom(RoomLiveFragment fragment) {
        fragment.leaveAudioRoom();
    }

    public static void accessInitTrtc(RoomLiveFragment fragment) {
        fragment.initTrtc();
    }

    public static void accessReleaseTrtc(RoomLiveFragment fragment) {
        fragment.releaseTrtc();
    }

    /**
     * Creates the fragment with no arguments; no room id is passed this way.
     */
    public static RoomLiveFragment newInstance() {
        return new RoomLiveFragment();
    }

    public static void accessUpdateTheme(RoomLiveFragment fragment) {
        fragment.updateTheme();
    }

    public static void accessUpdateWaitLayout(RoomLiveFragment fragment) {
        fragment.updateWaitLayout();
    }

    public static RoomWaitDialog getWaitDialog(RoomLiveFragment fragment) {
        return fragment.waitDialog;
    }

    public static RoomDiceEffectsView getDiceEffectsView(RoomLiveFragment fragment) {
        return fragment.diceEffectsView;
    }

    public static void accessHideDialogs(RoomLiveFragment fragment) {
        fragment.hideDialogs();
    }
}
