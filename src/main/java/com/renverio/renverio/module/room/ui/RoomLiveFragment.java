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
import app.chat.input.BroadcastManager;
import permissions.dispatcher.PermissionRequest;
import io.reactivex.disposables.CompositeDisposable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.callback.ItemCallback;
import app.common.core.manager.UserManager;
import app.session.SessionManager;
import app.room.listener.RoomEggsCallback;
import app.core.lib.module.room.listener.RoomStateCallback;
import app.room.listener.RoomTrtcListener;
import app.room.socket.RoomWebSocket;
import app.util.ResourceUtils;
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
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.cache.RoomRecordCache;
import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.common.core.manager.StatsManager;
import app.common.core.module.room.api.RoomMusicSync;
import app.common.core.module.room.listener.RoomStateWatcher;
import com.common.log.Logger;
import app.config.AppConstants;
import app.common.core.manager.UserManager;
import app.core.common.util.FileNameUtils;
import app.data.cache.BedConfigRepository;
import app.data.cache.CardConfigRepository;
import app.data.cache.GiftCache;
import com.common.log.Logger;
import app.flow.floatwindow.FloatWindowManager;
import app.im.MessageUtil;
import app.room.config.GradientTheme;
import app.room.config.RoomTextConfig;
import app.room.guide.GuideManager;
import app.room.listener.BlessEggCallback;
import app.room.listener.BroadcastSendCallback;
import app.room.listener.DicePointCallback;
import app.room.listener.DicePunishCallback;
import app.room.listener.IntegerMapTypeToken;
import app.room.listener.RedPacketCallback;
import app.room.listener.RoomAudioPermissionHelper;
import app.room.listener.RoomExitDialogCallback;
import app.room.listener.RoomGiftSelectListener;
import app.room.listener.RoomInputCallback;
import app.room.listener.RoomLiveScrollListener;
import app.room.listener.RoomLockDialogCallback;
import app.room.listener.RoomPasswordDialogCallback;
import app.room.listener.RoomTopicCallback;
import app.room.listener.RoomTopicCallbackAlt;
import app.room.listener.RoomUserInfoListener;
import app.room.listener.RoomUserListTypeToken;
import app.room.listener.RoomWaitActionCallback;
import app.room.listener.RoomWaitDialogCallback;
import app.room.listener.SendMessageCallback;
import app.room.listener.UserInfoListTypeToken;
import app.room.liveheader.click.LiveHeaderGiftHiddenHolder;
import app.room.liveheader.click.LiveHeaderSexHiddenHolder;
import app.room.model.LuckyNumberInfo;
import app.room.socket.BigEmojiManager;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRemoteManager;
import app.room.speech.TtsPlayer;
import app.session.AppLogger;
import app.session.AppPrefs;
import app.session.RoomRouter;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;
import app.ui.toast.ToastUtils;
import app.user.data.UserRepository;
import app.util.CommonUtils;
import app.util.DurationFormatter;
import app.util.EventBus;
import app.util.ImageLoader;
import app.util.FileUtils;
import app.util.ImageUrlUtils;
import app.util.ShareUtil;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import app.util.upload.CosUploader;
import app.widget.lrc.LrcLine;
import audio.SoundEffectManager;
import com.common.log.Logger;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomBlessBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.bean.RoomRecordBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.bean.egg.GoldenEggResult;
import com.renverio.renverio.bean.egg.RoomEgg;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.RoomAuctionBidding;
import com.renverio.renverio.bean.room.RoomAuctionData;
import com.renverio.renverio.bean.room.RoomAuctionEnd;
import com.renverio.renverio.bean.room.RoomAuctionQueue;
import com.renverio.renverio.bean.room.RoomCmdDiceCallPointBean;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.bean.room.RoomCmdLottery;
import com.renverio.renverio.bean.room.RoomCmdSingGiftBean;
import com.renverio.renverio.bean.room.RoomCmdSingScoreBean;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.bean.room.RoomLuckyNumSetting;
import com.renverio.renverio.bean.room.RoomMarryData;
import com.renverio.renverio.bean.room.RoomMsgAuctionEnd;
import com.renverio.renverio.bean.room.RoomPlayMusicInfo;
import com.renverio.renverio.bean.room.RoomSeatCallLog;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacDialog;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderBedHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import com.renverio.renverio.module.room.seatview.SeatView;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBedSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceSettingViewDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoDescDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLoveDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomShutupBlackDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreLogDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchMasterDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWeddingThemeDialog;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.MountView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.ItemPopupWindow;
import com.renverio.renverio.widget.dialog.PayDialog;
import com.renverio.renverio.widget.dialog.ShareCardDialog;
import com.renverio.renverio.widget.layoutmanager.SmoothLinearLayoutManager;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloudDef;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Screen for a live room. It holds the seat, chat, dialog and TRTC audio state, turns clicks in
 * the room setting menu into room updates or screens, and exposes static pass-through methods so
 * other classes holding the fragment can call into it.
 *
 * 直播间房间页面
 *
 * Live room screen. isOwner is true when the signed-in user owns the room and is set in
 * enterRoom. isLoveRoom switches to a single-seat layout.
 *
 * Fragment for a live voice room. It holds the seat map, room and user state, and dialogs, and
 * decides who may take which seat. Seat positions are matched by string prefix ("master", "n_",
 * "auction", "sing_", "god").
 *
 * 房间直播Fragment
 */
public class RoomLiveFragment extends BaseFragment {
    public static RoomLiveFragment instance;
    public Disposable timerDisposable;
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
    // 当前房间模式为情侣模式
    public boolean isLoveRoom;//是否是情侣房
    public TRTCCloud trtcCloud;
    public boolean diceRequesting;
    public boolean isOwner;

    public String currentRoomId = "";
    // 是否管理员
    public boolean isAdmin;
    // 红包
    public RedPacketLayout redPacketLayout;
    public long lastRankFetchTime;
    public boolean privateMsgEnabled;
    public RoomMsgBean noticeMsg;
    public RoomLotteryDialog lotteryDialog;
    public boolean auctionRunning;
    public RoomLotteryResultDialog lotteryResultDialog;
    public RoomUserInfoBean selfUserInfo;
    public RoomIyatoGuestLightDialog iyatoGuestLightDialog;
    /**
     * Starts at 0, so the 5 second gap in addChatMessage is always met until a tick time is
     * recorded.
     */
    public long lastTickTime = 0L;
    // 当前@信息
    public RoomUserInfoBean hostUserInfo;
    // 音效id
    public int diceCallCount;
    // endregion key, end
    public RvRoomChatAdapter chatAdapter;
    public int diceCallCount2;
    public long lastAuctionTime;
    public int diceScore;
    public long auctionEndTime;
    public int durationLimitSec;//限制时长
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
    // 唱歌房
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
    public Disposable pollDisposable;
    public Disposable rankDisposable;
    public RoomDiceEffectsView diceEffectsView;
    public String lastMsgId;
    public RoomDiceHandleRequestDialog diceHandleRequestDialog;
    public RoomLiveHeaderHolder headerHolder;
    public RoomDiceCallRecordDialog diceCallRecordDialog;
    public int topicIndex;//话题下标
    public RoomDiceMultiCallPointView diceMultiCallPointView;
    public List<RoomUserInfoBean> micUserList;//情侣房用户列表
    public RoomDicePkResultView dicePkResultView;
    public RoomUserInfoBean selectedUser;
    public RoomDicePkMultiResultView dicePkMultiResultView;
    public RoomUserInfoBean targetUser;
    public RoomDiceResultDialog diceResultDialog;
    public String themeName;
    public RoomDiceResultMultiDialog diceResultMultiDialog;
    /**
     * 当前房间主题
     */
    public RoomThemeItem themeItem;
    public RoomSponsorsDialog sponsorsDialog;
    /**
     * These labels are final and resolved through ResourceUtils once, when the instance is
     * created. A later configuration change leaves the old text in place until a new fragment is
     * built.
     *
     * These labels are read once, when the fragment is constructed.
     *
     * The menu labels are resolved once, when the fragment is constructed. The seat menu places
     * these same strings in its action arrays.
     */
    public final String actionSetManager = ResourceUtils.getString(R.string.str_action_set_manager);
    public final String actionRemoveManager = ResourceUtils.getString(R.string.str_action_remove_manager);
    public final String actionUnfollow = ResourceUtils.getString(R.string.str_action_unfollow);
    public final String actionFollow = ResourceUtils.getString(R.string.str_action_follow);
    public final String actionBlock = ResourceUtils.getString(R.string.str_action_block);
    public final String actionReport = ResourceUtils.getString(R.string.str_action_share);
    public final String actionShare = ResourceUtils.getString(R.string.str_action_share);
    public final String actionGift = ResourceUtils.getString(R.string.str_action_gift);
    public final String actionMultiOpen = ResourceUtils.getString(R.string.str_action_multi_open);
    public final String actionMute = ResourceUtils.getString(R.string.str_action_mute);
    public final String actionCompanion = ResourceUtils.getString(R.string.str_action_companion);
    public final String actionRemoveUser = ResourceUtils.getString(R.string.str_action_remove_user);
    public final String actionBlacklist = ResourceUtils.getString(R.string.str_action_blacklist);
    public final String actionOpenCallLog = ResourceUtils.getString(R.string.str_action_open_call_log);
    public final String actionAuthImage = ResourceUtils.getString(R.string.str_action_auth_image);
    public final String actionRevokeImage = ResourceUtils.getString(R.string.str_action_revoke_image);
    public final String labelDownSeat = ResourceUtils.getString(R.string.str_label_down_seat);
    public final String labelLeaveSeat = ResourceUtils.getString(R.string.str_label_leave_seat);
    public final String actionInviteMic = ResourceUtils.getString(R.string.str_action_invite_mic);
    public final String labelClearSeat = ResourceUtils.getString(R.string.str_label_clear_seat);
    public final String labelMicOn = ResourceUtils.getString(R.string.str_room_live_fragment_58);
    public final String actionMuteSeat = ResourceUtils.getString(R.string.str_action_mute_seat);
    public final String labelReport = ResourceUtils.getString(R.string.str_label_report);
    public final String actionLockSeat = ResourceUtils.getString(R.string.str_action_lock_seat);
    public final String labelSeatUnlock = ResourceUtils.getString(R.string.str_label_seat_unlock);
    public final String actionUnlockSeat = ResourceUtils.getString(R.string.str_action_unlock_seat);
    /**
     * Current room state. The setting listener below only reads flags from this object; each
     * change it requests goes out in a newly built RoomInfo instead.
     */
    public RoomInfo roomInfo = new RoomInfo(true);
    /**
     * Read once from SessionManager when the fragment is constructed. Nothing here reassigns it if
     * the session user changes afterwards.
     *
     * Read once at construction. enterRoom compares this id with the room owner's id.
     *
     * Captured once when the fragment is built. getSelfSeat and sendAutoWelcomeMsg read the
     * session again instead, so the two can differ if the session user changes.
     */
    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();
    /**
     * Starts empty rather than null, so TextUtils checks and string compares on it work before a
     * room is entered.
     */
    // 房间ID
    public String roomId = "";
    public List<RoomMsgBean> chatMessages = new ArrayList<>();
    /**
     * Keyed by seat position. Only the exact key "master" is treated as the host seat by
     * getOccupiedSeats.
     */
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public SparseArray<RoomSeatBean> seatArray = new SparseArray<>();
    public Gson gson = App.getGson();
    /**
     * The special seats use fixed keys ("radio", "auction", "god", "sing_1", "sing_2"). They exist
     * from construction, so callers can read them before any seat list arrives.
     *
     * 广播麦位
     *
     * The "radio" position is what a user's seat is matched against when radio mode is left.
     */
    public RoomSeatBean radioSeat = new RoomSeatBean("radio");
    public List<RoomTopicLisBean.RoomTopicBean> topicList = new ArrayList<>();
    /**
     * A factor of 0.8 gives the curve t^1.6 instead of the default t^2. At half time the output is
     * about 0.33 rather than 0.25, so the motion starts a little less slowly.
     */
    public AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(0.8F);
    public Map<String, Integer> giftCountMap = new HashMap<>();
    /**
     * This starts as a non-null placeholder so the first auction update has something to compare
     * against.
     */
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    /**
     * Special seats are identified by these fixed string keys, not by positions in the seat group.
     */
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    /**
     * 唱歌麦位
     */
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
     *
     * The rank throttle interval is read from config once, at construction, and is compared
     * against milliseconds.
     */
    public int rankInterval = UserManager.getInstance().getConfig().getRoomRankInterval();
    /**
     * Both listeners are built with this fragment during field initialization, so they keep a
     * reference to it for as long as they are registered.
     *
     * Both listeners keep a reference to this fragment.
     */
    public TRTCCloudListener trtcListener = new RoomTrtcListener(this);
    /**
     * Installed on roomPresenter in joinRoomSession, before the connection is retried.
     */
    public RoomWebSocket.RoomStateListener micStateListener = new RoomStateCallback(this);
    /**
     * Iteration over a CopyOnWriteArrayList works on a snapshot. The list can therefore be changed
     * during a loop without a ConcurrentModificationException, but every write copies the whole
     * array.
     *
     * A copy-on-write list lets getSeatUserIds iterate while the list is changed from another
     * thread.
     *
     * proSeatQueue removes entries while walking indices from the end, so the indices still to be
     * visited stay valid.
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
                                openThemeEditor(false, themeItem);
                                break;
                            case 3:
                                // Each click flips the flag. The private message dialog opens only
                                // when the flag has just turned on.
                                privateMsgEnabled ^= true;
                                if (privateMsgEnabled) {
                                    new RoomPrivateMsgDialog(activity).show();
                                }
                                break;
                            case 4:
                                // A room with a password gets it cleared with an empty string and
                                // no input dialog. Only setting a password needs the VIP check
                                // below.
                                if (roomInfo.isPassword()) {
                                    roomPresenter.updateRoomPassword("", "0");
                                    break;
                                }
                                // A VIP level of 0 or below counts as non-VIP for items marked
                                // VIP. A return here ends handling the same way a break would,
                                // because nothing follows the switch.
                                if (item.isVip() && selfUserInfo.getVip() <= 0) {
                                    showToastRes(R.string.str_room_live_fragment_63);
                                    return;
                                }
                                showSetLock();
                                break;
                            case 5:
                                showNoticePopup(false);
                                break;
                            case 6:
                                showShutupBlack();
                                break;
                            case 7:
                                // Seat reset is refused in a sing room and while a special mode is
                                // active. Wedding rooms get their own reset dialog instead of a
                                // direct reset.
                                if (!isSingRoom() && !isSpecialModeActive()) {
                                    if (TextUtils.equals(roomInfo.getType(), "wedding")) {
                                        resetSeats(false, null);
                                        break;
                                    }
                                    resetSeats(false, null);
                                    break;
                                }
                                showToastRes(R.string.str_room_live_fragment_29);
                                return;
                            case 8:
                                // A lottery needs at least 3 users online. With 2 online, only the
                                // toast is shown.
                                if (roomInfo.getOnlineCount() < 3) {
                                    showToastRes(R.string.str_room_live_fragment_25);
                                    break;
                                }
                                showLotteryDialog();
                                break;
                            case 9:
                                {
                                    RoomAdminDialog dialog = new RoomAdminDialog(activity);
                                    dialog.setRoomId(roomId);
                                    dialog.show();
                                    break;
                                }
                            case 10:
                                ARouter.getInstance().build("/user/gift/history").navigation(activity, 0);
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
                                            showToastRes(R.string.str_room_live_fragment_66);
                                            return;
                                        }
                                        if (!roomInfo.isCpBedMode() && !TextUtils.equals(roomInfo.getType(), "marry")
                                                && roomInfo.getSeatCount().intValue() < 8) {
                                            showToastRes(R.string.str_room_live_fragment_67);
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
                                        startTopicGame(0);
                                        break;
                                    case 102:
                                        {
                                            // The gold seat state is sent as "1" or "0". Turning
                                            // it on first goes through a confirm dialog.
                                            boolean goldSeatOn = !roomInfo.isGoldSeat();
                                            RoomInfo info = new RoomInfo();
                                            info.setGoldSeat(goldSeatOn ? "1" : "0");
                                            if (goldSeatOn) {
                                                confirmEnableDice(info);
                                                break;
                                            }
                                            // Unlike the other toggles, turning the gold seat off
                                            // goes through roomPresenter.updateRoom, not
                                            // updateRoomInfo.
                                            roomPresenter.updateRoomObject(info);
                                            break;
                                        }
                                    case 103:
                                        // Turning heart value off applies immediately. Turning it
                                        // on has to be confirmed first.
                                        if (roomInfo.isHeartValue()) {
                                            sendHeartGameStart(false);
                                            break;
                                        }
                                        showOpenDialog();
                                        break;
                                    case 104:
                                        switchRoomType("auction");
                                        break;
                                    case 105:
                                        switchRoomType("iyato");
                                        break;
                                    case 106:
                                        showBgmDialog();
                                        break;
                                    case 107:
                                        roomPresenter.requestRandomValue("dice");
                                        break;
                                    case 108:
                                        roomPresenter.requestRandomValue("fingerGuess");
                                        break;
                                    case 109:
                                        new RoomDrawPanelDialog(activity).setCallback(s -> {
                                            // A null or empty result from the draw panel sends
                                            // nothing. TextUtils.isEmpty covers both cases.
                                            if (!TextUtils.isEmpty(s)) {
                                                sendPictureMsg(s);
                                            }
                                        }).show();
                                        break;
                                    case 110:
                                        topicList.clear();
                                        startTopicGame(1);
                                        break;
                                    case 111:
                                        showDiceSetting();
                                        break;
                                    case 112:
                                        showMiaiSetting();
                                        break;
                                    case 113:
                                        // Users who are neither isOwner nor admin request a blind
                                        // date. Owners and admins use the same item to stop one.
                                        if (!isOwner && !isAdmin) {
                                            requestBlindDate();
                                            break;
                                        }
                                        stopBlindDate();
                                        break;
                                    case 114:
                                        showCompanionGiftDialog();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                        }
                    } else {
                        ARouter.getInstance().build("/setting/room").navigation(activity, 0);
                    }
                } else {
                    showMagicVoiceDialog();
                }
            } else {
                ARouter.getInstance().build("/user/room_stat").navigation(activity, 0);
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
    // 房主
    public RoomUserInfoBean roomOwnerInfo;
    public RoomUserInfoBean firstMicUser2;
    public List<String> seatQueue = new ArrayList<>();
    public boolean seatSynced;
    public boolean gameReady;
    public int auctionId;
    public boolean previewing;
    public CommonMsgDialog msgDialog;
    public boolean dialogShowing;
    public boolean joined;
    public RoomUserOnlineDialog onlineManageDialog;
    public Disposable disposable;
    public String cachedText;
    public String cachedValue;
    public Map<String, Integer> counterMap = new HashMap<>();
    /**
     * Iterators of this list work on a snapshot, so seat changes during iteration do not throw.
     */
    public List<RoomSeatBean> seatBeans = new CopyOnWriteArrayList<>();
    public RoomIyatoGuestLightDialog guestLightDialog;

    public boolean isPrepared;
    public boolean isDiceActive;
    public String currentTitle;//情侣房主ID
    public boolean isGameEnabled;//游戏开关
    public long lastRefreshTime;

    public int audioJoinCount;
    public boolean isDiceMode;

    public boolean isAuctionBlocked;
    public boolean isRefreshing;
    public boolean isBlindDateActive;
    public long lastCooldownTime;

    public boolean micEnabled;

    public boolean isGodMode;
    public boolean seatLocked;
    public RoomDiceMultiCallPointView diceCallPointView;
    public boolean isPaused;
    public boolean micRequested;
    public boolean isScoreMarkEnabled;
    public CommonMsgDialog commonMsgDialog2;
    public CommonMsgDialog finishDialog;
    public final String actionMuteMic = ResourceUtils.getString(R.string.str_action_remove_user);
    public final String actionUnmuteMic = ResourceUtils.getString(R.string.str_action_blacklist);
    public final String actionHoldOnSeat = ResourceUtils.getString(R.string.str_action_revoke_image);
    public final String actionKickOffSeat = ResourceUtils.getString(R.string.str_label_leave_seat);
    public final String actionInviteToSeat = ResourceUtils.getString(R.string.str_action_mute_seat);
    public final String actionEmptySeat = ResourceUtils.getString(R.string.str_action_lock_seat);
    public final String actionClearSeatCharm = ResourceUtils.getString(R.string.str_action_unlock_seat);
    public boolean closing;
    public long eventTime;
    public boolean seatsChanged;
    public int selectedIndex;

    public String currentBgmName;

    public Disposable auctionDelegate;
    public Disposable auctionBgmCallback;
    public boolean isAuctionActive;
    // 密语模式
    public boolean whisperMode;

    /**
     * These labels are resolved once, when the fragment is constructed, so ResourceUtils must be
     * usable by then.
     */
    public final String muteUserLabel = ResourceUtils.getString(R.string.str_action_set_manager);

    public Map<String, Integer> posCountMap = new HashMap<>();
    public boolean roomFlag;
    public boolean lastBgmStatus;
    public boolean hasSentAutoMsg;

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
    public Map<String, Integer> countMap = new HashMap<>();
    public boolean hasEnteredRoom;
    public boolean bigEmojiPlaying;
    public boolean isOnMic;
    public boolean isHost;
    public RoomMsgBean lastRoomMsg;
    public int guestLightIndex;
    public String lastInputText;
    public RoomUserInfoBean secondMicUser;
    public final String actionUnmuteSeat = ResourceUtils.getString(R.string.str_action_mute_seat);
    public final String actionBedSeat = ResourceUtils.getString(R.string.str_action_unlock_seat);

    public final String actionShutUp = ResourceUtils.getString(R.string.str_action_set_manager);
    public final String actionCancelShutUp = ResourceUtils.getString(R.string.str_action_remove_manager);
    public final String actionAddBlack = ResourceUtils.getString(R.string.str_action_block);
    public final String actionRemoveBlack = ResourceUtils.getString(R.string.str_action_report);
    public final String actionKickSeat = ResourceUtils.getString(R.string.str_action_gift);
    public final String actionKickRoom = ResourceUtils.getString(R.string.str_action_multi_open);
    public final String actionSetAdmin = ResourceUtils.getString(R.string.str_action_mute);
    public final String actionCancelAdmin = ResourceUtils.getString(R.string.str_action_companion);
    public final String textCancelSing = ResourceUtils.getString(R.string.str_action_remove_user);
    public final String noticeEndSing = ResourceUtils.getString(R.string.str_action_blacklist);
    public final String actionPassPhoto = ResourceUtils.getString(R.string.str_action_auth_image);
    public final String actionCancelPassPhoto = ResourceUtils.getString(R.string.str_action_revoke_image);
    public final String noticeBgmMicHandup = ResourceUtils.getString(R.string.str_label_leave_seat);
    public boolean hasJoined;
    public CommonMsgDialog confirmDialog;
    public boolean isMaster;
    public boolean isLocked;
    public RoomMsgBean lastMsg;
    public RoomUserInfoBean masterUserInfo;
    public int roomMode;
    public long lastClickTime;
    public long lastPromptTime;
    public RoomSeatBean masterSeat;
    public CommonMsgDialog tipDialog;
    public boolean singSelecting;
    public RoomDiceHistoryStatisticsDialog diceHistoryDialog;
    public final String actionLabel1 = ResourceUtils.getString(R.string.str_action_set_manager);
    public final String actionLabel2 = ResourceUtils.getString(R.string.str_action_remove_manager);
    public final String actionLabel3 = ResourceUtils.getString(R.string.str_action_unfollow);
    public final String actionLabel4 = ResourceUtils.getString(R.string.str_action_block);
    public final String actionLabel5 = ResourceUtils.getString(R.string.str_action_share);
    public final String actionLabel6 = ResourceUtils.getString(R.string.str_action_multi_open);
    public final String actionLabel7 = ResourceUtils.getString(R.string.str_action_mute);
    public final String actionLabel8 = ResourceUtils.getString(R.string.str_action_companion);
    public final String actionLabel9 = ResourceUtils.getString(R.string.str_action_remove_user);
    public final String actionLabel10 = ResourceUtils.getString(R.string.str_action_blacklist);
    public final String actionLabel11 = ResourceUtils.getString(R.string.str_action_open_call_log);
    public final String actionLabel12 = ResourceUtils.getString(R.string.str_action_auth_image);
    public final String actionLabel13 = ResourceUtils.getString(R.string.str_action_revoke_image);
    public final String actionLabel14 = ResourceUtils.getString(R.string.str_label_leave_seat);
    public final String actionLabel15 = ResourceUtils.getString(R.string.str_action_mute_seat);
    public List<RoomMsgBean> msgList = new ArrayList<>();
    // region key, start
    public final String sActionUnfollow = ResourceUtils.getString(R.string.str_action_set_manager);
    public final String sActionFollow = ResourceUtils.getString(R.string.str_action_remove_manager);
    public final String sActionBlock = ResourceUtils.getString(R.string.str_action_unfollow);
    public final String sActionShare = ResourceUtils.getString(R.string.str_action_follow);
    public final String sActionMultiOpenMic = ResourceUtils.getString(R.string.str_action_block);
    public final String sActionAccompany = ResourceUtils.getString(R.string.str_action_share);
    public final String sActionInviteMic = ResourceUtils.getString(R.string.str_action_multi_open);
    public final String sActionManager = ResourceUtils.getString(R.string.str_action_mute);
    public final String sActionCancelManager = ResourceUtils.getString(R.string.str_action_companion);
    public final String sActionRemoveSeat = ResourceUtils.getString(R.string.str_action_remove_user);
    public final String sActionBlacklist = ResourceUtils.getString(R.string.str_action_blacklist);
    public final String sActionOwnerOpenPhoneCall = ResourceUtils.getString(R.string.str_action_open_call_log);
    public final String sActionOwnerOpenPhoneAuth = ResourceUtils.getString(R.string.str_action_auth_image);
    public final String sActionOwnerOpenPhoneRevoke = ResourceUtils.getString(R.string.str_action_revoke_image);
    public final String sActionDownMic = ResourceUtils.getString(R.string.str_label_down_seat);
    public final String sActionLeaveMic = ResourceUtils.getString(R.string.str_label_leave_seat);
    public final String sActionClose = ResourceUtils.getString(R.string.str_action_invite_mic);
    public final String sActionClearMic = ResourceUtils.getString(R.string.str_label_clear_seat);
    public final String sActionOwnerMute = ResourceUtils.getString(R.string.str_room_live_fragment_58);
    public final String sActionOpenMic = ResourceUtils.getString(R.string.str_action_mute_seat);
    public final String sActionComplain = ResourceUtils.getString(R.string.str_label_report);
    public final String sActionLockMic = ResourceUtils.getString(R.string.str_action_lock_seat);
    public final String sActionUnlock = ResourceUtils.getString(R.string.str_label_seat_unlock);

    public boolean isOperationBlocked, isAdminMode;
    public long lastEventTime;
    public RoomWebSocket.RoomStateListener socketListener = new RoomStateWatcher(this);

    /**
     * Labels are resolved once at construction and serve as the command keys in handleSeatAction.
     */
    public final String labelSetAdmin = ResourceUtils.getString(R.string.str_action_set_manager);
    public final String labelCancelAdmin = ResourceUtils.getString(R.string.str_action_remove_manager);
    public final String labelFollow = ResourceUtils.getString(R.string.str_action_unfollow);
    public final String labelUnfollow = ResourceUtils.getString(R.string.str_action_follow);
    public final String labelSendGift = ResourceUtils.getString(R.string.str_action_block);
    public final String labelSwitchCamera = ResourceUtils.getString(R.string.str_action_share);
    public final String labelHoldUser = ResourceUtils.getString(R.string.str_action_multi_open);
    public final String labelChat = ResourceUtils.getString(R.string.str_action_mute);
    public final String labelInviteSeat = ResourceUtils.getString(R.string.str_action_companion);
    public final String labelKickOut = ResourceUtils.getString(R.string.str_action_remove_user);
    public final String labelMention = ResourceUtils.getString(R.string.str_action_blacklist);
    public final String labelBlack = ResourceUtils.getString(R.string.str_action_open_call_log);
    public final String labelMuteChat = ResourceUtils.getString(R.string.str_action_auth_image);
    public final String labelUnmuteChat = ResourceUtils.getString(R.string.str_action_revoke_image);
    public final String labelKickFromSeat = ResourceUtils.getString(R.string.str_label_leave_seat);
    public final String labelSeatManage = ResourceUtils.getString(R.string.str_action_invite_mic);
    public final String labelMute = ResourceUtils.getString(R.string.str_action_mute_seat);
    public final String labelSeatLock = ResourceUtils.getString(R.string.str_action_lock_seat);
    public final String labelIyatoRule = ResourceUtils.getString(R.string.str_action_unlock_seat);

    /**
     * Captured once at construction; later session changes are not picked up.
     */
    public UserInfoBean currentUserInfo = SessionManager.getInstance().getUserInfo();
    public boolean isRequestPending;
    public String roomOwnerId;
    public RoomUserInfoBean roomOwnerUser;
    public int auctionSoundId;

    public List<String> userIdQueue = new ArrayList<>();



    public RoomUserInfoBean mTargetUser;

    public boolean mIsScoreMarked;


    public final String CHANGE_MANAGER = ResourceUtils.getString(R.string.str_action_set_manager);
    public final String REMOVE_MANAGER = ResourceUtils.getString(R.string.str_action_remove_manager);
    public final String ROOM_FOLLOW = ResourceUtils.getString(R.string.str_action_follow);
    public final String SUPPRESS_ROOM = ResourceUtils.getString(R.string.str_action_block);
    public final String SHARE = ResourceUtils.getString(R.string.str_action_share);
    public final String ROOM_MULTI_OPEN = ResourceUtils.getString(R.string.str_action_multi_open);
    public final String BLACKLIST = ResourceUtils.getString(R.string.str_action_blacklist);
    public final String LEAVE_SEAT = ResourceUtils.getString(R.string.str_label_leave_seat);
    public final String lookForFriends = ResourceUtils.getString(R.string.str_action_invite_mic);

    public int mAudioJoinRetryTime;
    public boolean mEffectPlaying;
    public int mSeatMode;
    public int mSofaLevel;
    public int mSingStageIndex;

    public long lastAuctionBidTime;

    public long lastIyatoEnterTime;
    public RoomMsgBean roomMsgBean;
    public String extraInfo;
    public boolean isManager;
    public RoomUserInfoBean myUserInfo;
    public RoomUserInfoBean senderInfo;
    public boolean followHost;

    private static final int MSG_COUNT_LIMIT = 500;
    private static final int MSG_LIST_CLEAR_SIZE = 100;
    /**
     * Volumes must be strictly greater than 10 to count as speaking. Exactly 10 is treated as
     * silent.
     */
    private static final int AUDIO_VOLUME_LIMIT = 10;
    public int seatIndex;
    public boolean keepRoomOnClose;
    public boolean isRequested;
    public CommonMsgDialog commonMsgDialog3;
    public final String itemMute = ResourceUtils.getString(R.string.str_action_set_manager);
    public final String itemUnmute = ResourceUtils.getString(R.string.str_action_remove_manager);
    public final String itemUnfollow = ResourceUtils.getString(R.string.str_action_unfollow);
    public final String itemFollow = ResourceUtils.getString(R.string.str_action_follow);
    public final String itemBlacklist = ResourceUtils.getString(R.string.str_action_block);
    public final String itemRemoveBlacklist = ResourceUtils.getString(R.string.str_action_report);
    public final String itemReport = ResourceUtils.getString(R.string.str_action_share);
    public final String itemKick = ResourceUtils.getString(R.string.str_action_gift);
    public final String itemKickAndBlacklist = ResourceUtils.getString(R.string.str_action_multi_open);
    public final String itemGrantAdmin = ResourceUtils.getString(R.string.str_action_mute);
    public final String itemRemoveAdmin = ResourceUtils.getString(R.string.str_action_companion);
    public final String itemAuthPhoto = ResourceUtils.getString(R.string.str_action_auth_image);
    public final String itemRevokePhoto = ResourceUtils.getString(R.string.str_action_revoke_image);
    public final String itemLuckyNumSet = ResourceUtils.getString(R.string.str_label_down_seat);
    public final String itemLuckyNumClose = ResourceUtils.getString(R.string.str_label_leave_seat);
    public final String itemTarget = ResourceUtils.getString(R.string.str_action_invite_mic);

    /**
     * The static access methods below only forward to an instance member of the given fragment. A
     * null fragment throws a NullPointerException.
     */
    public static void accessUpdateSeatLayout(RoomLiveFragment fragment) {
        fragment.setupSeatLayout();
    }

    public static void accessShowOnlineUserDialog(RoomLiveFragment fragment) {
        fragment.showUserOnlineDialog();
    }

    public static void accessResetLinkState(RoomLiveFragment fragment) {
        fragment.resetLinkState();
    }

    public static void accessUpdateBottomLayout(RoomLiveFragment fragment) {
        fragment.showBottomBar();
    }

    public static void accessShowShareDialog(RoomLiveFragment fragment) {
        fragment.showShareCard();
    }

    /**
     * Returns the fixed "auction" seat bean created at construction, not a seat taken from the
     * seat map.
     */
    public static RoomSeatBean getAuctionSeat(RoomLiveFragment fragment) {
        return fragment.auctionSeat;
    }

    public static void accessShowGiftDialog(RoomLiveFragment fragment) {
        fragment.openGiftDialog();
    }

    public static void accessRefreshRoomRank(RoomLiveFragment fragment) {
        fragment.fetchRoomRank();
    }

    public static boolean isDiceActive(RoomLiveFragment fragment) {
        return fragment.diceActive;
    }

    public static void accessRefreshSeatList(RoomLiveFragment fragment) {
        fragment.refreshSeatUsers();
    }

    /**
     * getDisposables, getCompositeDisposable and getSubscriptions all return the same disposables
     * field. Clearing it through one of them affects the others as well.
     */
    public static io.reactivex.disposables.CompositeDisposable getDisposables(RoomLiveFragment fragment) {
        return fragment.compositeDisposable;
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
        fragment.closeLive(null, true);
    }

    public static io.reactivex.disposables.CompositeDisposable getCompositeDisposable(RoomLiveFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static void accessShowEggs(RoomLiveFragment fragment) {
        fragment.setupEggsView();
    }

    public static void accessUpdateMicState(RoomLiveFragment fragment) {
        fragment.notifyMicState();
    }

    public static boolean accessIsOnSeat(RoomLiveFragment fragment) {
        return fragment.isSelfOnAnySeat();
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
        fragment.checkAuctionState();
    }

    public static io.reactivex.disposables.CompositeDisposable getSubscriptions(RoomLiveFragment fragment) {
        return fragment.compositeDisposable;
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
        fragment.enterTrtcRoom();
    }

    public static void accessLeaveAudioRoom(RoomLiveFragment fragment) {
        fragment.leaveAudioRoom();
    }

    public static void accessInitTrtc(RoomLiveFragment fragment) {
        fragment.initTrtcCloud();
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
        fragment.applyTheme();
    }

    public static void accessUpdateWaitLayout(RoomLiveFragment fragment) {
        fragment.refreshWaitViews();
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
            View layout = LayoutInflater.from(activity).inflate(R.layout.fragment_room_live_3, mSeatGroupView, false);
            layout.setActivated(false);
            mSeatGroupView.attachLayout(layout, roomInfo);
        } else if ("auction".equals(type)) { // 拍卖房
            View layout = LayoutInflater.from(activity).inflate(R.layout.fragment_room_live_3, mSeatGroupView, false);
            layout.setActivated(false);
            mSeatGroupView.attachLayout(layout, roomInfo);
            // Zero means the sound is not loaded yet. Loading only on zero keeps repeated setup
            // from loading the same effect twice. releaseViewIds puts these back to zero so the
            // next setup reloads them.
            if (diceCallCount == 0) {
                diceCallCount = SoundEffectManager.getInstance().loadSound(R.raw.sound_dice_call_count_6);
            }
            if (auctionId == 0) {
                auctionId = SoundEffectManager.getInstance().loadSound(R.raw.sound_auction_id_5);
            }
        } else if ("iyato".equals(type)) {
            View layout = LayoutInflater.from(activity).inflate(R.layout.fragment_room_live_5, mSeatGroupView, false);
            layout.setActivated(false);
            mSeatGroupView.attachLayout(layout, roomInfo);
            if (diceScore == 0) {
                diceScore = SoundEffectManager.getInstance().loadSound(R.raw.sound_dice_score_5);
            }
            if (diceCallCount2 == 0) {
                diceCallCount2 = SoundEffectManager.getInstance().loadSound(R.raw.sound_dice_call_count_2_5);
            }
        } else if ("wedding".equals(type)) {
            View layout = LayoutInflater.from(activity).inflate(R.layout.fragment_room_live_6, mSeatGroupView, false);
            layout.setActivated(false);
            mSeatGroupView.attachLayout(layout, roomInfo);
        } else if ("dice".equals(type)) { // 骰子房
            SeatDiceLayout layout = new SeatDiceLayout(activity);
            layout.setActivated(false);
            layout.setReadyListener(this::toggleReady);
            layout.setInviteListener(this::showShareCard);
            layout.setDiceNameListener(this::showDiceSetting);
            layout.setMasterSeatListener(this::onSeatClick);
            layout.setSeatClickListener(this::onSeatClick);
            // The dice layout is bound only when a seat is already selected. Otherwise it is
            // attached unbound.
            if (selectedSeat != null) {
                layout.setMasterSeat(selectedSeat, roomInfo);
            }
            mSeatGroupView.attachLayout(layout, roomInfo);
        } else if (roomInfo.isBedMode()) {
            View layout = LayoutInflater.from(activity).inflate(R.layout.fragment_room_live_4, mSeatGroupView, false);
            layout.setActivated(false);
            mSeatGroupView.attachLayout(layout, roomInfo);
        } else if (roomInfo.isCpBedMode()) {
            SeatBedCpLayout layout = new SeatBedCpLayout(activity);
            layout.setClickListener(this::onSeatClick);
            layout.setActivated(false);
            if (selectedSeat != null) {
                layout.bind(selectedSeat, roomInfo, isOwner);
            }
            mSeatGroupView.attachLayout(layout, roomInfo);
        } else { // 聊天房
            View layout = LayoutInflater.from(activity).inflate(R.layout.fragment_room_live_2, mSeatGroupView, false);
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
        return isMaster && !isMicSelected();
    }

    /**
     * 检查幸运数字的间隔
     */
    public final void checkLuckyNumber() {
        // Lucky number requests are rate-limited to one per 6 * 1000 = 6000 ms against
        // lastBlindDateTime. Calls inside that window only show a toast.
        if ((System.currentTimeMillis() - lastBlindDateTime) < 6 * 1000) {
            showToastRes(R.string.str_room_live_fragment_88);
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
        // roomOwnerInfo must be set before this dialog is shown.
        accompanyGiftDialog.setRoomOwnerId(roomOwnerInfo.get_id());
        accompanyGiftDialog.setValueCallback(this::onCompanionGiftClick);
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
            bgmDialog.setPlayMusicInfo(musicInfo);
        }
    }

    public final void showBgmDialog() {
        // The dialog is built once, but control, music and admin state are pushed again on every
        // show.
        if (bgmDialog == null) {
            initBgmDialog();
        }

        bgmDialog.setCanPick(isMaster);
        bgmDialog.setPlayMusicInfo(roomInfo.getMusicInfoCompat());
        bgmDialog.setManageable(isAdmin);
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
        bigEmojiDialog.setSendEnabled(isMaster && !isChatRestricted());
        bigEmojiDialog.show();
    }

    public final void refreshMiaiLayout() {
        View layout = mSeatGroupView.getLayout();
        // Layouts other than SeatMiaiLayout are left untouched.
        if (layout instanceof SeatMiaiLayout) {//相亲嘉宾更新
            ((SeatMiaiLayout) layout).refreshState(roomInfo, isOwner, roomInfo.getMarryMatchUsers(), mSeatGroupView.getDatas());
        }
    }

    public final void showBroadcastDialog() {
        RoomBroadcastDialog dialog = new RoomBroadcastDialog(activity);
        dialog.setCallback(new BroadcastSendCallback(this, dialog));
        dialog.show();
    }

    public final void loadCurrentUser() {
        // The owner skips this. Other users update mic state from the seat found by their own id.
        if (isLoveRoom) return;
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
                clearTrueWords();
            }
        }
    }

    public final void showDicePunishDialog() {
        // Outside dice mode no punish dialog is shown.
        if (!isDiceRoom()) return;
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
            compositeDisposable.add(observeSeatList().subscribe(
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
        RoomExitDialog dialog = new RoomExitDialog(activity, roomId, !isLoveRoom, true);
        dialog.setDismissCallback(new RoomExitDialogCallback(this));
        dialog.setImageSelected(isDiceMode);
        dialog.setMuteVisible(true);
        dialog.show();
    }

    public final void leaveAudioRoom() {
        // exitRoom runs only after a join was recorded. The flag is reset in every case, so
        // repeated calls do nothing further.
        if (trtcCloud != null && audioRoomJoined) {
            trtcCloud.exitRoom();

            Logger.log("leaveAudioRoom");
        }
        audioRoomJoined = false;
    }

    public void showFloatWindow() {
        Logger.log("showFloatWindow1");
        // The float window needs roomOwnerInfo's head, so it is skipped when roomOwnerInfo is null,
        // the room is closed or isAuctionBlocked is set.
        if (!closed && !isAuctionBlocked && roomOwnerInfo != null)
            FloatWindowManager.getInstance().showLiveCover(roomOwnerInfo.getHead());
    }

    public final void toggleMicControl() {
        if (!isOwner)
            return;

        RoomInfo info = new RoomInfo();
        // The requested value is the opposite of the current roomInfo flag, as "0" or "1".
        info.setMicCtr(roomInfo.isMicCtr() ? "0" : "1");
        roomPresenter.updateRoomInfo(info);

        // The new state is read from the request object, not from roomInfo, because roomInfo has
        // not been changed here.
        if (info.isMicCtr()) {
            addChatMessage(RoomMsgBean.createNoticeMsg("麦控功能已经打开，您可以通过点击麦位的头像控制打开麦克风权限或者关闭麦克风权限。（通过麦控功能，您可以控制房间内的发言顺序或者发言权限，打开麦控后除了管理员之外其他人员都处于闭麦状态）", selfUserInfo));

            // The mic control guide is updated only while the preference says it has not been
            // shown.
            if (!AppPrefs.getInstance().isMicControlGuideShown())
                updateMicControlGuide();
        }

        headerHolder.mTvSeatControl.setSelected(info.isMicCtr());
    }

    public final void clearNoticeText() {
        showInputWindow("", false);
    }

    public final void toggleSeatMute() {
        // Any exception while toggling is printed and the toggle is dropped.
        try {
            RoomSeatBean self = getSelfSeat();
            if (RoomSeatBean.hasOccupancy(self)) {
                // A mute set by an admin cannot be lifted from the seat holder's side; only a
                // toast is shown.
                if (self.isMuteWithAdmin()) {
                    showToastRes(R.string.str_room_live_fragment_108);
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
        showSimpleDialog(getString(R.string.str_music_home_page_listener_3), ResourceUtils.getString(R.string.str_room_live_fragment_56), () -> {
            // The end time is stamped when the user confirms, before the next-step command is
            // sent.
            auctionEndTime = System.currentTimeMillis();
            roomPresenter.blindDateNextStep(currentUser.get_id());
        });
    }

    public final void refreshLinkSeatView() {
        // The owner or an admin always gets the link area. Others get it only while linking is
        // open; otherwise the whole area is hidden.
        if ((isOwner || isAdmin) || !roomInfo.isCloseLink()) {
            if (RoomSeatBean.hasOccupancy(radioSeat)) {
                mLayoutWaitLinking.setVisibility(View.VISIBLE);
                mLayoutLinkWait.setVisibility(View.GONE);
                mIvLinkingAvatar.setHeadInfo(radioSeat.getUser().getHead(), radioSeat.getUser().getHeadFrame());
                // The owner, and anyone who is not the linked user, see the connected state with
                // the queue size. The linked user sees the hang-up hint with a zeroed timer.
                if (isOwner || !RoomSeatBean.equalsUser(radioSeat, selfUserInfo.get_id())) {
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
                if (isOwner || isAdmin) {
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
        isLoveRoom = getArguments().getBoolean("EXTRA_ROOM_IS_LOVE", false);
        // The love-room extras are read only when EXTRA_ROOM_IS_LOVE was true; otherwise
        // micUserList and currentTitle stay null.
        if (isLoveRoom) {
            String userListJson = getArguments().getString("EXTRA_ROOM_LOVE_USER");
            micUserList = gson.fromJson(userListJson, new RoomUserListTypeToken(this).getType());
            currentTitle = getArguments().getString("EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID");
        }

        // Each emission of the room state fetches this user's room info again. selfUserInfo is
        // assigned before setActive and onSelfInfoLoaded, so both already see the new value.
        compositeDisposable.add(RoomRouter.getInstance().waitForInactive().flatMap((Function<Boolean, ObservableSource<RoomUserInfoBean>>) b1 -> {
            return RoomRemoteManager.getInstance().getUserInfo(roomId, currentUser.get_id());
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            selfUserInfo = bean;
            myUserInfo = bean;
            RoomRouter.getInstance().setActive(true);
            setupRoomUi();
        }));
    }

    public final void showLotteryDialog() {
        if (lotteryDialog == null) {
            // The lottery dialog is created once and reused.
            lotteryDialog = new RoomLotteryDialog(activity, roomPresenter::runLottery);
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
            refreshAuctionSeat();
        }
    }

    public final void showLoveDialog() {
        List<String> ids = new ArrayList<>();
        // roomOwnerInfo must be non-null here.
        ids.add(roomOwnerInfo.get_id());

        RoomLoveDialog roomLoveDialog = new RoomLoveDialog(activity, (InviterUser, InviteUser) ->
                compositeDisposable.add(RoomRemoteManager.getInstance()
                        .openLoveRoom(InviterUser.get_id(), InviterUser.getNickname())
                        .subscribe(c -> {
                            List<RoomUserInfoBean> hosts = new ArrayList<>();
                            hosts.add(InviterUser);
                            hosts.add(InviteUser);
                            // The invite is sent twice with the same host list, once with each
                            // host's id.
                            RoomCommandSender.sendUserList(c.getRoomId(), hosts, InviterUser.get_id());
                            RoomCommandSender.sendUserList(c.getRoomId(), hosts, InviteUser.get_id());
                            addChatMessage(RoomMsgBean.createInviteReplyMsg("情侣房已开通，等待成员进入"));
                        }, (io.reactivex.functions.Consumer<Throwable>) this::showError)));
        roomLoveDialog.setArgs(roomId, ids);

        roomLoveDialog.show();
    }

    public final void showSeatResetConfirm() {
        if (isOwner)
            showSimpleDialog(getString(R.string.str_music_home_page_listener_2), getString(R.string.str_room_live_fragment_56), this::cancelAuction);
    }

    public final void showLuckyNumDialog() {
        new RoomLuckyNumDialog(activity)
                .setInitialSetting(roomInfo.getLuckyNumSetting())
                .setResultCallback(s -> roomPresenter.sendLuckyNumber(s))
                .setCancelCallback(this::checkLuckyNumber)
                .show();
    }

    public boolean isMicSelected() {
        // The master mic button is used only when isOwner is set and isLoveRoom is not; every other
        // case reads the audience mic button.
        return isOwner && !isLoveRoom ? mIvBottomMasterMic.isSelected() : mIvBottomAudienceMic.isSelected();
    }

    public final void confirmAuctionCancel() {
        // Cancelling is offered only while the seat is occupied and has auction data.
        if (!RoomSeatBean.hasOccupancy(auctionSeat) || auctionSeat.getAuctionData() == null)
            return;
        showSimpleDialog(getString(R.string.str_room_live_fragment_69), ResourceUtils.getString(R.string.str_room_live_fragment_56), () -> cancelAuction());
    }

    public final void showLuckyZodiacDialog() {
        LuckyZodiacDialog dialog = new LuckyZodiacDialog(activity);
        dialog.setTargetUserId(roomId);
        dialog.setCountListener(integer -> {
            // The callback can arrive after the activity is gone, so no message is sent then.
            if (activity.isDestroyed())
                return;

            postRoomMessage(RoomMsgBean.createLuckyZodiacBuyMsg(integer, selfUserInfo), false);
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

                holder.mTvAuctionNickName.setVipInfo(userInfoBean.getNickname(), userInfoBean.getVip());
                holder.mTvAuctionNickName.setSelected(userInfoBean.isWoman());
                holder.mIvAuctionAvatar.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());
                holder.mLayoutAuctionSeat.setBackgroundResource(R.mipmap.ic_room_live_fragment_60);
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
                        compositeDisposable.add(GiftCache.getInstance().observeById(auctionData.getGiftId())
                                .subscribe(c -> {
                                    ImageLoader.load(activity, ImageUrlUtils.getGiftImageUrl(c.getImg()), holder.mIvAuctionTopGift);

                                    if (auctionWin != null && auctionWin.getUserData() != null && !TextUtils.isEmpty(auctionWin.getUserData().get_id())) {
                                        // The bid value is the leading count times the item's coin
                                        // price, e.g. 10 × 52 = 520 plays the smaller effect and
                                        // 100 × 52 = 5200 the larger. The larger threshold is
                                        // tested first so only one effect plays.
                                        int gold = auctionWin.getNowCount() * c.getCoin();
                                        if (gold >= 5200)
                                            holder.playSvga("room_auction_5200");
                                        else if (gold >= 520)
                                            holder.playSvga("room_auction_520");
                                    }
                                }));
                    else if (!TextUtils.isEmpty(auctionData.getMagicItemId()))
                        compositeDisposable.add(CardConfigRepository.getInstance().observeById(auctionData.getMagicItemId()).subscribe(c -> {
                            ImageLoader.load(activity, ImageUrlUtils.getMagicItemImageUrl(c.getImg()), holder.mIvAuctionTopGift);

                            if (auctionWin != null && auctionWin.getUserData() != null && !TextUtils.isEmpty(auctionWin.getUserData().get_id())) {
                                int gold = auctionWin.getNowCount() * c.getCoin();
                                if (gold >= 5200)
                                    holder.playSvga("room_auction_5200");
                                else if (gold >= 520)
                                    holder.playSvga("room_auction_520");
                            }
                        }));


                    // The end button is shown only to isOwner in time mode "1". INVISIBLE keeps
                    // its layout space.
                    if (isOwner && TextUtils.equals(roomInfo.getAuctionTimeMode(), "1"))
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
                    holder.mTvAuctionTopUser.setVipInfo(auctionWin.getUserData().getNickname(), 0);
                    holder.mIvAuctionTopAvatar.setOnClickListener(view -> showUserInfoDialog(auctionWin.getUserData().get_id()));
                    ViewUtils.show(holder.mLayoutAuctionTopGift);
                } else {
                    holder.mIvAuctionTopAvatar.setHeadInfo("", "");
                    holder.mTvAuctionTopUser.setVipInfo("", 0);
                    ViewUtils.hide(holder.mLayoutAuctionTopGift);
                }
            } else {
                // A free seat shows either the locked state or the waiting state. Every occupant
                // view and the countdown are cleared, so nothing from a previous holder remains.
                if (auctionSeat.isLock()) {
                    holder.mIvAuctionSofa.setImageResource(R.mipmap.ic_room_live_fragment_49);
                    holder.mTvAuctionContent.setText("麦位已锁");
                } else {
                    holder.mIvAuctionSofa.setImageResource(R.mipmap.ic_seat_index_9);
                    holder.mTvAuctionContent.setText("等待上麦");
                }
                holder.mTvAuctionNickName.setVipInfo("", 0);
                holder.mIvAuctionMuted.setVisibility(View.INVISIBLE);

                ViewUtils.hide(holder.mIvAuctionAvatar);
                ViewUtils.hide(holder.mTvAuctionNickName);
                ViewUtils.hide(holder.mLayoutAuctionLight);
                ViewUtils.hide(holder.mTvAuctionAction);
                ViewUtils.hide(holder.mTvAuctionEnd);
                holder.mIvAuctionTopAvatar.setHeadInfo("", "");
                holder.mTvAuctionTopUser.setVipInfo("", 0);
                ViewUtils.hide(holder.mLayoutAuctionTopGift);

                holder.mLayoutAuctionSeat.setBackgroundColor(Color.TRANSPARENT);
                holder.mTvAuctionTopCountDown.setText("");
                holder.mIvAuctionTopCountDown.setVisibility(View.INVISIBLE);
                holder.mTvOvertime.setVisibility(View.INVISIBLE);

                holder.mSeatLiaoView.reset();
                holder.stopAuction();
            }
        }
    }

    public final void showMagicVoiceDialog() {
        // The dialog is built once and keeps the trtcCloud it was given at that point.
        if (magicVoiceDialog == null) {
            magicVoiceDialog = new RoomMagicVoiceDialog(activity, trtcCloud);
            magicVoiceDialog.setCallback((code) -> postRoomMessage(RoomMsgBean.createEffectNotify(code, selfUserInfo), false));
        }

        boolean locked = isOwner && !isLoveRoom ? mIvBottomMasterMic.isSelected() : mIvBottomAudienceMic.isSelected();
        magicVoiceDialog.setVolumeLocked(locked);
        // Voice effects are enabled for isOwner or a user on a mic. Voice changing is enabled
        // only in rooms of type "chat".
        magicVoiceDialog.setVoiceEffectEnabled(isOwner || isOnMic);
        magicVoiceDialog.setChangeVoiceEnabled(TextUtils.equals(roomInfo.getType(), "chat"));
        magicVoiceDialog.show();
    }

    public final boolean isFreeTimeExpired() {
        // The isOwner user is never treated as out of free time.
        if (isOwner)
            return false;

        // durationLimitSec is scaled to milliseconds with a long multiplier so the product cannot
        // overflow int, e.g. 60 gives 60000L; the server time is compared against that value
        // directly.
        return SessionManager.getInstance().getServerTime() > durationLimitSec * 1000L;
    }

    public final void showAuctionCountdown() {
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            RoomLiveHeaderAuctionHolder headerAuctionHolder = (RoomLiveHeaderAuctionHolder) headerHolder;
            headerAuctionHolder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
            headerAuctionHolder.mTvAuctionAction.setVisibility(View.INVISIBLE);
            headerAuctionHolder.mTvAuctionCountDown.setText("即将开始");
            headerAuctionHolder.mTvAuctionCountDown.setTextSize(12);
            // The overtime label is shown only to the owner when the auction time mode is "2". The
            // end button below appears only when the mode is "1".
            headerAuctionHolder.mTvOvertime.setVisibility(isOwner && TextUtils.equals(roomInfo.getAuctionTimeMode(), "2") ? View.VISIBLE : View.INVISIBLE);

            ViewUtils.show(headerAuctionHolder.mLayoutAuctionCountDown);
            // 每秒一次，共 5 次，倒数 5..1
            super.compositeDisposable.add(
                    Observable.interval(1L, TimeUnit.SECONDS)
                            .take(5)
                            .map(aLong -> 5 - aLong)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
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
                                    if (isOwner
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
            auctionWaitDialog = new RoomAuctionWaitDialog(super.activity, isOwner, roomOwnerInfo.get_id());
        }
        auctionWaitDialog.setRequestListener(view -> showAuctionSettingDialog());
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
        auctionWaitDialog.setCanRequest(!isOwner && !RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id()));
        auctionWaitDialog.setPauseEnabled(isOwner);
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
        showToast(ResourceUtils.getString(R.string.str_room_live_fragment_71));
    }

    public final void initDiceCallPointView() {
        // The view is created and added to mLayoutEffects only once. Later calls do nothing.
        if (diceCallPointView == null) {
            diceCallPointView = new RoomDiceMultiCallPointView(super.activity);
            diceCallPointView.setListener(new DicePointCallback(this));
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
        showToast(ResourceUtils.getString(R.string.str_room_live_fragment_71));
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
        if (isDiceStarted()) {
            showDicePunishDialog();
        } else {
            if (isOwner || isAdmin) {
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
                .setTitle(getString(R.string.str_room_live_fragment_41))
                .setContent(getString(R.string.str_room_live_fragment_40))
                .setShowCloseIcon(true)
                .setCancelText(getString(R.string.str_room_live_fragment_12))
                .setConfirmText(getString(com.netease.nim.uikit.R.string.open));
        dialog.setDismissCallback((CustomAlertDialog.OnConfirmListener) () -> sendHeartGameStart(true));
        dialog.show();
    }

    public final boolean isSingStarted() {
        return !TextUtils.equals(roomInfo.getSingStage(), "ready");
    }

    public final void showDiceSetting() {
        // Same rule as the punish setting: edits are allowed only for the owner or an admin while
        // dice is not playing.
        if (isDiceStarted()) {
            new RoomDiceSettingViewDialog(super.activity)
                    .setDiceSetting(roomInfo.getDiceSetting())
                    .show();
        } else {
            if (isOwner || isAdmin) {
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
        if (!isOwner) return;
        // Stage 0 starts the blind date with no cooldown check. Every later stage is blocked while
        // isInActionCooldown() is true.
        if (roomInfo.getBlindDateCurrentStage() == 0) {
            startBlindDate();
        } else if (roomInfo.getBlindDateCurrentStage() == 4) {
            if (isInActionCooldown()) return;
            List<String> seatIds = getOnlineSeatUserIds();
            // In stage 4, more than one lit guest blocks advancing. The toast tells the chooser to
            // reduce the lit guests to one or zero.
            if (seatIds.size() > 1) {
                showToast(String.format("当前有%d位嘉宾留灯，请%s神灭掉不喜欢的嘉宾，留下一个自己喜欢的，或者全部灭灯遗憾离场。",
                        seatIds.size(), roomInfo.getBlindDateMode() == 0 ? "女" : "男"));
            } else {
                sendSeatReset();
            }
        } else if (roomInfo.getBlindDateCurrentStage() == 5) {
            if (isInActionCooldown()) return;
            showSimpleDialog(getString(R.string.str_room_live_fragment_33), getString(R.string.str_room_live_fragment_56), () -> {
                // Setting auctionEndTime to 0 makes the elapsed time huge, so no cooldown is in
                // effect right after this step.
                auctionEndTime = 0;
                roomPresenter.blindDateNextStep(currentUser.get_id());
            });
        } else {
            if (isInActionCooldown()) return;
            sendSeatReset();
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
        handleSeatUpdate("god", godSeat);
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
            showToastRes(R.string.str_room_live_fragment_16);
            return true;
        }
        return false;
    }

    public final void showGoddessAuctionDialog() {
        if (auctionWaitDialog == null) {
            auctionWaitDialog = new RoomAuctionWaitDialog(super.activity, isOwner, roomOwnerInfo.get_id());
        }
        auctionWaitDialog.setRequestListener(view -> {
            // Only users whose gender matches the mode may join the queue. Goddess mode requires
            // isWoman() to be true, and the other mode requires it to be false.
            if (roomInfo.isGoddessMode() != currentUser.isWoman()) {
                showToast(String.format(getString(R.string.str_room_live_fragment_27),
                        ResourceUtils.getString(roomInfo.isGoddessMode() ? R.string.str_room_live_fragment_38 : R.string.str_room_live_fragment_55)));
                return;
            }
            roomPresenter.joinBlindDateQueue();
        });
        auctionWaitDialog.setQueueCallback((ValueCallback<List<RoomAuctionQueue>>) value -> headerHolder.onStateChanged(value.size()));
        auctionWaitDialog.setAuctionInfo(roomId, roomInfo, godSeat);
        // Same rule as the auction queue, but checked against the god seat.
        auctionWaitDialog.setCanRequest(!isOwner && !RoomSeatBean.equalsUser(godSeat, currentUser.get_id()));
        auctionWaitDialog.show();
    }

    public final void showRoomSetting() {
        // Does nothing when isLoveRoom is set.
        if (isLoveRoom) return;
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
                    showToastRes(R.string.str_room_live_fragment_17);
                    return;
                }
                // Outside the "ready" stage, a sing room cannot change while either sing seat is
                // occupied.
                if (inSing && !TextUtils.equals(roomInfo.getSingStage(), "ready")) {
                    // 非准备阶段禁止切换房间
                    if (RoomSeatBean.hasOccupancy(singSeat1) || RoomSeatBean.hasOccupancy(singSeat2)) {
                        showToastRes(R.string.str_room_live_fragment_94);
                        return;
                    }
                }
                if (isIyatoRoom()) {
                    if (info.getType() != null &&
                            !info.getType().equals("iyato") &&
                            RoomSeatBean.hasOccupancy(godSeat)) {
                        showToastRes(R.string.str_room_live_fragment_19);
                        return;
                    }
                    // This branch handles a mode change without a type change. It is refused once
                    // the blind date has started. Otherwise the update waits for confirmation, and
                    // the return below skips the auto-seat and general update steps.
                    if (info.getType() == null && info.getBlindDateMode() != null && !info.getBlindDateMode().equals(roomInfo.getBlindDateMode())) {
                        if (isIyatoRoom() && roomInfo.getBlindDateCurrentStage() > 0) {
                            showToastRes(R.string.str_room_live_fragment_49);
                            return;
                        }
                        showSimpleDialog(String.format(getString(R.string.str_room_live_fragment_50),
                                        getString(info.getBlindDateMode() == 0 ? R.string.str_room_live_fragment_106 :
                                                R.string.str_room_live_fragment_57)),
                                getString(R.string.str_room_live_fragment_102), () -> {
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
        settingDialog.setRoomData(roomBean.get_id(), roomOwnerInfo, roomInfo);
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
        Logger.log("加入语音房间成功");
        trtcCloud.getAudioEffectManager().enableVoiceEarMonitor(false);
        // Volume events are reported every 1000 ms.
        trtcCloud.enableAudioVolumeEvaluation(1000);
        // Remote audio stays muted while in dice mode.
        trtcCloud.muteAllRemoteAudio(isDiceMode);
    }

    public final void showRoomSettingItem() {
        // A new dialog is built on every call, replacing the previous instance. A VIP level above
        // zero counts as VIP.
        settingItemDialog = new RoomSettingItemDialog(super.activity, isOwner,
                roomOwnerInfo.getVip() > 0, isLoveRoom, settingItemListener);
        settingItemDialog.buildItems(roomInfo, !isOwner && !isAdmin,
                isSelfOnSeat(), micEnabled, isGameEnabled);
        settingItemDialog.show();
    }

    public final void enterTrtcRoom() {
        // Once the join has succeeded, repeated calls return without requesting a new signature.
        if (audioRoomJoined) {
            return;
        }
        // Touch interception on the bottom bar is turned off before the signature request returns.
        mLayoutBottom.setInterceptAll(false);
        super.compositeDisposable.add(
                RoomRemoteManager.getInstance().getTxSig().subscribe(responseBean -> {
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
        sendMountEnter();
        // Non-owners send the normal enter message. The owner instead posts a text line with their
        // own nickname.
        if (!isLoveRoom) {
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
        if (!isOwner) {
            if (super.activity instanceof RoomLiveActivity) {
                ((RoomLiveActivity) super.activity).setSlideEnabled(true);
            }
        }
        // This returns the user to listener state: background music reset, local audio muted, mic
        // button shown and audience mic hidden.
        resetBgm();
        setAudioMute(true);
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

    //界面显示
    public final void refreshSeatView() {
        // The header is always updated. The seat layout is bound only when it has the type
        // expected for the room: dice layout for dice rooms, CP bed layout for CP bed mode.
        this.headerHolder.updateSeat(this.selectedSeat);
        if (TextUtils.equals(this.roomInfo.getType(), "dice")) {
            // 骰子房
            View childAt = this.mSeatGroupView.getLayout();
            if (childAt instanceof SeatDiceLayout) {
                ((SeatDiceLayout) childAt).setMasterSeat(this.selectedSeat, this.roomInfo);
            }
        } else if (this.roomInfo.isCpBedMode()) {
            View childAt = this.mSeatGroupView.getLayout();
            if (childAt instanceof SeatBedCpLayout) {
                ((SeatBedCpLayout) childAt).bind(this.selectedSeat, this.roomInfo, this.isOwner);
            }
        }
    }

    //查看积分（歌房）
    public final void showSingScoreLog() {
        RoomSingScoreLogDialog dialog = new RoomSingScoreLogDialog(super.activity);
        // Picking a user in the score log opens that user by id.
        dialog.setUserSelectListener(user -> showUserInfoDialog(user.get_id()));
        dialog.setRoomId(this.roomId)
                .setSkipFirst(isScoreMarkEnabled && !isSingStarted())
                .show();
    }

    // 被踢出房间
    public final void handleKickedOut() {
        AppLogger.getInstance().info("Live", "kickOutObserver：被踢出房间：" + this.roomId);
        // The guard is checked inside the posted task, not before posting, so a view destroyed in
        // between still stops it.
        runOnUiThread(() -> {
            if (this.heartGameOn) {
                return;
            }
            // If the fragment was paused, the live activity is brought back to the front before
            // the notice dialog is shown.
            restartLiveActivity();
            closeLive((ValueCallback<Boolean>) null, false);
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
        closeLive((ValueCallback<Boolean>) null, false);
        // The finish dialog is built once and reused. It cannot be cancelled, so confirming it,
        // which finishes the activity, is the only way out.
        if (finishDialog == null) {
            finishDialog = new CommonMsgDialog(super.activity);
            finishDialog.setCancelable(false);
            finishDialog.setCanceledOnTouchOutside(false);
            finishDialog.setContent(ResourceUtils.getStringRes(R.string.str_room_wait_dialog_callback));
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
        showAlertDialog(getString(R.string.str_room_live_fragment_62),
            getString(R.string.str_room_live_fragment_13),
                () -> {
                    refreshSeatUsers();
                    // The first choice refreshes seat users and destroys the shared TRTC instance.
                    TRTCCloud.destroySharedInstance();
                },
                getString(R.string.str_room_live_fragment_14),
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
                        openGameSetting(type);
                        return;
                    }
                    // An occupied special seat blocks the switch with a toast. The auction seat is
                    // checked first, then the god seat, then either sing seat.
                    if (isAuctionRoom() && RoomSeatBean.hasOccupancy(this.auctionSeat)) {
                        showToastRes(R.string.str_room_live_fragment_17);
                        return;
                    }
                    if (isIyatoRoom() && RoomSeatBean.hasOccupancy(this.godSeat)) {
                        showToastRes(R.string.str_room_live_fragment_19);
                        return;
                    }
                    if (isSingRoom() && (RoomSeatBean.hasOccupancy(this.singSeat1) || RoomSeatBean.hasOccupancy(this.singSeat2))) {
                        showToastRes(R.string.str_room_live_fragment_22);
                        return;
                    }
                    // A running dice game or a god room only needs confirmation; the switch goes
                    // ahead when the user confirms.
                    if (isDiceStarted()) {
                        showSimpleDialog(getString(R.string.str_room_live_fragment_20),
                                getString(R.string.str_room_live_fragment_56),
                                () -> switchRoomType(type));
                        return;
                    }
                    if (isIyatoRoom()) {
                        showSimpleDialog(getString(R.string.str_room_live_fragment_18),
                                getString(R.string.str_room_live_fragment_56),
                                () -> switchRoomType(type));
                        return;
                    }
                    switchRoomType(type);
                }).show();
    }

    public final void showAuctionWaitDialog2() {
        // The dialog is cached, so the owner flag and user id passed to its constructor are those
        // from first creation. The listeners and room data below are set again on every show.
        if (this.auctionWaitDialog == null) {
            this.auctionWaitDialog = new RoomAuctionWaitDialog(
                    super.activity, this.isOwner, this.roomOwnerInfo.get_id());
        }
        RoomAuctionWaitDialog auctionDialog = this.auctionWaitDialog;
        auctionDialog.setRequestListener(v -> this.roomPresenter.joinSingerQueue());
        // The header state is updated with the queue length, for example 3 for a queue of three
        // entries.
        auctionDialog.setQueueCallback((ValueCallback<List<RoomAuctionQueue>>) list -> this.headerHolder.onStateChanged(list.size()));
        auctionDialog.setAuctionInfo(this.roomId, this.roomInfo, this.singSeat1);
        // Only a non-owner who is on neither sing seat may ask to join the queue.
        boolean canRequest = !this.isOwner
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
                showUserInfoDialog(user.get_id());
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
        if (!this.isOwner && !this.isAdmin && this.roomInfo.isMicApply()) {
            return;
        }
        // A new dialog is built each time the online user list arrives. It is tied to the
        // fragment's disposables, so teardown drops a pending fetch.
        super.compositeDisposable.add(observeSeatList().subscribe(userList -> {
            this.waitDialog = new RoomWaitDialog(super.activity);
            this.waitDialog.setSeatListener(new RoomWaitDialogCallback(this));
            this.waitDialog.setWaitListener(new RoomWaitActionCallback(this));
            this.waitDialog.setRoomData(this.roomId, userList, this.isOwner,
                    this.isAdmin, this.roomInfo.isMicApply(), this.roomInfo, this.radioSeat);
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
        if (this.isLoveRoom) {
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
        if (!isOwner && !isAdmin && !roomInfo.isMicApply() && getSelfSeat() != null && roomInfo.getSeatWaitUserCount() <= 0) {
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
        if (!isOwner) {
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
                super.activity, theme -> roomPresenter.changeBackground(roomInfo.getType(), theme.getKey()));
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
            postRoomMessage(message, false);
        }else if(requestCode == 1003){
            // Request 1003 handles missing data itself: no data, or a picked item with no path,
            // ends in the failure toast below.
            if (data !=null){
                ImageItem selectedItem = MediaPicker.obtainResult(data).get(0);
                if(selectedItem !=null && !TextUtils.isEmpty(selectedItem.getPath())){
                    String path = selectedItem.getPath();
                    Logger.debug("pic:选择图片："+path);
                    // gif 图片有大小限制
                    if(TextUtils.equals("gif", FileUtil.getExtensionName(path)) &&
                            FileUtils.fileSize(path) >= 2048L){
                        ToastUtils.showResource(R.string.str_room_live_fragment_80);
                        return;
                    }
                    sendPictureMsg(path);
                    return;
                }
            }
            ToastUtils.showResource(R.string.str_room_live_fragment_72);
        }
    }

    public void onAudienceClicked(View view){
        // Any exception from a button action is logged and swallowed, so one failing panel does
        // not crash the room.
        try{


        switch (view.getId()) {
            //背景音乐
            case R.id.layout_bottom_audience_bgm:
                showBgmDialog();
                break;
            case R.id.iv_bottom_audience_mic_hand:{
                // The emoji is sent to the room and also shown locally right away for the sender.
                sendBigEmojiMsg("1","room_emoji38");
                RoomMsgBean message = new RoomMsgBean();
                message.setEmojiId("room_emoji38");
                showBigEmoji(message, currentUser.get_id());
                return;
            }
            case R.id.iv_bottom_audience_big_emoji:
                // A chat-banned account is ignored without feedback, while a speech ban in this
                // room shows a toast.
                if(SessionManager.getInstance().isChatBanned()){
                    return;
                }else if(bannedSpeech){
                    showToastRes(R.string.str_room_live_fragment_107);
                    return;
                }
                showBigEmojiDialog();
                break;
            case R.id.iv_bottom_audience_gift:
                openGiftDialog();
                break;
            //变声模式
            case R.id.iv_bottom_audience_magic_voice:
                showMagicVoiceDialog();
                break;
            //静音
            case R.id.iv_bottom_audience_mic:
                toggleSeatMute();
                break;
            //设置面板
            case R.id.iv_bottom_audience_admin:
                showRoomSettingItem();
                break;
            case R.id.et_bottom_audience_input:
                // The chat input does not open for a chat-banned account on the audience bar. The
                // master bar below has no such check.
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
        return createView(inflater,container, R.layout.fragment_room_live);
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
            this.isLoveRoom = false;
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
            case R.id.layout_bottom_master_mic:{
                showBgmDialog();
                break;
            }
            case R.id.iv_bottom_master_big_emoji:{
                showBigEmojiDialog();
                break;
            }
            case R.id.iv_bottom_master_gift:{
                openGiftDialog();
                break;
            }
            case R.id.iv_bottom_master_magic_voice:
                showMagicVoiceDialog();
                break;
            case R.id.iv_bottom_master_msg:
                clearNoticeText();
                break;
            //静音
            case R.id.iv_bottom_master_mic:
                toggleSeatMute();
                break;
            //设置面板
            case R.id.iv_bottom_master_more:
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

    public void onViewClicked(View v) {
        try {
            switch(v.getId()) {
                case R.id.btn_preview_set:
                    applyTheme();
                    break;
                case R.id.btn_preview_close:
                    showRoomView();
                    break;
                case R.id.layout_wait:
                    showWaitDialog();
                    break;
                default:break;
            }
        } catch (Exception e) {
            // Any exception from a click is reported and logged instead of being passed on, so a
            // failing click handler leaves the fragment running.
            Logger.log(e);
            AppLogger.getInstance().logError("Live" ,"onViewClicked ", e);
        }
    }

    public void onViewLongClick(View v) {
        // Long-press acts only for users who are not isOwner, with link mode on and link
        // permission.
        if (v.getId() == R.id.layout_wait && !isOwner && isLinkModeOn() && hasLinkPermission()) {
            onMicOccupiedAction();
        }
    }

    public final void showAuctionSettingDialog() {
        RoomAuctionSettingDialog dialog = new RoomAuctionSettingDialog(
                super.activity, (type, position, first, second) ->
                roomPresenter.joinAuctionQueue(type,
                        null != first ? first.get_id() : null,
                        null != second ? second.get_id() : null));
        dialog.show();
    }

    public final void showWishDialog() {
        new WishMainDialog(super.activity)
                .setTargetUserId(roomId)
                .setCountCallback(integer -> {
                    // The count callback can arrive after the activity is destroyed; the chat
                    // message is then dropped.
                    if (super.activity.isDestroyed()) {
                        return;
                    }
                    postRoomMessage(RoomMsgBean.createWishBuyMsg(integer.intValue(), selfUserInfo), false);
                }).show();
    }

    public final void joinWaitSeat() {
        roomPresenter.joinWaitSeatQueue();
    }

    /**
     * Blind date needs the god seat occupied and at least one like. The toast text depends on
     * whether blind date mode is 0 or not.
     */
    public final void startBlindDate() {
        if (!RoomSeatBean.hasOccupancy(godSeat)) {
            showToast(String.format(getString(R.string.str_room_live_fragment_97)
                    , ResourceUtils.getString(
                            roomInfo.getBlindDateMode() == 0
                                    ? R.string.str_room_live_fragment_32
                                    : R.string.str_room_live_fragment_9)));
            return;
        }
        if (getOnlineSeatUserIds().size() < 1) {
            showToastRes(R.string.str_room_live_fragment_98);
            return;
        }
        showSimpleDialog(getString(R.string.str_room_live_fragment_99), ResourceUtils.getString(R.string.str_room_live_fragment_56), () -> {
            // The end time is taken when the user confirms, before the presenter moves to the next
            // step.
            auctionEndTime = System.currentTimeMillis();
            roomPresenter.blindDateNextStep(currentUser.get_id());
        });
    }

    /**
     * Resets every seat taking part in the blind date to state "0_1", then empties the seat of the
     * user this client liked. The header must be a RoomLiveHeaderIyatoHolder here, or the cast at
     * the end throws.
     */
    public final void clearIyatoSeats() {
        for (RoomSeatBean seatBean : mSeatGroupView.getDatas()) {
            if (isIyatoSeat(seatBean)) {
                seatBean.setIyatoState("0_1");
            }
        }
        refreshSeatView();
        RoomSeatBean likeSeat = findSeatByUserId(roomInfo.getBlindDateMyLike());
        if (null != likeSeat) {
            // Self-removal handling runs before the user is cleared from the seat, while the seat
            // still names this user.
            if (TextUtils.equals(currentUser.get_id(), likeSeat.getUserId())) {
                resetRoomState();
            }
            likeSeat.setUser(null);
            handleSeatUpdate(likeSeat.getPos(), likeSeat);
        }
        ((RoomLiveHeaderIyatoHolder) headerHolder).setHeartValue(0);
    }

    public final void startLinkTimer() {
        if (radioSeat == null) {
            return;
        }
        Observable<Long> countExpression = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
        // Only one link timer runs at a time. A new one is created only when none exists or the
        // previous one was disposed, so repeated calls do not stack tickers.
        if (auctionDelegate == null || auctionDelegate.isDisposed()) {
            this.auctionDelegate = countExpression.subscribe(aLong -> {
                // Server time is in milliseconds and seat time in seconds, so the milliseconds are
                // divided first. For example, 5,000,000 ms gives 5,000 s; with a seat time of
                // 4,910 the elapsed time shown is 90 s.
                long duration = SessionManager.getInstance().getServerTime() / 1000 - radioSeat.getSeatTime();
                String formatDuration = DurationFormatter.formatDuration(duration);
                if (waitDialog != null) {
                    waitDialog.updateLinkTime(formatDuration);
                }
                if (!isOwner) {
                    mTvLinkingSubTitle.setText(formatDuration);
                }
            }, Logger::log);
            // Registered with the fragment's composite disposable so it ends with the fragment;
            // cancelTimer can also stop it on its own.
            super.compositeDisposable.add(auctionDelegate);
        }
    }

    /**
     * Reads currentBgmName for the record path and the chat text before clearing it, so the
     * clearing must stay last. Create time is stored in seconds.
     */
    public final void finishRecording() {
        RoomRecordBean bean = new RoomRecordBean();
        bean.setPath(currentBgmName);
        long currentTime = System.currentTimeMillis();
        bean.setCreateTime(currentTime / 1000);
        bean.setName(DurationFormatter.formatDateTime(currentTime));
        bean.setDuration(lastAuctionTime);
        RoomRecordCache.getInstance().remove(bean);

        showSystemNotice(getString(R.string.str_room_live_fragment_81) + currentBgmName);
        currentBgmName = "";
    }

    public final void confirmStartGame() {
        // The game cannot start with fewer than 2 occupied seats.
        int seats = countOnlineSeats();
        if (seats < 2) {
            showToast("麦位上人数不足2个，无法开始");
            return;
        }
        showSimpleDialog("确定要开始游戏吗", "确认", () -> roomPresenter.advanceMarryStage());
    }

    public final void checkFollowStatus() {
        // The user checked depends on isOwner, and the chosen first-mic user must be non-null.
        // The follow prompt is added only when the follow is not mutual.
        RoomUserInfoBean userInfoBean = isOwner ? firstMicUser : firstMicUser2;
        String checkUserId = userInfoBean.get_id();
        super.compositeDisposable.add(UserRepository.instance()
                .isFollow(checkUserId).subscribe(followingEntity -> {
                    if (!followingEntity.isEachOther()) {
                        postRoomMessage(RoomMsgBean.createFollowMsg(selfUserInfo), false);
                    }
                }));
    }

    /**
     * closing marks a recording as active; stopRecording does nothing unless it is set. The file
     * name is the current millisecond time with a .aac extension under the record directory.
     */
    public final void startRecording() {
        closing = true;
        lastAuctionTime = 0;
        showToastRes(com.netease.nim.uikit.R.string.video_record_begin);
        currentBgmName = AppConstants.recordDirPath + System.currentTimeMillis() + ".aac";
        TRTCCloudDef.TRTCAudioRecordingParams audioRecordingParams = new TRTCCloudDef.TRTCAudioRecordingParams();
        audioRecordingParams.filePath = currentBgmName;
        trtcCloud.startAudioRecording(audioRecordingParams);
        auctionBgmCallback = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            // The tick value is kept as the recording length, and finishRecording stores it as the
            // duration.
            lastAuctionTime = aLong;
            headerHolder.mTvRecord.setText(DurationFormatter.formatTime(aLong));
        });
        super.compositeDisposable.add(auctionBgmCallback);
    }

    public final void sendMountEnter() {
        // Developer accounts never post a mount entry message.
        if (!currentUser.isDeveloper()) {
            addChatMessage2(RoomMsgBean.createMountMsg(currentUser.getMount(), selfUserInfo));
        }
    }

    /**
     * A non-zero lastGiftTime marks the loop as started, so later calls return without adding a
     * second one-second loop. Both start times are set to the same instant.
     */
    public final void startPeriodicRefresh() {
        if (lastGiftTime != 0) {
            return;
        }
        lastGiftTime = System.currentTimeMillis();
        lastCooldownTime = lastGiftTime;
        // Ticks once a second and refreshes every running countdown, on the main thread that owns their views
        super.compositeDisposable.add(Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            decrementRedbagCounts();
            updateLotteryCountdown();
            updateSingCountdown();
            refreshAuctionCountdown();
            updateIyatoCountdown();
            updateDiceCountdown();
            updateBlindDateCountdown();
            updateMarryCountdown();
            updateWeddingCountdown();
            updateBedCountdown();
            updateSeatCountdown();
            updateRoomTime();
        }, Throwable::printStackTrace));
    }

    public final void openRedPacketPage() {
        // Red packets need at least 5 users online and a room without a password. The page opens
        // for a result with request code 1002.
        if (roomInfo.getOnlineCount() < 5) {
            showToastRes(R.string.str_room_live_fragment_76);
            return;
        }
        if (roomInfo.isPassword()) {
            showToastRes(R.string.str_room_live_fragment_75);
            return;
        }
        ARouter.getInstance()
                .build("/room/redpacket")
                .withString("EXTRA_ROOM_ID", roomId)
                .navigation(super.activity, 1002);
    }

    public final void cancelTimer() {
        if (auctionDelegate == null || auctionDelegate.isDisposed()) {
            return;
        }
        auctionDelegate.dispose();
    }

    /**
     * Builds the gift recipient list in a fixed order: the current user first with no position
     * set, then god (-2), auction (-30), the two sing seats, then the regular seats. Special seats
     * use negative positions, and the sing seats switch from -11/-12 to -21/-22 while singing is
     * in progress.
     */
    public final void openGiftDialog() {
        List<RoomGiftUserBean> giftUsers = new ArrayList<>();
        RoomGiftUserBean giftUserBean0 = new RoomGiftUserBean();
        giftUserBean0.setUser(CommonUtils.deepCopy(App.getGson(), roomOwnerInfo));
        giftUsers.add(giftUserBean0);
        // Special seats are addressed by negative positions
        if (RoomSeatBean.hasOccupancy(godSeat)) {
            RoomGiftUserBean giftUserBean = new RoomGiftUserBean();
            giftUserBean.setPosition(-2);
            giftUserBean.setUser(CommonUtils.deepCopy(App.getGson(), godSeat.getUser()));
            giftUsers.add(giftUserBean);
        }
        if (RoomSeatBean.hasOccupancy(auctionSeat)) {
            RoomGiftUserBean giftUserBean = new RoomGiftUserBean();
            giftUserBean.setUser(CommonUtils.deepCopy(App.getGson(), auctionSeat.getUser()));
            giftUserBean.setPosition(-30);
            giftUsers.add(giftUserBean);
        }
        if (RoomSeatBean.hasOccupancy(singSeat1)) {
            RoomGiftUserBean giftUserBean = new RoomGiftUserBean();
            giftUserBean.setUser(CommonUtils.deepCopy(App.getGson(), singSeat1.getUser()));
            giftUserBean.setPosition(isSingInProgress() ? -21 : -11);
            giftUsers.add(giftUserBean);
        }
        if (RoomSeatBean.hasOccupancy(singSeat2)) {
            RoomGiftUserBean giftUserBean = new RoomGiftUserBean();
            giftUserBean.setUser(CommonUtils.deepCopy(App.getGson(), singSeat2.getUser()));
            giftUserBean.setPosition(isSingInProgress() ? -22 : -12);
            giftUsers.add(giftUserBean);
        }
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (RoomSeatBean.hasOccupancy(seat)) {
                RoomGiftUserBean giftUserBean = new RoomGiftUserBean();
                giftUserBean.setUser(CommonUtils.deepCopy(App.getGson(), seat.getUser()));
                int pos = seat.getPosition();
                // When the shift applies, regular seat positions are sent one higher than the
                // seat's own position, so seat 3 is addressed as 4.
                if(shouldShiftSeatPosition()){
                    pos = pos + 1 ;
                }
                giftUserBean.setPosition(pos);
                giftUsers.add(giftUserBean);
            }
        }
        showGiftDialog(giftUsers);
    }

    public final void stopBgmDialog() {
        // Background music is not stopped while heartGameOn is set.
        if (!heartGameOn && null != bgmDialog) {
            bgmDialog.release();
        }
    }

    /**
     * Only marry rooms with a SeatMiaiLayout are refreshed. In the say-love stage with no matched
     * pairs, the method returns before refreshState is called.
     */
    public final void refreshMiaiSeats() {
        if (!isMarryRoom()) {
            return;
        }
        View layout = mSeatGroupView.getLayout();
        if (layout instanceof SeatMiaiLayout) {
            if (roomInfo.isMarryStageChoice()) {
                showMiaiSelectDialog();
            } else if (roomInfo.isMarryStageAnnounce()) {
                dismissMiaiSelectDialog();
            } else if (roomInfo.isMarryStageSayLove()) {
                refreshMiaiLayout();
                if (roomInfo.getMatchedDict() == null || roomInfo.getMatchedDict().size() == 0) {
                    return;
                }
            }
            ((SeatMiaiLayout) layout).refreshState(roomInfo, isOwner, roomInfo.getMarryMatchUsers(), mSeatGroupView.getDatas());
        }
    }

    public final void stopRecording() {
        if (closing) {
            trtcCloud.stopAudioRecording();
            headerHolder.mTvRecord.setText("录音");
            if (null != auctionBgmCallback && !auctionBgmCallback.isDisposed()) {
                auctionBgmCallback.dispose();
            }
            finishRecording();
        }
    }

    public final void advanceSinging() {
        // Only isOwner can advance the singing stage.
        if (!isOwner) {
            return;
        }
        roomPresenter.advanceSingingStage();
    }

    public final void showBedSelect() {
        // Only users sitting on a seat can pick a bed.
        RoomSeatBean roomSeatBean = findSeatBeanByUserId(currentUser.get_id());
        if (RoomSeatBean.hasOccupancy(roomSeatBean)) {
            RoomUserInfoBean roomUserInfoBean = roomSeatBean.getUser();
            RoomBedSelectDialog roomBedSelectDialog = new RoomBedSelectDialog(super.activity);
            roomBedSelectDialog.setSelection(roomInfo.isCpBedMode(), isOwner, roomUserInfoBean.isWoman(), roomUserInfoBean.getBed()).setCallback(bed -> {
                // Free beds and beds already owned are applied directly; any other bed goes
                // through payment first.
                if (bed.getCoin() == 0 || bed.isGet()) {
                    roomPresenter.setBed(bed.get_id());
                    return;
                }
                new PayDialog(super.activity)
                        .setShowBean(bed.isCanBeanBuy())
                        .setPrice(bed.getCoin())
                        .setTitle(ResourceUtils.getString(roomInfo.isCpBedMode() ?
                                R.string.str_room_live_fragment_4 : R.string.str_room_live_fragment_3))
                        .setDesc(getString(R.string.str_room_live_fragment_11))
                        .setImageUrl(ImageUrlUtils.buildImageUrl(bed.getImage(roomUserInfoBean.isWoman(), roomInfo.isCpBedMode(), isOwner)))
                        .setDismissCallback(payType -> super.compositeDisposable.add(BedConfigRepository.getInstance()
                                .claimBed(bed.get_id(), payType)
                                .subscribe(result -> {
                                    // The bed is applied and the picker closed only after the
                                    // claim succeeds; failures go to showError.
                                    roomPresenter.setBed(bed.get_id());
                                    roomBedSelectDialog.dismiss();
                                }, this::showError))).show();
            }).show();
        }
    }

    /**
     * The "ready" stage enables score marking and clears the top user on a sing header. The "vote"
     * check runs whatever header type is active.
     */
    public final void refreshSingStage() {
        String lastStage = roomInfo.getSingStage();
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            RoomLiveHeaderSingHolder singHolder = ((RoomLiveHeaderSingHolder) headerHolder);
            singHolder.updateSingStage(roomInfo);
            if (TextUtils.equals("ready", lastStage)) {
                isScoreMarkEnabled = true;
                singHolder.clearTopUser();
            }
        }
        if (TextUtils.equals(lastStage, "vote")) {
            showSingScoreMark();
        }
    }

    /**
     * Rebuilds the header for the room type; an empty type falls back to "chat". Float and effect
     * views are torn down first, so each type adds only its own. A header holder is reused only
     * when it already has the needed class.
     */
    public final void setupHeaderByType() {
        lastBlindDateTime = 0;
        String roomType = roomInfo.getType();
        if (TextUtils.isEmpty(roomType)) {
            roomType = "chat";
        }
        if (diceFloatRecordView != null) {
            mLayoutFloat.removeView(diceFloatRecordView);
            diceFloatRecordView = null;
        }
        if (diceFloatCallView != null) {
            mLayoutFloat.removeView(diceFloatCallView);
            diceFloatCallView = null;
        }
        mLayoutEffects.removeAllViews();
        diceEffectsView = null;
        auctionEffectView = null;
        iyatoEffectView = null;
        if ("sing".equals(roomType)) {
            if (!(headerHolder instanceof RoomLiveHeaderSingHolder)) {
                headerHolder = new RoomLiveHeaderSingHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        } else if ("auction".equals(roomType)) {
            if (!(headerHolder instanceof RoomLiveHeaderAuctionHolder)) {
                headerHolder = new RoomLiveHeaderAuctionHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
            auctionEffectView = new RoomAuctionEffectView(super.activity);
            // -1, -1 is MATCH_PARENT for both width and height, so the effect view covers the
            // whole effects layer.
            mLayoutEffects.addView(auctionEffectView, -1, -1);
        } else if ("iyato".equals(roomType)) {
            if (!(headerHolder instanceof RoomLiveHeaderIyatoHolder)) {
                headerHolder = new RoomLiveHeaderIyatoHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
            iyatoEffectView = new RoomIyatoEffectView(super.activity);
            mLayoutEffects.addView(iyatoEffectView, -1, -1);
        } else if ("wedding".equals(roomType)) {
            if (!(headerHolder instanceof LiveHeaderSexHiddenHolder)) {
                headerHolder = new LiveHeaderSexHiddenHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        } else if ("dice".equals(roomType)) {
            // The dice notice is shown only when the dice header is newly created, not on every
            // refresh.
            if (!(headerHolder instanceof RoomLiveHeaderDiceHolder)) {
                headerHolder = new RoomLiveHeaderDiceHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
                String alertContent = "大话骰房仅为娱乐使用，禁止涉及金钱、实物、政治、违法违规信息！房间内24h人工客服巡查，涉嫌违规可能封号处理。";
                String title = "温馨提示";
                showAlert(alertContent, title);
            }
            if (diceFloatCallView == null) {
                diceFloatRecordView = new RoomDiceFloatRecordView(super.activity);
                diceFloatRecordView.setOnClickListener(v -> showCallRecord());
                mLayoutFloat.addView(diceFloatRecordView);
            }
            diceEffectsView = new RoomDiceEffectsView(super.activity);
            mLayoutEffects.addView(diceEffectsView, -1, -1);
        } else if (roomInfo.isBedMode()) {
            if (!(headerHolder instanceof RoomLiveHeaderBedHolder)) {
                headerHolder = new RoomLiveHeaderBedHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        } else if (roomInfo.isCpBedMode()) {
            if (!(headerHolder instanceof LiveHeaderGiftHiddenHolder)) {
                headerHolder = new LiveHeaderGiftHiddenHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        } else {
            // Compares exact class names instead of using instanceof, so a header of any subclass
            // left from another mode is replaced by a plain RoomLiveHeaderHolder.
            if (null == headerHolder || !TextUtils.equals(headerHolder.getClass().getName(), RoomLiveHeaderHolder.class.getName())) {
                headerHolder = new RoomLiveHeaderHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        }
        // Data is bound before the holder's root view replaces the old header content. The seat
        // layout and wait views are refreshed after the header is in place.
        headerHolder.bindRoomData(isOwner, isAdmin, isLoveRoom, roomBean, roomInfo, selectedSeat);
        mLayoutHeader.removeAllViews();
        mLayoutHeader.addView(headerHolder.rootView);
        setupSeatLayout();
        refreshWaitViews();
    }

    /**
     * Skips rooms that are not marry rooms, that are not playing, or whose stage end time is 0.
     */
    public final void updateMarryCountdown() {
        if (!isMarryRoom() || !roomInfo.isMarryPlaying() || roomInfo.getMarryStageEndAtTs() == 0) {
            return;
        }
        // The update is posted to the main thread because it changes seat views.
        runOnUiThread(() -> {
            View seatLayout = mSeatGroupView.getLayout();
            if (seatLayout instanceof SeatMiaiLayout) {
                int stepValue = (int) (SessionManager.getInstance().getServerTime() / 1000);
                // Remaining seconds are the stage end minus server seconds, clamped at 0. With an
                // end of 1000 and now 990 the countdown is 10; at 1005 it shows 0.
                int endValue = roomInfo.getMarryStageEndAtTs() - stepValue;
                if (endValue <= 0) {
                    endValue = 0;
                }
                ((SeatMiaiLayout) seatLayout).setStepCountDown(endValue);
            }
        });
    }

    /**
     * Registers the room-wide event handlers. Each subscription is added to compositeDisposable.
     */
    public final void subscribeRoomEvents() {
        // Only follow-status events about the other party count, and only while isLoveRoom is set.
        // The other party is firstMicUser when this user owns the room, otherwise firstMicUser2.
        compositeDisposable.add(EventBus.getInstance()
                .observe(Event.class)
                .filter((Predicate<Event>) event -> isLoveRoom && TextUtils.equals(event.getType(), "EVENT_TYPE_FOLLOW_STATUS"))
                .map((Function<Event, Boolean>) event -> TextUtils.equals((String) event.getData(),
                        (isOwner ? firstMicUser : firstMicUser2).get_id()))
                .delay(5L, TimeUnit.SECONDS)
                .subscribe(refresh -> {
                    checkFollowStatus();
                }, Logger::log));

        // 踢出房间
        compositeDisposable.add(EventBus.getInstance()
                .observe(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_KICK_ROOM"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String message = event.getData();
                    boolean isEmpty = TextUtils.isEmpty(message);

                    // The room closes before the optional message is shown. The second argument is
                    // true only when the kick carried no message.
                    closeLive(null, isEmpty);

                    if (!isEmpty)
                        showCommonMsg(message, ResourceUtils.getString(R.string.str_room_live_fragment_109), true);
                }));

        compositeDisposable.add(EventBus.getInstance()
                .observe(Event.class)
                .filter((Predicate<Event>) event -> isOwner && TextUtils.equals(event.getType(), "EVENT_TYPE_BAN_ROOM"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only the owner's client handles this. Unlike a kick, the message is shown
                    // first and the room closes afterwards.
                    String message = event.getData();
                    if (!TextUtils.isEmpty(message))
                        showMessage(message, true);
                    closeLive(null, TextUtils.isEmpty(message));
                }));

        compositeDisposable.add(EventBus.getInstance()
                .observe(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_EXIT_ROOM"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    refreshSeatUsers();
                }));

        compositeDisposable.add(EventBus.getInstance()
                .observe(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_BAN_SEAT"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // The event text is posted to the chat first. A user on a seat goes through
                    // onMicOccupiedAction. Anyone else drops the mic request and leaves the
                    // singer, blind-date and auction queues.
                    showSystemNotice(event.getData());
                    if (isSelfOnSeat()) {
                        onMicOccupiedAction();
                    } else {
                        leaveMicRequest();
                        roomPresenter.leaveSingerQueue();
                        roomPresenter.leaveBlindDateQueue();
                        roomPresenter.leaveAuctionQueue(currentUser.get_id());
                    }
                }));
    }

    /**
     * Audience-side timeout, never applied to the owner. It fires when isAuctionBlocked is still
     * set more than 120000 ms (2 minutes) after handleLoverLeave stamped lastEnterTime. A
     * lastEnterTime of 0 means no stamp yet.
     */
    public final void checkIdleTimeout() {
        if (!isOwner && isAuctionBlocked && lastEnterTime != 0
                && System.currentTimeMillis() - lastEnterTime > 2 * 60 * 1000L) {
            // restartLiveActivity runs only if the room is not already closed. The closed notice
            // is scheduled 200 ms later in either case.
            if (!closed)
                restartLiveActivity();

            runOnMainThreadDelayed(() ->
                    showRoomClosed(), 200);
        }
    }

    /**
     * loverUserId must not be null, and selfUserInfo must already be loaded. A leave by the user's
     * own id is ignored in both branches.
     */
    public final void handleLoverLeave(String loverUserId) {
        if (isLoveRoom) {
            // 离开
            if (!loverUserId.equals(selfUserInfo.get_id())) {
                addChatMessage(RoomMsgBean.createNoticeMsg(String.format("%s 已退出情侣房",
                        (isOwner ? firstMicUser : firstMicUser2).getNickname()), selfUserInfo));

                // In lovers mode a non-owner hides the room avatar and mute badge and becomes
                // blocked. No leave time is stamped here.
                if (!isOwner) {
                    headerHolder.mIvRoom.setVisibility(View.INVISIBLE);
                    headerHolder.mIvRoomMasterMuted.setVisibility(View.INVISIBLE);
                    isAuctionBlocked = true;
                }
            }
        } else {
            // Outside lovers mode only the owner leaving matters. It blocks the user and starts
            // the two-minute clock that checkIdleTimeout reads.
            if (!loverUserId.equals(selfUserInfo.get_id()) && loverUserId.equals(roomOwnerInfo.get_id())) {
                isAuctionBlocked = true;
                lastEnterTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Order matters: initChatViews creates chatAdapter and the seat views, and refreshChatList
     * needs the adapter.
     */
    public final void setupRoomUi() {
        initTrtcCloud();
        initChatViews();
        subscribeRoomEvents();
        refreshChatList();
    }

    /**
     * bannedState is treated as an expiry in server seconds, and 0 means not banned. Once server
     * time passes it, the ban is cleared on the main thread. Example: bannedState 1000 with server
     * time 1001 s gives 1 > 0, so the ban clears. Owners are skipped.
     */
    public final void checkBannedTimeout() {
        if (isOwner) return;
        if (bannedState == 0) return;
        long time = SessionManager.getInstance().getServerTime() / 1000;
        if (time - bannedState > 0) {
            runOnUiThread(() -> setBannedState(0));
        }
    }

    public final void hideMasterBottomBar() {
        mLayoutBottomMaster.setVisibility(View.GONE);
    }

    /**
     * Only the first item with a matching id is removed. An unknown id does nothing.
     */
    public final void removeChatMessageById(String messageId) {
        List<RoomMsgBean> list = chatAdapter.getData();
        RoomMsgBean messageData = null;
        for (int i = 0; i < list.size(); i++) {
            RoomMsgBean bean = list.get(i);
            if (TextUtils.equals(messageId, bean.getMessageId())) {
                messageData = bean;
                break;
            }
        }
        if (messageData != null) {
            chatAdapter.removeItem(messageData);
        }
    }

    /**
     * Seats are keyed "n_1" to "n_N", counting from 1. Example: a seat count of 8 gives n_1 to
     * n_8, and lovers mode gets only n_1.
     */
    public final void initSeatViews() {
        List<RoomSeatBean> seatBeans = new ArrayList<>();

        int localSeatCount = isLoveRoom ? 1 : roomInfo.getSeatCountWithMode();

        for (int i = 0; i < localSeatCount; i++) {
            RoomSeatBean roomSeatBean = new RoomSeatBean();
            // 初始化索引
            roomSeatBean.setPos("n_" + (i + 1));
            // 添加座位实体
            seatBeans.add(roomSeatBean);
            seatMap.put(roomSeatBean.getPos(), roomSeatBean);
        }

        // 显示麦位
        mSeatGroupView.setSeatDatas(seatBeans);
        mSeatGroupView.refreshSeats();

        // seatArray is cleared after the new seats are shown and before loadCurrentUser.
        seatArray.clear();
        loadCurrentUser();
        refreshWaitViews();
    }

    public final void sendNoticeText(String text) {
        postRoomMessage(RoomMsgBean.createNoticeMsg(text, selfUserInfo), false);
    }

    public final void clearWaitSeats() {
        roomPresenter.clearWaitSeatQueue();
    }

    /**
     * roomBean must be set before this runs. isOwner is decided here. Everything after it depends
     * on that value: the BGM dialog, header binding, bottom bar and session join.
     */
    public final void enterRoom() {
        roomOwnerInfo = roomBean.getRoomOwner();
        masterUserInfo = roomOwnerInfo;
        roomOwnerUser = roomOwnerInfo;
        roomOwnerId = roomOwnerInfo.get_id();
        RoomRemoteManager.getInstance().setRoomOwner(roomOwnerInfo);
        isOwner = currentUser.get_id().equals(roomOwnerInfo.get_id());
        isMaster = isOwner;
        followHost = isOwner;

        AppLogger.getInstance().log("Live", "进入房间: roomId:"
                + roomId + " mRoomMasterName:" + roomOwnerInfo.getNickname()
                + " mRoomMasterId:" + roomOwnerInfo.get_id()
                + " mIsRoomMaster:" + isOwner
                + " mIsLoveMode:" +
                isLoveRoom
                + ":"
                + RoomLiveFragment.this
        );
        if (isOwner) {
            initBgmDialog();
        }

        // The owner cannot swipe away to another room.
        if (activity instanceof RoomLiveActivity) {
            ((RoomLiveActivity) activity).setSlideEnabled(!isOwner);
        }

        // The header is bound with isAdmin as it stands now. The lovers-mode branch below raises
        // isAdmin only afterwards.
        headerHolder.bindRoomData(isOwner, isAdmin, isLoveRoom, roomBean, roomInfo, selectedSeat);
        startPeriodicRefresh();
        if (roomBean.getBlessData() != null) {
            setupEggsView();
        }
        if (!isLoveRoom) {
            // 非情侣房
            showBottomBar();
        } else {
            // In lovers mode every member is made admin, the master bar is hidden and the audio
            // switch is shown.
            switchToAudienceBottomBar();
            isAdmin = true;
            hideMasterBottomBar();
            updateAudioSwitchVisible(true);
        }

        // With games enabled, activity must be a RoomLiveActivity here, because the cast is
        // unchecked.
        if (isGameEnabled
                && !((RoomLiveActivity) activity).isFloating()) {
            showFloatWindow();
        }
        // The session is joined last, after the UI reflects the user's role.
        joinRoomSession();
    }

    public final void revokeChatMessage(String messageId) {
        postRoomMessage(RoomMsgBean.createRevokeMsg(messageId), false);
    }

    public final void showBottomBar() {
        if (isOwner) {
            showMasterBottomBar();
        } else {
            switchToAudienceBottomBar();
        }
    }

    /**
     * Empty text shows a toast instead of being spoken.
     */
    public final void speakText(String text) {
        if (TextUtils.isEmpty(text)) {
            showToastRes(R.string.str_room_live_fragment_74);
            return;
        }
        TtsPlayer.getInstance().speak(trtcCloud, text);
    }

    /**
     * Base views and seats come first, because the listeners below attach to them.
     */
    public final void initChatViews() {
        setupHeaderByType();
        initSeatViews();

        // Any touch on the background records its time in lastCooldownTime.
        mLayoutBg.setEventMonitor(() -> lastCooldownTime = System.currentTimeMillis());
        mLayoutBottom.setInterceptAll(true);
        mSeatGroupView.setSeatClickListener(this::onSeatClick);
        mSeatGroupView.setSeatAltClickListener(this::handleIyatoCall);
        // Padding changes only when the seat area height differs, so a steady height causes no
        // extra layout. The chat list relayout is posted to the main thread.
        mSeatGroupView.setHeightListener(height -> {
            if (mLayoutChat.getPaddingTop() == height) {
                return;
            }
            mLayoutChat.setPadding(0, height, 0, 0);
            runOnUiThread( () -> {
                mRvChat.requestLayout();
            });
        });

        chatLayoutManager = new SmoothLinearLayoutManager(activity);
        mRvChat.setLayoutManager(chatLayoutManager);
        mRvChat.addOnScrollListener(new RoomLiveScrollListener(this));

        chatAdapter = new RvRoomChatAdapter(activity);
        chatAdapter.setUserClickListener((userInfo) -> {
            showUserInfoDialog(userInfo.get_id());
        });
        chatAdapter.setUserLongClickListener(userInfo -> {
            if (!userInfo.get_id().equals(currentUser.get_id())) {
                showUserActions(userInfo);
            }
        });
        // 长按菜单
        chatAdapter.setOnItemLongClickListener((item, position) -> {
            // Only type 1 (text) and type 24 (image, as the report text shows) get a menu. Copy is
            // offered for text only.
            if (item.getMessageType() != 1 && item.getMessageType() != 24) {
                return;
            }
            ItemPopupWindow popupWindow = new ItemPopupWindow(activity);
            // 复制
            if (item.getMessageType() == 1) {
                popupWindow.addItem(ResourceUtils.getString(R.string.str_room_live_fragment_24), () -> {
                    CommonUtils.copyToClipboard(activity, item.getText());
                            showToastRes(R.string.str_trend_item_action_listener);
                });
            }
            RoomUserInfoBean userInfo = item.getUserInfo();
            if (userInfo != null) {
                // Own messages can be revoked while young enough. A revoke sends a revoke message
                // and drops the item locally. Other users' messages get a report entry instead.
                if (TextUtils.equals(userInfo.get_id(), currentUser.get_id())) {
                    long time = SessionManager.getInstance()
                            .getServerTime() / 1000;
                    if (time - item.getMsgTime() < 2 * 60 * 1000) {
                        popupWindow.addItem(ResourceUtils.getString(R.string.str_room_live_fragment_79), () -> {
                            revokeChatMessage(item.getMessageId());
                            chatAdapter.removeItem(item);
                        });
                    }
                } else {
                    popupWindow.addItem(ResourceUtils.getString(R.string.str_action_share), () -> {
                        String reportText = "";
                        String reportImg = "";
                        // Reported text is wrapped in # marks, so "hi" becomes "#hi#". Images are
                        // reported as a path under /chatRoomCaches/ built from the message text.
                        if (item.getMessageType() == 1) {
                            reportText = String.format("#%s#", item.getText());
                        } else if (item.getMessageType() == 24) {
                            reportText = "#房间图片#";
                            reportImg =  "/chatRoomCaches/" + item.getText() ;
                        }
                        App.getInstance().openReportWithImage(activity, "房间消息", userInfo.get_id(), userInfo.getNickname(), reportText, reportImg);
                    });
                }
            }
            // The item view is gone once it scrolls off screen, and then no popup shows. The
            // fl_message child is the anchor when present.
            View target = chatLayoutManager.findViewByPosition(position);
            if (target == null)
                return;
            View findTarget = target.findViewById(R.id.fl_message);
            popupWindow.showAt(findTarget != null ? findTarget : target);
            popupWindow.show();
        });
        // 红包
        chatAdapter.setRedPacketClickListener(bean -> {
            // The message text carries the red packet as JSON. An already picked packet opens its
            // details. Otherwise the packet is opened by its code and this message is kept in
            // pendingMsg.
            String json = bean.getText();
            RedPacketBean redPacketBean = App.getGson()
                    .fromJson(json, RedPacketBean.class);
            if (redPacketBean.isPick()) {
                showRedPacket(bean.getUserInfo(), redPacketBean);
            } else {
                showRedPacketInput(redPacketBean.getRedbagCode());
                pendingMsg = bean;
            }
        });
        chatAdapter.setWishClickListener(bean -> showWishDialog());
        chatAdapter.setZodiacClickListener(bean -> {
            showLuckyZodiacDialog();
        });

        mRvChat.setAdapter(chatAdapter);
    }

    /**
     * A chat ban drops the text silently. Empty text shows a toast.
     */
    public final void sendInputText(String content) {
        if (SessionManager.getInstance().isChatBanned()) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToastRes(R.string.str_room_live_fragment_42);
            return;
        }
        // The @mention survives only if the text still starts with "@nickname". Otherwise it is
        // cleared.
        if (hostUserInfo != null) {
            if (!content.startsWith("@" + hostUserInfo.getNickname())) {
                hostUserInfo = null;
            }
        }
        if (hostUserInfo != null) {
            // replace removes every "@nickname" occurrence, and trim follows. Example: "@Tom hi
            // @Tom" becomes "hi".
            content = content.replace("@" + hostUserInfo.getNickname(), "");
        }
        content = content.trim();
        // A private message needs both whisper mode and a surviving mention. Only private messages
        // pass true.
        if (!whisperMode || hostUserInfo == null) {
            postRoomMessage(RoomMsgBean.createTextMsg(content,selfUserInfo,hostUserInfo), false);
        } else {
            postRoomMessage(RoomMsgBean.createPrivateMsg(content, selfUserInfo, hostUserInfo), true);
        }
    }

    public final boolean isAuctionRoom() {
        return TextUtils.equals(roomInfo.getType(), "auction");
    }

    /**
     * The "show" and "buShow" states are ignored. The dialog is created once and reused for later
     * states.
     */
    public final void showDiceHandleRequest(String state) {
        if (TextUtils.equals(state, "show")
                || TextUtils.equals(state, "buShow")) {
            return;
        }
        if (diceHandleRequestDialog == null) {
            diceHandleRequestDialog = new RoomDiceHandleRequestDialog(activity);
        }
        diceHandleRequestDialog.setType(state)
                .setSetting(roomInfo.getDiceSetting())
                .show();
    }

    public final boolean isDiceRoom() {
        return TextUtils.equals(roomInfo.getType(), "dice");
    }

    /**
     * Posted to the main thread. setRoom must run before the listener is installed and
     * retryConnect starts the connection.
     */
    public final void joinRoomSession() {
        runOnUiThread(() -> {
            roomPresenter.setRoom(roomId, isOwner);
            RoomRouter.getInstance().setCurrentRoom(1, roomId, isOwner);
            roomPresenter.setListener(micStateListener);
            roomPresenter.retryConnect();
        });
    }

    public final boolean isDiceStarted() {
        return roomInfo.isStartDice();
    }

    /**
     * With no bless data, the egg box is hidden instead of being requested.
     */
    public final void loadRoomEggs() {
        RoomBlessBean data = roomBean.getBlessData();
        if (data != null) {
            RoomRemoteManager.getInstance()
                    .getBlessing(roomId, data.get_id())
                    .subscribe(new BlessEggCallback(this));
        } else {
            mRoomEggsView.hideBox();
        }
    }

    public final boolean isSelfSeatOwner() {
        return isIyatoSeat(getSelfSeat());
    }

    /**
     * Neither the back key nor an outside touch can dismiss this dialog. The callback receives
     * locked and the dialog itself.
     */
    public final void showSetLockDialog(String locked) {
        RoomSetLockDialog dialog = new RoomSetLockDialog(activity);
        dialog.setDismissCallback(new RoomPasswordDialogCallback(this, locked, dialog));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setInputMode(true);
        dialog.show();
    }

    /**
     * Only mic seats count here, unlike isSelfOnSeat, which asks hasSeatWithUserId.
     */
    public final boolean isSelfOnAnySeat() {
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (isMicSeat(seat) && RoomSeatBean.hasOccupancy(seat)) {
                if (TextUtils.equals(currentUser.get_id(), seat.getUser().get_id())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Drops matches whose sweet value is below the limit, editing roomInfo's own map in place.
     * iterator.remove avoids a ConcurrentModificationException. Both matched users' seats are
     * notified with false. Example: with a limit of 100, a value of 99 is removed and 100 is kept.
     */
    public final void removeLowValueMatches() {
        Map<String, RoomMarryData.RoomMiaiMatchBean> matchedDict = roomInfo.getMatchedDict();
        if (matchedDict != null) {
            Iterator<Map.Entry<String, RoomMarryData.RoomMiaiMatchBean>> iterator = matchedDict.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry<String, RoomMarryData.RoomMiaiMatchBean> entry = iterator.next();
                if (entry.getValue().getValue() < roomInfo.getSweetValueLimit()) {
                    notifySeatOccupy(findSeatBeanByUserId(entry.getValue().getUid1()), false);
                    notifySeatOccupy(findSeatBeanByUserId(entry.getValue().getUid2()), false);
                    iterator.remove();
                }
            }
        }
    }

    public final boolean isIyatoRoom() {
        return TextUtils.equals(roomInfo.getType(), "iyato");
    }

    public final void showTopicQuestion(String question) {
        mTopicView.setListener(new RoomTopicCallbackAlt(this));
        // Admins and the owner may act on the topic. Only the owner's client reads the question
        // aloud through trtcCloud.
        mTopicView.setTopic(1, String.format("Q: %s", question), isAdmin || isOwner);

        ViewUtils.show(mTopicView);

        if (isOwner) {
            TtsPlayer.getInstance().speak(trtcCloud, question);
        }
    }

    public final boolean hasBlindDateStage() {
        // getBlindDateCurrentStage must not return null, or unboxing throws.
        return roomInfo.getBlindDateCurrentStage().intValue() > 0;
    }

    public final ImageView getAuctionBigEmojiView() {
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            return ((RoomLiveHeaderAuctionHolder) headerHolder).mIvAuctionBigEmoji;
        }
        return null;
    }

    public final boolean isRadioRoom() {
        // Never true in lovers mode.
        return !isLoveRoom && TextUtils.equals("radio", roomInfo.getType());
    }

    public final RoomSeatLiaoView getAuctionLiaoView() {
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            return ((RoomLiveHeaderAuctionHolder) headerHolder).mIvAuctionLiaoView;
        }
        return null;
    }

    public final boolean isSelfOnSeat() {
        return hasSeatWithUserId(currentUser.get_id());
    }

    /**
     * The result follows HashMap iteration order, not seat position.
     */
    public final List<RoomSeatBean> getMasterSeats() {
        List<RoomSeatBean> seats = new ArrayList<>();
        for (String key : seatMap.keySet()) {
            RoomSeatBean seat = seatMap.get(key);
            if (isSeatMaster(seat) && RoomSeatBean.hasOccupancy(seat)) {
                seats.add(seat);
            }
        }
        return seats;
    }

    public final boolean isMarryRoom() {
        return TextUtils.equals(roomInfo.getType(), "marry");
    }

    /**
     * Returns the first seat in view order that is free and unlocked, or null when none qualifies.
     * Position 8 is skipped while the gold seat is on.
     */
    public final RoomSeatBean findEmptySeat() {
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (!RoomSeatBean.hasOccupancy(seat)
                    && !seat.isLock()) {
                if (roomInfo.isGoldSeat()
                        && seat.getPosition() == 8) {
                    // 跳过金麦位
                    continue;
                }
                return seat;
            }
        }
        return null;
    }

    public final void setDiceStateText(String state) {
        if (headerHolder instanceof RoomLiveHeaderDiceHolder) {
            ((RoomLiveHeaderDiceHolder) headerHolder).setStateText(state);
        }
    }

    public final ImageView getIyatoMasterBigEmojiView() {
        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            return ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatMaster.mIvIyatoBigEmoji;
        }
        return null;
    }

    public final ImageView getIyatoSuccessBigEmojiView() {
        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            return ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatSuccess.mIvIyatoBigEmoji;
        }
        return null;
    }

    public final RoomSeatLiaoView getIyatoSuccessLiaoView() {
        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            return ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatSuccess.mIvIyatoLiaoView;
        }
        return null;
    }

    /**
     * Ids of occupied iyato seats in view order, excluding seats marked light-leave.
     */
    public final List<String> getOnlineSeatUserIds() {
        List<String> ids = new ArrayList<>();
        for (RoomSeatBean seatBean : mSeatGroupView.getDatas()) {
            if (isIyatoSeat(seatBean)
                    && RoomSeatBean.hasOccupancy(seatBean)
                    && !seatBean.isIyatoLightLeave()) {
                ids.add(seatBean.getUser().get_id());
            }
        }
        return ids;
    }

    public final RoomSeatLiaoView getIyatoMasterLiaoView() {
        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            return ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatMaster.mIvIyatoLiaoView;
        }
        return null;
    }

    /**
     * Light-leave seats are counted here, unlike in getOnlineSeatUserIds.
     */
    public final int countIyatoSeats() {
        int count = 0;
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (isIyatoSeat(seat) && RoomSeatBean.hasOccupancy(seat)) {
                count += 1;
            }
        }
        return count;
    }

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
        if (isLoveRoom && micUserList != null) {
            firstMicUser2 = micUserList.get(0);
            firstMicUser = micUserList.get(1);
            loadRoomOwner(firstMicUser2);
        } else {
            super.compositeDisposable.add(RoomRemoteManager.getInstance().getRoomDetail(roomId).subscribe(data -> {
                roomBean = data;

                // The password prompt is skipped for developers, while dice is active, and for the
                // room's own owner. Everyone else entering a password room must pass it first.
                if (!currentUser.isDeveloper() && !isDiceActive && roomBean.isPassword()
                        && !currentUser.get_id().equals(roomBean.getRoomOwner().get_id())) {
                    showSetLockDialog(roomId);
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
        if (isOwner) return;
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
            postRoomMessage(msg, false);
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
        if (currentUser.isDeveloper() || isOwner || autoTakeSeatDone
                || roomInfo.getAutoTakeSeat() == null || !roomInfo.getAutoTakeSeat()
                || TextUtils.equals(roomInfo.getType(), "radio")) {
            autoTakeSeatDone = true;
            return;
        }

        if (isIyatoRoom() && isBlindDateStarted()) {
            autoTakeSeatDone = true;
            return;
        }

        if (isIyatoRoom()) {
            if (isBlindDateStarted()) {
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
        if (!isOwner) {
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
            if (isOwner || RoomSeatBean.equalsUser(seatBean, selfUserInfo.get_id())) {
                showRadioControls();
            }
        } else {
            hideRadioControls();
        }
        // Replaced before the refresh calls so they read the new seat.
        radioSeat = seatBean;
        refreshSeatView();
        showBottomBar();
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

        if (isOwner) {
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
                    showSeatActionSheet(menus.toArray(new String[0]), bean);
                }
            } else {
                boolean isSingSeat;
                if (isSingRoom()) {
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
        Logger.log("hideFloatWindow");
    }

    public final void onUserEnter(RoomUserInfoBean user) {
        boolean isDeveloper = user.isDeveloper();
        boolean isSelf = TextUtils.equals(currentUser.get_id(), user.get_id());

        if (isSelf) {
            // isGodMode is set after this block, so only the first self-enter event runs the entry
            // setup and the welcome message. Repeats skip it.
            if (!isGodMode) {
                onRoomEntered();

                if (!isOwner && !isLoveRoom) {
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
            if (hasSeatWithUserId(user.get_id())) {
                refreshSeatUsers();
            }

            // Developer entries add no "entered the room" tip.
            if (!isDeveloper) {
                addChatMessage(RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), "进入了房间")));
            }
        }

        // In this mode the method returns here, so the roomOwnerInfo check below never runs.
        if (isLoveRoom) {
            if (!isSelf) {
                addChatMessage(RoomMsgBean.createNoticeMsg(String.format("%s 已进入情侣房", user.getNickname()), selfUserInfo));
                if (!isOwner) {
                    headerHolder.mIvRoom.setHeadInfo(roomOwnerInfo.getHead(), roomOwnerInfo.getHeadFrame());
                    headerHolder.mIvRoom.setVisibility(View.VISIBLE);
                }
            }

            if (!isOwner) {
                isAuctionBlocked = false;
            }
            return;
        }
        // When roomOwnerInfo re-enters, a user who is not the owner clears the auction block and resets
        // lastEnterTime to 0.
        if (!isOwner && user.get_id().equals(roomOwnerInfo.get_id())) {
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

        if (!isOwner) {
            Activity activity = super.activity;
            if (activity instanceof RoomLiveActivity) {
                ((RoomLiveActivity) activity).setSlideEnabled(false);
            }
        }

        showTakeSeatButton(false);
        setMicButtonVisible(true);

        // For owners, the seat's own mute flag decides. For others, mic control overrides it: with
        // control, the hand icon shows and the mute follows isMicControlCanSpeak.
        if (isLoveRoom) {
            setAudioMute(selfSeat.isMute());
        } else {
            RoomSeatBean s = getSelfSeat();
            boolean canSpeak = RoomSeatBean.hasOccupancy(s) && s.getUser().isMicControl();
            mIvBottomAudienceMic.setVisibility(canSpeak ? View.GONE : View.VISIBLE);
            mIvBottomAudienceMicHand.setVisibility(canSpeak ? View.VISIBLE : View.GONE);
            if (canSpeak) {
                RoomUserInfoBean user = s.getUser();
                setAudioMute(!user.isMicControlCanSpeak());
            } else {
                setAudioMute(selfSeat.isMute());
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
        if (isIyatoRoom()) {
            if (isBlindDateStarted() && isSelfOnSeat()) {
                showToastRes(R.string.live_load_position);
                return;
            }

            // Once a blind date has started, guest seats are closed and a seated user cannot
            // switch seats.
            if (isBlindDateStarted() && isIyatoSeat(bean)) {
                showToastRes(R.string.live_load_position2);
                return;
            }

            if (isIyatoSeat(bean) && roomInfo.blindDateIsWoman() == currentUser.isWoman()) {
                showToast(String.format(getString(R.string.blind_date_tip), roomInfo.blindDateIsWoman() ? getString(R.string.male2) : getString(R.string.female2)));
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
        // Built once. The first call needs trtcCloud and roomOwnerInfo to be set. Later calls reuse
        // the same dialog and listeners.
        if (bgmDialog == null) {
            TXAudioEffectManager audioEffectManager = trtcCloud.getAudioEffectManager();
            bgmDialog = new RoomBgmDialog(super.activity, audioEffectManager, isOwner, roomOwnerInfo.get_id());
            RoomBgmDialog dialog = bgmDialog;
            dialog.setPlayListener((music, folder, playing) -> {
                // Only admins broadcast play or pause. A null folder sends an empty folder id.
                if (isAdmin) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // 两秒内只同步一次切歌
                    if (currentTimeMillis - lastBgmSwitchTime > 2000L) {
                        String s = "";
                        if (playing) {
                            RoomMusicSync.syncPlay(roomOwnerInfo.get_id(), music.get_id(), folder != null ? folder.getFolderId() : s);
                        } else {
                            RoomMusicSync.syncPause(roomOwnerInfo.get_id(), music.get_id(), folder != null ? folder.getFolderId() : s);
                        }
                        lastBgmSwitchTime = currentTimeMillis;
                    } else {
                        showToastRes(R.string.str_room_live_fragment_16);
                    }
                }
            });
            dialog.setProgressCallback(this::updateLrcProgress);
            dialog.setLrcCallback(this::showLrc);
            dialog.setMusicInfoListener((s, info) -> roomPresenter.sendMusicInfo(info));
            dialog.setDeleteCallback(this::atUser);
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

        showSystemNotice(hint.toString());
    }

    public final void switchToAudienceBottomBar() {
        mLayoutBottomMaster.setVisibility(View.GONE);
        mLayoutBottomAudience.setVisibility(View.VISIBLE);
    }

    public final void showHoldUserDialog(final RoomSeatBean seatBean) {
        try {
            List<String> userIds = new ArrayList<>();
            // Builds the id list handed to the dialog's reset: always roomOwnerInfo, the current
            // user when they are an admin but not isOwner, and the user of every occupied seat.
            userIds.add(roomOwnerInfo.get_id());
            if (!isOwner && isAdmin) {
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
                    if (isBlindDateStarted()&&isIyatoSeat(seatBean)) {
                        showToastRes(R.string.str_room_live_fragment_83);
                        return;
                    }
                    // A blind-date seat rejects a target whose sex string equals the room's
                    // blind-date mode.
                    if (isIyatoSeat(seatBean) && TextUtils.equals(String.valueOf(roomInfo.getBlindDateMode()), target.getSex())) {
                        showToast(
                                String.format("%s%s", getString(R.string.str_room_live_fragment_73),
                                        ResourceUtils.getString(roomInfo.isGoddessMode()?R.string.str_room_live_fragment_9:R.string.str_room_live_fragment_32)));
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
                } else if (isIyatoSeat(seatBean)) {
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
        fragment.muteAudio(!enabled);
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
        addChatMessage(msgBean);
        uploadChatImage(path, fileName, msgBean);
    }

    public final void showGoldenEggDialog(String eggId) {
        new RoomGoldenEggDialog(super.activity, eggId).setRoomId(roomId)
                .setResultCallback((ValueCallback<GoldenEggResult>) this::showEggResult).show();
    }

    public final void updateMicState(boolean onMic) {
        // The owner's bottom bar is left alone. Only audience members get the mic layout toggled.
        if (!isOwner) {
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
        fragment.showDiceResults(bean);
    }

    public static void accessSetMuteLocal(RoomLiveFragment fragment, boolean mute) {
        fragment.setAudioMute(mute);
    }

    public static void accessSetAudioEnabled(RoomLiveFragment fragment, boolean enabled) {
        fragment.setAudioMute(!enabled);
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
                    runOnUiThread(() -> {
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
                    runOnUiThread(() -> {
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
        if (!isOwner) return;
        final long now = System.currentTimeMillis();
        // Owner-only throttle. The time is stored before the request starts, so a failed request
        // still waits out the full rankInterval before the next try.
        if (now - lastRankFetchTime > rankInterval) {
            lastRankFetchTime = now;
            //添加到集合，进行批量销毁
            super.compositeDisposable.add(RoomRemoteManager.getInstance().getRoomRankList(roomId, 1)
                    .subscribe(roomRankBean -> {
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
        postRoomMessage(msgBean, false);
    }

    public final void checkBlessEgg() {
        if (null != roomBean && null != roomBean.getBlessData() &&
                SessionManager.getInstance().getServerTime() / 1000l > roomBean.getBlessData().getExpireTs()) {
            runOnUiThread(() -> {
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
        postRoomMessage(RoomMsgBean.createTextMsg(text, selfUserInfo, null), false);
    }

    public final void showTopic(String topic) {
        mTopicView.setListener(new RoomTopicCallback(this));
        // The question gets a "Q: " prefix. The last argument is true for owner or admin.
        mTopicView.setTopic(0, String.format("Q: %s", topic), isOwner || isAdmin);
        ViewUtils.showView(mTopicView);
    }

    public final void showUserInfoDialog(String uid) {
        if (TextUtils.isEmpty(uid)) {
            showToastRes(R.string.str_room_live_fragment_105);
            return;
        }
        // Tapping your own id opens nothing. An empty id shows a toast.
        if (TextUtils.equals(uid, selfUserInfo.get_id())) {
            return;
        }
        // A new dialog is built on each call with the current isOnMic, replacing the previous
        // reference.
        userInfoDialog = new RoomUserInfoDialog(super.activity, isOnMic);
        userInfoDialog.setDismissCallback(new RoomUserInfoListener(this));
        userInfoDialog.setUserIdentity(uid, roomId, isOwner || isAdmin);
        userInfoDialog.show();
    }

    public final void showGiftDialog(List<RoomGiftUserBean> users) {
        // The gift dialog and its four send listeners are set up once. Only the users change on
        // later calls, and each send dismisses the dialog.
        if (giftDialog == null) {
            giftDialog = new RoomGiftDialog(super.activity, true, true, true);
            giftDialog.setGiftListener(new RoomGiftSelectListener(this));
            giftDialog.setGiftListener((RoomGiftDialog.GiftSendListener) (targets, gift, count) -> {
                sendGift(targets, gift, count, null);
                giftDialog.dismiss();
            });
            giftDialog.setDismissCallback((RoomGiftDialog.BackpackSendListener) (targets, gift, count) -> {
                sendGift(targets, gift, count, "1");
                giftDialog.dismiss();
            });
            giftDialog.setCardListener((RoomGiftDialog.CardSendListener) (targets, gift, count) -> {
                buyCardForUsers(targets, gift, count);
                giftDialog.dismiss();
            });
            giftDialog.setLiaoTaListener((RoomGiftDialog.LiaoTaSendListener) (targets, liaoTa, count) -> {
                sendLiaoTaMembers(targets, liaoTa);
                giftDialog.dismiss();
            });
        }
        giftDialog.setUserList(users);
        giftDialog.setMicMode(true);
        giftDialog.show();
    }

    public final void notifyMicState() {
        if (isOnMic && !isOwner) {
            // Only users who are on the mic and are not isOwner send this notify.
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
                updateRoomInfo(info);
            }).show();
        } else if (TextUtils.equals(info.getType(), "iyato")) {
            new RoomIyatoSettingDialog(super.activity, (sweetLimit, goddess) -> {
                info.setSweetValueLimit(sweetLimit);
                info.setSmallSeat(0);
                info.setSeatCount(8);
                // Goddess maps to mode 0 and any other choice to 1. The seat filter in
                // showHoldUserDialog reads this back.
                info.setBlindDateMode(!goddess ? 1 : 0);
                updateRoomInfo(info);
            }).show();
        } else if (TextUtils.equals(info.getType(), "sing")) {
            new RoomSingSettingDialog(super.activity, (singerType, singerCount, voteAble) -> {
                info.setTheme("light");
                info.setSmallSeat(0);
                info.setSeatCount(8);
                info.setSingerType(singerType);
                info.setSingerCount(singerCount);
                info.setSingVoteAble(voteAble);
                updateRoomInfo(info);
            }).show();
        } else if (TextUtils.equals(info.getType(), "auction")) {
            // When small seats exist, auction needs a confirmation and then clears them. Otherwise
            // only the seat count changes.
            if (roomInfo.getSmallSeatCount() > 0) {
                showSimpleDialog(getString(R.string.str_room_live_fragment_65), getString(R.string.str_room_live_fragment_56), () -> {
                    info.setSmallSeat(0);
                    info.setSeatCount(8);
                    updateRoomInfo(info);
                });
            } else {
                info.setSeatCount(8);
                updateRoomInfo(info);
            }
        } else if (TextUtils.equals(info.getType(), "dice")) {
            info.setTheme("light");
            info.setSmallSeat(0);
            updateRoomInfo(info);
        } else if (TextUtils.equals(info.getType(), "wedding")) {
            info.setTheme("light");
            updateRoomInfo(info);
        } else if (TextUtils.equals(info.getType(), "radio")) {
            info.setSeatCount(0);
            info.setSmallSeat(0);
            updateRoomInfo(info);
        } else if (TextUtils.equals(info.getType(), "video-pub")) {
            info.setSeatCount(0);
            info.setSmallSeat(0);
            updateRoomInfo(info);
        } else if (TextUtils.equals(info.getType(), "chat")) {
            info.setSeatCount(8);
            info.setBedMode("");
            updateRoomInfo(info);
        } else {
            updateRoomInfo(info);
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
                if (!isDiceRoom() || !isDiceStarted() || bean.getUser().isWait()) {
                    list.add(RoomSeatBean.equalsUser(bean, auctionSeat) ? labelLeaveSeat : labelDownSeat);
                }
                list.add(bean.isMuteWithAdmin() ? actionUnmuteSeat : actionMuteSeat);
                if (!isSinger) {
                    list.add(actionBlacklist);
                }
                list.add(actionOpenCallLog);
                actions = list.toArray(new String[0]);
            }
            showSeatActionSheet(actions, bean);
        } else {
            // A tap on an empty countable seat does nothing while seating is restricted, and so
            // does a tap on a blind-date seat once blind date has started.
            if (isCountableSeat(bean) && isSeatRestricted()) {
                return;
            }
            if (isIyatoSeat(bean) && isBlindDateStarted()) {
                return;
            }
            List<String> list = new ArrayList<>();
            // Lock and unlock are not offered in either bed mode.
            if (!roomInfo.isBedMode() && !roomInfo.isCpBedMode()) {
                list.add(bean.isLock() ? actionUnlockSeat : actionLockSeat);
            }
            list.add(labelReport);
            list.add(actionInviteMic);
            showSeatActionSheet(list.toArray(new String[0]), bean);
        }
    }

    public static void accessOnUserMuteChanged(RoomLiveFragment fragment, String uid, boolean mute) {
        fragment.onUserMuteChanged(uid, mute);
    }

    public static void accessOnSeatUpdated(RoomLiveFragment fragment, RoomSeatBean bean) {
        fragment.onSeatChanged(bean);
    }

    @Override
    public void initView() {
        // 等待上一个实例销毁后再初始化
        compositeDisposable.add(Observable.just("")
                .map(it -> {
                    // Polls in 100 ms steps until the static instance is null, so the next step,
                    // which claims instance and runs initRoomArgs, only starts after the earlier
                    // fragment has let go; if instance is never cleared this step never finishes.
                    while (instance != null) {
                        Logger.log("等待上一个销毁");
                        SystemClock.sleep(100L);
                    }
                    return true;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    // instance is set before initRoomArgs so code reached from it sees this
                    // fragment; the wait above ends only once it is set back to null.
                    instance = this;
                    initRoomArgs();
                }));
    }

    /**
     * 切换房间 或 退出
     *
     * @param newRoomId 下个房间id
     */
    public final void switchRoomOrExit(String newRoomId) {
        // isOwner refreshes seats and destroys the shared TRTCCloud without closing the live
        // session; otherwise switchRoom runs inside the callback given to closeLiveInternal.
        if (isOwner) {
            refreshSeatUsers();
            TRTCCloud.destroySharedInstance();
        } else {
            closeLiveInternal(value -> ((RoomLiveActivity) activity).switchRoom(newRoomId, true), false, false);
        }
    }

    /**
     * 回复红包
     */
    public final void replyRedPacket(String content) {
        // pendingMsg must be a red-packet message whose text is RedPacketBean JSON; when it is
        // null nothing is shown or sent.
        RoomMsgBean msg = pendingMsg;
        if (msg == null) return;
        String json = msg.getText();
        RedPacketBean redPacket = App.getGson().fromJson(json, RedPacketBean.class);

        // 显示文本
        postRoomMessage(RoomMsgBean.createTextMsg(content, selfUserInfo, null), false);

        // 发送回复
        RoomRemoteManager.getInstance()
                .sendRedPacketReply(redPacket.get_id(), content)
                .subscribe(new RedPacketCallback(this, redPacket));
    }

    /**
     * 剩余红包-1，为0的红包删除
     */
    public final void decrementRedbagCounts() {
        // Each value is a remaining count; a zero entry is removed on this pass instead of going
        // negative, so one at 1 becomes 0 now and is removed on the next call. Example: {a:2, b:0}
        // becomes {a:1}. Null values are skipped.
        Map<String, Integer> counts = roomInfo.getRedbagDict();

        for (String translationId : counts.keySet()) {
            Integer v = counts.get(translationId);
            if (v == null) continue;
            if (v == 0) {
                counts.remove(translationId);
            } else {
                counts.put(translationId, v - 1);
            }
        }

        // The header is refreshed through runOnMain so its views are touched on the main thread.
        runOnUiThread(() -> headerHolder.updateRainRedbags());
    }

    public final void followHost() {
        String userId = roomOwnerInfo.get_id();
        // Follows the top sponsor when sponsor mode is on and one exists, else roomOwnerInfo's id.
        String followId = (roomInfo.isOpenSponsor() && roomInfo.getTopSponsor() != null) ? roomInfo.getTopSponsor().get_id() : userId;

        compositeDisposable.add(UserRepository.instance()
                .followUser(followId)
                .subscribe(response -> {

                    // showToast
                    showToastRes(R.string.str_follow_request_callback);

                    // hideFollow
                    headerHolder.mTvFollow.setVisibility(View.GONE);
                    // Disabled as well as hidden, so the button cannot fire a second request.
                    headerHolder.mTvFollow.setEnabled(false);

                }, error -> {
                    showToastRes(R.string.str_room_live_fragment_37);
                }));
    }

    /**
     * 是否说话
     */
    public final void setSpeakingState(boolean speak) {
        // Both room type and actual layout must match before the cast; any mismatch falls through
        // to the header wave.
        if (TextUtils.equals(roomInfo.getType(), "dice") && mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
            SeatDiceLayout layout = (SeatDiceLayout) mSeatGroupView.getLayout();
            layout.setSpeaking(speak);
        } else if (roomInfo.isCpBedMode() && mSeatGroupView.getLayout() instanceof SeatBedCpLayout) {
            SeatBedCpLayout layout = (SeatBedCpLayout) mSeatGroupView.getLayout();
            layout.setSpeaking(speak);
        } else {
            if (speak) {
                headerHolder.pauseWave();
            } else {
                headerHolder.resumeWave();
            }
        }
    }

    public final void setAudioMute(boolean mute) {
        AppLogger.getInstance().log("Live", "muteAudio:" + mute);

        // isOwner keeps local audio running and only sets capture volume to 0 or 100; other users
        // stop or restart local audio entirely.
        if (isOwner) {
            // 调节采集音量
            trtcCloud.setAudioCaptureVolume(mute ? 0 : 100);
        } else {
            if (mute) {
                // 停止发送本地音频
                trtcCloud.stopLocalAudio();
            } else {
                // 发送本地音频
                trtcCloud.startLocalAudio(getAudioQuality());
            }
        }

        // Recording permission is requested only when unmuting.
        if (!mute) RoomAudioPermissionHelper.requestRecordAudio(this);

        // 切换按钮样式
        if (isOwner && !isLoveRoom) {
            mIvBottomMasterMic.setSelected(mute);
        } else {
            mIvBottomAudienceMic.setSelected(mute);
        }
    }

    public final void checkRoomEgg() {
        // The egg view is hidden either way; the dialog is shown first only when an egg exists.
        RoomEgg egg = roomInfo.getRoomEgg();
        if (egg == null) {
            mRoomEggsView.hideEgg();
        } else {
            showGoldenEggDialog(egg.get_id());
            mRoomEggsView.hideEgg();
        }
    }

    /**
     * 更新拍卖倒计时
     */
    public final void refreshAuctionCountdown() {
        if (!TextUtils.equals(roomInfo.getType(), "auction")) return;    // 只有拍卖房需要刷新
        if (!RoomSeatBean.hasOccupancy(auctionSeat)) return;
        if (auctionSeat.getAuctionData() == null) return;   // 还没有数据

        runOnUiThread(() -> {
            RoomLiveHeaderHolder h = headerHolder;
            if (h instanceof RoomLiveHeaderAuctionHolder) {
                RoomLiveHeaderAuctionHolder holder = (RoomLiveHeaderAuctionHolder) h;
                // Server time is in ms, the end time in seconds. Example: end 1000, now 995 gives
                // "5s"; at or past the end the remaining time is 0 and the text is empty.
                int now = (int) (SessionManager.getInstance().getServerTime() / 1000L);
                int t = Math.max(roomInfo.getAuctionEndTs() - now, 0);
                holder.mTvAuctionTopCountDown.setText(t > 0 ? String.format("%ds", t) : "");
                showAuctionCountDown(holder, Math.max(t, 0));
            }
        });
    }

    /**
     * 显示游戏设置
     */
    public final void openGameSetting(final String gameType) {
        String gameName;
        // Any other game type returns with no notice or dialog; gameName only feeds the notice and
        // confirm text.
        switch (gameType) {
            case "drawGame":
                gameName = "你画我猜";
                break;
            case "spyGame":
                gameName = "谁是卧底";
                break;
            case "wolfGame":
                gameName = "狼人杀";
                break;
            default:
                return;
        }
        // In admin plus miai mode every game is refused with a notice.
        if (isAdminMode && isBlindDateStarted()) {
            showSystemNotice(String.format(getString(R.string.str_room_live_fragment_28), gameName));
            return;
        }
        if (TextUtils.equals(gameType, "drawGame")) {
            new GameDrawSettingDialog(activity).setDismissCallback((settings, totalCount, winCount) -> {
                roomPresenter.createDrawGame(settings, totalCount, winCount);
            }).show();
        } else if (TextUtils.equals(gameType, "spyGame")) {
            new GameSpySettingDialog(activity).setDismissCallback((w1, w2) -> {
                roomPresenter.createSpyGame(w1, w2);
            }).show();
        } else if (TextUtils.equals(gameType, "wolfGame")) {
            final String replace = gameName;
            showSimpleDialog(String.format(getString(R.string.str_room_live_fragment), replace), getString(R.string.str_room_live_fragment_56),
                    () -> roomPresenter.createWolfGame());
        }
    }

    /**
     * 获取麦位
     */
    public final Observable<List<RoomSeatBean>> observeSeatList() {
        // Emits one fresh list each subscription; only isOwner or admin users get seats, all
        // others receive an empty list.
        return Observable.create((io.reactivex.ObservableOnSubscribe<List<RoomSeatBean>>) emitter -> emitter.onNext(new ArrayList<>()))
                .map(it -> {
                    it.clear();
                    if (isOwner || isAdmin) {
                        // In radio mode an occupied radio seat replaces the whole seat list.
                        if (isRadioRoom() && RoomSeatBean.hasOccupancy(radioSeat)) {
                            it.add(radioSeat);
                        } else {
                            it.addAll(getOccupiedSeats());
                        }
                    }
                    return it;
                })
                .map((Function<List<RoomSeatBean>, List<RoomSeatBean>>) CommonUtils::distinct)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 显示红包输入框
     */
    public final void showRedPacketInput(String text) {
        if (redPacketInputWindow == null) {
            // Created once and reused; submitting calls replyRedPacket, so pendingMsg must already
            // point at the red packet being answered.
            redPacketInputWindow = new RoomRedPacketInputWindow(activity, this::replyRedPacket);
        }
        redPacketInputWindow.showWithCode(text);
    }

    /**
     * 显示用户操作按钮
     */
    public final void showUserActions(RoomUserInfoBean target) {

        // 添加Actions
        List<String> actions = new ArrayList<>();

        // 封禁发言
        if (isOwner || isAdmin) {
            // Self is excluded from mute, photo, blacklist and kick actions; follow and report are
            // always added, even for self.
            if (!TextUtils.equals(target.get_id(), roomOwnerInfo.get_id())) {
                if (target.isShutUp()) {
                    actions.add(actionCancelShutUp);
                } else {
                    actions.add(actionShutUp);
                }
            }
        }
        // 放行照片
        if (isOwner || isAdmin) {
            if (!TextUtils.equals(target.get_id(), roomOwnerInfo.get_id())) {
                if (target.isAuthImg()) {
                    actions.add(actionCancelPassPhoto);
                } else {
                    actions.add(actionPassPhoto);
                }
            }
        }

        // 关注操作
        actions.add(target.isFollow() ? actionUnfollow : actionFollow);

        // 黑名单操作
        if (roomOwnerInfo != null && !TextUtils.equals(target.get_id(), roomOwnerInfo.get_id())) {
            if (target.getBlack() != null && target.getBlack()) {
                actions.add(actionRemoveBlack);
            } else {
                actions.add(actionAddBlack);
            }
        }

        // 举报操作
        actions.add(actionReport);

        // 设置管理员
        if (isOwner) {
            if (target.isRoomAdmin()) {
                actions.add(actionCancelAdmin);
            } else {
                actions.add(actionSetAdmin);
            }
        }

        if (roomOwnerInfo != null && !TextUtils.equals(target.get_id(), roomOwnerInfo.get_id())) {
            // 踢下麦 / 踢出房间
            if (isOwner || isAdmin) {
                actions.add(actionKickSeat);
                actions.add(actionKickRoom);
            }
        }

        // 显示弹窗
        String[] items = new String[actions.size()];
        // The list order is the order shown; handleUserAction receives the clicked label, not its
        // index.
        new ActionSheetDialog(activity).setItems(actions.toArray(items)).setDismissCallback((dialog, position, text) -> {
            handleUserAction(target, text);
        }).show();

    }

    /**
     * 接收用户消息
     *
     * @param json 消息
     * @param uid  发送用户
     */
    public final void onReceiveUserMsg(String json, String uid) {

        // Any parse or handling failure is logged and the message is dropped.
        try {
            if (TextUtils.isEmpty(json)) return;
            org.json.JSONObject p = new org.json.JSONObject(json);
            // A missing command reads as 0 and falls to default, doing nothing.
            int command = p.optInt("command", 0);

            switch (command) {
                case 10: {
                    String rid = p.optString("roomId");
                    String usersJson = p.getString("users");
                    showLoveInvite(RoomMsgBean.createInviteLoveMsg(rid,
                            (List) gson.fromJson(usersJson, new UserInfoListTypeToken(this).getType())));
                    break;
                }
                case 11:
                    addChatMessage(RoomMsgBean.createInviteReplyMsg(p.optString("content")));
                    break;
                case 12: {
                    String rid = p.optString("roomId");
                    String redPacketId = p.optString("id");
                    String userJson = p.optString("userInfo");
                    BasicUserInfoBean ui = App.getGson().fromJson(userJson, BasicUserInfoBean.class);

                    // Receipts for another room are ignored.
                    if (TextUtils.equals(rid, this.roomId)) {
                        addChatMessage(RoomMsgBean.createRedPacketReceiptMsg(ui.getNickname(), redPacketId));
                    }
                    break;
                }
                case 14: {
                    if (bgmDialog != null) {
                        bgmDialog.reloadPlaylist(false);
                    }
                    // The tip is shown only to the isOwner user, only when another user acted,
                    // and only if that user is found.
                    if (isOwner && roomOwnerInfo != null && !TextUtils.equals(roomOwnerInfo.get_id(), uid)) {
                        BasicUserInfoBean r = RoomRemoteManager.getInstance().getCachedUser(uid);
                        if (r != null) {
                            addChatMessage(RoomMsgBean.createSystemTips(new RoomTextConfig(r.getNickname(), r.get_id(), "点了歌")));
                        }
                    }
                    break;
                }
                case 15: {
                    String id = p.optString("playMusicId");
                    String folderId = p.optString("folderId");
                    if (bgmDialog != null && isOwner) {
                        bgmDialog.playMusicInFolder(id, folderId);
                    }

                    if (isOwner && roomOwnerInfo != null && !TextUtils.equals(roomOwnerInfo.get_id(), uid)) {
                        BasicUserInfoBean r = RoomRemoteManager.getInstance().getCachedUser(uid);
                        if (r != null) {
                            addChatMessage(RoomMsgBean.createSystemTips(new RoomTextConfig(r.getNickname(), r.get_id(), "切了歌")));
                        }
                    }
                    break;
                }
                case 16: {
                    int status = p.optInt("type");
                    if (bgmDialog != null) {
                        if (status == 1) bgmDialog.nextVoice();
                        else if (status == 2) bgmDialog.replayVoice();
                        else if (status == 3) bgmDialog.previousVoice();
                        else if (status == 4) bgmDialog.playNextItem();
                    }
                    // Status 2 updates the dialog but posts no tip; 1, 3 and 4 share the same tip
                    // text.
                    if (status == 1 || status == 3 || status == 4) {
                        if (isOwner && roomOwnerInfo != null && !TextUtils.equals(roomOwnerInfo.get_id(), uid)) {
                            BasicUserInfoBean r = RoomRemoteManager.getInstance().getCachedUser(uid);
                            if (r != null) {
                                addChatMessage(RoomMsgBean.createSystemTips(new RoomTextConfig(r.getNickname(), r.get_id(), "切了歌")));
                            }
                        }
                    }
                    break;
                }
                case 17: {
                    String pauId = p.optString("musicId");
                    String folderId = p.optString("folderId");
                    if (bgmDialog != null && isOwner) {
                        bgmDialog.onMusicRemoved(pauId, folderId);
                    }
                    if (isOwner && roomOwnerInfo != null && !TextUtils.equals(roomOwnerInfo.get_id(), uid)) {
                        BasicUserInfoBean r = RoomRemoteManager.getInstance().getCachedUser(uid);
                        if (r != null) {
                            addChatMessage(RoomMsgBean.createSystemTips(new RoomTextConfig(r.getNickname(), r.get_id(), "暂停了歌")));
                        }
                    }
                    break;
                }
                case 20: {
                    if (isOwner && roomOwnerInfo != null && !TextUtils.equals(roomOwnerInfo.get_id(), uid)) {
                        String targetNickname = p.optString("targetUserName");
                        String ivTargetId = p.optString("targetUid");
                        BasicUserInfoBean iv = RoomRemoteManager.getInstance().getCachedUser(uid);
                        // The kick tip also needs a non-empty target name.
                        if (iv != null && !TextUtils.isEmpty(targetNickname)) {
                            addChatMessage(RoomMsgBean.createSystemTips(new RoomTextConfig(iv.getNickname(), iv.get_id(), targetNickname, ivTargetId, "把", "踢出房间")));
                        }
                    }
                    break;
                }
                case 21: {
                    String content = p.optString("content");
                    ChatGiftBean gift = App.getGson().fromJson(content, ChatGiftBean.class);
                    RoomMsgBean msg = RoomMsgBean.createDiceAcceptPunish(gift, selfUserInfo);
                    postRoomMessage(msg, false);
                    break;
                }
                case 100: {
                    String rid = p.optString("roomId");
                    String message = p.optString("content");
                    // Notices for another room are ignored.
                    if (TextUtils.equals(rid, this.roomId)) {
                        showSystemNotice(message);
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().logError("Live", "onReceiveUserMsg:", e);
        }
    }

    /**
     * 校验用户信息
     */
    public final boolean validateUserInfo(RoomUserInfoBean userInfo) {
        // The result is inverted: true means the user is invalid and a toast was shown; false
        // means it is usable.
        if (userInfo == null || TextUtils.isEmpty(userInfo.get_id())) {
            showToastRes(R.string.str_room_live_fragment_103);
            return true;
        }
        return false;
    }

    public final void toggleReady(boolean ready) {
        // A true argument sends setReady(false); with false, isOwner starts the dice game and
        // everyone else sends setReady(true).
        if (ready) {
            roomPresenter.setReady(false);
        } else {
            if (isOwner) {
                boolean ok = true;
                for (RoomSeatBean s : mSeatGroupView.getDatas()) {
                    // Master seats are not checked; any other seat not ready triggers a confirm
                    // dialog that still allows starting.
                    if (!s.getPos().startsWith("master") && !s.getUser().isReady()) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    roomPresenter.startDice();
                } else {
                    showAlertDialogWithButton(getString(R.string.str_room_live_fragment_61), ResourceUtils.getString(R.string.str_room_live_fragment_53), () -> {
                        roomPresenter.startDice();
                    }, getString(R.string.str_room_live_fragment_43));
                }
            } else {
                roomPresenter.setReady(true);
            }
        }
    }

    public final void updateRole(boolean isAudience) {
        try {
            // The role is switched first; only isOwner also stops or starts local audio here.
            // Failures are logged, not rethrown.
            trtcCloud.switchRole(isAudience ? TRTCCloudDef.TRTCRoleAudience : TRTCCloudDef.TRTCRoleAnchor);
            if (isOwner) {
                if (isAudience) {
                    trtcCloud.stopLocalAudio();
                } else {
                    trtcCloud.startLocalAudio(getAudioQuality());
                }
            }
            AppLogger.getInstance().log("Live", "updateRole isAudience:" + isAudience);
        } catch (Exception ex) {
            Logger.log(ex);
        }
    }

    public final void showDiceResults(RoomDiceResultBean bean) {

        List<RoomDiceResultBean.Result> resultList = bean.getResults();
        // Earlier result views are dismissed before the new ones are chosen.
        dismissDiceResultViews();
        // A null or empty result list shows nothing.
        if (resultList == null || resultList.size() == 0) {
            // ignore
        } else if (resultList.size() == 1) {
            dicePkResultView = new RoomDicePkResultView(activity);
            dicePkResultView.setData(bean);
            dicePkResultView.setListener(() -> {
                RoomDiceResultBean.Result lost = resultList.get(0);
                // With one result, the punish layer opens only when the current user lost and a
                // punish item type is set; otherwise the result dialog opens.
                if (TextUtils.equals(lost.getLoserUid(), currentUser.get_id()) && lost.getPunishData() != null && !TextUtils.isEmpty(lost.getPunishData().getItemType())) {
                    showDicePunish(bean, bean, false);
                    ViewUtils.show(mLayoutDicePunish);
                } else {
                    diceResultDialog = new RoomDiceResultDialog(activity);
                    diceResultDialog.setResultBean(bean);
                    diceResultDialog.show();
                }
            });
            mLayoutEffects.addView(dicePkResultView);
            ViewUtils.show(dicePkResultView);
        } else {
            dicePkMultiResultView = new RoomDicePkMultiResultView(activity);
            dicePkMultiResultView.setData(bean);
            dicePkMultiResultView.setListener(() -> {
                boolean hasPunish = false;
                for (RoomDiceResultBean.Result r : bean.getResults()) {
                    if (TextUtils.equals(r.getLoserUid(), currentUser.get_id()) && r.getPunishData() != null && !TextUtils.isEmpty(r.getPunishData().getItemType())) {
                        // Deep copy so each punish view gets a bean holding only its own losing
                        // result, while bean itself keeps the full list for the shared view; a
                        // user who lost several results gets one showDicePunish call per result.
                        RoomDiceResultBean punishBean = CommonUtils.deepCopy(App.getGson(), bean);

                        // set 1 result
                        List<RoomDiceResultBean.Result> results = new ArrayList<>();
                        results.add(r);
                        punishBean.setResults(results);
                        showDicePunish(bean, punishBean, true);
                        hasPunish = true;
                    }
                }
                // The multi-result dialog opens only when no punish applied to the current user.
                if (!hasPunish) {
                    diceResultMultiDialog = new RoomDiceResultMultiDialog(activity);
                    diceResultMultiDialog.setResultBean(bean).show();
                } else {
                    ViewUtils.show(mLayoutDicePunish);
                }
            });
            mLayoutEffects.addView(dicePkMultiResultView);
            ViewUtils.show(dicePkMultiResultView);
        }
    }

    public final void addChatMessageSafely(RoomMsgBean msg) {
        // Exceptions from adding the message are logged and swallowed so callers go on.
        try {
            addChatMessage(msg);
        } catch (Exception e) {
            Logger.log(e);
        }
    }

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
                resetBgm();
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
            showToastRes(R.string.str_room_live_fragment_82);
            return true;
        }
        return false;
    }

    public final void onHeaderViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.iv_close:
                    showExitDialog();
                    break;
                case R.id.iv_room:
                case R.id.seat_master:
                    onSeatClick(selectedSeat);
                    break;
                case R.id.image_view_sponsor: {
                    sponsorsDialog = new RoomSponsorsDialog(this.activity);
                    sponsorsDialog.show();
                    roomPresenter.requestSponsors();
                }
                break;
                case R.id.layout_online_user: {
                    showUserOnlineDialog();
                }
                break;
                case R.id.tv_follow: {
                    followHost();
                }
                break;
                case R.id.tv_notice: {
                    showNoticePopup(false);
                }
                break;
                case R.id.tv_record: {
                    boolean selected = view.isSelected();
                    if (selected) {
                        muteAudio(true);
                    } else {
                        muteAudio(false);
                    }
                    // Selection flips after the toggle. Selected means top audio was on before
                    // this click.
                    view.setSelected(!view.isSelected());
                }
                break;
                case R.id.tv_seat_control: {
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
        if (isAuctionRoom() && RoomSeatBean.equalsUser(auctionSeat, user.get_id())) {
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
            case R.id.id_room_live_fragment:
                showDiceSetting();
                break;
            case R.id.id_room_live_fragment_2:
                showDicePunishSetting();
                break;
            case R.id.id_room_live_fragment_13:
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
                view = getIyatoMasterLiaoView();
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
        final String[] stringItems = {getString(R.string.string_items),
                getString(R.string.str_room_live_fragment_90),
                getString(R.string.str_room_live_fragment_91),
                getString(R.string.str_room_live_fragment_89)};
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this.activity).setItems(stringItems);
        // Durations in seconds, in the order of the items above
        long[] durations = {10 * 60, 30 * 60, 60 * 60, 24 * 60 * 60};
        actionSheetDialog.setDismissCallback(((dialog, position, label) -> {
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
                runOnUiThread(() -> mRoomEggsView.hideEgg());
            }
        }
    }

    public final void openVideoRoom(String roomId, String roomType) {
        // The current room is left before the video room opens.
        closeLive(null, true);
        ARouter.getInstance().build("/room/video/pub").withString("EXTRA_ROOM_ID", roomId).withString("EXTRA_ROOM_TYPE", roomType)
                .withBoolean("EXTRA_GAME_SWITCH", true).navigation();
    }

    public final void onSingClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.id_room_live_fragment_6:
                    // The stage view carries its stage as a String tag. A null or empty tag shows
                    // nothing.
                    String singStage = (String) view.getTag();
                    if (!TextUtils.isEmpty(singStage)) {
                        showToast(singStage);
                    }
                    break;
                case R.id.id_room_live_fragment_8:
                    showNoticePopup(false);
                    break;
                case R.id.sing_seat_left:
                    if (singSelecting) {
                        showToastRes(R.string.str_room_wait_dialog_callback);
                        return;
                    }
                    // Clicking your own sing seat is refused unless the stage is "ready". Any sing
                    // seat click is refused while a selection is running.
                    if (RoomSeatBean.equalsUser(singSeat1, getSelfSeat()) && !TextUtils.equals(roomInfo.getSingStage(), "ready")) {
                        showToastRes(R.string.str_room_live_fragment_95);
                        return;
                    }
                    onSeatClick(this.singSeat1);
                    break;
                case R.id.sing_seat_right:
                    if (singSelecting) {
                        showToastRes(R.string.str_room_wait_dialog_callback);
                        return;
                    }
                    if (RoomSeatBean.equalsUser(singSeat2, getSelfSeat()) && !TextUtils.equals(roomInfo.getSingStage(), "ready")) {
                        showToastRes(R.string.str_room_live_fragment_95);
                        return;
                    }
                    onSeatClick(this.singSeat2);
                    break;
                case R.id.id_room_live_fragment_14:
                    showSingScoreLog();
                    break;
                case R.id.id_room_live_fragment_16:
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

        if (!this.isIyatoRoom()) {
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
                !this.isIyatoSeat(getSelfSeat()) ||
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
            postRoomMessage(RoomMsgBean.createBigEmojiMsg(emojiUrl, emojiId, selfUserInfo), false);
        } catch (Exception e) {
            Logger.log(e);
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
                imageView = getIyatoMasterBigEmojiView();
            } else {
                List<RoomSeatBean> seatDatas = mSeatGroupView.getDatas();
                for (RoomSeatBean seatBean : seatDatas) {
                    if (RoomSeatBean.equalsUser(seatBean, userId)) {
                        if (this.headerHolder instanceof RoomLiveHeaderIyatoHolder && roomInfo.getBlindDateCurrentStage().intValue() == 5 &&
                                RoomSeatBean.equalsUser(seatBean, ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatSuccess.getSeatBean())) {
                            imageView = this.getIyatoSuccessBigEmojiView();
                        } else {
                            imageView = this.getSeatImageView(seatBean.getPosition());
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
                    ToastUtils.showResource(R.string.str_room_live_fragment_64);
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
                        accompanyGiftDialog.showMainPage(true);
                    }
                }
            });
        } else {
            mRoomEggsView.hideCompanionGift();
        }
    }

    public final void refreshDiceStage(int newTime) {
        runOnUiThread(() -> {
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
                        roomPresenter.blindDateLightDecision(currentUser.get_id(), light ? 1 : 0, seatBean.getPos(),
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
        if (isMaster || followHost || followHost || nowTime - lastPromptTime <= 3600000L) {
            return;
        }
        if (!this.closed) {
            this.restartLiveActivity();
        }
        // The time taken at the start of the call is passed on, not the time the task runs 200 ms
        // later.
        runOnMainThreadDelayed(() -> updateCountdown(nowTime), 200L);
    }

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
        auctionSoundId = SoundEffectManager.getInstance().playOnce(auctionId);
    }

    public final void sendHeartGameStart(boolean enable) {
        if (enable) {
            showToast("主播开启了心动玩法，送1" + App.getInstance().getString(R.string.str_accompany_gift_dialog_3) + "礼物积累1心动值，贡献心动值最高的用户成为对方的心动守护");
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
                case R.id.tv_next_step:
                    // The next step's confirm text depends on the marry stage; outside the
                    // ready stage confirming moves the game on to its next stage.
                    if (roomInfo.isMarryStageReady()) {
                        showMarryDialog();
                    } else if (roomInfo.isMarryStageSayLove()) {
                        showSimpleDialog(getString(R.string.str_room_live_fragment_34), getString(R.string.str_room_live_fragment_56), this::releaseMasterSeat);
                    } else {
                        showSimpleDialog(getString(R.string.str_room_live_fragment_59), getString(R.string.str_room_live_fragment_56), this::releaseMasterSeat);
                    }
                    break;
                case R.id.tv_overtime:
                    showSimpleDialog(getString(R.string.str_room_live_fragment_60), getString(R.string.str_room_live_fragment_56), () -> {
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
            actions.add(isImgAuthExpired(seat) ? sActionOwnerOpenPhoneAuth : sActionOwnerOpenPhoneRevoke);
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

            showSeatActionSheet(actions.toArray(new String[0]), seat);
        } else if (!RoomSeatBean.hasOccupancy(seat) || !isMarrying()) { // 无人
            ArrayList<String> actions = new ArrayList<>();
            // Lock and unlock are not offered in bed or cp bed modes; complain is always offered.
            if (!roomInfo.isBedMode() && !roomInfo.isCpBedMode()) {
                actions.add(seat.isLock() ? sActionUnlock : sActionLockMic);
            }
            actions.add(sActionComplain);
            showSeatActionSheet(actions.toArray(new String[0]), seat);
        }
    }

    /**
     * 加房管
     */
    public final void grantRoomAdmin(RoomUserInfoBean user) {
        // Only acts when isOwner is set and a user is given; the admin flag is set locally right
        // after the request, and the toast is skipped when isLoveRoom is set.
        if (isOwner && user != null) {
            roomPresenter.setManager(user.get_id(), true);
            user.setRoomAdmin(true);
            if (!isLoveRoom) {
                showToastRes(R.string.str_room_live_fragment_86);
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
            showToastRes(R.string.str_room_live_fragment_26);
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
                    showAuctionSettingDialog();
                } else {
                    roomPresenter.leaveAuctionQueue(currentUser.get_id());
                }
            });
        }
        // The queue request control is hidden for isOwner and for the user already on the auction
        // seat.
        auctionBidDialog.setRequestVisible(!isOwner && !RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id()));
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
        showToastRes(R.string.str_room_live_fragment_92);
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
        compositeDisposable.add(RoomRemoteManager.getInstance().getTopics(gameType).subscribe(roomTopicLis -> {
            if (roomTopicLis.getList().size() == 0) { // 没有话题
                showToastRes(R.string.str_room_live_fragment_15);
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
        if (isLoveRoom) {
            if (RoomSeatBean.hasOccupancy(seat)) {
                showUserInfoDialog(seat.getUserId());
            }
            return;
        }
        if (isOperationBlocked) {
            showToastRes(R.string.str_room_wait_dialog_callback);
            return;
        }
        // Clicks on the seat held by the blind date liked user are ignored.
        if (RoomSeatBean.equalsUser(seat, roomInfo.getBlindDateMyLike())) {
            return;
        }
        RoomSeatBean selfSeat = findSeatBeanByUserId(currentUser.get_id()); // 我的位置, the auction and god seats too
        // 是否在拍卖位上
        if (RoomSeatBean.equalsUser(selfSeat, auctionSeat)) {
            if (RoomSeatBean.hasOccupancy(seat)) {
                onSeatClick(seat);
            } else {
                showToastRes(R.string.str_room_live_fragment_2);
                AppLogger.getInstance().logInfo("Live", "正在拍卖位上");
            }
            return;
        }
        if (RoomSeatBean.equalsUser(selfSeat, godSeat)) {
            if (RoomSeatBean.hasOccupancy(seat)) {
                onSeatClick(seat);
            } else {
                showToastRes(R.string.str_room_live_fragment_44);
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
                if (!isOwner) {
                    if (RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
                        // 是自己
                        handleAudienceSeatClick(seat);
                    } else {
                        // 不是自己
                        showUserInfoDialog(seat.getUser().get_id());
                    }
                } else {
                    showSeatMenu2(seat);
                }
            } else { // 无人
                if (!isOwner && isRoomOwner()) {
                    runOnUiThread(() -> {
                        // isRoomOwner is checked again when the posted task runs, because the
                        // state can change before it reaches the main thread.
                        if (isRoomOwner()) {
                            handleAudienceSeatClick(userSeat);
                        }
                    });
                }
            }
        } else {
            onSeatClick(seat);
        }
    }

    /**
     * Seats that are not usable are skipped; returns null when the user is on no usable seat.
     */
    public final RoomSeatBean findSeatByUser(String userId) {
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (!RoomSeatBean.hasOccupancy(seat)) {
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

        String content = String.format(getString(R.string.str_content), lover.getNickname());
        RoomUserInfoBean finalLover = lover;
        new CustomAlertDialog(activity)
                .setContent(content)
                .setCancelText(ResourceUtils.getString(R.string.str_room_live_fragment_10))
                .setConfirmText(ResourceUtils.getString(R.string.str_room_live_fragment_35))
                .setDismissCallback((CustomAlertDialog.OnConfirmListener) () -> checkAuthAndRun(authPass -> {
                    // Navigation to the love room is posted on the main looper 100 ms after the
                    // auth check passes.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> ARouter.getInstance()
                            .build("/room/live")
                            .withString("EXTRA_ROOM_ID", roomMsgBean.getRoomId())
                            .withBoolean("EXTRA_ROOM_IS_LOVE", true)
                            .withString("EXTRA_ROOM_LOVE_USER", gson.toJson(roomUserInfoBean))
                            .withString("EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID", roomOwnerInfo.get_id())
                            .navigation(), 100L);
                }, true, false))
                .setOnCancelListener((CustomAlertDialog.OnCancelListener) () -> {
                    // On refusal both the primary master and the lover get the same text message.
                    RoomCommandSender.sendContentMessage(roomOwnerInfo.get_id(), String.format("%s 拒绝进入情侣房", selfUserInfo.getNickname()));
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
        commonMsgDialog2.setTitle(ResourceUtils.getString(R.string.str_room_live_fragment_21)).setOkText(remain < 0 ? ResourceUtils.getString(R.string.str_room_live_fragment_56) : getString(R.string.str_connection_lost_dialog)).setOnConfirmListener(() -> {
            commonMsgDialog2.dismiss();
            if (remain < 0) {
                activity.finish();
            } else {
                // Confirming while time remains restarts the one-hour window from now.
                lastCooldownTime = System.currentTimeMillis();
            }
        });
        String contentMessage = String.format(getString(R.string.str_content_message), remain, isOwner ? ResourceUtils.getString(com.netease.nim.uikit.R.string.close) : getString(R.string.str_content_message_3));
        String contentMessage2 = String.format(getString(R.string.str_content_message_2), isOwner ? ResourceUtils.getString(com.netease.nim.uikit.R.string.close) : getString(R.string.str_content_message_3));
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
                clearIyatoSeats();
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
                    if (!isIyatoSeat(seat)) {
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
                if (RoomSeatBean.equalsUser(godSeat, findSeatBeanByUserId(currentUser.get_id()))) {
                    showAlert(getString(R.string.str_room_live_fragment_39), getString(R.string.str_room_live_fragment_45));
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
        showSimpleDialog(getString(R.string.str_room_live_fragment_104), getString(R.string.str_room_live_fragment_56), ()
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
                            showToastRes(R.string.str_room_wait_dialog_callback);
                            return;
                        }
                        onSeatClick(auctionSeat);
                        break;
                    case R.id.iv_apply_queue_wait:
                        showAuctionWaitDialog();
                        break;
                    case R.id.tv_reset:
                        showSeatResetConfirm();
                        break;
                    case R.id.tv_geek_close:
                        showSeatResetConfirm();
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
                    bgmDialog.setLyricEnabled(false);
                }
            });
            mLayoutLrc.addView(lrcView);
            if (bgmDialog != null) {
                bgmDialog.setLyricEnabled(true);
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
        compositeDisposable.add(RoomRemoteManager.getInstance()
                .getUserInfo(currentRoomId, owner.get_id())
                .subscribe(roomOwner -> {
                    RoomListBean.RoomBean roomBean = new RoomListBean.RoomBean();
                    roomBean.setTitle(roomOwnerUser.getNickname());
                    roomBean.setRoomOwner(roomOwner);
                    if (TextUtils.equals(owner.get_id(), currentUserInfo.get_id())) {
                        roomBean.setFollow(true);
                    } else {
                        roomBean.setFollow(roomOwner.isFollow());
                    }
                    this.roomBean = roomBean;
                    updateRoomHeader();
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
                applyBackground(bgKey, false);
            } else if (TextUtils.equals(roomInfo.getType(), "marry")) {
                String bgKey = themeMap == null ? "" : themeMap.get(roomInfo.getType());
                bgKey = TextUtils.isEmpty(bgKey) ? "theme_16" : bgKey;
                applyBackground(bgKey, false);
            } else if (TextUtils.equals(roomInfo.getType(), "iyato")) {
                String bgKey = themeMap == null ? "" : themeMap.get(roomInfo.getType());
                bgKey = TextUtils.isEmpty(bgKey) ? "theme_15" : bgKey;
                applyBackground(bgKey, false);
            } else if (TextUtils.equals(roomInfo.getType(), "dice")) {
                mLayoutBg.setBackgroundColor(Color.parseColor("#FF1C0F44"));
            } else if (TextUtils.equals(roomInfo.getType(), "sing")) {
                mLayoutBg.setBackgroundResource(R.drawable.ic_room_live_fragment_5);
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
                applyBackground(bgKey, false);
            }
        } else {
            // The custom image path is expanded to a full URL before loading.
            applyBackground(ImageUrlUtils.getFullUrl(bgImg), true);
        }
    }

    /**
     * On success, an owner or admin also lifts the room-level block with blackUser(..., 0). The
     * local flag and any open user dialog are updated either way.
     */
    public final void removeFromBlacklist(RoomUserInfoBean userInfo) {
        compositeDisposable.add(UserRepository.instance()
                .removeFromBlock(userInfo.get_id())
                .subscribe(o -> {
                    showToastRes(R.string.str_room_live_fragment_8);
                    if (isOwner || isAdmin) {
                        roomPresenter.blackUser(userInfo.get_id(), 0);
                    }
                    userInfo.setBlack(false);
                    if (userInfoDialog != null) {
                        userInfoDialog.setUserInfo(userInfo);
                    }
                }, throwable -> {
                    showToastRes(R.string.str_room_live_fragment_7);
                }));
    }

    /**
     * The room type is checked on the field, but the parameter is what gets sent to the server.
     */
    public final void confirmEnableDice(RoomInfo roomInfo) {
        if (TextUtils.equals(this.roomInfo.getType(), "iyato")) {
            showToastRes(R.string.str_room_live_fragment_30);
            return;
        }

        showSimpleDialog(getString(R.string.str_room_live_fragment_31), getString(R.string.str_room_live_fragment_56), () -> {
            sendNoticeText("主播开启了8号沙发玩法，当前房间最高贡献值的人才能上8号沙发");
            List<RoomSeatBean> seats = mSeatGroupView.getDatas();
            // Seat 8 is index 7. Its occupant is cleared unless it is the room owner.
            if (seats.size() >= 8) {
                RoomSeatBean seatAt8 = seats.get(7);
                if (RoomSeatBean.hasOccupancy(seatAt8)) {
                    runOnUiThread(() -> {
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
        acceptView.setResultListener(() -> {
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
                if (validateUserInfo(userInfo)) {
                    return;
                }
                removeUserFromRoom(userInfo);
                return;
            } else if (labelMention.equals(command)) {
                if (validateUserInfo(userInfo)) {
                    return;
                }
                mentionUser(userInfo);
                return;
            } else if (labelBlack.equals(command)) {
                if (validateUserInfo(userInfo)) {
                    return;
                }
                blockUser(userInfo, false);
                return;
            } else if (labelMuteChat.equals(command)) {
                if (validateUserInfo(userInfo)) {
                    return;
                }
                // Ban ends five minutes from the current server time, in seconds
                roomPresenter.shutUpUser(userInfo.get_id(), (int) ((SessionManager.getInstance().getServerTime() + 300000L) / 1000L));
                return;
            } else if (labelUnmuteChat.equals(command)) {
                if (validateUserInfo(userInfo)) {
                    return;
                }
                roomPresenter.shutUpUser(userInfo.get_id(), 0);
                return;
            } else if (labelLeaveSeat.equals(command) || labelKickFromSeat.equals(command)) {
                if (validateUserInfo(userInfo)) {
                    return;
                }
                // The same commands mean leaving when the seat is the current user's, and kicking
                // the occupant otherwise. Both ask for confirmation first.
                if (RoomSeatBean.equalsUser(seatBean, currentUserInfo.get_id())) {
                    showSimpleDialog(ResourceUtils.getString(R.string.str_room_live_fragment_54),
                            ResourceUtils.getString(R.string.str_room_live_fragment_53),
                            roomPresenter::leaveSeat);
                } else {
                    showSimpleDialog(ResourceUtils.getString(R.string.str_room_live_fragment_78),
                            ResourceUtils.getString(R.string.str_room_live_fragment_77),
                            () -> notifySeatOccupy(seatBean, true));
                }
                return;
            } else if (labelMicOn.equals(command)) {
                if (validateUserInfo(userInfo)) {
                    return;
                }
                showSimpleDialog(ResourceUtils.getString(R.string.str_label_mic_on), ResourceUtils.getString(R.string.str_room_live_fragment_58),
                        () -> roomPresenter.muteUser(seatBean.getPos(), seatBean.changeMute(true), userInfo.get_id()));
                return;
            } else if (labelMute.equals(command)) {
                if (validateUserInfo(userInfo)) {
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
                if (isIyatoRoom() && isBlindDateStarted() && isIyatoSeat(seatBean)) {
                    showToastRes(R.string.str_room_live_fragment_84);
                    return;
                }
                clearSeatUser(seatBean);
                return;
            } else if (labelSeatManage.equals(command)) {
                if (cannotOperateSeat(userInfo)) {
                    return;
                }
                showHoldUserDialog(seatBean);
                return;
            } else if (labelSeatLock.equals(command)) {
                if (cannotOperateSeat(userInfo)) {
                    return;
                }
                roomPresenter.lockSeat(seatBean.getPos(), "1");
                return;
            } else if (labelSeatUnlock.equals(command)) {
                // Unlocking has no permission check here.
                roomPresenter.lockSeat(seatBean.getPos(), "0");
                return;
            } else if (labelIyatoRule.equals(command)) {
                showIyatoRule();
                return;
            } else if (labelChat.equals(command)) {
                if (validateUserInfo(userInfo)) {
                    return;
                }
                startChat(userInfo);
                return;
            } else if (labelInviteSeat.equals(command)) {
                if (validateUserInfo(userInfo)) {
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
            if (RoomSeatBean.hasOccupancy(seat) && RoomSeatBean.equalsUser(seat, userId)) {
                return seat;
            }
        }
        return null;
    }

    public final void sendGift(GiftBean giftBean, int count, BasicUserInfoBean receiver) {
        compositeDisposable.add(RoomRemoteManager.getInstance()
                .sendGift(giftBean.get_id(), count, receiver.get_id(), currentRoomId, null)
                .subscribe(inviteDiceResult -> {
                    // With consume level 0, selfUserInfo is refreshed first and the gift broadcast
                    // is sent after that. Otherwise it is sent at once. In both cases exactly one
                    // broadcast goes out.
                    if (selfUserInfo.getConsumeLevel() == 0) {
                        compositeDisposable.add(RoomRemoteManager.getInstance()
                                .getUserInfo(currentRoomId, currentUserInfo.get_id())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(userInfoBean -> {
                                    selfUserInfo = userInfoBean;
                                    RoomCommandSender.sendGift(receiver.get_id(), giftBean, count, currentUserInfo.getNickname(), currentUserInfo.get_id());
                                }));
                    } else {
                        RoomCommandSender.sendGift(receiver.get_id(), giftBean, count, currentUserInfo.getNickname(), currentUserInfo.get_id());
                    }

                }, throwable -> {
                    // On failure the error is shown and a reject message is added to chat.
                    showToast(throwable.getMessage());
                    postRoomMessage(RoomMsgBean.createDiceRejectPunish(receiver.getNickname(), selfUserInfo), false);
                }));
    }

    public final void showAuctionSuccess(RoomAuctionEnd auction) {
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
            postRoomMessage(msgBean, false);
        }

        if (auctionEffectView != null) {
            auctionEffectView.showAuctionSuccess(winner);
        }

        // After 400 ms the effect view is hidden and the reused success dialog shows the result.
        runOnMainThreadDelayed(() -> {
            if (auctionEffectView != null) {
                auctionEffectView.hideAuctionSuccess();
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
                    playRemoteGiftAnimation(auction.getGiftId(), winner.get_id(), auctor.get_id(), auction.getCount());
                }
            }
        }, 400L);
        SoundEffectManager.getInstance().stopSound(auctionSoundId);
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
        noticeDialog.updateNotice(roomInfo.getNotice(), isOwner || isAdmin);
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
                case R.id.iv_iyato_logo:
                    new RoomIyatoDescDialog(activity).setFemale(roomInfo.isGoddessMode()).show();
                    break;
                case R.id.iyato_seat_master:
                    if (isAuctionBlocked) {
                        showToastRes(R.string.str_room_wait_dialog_callback);
                        return;
                    }
                    // The current user on the god seat cannot act on it once the blind date has
                    // started.
                    if (RoomSeatBean.equalsUser(godSeat, findSeatBeanByUserId(currentUser.get_id())) && isBlindDateStarted()) {
                        showToastRes(R.string.str_room_live_fragment_48);
                        return;
                    }
                    onSeatClick(godSeat);
                    break;
                case R.id.iyato_seat_success:
                    if (isAuctionBlocked) {
                        showToastRes(R.string.str_room_wait_dialog_callback);
                        return;
                    }
                    // The seat may be null when no liked user is set or seated.
                    RoomSeatBean seatBean = findSeatByUserId(roomInfo.getBlindDateMyLike());
                    if (RoomSeatBean.equalsUser(seatBean, getSelfSeat()) && isBlindDateChoosing()) {
                        showToastRes(R.string.str_room_live_fragment_48);
                        return;
                    }
                    onSeatClick(seatBean);
                    break;
                case R.id.layout_iyato_wait:
                    showGoddessAuctionDialog();
                    break;
                case R.id.tv_iyato_step:
                    // Only the owner can advance the blind-date stage.
                    if (isOwner) {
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
                showDicePunishDialog();
            }, 2000L);
        }
    }

    /**
     * 将用户踢出房间
     */
    public final void removeUserFromRoom(RoomUserInfoBean userInfo) {
        roomPresenter.forceLeaveRoom(userInfo.get_id());
        showToastRes(R.string.str_room_live_fragment_47);
        if (isAdmin) {
            if (roomOwnerInfo != null) {
                RoomCommandSender.sendTargetUser(roomOwnerInfo.get_id(), userInfo.getNickname(), userInfo.get_id());
            }
        }
    }

    /**
     * 房间管理员权限发生变动
     */
    public final void onAdminChanged(String userId, boolean admin, boolean isNotify) {
        // Changes for other users are ignored. selfUserInfo and headerHolder must already be
        // bound.
        if (!TextUtils.equals(userId, currentUser.get_id())) {
            return;
        }
        // The owner is never notified of their own admin change.
        if (isNotify && !isLoveRoom) {
            if (settingItemDialog != null) {
                settingItemDialog.dismiss();
            }
            this.showSystemNotice(admin ? "您已被房主设为管理员" : "您已被房主取消管理员");
        }
        isAdmin = admin;
        selfUserInfo.setRoomAdmin(admin);
        showBottomBar();
        headerHolder.mTvRecord.setVisibility(admin ? View.VISIBLE : View.GONE);
    }

    public final void showAuctionSetting() {
        new RoomAuctionSettingDialog(activity, (topMicCount, autoAction, userInfo, awardUser) -> {
            String userId = null;
            if (userInfo != null) {
                userId = userInfo.get_id();
            }
            String awardUserId = null;
            if (awardUser != null) {
                awardUserId = awardUser.get_id();
            }
            roomPresenter.startAuction(currentUser.get_id(), topMicCount, userId, awardUserId);
        }).show();
    }

    /**
     * Every non-empty tag is stored in seatMap and pushed to RoomRemoteManager before routing by
     * prefix, so the cache stays current even when no branch below matches. Prefixes are tested in
     * order and only the first match runs.
     */
    public final void handleSeatUpdate(String seatTag, RoomSeatBean seatBean) {
        if (TextUtils.isEmpty(seatTag)) {
            return;
        }
        Logger.log("onSeatChange:" + seatTag + ":" + gson.toJson(seatBean));
        seatMap.put(seatTag, seatBean);
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            RoomRemoteManager.getInstance().cacheUserInfo(seatBean.getUser());
        }

        RoomRemoteManager.getInstance().cacheSeat(seatBean);

        if (seatTag.startsWith("n_")) {
            if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
                RoomLiveHeaderIyatoHolder iyatoHolder = (RoomLiveHeaderIyatoHolder) headerHolder;
                RoomSeatBean godSeat = iyatoHolder.getBoundSeat();
                if (godSeat != null && TextUtils.equals(seatTag, godSeat.getPos())) {
                    iyatoHolder.updateSeat(seatBean);
                }
            }
            mSeatGroupView.updateSeatByTag(seatTag, seatBean);
            // In CP bed mode only seat "n_1" changes the bed state, so other "n_" seats skip the
            // layout refresh.
            if (roomInfo.isCpBedMode() && TextUtils.equals(seatTag, "n_1")) {
                View layout = mSeatGroupView.getLayout();
                if (layout instanceof SeatBedCpLayout) {
                    ((SeatBedCpLayout) layout).updateBedState();
                }
            }
        } else if (seatTag.startsWith("master")) {
            selectedSeat = seatBean;
            refreshSeatView();
        } else if (seatTag.startsWith("radio")) {
            onSeatChanged(seatBean);
        } else if (seatTag.startsWith("auction")) { // 拍卖
            // 之前在拍卖麦位上，现在已下麦
            if (RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id()) && !RoomSeatBean.equalsUser(seatBean, currentUser.get_id())) {
                resetRoomState();
            }
            auctionSeat = seatBean;
            refreshAuctionSeat();
        } else if (seatTag.startsWith("god")) {
            // The god seat is stored only while the header is the Iyato holder; under any other
            // header the update reaches only seatMap and the remote cache.
            if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
                godSeat = seatBean;
                ((RoomLiveHeaderIyatoHolder) headerHolder).setMasterSeat(seatBean, roomInfo.isHeartValue());
            }
        } else if (seatTag.startsWith("sing_")) {
            // Position 1 goes to singSeat1 and every other position, not only 2, replaces
            // singSeat2.
            if (seatBean.getPosition() == 1) {
                singSeat1 = seatBean;
            } else {
                singSeat2 = seatBean;
            }
            refreshSingHeader();
        }

    }

    /**
     * Any lookup failure is logged and yields null, as does a missing seat view.
     */
    public final RoomSeatLiaoView getSeatLiaoView(int position) {
        try {
            View seatView = mSeatGroupView.findSeatView(position);
            if (seatView != null) {
                RoomSeatLiaoView liaoView = seatView.findViewById(R.id.seat_liao_view);
                return liaoView;
            }
        } catch (Exception e) {
            Logger.log(e);
        }
        return null;
    }

    public final ImageView getSeatImageView(int position) {
        try {
            View seatView = mSeatGroupView.findSeatView(position);
            if (seatView != null) {
                ImageView imageView = seatView.findViewById(R.id.iv_big_emoji);
                return imageView;
            }
        } catch (Exception e) {
            Logger.log(e);
        }
        return null;
    }

    /**
     * Valid sing positions are 1 to 6 in six-seat mode only; a null seat is false.
     */
    public final boolean isSingSeatInRange(RoomSeatBean seatBean) {
        if (seatBean == null) {
            return false;
        }
        return isSixSeatMode() && seatBean.getPosition() > 0 && seatBean.getPosition() < 7;

    }

    /**
     * Valid positions are 1 to 8 in eight-seat mode only.
     */
    public final boolean isEightSeatInRange(RoomSeatBean seatBean) {
        if (seatBean == null) {
            return false;
        }
        return isEightSeatMode() && seatBean.getPosition() > 0 && seatBean.getPosition() < 9;
    }

    /**
     * 显示聊天窗口
     */
    public final void showInputWindow(String text, boolean noTips) {
        // The window is created once and reused, so the callback and TRTCCloud instance come from
        // the first call.
        if (inputWindow == null) {
            inputWindow = new RoomInputWindow(activity, trtcCloud, new RoomInputCallback(this));
        }
        // The master may always chat; others may chat unless chat is restricted.
        inputWindow.show(text, noTips, isMaster || !isChatRestricted());
    }

    /**
     * 以 @昵称 开头打开聊天输入框
     */
    public final void mentionUser(RoomUserInfoBean user) {
        // hostUserInfo is set before the window opens so the mention is known when the text is sent.
        this.hostUserInfo = user;
        showInputWindow(String.format("@%s ", user.getNickname()), false);
    }

    /**
     * Remote audio and the BGM playout volume are set together. While muted the BGM goes to 0;
     * otherwise it is derived from the BGM dialog progress, or 0.5 if that dialog was never
     * created.
     */
    public final void muteAudio(boolean needMute) {
        try {
            trtcCloud.muteAllRemoteAudio(needMute);
            // BGM混音
            float progress = bgmDialog != null ? bgmDialog.getVolumeFraction() : 0.5f;
            trtcCloud.getAudioEffectManager().setMusicPlayoutVolume(1000, needMute ? 0 : interpolateProgress(progress));

            if (needMute) {
                isDiceMode = true;
                showToastRes(R.string.str_room_live_fragment_23);
                // An empty volume map is pushed once on muting so that no speaking levels remain
                // displayed.
                onAudioVolume(new ArrayMap<>());
            } else {
                isDiceMode = false;
                showToastRes(R.string.str_room_live_fragment_68);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This retries up to three times, each after 1 s, on counts 0, 1 and 2. The fourth failure
     * only shows the final message, and the counter is not reset here.
     */
    public final void retryJoinAudio(long errCode) {
        if (mAudioJoinRetryTime < 3) {
            AppLogger.getInstance().log("Live", "joinAudioRoom failed: " + "重试");
            runOnMainThreadDelayed(this::enterTrtcRoom, 1000L);
            showToast(getString(R.string.str_room_live_fragment_52) + errCode);
            mAudioJoinRetryTime++;
        } else {
            showToast(getString(R.string.str_room_live_fragment_51) + errCode);
        }
    }

    /**
     * 获取当前房间贡献值最高的用户
     */
    public final void fetchTopContributor(VoidCallback callback) {
        // The returned contributor's userid is stored in currentRoomId, then the eight-sofa lock
        // is recomputed from isRoomOwner() and the seats are redrawn.
        compositeDisposable.add(RoomRemoteManager.getInstance().getTopContributor(roomId)
                .subscribe(contributorBean -> {
                    AppLogger.getInstance().log("Live", String.format("当前房间(%s)贡献值最高：%s", roomId, contributorBean.getUserid()));
                    currentRoomId = contributorBean.getUserid();
                    mSeatGroupView.setSowEightSofaLock(!isRoomOwner());
                    mSeatGroupView.refreshSeats();
                    if (callback != null) {
                        callback.execute();
                    }
                }));
    }

    /**
     * 给多个用户赠送礼物
     */
    public final void sendRoomGifts(List<RoomGiftUserBean> userList, GiftBean gift, int giftCount) {
        // Each receiver gets its own chat entry, and addGiftMessage also adds the coin cost to the
        // sender's totals.
        for (RoomGiftUserBean userBean : userList) {
            addGiftMessage(gift, giftCount, userBean.getUser());
        }

        if (gift.isAllRoomUsersVisible()) {
            // The room-wide message shows the total count, e.g. 2 gifts to 3 users = 6.
            postRoomMessage(RoomMsgBean.createRoomGiftMsg(gift, giftCount * userList.size(), selfUserInfo), false);
        } else {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).sendGift(gift.get_id(), "", giftCount);
            }
        }

        // The top contributor is refreshed after each send because the totals just changed.
        fetchTopContributor(null);
    }

    public final void sendPropsGifts(List<RoomGiftUserBean> userList, CardConfigBean card, int giftCount) {
        for (RoomGiftUserBean userBean : userList) {
            BasicUserInfoBean userInfo = userBean.getUser();
            String nickname = userInfo.getNickname();
            if (isSingInProgress()) {
                if (RoomSeatBean.equalsUser(singSeat1, userInfo.get_id())) {
                    nickname = "嘉宾1";
                } else if (RoomSeatBean.equalsUser(singSeat2, userInfo.get_id())) {
                    nickname = "嘉宾2";
                }
            }
            RoomMsgBean bean = RoomMsgBean.createPropsGiftMsg(card, giftCount, nickname, selfUserInfo, userInfo.get_id());
            postRoomMessage(bean, false);
        }
    }

    /**
     * 赠送道具卡片给用户
     */
    public final void buyCardForUsers(List<RoomGiftUserBean> userList, CardConfigBean card, int giftCount) {
        // This builds a comma-joined id list. A user with null info still gets its comma, e.g.
        // "a,,c".
        StringBuilder userBuilder = new StringBuilder();
        for (int i = 0; i < userList.size(); i++) {
            if (i != 0) {
                userBuilder.append(",");
            }
            BasicUserInfoBean userInfo = userList.get(i).getUser();
            if (userInfo != null) {
                userBuilder.append(userInfo.get_id());
            }
        }
        compositeDisposable.add(UserRepository.instance().buyCard(card, roomId, userBuilder.toString(), "coin", giftCount)
                .subscribe(response -> {
                    // Chat entries are added only after the purchase succeeds; errors are only
                    // toasted.
                    sendPropsGifts(userList, card, giftCount);
                }, ToastUtils::showError));
    }

    /**
     * 按用户设置自动闭麦
     */
    public final void autoMuteOnJoin(boolean isMaster) {
        // The parameter shadows the field of the same name. Mute toggles on the first auto seat
        // take, or whenever the parameter is true, and the done flag is set either way.
        if (SessionManager.getInstance().getUserSetting().isAutoMute() && (!autoTakeSeatDone || isMaster)) {
            toggleSeatMute();
        }
        autoTakeSeatDone = true;
    }

    public final void addGiftMessage(GiftBean giftBean, int giftCount, BasicUserInfoBean toUserInfo) {
        // Both contribution and consume value grow by coin × count, e.g. 20 × 5 = 100.
        int contribution = giftBean.getCoin() * giftCount;
        selfUserInfo.setContribution(selfUserInfo.getContribution() + contribution);
        selfUserInfo.setConsumeValue(selfUserInfo.getConsumeValue() + contribution);
        String nickname = toUserInfo.getNickname();
        // While singing is in progress, a receiver on a sing seat is shown by the guest label
        // instead of the nickname.
        if (isSingInProgress()) {
            if (RoomSeatBean.equalsUser(singSeat1, toUserInfo.get_id())) {
                nickname = "嘉宾1";
            } else if (RoomSeatBean.equalsUser(singSeat2, toUserInfo.get_id())) {
                nickname = "嘉宾2";
            }
        }
        postRoomMessage(RoomMsgBean.createGiftMsg(giftBean, giftCount, nickname, selfUserInfo, toUserInfo.get_id()), false);
    }

    /**
     * Order matters: user caching, the early-return types, gift side effects, the private filter,
     * red packet rain, the activity filter, the chat whitelist, then the signature check. Moving
     * the private filter earlier would stop private gifts from updating heart values and sending
     * gifts.
     */
    public final void handleMessage(RoomMsgBean msg, String fromAccount) {
        if (msg.getUserInfo() != null) {
            RoomRemoteManager.getInstance().cacheUserInfo(msg.getUserInfo());
        }
        if (msg.getMessageType() == 108) {
            showIyatoEffect();
            return;
        } else if (msg.getMessageType() == 27) {
            showMountEnter(msg.getText(), msg.getUserInfo());
            return;
        } else if (msg.getMessageType() == 4) {
            showBigEmoji(msg, fromAccount);
            return;
        } else if (msg.getMessageType() == 101) {
            handleScore(msg.getText());
            return;
        } else if (msg.getMessageType() == 102 && !isMaster) {
            String volumes = msg.getText();
            Type type = new IntegerMapTypeToken(this).getType();
            onAudioVolume(App.getGson().fromJson(volumes, type));
            return;
        } else if (msg.getMessageType() == 109 && (isMaster || isAdmin)) {
            BasicUserInfoBean userInfo = msg.getUserInfo();

            if (!TextUtils.equals(currentUser.get_id(), userInfo.get_id())) {
                RoomTextConfig config = new RoomTextConfig(userInfo.getNickname(), userInfo.get_id(), msg.getText());
                addChatMessage(RoomMsgBean.createSystemTips(config));
            }

            return;
        }
        // 收到礼物
        if (msg.getMessageType() == 2) {
            ChatGiftBean giftBean = msg.getGiftInfo();
            // The sender never replays their own gift animation. The receiver also skips it,
            // because the inner branch clears isPlay.
            boolean isPlay = !TextUtils.equals(fromAccount, currentUser.get_id());
            if (TextUtils.equals(roomInfo.getType(), "sing")) {
                if (RoomSeatBean.equalsUser(singSeat1, giftBean.getReceiverId())) {
                    mSingGiftView.showGift(msg.getUserInfo(), singSeat1.getUser(), giftBean, giftBean.getCount());
                } else if (RoomSeatBean.equalsUser(singSeat2, giftBean.getReceiverId())) {
                    mSingGiftView.showGift(msg.getUserInfo(), singSeat2.getUser(), giftBean, giftBean.getCount());
                }
            }

            if (!TextUtils.equals(fromAccount, currentUser.get_id()) && TextUtils.equals(giftBean.getReceiverId(), currentUser.get_id())) {
                // The heart value adds coin × count, e.g. 10 coins × 3 gifts = 30.
                int heart = giftBean.getCoin() * giftBean.getCount();

                selfUserInfo.setHeartValue(selfUserInfo.getHeartValue() + heart);

                if (!TextUtils.equals(currentUser.get_id(), msg.getFromAccount())) {
                    if (activity instanceof BaseActivity && !giftBean.isAllRoomUsersVisible()) {
                        ((BaseActivity) activity).sendGift(
                                giftBean.get_id(),
                                String.format("%s送给你%d个%s", msg.getUserInfo().getNickname(), giftBean.getCount(), giftBean.getName()),
                                giftBean.getCount());
                    }

                    isPlay = false;
                }
            }
            if (isPlay) {
                playGiftAnimation(giftBean, fromAccount);
            }
        }
        // This type triggers the gift only and never reaches the chat list.
        if (msg.getMessageType() == 13) {
            ChatGiftBean giftBean = msg.getGiftInfo();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).sendGift(giftBean.get_id(), "", giftBean.getCount());
            }
            return;
        }
        // Unlike the type above, this one does not return, so it is also added to the chat list.
        if (msg.getMessageType() == 21) {
            ChatGiftBean giftBean = msg.getGiftInfo();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).sendGift(giftBean.get_id(), "", giftBean.getCount());
            }
        }

        // A private message must carry at-info, since it is dereferenced here. Private messages
        // addressed to someone else stop here, after the gift handling above has already run.
        if (msg.isPrivate() && !msg.getAtInfo().get_id().equals(currentUser.get_id())) {
            return;
        }
        // 红包雨
        if (msg.getMessageType() == 6) {
            String packetJson = msg.getText();
            RedPacketBean packetBean = gson.fromJson(packetJson, RedPacketBean.class);
            boolean needRedPacketRain = packetBean.getRainDuration() != 0;
            // A zero rain duration means no rain. The packet then goes on to the chat list, but
            // only if its signature check below passes.
            if (needRedPacketRain) {
                onRedPacketRain(packetBean.get_id(), packetBean.getRainDuration(), msg.getUserInfo().getNickname(), packetBean.getDelaySeconds());
                return;
            }
        }
        // 房间关闭活动时拦截这些消息
        if ((msg.getMessageType() == 25
                || msg.getMessageType() == 16
                || msg.getMessageType() == 17)
                && roomInfo.getCloseActivity()
        ) {
            return;
        }
        // 只有以下类型的消息进入聊天列表
        if (msg.getMessageType() != 1
                && msg.getMessageType() != 100
                && msg.getMessageType() != 3
                && msg.getMessageType() != 2
                && msg.getMessageType() != 20
                && msg.getMessageType() != 21
                && msg.getMessageType() != 5
                && msg.getMessageType() != 6
                && msg.getMessageType() != 8
                && msg.getMessageType() != 22
                && msg.getMessageType() != 23
                && msg.getMessageType() != 24
                && msg.getMessageType() != 25
                && msg.getMessageType() != 15
                && msg.getMessageType() != 16
                && msg.getMessageType() != 17) {
            return;
        }
        // A packet without user info, or whose computed encryption differs from the one it
        // carries, is silently dropped.
        if (msg.getMessageType() == 6) {
            if (msg.getUserInfo() == null) {
                return;
            }

            String encryption = RoomMsgBean.genEncryption(msg.getMessageType(), msg.getText(), msg.getUserInfo().get_id(), roomId);

            if (!TextUtils.equals(encryption, msg.getEncryption())) {
                return;
            }
        }

        msg.setFromAccount(fromAccount);
        addChatMessage(msg);

        // Only the user's own messages scroll the chat. With 100 items and visiblePos 70 the gap
        // is 29, which exceeds 20 and takes the first branch.
        if (TextUtils.equals(fromAccount, currentUser.get_id())) {
            runOnUiThread(() -> {
                int visiblePos = chatLayoutManager.findLastVisibleItemPosition();
                if (visiblePos < chatAdapter.getItemCount() - 1) {
                    if (chatAdapter.getItemCount() - 1 - visiblePos > 20) {
                        // 距离较远时直接跳转，否则平滑滚动
                        mRvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    } else {
                        mRvChat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }
            });
        }
    }

    public final void removeAdmin(RoomUserInfoBean userInfo) {
        if (isMaster && userInfo != null) {
            roomPresenter.setManager(userInfo.get_id(), false);
            userInfo.setRoomAdmin(false);
            showToastRes(R.string.str_room_live_fragment_85);
        }
    }

    /**
     * This always posts, even on the main thread, so the runnable runs later. Exceptions are
     * logged and not rethrown.
     */
    public void runOnUiThread(Runnable runnable) {
        mainHandler.post(() -> {
            try {
                runnable.run();
            } catch (Exception e) {
                AppLogger.getInstance().error("Live", "runOnUIThread", e);
            }
        });
    }

    public final void onAuctionEnd(RoomAuctionEnd auctionEnd) {
        // Only code 0 counts as success. The header controls are cleared before either result is
        // shown.
        boolean success = auctionEnd.getCode() == 0;
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            RoomLiveHeaderAuctionHolder auctionHolder = (RoomLiveHeaderAuctionHolder) headerHolder;
            ViewUtils.hide(auctionHolder.mTvAuctionAction);
            ViewUtils.hide(auctionHolder.mTvAuctionEnd);
            auctionHolder.mTvAuctionTopCountDown.setText("");
            auctionHolder.mIvAuctionTopCountDown.setVisibility(View.INVISIBLE);
            auctionHolder.mTvOvertime.setVisibility(View.INVISIBLE);
        }
        if (success) {
            showAuctionSuccess(auctionEnd);
        } else {
            showAuctionEnd(auctionEnd);
        }
    }

    public final void onAuctionBidding(RoomAuctionBidding bidding) {
        // Either view may be absent; each is updated independently.
        if (auctionEffectView != null) {
            auctionEffectView.addAuctionBid(bidding, this);
        }
        if (auctionBidDialog != null) {
            auctionBidDialog.setSeat(auctionSeat);
        }
    }

    public final void showSeatActionSheet(String[] items, RoomSeatBean seat) {
        new ActionSheetDialog(activity)
                .setItems(items)
                .setDismissCallback((dialog, position, item) -> handleSeatAction(item, seat))
                .show();
    }

    public final void updateLrcProgress(final long millisecond) {
        if (lrcView != null) {
            lrcView.updateProgress(millisecond);
        }
    }

    /**
     * 应用房间信息并刷新界面
     */
    public final void applyRoomInfoData(RoomInfo roomInfo) {
        // Empty values are filled in before the object becomes roomInfo, so later reads see
        // defaults.
        roomInfo.initValueWithEmpty();
        this.roomInfo = roomInfo;
        roomInfo.setEnterRoomTime(SessionManager.getInstance().getServerTime());
        // A null auto-take-seat setting means enabled.
        if (roomInfo.getAutoTakeSeat() == null) {
            // 默认进房自动上麦
            roomInfo.setAutoTakeSeat(true);
        }
        String roomName = roomInfo.getTitle();
        headerHolder.mTvRoomName.setTextWithDelay(roomName);
        updateRoomHeader();
        mSeatGroupView.setEightSofaMode(roomInfo.isGoldSeat());
        mSeatGroupView.setShowHeartValue(roomInfo.isHeartValue());

        // The notice popup is shown only to non-masters and only when a notice exists.
        if (!isMaster && !TextUtils.isEmpty(roomInfo.getNotice())) {
            runOnUiThread(() -> showNoticePopup(true));
        }
        refreshRoomMode();
        // The seats as the room holds them when this user comes in.
        if (roomInfo.getSeats() != null) {
            initSeatViews();
            for (RoomSeatBean seat : roomInfo.getSeats().values()) {
                handleSeatUpdate(seat.getPos(), seat);
            }
        }

        refreshBgmState();
        updateRoomBackground(roomInfo);
        setThemeShadeVisible(roomInfo.isDarkTheme());

        if (!TextUtils.isEmpty(roomInfo.getTrueWords())) {
            showTopic(roomInfo.getTrueWords());
        }

        if (!TextUtils.isEmpty(roomInfo.getMakeSentence())) {
            showTopicQuestion(roomInfo.getMakeSentence());
        }

        // Scoring counts as marked when no sing stage is set or the stage is "ready".
        mIsScoreMarked = TextUtils.isEmpty(roomInfo.getSingStage()) || TextUtils.equals(roomInfo.getSingStage(), "ready");
        // The header binds after the mode refresh, using the current role flags and master seat.
        headerHolder.bindRoomData(isMaster, isAdmin, isLoveRoom, roomBean, roomInfo, selectedSeat);
        applyIyatoStage(roomInfo.getBlindDateCurrentStage());
        refreshMiaiSeats();
        updateDiceLayoutRoomInfo();

        refreshUserList();

        // Admin is granted to mTargetUser only when the user is both owner and master.
        if (isLoveRoom && isMaster) {
            grantRoomAdmin(mTargetUser);
        }

        if (!isLoveRoom) {
            loadRoomEggs();
        }
    }

    public final void updateRoomFlag(String id, boolean remove) {
        // The flag is sent as "1" to remove and "0" otherwise.
        roomPresenter.setRoomFlag(id, remove ? "1" : "0");
    }

    /**
     * The flag depends only on whether the room is password-locked. showCheckResult is only
     * written to the log.
     */
    public final void updateGiftCheckState(boolean showCheckResult) {
        AppLogger.getInstance().log("Live", "initCompanionGiftCheckState:" + showCheckResult);
        if (roomInfo.isPassword()) {
            companionGiftChecked = false;
        } else {
            companionGiftChecked = true;
        }
    }

    /**
     * 应用房间信息
     */
    public final void applyRoomInfo(RoomInfo info, String ctrl) {
        // ctrl is the id of the user who made the change. When myUserInfo is null, the change
        // counts as someone else's, so tips are still posted.
        boolean isFromMe = myUserInfo != null && TextUtils.equals(ctrl, myUserInfo.get_id());
        // Set whenever a specific system tip is posted. If nothing set it, a generic "修改了房间设置" tip
        // is posted at the end instead.
        boolean refreshTips = false;

        //摸边速配时间变更
        if (isAuctionRoom() && headerHolder instanceof RoomLiveHeaderAuctionHolder && info.getAuctionTimeMode() != null && !TextUtils.equals(roomInfo.getAuctionTimeMode(), info.getAuctionTimeMode())) {
            refreshAuctionSeat();
            roomInfo.setAuctionTimeMode(info.getAuctionTimeMode());
            RoomLiveHeaderAuctionHolder holder = (RoomLiveHeaderAuctionHolder) headerHolder;
            if (RoomSeatBean.hasOccupancy(auctionSeat) && auctionSeat.getAuctionData() != null) {
                // Mode "1" is the unlimited mode, marked by an end timestamp of -1.
                if (TextUtils.equals(roomInfo.getAuctionTimeMode(), "1")) {
                    //切换至无限制模式
                    roomInfo.setAuctionEndTs(-1);
                }
                // Only the host sees the end or overtime label switch. Everyone else has the end
                // label hidden.
                if (followHost) {
                    if (TextUtils.equals(roomInfo.getAuctionTimeMode(), "1")) {
                        //切换至无限制模式
                        ViewUtils.show(holder.mTvAuctionEnd);
                        holder.mTvOvertime.setVisibility(View.INVISIBLE);
                    } else if (TextUtils.equals(roomInfo.getAuctionTimeMode(), "2")) {
                        //切换至加时模式
                        holder.mTvOvertime.setVisibility(View.VISIBLE);
                        holder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
                }
            }
        }
        //摸边速配时间限制
        if (info.getAuctionTimeMode() != null) {
            roomInfo.setAuctionTimeMode(info.getAuctionTimeMode());
        }
        if (info.getAuctionTimeLimit() != null) {
            roomInfo.setAuctionTimeLimit(info.getAuctionTimeLimit());
        }
        //摸遍速配顺序暂停恢复
        if (info.getPauseAuctionQueue() != null && !TextUtils.equals(info.getPauseAuctionQueue(), roomInfo.getPauseAuctionQueue())) {
            roomInfo.setPauseAuctionQueue(info.getPauseAuctionQueue());
        }
        //未下发的字段沿用当前值
        if (info.getType() == null) {
            info.setType(roomInfo.getType());
        }
        if (info.getBedMode() == null) {
            info.setBedMode(roomInfo.getBedMode());
        }
        if (info.getSeatCount() == null) {
            info.setSeatCount(roomInfo.getSeatCount());
        }
        if (info.getSmallSeat() == null) {
            info.setSmallSeat(roomInfo.getSmallSeat().intValue());
        }
        //座位数变更
        int seatCount = info.getSeatCountWithMode();
        if (seatCount != roomInfo.getSeatCountWithMode()) {
            boolean oldRadioMode = isRadioRoom();
            // If the room was in radio mode, the radio seat is left before the list is rebuilt.
            // The host releases it directly, and any other user releases it only when their own
            // seat position is "radio".
            if (oldRadioMode) {
                if (followHost) {
                    notifySeatOccupy(radioSeat, true);
                } else {
                    RoomSeatBean mine = findSeatBeanByUserId(currentUserInfo.get_id());
                    if (RoomSeatBean.hasOccupancy(mine) && TextUtils.equals(mine.getPos(), "radio")) {
                        onMicOccupiedAction();
                    }
                }
            }
            roomInfo.setSeatCount(info.getSeatCount());
            List<RoomSeatBean> oldDatas = mSeatGroupView.getDatas();
            List<RoomSeatBean> datas = new ArrayList<>();
            // The seat list is rebuilt to the new size. Existing seats keep their slots and
            // occupants. Growing from 5 to 8 keeps five and adds n_6, n_7 and n_8; shrinking from
            // 8 to 5 drops the last three.
            for (int i = 0; i < seatCount; i++) {
                if (i < oldDatas.size()) {
                    datas.add(oldDatas.get(i));
                } else {
                    int seatPos = i + 1;
                    RoomSeatBean seatBean = new RoomSeatBean();
                    seatBean.setPos("n_" + seatPos);
                    datas.add(seatBean);
                }
            }
            mSeatGroupView.setSeatDatas(datas);
            mSeatGroupView.refreshSeats();
            // The mic state is refreshed only for a host who is not on a mic, and only when the
            // change toggled radio mode.
            if (!isOnMic && oldRadioMode != isRadioRoom() && followHost) {
                updateMicStateForSeat(getSelfSeat());
            }
        }
        //房间名称
        String title = info.getTitle();
        if (title != null && !TextUtils.equals(title, roomInfo.getTitle())) {
            roomInfo.setTitle(title);
            headerHolder.mTvRoomName.setTextWithDelay(title);
            if (followHost && !isFromMe) {
                BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                if (user != null) {
                    refreshTips = true;
                    RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), "修改了标题"));
                    addChatMessage(msg);
                }
            }
        }
        //房间公告
        if (info.getNotice() != null) {
            if (!TextUtils.equals(info.getNotice(), roomInfo.getNotice())) {
                roomInfo.setNotice(info.getNotice());
                if (!TextUtils.isEmpty(info.getNotice())) {
                    showNoticePopup(false);
                }
                if (followHost && !isFromMe) {
                    BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                    if (user != null) {
                        refreshTips = true;
                        RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), "修改了公告"));
                        addChatMessage(msg);
                    }
                }
            }
        }
        //是否开启心动值
        if (info.getWatchHeartValue() != null) {
            if (!TextUtils.equals(info.getWatchHeartValue(), roomInfo.getWatchHeartValue())) {
                roomInfo.setWatchHeartValue(info.getWatchHeartValue());
                // Turning heart value off zeroes the value on every occupied seat, so old numbers
                // are not shown if it is turned on again.
                if (!roomInfo.isHeartValue()) {
                    List<RoomSeatBean> heartDatas = getOccupiedSeats();
                    for (RoomSeatBean seat : heartDatas) {
                        seat.setHeartValue(0);
                    }
                }
                headerHolder.setHeartValueVisible(info.isHeartValue());
                mSeatGroupView.setShowHeartValue(info.isHeartValue());
                mSeatGroupView.refreshSeats();
                if (followHost && !isFromMe) {
                    BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                    if (user != null) {
                        refreshTips = true;
                        RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), info.isHeartValue() ? "开启了心动守护" : "关闭了心动守护"));
                        addChatMessage(msg);
                    }
                }
            }
        }
        //房间皮肤
        boolean themeChanged = info.getTheme() != null && !TextUtils.equals(info.getTheme(), roomInfo.getTheme());
        if (themeChanged) {
            roomInfo.setTheme(info.getTheme());
            setThemeShadeVisible(roomInfo.isDarkTheme());
        }
        //播放的音乐
        if (info.getMusicId() != null) {
            if (!TextUtils.equals(info.getMusicId(), roomInfo.getMusicId())) {
                roomInfo.setMusicId(info.getMusicId());
                refreshBgmState();
            }
        }
        //正在播放的音乐
        if (info.getMusicInfo() != null) {
            if (!TextUtils.equals(info.getMusicInfo(), roomInfo.getMusicInfo())) {
                roomInfo.setMusicInfo(info.getMusicInfo());
                refreshBgmState();
            }
        }
        //房间密码
        if (info.getPassword() != null) {
            if (info.getPassword() != roomInfo.getPassword()) {
                roomInfo.setPassword(info.getPassword());
                updateCompanionGiftState(roomInfo.isPassword());
                if (followHost && !isFromMe) {
                    BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                    if (user != null) {
                        refreshTips = true;
                        RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), "将", roomInfo.isPassword() ? "房间上锁" : "房间解锁"));
                        addChatMessage(msg);
                    }
                }
            }
        }
        //自定义背景
        if (info.getCustomBgImg() != null) {
            if (!TextUtils.equals(info.getCustomBgImg(), roomInfo.getCustomBgImg())) {
                roomInfo.setCustomBgImg(info.getCustomBgImg());
                updateRoomBackground(roomInfo);
            }
        }
        //房间模式
        if (info.getType() != null) {
            if (!TextUtils.equals(info.getType(), roomInfo.getType())) {
                // Switching to "video-pub" opens the video room and returns at once. All remaining
                // fields, the fallback tip and the header rebind are skipped.
                if (TextUtils.equals(info.getType(), "video-pub")) {
                    openVideoRoom(currentRoomId, info.getType());
                    return;
                } else {
                    // Any other mode change clears the auction pause and resets the auction,
                    // singer and blind-date queue lengths to 0.
                    auctionPaused = false;
                    roomInfo.setType(info.getType());
                    roomInfo.setAuctionQueueLen(0);
                    roomInfo.setSingerQueueLen(0);
                    roomInfo.setBlindDataQueueLen(0);
                    refreshRoomMode();
                    updateRoomBackground(roomInfo);
                }
            }
        }
        //床位模式
        if (info.getBedMode() != null) {
            if (!TextUtils.equals(info.getBedMode(), roomInfo.getBedMode())) {
                roomInfo.setBedMode(info.getBedMode());
                refreshRoomMode();
            }
        }
        //小板凳
        if (info.getSmallSeat() != null) {
            if (!info.getSmallSeat().equals(roomInfo.getSmallSeat())) {
                roomInfo.setSmallSeat(info.getSmallSeat().intValue());
                if (followHost && !isFromMe) {
                    BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                    if (user != null) {
                        refreshTips = true;
                        RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), roomInfo.getSmallSeatCount() > 0 ? "开启了小板凳" : "关闭了小板凳"));
                        addChatMessage(msg);
                    }
                }
            }
        }
        //是否自动上麦
        if (info.getAutoTakeSeat() != null) {
            if (info.getAutoTakeSeat() != roomInfo.getAutoTakeSeat()) {
                roomInfo.setAutoTakeSeat(info.getAutoTakeSeat());
            }
        }
        //允许连麦
        if (info.getAllowConnectMic() != null) {
            if (!TextUtils.equals(info.getAllowConnectMic(), roomInfo.getAllowConnectMic())) {
                roomInfo.setAllowConnectMic(info.getAllowConnectMic());
                refreshWaitDialog();
                refreshWaitViews();
            }
        }
        //允许抱麦、自由上麦
        if (info.getCanSelfTakeASeat() != null) {
            if (!TextUtils.equals(info.getCanSelfTakeASeat(), roomInfo.getCanSelfTakeASeat())) {
                roomInfo.setCanSelfTakeASeat(info.getCanSelfTakeASeat());
                refreshWaitDialog();
                refreshWaitViews();
            }
        }
        //真心话
        if (info.getTrueWords() != null) {
            if (!TextUtils.equals(roomInfo.getTrueWords(), info.getTrueWords())) {
                // "Refresh" means there was a topic before and there is still one now. If either
                // side is empty, the change counts as opening or closing.
                boolean refreshTrueWords = !TextUtils.isEmpty(roomInfo.getTrueWords()) && !TextUtils.isEmpty(info.getTrueWords());
                roomInfo.setTrueWords(info.getTrueWords());
                if (TextUtils.isEmpty(roomInfo.getTrueWords())) {
                    // True words and shared brain share mTopicView. It is hidden only when the
                    // other game is also off.
                    if (TextUtils.isEmpty(roomInfo.getMakeSentence())) {
                        ViewUtils.hide(mTopicView);
                    }
                    if (followHost && !isFromMe) {
                        BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                        if (user != null) {
                            refreshTips = true;
                            RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), "关闭了真心话"));
                            addChatMessage(msg);
                        }
                    }
                } else {
                    showTopic(roomInfo.getTrueWords());
                    if (followHost && !isFromMe) {
                        BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                        if (user != null) {
                            refreshTips = true;
                            RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), refreshTrueWords ? "刷新了真心话" : "开启了真心话"));
                            addChatMessage(msg);
                        }
                    }
                }
            }
        }
        //共用大脑
        if (info.getMakeSentence() != null) {
            if (!TextUtils.equals(roomInfo.getMakeSentence(), info.getMakeSentence())) {
                boolean refreshMakeSentence = !TextUtils.isEmpty(roomInfo.getMakeSentence()) && !TextUtils.isEmpty(info.getMakeSentence());
                roomInfo.setMakeSentence(info.getMakeSentence());
                if (TextUtils.isEmpty(roomInfo.getMakeSentence())) {
                    // The same shared-view rule applies: the view stays visible while true words
                    // is still active.
                    if (TextUtils.isEmpty(roomInfo.getTrueWords())) {
                        ViewUtils.hide(mTopicView);
                    }
                    if (followHost && !isFromMe) {
                        BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                        if (user != null) {
                            refreshTips = true;
                            RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), "关闭了共用大脑"));
                            addChatMessage(msg);
                        }
                    }
                } else {
                    showTopicQuestion(roomInfo.getMakeSentence());
                    // The rules notice is posted only when the game is first opened, not when it
                    // is refreshed.
                    if (!refreshMakeSentence) {
                        addChatMessage(RoomMsgBean.createNoticeMsg("共用大脑是一个问答游戏，麦上人共用一个大脑回答问题，并且每个人只能回答一个字或者词组成一段话。", senderInfo));
                    }
                    if (followHost && !isFromMe) {
                        BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                        if (user != null) {
                            refreshTips = true;
                            RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), refreshMakeSentence ? "刷新了共用大脑" : "开启了共用大脑"));
                            addChatMessage(msg);
                        }
                    }
                }
            }
        }
        //开启8号沙发
        if (info.getGoldSeat() != null) {
            if (info.isGoldSeat() != roomInfo.isGoldSeat()) {
                roomInfo.setGoldSeat(info.getGoldSeat());
                mSeatGroupView.setEightSofaMode(roomInfo.isGoldSeat());
                mSeatGroupView.refreshSeats();
                if (followHost && !isFromMe) {
                    BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                    if (user != null) {
                        refreshTips = true;
                        RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), roomInfo.isGoldSeat() ? "开启了8号沙发" : "关闭了8号沙发"));
                        addChatMessage(msg);
                    }
                }
            }
        }
        //上麦保护
        if (info.getMicCtr() != null) {
            if (!TextUtils.equals(info.getMicCtr(), roomInfo.getMicCtr())) {
                roomInfo.setMicCtr(info.getMicCtr());
                for (RoomSeatBean seat : getOccupiedSeats()) {
                    // With mic protection on, every seated user's micControl is "0"; with it off,
                    // it is empty. The current user's own state is reloaded to match.
                    seat.getUser().setMicControl(roomInfo.isMicCtr() ? "0" : "");
                    handleSeatUpdate(seat.getPos(), seat);
                    if (RoomSeatBean.equalsUser(seat, currentUserInfo.get_id())) {
                        loadCurrentUser();
                    }
                }
            }
        }
        //幸运号码
        if (info.getLuckyNumber() != null) {
            roomInfo.setLuckyNumber(info.getLuckyNumber());
            RoomLuckyNumSetting sets = roomInfo.getLuckyNumSetting();
            BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
            if (sets != null && user != null) {
                int num1 = sets.getMinNum();
                int num2 = sets.getMaxNum();
                // The range is shown in ascending order whatever order the bounds were stored in.
                // For example, min 50 and max 10 gives "(10-50)".
                int a = Math.min(num1, num2);
                int b = Math.max(num1, num2);
                String numStr = String.format(Locale.CHINA, "(%d-%d)", a, b);
                RoomMsgBean msg = RoomMsgBean.createLocalLuckyMunMsg(new LuckyNumberInfo(user.getNickname(), info.getLuckyNumber() ? "开启了幸运号码" : "关闭了幸运号码", numStr));
                addChatMessage(msg);
                if (followHost && !isFromMe) {
                    refreshTips = true;
                }
            }
        }
        //相亲模式变更
        if (info.getBlindDateMode() != null) {
            roomInfo.setBlindDateMode(info.getBlindDateMode());
            List<RoomSeatBean> seats = mSeatGroupView.getDatas();
            for (RoomSeatBean seat : seats) {
                if (isIyatoSeat(seat)) {
                    if (RoomSeatBean.hasOccupancy(seat)) {
                        seat.setUser(null);
                        handleSeatUpdate(seat.getPos(), seat);
                        if (TextUtils.equals(currentUserInfo.get_id(), seat.getUserId())) {
                            resetRoomState();
                        }
                    }
                }
            }
            clearGodSeat();
        }
        //魅力值范围
        if (info.getSweetValueLimit() != null) {
            roomInfo.setSweetValueLimit(info.getSweetValueLimit());
        }
        //唱区当前状态
        String singStage = roomInfo.getSingStage();
        // The incoming stage is the receiver of equals, so a null current stage is fine.
        if (info.getSingStage() != null && !info.getSingStage().equals(singStage)) {
            roomInfo.setSingStage(info.getSingStage());
            refreshSingStage();
        }
        //唱区是否能投票
        if (info.getSingVoteAble() != null) {
            if (!TextUtils.equals(info.getSingVoteAble(), roomInfo.getSingVoteAble())) {
                roomInfo.setSingVoteAble(info.getSingVoteAble());
            }
        }
        //歌手数量
        if (info.getSingerCount() != null) {
            if (!info.getSingerCount().equals(roomInfo.getSingerCount())) {
                roomInfo.setSingerCount(info.getSingerCount());
            }
        }
        //歌手类型
        if (info.getSingerType() != null) {
            if (!TextUtils.equals(info.getSingerType(), roomInfo.getSingerType())) {
                roomInfo.setSingerType(info.getSingerType());
            }
        }
        //骰子模式配置变更
        if (info.getDiceSetting() != null) {
            RoomDiceSetting setting = info.getDiceSetting();
            RoomDicePunishSetting punishSetting = setting.getDicePunish();
            if (punishSetting != null && setting.getCallPointCD() != null) {
                //开启骰子模式的各种配置
                roomInfo.setDiceSetting(setting);
                updateDiceLayoutRoomInfo();
                refreshDiceLayout();
            } else if (punishSetting != null) {
                //单用户设置惩罚配置
                roomInfo.getDiceSetting().setDicePunish(punishSetting);
                // The punish dialog opens only for changes made by another user, and only while
                // dice mode is active.
                if (!TextUtils.equals(ctrl, currentUserInfo.get_id())) {
                    if (headerHolder instanceof RoomLiveHeaderDiceHolder) {
                        RoomLiveHeaderDiceHolder holder = (RoomLiveHeaderDiceHolder) headerHolder;
                        holder.setPunishSelected(true);
                        //打开惩罚弹窗
                        if (isDiceRoom()) {
                            showDicePunishDialog();
                        }
                    }
                }
            } else {
                //设置骰子叫点间隔
                setting.setDicePunish(roomInfo.getDiceSetting().getDicePunish());
                roomInfo.setDiceSetting(setting);
                updateDiceLayoutRoomInfo();
            }
        }
        //开启冠名
        if (info.getOpenSponsor() != null) {
            roomInfo.setOpenSponsor(info.getOpenSponsor());
            if (info.getTopSponsor() != null) {
                roomInfo.setTopSponsor(info.getTopSponsor());
            }
            if (followHost && !isFromMe) {
                BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                if (user != null) {
                    refreshTips = true;
                    RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), roomInfo.isOpenSponsor() ? "开启了冠名" : "关闭了冠名"));
                    addChatMessage(msg);
                }
            }
        }
        // This is the fallback tip, for changes by someone else that posted no specific tip.
        if (followHost && !isFromMe && !refreshTips) {
            BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
            if (user != null) {
                addChatMessage(RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), "修改了房间设置")));
            }
        }
        // The header is bound last so that it reflects every merged field.
        if (headerHolder != null) {
            headerHolder.bindRoomData(followHost, isAdmin, isLoveRoom, roomBean, roomInfo, selectedSeat);
        }
    }

    /**
     * Developer accounts are not cached, listed or counted. This method returns true only when the
     * user was newly added.
     */
    public final boolean addRecentJoinUser(RoomUserInfoBean user) {
        if (user.isDeveloper()) {
            return false;
        }
        // The user is cached before the duplicate check, so a repeat join still refreshes the
        // cached profile.
        RoomRemoteManager.getInstance().cacheUserInfo(user);
        List<BasicUserInfoBean> recentJoinUsers = roomInfo.getRecentJoinUsers();
        for (BasicUserInfoBean temp : recentJoinUsers) {
            // A user already in the list is not added again and does not raise the online count.
            if (TextUtils.equals(temp.get_id(), user.get_id())) {
                return false;
            }
        }
        recentJoinUsers.add(user);
        int onlineCount = roomInfo.getOnlineCount();
        roomInfo.setOnlineCount(onlineCount + 1);
        return true;
    }

    public final void updateSeatIndex(boolean visible, int isAdmin, int seatIndex) {
        this.seatIndex = seatIndex;
        applyUserState(currentUser.get_id(), visible, false);
        setBannedState(isAdmin);
    }

    /**
     * 检查对方是否在同一个房间，结果记录在 isAuctionBlocked 中
     */
    public final void showProgress(VoidCallback callback) {
        if (isLoveRoom) {
            // With isOwner set, firstMicUser is queried, otherwise firstMicUser2. The chosen one
            // must be non-null here.
            String userId = isOwner ? firstMicUser.get_id() : firstMicUser2.get_id();
            compositeDisposable.add(RoomRemoteManager.getInstance().getUserRoom(userId)
                    .subscribe(seat -> {
                        Logger.log("查对方有没有进房间:" + TextUtils.equals(seat.getRoomid(), roomId));
                        //判断对方是否在同一个房间
                        if (TextUtils.equals(seat.getRoomid(), roomId)) {
                            //在同一个房间
                            headerHolder.mIvRoom.setHeadInfo(roomOwnerInfo.getHead(), roomOwnerInfo.getHeadFrame());
                            headerHolder.mIvRoom.setVisibility(View.VISIBLE);
                            isAuctionBlocked = false;
                        } else {
                            addChatMessage(RoomMsgBean.createNoticeMsg("情侣房已开通，等待成员进入", selfUserInfo));
                            isAuctionBlocked = true;
                        }
                        // In the owner branch the callback runs whether or not the other user is
                        // present. Only isAuctionBlocked tells the two outcomes apart.
                        callback.execute();
                    }));
            return;
        }

        if (isGameEnabled || isOwner) {
            isAuctionBlocked = false;
            callback.execute();
            return;
        }

        //查看对方有没有进房间
        compositeDisposable.add(RoomRemoteManager.getInstance().getUserRoom(roomOwnerInfo.get_id())
                .subscribe(seat -> {
                    if (!TextUtils.equals(seat.getRoomid(), roomId)) {
                        closeLive(null, false);
                        showMessage(ResourceUtils.getString(R.string.str_room_live_fragment_70), true);
                        isAuctionBlocked = true;
                    } else {
                        isAuctionBlocked = false;
                        callback.execute();
                    }
                }));
    }

    /**
     * 发送房间聊天消息
     *
     * @param msgBean  消息体
     * @param showText 是否显示为聊天消息
     */
    public final void postRoomMessage(RoomMsgBean msgBean, boolean showText) {
        sendRoomMessage(msgBean, showText, null);
    }

    /**
     * 发送房间聊天消息
     *
     * @param msgBean  消息体
     * @param showText 是否显示为聊天消息
     */
    public final void sendRoomMessage(RoomMsgBean msgBean, boolean showText, VoidCallback callback) {
        // The id is the first 8 hex digits of a random UUID. It is set before sending and before
        // the local echo, so both copies carry the same id.
        msgBean.setMessageId(UUID.randomUUID().toString().substring(0, 8));
        roomPresenter.sendRoomMessage(msgBean, callback);
        if (showText) {
            addChatMessage(msgBean);
        }
    }

    public final void addChatMessage(RoomMsgBean msgBean) {
        try {
            if (msgBean.getUserInfo() != null) {
                RoomRemoteManager.getInstance().cacheUserInfo(msgBean.getUserInfo());
            }

            //没有刷新已有消息时，追加新消息
            if (!chatAdapter.refreshMessage(msgBean)) {
                runOnUiThread(() -> chatAdapter.addData(msgBean));
            }

            //消息过多时移除最早的消息
            if (chatAdapter.getItemCount() > MSG_COUNT_LIMIT) {
                runOnUiThread(() -> {
                    // Drops the oldest 100 messages once the list passes 500, so 501 items become
                    // 401, then jumps to the newest item.
                    chatAdapter.getData().removeAll(chatAdapter.getData().subList(0, MSG_LIST_CLEAR_SIZE));
                    chatAdapter.notifyDataSetChanged();
                    mRvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                });
            }

            //滚到最下面
            runOnUiThread(() -> {
                //最后可见的position
                int lastReadPosition = chatLayoutManager.findLastVisibleItemPosition();
                //未在底部、未锁定滚动且距上次操作已超过 5 秒时才自动滚动
                if (lastReadPosition < chatAdapter.getItemCount() - 1 && !chatScrollLocked
                        && System.currentTimeMillis() - lastTickTime >= 5000L) {
                    //相差超过 20 条时直接跳转，否则平滑滚动
                    if ((chatAdapter.getItemCount() - 1 - lastReadPosition) > 20) {
                        mRvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    } else {
                        mRvChat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(e);
        }
    }

    /**
     * 显示坐骑进场动画
     */
    public final void showMountEnter(String url, BasicUserInfoBean userInfo) {
        // A null or empty mount url means no mount animation, only a join tip. userInfo must be
        // non-null either way.
        if (TextUtils.isEmpty(url)) {
            //自己进入时不提示
            if (!TextUtils.equals(currentUser.get_id(), userInfo.get_id())) {
                headerHolder.showUserJoinTip(userInfo.getNickname());
            }
            return;
        }
        compositeDisposable.add(CardConfigRepository.getInstance().observeById(url)
                .subscribe(card -> {
                    MountView mountView = new MountView(super.activity);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Every mount entry adds a new
                    // MountView to the layout.
                    mLayoutMount.addView(mountView, new FrameLayout.LayoutParams(-1, -2));
                    //拿配置 拼接 Url 开始动画
                    mountView.showMount(ImageUrlUtils.getMountUrl(card.get_id() + ".svga"), userInfo.getNickname() + "坐着" + card.getName() + "进来了");
                }));
    }

    /**
     * 赠送礼物动画
     *
     * @param effect         包含礼物详情信息，接收对象等
     * @param fromSeatUserId 发送方 user id
     */
    public final void playGiftAnimation(ChatGiftBean effect, String fromSeatUserId) {
        // 根据用户查到对应座位头像
        ImageView iv1 = findSeatImageViewByUserId(fromSeatUserId);
        ImageView iv2 = findSeatImageViewByUserId(effect.getReceiverId());
        // A user without a seat view yields (0, 0), so the animation starts or ends at the
        // window's top-left corner.
        Point point1 = getViewCenter(iv1);
        Point point2 = getViewCenter(iv2);
        mRoomGiftView.sendGift(effect, point1, point2, effect.getCount());
    }

    /**
     * 接收到礼物赠送信息，获取礼物信息后进行动画展示
     *
     * @param giftId    礼品 Id
     * @param from_id   发送者 user id
     * @param to_id     接收者 user id
     * @param giftCount 礼品的赠送数量
     */
    public final void playRemoteGiftAnimation(String giftId, String from_id, String to_id, int giftCount) {
        compositeDisposable.add(GiftCache.getInstance().observeById(giftId).subscribe(gift -> {
            // An unknown gift id plays nothing. Lookup errors are shown to the user and printed.
            if (null != gift) {
                // 根据用户查到对应座位头像
                ImageView iv1 = findSeatImageViewByUserId(from_id);
                ImageView iv2 = findSeatImageViewByUserId(to_id);
                Point point1 = getViewCenter(iv1);
                Point point2 = getViewCenter(iv2);
                mRoomGiftView.sendGift(gift, point1, point2, giftCount);
            }
        }, throwable -> {
            showError(throwable);
            throwable.printStackTrace();
        }));
    }

    /**
     * 获取控件中心在 window 中的坐标
     *
     * @param view 目标控件
     * @return 目标控件中心在 window 中的坐标 point，控件为空时为 (0, 0)
     */
    public final Point getViewCenter(View view) {
        Point point = new Point();
        if (null != view) {
            int[] ivPoint = new int[2];
            view.getLocationInWindow(ivPoint);
            // For example, a view at window location (100, 200) measuring 80 by 60 gives a center
            // of (140, 230). Before measurement the sizes are 0, so the result is the view's
            // top-left corner.
            point.x = ivPoint[0] + view.getMeasuredWidth() / 2;
            point.y = ivPoint[1] + view.getMeasuredHeight() / 2;
        }
        return point;
    }

    public final void showBigEmoji(RoomMsgBean messageBean, String seatUserId) {
        try {
            runOnUiThread(() -> {
                String emojiId = messageBean.getEmojiId();
                if (TextUtils.isEmpty(emojiId)) {
                    // With no emoji id, one is built from the message text. For example, text "3"
                    // gives "room_emoji3".
                    emojiId = "room_emoji" + messageBean.getText();
                }
                ImageView iv = findSeatImageViewByUserId(seatUserId);
                BigEmojiBean bigEmoji = BigEmojiManager.getInstance().findById(emojiId);
                if (null == bigEmoji) {
                    // 未找到匹配的动画资源
                    return;
                }
                // When the sender has no seat view, the emoji becomes a chat line. With no user
                // info in the message or the cache, it is dropped without notice.
                if (null == iv) {
                    // 未找到座位
                    RoomUserInfoBean userInfoBean = messageBean.getUserInfo();
                    if (null == userInfoBean) {
                        userInfoBean = RoomRemoteManager.getInstance().getCachedUser(seatUserId);
                    }
                    if (userInfoBean != null) {
                        // 将 大表情 转为文本显示
                        RoomMsgBean textMsg = RoomMsgBean.createLocalBigEmojiMsg(emojiId, bigEmoji.getResId(), userInfoBean);
                        addChatMessage(textMsg);
                    }
                } else {
                    // 找到座位
                    showEmojiImage(bigEmoji.getResId(), iv);
                }
            });

        } catch (Exception e) {
            Logger.log(e);
        }
    }

    public final void sendLiaoTaMembers(List<RoomGiftUserBean> userList, LiaoTaBean liaoTaBean) {
        List<String> userIds = new ArrayList<>();
        List<Map<String, String>> users = new ArrayList<>();
        // Each receiver must have a non-null user. userIds and users are filled in the same order
        // as userList.
        for (RoomGiftUserBean beNiUser : userList) {
            BasicUserInfoBean user = beNiUser.getUser();
            userIds.add(user.get_id());
            Map<String, String> userMap = new ArrayMap<>();
            userMap.put("_id", user.get_id());
            userMap.put("nickname", user.getNickname());
            users.add(userMap);
        }
        roomPresenter.sendLiaota(liaoTaBean.get_id(), liaoTaBean.getName(), userIds, users, RoomMsgBean.buildSender(selfUserInfo));
    }

    public final void onLiaoTaCmd(RoomCmdLiaoTaBean bean) {
        try {
            runOnUiThread(() -> {
                addChatMessage(RoomMsgBean.createLiaoTaMsg(bean));
                for (String userId : bean.getUserids()) {
                    RoomSeatLiaoView liaoView = findSeatLiaoViewByUserId(userId);
                    List<String> svgaList = bean.getSvgaList();
                    if (liaoView != null) {
                        String svgaal = null;
                        String svgaab = null;
                        // A non-empty svga list supplies both animation urls from its first two
                        // entries. Otherwise only the first url is built, from the command id, and
                        // the second stays null.
                        if (svgaList != null && !svgaList.isEmpty()) {
                            svgaal = ImageUrlUtils.getEffectUrl(svgaList.get(0) + ".svga");
                            svgaab = ImageUrlUtils.getEffectUrl(svgaList.get(1) + ".svga");
                        } else {
                            svgaal = ImageUrlUtils.getEffectUrl(bean.get_id() + ".svga");
                        }
                        liaoView.loadVideo(svgaal, svgaab);
                    }
                }
            });
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    public final void showEmojiImage(int resId, ImageView iv) {
        ImageLoader.with(super.activity).asGif().load(Integer.valueOf(resId)).into(iv);
        // The tag holds the hide task still pending from an earlier emoji on this seat. It is
        // removed first so a rapid second emoji gets a full 3 seconds instead of being hidden by
        // the first emoji's timer.
        final Object object = iv.getTag(R.id.id_room_live_fragment_4);
        if (object instanceof Runnable) {
            mainHandler.removeCallbacks((Runnable) object);
        }
        // 3 秒后清除表情
        Runnable runnable = () -> {
            ViewUtils.hide(iv);
            iv.setImageResource(R.color.color_trend_topic_exit_voice_listener_2);
        };
        // The new task is stored under the same tag key so the next emoji on this seat can cancel
        // it.
        iv.setTag(R.id.id_room_live_fragment_4, runnable);
        ViewUtils.show(iv);
        mainHandler.postDelayed(runnable, 3000L);
    }

    public final void notifySeatOccupy(RoomSeatBean seat, boolean isLock) {
        // Only an admin or isOwner may force a user off a seat. Everyone else returns here.
        if (!isAdmin) {
            if (!isOwner) {
                return;
            }
        }
        if (seat != null && seat.getUser() != null) {
            // 座位上是自己时不锁定
            if (RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
                // A seat holding the current user is never locked, even when a lock was requested.
                isLock = false;
            }
            if (RoomSeatBean.hasOccupancy(seat)) {
                // A seat is only vacated when it is occupied. An empty seat with a user object
                // sends nothing.
                roomPresenter.forceLeaveSeat(seat.getPos(), seat.getUserId(), isLock);
            }
        }
    }

    public final boolean isSeatMaster(RoomSeatBean seat) {
        if (null == seat) {
            return false;
        }
        if (TextUtils.equals(seat.getPos(), "master")) {
            return true;
        }
        // The master position always counts. In admin mode, positions 1 through 7 also count,
        // while 0 and 8 and above do not.
        return isAdminMode && seat.getPosition() > 0 && seat.getPosition() < 8;
    }

    // ***************************   麦序音量控件相关 start   *******************************

    public final void onAudioVolume(Map<String, Integer> volMap) {
        try {
            // 对 roomOwnerInfo 检测
            if (roomOwnerInfo != null && volMap.containsKey(roomOwnerInfo.get_id())) {
                Integer val = volMap.get(roomOwnerInfo.get_id());
                if (RoomSeatBean.hasOccupancy(selectedSeat) && !selectedSeat.isMute()
                        && val != null && val > AUDIO_VOLUME_LIMIT) {
                    setSpeakingState(true);
                } else {
                    setSpeakingState(false);
                }
            } else {
                setSpeakingState(false);
            }
            // 拍卖麦检测
            if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
                final RoomLiveHeaderAuctionHolder holder = (RoomLiveHeaderAuctionHolder) headerHolder;
                if (RoomSeatBean.hasOccupancy(auctionSeat)) {
                    // 被 mute ，则不产生动画，音量不大也不产生
                    Integer val = volMap.get(auctionSeat.getUser().get_id());
                    if (!auctionSeat.isMute() && val != null && val > AUDIO_VOLUME_LIMIT) {
                        holder.mWvAuction.start();
                    } else {
                        holder.mWvAuction.stop();
                    }
                } else {
                    holder.mWvAuction.stop();
                }
            }
            // 神仙麦检测
            if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
                final RoomLiveHeaderIyatoHolder holder = (RoomLiveHeaderIyatoHolder) headerHolder;
                if (RoomSeatBean.hasOccupancy(godSeat)) {
                    // 被 mute ，则不产生动画，音量不大也不产生
                    Integer val = volMap.get(godSeat.getUser().get_id());
                    if (!godSeat.isMute() && val != null && val > AUDIO_VOLUME_LIMIT) {
                        holder.mIyatoSeatMaster.mWvSpeaker.start();
                    } else {
                        holder.mIyatoSeatMaster.mWvSpeaker.stop();
                    }
                } else {
                    holder.mIyatoSeatMaster.mWvSpeaker.stop();
                }
            }
            // 唱歌麦序检测
            if (headerHolder instanceof RoomLiveHeaderSingHolder) {
                final RoomLiveHeaderSingHolder holder = (RoomLiveHeaderSingHolder) headerHolder;
                // 左边
                if (RoomSeatBean.hasOccupancy(singSeat1)) {
                    // 被 mute ，则不产生动画，音量不大也不产生
                    Integer val = volMap.get(singSeat1.getUser().get_id());
                    // A singer above the limit stops the seat animation. A quiet, muted or empty
                    // sing seat plays it. The false argument is the left seat and true is the
                    // right.
                    if (!singSeat1.isMute() && val != null && val > AUDIO_VOLUME_LIMIT) {
                        holder.stopSeatAnimation(false);
                    } else {
                        holder.playSeatAnimation(false);
                    }
                } else {
                    holder.playSeatAnimation(false);
                }
                // 右边
                if (RoomSeatBean.hasOccupancy(singSeat2)) {
                    // 被 mute ，则不产生动画，音量不大也不产生
                    Integer val = volMap.get(singSeat2.getUser().get_id());
                    if (!singSeat2.isMute() && val != null && val > AUDIO_VOLUME_LIMIT) {
                        holder.stopSeatAnimation(true);
                    } else {
                        holder.playSeatAnimation(true);
                    }
                } else {
                    holder.playSeatAnimation(true);
                }
            }
            // Every seat gets a call on each update, including empty ones, so a wave left over
            // from a user who has left is stopped.
            List<RoomSeatBean> list = mSeatGroupView.getDatas();
            // 对麦上其他人检测
            for (RoomSeatBean bean : list) {
                if (RoomSeatBean.hasOccupancy(bean)) {
                    Integer val = volMap.get(bean.getUser().get_id());
                    if (val != null && val > AUDIO_VOLUME_LIMIT) {
                        updateSeatVolume(val, bean);
                    } else {
                        updateSeatVolume(0, bean);
                    }
                } else {
                    // 麦上没人，重置座位状态
                    updateSeatVolume(0, bean);
                }
            }
        } catch (Exception e) {
            // Any exception ends this update early, so seats later in the order keep their
            // previous animation state until the next update.
            AppLogger.getInstance().error("Live", "onAudioVolume", e);
        }
    }

    /**
     * 更新座位用户说话动画
     *
     * @param volume 音量
     * @param seat   座位
     */
    public final void updateSeatVolume(int volume, RoomSeatBean seat) {
        // 相亲阶段为 5 时，成功麦位单独显示说话动画
        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            final RoomLiveHeaderIyatoHolder holder = (RoomLiveHeaderIyatoHolder) headerHolder;
            // The stage is unboxed with intValue, so it must be non-null while the Iyato header is
            // shown.
            if (roomInfo.getBlindDateCurrentStage().intValue() == 5
                    && RoomSeatBean.equalsUser(seat, holder.mIyatoSeatSuccess.getSeatBean())) {
                if (volume > AUDIO_VOLUME_LIMIT) {
                    holder.mIyatoSeatSuccess.mWvSpeaker.start();
                } else {
                    holder.mIyatoSeatSuccess.mWvSpeaker.stop();
                }
                // 这里不再处理该用户普通座位的动画
                volume = 0;
            }
        }

        int seatIndex = seat.getPosition();
        SeatView seatView = mSeatGroupView.findSeatView(seatIndex);
        if (seatView != null) {
            // Callers pass either a volume above the limit or 0, so any nonzero value here means
            // speaking.
            if (RoomSeatBean.hasOccupancy(seat) && volume != 0) {
                seatView.startWaveAnimation();
            } else {
                seatView.stopWaveAnimation();
            }
        }
    }

    // *****************************   麦序音量控件相关 end   *********************************

    /**
     * 赠送礼物
     *
     * @param users 接收者
     * @param gift  礼物信息
     */
    public final void sendGift(List<RoomGiftUserBean> users, GiftBean gift, int count, String sessionId) {
        StringBuilder receiverStr = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            // Receiver ids are joined with commas, for example "a,b,c". A receiver with a null
            // user leaves an empty slot, as in "a,,c".
            if (i != 0) {
                receiverStr.append(",");
            }
            BasicUserInfoBean user = users.get(i).getUser();
            if (user != null) {
                receiverStr.append(user.get_id());
            }
        }

        compositeDisposable.add(RoomRemoteManager.getInstance().sendGift(gift.get_id(), count, receiverStr.toString(), roomId, sessionId)
                .subscribe(result -> {
                    // 记录房间送礼统计
                    StatsManager.getInstance().onEvent("giftSendCount", "房间送礼");
                    // The stats event and onGiftSent run only after the server accepts the gift. A
                    // failure only shows the error message.
                    sendRoomGifts(users, gift, count);
                }, throwable -> {
                    Logger.log(throwable);
                    showToast(throwable.getMessage());
                }));
    }

    /**
     * 骰子倒计时
     *
     * @param duration         持续时间
     * @param timerCallback    倒计时回调
     * @param finishedCallback 结束回调
     */
    public final void sendDiceCall(int duration, ValueCallback<Long> timerCallback, VoidCallback finishedCallback) {
        // Does nothing unless the dice header is showing, so neither callback ever runs in other
        // room types.
        if (headerHolder instanceof RoomLiveHeaderDiceHolder) {
            RoomLiveHeaderDiceHolder holder = (RoomLiveHeaderDiceHolder) headerHolder;
            holder.startTimedCountDown(duration, timerCallback, finishedCallback);
        }
    }

    /**
     * 处理唱歌礼物用户变更指令
     */
    public final void onSingGiftCmd(RoomCmdSingGiftBean bean) {
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            RoomLiveHeaderSingHolder holder = (RoomLiveHeaderSingHolder) headerHolder;

            // A clear command empties the top user. Otherwise the top user and recent gift users
            // are rebound together.
            if (bean.isClear()) {
                holder.clearTopUser();
            } else {
                holder.bindTopUserAndGifts(bean.getTopGiftUser(), bean.getRecentGiftUsers());
            }
        }
    }

    /**
     * 显示人员唱歌评分
     *
     * @param bean 评分结果
     */
    public final void showSingScore(RoomCmdSingScoreBean bean) {
        float score = bean.getScore();
        int userCount = bean.getScorerCount();
        List<BasicUserInfoBean> userList = bean.getUsers();

        // The first two users fill the left and right sides. With fewer users the missing side is
        // null, and the right side is hidden when it has no user.
        BasicUserInfoBean userLeft = userList.size() > 0 ? userList.get(0) : null;
        BasicUserInfoBean userRight = userList.size() > 1 ? userList.get(1) : null;

        new RoomSingScoreResultDialog(super.activity)
                .setLeftMasked(roomInfo.isSingMask())
                .setScore(score)
                .setLeftUser(userLeft)
                .setRightUser(userRight)
                .setRightVisible(userRight != null)
                .setUserCount(userCount)
                .show();
    }

    /**
     * 相亲房进行中且自己在神仙麦上时，交给 onBlindDateLeave 处理
     */
    public final void handleIyatoCall(RoomSeatBean seat, int volume) {
        // The checks run in order: an iyato room, a stage other than 0, the user's own seat
        // occupied, and only then the comparison with the god seat. The host sits on the god
        // seat, which only seatMap holds (getSelfSeat reads the numbered seats).
        if (!TextUtils.equals(roomInfo.getType(), "iyato")) {
            return;
        }

        if (roomInfo.getBlindDateCurrentStage().intValue() == 0) {
            return;
        }

        RoomSeatBean selfSeat = findSeatBeanByUserId(currentUser.get_id());
        if (!RoomSeatBean.hasOccupancy(selfSeat)) {
            return;
        }

        if (RoomSeatBean.equalsUser(godSeat, selfSeat)) {
            onBlindDateLeave(seat);
        }
    }

    /**
     * 开始自动发送大表情
     */
    public final void startAutoEmoji(final BigEmojiBean emoji) {
        showToast("已进入自动发送");
        selectedBigEmoji = emoji;

        // Resets the position so automatic sending starts from index 0 with the newly chosen
        // emoji.
        emojiIndex = 0;
    }

    /**
     * 处理选歌结果
     */
    public final void onMusicSelected(Intent data) {
        // Without an open BGM dialog the selection is discarded.
        if (null == bgmDialog) {
            return;
        }
        ArrayList gyMusics = data.getParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA");
        MusicGroupBean gyGroup = data.getParcelableExtra("EXTRA_MUSIC_SELECT_DATA_GROUP");

        // Returns only when there are no songs and no group. A group alone passes, with a null or
        // empty song list.
        if ((gyMusics == null || gyMusics.size() == 0) && gyGroup == null) {
            return;
        }

        bgmDialog.addMusicToPlaylist(gyMusics, gyGroup, isOwner || isAdmin, () -> {
            // The signal is sent only when isOwner is false.
            if (!isOwner) {
                RoomCommandSender.sendRoomSignal(roomOwnerInfo.get_id());
            }
        });
    }

    /**
     * 显示拍卖倒计时图标，1 到 10 秒以外隐藏
     */
    public final void showAuctionCountDown(RoomLiveHeaderAuctionHolder holder, long second) {
        // Each second from 10 down to 1 has its own image. Any other value, including 0 and
        // negatives, hides the icon with INVISIBLE, which keeps its layout space.
        if (second == 10L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_live_fragment_51);
        } else if (second == 9L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_live_fragment_59);
        } else if (second == 8L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_live_fragment_58);
        } else if (second == 7L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_live_fragment_57);
        } else if (second == 6L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_live_fragment_56);
        } else if (second == 5L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_live_fragment_55);
        } else if (second == 4L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_live_fragment_54);
        } else if (second == 3L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_live_fragment_53);
        } else if (second == 2L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_live_fragment_52);
        } else if (second == 1L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_live_fragment_50);
        } else {
            holder.mIvAuctionTopCountDown.setVisibility(View.INVISIBLE);
        }
    }

    // 处理选择列表事件
    public final void handleUserAction(RoomUserInfoBean wsUserBean, String item) {
        if (itemMute.equals(item)) {
            showDurationPicker(wsUserBean);
        } else if (itemUnmute.equals(item)) {
            clearMute(wsUserBean);
        } else if (itemUnfollow.equals(item)) {
            //删除好友
            super.compositeDisposable.add(UserRepository.instance().unfollowUser(wsUserBean.get_id()).subscribe(response -> {
                showToastRes(R.string.str_action_unfollow);
                wsUserBean.setFollow(false);
                if (userInfoDialog != null) {
                    userInfoDialog.setUserInfo(wsUserBean);
                }
            }, error -> {
                showToastRes(R.string.str_room_live_fragment_36);
            }));
        } else if (itemFollow.equals(item)) {
            //添加好友
            super.compositeDisposable.add(UserRepository.instance().followUser(wsUserBean.get_id()).subscribe(response -> {
                showToastRes(R.string.str_follow_request_callback);
                wsUserBean.setFollow(true);
                if (response.isEachOther()) {
                    wsUserBean.setFriend(true);
                }
                if (userInfoDialog != null) {
                    userInfoDialog.setUserInfo(wsUserBean);
                }
            }, this::showError));
        } else if (itemBlacklist.equals(item)) {
            blockUser(wsUserBean, false);
        } else if (itemRemoveBlacklist.equals(item)) {
            removeFromBlacklist(wsUserBean);
        } else if (itemReport.equals(item)) {
            //report简易
            App.getInstance().openReportSimple("房间", wsUserBean.get_id(), wsUserBean.getNickname());
        } else if (itemKick.equals(item)) {
            removeUserFromRoom(wsUserBean);
        } else if (itemKickAndBlacklist.equals(item)) {
            blockUser(wsUserBean, true);
        } else if (itemGrantAdmin.equals(item)) {
            grantRoomAdmin(wsUserBean);
        } else if (itemRemoveAdmin.equals(item)) {
            removeAdmin(wsUserBean);
        } else if (itemAuthPhoto.equals(item)) {
            // Expiry is in seconds: server time in milliseconds plus five minutes, divided by
            // 1000. For example, 1,700,000,000,000 ms gives 1,700,000,300 s.
            long expireAt = (SessionManager.getInstance().getServerTime() + 5 * 60 * 1000) / 1000;
            wsUserBean.setImgAuthExpireAt((int) expireAt);
            roomPresenter.authImage(expireAt, wsUserBean.get_id());
        } else if (itemRevokePhoto.equals(item)) {
            // An expiry of 0 is what revokes the grant, both on the server and in the local bean.
            roomPresenter.authImage(0, wsUserBean.get_id());
            wsUserBean.setImgAuthExpireAt(0);
        }
    }

    public final void shutUpUser(long second, RoomUserInfoBean user) {
        // The mute end is an absolute time in server seconds. For example, server time
        // 1,700,000,000,000 ms with second = 600 gives 1,700,000,600.
        int shutUntil = (int) (SessionManager.getInstance().getServerTime() / 1000 + second);
        roomPresenter.shutUpUser(user.get_id(), shutUntil);
        showToastRes(R.string.str_room_live_fragment_93);
        user.setShutUpExpireAt(shutUntil);
        if (userInfoDialog != null) {
            userInfoDialog.setUserInfo(user);
        }
    }

    public final void blockUser(RoomUserInfoBean wsUserBean, boolean kickOut) {
        // The relation is removed first. The room-level black command goes out only after that
        // succeeds. kickOut here changes only which toast is shown.
        super.compositeDisposable.add(UserRepository.instance().addToBlacklist(wsUserBean.get_id()).subscribe(response -> {
            showToastRes(kickOut ? R.string.str_room_live_fragment_47 : R.string.str_room_live_fragment_6);
            // Only an owner or admin may send the room black command. Other users only get the
            // local flag.
            if (isLoveRoom || isAdmin) {
                roomPresenter.blackUser(wsUserBean.get_id(), 1);
            }
            wsUserBean.setBlack(true);
            if (userInfoDialog != null) {
                userInfoDialog.setUserInfo(wsUserBean);
            }
            // Admins also notify the user held in roomOwnerInfo, if one is set.
            if (isAdmin) {
                BasicUserInfoBean targetUser = roomOwnerInfo;
                if (targetUser != null) {
                    RoomCommandSender.sendTargetUser(targetUser.get_id(), wsUserBean.getNickname(), wsUserBean.get_id());
                }
            }
        }, error -> showToastRes(kickOut ? R.string.str_room_live_fragment_46 : R.string.str_room_live_fragment_5)));
    }

    public final void showLuckyNum(int luckyNum, RoomUserInfoBean user) {
        try {
            if (TextUtils.equals(user.get_id(), currentUser.get_id())) {
                lastBlindDateTime = System.currentTimeMillis();
            }
            Point center = getViewCenter(findSeatImageViewByUserId(user.get_id()));
            RoomLuckyNumView luckyNumView = new RoomLuckyNumView(super.activity);
            if (TextUtils.equals(user.get_id(), roomOwnerInfo.get_id()) && TextUtils.equals(roomInfo.getType(), "chat")) {
                luckyNumView.setScaleX(1.2f);
                luckyNumView.setScaleY(1.2f);
            }
            luckyNumView.setCallback(() -> {
                LuckyNumberInfo luckyNumberInfo = new LuckyNumberInfo(user.getNickname(), "摇到的幸运号码是", String.valueOf(luckyNum));
                addChatMessage(RoomMsgBean.createLocalLuckyMunMsg(luckyNumberInfo));
            });
            RoomLuckyNumSetting setting = this.roomInfo.getLuckyNumSetting();
            int minNum = setting.getMinNum();
            int maxNum = setting.getMaxNum();
            // Bounds are ordered here, so a setting with min and max swapped still gives a valid
            // range.
            luckyNumView.start(Math.min(minNum, maxNum), Math.max(minNum, maxNum), luckyNum);
            int luckyLayoutSize = super.getResources().getDimensionPixelOffset(R.dimen.dimen_lucky_layout_size);
            int height = super.getResources().getDimensionPixelOffset(com.netease.nim.uikit.R.dimen.dp_36);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(luckyLayoutSize, height);
            // Both margins center the view on the seat image of the user.
            lp.topMargin = center.y - height / 2;
            lp.leftMargin = center.x - luckyLayoutSize / 2;
            luckyNumView.setLayoutParams(lp);
            mLayoutEffects.addView(luckyNumView);
        } catch (Exception e) {
            AppLogger.getInstance().error("Live", "handleLuckyNumMsg", e);
        }
    }

    public final void startGame(GameRoomBean game, String roomType) {
        String route;
        switch (roomType) {
            case "drawGame":
                route = "/game/draw";
                break;
            case "spyGame":
                route = "/game/spy";
                break;
            case "wolfGame":
                route = "/game/wolf";
                break;
            // Room types other than the three games return without navigating.
            default:
                return;
        }
        // Seat state is read before refreshSeatUsers runs, so the auto-seat flag reflects the seat
        // state at the time of the call.
        boolean isHost = isSelfOnAnySeat();
        refreshSeatUsers();
        ARouter.getInstance()
                .build(route)
                .withParcelable("EXTRA_GAME_ROOM", game)
                .withBoolean("EXTRA_AUTO_SEAT", isHost)
                .navigation();
    }

    public final void showEggResult(GoldenEggResult eggResult) {
        // Only big rewards are shown. A null result or an ordinary one is ignored.
        if (eggResult == null || !eggResult.isBigReward()) {
            return;
        }
        postRoomMessage(RoomMsgBean.createEggMsg(eggResult, selfUserInfo), false);
        if (!TextUtils.isEmpty(eggResult.getGiftId())) {
            ((BaseActivity) super.activity).sendGift(eggResult.getGiftId(), "", 1);
        }
    }

    public final void setSeatState(boolean open, int seatNum) {
        roomPresenter.runLottery(open, seatNum);
    }

    public final void showLottery(RoomCmdLottery cmdLottery) {
        // The result dialog is built once and reused, so its callbacks are those from its first
        // creation.
        if (lotteryResultDialog == null) {
            lotteryResultDialog = new RoomLotteryResultDialog(super.activity, user -> showRoomView(), user -> {
                showUserInfoDialog(user.get_id());
            });
        }
        lotteryResultDialog.setDurationSeconds(cmdLottery.getCd());
        List luckUsers = cmdLottery.getLuckUsers();
        lotteryResultDialog.setWinners(luckUsers);
        lotteryResultDialog.setCandidates(cmdLottery.getShowUsers());
        lotteryResultDialog.setTotalCount(cmdLottery.getTotalUser());
        lotteryResultDialog.show();
        // The result message waits for the dialog's countdown. For example, cd = 10 posts it after
        // 10,000 ms.
        runOnMainThreadDelayed(() -> {
            addChatMessage(RoomMsgBean.createLotteryResultMsg(cmdLottery.getCreator().getNickname(), luckUsers));
        }, cmdLottery.getCd() * 1000);
    }

    public final void showRedPacket(RoomUserInfoBean user, RedPacketBean redPacketBean) {
        if (!redPacketBean.isPick()) {
            return;
        }
        RoomRedPacketDialog roomRedPacketDialog = new RoomRedPacketDialog(super.activity);
        roomRedPacketDialog.setData(user, redPacketBean);
        roomRedPacketDialog.show();
    }

    public final void onRedPacketRain(String myId, int numMinus, String nickName, int duration) {
        // An empty id or a count of zero is ignored entirely, with no chat message.
        if (TextUtils.isEmpty(myId) || numMinus == 0)
            return;
        addChatMessage(RoomMsgBean.createRedPacketRainStartMsg(nickName, myId, duration));
        // A positive duration only records the rain under its id in the room's dictionary for
        // later. Zero or less shows it now.
        if (duration > 0) {
            //大于0时，放入Map
            roomInfo.getRedbagDict().put(myId, duration);
        } else {
            //进行红包雨展示
            showRedPacketRain(myId, numMinus);
        }
    }

    public final void showRedPacketRain(String myId, int numMinus) {
        // Resources are released and the gift dialog is closed before the rain layout is shown
        // over the background.
        releaseResources();

        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
        // The rain layout is created once, full size (-1 is MATCH_PARENT), and reused for later
        // rains.
        if (redPacketLayout == null) {
            redPacketLayout = new RedPacketLayout(super.activity);
            mLayoutBg.addView(redPacketLayout, -1, -1);
        }
        redPacketLayout.start(roomId, myId, numMinus);
    }

    public final void openThemeEditor(boolean isCustom, RoomThemeItem themeItem) {
        ARouter.getInstance()
                .build("/room/theme")
                .withBoolean("EXTRA_THEME_CUSTOM", isCustom)
                .withString("EXTRA_THEME_COLOR", roomInfo.getTheme())
                .withParcelable("EXTRA_THEME", themeItem)
                .navigation(super.activity, 1000);
    }

    public final void closeLive(ValueCallback<Boolean> callback, boolean finish) {
        closeLiveInternal(callback, finish, true);
    }

    /**
     * Idempotent close: once closed is set, later calls only report true to the callback and
     * finish the activity if asked; they never repeat the leave or close steps.
     */
    public final void closeLiveInternal(ValueCallback<Boolean> callback, boolean finish, boolean destroySocket) {
        if (this.closed) {
            if (callback != null) {
                callback.onValue(true);
            }
            if (finish) {
                Activity current = super.activity;
                if (current != null) {
                    current.finish();
                }
            }
            return;
        }
        // The flag is set before any teardown step, so a call made while teardown is still running
        // takes the early return above.
        this.closed = true;
        hideFloatWindow();
        AppLogger.getInstance().info("Live", "closeLive roomId:" + roomId);
        leaveAudioRoom();
        if (super.activity instanceof RoomLiveActivity)
            ((RoomLiveActivity) super.activity).releaseResources();
        if (roomPresenter != null) {
            roomPresenter.leaveRoom();
        }
        // Only an owner who has not asked to keep the room closes it for everyone. Everyone else,
        // and a kept room, just leaves the audio room.
        if (!keepRoomOnClose && isLoveRoom) {
            if (roomPresenter != null) {
                roomPresenter.closeRoom();
            }
        } else {
            leaveAudioRoom();
        }
        // Destroying the socket is deferred 1000 ms rather than done inline, so it runs after
        // leaveRoom and closeRoom have been issued on it.
        App.getMainHandler().postDelayed(() -> {
            if (roomPresenter != null) {
                roomPresenter.destroy();
            }
        }, 1000L);
        if (callback != null) {
            callback.onValue(true);
        }
        if (finish) {
            Activity current = super.activity;
            if (current != null) {
                current.finish();
            }
        }
    }

    public final void showCommonMsg(String msg, String title, boolean block) {
        // A single message dialog is reused: an open one is dismissed before its content is
        // replaced.
        CommonMsgDialog commonMsgDialog = this.commonMsgDialog3;
        if (null == commonMsgDialog) {
            this.commonMsgDialog3 = new CommonMsgDialog(super.activity);
        } else {
            commonMsgDialog.dismiss();
        }
        // A blocking message cannot be cancelled or dismissed by touch, and its confirm refreshes
        // the seat users. A non-blocking one clears any confirm listener left from before.
        if (block) {
            this.commonMsgDialog3.setOnConfirmListener(this::refreshSeatUsers);
        } else {
            this.commonMsgDialog3.setOnConfirmListener((VoidCallback) null);
        }
        this.commonMsgDialog3.setCancelable(!block);
        this.commonMsgDialog3.setCanceledOnTouchOutside(!block);
        this.commonMsgDialog3.setContent(msg);
        this.commonMsgDialog3.setTitle(title);
        this.commonMsgDialog3.show();
    }

    /**
     * @param msg             弹框信息内容
     * @param ok              确认按钮内容
     * @param dismissCallback 确认按钮监听
     */
    public final void showAlertDialog(String msg, String ok, CustomAlertDialog.OnConfirmListener dismissCallback,
                                      String no, CustomAlertDialog.OnCancelListener cancelDismissCallback) {

        // One alert dialog is reused, so each call replaces the previous texts and listeners.
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(super.activity);
        }
        alertDialog.setTitle(ResourceUtils.getString(R.string.str_room_live_fragment_21)).setContent(msg).setConfirmText(ok).
                setCancelText(no);
        alertDialog.setDismissCallback(dismissCallback);
        alertDialog.setOnCancelListener(cancelDismissCallback);
        alertDialog.show();
    }

    public final void showAlertDialogWithButton(String msg, String showNo, CustomAlertDialog.OnConfirmListener dismissCallback,
                                                String showOk) {
        // The second argument becomes the confirm text and the fourth the cancel text, whatever
        // the parameter names say.
        showAlertDialog(msg, showNo, dismissCallback, showOk, null);
    }

    public final void showSimpleDialog(String msg, String showNo, CustomAlertDialog.OnConfirmListener dismissCallback) {
        showAlertDialogWithButton(msg, showNo, dismissCallback, ResourceUtils.getString(R.string.str_room_live_fragment_12));
    }

    public final void applyTheme(RoomThemeItem item) {
        themeItem = item;
        // An uploaded theme uses its local path as is. A "custom" type is turned into a custom
        // image URL. Any other type is a theme name that applyBackground resolves.
        if (item.isUpload()) {
            mBtnPreviewSet.setText(R.string.str_room_live_fragment_100);
            applyBackground(item.getCustomPath(), true);
        } else {
            mBtnPreviewSet.setText(R.string.str_room_live_fragment_87);
            if (TextUtils.equals(item.getThemeType(), "custom")) {
                applyBackground(ImageUrlUtils.getCustomImageUrl(item.getCustomPath()), true);
            } else {
                applyBackground(item.getThemeType(), false);
            }
        }
        // The preview panel replaces the bottom bar while a theme is being tried.
        mLayoutPreview.setVisibility(View.VISIBLE);
        mLayoutBottom.setVisibility(View.INVISIBLE);
    }

    public final void applyBackground(String path, boolean isPrivate) {
        // The path is saved before it is turned into a theme URL, so the preference holds the raw
        // value.
        AppPrefs.getInstance().setLastRoomTheme(path);
        if (!isPrivate) {
            path = ImageUrlUtils.getThemeBgUrl(path);
        }
        if (super.activity instanceof RoomLiveActivity) {
            ((RoomLiveActivity) super.activity).loadImage(path);
        }
    }

    /**
     * Only an exact 0 maps to 0. Any positive progress that rounds down below 1 is reported as 1,
     * so started progress never reads as zero. With factor 0.8 the curve is progress^1.6: 0.5
     * gives 32, and 0.05 gives 0, which becomes 1.
     */
    public final int interpolateProgress(float progress) {
        if (progress == 0) return 0;
        int value = (int) (accelerateInterpolator.getInterpolation(progress) * 100);
        if (value == 0)
            return 1;
        else
            return value;
    }

    public void runOnMainThreadDelayed(final Runnable runnable, final long delayMillis) {
        // Exceptions from the task are caught and logged so a failing delayed task does not crash
        // the main thread.
        mainHandler.postDelayed(() -> {
            try {
                runnable.run();
            } catch (Exception e1) {
                AppLogger.getInstance().error("Live", "runOnUIThread", e1);
            }
        }, delayMillis);
    }

    public final void uploadChatImage(String imagePath, String fileName, RoomMsgBean imageMsg) {
        // An empty image path sends nothing.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        super.compositeDisposable.add(Single.create((SingleOnSubscribe<Object>) emitter -> {
            String filePath = "/chatRoomCaches/" + fileName;
            CosXmlResult cosXmlResult = CosUploader.getInstance().upload(imagePath, filePath);
            // Only HTTP 200 counts as success. Any other code fails with the code and the message.
            if (cosXmlResult.httpCode == 200) {
                emitter.onSuccess(cosXmlResult.accessUrl);
            } else {
                emitter.onError(new Exception(cosXmlResult.httpCode + " " + cosXmlResult.httpMessage));
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(item -> {
            Logger.log("pic:上传图片成功:" + item);
            // The local path is cleared before the message is sent through the room socket.
            imageMsg.setLocalImagePath("");
            roomPresenter.sendRoomMessage(imageMsg, null);
        }, throwable -> Logger.log("pic:上传图片失败" + throwable.getMessage())));
    }

    public void showPermissionRationale(PermissionRequest request) {
        showConfirmDialog(ResourceUtils.getString(R.string.str_room_live_fragment_71), request);
    }

    public final void resetLayout() {

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public boolean onKeyDown(KeyEvent keyEvent) {
        return false;
    }

    // ***************************   members the room screen calls on itself   *******************************

    public final boolean isCountableSeat(RoomSeatBean seat) {
        // Numbered seats ("n_1", "n_2" ...) are the ones counted as mic seats of the room.
        return seat != null && seat.getPos() != null && seat.getPos().startsWith("n_");
    }

    public final boolean isMicSeat(RoomSeatBean seat) {
        return isSeatMaster(seat) || isCountableSeat(seat);
    }

    public final boolean isIyatoSeat(RoomSeatBean seat) {
        // The guests of a blind date sit on the numbered seats of an iyato room.
        return isIyatoRoom() && isCountableSeat(seat);
    }

    public final boolean isSeatAvailable(RoomSeatBean seat) {
        return seat != null && !RoomSeatBean.hasOccupancy(seat) && !seat.isLock();
    }

    public final boolean isSeatDisabled(RoomSeatBean seat) {
        // A held seat beyond the seat count of the current mode no longer exists in the room.
        return RoomSeatBean.hasOccupancy(seat) && isCountableSeat(seat)
                && seat.getPosition() > roomInfo.getSeatCountWithMode();
    }

    public final boolean isSeatRestricted() {
        return !isOwner && !isAdmin && TextUtils.equals(roomInfo.getCanSelfTakeASeat(), "0");
    }

    public final boolean isSpecialModeActive() {
        return isDiceStarted() || isBlindDateStarted() || isMarrying() || isSingInProgress()
                || (isAuctionRoom() && RoomSeatBean.hasOccupancy(auctionSeat));
    }

    public final boolean isSixSeatMode() {
        return roomInfo.getSeatCountWithMode() == 6;
    }

    public final boolean isEightSeatMode() {
        return roomInfo.getSeatCountWithMode() == 8;
    }

    public final boolean isChatRestricted() {
        return bannedSpeech || SessionManager.getInstance().isChatBanned();
    }

    public final boolean isLinkModeOn() {
        return !roomInfo.isCloseLink();
    }

    public final boolean hasLinkPermission() {
        return isSelfOnSeat();
    }

    public final boolean isWaitLinkMode() {
        return isLinkModeOn() && roomInfo.isMicApply();
    }

    public final boolean isMiaiSuccessShown() {
        return miaiHandSuccessDialog != null && miaiHandSuccessDialog.isShowing();
    }

    public final boolean isMiaiFailShown() {
        return miaiHandFailDialog != null && miaiHandFailDialog.isShowing();
    }

    public final boolean isBlindDateChoosing() {
        // Stage 4 is the stage in which the chooser keeps one lit guest.
        return roomInfo.getBlindDateCurrentStage() == 4;
    }

    public final boolean isDiceSeatsFull() {
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (!RoomSeatBean.hasOccupancy(seat)) {
                return false;
            }
        }
        return true;
    }

    public final boolean checkMiaiSeat(RoomSeatBean seat) {
        return isMarryRoom() && RoomSeatBean.hasOccupancy(seat);
    }

    public final boolean shouldShiftSeatPosition() {
        return roomInfo.isBedMode() || roomInfo.isCpBedMode();
    }

    public final boolean shouldShowReadyInvite() {
        return isSelfOnSeat() && !roomInfo.isStartDice();
    }

    public final boolean cannotOperateSeat(RoomUserInfoBean user) {
        // Only the owner may act on the seat of the owner or of another admin.
        if (isOwner || user == null) {
            return false;
        }
        return user.isRoomAdmin() || TextUtils.equals(user.get_id(), roomOwnerId);
    }

    public final void checkMicPermission() {
        RoomAudioPermissionHelper.requestRecordAudio(this);
    }


    public final void requestBlindDate() {
        roomPresenter.joinBlindDateQueue();
    }


    public final void confirmSmallSeatOpen(RoomInfo info) {
        showSimpleDialog("确定开启小麦位吗？", getString(R.string.str_room_live_fragment_56), () -> updateRoomInfo(info));
    }

    public final void resetSeats(boolean tell, VoidCallback callback) {
        // Every held numbered seat is released; the master seat stays.
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (isCountableSeat(seat) && RoomSeatBean.hasOccupancy(seat)) {
                roomPresenter.forceLeaveSeat(seat.getPos(), seat.getUserId(), tell);
            }
        }
        if (callback != null) {
            callback.execute();
        }
    }


    public final void refreshSeats(ValueCallback<Boolean> callback, boolean notify) {
        mSeatGroupView.refreshSeats();
        if (callback != null) {
            callback.onValue(notify);
        }
    }

    public final void handleScore(String text) {
        showSingScore(gson.fromJson(text, RoomCmdSingScoreBean.class));
    }

    public final void hideBottomPanels() {
        mLayoutBottom.setVisibility(View.GONE);
    }

    public final void hideDialogs() {
        dismissInputWindow();
        dismissCommonMsgDialog();
        dismissMiaiSelectDialog();
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
        if (userInfoDialog != null && userInfoDialog.isShowing()) {
            userInfoDialog.dismiss();
        }
    }

    public final void showRadioControls() {
        mLayoutBottomAudienceMic.setVisibility(View.VISIBLE);
    }

    public final void hideRadioControls() {
        mLayoutBottomAudienceMic.setVisibility(View.GONE);
    }

    public final void setAudienceMicVisible(boolean visible) {
        mLayoutBottomAudienceMic.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setMicButtonVisible(boolean visible) {
        mIvBottomAudienceMic.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void showTakeSeatButton(boolean visible) {
        mIvBottomAudienceMicHand.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void hideRedPacketLayout() {
        if (redPacketLayout != null) {
            redPacketLayout.setVisibility(View.GONE);
        }
    }


    public final void onMiaiSeatSelected(RoomSeatBean seat) {
        if (RoomSeatBean.hasOccupancy(seat)) {
            roomPresenter.choiceMyLove(seat.getUserId());
        }
    }

    public final void onRoomNoticeReceived(String text) {
        roomInfo.setNotice(text);
        showNoticePopup(true);
    }

    public final void onUserInfoLoaded(RoomUserInfoBean bean) {
        if (userInfoDialog != null && userInfoDialog.isShowing()) {
            userInfoDialog.setUserInfo(bean);
        }
    }

    public final void onUserMuteChanged(String uid, boolean mute) {
        if (TextUtils.equals(uid, currentUser.get_id())) {
            setAudioMute(mute);
        }
    }

    public final void onUserSpeaking(String uid, boolean speaking) {
        if (TextUtils.equals(uid, currentUser.get_id())) {
            setSpeakingState(speaking);
        }
    }

    public final void setMicEnabled(boolean enabled) {
        micEnabled = enabled;
        setAudioMute(!enabled);
    }


    public final void updateNotice(String text, boolean editable) {
        if (noticeDialog != null) {
            noticeDialog.updateNotice(text, editable);
        }
    }

    public final void openRoomEdit() {
        ARouter.getInstance().build("/room/create").withString("EXTRA_ROOM_ID", roomId).navigation(activity, 0);
    }

    public final void updateRoomHeader() {
        headerHolder.bindRoomData(isOwner, isAdmin, isLoveRoom, roomBean, roomInfo, selectedSeat);
    }

    public final void refreshRoomMode() {
        setupHeaderByType();
        setupSeatLayout();
        refreshWaitViews();
    }

    public final void releaseResources() {
        stopBgmDialog();
        hideDialogs();
    }

    public final void releaseTrtc() {
        leaveAudioRoom();
        if (trtcCloud != null) {
            trtcCloud.setListener(null);
            trtcCloud = null;
            TRTCCloud.destroySharedInstance();
        }
    }

    public final void resetLinkState() {
        mLayoutWaitLinking.setVisibility(View.GONE);
        mLayoutLinkWait.setVisibility(View.GONE);
        refreshWaitViews();
    }

    public final void scrollChatToBottom() {
        if (chatAdapter.getItemCount() > 0) {
            mRvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    public final void sendEnterRoomMessage(VoidCallback callback) {
        sendRoomMessage(RoomMsgBean.createSystemTips(new RoomTextConfig(selfUserInfo.getNickname(), selfUserInfo.get_id(), "进入了房间")),
                false, callback);
    }

    public final void sendPushMessage(String text) {
        postRoomMessage(RoomMsgBean.createNoticeMsg(text, selfUserInfo), false);
    }

    public final void showSystemNotice(String text) {
        addChatMessage(RoomMsgBean.createNoticeMsg(text, selfUserInfo));
    }

    public final void showIyatoRule() {
        new RoomIyatoDescDialog(activity).setFemale(roomInfo.blindDateIsWoman()).show();
    }


    public final void startChat(RoomUserInfoBean user) {
        BroadcastManager.openChat(user.get_id());
    }

    public final void startRankTimer() {
        stopRankTimer();
        rankDisposable = Observable.interval(0L, rankInterval, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> fetchRoomRank(), Logger::log);
        compositeDisposable.add(rankDisposable);
    }

    public final void stopRankTimer() {
        if (rankDisposable != null && !rankDisposable.isDisposed()) {
            rankDisposable.dispose();
        }
    }

    public final void updateOnlineCount(int count) {
        headerHolder.mTvOnlineCount.setText(String.valueOf(count));
    }

    public final void updateShutUpState(boolean admin, Integer shutUpExpireAt, long imgAuthExpireAt) {
        isAdmin = admin;
        selfUserInfo.setRoomAdmin(admin);
        setBannedState(shutUpExpireAt == null ? 0 : shutUpExpireAt);
    }

    public final void applyUserState(String userId, boolean visible, boolean notify) {
        RoomSeatBean seat = findSeatByUserId(userId);
        if (seat != null) {
            handleSeatUpdate(seat.getPos(), seat);
        }
    }

    public final void stopBlindDate() {
        showSimpleDialog(getString(R.string.str_room_live_fragment_33), getString(R.string.str_room_live_fragment_56), () -> roomPresenter.stopBlindDate());
    }

    public final void showMarryDialog() {
        // In the ready stage the owner starts the game once two are seated.
        confirmStartGame();
    }

    public final void showMiaiSetting() {
        new RoomMiaiSettingDialog(activity, sweetLimit -> {
            RoomInfo info = new RoomInfo();
            info.setSweetValueLimit(sweetLimit);
            updateRoomInfo(info);
        }).show();
    }

    public final void showRoomRules() {
        showAlert(roomInfo.getTitle(), roomInfo.getNotice());
    }

    public final void inviteToSeat(RoomUserInfoBean user) {
        RoomSeatBean seat = findEmptySeat();
        if (seat != null) {
            roomPresenter.pushToSeat(seat.getPos(), user.get_id());
        }
    }

    public final boolean interceptSeatClick(RoomSeatBean seat) {
        return !RoomSeatBean.equalsUser(seat, currentUser.get_id()) && cannotOperateSeat(seat.getUser());
    }

    public final void atUser(String userId) {
        RoomSeatBean seat = findSeatByUserId(userId);
        if (seat != null) {
            mentionUser(seat.getUser());
        }
    }

    public final void checkAuthAndRun(ValueCallback<Boolean> callback, boolean realNameRequired, boolean notify) {
        if (realNameRequired && !currentUser.isRealNameAuth()) {
            if (notify) {
                showToast("请先完成实名认证");
            }
            return;
        }
        callback.onValue(true);
    }

    // The per-second tick of startPeriodicRefresh. Dice, iyato and blind-date seats run their own
    // countdown views, so their ticks have nothing to redraw here.

    public final void updateLotteryCountdown() {
        checkRoomEggExpire();
        checkBlessEgg();
    }

    public final void updateSingCountdown() {
        if (isSingRoom()) {
            refreshSingHeader();
        }
    }

    public final void updateIyatoCountdown() {
    }

    public final void updateDiceCountdown() {
    }

    public final void updateBlindDateCountdown() {
    }

    public final void updateWeddingCountdown() {
    }

    public final void updateBedCountdown() {
    }

    public final void updateSeatCountdown() {
        checkBannedTimeout();
        checkAccompanyGifts();
        onBigEmojiTick();
    }

    public final void updateRoomTime() {
        checkIdleTimeout();
    }

    // Pass-through methods for the listener and callback classes that hold the fragment.

    public static boolean isOnMic(RoomLiveFragment fragment) {
        return fragment.isOnMic;
    }

    public static boolean hasFreeSeat(RoomLiveFragment fragment) {
        return fragment.findEmptySeat() != null;
    }

    public static void applyMic(RoomLiveFragment fragment) {
        fragment.tryTakeSeat(fragment.findEmptySeat());
    }

    public static void cancelMicApply(RoomLiveFragment fragment) {
        fragment.roomPresenter.removeFromWaitSeatQueue(fragment.currentUser.get_id());
    }

    public static void joinMicQueue(RoomLiveFragment fragment) {
        fragment.joinWaitSeat();
    }

    public static void selectSeat(RoomLiveFragment fragment, RoomSeatBean seat, boolean tell) {
        fragment.tryTakeSeat(seat);
    }

    public static RoomWebSocket getThemeHelper(RoomLiveFragment fragment) {
        return fragment.roomPresenter;
    }

    public static boolean isLiveStarted(RoomLiveFragment fragment) {
        return fragment.isOwner;
    }

    public static boolean isManager(RoomLiveFragment fragment) {
        return fragment.isAdmin;
    }

    public static boolean isRoomRefreshNeeded(RoomLiveFragment fragment) {
        return fragment.isAdmin;
    }

    public static void refreshRoomInfo(RoomLiveFragment fragment) {
        fragment.clearTrueWords();
    }

    public static void refreshDiceFloat(RoomLiveFragment fragment) {
        fragment.switchTopic();
    }

    public static void refreshFooter(RoomLiveFragment fragment) {
        fragment.clearSeatTopic();
    }

    public static void refreshHeader(RoomLiveFragment fragment) {
        fragment.showNextTopic();
    }

    public static void reportUser(RoomLiveFragment fragment, RoomUserInfoBean user) {
        App.getInstance().openReportSimple("房间", user.get_id(), user.getNickname());
    }

    public static RoomUserInfoDialog getUserInfoDialog(RoomLiveFragment fragment) {
        return fragment.userInfoDialog;
    }

    public static void updateUserSeat(RoomLiveFragment fragment, RoomUserInfoBean user) {
        fragment.sendGiftToUser(user);
    }

    public static RoomInfo getRoomInfo(RoomLiveFragment fragment) {
        return fragment.roomInfo;
    }

    public static void exitRoom(RoomLiveFragment fragment) {
        fragment.closeLive(null, true);
    }

    public static void confirmHostExit(RoomLiveFragment fragment) {
        fragment.showMasterLeaveDialog();
    }

    public static void shareRoom(RoomLiveFragment fragment) {
        fragment.showShareCard();
    }

    public static boolean isDiceMode(RoomLiveFragment fragment) {
        return fragment.isDiceMode;
    }

    public static RoomGiftDialog getGiftDialog(RoomLiveFragment fragment) {
        return fragment.giftDialog;
    }

    public static CompositeDisposable getPresenter(RoomLiveFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static CompositeDisposable getDiceHolder(RoomLiveFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static CompositeDisposable getDelegate(RoomLiveFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static CompositeDisposable getDataHelper(RoomLiveFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static String getTopic(RoomLiveFragment fragment) {
        return fragment.roomId;
    }

    public static List<RoomSeatBean> getSeatList(RoomLiveFragment fragment) {
        return fragment.mSeatGroupView.getDatas();
    }

    public static void sendPunishGift(RoomLiveFragment fragment, GiftBean gift, int count, BasicUserInfoBean receiver) {
        fragment.sendGift(gift, count, receiver);
    }

    public static RoomUserInfoBean getUserInfo(RoomLiveFragment fragment) {
        return fragment.selfUserInfo;
    }

    public static void sendRoomMsg(RoomLiveFragment fragment, RoomMsgBean msg, boolean showText) {
        fragment.postRoomMessage(msg, showText);
    }

    public static void enterLockedRoom(RoomLiveFragment fragment) {
        fragment.enterRoom();
    }

    public static RoomMsgBean getPendingMsg(RoomLiveFragment fragment) {
        return fragment.pendingMsg;
    }

    public static UserInfoBean getCurrentUserInfo(RoomLiveFragment fragment) {
        return fragment.currentUserInfo;
    }

    public static void onTrtcConnectionLost(RoomLiveFragment fragment) {
        fragment.showConnectionUnstable();
    }

    public static void onTrtcConnectionRecovered(RoomLiveFragment fragment) {
        fragment.dismissCommonMsgDialog();
    }

    public static boolean isAutoPlay(RoomLiveFragment fragment) {
        return fragment.audioRoomJoined;
    }

    public static void onEnterRoomSuccess(RoomLiveFragment fragment) {
        fragment.onJoinAudioSuccess();
    }

    public static void onEnterRoomFailed(RoomLiveFragment fragment, long errCode) {
        fragment.retryJoinAudio(errCode);
    }

    public static RoomLiveHeaderHolder getHeaderHolder(RoomLiveFragment fragment) {
        return fragment.headerHolder;
    }

    public static boolean isSeatLocked(RoomLiveFragment fragment) {
        return fragment.seatLocked;
    }

    public static Map<String, Integer> getLanguageMap(RoomLiveFragment fragment) {
        return fragment.countMap;
    }

    public static boolean isOwnerSeat(RoomLiveFragment fragment) {
        return fragment.chatScrollLocked;
    }

    public static void setScrolling(RoomLiveFragment fragment, boolean scrolling) {
        fragment.chatScrollLocked = scrolling;
    }

    public static void setLastScrollTime(RoomLiveFragment fragment, long time) {
        fragment.lastTickTime = time;
    }

    public static void showHintText(RoomLiveFragment fragment, String text) {
        fragment.sendNoticeText(text);
    }

    public static void sendTextMessage(RoomLiveFragment fragment, String text) {
        fragment.sendInputText(text);
    }

    public static boolean isOnMicSeat(RoomLiveFragment fragment) {
        return fragment.isSelfOnSeat();
    }

    public static void openEggDialog(RoomLiveFragment fragment) {
        fragment.checkRoomEgg();
    }

    public static void openBlessBox(RoomLiveFragment fragment) {
        fragment.loadRoomEggs();
    }

    public static void showCompanionGift(RoomLiveFragment fragment, String giftId) {
        fragment.onCompanionGiftClick(giftId);
    }

    public static void updateRoomNotice(RoomLiveFragment fragment, String password, boolean hidden) {
        fragment.roomPresenter.updateRoomPassword(password, hidden ? "1" : "0");
    }

    public static void clearWaitQueue(RoomLiveFragment fragment) {
        fragment.clearWaitSeats();
    }

    public static void addLocalMsg(RoomLiveFragment fragment, RoomMsgBean msg) {
        fragment.addChatMessage(msg);
    }

    public static void bridgeMap(RoomLiveFragment fragment, Map<String, Integer> volumes) {
        fragment.onAudioVolume(volumes);
    }

    public static void setDiceLayoutEnabled(RoomLiveFragment fragment, boolean mute) {
        fragment.muteAudio(mute);
    }

    public static void showRedPacketOpened(RoomLiveFragment fragment, RoomUserInfoBean user, RedPacketBean redPacket) {
        fragment.showRedPacket(user, redPacket);
    }
}
