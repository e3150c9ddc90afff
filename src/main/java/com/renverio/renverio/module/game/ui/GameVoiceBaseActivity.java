/*
 * Abstract base screen for a voice-chat game room that ties together a game WebSocket, a TRTC
 * audio room, the seat grid, the chat list and the bottom control bars. onCreate builds the
 * header, chat list and game view, then waits for RoomRouter to report inactive before
 * initAfterOwnerSet creates the TRTC instance and seat adapter and connects the socket. Every
 * socket reply passes through connectGameSocket into handleGameCommand, which updates the shared
 * roomInfo and seat beans and then hands the same payload to the subclass through
 * onCommandReceived. Subclasses supply the layouts, seat model, room lookup and game-specific
 * reactions through the abstract hooks. finishRoom and onDestroy undo this setup, and the
 * isExiting flag makes exit idempotent.
 */
package com.renverio.renverio.module.game.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomSettingItem;
import com.renverio.renverio.bean.UIConfigBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameCmdBroadcastBean;
import com.renverio.renverio.bean.game.GameCmdChangeSeatBean;
import com.renverio.renverio.bean.game.GameCmdLeaveSeatBean;
import com.renverio.renverio.bean.game.GameCmdLockSeatBean;
import com.renverio.renverio.bean.game.GameCmdMuteSeatBean;
import com.renverio.renverio.bean.game.GameCmdSettingBean;
import com.renverio.renverio.bean.game.GameCmdSwitchRoom;
import com.renverio.renverio.bean.game.GameCmdTakeSeatBean;
import com.renverio.renverio.bean.game.GameCmdUserJoinBean;
import com.renverio.renverio.bean.game.GameDrawCmdLeaveBean;
import com.renverio.renverio.bean.game.GameDrawCmdReadyBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.game.GameRoomInfo;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.bean.room.RoomCmdCreateGame;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomPlayMusicInfo;
import com.renverio.renverio.module.chat.ui.UserInfoDialog;
import com.renverio.renverio.module.game.adapter.RvDrawChatAdapter;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameInputWindow;
import com.renverio.renverio.module.game.ui.dialog.GameSettingItemPopWindow;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSwitchMasterDialog;
import com.renverio.renverio.module.game.ui.dialog.GameUserOnlineDialog;
import com.renverio.renverio.module.room.ui.RoomLrcView;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBigEmojiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMagicVoiceDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.service.RoomService;
import com.renverio.renverio.widget.RatioFrameLayout;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.ShareCardDialog;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.util.ImageLoader;
import app.callback.ItemCallback;
import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.config.ApiConfig;
import app.config.AppConstants;
import app.session.AppPrefs;
import app.session.RoomRouter;
import app.session.SessionManager;
import app.data.cache.GiftCache;
import app.game.ui.listener.GameInputListener;
import app.game.ui.listener.MessageSendCallback;
import app.location.PermissionHelper;
import app.game.ui.listener.RoomExitListener;
import app.game.ui.listener.TrtcEventListener;
import app.game.ui.listener.UserInfoListener;
import draw.chat.model.ChatMessage;
import draw.game.service.WolfGameManager;
import draw.game.service.WolfGameSocket;
import app.room.socket.BigEmojiManager;
import app.room.socket.RoomRemoteManager;
import app.room.speech.TtsPlayer;
import app.user.data.UserRepository;
import app.im.MessageUtil;
import app.session.AppLogger;
import app.util.EventBus;
import app.util.FileUtils;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.ShareUtil;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import com.renverio.renverio.app.ui.anim.ChatItemAnimator;
import app.widget.lrc.LrcLine;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.renverio.renverio.R;

/**
 * Type parameters let each game bind its own view holder, room info, seat bean, seat view holder
 * and seat adapter, so seat lookups here return the subclass's own seat type without casts.
 */
public abstract class GameVoiceBaseActivity<GameHolder extends GameVoiceBaseActivity.ViewHolderBase, GameInfo extends GameRoomInfo,
        SeatBean extends GameSeatBean, SeatHolder extends BaseRvAdapter.BaseViewHolder, GameAdapter extends BaseRvAdapter<SeatBean, SeatHolder>> extends BaseActivity {
    /**
     * Created by createHeader in onCreate; it shows room info, online users and the follow/share
     * state, and its clicks are routed to onHeaderClicked.
     */
    public GameVoiceBaseHeader headerView;
    /**
     * Room id used as the socket channel and for gifts, sharing and exit. It is filled from the
     * intent or from requestRoomInfo in parseIntentAndJoin, so it can still be null before the
     * socket connects.
     */
    public String shareRoomId;
    /**
     * WebSocket URL for the game socket, taken from the intent or built in parseIntentAndJoin from
     * ApiConfig.BASE_URL.
     */
    public String shareRoomUrl;
    public GameInfo roomInfo;
    /**
     * Must be set before onRoomReady, showRoomInfo, initBgmDialog or enterTrtcRoom run. Its id
     * decides isOwner and becomes the numeric TRTC room id.
     */
    public GameUserInfoBean roomOwner;
    /**
     * Recomputed in onRoomReady by comparing the owner's id with the current user's id. It picks
     * the master or audience bottom bar and the seat-click path.
     */
    public boolean isOwner;
    public boolean isGuest;
    // 游戏类型 wolfGame等
    public String gameType;
    /**
     * Remembers whether all remote audio is muted, so joinGameRoomSession can reapply it after
     * entering TRTC and the exit dialog can show the matching toggle state.
     */
    public boolean remoteAudioMuted;
    public GameAdapter seatAdapter;
    /**
     * While true, game switching is refused and seat actions such as kicking and leaving are
     * limited.
     */
    public boolean isGaming;
    public CommonMsgDialog connectionLostDialog;
    public RoomBigEmojiDialog bigEmojiDialog;
    public CommonMsgDialog msgDialog;
    public UserInfoDialog userInfoDialog;
    public RoomGiftDialog giftDialog;
    public CustomAlertDialog alertDialog;
    /**
     * Set once TRTC reports a successful join and cleared in leaveAudioRoom. It guards against
     * entering the TRTC room twice and against calling exitRoom when not joined.
     */
    public boolean isInRoom;
    /**
     * Set by the first finishRoom call so later exit paths only finish the activity and do not
     * resend exit commands. onStop also checks it to skip the background hook.
     */
    public boolean isExiting;
    public RoomMagicVoiceDialog magicVoiceDialog;
    // 表情
    public BigEmojiBean mSelectedEmoji;
    /**
     * Periodic subscription that re-broadcasts mSelectedEmoji every two seconds; it is disposed
     * through clearPendingEmoji.
     */
    public Disposable emojiTimer;
    // 游戏模式
    public int gameMode;
    /**
     * Mirrors whether connectionLostDialog should be visible; set in showConnectionLostDialog and
     * cleared in dismissConnectionLostDialog.
     */
    public boolean connectionLost;
    public RoomBgmDialog bgmDialog;
    public int mColorChatSystem;
    public int mColorChatUser;
    public int mDp30;
    public int mDp8;
    public int mDp80;
    public IndicatorView mIndicatorBottomAudienceBgm;
    public IndicatorView mIndicatorBottomMasterBgm;
    public ImageView mIvBottomAudienceAdmin;
    public ImageView mIvBottomAudienceBgm;
    public ImageView mIvBottomAudienceBigEmoji;
    public ImageView mIvBottomAudienceGift;
    public ImageView mIvBottomAudienceMic;
    public ImageView mIvBottomAudienceMicHand;
    public ImageView mIvBottomMasterBgm;
    public ImageView mIvBottomMasterBigEmoji;
    public ImageView mIvBottomMasterGift;
    public ImageView mIvBottomMasterMic;
    public ImageView mIvBottomMasterMore;
    public ImageView mIvBottomMasterMsg;
    public FrameLayout mLayoutBg;
    public LinearLayout mLayoutBottom;
    public LinearLayout mLayoutBottomAudience;
    public LinearLayout mLayoutBottomAudienceAdmin;
    public FrameLayout mLayoutBottomAudienceBgm;
    public LinearLayout mLayoutBottomAudienceMic;
    public LinearLayout mLayoutBottomMaster;
    public FrameLayout mLayoutBottomMasterBgm;
    public RatioFrameLayout mLayoutGame;
    public FrameLayout mLayoutHeader;
    public RecyclerView mRvChat;
    public View mStatusBar;
    public TextView mTvBottomAudienceInput;
    public GameSettingItemPopWindow settingPopWindow;
    public RoomNoticeDialog noticeDialog;
    /**
     * Subscription returned by the subclass's createSessionDisposable; it is added to disposables
     * in onCreate and disposed early by disposeSession during exit.
     */
    public Disposable sessionDisposable;
    /**
     * TRTC shared instance obtained in initRoomUi. It is null until initAfterOwnerSet runs, so
     * code that runs earlier must not touch it.
     */
    public TRTCCloud trtcCloud;
    /**
     * Makes sendAutoRoomMessage send the greeting at most once per activity, even though
     * showRoomInfo may run several times.
     */
    public boolean hasSentAutoMsg;
    /**
     * True when the activity was opened by a room or game switch (intent extra EXTRA_GAME_SWITCH).
     * onRoomReady uses it once for the owner and then clears it.
     */
    public boolean isGameSwitch;
    public GameUserOnlineDialog onlineDialog;
    public RoomLrcView lrcView;
    public GameInputWindow inputWindow;
    public UserInfoBean currentUser;
    public RvDrawChatAdapter chatAdapter;
    public GameHolder gameHolder;
    /**
     * Tag for AppLogger entries, taken from the runtime subclass name so each game logs under its
     * own class.
     */
    public String logTag = getClass().getSimpleName();
    /**
     * The six action labels are loaded once and later matched by string equality in
     * onSeatActionType. They must stay distinct, or one action would shadow another.
     */
    public final String profileAction = ResourceUtils.getString(R.string.str_action_remove_user);
    public final String muteAction = ResourceUtils.getString(R.string.str_mute_action);
    public final String unmuteAction = ResourceUtils.getString(R.string.str_unmute_action);
    public final String lockAction = ResourceUtils.getString(R.string.str_lock_action);
    public final String unlockAction = ResourceUtils.getString(R.string.str_unlock_action);
    public final String kickAction = ResourceUtils.getString(R.string.str_kick_action);
    /**
     * Cap for calcVolume output; the constructor overwrites it from the UI config, so 50 only
     * holds if that assignment is skipped.
     */
    public int maxVolume = 50;
    public int playbackVolume = 100;
    public boolean soundPositionIndication = false;
    public int volumeIndicationInterval = 1000;
    public int recordingVolume = 200;
    /**
     * Maps a linear 0..1 slider fraction to a curved volume in calcVolume. With factor 0.8 the
     * curve is input raised to the power 1.6.
     */
    public AccelerateInterpolator volumeInterpolator;
    public WolfGameSocket gameSocket;
    /**
     * Per-user volume map shared with the TRTC listener through getVolumeMap;
     * updateVolumeIndicator reads a map of the same shape keyed by user id.
     */
    public Map<String, Integer> volumeMap;
    /**
     * Main-looper handler used by showSeatEmojiIcon to schedule and cancel the hide of seat emoji
     * icons.
     */
    public Handler mainHandler;
    /**
     * Listener given to TRTC in initRoomUi; it calls back into this activity through the static
     * accessors below. onDestroy clears it and detaches it from TRTC.
     */
    public TRTCCloudListener trtcListener;

    /**
     * Runs during construction, before onCreate, so SessionManager's UI config must already be
     * loaded or getRoom() calls here will fail. Every volume and indication setting below is taken
     * from its room section.
     */
    public GameVoiceBaseActivity() {
        UIConfigBean bean = SessionManager.getInstance().getUiConfig();
        playbackVolume = bean.getRoom().getAdjustPlaybackSignalVolume();
        soundPositionIndication = bean.getRoom().isEnableSoundPositionIndication();
        volumeIndicationInterval = bean.getRoom().getAudioVolumeIndication();
        recordingVolume = bean.getRoom().getAdjustRecordingSignalVolume();
        maxVolume = bean.getRoom().getMaxVolume();
        volumeInterpolator = new AccelerateInterpolator(0.8F);
        gameSocket = new WolfGameSocket();
        volumeMap = new HashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
        trtcListener = new TrtcEventListener(this);
    }

    // 供监听器类调用的访问方法
    public static boolean isConnectionLost(GameVoiceBaseActivity activity) {
        return activity.connectionLost;
    }

    public static void dismissConnectionLost(GameVoiceBaseActivity activity) {
        activity.dismissConnectionLostDialog();
    }

    public static UserInfoDialog getUserInfoDialog(GameVoiceBaseActivity activity) {
        return activity.userInfoDialog;
    }

    public static GameUserOnlineDialog getOnlineDialog(GameVoiceBaseActivity activity) {
        return activity.onlineDialog;
    }

    public static Context getActivityContext(GameVoiceBaseActivity activity) {
        return activity.activityContext;
    }

    public static void showConnectionLost(GameVoiceBaseActivity activity) {
        activity.showConnectionLostDialog();
    }

    public static Map getVolumeMap(GameVoiceBaseActivity activity) {
        return activity.volumeMap;
    }

    /**
     * Called by the TRTC listener when the room join succeeds; this is the only path in this
     * document that sets isInRoom to true.
     */
    public static void notifyJoinRoom(GameVoiceBaseActivity activity) {
        activity.joinGameRoomSession();
    }

    public static void requestExit(GameVoiceBaseActivity activity) {
        activity.exitOrSwitchMaster();
    }

    public static void updateVolumes(GameVoiceBaseActivity activity, Map map) {
        activity.updateVolumeIndicator(map);
    }

    public static void sendTextMessage(GameVoiceBaseActivity activity, String content) {
        activity.sendTextMessage(content);
    }

    public static void onJoinRoomFailed(GameVoiceBaseActivity activity, long errorCode) {
        activity.onJoinGameRoomFailed(errorCode);
    }

    /**
     * Despite its name, this forwards to joinAudioChannel, which speaks the text into the TRTC
     * stream through TtsPlayer.
     */
    public static void speakText(GameVoiceBaseActivity activity, String message) {
        activity.joinAudioChannel(message);
    }

    /**
     * Inner (non-static) holder, because its constructor reads the activity's activityContext and
     * mLayoutGame. It can only be created after both exist, which is why onCreate calls
     * createGameHolder late.
     */
    public abstract class ViewHolderBase {
        public View rootView;

        public ViewHolderBase() {
            // The layout is inflated against mLayoutGame for layout params but not attached;
            // onCreate adds rootView itself. getLayoutId runs inside the superclass constructor,
            // so subclass field initializers have not run yet and the override must not depend on
            // them.
            rootView = LayoutInflater.from(activityContext).inflate(getLayoutId(), mLayoutGame, false);
            ButterKnife.bind(this, rootView);
            // Hook that runs after ButterKnife has bound the views, so subclasses can configure
            // bound views here.
            onViewBound();
        }

        public abstract int getLayoutId();

        public void onViewBound() {

        }
    }

    public abstract GameHolder createGameHolder();

    public abstract GameInfo createRoomInfo();

    public abstract int[] getGradientColors();

    public abstract GameVoiceBaseHeader createHeader();

    public abstract GameAdapter createSeatAdapter();

    public abstract String getGameType();

    public abstract int getGameMode();

    public abstract int getServiceType();

    public abstract void setSeatVolume(int volume, int index);

    public abstract CustomShareAttachment createShareAttachment();

    public abstract void onRoomBackground();

    public abstract Observable<GameRoomBean> requestRoomInfo();

    public abstract void switchMaster(String userId);

    public abstract SeatBean createSeatBean();

    public abstract RoomSeatLiaoView getSeatLiaoView(int index);

    /**
     * Optional hooks with empty defaults; they run on the main thread after the matching seat
     * command has already changed the seat bean.
     */
    public void onSeatUpdated(SeatBean seatBean) {

    }

    public abstract void onSeatAssigned(SeatBean mine);

    public void onSeatSwap(SeatBean one, SeatBean two) {

    }

    public abstract void releaseGameResources();

    public abstract void onCommandReceived(String event, String data);

    public void onGuestSeatClicked(GameSeatBean seatBean) {

    }

    public abstract void onRoomStateChanged(boolean open);

    public abstract Disposable createSessionDisposable();

    /**
     * A non-empty value blocks openInputWindow and is shown as a toast instead; the default empty
     * string always allows input.
     */
    public String getPendingInput() {
        return "";
    }

    public abstract void initGameUi();

    /**
     * Click dispatcher for the owner's bottom bar. Exceptions are logged rather than rethrown so
     * one failing dialog cannot crash the room.
     */
    public void onMasterBarClicked(View v) {
        try {
            switch (v.getId()) {
                case R.id.iv_bottom_master_big_emoji:
                    showBigEmojiDialog();
                    break;
                case R.id.iv_bottom_master_gift:
                    showGiftToSeats();
                    break;
                case R.id.iv_bottom_master_mic:
                    toggleMasterMic();
                    break;
                case R.id.iv_bottom_master_more:
                    showSettingPopup();
                    break;
                case R.id.iv_bottom_master_msg:
                    onInputClicked();
                    break;
                case R.id.layout_bottom_master_bgm:
                    showBgmDialog();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            com.socks.library.KLog.e(e);
            AppLogger.getInstance().error(logTag, "onMasterBarClicked ", e);
        }
    }

    /**
     * Click dispatcher for the audience bar. Chat-banned users get no response from the emoji and
     * text-input buttons.
     */
    public void onAudienceClicked(View v) {
        try {
            switch (v.getId()) {
                case R.id.iv_bottom_audience_admin:
                    showSettingPopup();
                    break;
                case R.id.iv_bottom_audience_big_emoji:
                    if (SessionManager.getInstance().isChatBanned()) {
                        return;
                    }
                    // Seated users get the big-emoji picker; users not on a seat instead get the
                    // input window opened in its second mode (flag true).
                    if (isOnSeat()) {
                        showBigEmojiDialog();
                        break;
                    }
                    openInputWindow("", true);
                    break;
                case R.id.iv_bottom_audience_gift:
                    showGiftToSeats();
                    break;
                case R.id.iv_bottom_audience_mic:
                    toggleAudienceMic();
                    break;
                case R.id.iv_bottom_audience_mic_hand:
                    // The raise-hand button is sent as the fixed emoji broadcast with content "1"
                    // and id "room_emoji38", so it reaches everyone through the same emoji path.
                    sendBigEmoji("1", "room_emoji38");
                    break;
                case R.id.layout_bottom_audience_bgm:
                    showBgmDialog();
                    break;
                case R.id.tv_bottom_audience_input:
                    if (SessionManager.getInstance().isChatBanned()) {
                        return;
                    }
                    onInputClicked();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            com.socks.library.KLog.e(e);
            AppLogger.getInstance().error(logTag, "onAudienceClicked ", e);
        }
    }

    public void onRoomVisible() {
    }

    public void onInputClicked() {
        openInputWindow("", false);
    }

    /**
     * Header updates are posted through runOnMainSafely because this is also called from socket
     * command handling in handleGameCommand.
     */
    public void refreshOnlineUsers() {
        runOnMainSafely(() -> {
            headerView.setOnlineUser(roomInfo.getRecentJoinUsers());
            headerView.setOnlineCount(roomInfo.getOnlineCount());
        });
    }

    public void refreshBottomBar() {
        if (isOwner) {
            showMasterBar();
        } else {
            showAudienceBar();
        }
    }

    /**
     * Mutes or unmutes every remote stream and the background music together. Music id 1000 is set
     * to 0 when muted, else to calcVolume of the BGM dialog's fraction, or 0.5 before that dialog
     * exists; 0.5 with maxVolume 50 gives 16. Muting also passes an empty map to
     * updateVolumeIndicator, which resets every seat's volume to 0.
     */
    public void setRemoteAudioMuted(boolean mute) {
        try {
            trtcCloud.muteAllRemoteAudio(mute);
            float vol = bgmDialog != null ? bgmDialog.getVolumeFraction() : 0.5f;
            trtcCloud.getAudioEffectManager().setMusicPlayoutVolume(1000,
                    mute ? 0 : calcVolume(vol));
            if (mute) {
                remoteAudioMuted = true;
                updateVolumeIndicator(new HashMap<>());
            } else {
                remoteAudioMuted = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after TRTC confirms the join. It turns off voice ear monitoring, asks for volume
     * callbacks every 300 ms, and reapplies remoteAudioMuted, because a mute chosen before joining
     * was not yet applied to the room.
     */
    public final void joinGameRoomSession() {
        isInRoom = true;
        AppLogger.getInstance().info(logTag, "joinGameRoom:roomId:" + shareRoomId);
        com.socks.library.KLog.e("加入语音房间成功");

        //人声耳返
        trtcCloud.getAudioEffectManager().enableVoiceEarMonitor(false);

        //音量提示
        trtcCloud.enableAudioVolumeEvaluation(300);

        //是否静音远端音频
        trtcCloud.muteAllRemoteAudio(remoteAudioMuted);
    }

    /**
     * An owner leaving a room with more than three users online is asked to hand over ownership
     * first. Otherwise, for example an owner with 3 online, the room is exited and the TRTC
     * singleton is destroyed at once.
     */
    public final void exitOrSwitchMaster() {
        if (isOwner && roomInfo.getOnlineCount().intValue() > 3) {
            showSwitchMasterAlert();
        } else {
            exitRoom();
            destroyTrtc();
        }
    }

    /**
     * Confirm exits and destroys TRTC. Cancel opens a picker of users that excludes the current
     * user and passes the chosen id to the subclass's switchMaster. The choice is dropped if
     * gameType is still empty.
     */
    public final void showSwitchMasterAlert() {
        showAlertDialog(getString(R.string.str_room_live_fragment_62), getString(R.string.str_room_live_fragment_13), () -> {
            exitRoom();
            destroyTrtc();
        }, getString(R.string.str_room_live_fragment_14), () -> {
            List<String> excludeIds = new ArrayList<>();
            excludeIds.add(currentUser.get_id());
            new GameSwitchMasterDialog(activityContext).setExcludedIds(excludeIds).setOnSelectListener(user -> {
                if (TextUtils.isEmpty(gameType)) {
                    return;
                }
                switchMaster(user.get_id());
            }).show();
        });
    }

    /**
     * Builds the gift target list from occupied seats only, using a 1-based position: seat index 0
     * becomes position 1. Does nothing before the room id is known.
     */
    public final void showGiftToSeats() {
        if (TextUtils.isEmpty(shareRoomId)) return;
        List<RoomGiftUserBean> users = new ArrayList<>();
        for (SeatBean seatBean : seatAdapter.getData()) {
            if (!GameSeatBean.hasOccupancy(seatBean)) continue;
            RoomGiftUserBean userBean = new RoomGiftUserBean();
            userBean.setUser(seatBean.getUser());
            userBean.setPosition(seatBean.getIndex() + 1);
            users.add(userBean);
        }
        showGiftDialog(users, false);
    }

    /**
     * The owner's mic toggle. changeMute(false) flips the seat's self-mute state and returns the
     * state string to broadcast. The local icon and capture volume are flipped here too, before
     * the server's muteUser echo arrives.
     */
    public void toggleMasterMic() {
        SeatBean seatBean = findSeatByUserId(currentUser.get_id());
        if (!GameSeatBean.hasOccupancy(seatBean)) return;
        String pos = seatBean.changeMute(false);
        sendSeatEvent(seatBean.getPos(), pos, seatBean.getUserId());
        setMicSelected(!mIvBottomMasterMic.isSelected());
    }

    /**
     * True when any seat holds the current user, whatever their game state (waiting or dead
     * included).
     */
    public boolean isOnSeat() {
        for (SeatBean seat : seatAdapter.getData()) {
            if (GameSeatBean.equalsUser(seat, currentUser.get_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stricter than isOnSeat: a game must be running and the user must be seated, not waiting and
     * not dead. It is used to block exiting and profile viewing mid-game.
     */
    public boolean isSelfOnSeat() {
        SeatBean seatBean = findSeatByUserId(currentUser.get_id());
        return isGaming && GameSeatBean.hasOccupancy(seatBean) && !seatBean.getUser().isWait() && !seatBean.getUser().isDeath();
    }

    /**
     * Looks only at the first seat holding the current user; returns false when the user has no
     * seat.
     */
    public boolean isOnSeatNotWaiting() {
        for (SeatBean seat : seatAdapter.getData()) {
            if (GameSeatBean.equalsUser(seat, currentUser.get_id())) {
                return !seat.getUser().isWait();
            }
        }
        return false;
    }

    /**
     * True when seated and the mic icon is not selected; a selected icon stands for a muted mic,
     * as setMicSelected shows.
     */
    public boolean isMicOffOnSeat() {
        return isOnSeat() && !isMicSelected();
    }

    public boolean isMicSelected() {
        return isOwner ? mIvBottomMasterMic.isSelected() : mIvBottomAudienceMic.isSelected();
    }

    /**
     * Same as toggleMasterMic, but a seat muted by an admin cannot be unmuted by its occupant; the
     * user gets a toast instead.
     */
    public void toggleAudienceMic() {
        SeatBean seatBean = findSeatByUserId(currentUser.get_id());
        if (!GameSeatBean.hasOccupancy(seatBean)) return;
        if (seatBean.isMuteWithAdmin()) {
            showToast("您已被禁麦");
            return;
        }
        String pos = seatBean.changeMute(false);
        sendSeatEvent(seatBean.getPos(), pos, seatBean.getUserId());
        setMicSelected(!mIvBottomAudienceMic.isSelected());
    }

    /**
     * A selected icon means muted: setMicMute(true) sets capture volume to 0. Which icon is
     * updated follows isOwner, matching the bar shown by refreshBottomBar.
     */
    public void setMicSelected(boolean selected) {
        setMicMute(selected);
        if (isOwner) {
            mIvBottomMasterMic.setSelected(selected);
        } else {
            mIvBottomAudienceMic.setSelected(selected);
        }
    }

    /**
     * Returns 0 only for a fraction of exactly 0. For example 0.5 gives 0.5^1.6 ≈ 0.33, times 50
     * is 16; 0.01 gives about 0.03, which rounds down to 0 and is raised to 1 so a non-zero slider
     * is never silent.
     */
    public final int calcVolume(float vol) {
        int volume;
        if (vol == 0) {
            volume = 0;
        } else {
            volume = (int) (volumeInterpolator.getInterpolation(vol) * maxVolume);
            if (volume == 0) volume = 1;
        }
        return volume;
    }

    public void setAudienceMicVisible(boolean visible) {
        if (!isOwner) mLayoutBottomAudienceMic.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * When unmuting, the record-audio permission is checked first. The mic is muted by setting
     * capture volume to 0 rather than stopping local audio, so the TRTC role stays the same.
     */
    public void setMicMute(boolean flag) {
        if (!flag) {
            PermissionHelper.checkRecordAudio(this);
        }
        trtcCloud.setAudioCaptureVolume(flag ? 0 : 100);
        AppLogger.getInstance().info(logTag, "muteMic:" + flag);
    }

    /**
     * Argument order differs between this method (pos, state, uid) and the socket call (state,
     * pos, uid).
     */
    public void sendSeatEvent(String pos, String state, String uid) {
        gameSocket.muteUser(state, pos, uid);
    }

    /**
     * Adds a local-only chat row tagged with seat index 1; nothing is sent to the server.
     */
    public void sendChatMessage(String content) {
        ChatMessage message = new ChatMessage();
        message.setSeatIndex(1);
        message.setText(content);
        addChatMessage(message);
    }

    /**
     * Emojis travel as an "emoji" broadcast; the local seat animation only plays when
     * handleBroadcast gets the echo.
     */
    public void sendBigEmoji(String content, String id) {
        GameCmdBroadcastBean broadcastBean = new GameCmdBroadcastBean("emoji");
        broadcastBean.setContent(content);
        broadcastBean.setEmojiId(id);
        sendObject(broadcastBean);
    }

    public void onHeaderClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                showExitDialog();
                break;
            case R.id.iv_follow:
                followRoomOwner();
                break;
            case R.id.layout_online_user:
                // The online-users dialog is created once and reused; its data is reset each time
                // it is opened.
                if (onlineDialog == null) {
                    onlineDialog = new GameUserOnlineDialog(activityContext);
                }
                onlineDialog.setData(shareRoomId, null)
                        .setOnSelectListener((user) -> showUserInfo(user.get_id()))
                        .show();
                break;
            case R.id.tv_notice:
                showNotice(false);
                break;
            default:
                break;
        }
    }

    /**
     * Runs only after RoomRouter reports the previous room inactive. TRTC must exist before
     * initGameUi and before the socket connects, since later socket commands use trtcCloud and
     * seatAdapter. gameType and gameMode are read from the subclass here, not in onCreate.
     */
    public final void initAfterOwnerSet() {
        RoomRouter.getInstance().setActive(true);
        initRoomUi();
        seatAdapter = createSeatAdapter();
        gameType = getGameType();
        gameMode = getGameMode();
        initGameUi();
        parseIntentAndJoin();
    }

    public final void onEmptyInit() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_voice_base);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // On Android P and later, content may extend into the display cutout along short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtils.setLightMode(this, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The room service is started with the subclass's service type before any networking
        // begins; onDestroy stops it.
        startRoomService();
        isGameSwitch = getIntent().getBooleanExtra("EXTRA_GAME_SWITCH", false);

        // The session subscription is created before currentUser is read, so
        // createSessionDisposable must not depend on currentUser.
        sessionDisposable = createSessionDisposable();
        this.disposables.add(sessionDisposable);
        currentUser = SessionManager.getInstance().getUserInfo();
        headerView = createHeader();
        headerView.setOnHeaderViewClickListener(this::onHeaderClicked);
        mLayoutHeader.addView(headerView);
        preloadEffects();
        initChatList();
        onEmptyInit();
        subscribeEvents();
        // roomInfo must exist before the game holder and before any socket command, since
        // handleGameCommand writes into it.
        roomInfo = createRoomInfo();
        gameHolder = createGameHolder();
        mLayoutGame.addView(gameHolder.rootView);
        // Room setup waits until RoomRouter reports no other room active, so two rooms never hold
        // the TRTC singleton at once. Errors only print a stack trace and leave the room
        // half-built.
        this.disposables.add(RoomRouter.getInstance().waitForInactive()
                .subscribe(ready -> {
                    initAfterOwnerSet();
                }, (io.reactivex.functions.Consumer<Throwable>) Throwable::printStackTrace));
    }

    @Override
    public void onDestroy() {
        // The TRTC room is left first and the listener detached, so no TRTC callback reaches this
        // activity while it tears down.
        leaveAudioRoom();
        trtcListener = null;
        if (trtcCloud != null) {
            trtcCloud.setListener(null);
        }
        if (bigEmojiDialog != null) {
            bigEmojiDialog.dismiss();
        }
        if (bgmDialog != null) {
            bgmDialog.release();
            bgmDialog.dismiss();
        }
        if (msgDialog != null) {
            msgDialog.dismiss();
        }
        if (gameSocket != null) {
            gameSocket.close();
        }
        if (userInfoDialog != null) {
            userInfoDialog.dismiss();
        }
        if (onlineDialog != null) {
            onlineDialog.dismiss();
        }
        if (headerView != null) {
            headerView.cancelTasks();
        }
        dismissInputWindow();
        disposeSession();
        TtsPlayer.getInstance().release();
        // The socket is closed directly above and also released by room id from WolfGameManager,
        // which connectGameSocket registered it with.
        WolfGameManager.getInstance().releaseSocket(shareRoomId);
        stopRoomService();
        releaseGameResources();
        // Asks the home screen to reload its room list, then marks the router inactive so a
        // waiting room activity can begin its setup.
        EventBus.getDefault().post(new Event("EVENT_TYPE_REFRESH_HOME_ROOM_LIST"));
        RoomRouter.getInstance().setActive(false);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * exitRoom is only called when TRTC confirmed a join; isInRoom is cleared either way, so a
     * later enterTrtcRoom can try again.
     */
    public void leaveAudioRoom() {
        if (trtcCloud != null && isInRoom) {
            trtcCloud.exitRoom();
            com.socks.library.KLog.e("leaveAudioRoom");
        }
        isInRoom = false;
    }

    /**
     * Takes the process-wide TRTC instance; destroyTrtc releases it, after which the next call
     * here creates a fresh one.
     */
    public final void initRoomUi() {
        // 获取 TRTC 单例
        trtcCloud = TRTCCloud.sharedInstance(getApplicationContext());
        trtcCloud.setListener(trtcListener);
    }

    /**
     * The BGM dialog is created lazily and needs trtcCloud and roomOwner. It feeds lyrics and
     * progress into lrcView and sends play-state changes to the room through
     * gameSocket.sendMusicInfo.
     */
    public final void initBgmDialog() {
        if (bgmDialog == null) {
            bgmDialog = new RoomBgmDialog(activityContext, trtcCloud.getAudioEffectManager(), isOwner, roomOwner.get_id());
            bgmDialog.setProgressCallback((ValueCallback<Long>) this::updateLrcTime);
            bgmDialog.setLrcCallback((ValueCallback<List<LrcLine>>) this::showLrc);
            bgmDialog.setMusicInfoListener((musicInfo, data) -> gameSocket.sendMusicInfo(data));
            bgmDialog.setDeleteCallback((ItemCallback<String>) this::showUserInfo);
        }
    }

    public final void showMasterBar() {
        mLayoutBottomMaster.setVisibility(View.VISIBLE);
        mLayoutBottomAudience.setVisibility(View.GONE);
    }

    public final void showAudienceBar() {
        mLayoutBottomMaster.setVisibility(View.GONE);
        mLayoutBottomAudience.setVisibility(View.VISIBLE);
    }

    /**
     * On success the header switches to its followed/share state; it does nothing until roomOwner
     * is known.
     */
    public final void followRoomOwner() {
        if (roomOwner == null) return;
        disposables.add(UserRepository.instance().followUser(roomOwner.get_id())
                .subscribe(info -> {
                    headerView.setFollowOrShare(true);
                    showToastRes(R.string.str_trend_topic_follow_observer);
                }, (io.reactivex.functions.Consumer<Throwable>) this::logError));
    }

    /**
     * Shown by the TRTC listener when the connection drops; the dialog is built once and never
     * shown twice at the same time.
     */
    public final void showConnectionLostDialog() {
        connectionLost = true;
        if (connectionLostDialog == null) {
            connectionLostDialog = new CommonMsgDialog(activityContext).setTitle(ResourceUtils.getString(R.string.str_room_live_fragment_21))
                    .setContent(getString(R.string.str_game_voice_base_activity));
        }
        if (!connectionLostDialog.isShowing()) {
            connectionLostDialog.show();
        }
    }

    public final void dismissConnectionLostDialog() {
        connectionLost = false;
        if (connectionLostDialog != null && connectionLostDialog.isShowing()) {
            connectionLostDialog.dismiss();
        }
    }

    public void dismissInputWindow() {
        if (inputWindow != null && inputWindow.isShowing()) {
            inputWindow.dismiss();
        }
    }

    /**
     * Share type "wx" and "wx_friend" share the room link by web share, with the last flag true
     * for the first and false for the second. "more" opens the user picker with the attachment.
     * Any other value is used as a P2P session id for an IM custom message. Nothing happens if the
     * subclass gives no attachment.
     */
    public void showShareDialog() {
        CustomShareAttachment attachment = createShareAttachment();
        if (attachment == null) return;
        new ShareCardDialog(activityContext).setDismissCallback((shareType) -> {
            if (TextUtils.equals(shareType, "wx")) {
                String url = String.format("%s/?roomid=%s", "https://share.example", shareRoomId);
                ShareUtil.shareWebToWeChat(activityContext, url, "趣音", "找声音好听的人,连麦K歌玩游戏", true);
            } else if (TextUtils.equals(shareType, "wx_friend")) {
                String url = String.format("%s/?roomid=%s", "https://share.example", shareRoomId);
                ShareUtil.shareWebToWeChat(activityContext, url, "趣音", "找声音好听的人,连麦K歌玩游戏", false);
            } else if (TextUtils.equals(shareType, "more")) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/common/select")
                        .withInt("EXTRA_USER_SHARE_TYPE", 1)
                        .withSerializable("EXTRA_USER_SHARE_DATA", attachment)
                        .navigation(this, 0);
            } else {
                IMMessage message = MessageBuilder.createCustomMessage(shareType, SessionTypeEnum.P2P, attachment);
                message.setPushContent(MessageUtil.getPushContent(message));
                NIMSDK.getMsgService().sendMessage(message, false).setCallback(new MessageSendCallback(this, message));
            }
        }).show();
    }

    /**
     * Selecting the current game type again is ignored here, so switchGame's same-type fallback is
     * not reached from this dialog.
     */
    public final void showRoomSwitchDialog() {
        new RoomSwitchDialog(activityContext).setSelectedItem(gameType)
                .setCallback(type -> {
                    if (TextUtils.equals(gameType, type)) return;
                    switchGame(type, roomInfo.getTitle());
                })
                .show();
    }

    /**
     * Switching is refused while a game is running. Asking for the current type switches to "chat"
     * instead. The three game types set up a room over the socket through a settings dialog or a
     * confirm; any other type makes a new server room through createAndSwitchRoom.
     */
    public final void switchGame(String type, String title) {
        if (isGaming) {
            showToastRes(R.string.str_game_voice_base_activity_4);
            return;
        }
        if (settingPopWindow != null && settingPopWindow.isShowing()) {
            settingPopWindow.dismiss();
        }
        if (TextUtils.equals(gameType, type)) {
            type = "chat";
        }
        switch (type) {
            case "spyGame":
                new GameSpySettingDialog(activityContext)
                        .setDismissCallback((word, spyWord) -> gameSocket.createDescRoom(word, spyWord, null))
                        .show();
                break;
            case "drawGame":
                new GameDrawSettingDialog(activityContext)
                        .setDismissCallback((wordType, roundCount, drawTime) -> gameSocket.createDrawRoom(wordType, roundCount, drawTime, null))
                        .show();
                break;
            case "wolfGame":
                showAlertDialog(getString(R.string.str_game_voice_base_activity_5), getString(R.string.str_room_live_fragment_56),
                        (CustomAlertDialog.OnConfirmListener) () -> gameSocket.createWolfRoom((String) null));
                break;
            default:
                createAndSwitchRoom(type, title);
                break;
        }
    }

    /**
     * The popup is built once with the isOwner value current at that time, so its items do not
     * follow a later change of ownership.
     */
    public final void showSettingPopup() {
        if (settingPopWindow == null) {
            settingPopWindow = new GameSettingItemPopWindow(this, isOwner, this::onSettingItemClicked);
        }
        settingPopWindow.showAtLocation(mLayoutBg, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Settings item ids: 6 opens the subclass's self menu, 10 and 11 route to gift history and
     * room settings, 50 opens the game switch dialog; other ids are ignored.
     */
    public final void onSettingItemClicked(RoomSettingItem item) {
        switch (item.getId()) {
            case 6:
                showSelfMenu();
                break;
            case 10:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/gift/history").navigation(this, 0);
                break;
            case 11:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/setting/room").navigation(this, 0);
                break;
            case 50:
                showRoomSwitchDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The exit dialog reports the user's choice to RoomExitListener; its mute toggle starts from
     * remoteAudioMuted.
     */
    public void showExitDialog() {
        RoomExitDialog exitDialog = new RoomExitDialog(activityContext, shareRoomId, true, false);
        exitDialog.setDismissCallback(new RoomExitListener(this));
        exitDialog.setImageSelected(remoteAudioMuted);
        exitDialog.setMuteVisible(true);
        exitDialog.show();
    }

    public abstract void showSelfMenu();

    /**
     * The dialog is refreshed with the room's current music info, and it can be managed only when
     * isGuest is true.
     */
    public final void showBgmDialog() {
        if (bgmDialog == null) initBgmDialog();
        bgmDialog.setPlayMusicInfo(roomInfo.getMusicInfo());
        bgmDialog.setManageable(isGuest);
        bgmDialog.show();
    }

    /**
     * Tapping an emoji sends it once, unless it is the one already repeating. A long action goes
     * to playBigEmoji, which starts auto-repeat.
     */
    public final void showBigEmojiDialog() {
        if (bigEmojiDialog == null) {
            bigEmojiDialog = new RoomBigEmojiDialog(activityContext);
            bigEmojiDialog.setOnEmojiSendCallback(emoji -> {
                if (emoji != mSelectedEmoji) {
                    clearPendingEmoji();
                    sendBigEmoji(emoji.getId(), emoji.getEmojiId());
                }
            });
            bigEmojiDialog.setOnEmojiClickCallback((ItemCallback<BigEmojiBean>) this::playBigEmoji);
        }
        bigEmojiDialog.show();
    }

    /**
     * Starts re-sending the chosen emoji at once and then every two seconds. Ticks 0 to 30 each
     * send, so it stops after 31 sends at 60 seconds. Picking the same emoji again does not
     * restart it, and the timer is also added to disposables so onDestroy ends it.
     */
    public final void playBigEmoji(BigEmojiBean bean) {
        showToastRes(R.string.str_game_voice_base_activity_2);
        if (mSelectedEmoji != bean) {
            clearPendingEmoji();
            mSelectedEmoji = bean;
            emojiTimer = Observable.interval(0L, 2L, TimeUnit.SECONDS)
                    .subscribe(time -> {
                        if (mSelectedEmoji != null) {
                            sendBigEmoji(mSelectedEmoji.getId(), mSelectedEmoji.getEmojiId());
                        } else {
                            clearPendingEmoji();
                        }
                        if (time == 30L) {
                            clearPendingEmoji();
                        }
                    });
            this.disposables.add(emojiTimer);
        }
    }

    /**
     * The timer is only disposed and cleared while still active, but mSelectedEmoji is always
     * cleared, which also stops the next tick's send.
     */
    public final void clearPendingEmoji() {
        if (emojiTimer != null && !emojiTimer.isDisposed()) {
            emojiTimer.dispose();
            emojiTimer = null;
        }
        mSelectedEmoji = null;
    }

    public void resetEmojiState() {
        clearPendingEmoji();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    public final void updateLrcTime(long time) {
        if (lrcView != null) lrcView.updateProgress(time);
    }

    /**
     * The lyric view is added over mLayoutBg on first use. Its close callback removes it and
     * switches off lyrics in the BGM dialog, so the next lyric update creates a new view.
     */
    public final void showLrc(List<LrcLine> lrcLines) {
        if (lrcView == null) {
            lrcView = new RoomLrcView(activityContext);
            lrcView.setCallback(() -> {
                lrcView.release();
                mLayoutBg.removeView(lrcView);
                lrcView = null;
                if (bgmDialog != null) bgmDialog.setLyricEnabled(false);
            });
            mLayoutBg.addView(lrcView);
            if (bgmDialog != null)
                bgmDialog.setLyricEnabled(true);
        }
        lrcView.setLrcData(lrcLines);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The background hook is skipped while exiting, so leaving the room does not trigger
        // background behaviour.
        if (!isExiting) {
            onRoomBackground();
        }
    }

    /**
     * Called once room data is known; needs roomOwner and currentUser. An owner who arrived by
     * game switch sends a single ready "0" command. The room is then registered with RoomRouter
     * and the TRTC join begins.
     */
    public void onRoomReady() {
        isOwner = TextUtils.equals(roomOwner.get_id(), currentUser.get_id());
        if (isOwner && isGameSwitch) {
            GameDrawCmdReadyBean readyBean = new GameDrawCmdReadyBean();
            readyBean.setReady("0");
            gameSocket.send(readyBean);
            isGameSwitch = false;
        }
        RoomRouter.getInstance().setCurrentRoom(gameMode, shareRoomId, isOwner);
        enterTrtcRoom();
    }

    /**
     * Non-owners see the notice pop up when it is not empty. Follow state is fetched for
     * non-owners, while owners always see the followed/share state. The automatic greeting goes
     * out last.
     */
    public void showRoomInfo() {
        headerView.bindRoomInfo(roomInfo, roomOwner);
        if (!isOwner && !TextUtils.isEmpty(roomInfo.getNotice())) {
            showNotice(true);
        }
        refreshOnlineUsers();
        refreshBottomBar();
        refreshMusicInfo();
        if (!isOwner) {
            disposables.add(UserRepository.instance().isFollow(roomOwner.get_id())
                    .subscribe(followBean -> {
                        headerView.setFollowOrShare(followBean.isFollow());
                    }, (io.reactivex.functions.Consumer<Throwable>) this::logError));
        } else {
            headerView.setFollowOrShare(true);
        }
        sendAutoRoomMessage();
    }

    /**
     * Returns the adapter's seat with this pos, or a new bean holding only that pos which is not
     * added to the adapter's list. Callers can therefore always dereference the result, but
     * changes to such a bean are not shown in the grid unless passed to updateSeatAt.
     */
    public SeatBean getSeatByPos(String pos) {
        for (SeatBean seat : seatAdapter.getData()) {
            if (seat == null) continue;
            if (TextUtils.equals(seat.getPos(), pos)) {
                return seat;
            }
        }
        SeatBean seatBean = createSeatBean();
        seatBean.setPos(pos);
        return seatBean;
    }

    /**
     * Sends a take-seat request; the seat changes only when the server replies with takeASeat.
     */
    public void sendRawCommand(String pos) {
        gameSocket.takeSeat(pos);
    }

    /**
     * Each payload is parsed once as a base bean to read cmd, then again as its specific type.
     * Model changes happen right away, and UI work is posted through runOnMainSafely. After the
     * switch the subclass always gets the raw event, unless the offline or online case returned
     * early because no seat held the user.
     */
    public final void handleGameCommand(String event, String content) {
        GameCmdBaseBean baseBean = App.getGson().fromJson(content, GameCmdBaseBean.class);
        switch (baseBean.getCmd()) {
            case "upObjSetting":
                GameCmdSettingBean settingBean = App.getGson().fromJson(content, GameCmdSettingBean.class);
                runOnMainSafely(() -> {
                    updateRoomInfo(settingBean.getSettings());
                });
                break;
            case "closeRoom":
                // Only non-owners react to closeRoom: they stop everything without finishing, then
                // confirming the tip calls exitRoom, which finishes the activity because isExiting
                // is already set.
                if (!isOwner)
                    runOnMainSafely(() -> {
                        finishRoom(false);
                        showTipDialog(ResourceUtils.getString(R.string.str_room_live_fragment_70), this::exitRoom);
                    });
                break;
            case "joinRoom":
                GameCmdUserJoinBean joinBean = App.getGson().fromJson(content, GameCmdUserJoinBean.class);
                // The user's own join echo is skipped. Others are added to the recent list only
                // when addOnlineUser accepts them, as duplicates and developer accounts are
                // refused.
                boolean isCurrentUser = TextUtils.equals(joinBean.getUser().get_id(), this.currentUser.get_id());
                if (!isCurrentUser) {
                    if (addOnlineUser(joinBean.getUser())) {
                        refreshOnlineUsers();
                    }
                }
                break;
            case "leaveRoom":
                GameDrawCmdLeaveBean leaveBean = App.getGson().fromJson(content, GameDrawCmdLeaveBean.class);
                // Count and recent users are replaced with the server's values; a missing list
                // becomes empty so refreshOnlineUsers never sees null.
                roomInfo.setOnlineCount(leaveBean.getOnlineCount());
                List<BasicUserInfoBean> onlineList = leaveBean.getRecentJoinUsers();
                if (onlineList == null) onlineList = new ArrayList<>();
                roomInfo.setRecentJoinUsers(onlineList);
                refreshOnlineUsers();
                runOnMainSafely(() -> {
                    removeUserFromSeat(leaveBean.getUserid());
                    onRoomStateChanged(false);
                });
                break;
            case "broadcast":
                GameCmdBroadcastBean broadcastBean = App.getGson().fromJson(content, GameCmdBroadcastBean.class);
                BasicUserInfoBean user = broadcastBean.getUser();
                // Senders such as sendTextMessage set only nickname and head, so the receiver
                // fills the user id from the envelope's _uid.
                if (user != null) {
                    user.set_id(broadcastBean.get_uid());
                }
                handleBroadcast(broadcastBean, content);
                break;
            case "isReady": {
                GameDrawCmdReadyBean readyBean = App.getGson().fromJson(content, GameDrawCmdReadyBean.class);
                // Only the first seat whose user id matches is updated.
                for (int i = 0; i < seatAdapter.getData().size(); i++) {
                    SeatBean seatBean = seatAdapter.getData().get(i);
                    if (seatBean != null && TextUtils.equals(seatBean.getUserId(), readyBean.getUserid())) {
                        seatBean.setReady(readyBean.getReady());
                        updateSeatAt(i, seatBean);
                        break;
                    }
                }
                break;
            }
            case "takeASeat": {
                GameCmdTakeSeatBean seatBean = App.getGson().fromJson(content, GameCmdTakeSeatBean.class);
                // The seat's user is set before the UI hooks run. When the new occupant is this
                // user, the voice changer and reverb are reset to type 0, and a message is shown
                // if another user placed them on the seat (pushByUid set).
                SeatBean gameSeatBean = getSeatByPos(seatBean.getPos());
                gameSeatBean.setUser(seatBean.getUser());
                refreshSeat(gameSeatBean);
                runOnMainSafely(() -> {
                    onSeatUpdated(gameSeatBean);
                    if (TextUtils.equals(seatBean.getUser().get_id(), currentUser.get_id())) {
                        onSeatAssigned(gameSeatBean);
                        if (trtcCloud != null) {
                            trtcCloud.getAudioEffectManager().setVoiceChangerType(TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0);
                            trtcCloud.getAudioEffectManager().setVoiceReverbType(TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0);
                        }
                        if (!TextUtils.isEmpty(seatBean.getPushByUid())) {
                            showMessage("您已被抱上麦");
                        }
                    }
                });
                break;
            }
            case "changeSeat": {
                GameCmdChangeSeatBean seatBean = App.getGson().fromJson(content, GameCmdChangeSeatBean.class);
                // Moves the occupant from the source seat to the target seat and empties the
                // source. Both positions are redrawn by their own index before the swap hook runs
                // on the main thread.
                String formPos = seatBean.getFromPos();
                String toPos = seatBean.getToPos();
                SeatBean formBean = getSeatByPos(formPos);
                SeatBean toBean = getSeatByPos(toPos);
                toBean.setUser(formBean.getUser());
                formBean.setUser(null);
                updateSeatAt(toBean.getIndex(), toBean);
                updateSeatAt(formBean.getIndex(), formBean);
                runOnMainSafely(() -> {
                    onSeatSwap(formBean, toBean);
                });
                break;
            }
            case "lockSeat": {
                GameCmdLockSeatBean seatBean = App.getGson().fromJson(content, GameCmdLockSeatBean.class);
                String pos = seatBean.getPos();
                // Only the lock value "1" counts as locked; any other value unlocks.
                boolean isLock = TextUtils.equals(seatBean.getLock(), "1");
                SeatBean gameSeatBean = getSeatByPos(pos);
                gameSeatBean.setLock(isLock ? "1" : "0");
                updateSeatAt(gameSeatBean.getIndex(), gameSeatBean);
                break;
            }
            case "muteUser": {
                GameCmdMuteSeatBean seatBean = App.getGson().fromJson(content, GameCmdMuteSeatBean.class);
                SeatBean gameSeatBean = getSeatByPos(seatBean.getPos());
                if (GameSeatBean.hasOccupancy(gameSeatBean)) {
                    // The admin-mute state is read before it changes, so the user gets the
                    // "unmuted" message only when an admin mute was lifted, not after muting
                    // themselves.
                    boolean wasMuted = gameSeatBean.isMuteWithAdmin();
                    gameSeatBean.setMute(seatBean.getState());
                    refreshSeat(gameSeatBean);
                    if (GameSeatBean.equalsUser(gameSeatBean, currentUser.get_id())) {
                        runOnMainSafely(() -> {
                            // The local icon and capture volume follow the server's mute state for
                            // this seat.
                            setMicSelected(gameSeatBean.isMute());
                            if (gameSeatBean.isMuteWithAdmin()) {
                                showMessage(getString(R.string.str_room_live_fragment_108));
                            } else if (wasMuted) {
                                showMessage(getString(R.string.str_game_voice_base_activity_8));
                            }
                        });
                    }
                }
                break;
            }
            case "leaveSeat":
            case "forceLeaveSeat":
                GameCmdLeaveSeatBean leaveSeatBean = App.getGson().fromJson(content, GameCmdLeaveSeatBean.class);
                onLeaveSeat(leaveSeatBean);
                break;
            case "offline":
                // An unknown user returns from the whole method, so onCommandReceived is not
                // called for this payload.
                SeatBean offSeatBean = findSeatByUserId(baseBean.getUserid());
                if (offSeatBean == null) return;
                offSeatBean.setOffline(true);
                refreshSeat(offSeatBean);
                break;
            case "online":
                SeatBean onSeatBean = findSeatByUserId(baseBean.getUserid());
                if (onSeatBean == null) return;
                onSeatBean.setOffline(false);
                refreshSeat(onSeatBean);
                break;
            case "createGameRoom": {
                RoomCmdCreateGame cmdCreateGame = new Gson().fromJson(content, RoomCmdCreateGame.class);
                openGameRoom(cmdCreateGame, cmdCreateGame.getGameType());
                break;
            }
            case "liaota":
                RoomCmdLiaoTaBean liaoTaBean = new Gson().fromJson(content, RoomCmdLiaoTaBean.class);
                showLiaoTa(liaoTaBean);
                break;
            default:
                break;
        }
        onCommandReceived(event, content);
    }

    /**
     * Sends with no completion callback; does nothing when gameSocket is null (see sendCommand).
     */
    public void sendObject(Object object) {
        sendCommand(object, null);
    }

    /**
     * Two event-bus subscriptions, both handled on the main thread. An exit request is refused
     * while the user is an active player, and EVENT_TYPE_EXIT_ROOM_FILTER is posted back. A kick
     * with no description finishes at once. With a description the activity stays until the tip is
     * confirmed, and exitRoom then finishes it.
     */
    public final void subscribeEvents() {
        disposables.add(EventBus.getDefault().toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_EXIT_ROOM"))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (isSelfOnSeat()) {
                        showToastRes(R.string.str_game_voice_base_activity_7);
                        EventBus.getDefault().post(new Event("EVENT_TYPE_EXIT_ROOM_FILTER"));
                        return;
                    }
                    exitRoom();
                }));
        disposables.add(EventBus.getDefault().toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_KICK_ROOM"))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String desc = event.getData();
                    boolean isEmptyDesc = TextUtils.isEmpty(desc);
                    finishRoom(isEmptyDesc);
                    if (isEmptyDesc) return;
                    showTipDialog(getString(R.string.str_room_live_fragment_109), desc, (VoidCallback) this::exitRoom);
                }));
    }

    /**
     * Copies 13 bundled sound effects, numbers 1 to 12 and 100, from assets into the effect folder
     * on an IO thread. The result is not observed, so a failed copy is silently dropped.
     */
    public final void preloadEffects() {
        Observable.create((io.reactivex.ObservableOnSubscribe<String>) emitter -> {
            FileUtils.mkdirs(AppConstants.APP_DIR);
            FileUtils.mkdirs(AppConstants.EFFECT_DIR);
            for (int i = 1; i <= 12; i++) {
                emitter.onNext(String.format("effect/effect_%d.mp3", i));
            }
            emitter.onNext(String.format("effect/effect_%d.mp3", 100));
        }).map(fileName -> FileUtils.copyAsset(activityContext.getAssets(), fileName, AppConstants.EFFECT_DIR + fileName, false))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();
    }

    /**
     * Always empties the seat. Cleanup that only the leaving user needs, emoji timer and voice
     * dialog reset plus the reason message, runs only when the leaver is the current user.
     */
    public void onLeaveSeat(GameCmdLeaveSeatBean leaveSeatBean) {
        SeatBean seatBean = getSeatByPos(leaveSeatBean.getPos());
        seatBean.setUser(null);
        refreshSeat(seatBean);
        runOnMainSafely(() -> {
            if (TextUtils.equals(leaveSeatBean.getUserid(), currentUser.get_id())) {
                resetEmojiState();
                magicVoiceDialog = null;
                if (!TextUtils.isEmpty(leaveSeatBean.getReason())) {
                    showMessage(leaveSeatBean.getReason());
                }
            }
            onRoomStateChanged(false);
        });
    }

    /**
     * Broadcast subtypes: emoji plays on the sender's seat; gift waits for the gift definition
     * from GiftCache before adding a chat row; msg adds a user chat row; switchRoom moves every
     * listener to the new room.
     */
    public void handleBroadcast(GameCmdBroadcastBean broadcastBean, String content) {
        switch (broadcastBean.getType()) {
            case "emoji":
                runOnMainSafely(() -> {
                    String id = broadcastBean.getEmojiId();
                    // Broadcasts without an emoji id fall back to "room_emoji" plus the content,
                    // so content "1" gives "room_emoji1".
                    if (TextUtils.isEmpty(id)) {
                        id = "room_emoji" + broadcastBean.getContent();
                    }
                    showBigEmojiOnSeat(id, broadcastBean.get_uid());
                });
                break;
            case "gift":
                disposables.add(GiftCache.getInstance().observeById(broadcastBean.getGiftId())
                        .subscribe(giftBean -> {
                            ChatMessage message = new ChatMessage();
                            message.setUserInfo(broadcastBean.getUser());
                            message.setSeatIndex(2);
                            message.setText(broadcastBean.getContent());
                            message.setCount(broadcastBean.getGiftCount());
                            message.setGift(giftBean);
                            addChatMessage(message);
                        }, (io.reactivex.functions.Consumer<Throwable>) com.socks.library.KLog::e));
                break;
            case "msg":
                sendUserMessage(broadcastBean.getUser(), broadcastBean.getContent());
                break;
            case "switchRoom":
                GameCmdSwitchRoom switchRoom = new Gson().fromJson(content, GameCmdSwitchRoom.class);
                runOnMainSafely(() -> {
                    openRoom(switchRoom.getRoomId(), switchRoom.getRoomType());
                });
                break;
            default:
                break;
        }
    }

    /**
     * The current room is exited before the target opens. Type "video-pub" opens the video route,
     * and any other type opens the live route, flagged as a game switch.
     */
    public void openRoom(String roomId, String roomType) {
        exitRoom();
        String route;
        if (TextUtils.equals(roomType, "video-pub")) {
            route = "/room/video/pub";
        } else {
            route = "/room/live";
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(route)
                .withString("EXTRA_ROOM_ID", roomId)
                .withString("EXTRA_ROOM_TYPE", roomType)
                .withBoolean("EXTRA_GAME_SWITCH", true)
                .navigation();
    }

    /**
     * After the user confirms, the server creates the new room. Its id is then broadcast as
     * switchRoom so other listeners follow, and this client opens the room only after its own send
     * completes.
     */
    public final void createAndSwitchRoom(String roomType, String title) {
        showAlertDialog(getString(R.string.str_game_voice_base_activity_5), getString(R.string.str_room_live_fragment_56),
                (CustomAlertDialog.OnConfirmListener) () -> disposables.add(RoomRemoteManager.getInstance()
                        .createRoom(roomType, title, new RoomInfo())
                        .subscribe(roomBean -> {
                            String roomId = roomBean.getRoomid();
                            Map<String, String> map = new ArrayMap<>();
                            map.put("cmd", "broadcast");
                            map.put("type", "switchRoom");
                            map.put("roomId", roomId);
                            map.put("roomType", roomType);
                            sendCommand(map, () -> openRoom(roomId, roomType));
                        }, (io.reactivex.functions.Consumer<Throwable>) this::logError)));
    }

    /**
     * Only the three known game types navigate; any other type returns without exiting. An owner
     * receiving its own game type only exits and destroys TRTC. Everyone else records whether they
     * were seated before exiting and passes that as auto-seat to the new game.
     */
    public final void openGameRoom(GameRoomBean roomBean, String gameType) {
        String route;
        switch (gameType) {
            case "wolfGame":
                route = "/game/wolf";
                break;
            case "drawGame":
                route = "/game/draw";
                break;
            case "spyGame":
                route = "/game/spy";
                break;
            default:
                return;
        }
        if (isOwner && TextUtils.equals(gameType, this.gameType)) {
            exitRoom();
            destroyTrtc();
        } else {
            boolean autoSeat = isOnSeat();
            exitRoom();
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(route)
                    .withParcelable("EXTRA_GAME_ROOM", roomBean)
                    .withBoolean("EXTRA_AUTO_SEAT", autoSeat)
                    .withBoolean("EXTRA_GAME_SWITCH", true)
                    .navigation();
        }
    }

    /**
     * Sends the user's greeting, or the default text when it is empty, at most once. Developer
     * accounts and the owner never send it, and the once-only flag is set even when the setting is
     * off.
     */
    public final void sendAutoRoomMessage() {
        if (currentUser.isDeveloper()) return;
        if (hasSentAutoMsg) return;
        if (isOwner) return;
        hasSentAutoMsg = true;
        UserSettingBean userSettingBean = SessionManager.getInstance().getUserSetting();
        if (userSettingBean.isAutoRoomMsg()) {
            String content = userSettingBean.getAutoRoomMsgStr();
            if (TextUtils.isEmpty(content)) content = "我来了..";
            sendTextMessage(content);
        }
    }

    /**
     * The notice is editable only by the owner or a guest; a saved edit updates roomInfo locally
     * and sends a settings object that carries only the notice. With autoClose the popup closes
     * after 5 seconds if still showing.
     */
    public void showNotice(boolean autoClose) {
        if (noticeDialog == null) {
            noticeDialog = new RoomNoticeDialog(this);
            noticeDialog.setCallback(notice -> {
                roomInfo.setNotice(notice);
                GameRoomInfo roomInfo = new GameRoomInfo();
                roomInfo.setNotice(notice);
                gameSocket.sendRoomSettings(roomInfo);
            });
        }
        noticeDialog.updateNotice(roomInfo.getNotice(), isOwner || isGuest);
        noticeDialog.showAsDropDown(mLayoutHeader, -mDp80, -mDp30, Gravity.TOP | Gravity.END);
        if (autoClose) {
            runOnMainDelayed(() -> {
                if (noticeDialog != null && noticeDialog.isShowing())
                    noticeDialog.dismiss();
            }, 5000L);
        }
    }

    /**
     * Applies only fields that are present and differ from the current values. For example a
     * settings push with only a new title rebinds the header and leaves notice and music alone.
     */
    public void updateRoomInfo(GameRoomInfo roomInfo) {
        if (roomInfo.getNotice() != null) {
            if (!TextUtils.equals(roomInfo.getNotice(), this.roomInfo.getNotice())) {
                this.roomInfo.setNotice(roomInfo.getNotice());
                showNotice(false);
            }
        }
        if (roomInfo.getTitle() != null) {
            if (!TextUtils.equals(roomInfo.getTitle(), this.roomInfo.getTitle())) {
                this.roomInfo.setTitle(roomInfo.getTitle());
                headerView.bindRoomInfo(this.roomInfo, roomOwner);
            }
        }
        if (roomInfo.getMusicId() != null) {
            if (!TextUtils.equals(roomInfo.getMusicId(), this.roomInfo.getMusicId())) {
                this.roomInfo.setMusicId(roomInfo.getMusicId());
                refreshMusicInfo();
            }
        }
        if (roomInfo.getMusicInfo() != null) {
            if (!TextUtils.equals(roomInfo.getMusicInfo(), this.roomInfo.getMusicInfo())) {
                this.roomInfo.setMusicInfo(roomInfo.getMusicInfo());
                refreshMusicInfo();
            }
        }
    }

    /**
     * Returns true only for a new non-developer user, who is appended and raises the online count
     * by one; a known id changes nothing.
     */
    public boolean addOnlineUser(BasicUserInfoBean sender) {
        if (sender.isDeveloper()) return false;
        for (BasicUserInfoBean user : roomInfo.getRecentJoinUsers()) {
            if (TextUtils.equals(user.get_id(), sender.get_id())) {
                return false;
            }
        }
        roomInfo.getRecentJoinUsers().add(sender);
        roomInfo.setOnlineCount(roomInfo.getOnlineCount() + 1);
        return true;
    }

    public void sendUserMessage(BasicUserInfoBean sender, String content) {
        ChatMessage message = new ChatMessage();
        message.setUserInfo(sender);
        message.setSeatIndex(0);
        message.setText(content);
        addChatMessage(message);
    }

    /**
     * Adds a liaota chat row, then plays its SVGA animation on each target's seat view. The first
     * svgaList entry is the main animation and an optional second one is passed as the second URL;
     * an empty list falls back to the liaota id. Targets without a seat or seat view are skipped.
     */
    public final void showLiaoTa(RoomCmdLiaoTaBean liaoTaBean) {
        try {
            runOnMainSafely(() -> {
                ChatMessage message = new ChatMessage();
                message.setSeatIndex(4);
                message.setLiaoTa(liaoTaBean);
                message.setUserInfo(liaoTaBean.getSender());
                addChatMessage(message);
                for (String uid : liaoTaBean.getUserids()) {
                    SeatBean seatBean = findSeatByUserId(uid);
                    if (!GameSeatBean.hasOccupancy(seatBean)) continue;
                    RoomSeatLiaoView seatLiaoView = getSeatLiaoView(seatBean.getIndex());
                    List<String> svgaList = liaoTaBean.getSvgaList();
                    if (seatLiaoView != null) {
                        String svgaUrl, svgaMimeUrl;
                        if (svgaList != null && !svgaList.isEmpty()) {
                            svgaUrl = ImageUrlUtils.getResourceUrl(svgaList.get(0) + ".svga");
                            svgaMimeUrl = svgaList.size() > 1 ? ImageUrlUtils.getResourceUrl(svgaList.get(1) + ".svga") : null;
                        } else {
                            svgaUrl = ImageUrlUtils.getResourceUrl(liaoTaBean.get_id() + ".svga");
                            svgaMimeUrl = null;
                        }
                        seatLiaoView.loadVideo(svgaUrl, svgaMimeUrl);
                    }
                }
            });
        } catch (Exception e) {
            com.socks.library.KLog.e(e);
        }
    }

    /**
     * Builds the liaota socket payload: target ids, an id/nickname map for each target, and the
     * sender's id, nickname and head. The chat row and animation are drawn only when a liaota
     * command arrives in handleGameCommand.
     */
    public final void showLiaoTa(List<RoomGiftUserBean> beans, LiaoTaBean liaoTaBean) {
        List<String> userids = new ArrayList<>();
        List<Map> userList = new ArrayList<>();
        for (RoomGiftUserBean bean : beans) {
            BasicUserInfoBean user = bean.getUser();
            userids.add(user.get_id());
            Map map1 = new ArrayMap<>();
            map1.put("_id", user.get_id());
            map1.put("nickname", user.getNickname());
            userList.add(map1);
        }
        Map<String, Object> sender = new ArrayMap<>();
        sender.put("_id", currentUser.get_id());
        sender.put("nickname", currentUser.getNickname());
        sender.put("head", currentUser.getHead());
        gameSocket.sendLiaota(liaoTaBean.get_id(), liaoTaBean.getName(), userids, userList, sender);
    }

    /**
     * Unknown emoji ids are ignored. The emoji plays on the first occupied seat whose user matches
     * uid, using that seat's list position.
     */
    public void showBigEmojiOnSeat(String id, String uid) {
        try {
            BigEmojiBean brandVoiceEmojiBean = BigEmojiManager.getInstance().findById(id);
            if (brandVoiceEmojiBean == null) return;
            final List<SeatBean> userList = seatAdapter.getData();
            for (int i = 0; i < userList.size(); i++) {
                Object object = userList.get(i);
                if (!(object instanceof GameSeatBean)) continue;
                GameSeatBean seatBean = (GameSeatBean) object;
                if (!GameSeatBean.hasOccupancy(seatBean)) continue;
                if (!TextUtils.equals(seatBean.getUser().get_id(), uid)) {
                    continue;
                }
                playEmojiOnSeat(brandVoiceEmojiBean, i);
                break;
            }
        } catch (Exception e) {
            com.socks.library.KLog.e(e);
        }
    }

    public abstract void playEmojiOnSeat(BigEmojiBean emojiBean, int position);

    /**
     * Each icon view keeps its pending hide task in a view tag, so a new emoji cancels the earlier
     * hide and stays a full 3 seconds before being hidden and reset.
     */
    public void showSeatEmojiIcon(int resId, ImageView ivEmoji) {
        ImageLoader.with(this).asGif().load(Integer.valueOf(resId)).into(ivEmoji);
        Object object = ivEmoji.getTag(R.id.id_room_live_fragment_4);
        if (object instanceof Runnable) {
            this.mainHandler.removeCallbacks((Runnable) object);
        }
        Runnable hideEmote = () -> {
            ViewUtils.hide(ivEmoji);
            ivEmoji.setImageResource(R.color.color_trend_topic_exit_voice_listener_2);
        };
        ivEmoji.setTag(R.id.id_room_live_fragment_4, hideEmote);
        ViewUtils.show(ivEmoji);
        this.mainHandler.postDelayed(hideEmote, 3000L);
    }

    /**
     * Empty or muted seats always show volume 0. Other seats show the reported level only above
     * 10: a level of 8 shows 0 and a level of 40 shows 40.
     */
    public final void updateVolumeIndicator(Map<String, Integer> volumeMap) {
        final List<SeatBean> userList = seatAdapter.getData();
        for (int i = 0; i < userList.size(); i++) {
            SeatBean seatBean = userList.get(i);
            if (!GameSeatBean.hasOccupancy(seatBean) || seatBean.isMute()) {
                setSeatVolume(0, i);
                continue;
            }
            Integer animator = volumeMap.get(seatBean.getUser().get_id());
            if (animator != null && animator > 10) {
                setSeatVolume(animator, i);
            } else {
                setSeatVolume(0, i);
            }
        }
    }

    /**
     * Sender id is not set here; receivers fill it from the envelope in handleGameCommand.
     */
    public final void sendTextMessage(String content) {
        GameCmdBroadcastBean gameCmdBroadcastBean = new GameCmdBroadcastBean("msg");
        gameCmdBroadcastBean.setContent(content);
        BasicUserInfoBean userInfoBean = new BasicUserInfoBean();
        userInfoBean.setNickname(currentUser.getNickname());
        userInfoBean.setHead(currentUser.getHead());
        gameCmdBroadcastBean.setUser(userInfoBean);
        sendObject(gameCmdBroadcastBean);
    }

    public void showMessage(String text) {
        showTipDialog(text, (VoidCallback) null);
    }

    public void showTipDialog(String content, VoidCallback callback) {
        showTipDialog(ResourceUtils.getString(R.string.str_room_live_fragment_21), content, callback);
    }

    /**
     * A single tip dialog is reused, so a new tip replaces the content and confirm action of one
     * still showing. An empty title falls back to the default title.
     */
    public void showTipDialog(String title, String content, VoidCallback callback) {
        if (msgDialog == null) msgDialog = new CommonMsgDialog(activityContext).setCancelableOnTouchOutside(false);
        msgDialog.setTitle(TextUtils.isEmpty(title) ? ResourceUtils.getString(R.string.str_room_live_fragment_21) : title);
        msgDialog.setContent(content)
                .setOnConfirmListener(() -> {
                    if (callback != null) callback.execute();
                }).show();
    }

    /**
     * One alert dialog instance is reused for every confirm. The shorter overloads pass no cancel
     * listener and, for the shortest, the default cancel text.
     */
    public final void showAlertDialog(String content, String confirmText, CustomAlertDialog.OnConfirmListener listener,
                                      String cancelText, CustomAlertDialog.OnCancelListener cancelListener) {
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(activityContext);
        }
        alertDialog.setTitle(ResourceUtils.getString(R.string.str_room_live_fragment_21))
                .setContent(content)
                .setConfirmText(confirmText)
                .setCancelText(cancelText);
        alertDialog.setDismissCallback(listener);
        alertDialog.setOnCancelListener(cancelListener);
        alertDialog.show();
    }

    public final void showAlertDialog(String content, String confirmText, CustomAlertDialog.OnConfirmListener listener, String cancelText) {
        showAlertDialog(content, confirmText, listener, cancelText, null);
    }

    public final void showAlertDialog(String content, String confirmText, CustomAlertDialog.OnConfirmListener listener) {
        showAlertDialog(content, confirmText, listener, ResourceUtils.getString(R.string.str_room_live_fragment_12));
    }

    /**
     * Permission rationale: confirming the tip proceeds with the pending record-audio request.
     */
    public void showRecordAudioRationale(permissions.dispatcher.PermissionRequest request) {
        showTipDialog(getString(R.string.str_game_voice_base_activity_6), request::proceed);
    }

    public void onRecordAudioDenied() {
        showToast(getString(R.string.str_game_voice_base_activity_6));
    }

    public void onRecordAudioNeverAskAgain() {
        showToast(getString(R.string.str_game_voice_base_activity_6));
    }

    /**
     * Owner's seat menu. For another occupant it offers profile (unless the owner is an active
     * player), admin mute or unmute, and kick only outside a game or for a waiting player. The
     * owner's own seat opens the self menu outside a game. An empty seat offers lock or unlock
     * outside a game.
     */
    public void showSeatMenu(GameSeatBean seatBean) {
        if (GameSeatBean.hasOccupancy(seatBean)) {
            if (!TextUtils.equals(seatBean.getUserId(), currentUser.get_id())) {
                List<String> items = new ArrayList<>();
                if (!isSelfOnSeat()) {
                    items.add(profileAction);
                }
                items.add(seatBean.isMuteWithAdmin() ? unmuteAction : muteAction);
                if (!isGaming || seatBean.getUser().isWait())
                    items.add(kickAction);
                showSeatActionSheet(seatBean, items);
            } else {
                if (!isGaming) {
                    showSelfMenu();
                }
            }
        } else {
            if (!isGaming) {
                List<String> items = new ArrayList<>();
                items.add(seatBean.isLock() ? unlockAction : lockAction);
                showSeatActionSheet(seatBean, items);
            }
        }
    }

    public void confirmLeaveSeat() {
        showAlertDialog(getString(R.string.str_room_live_fragment_54), getString(R.string.str_room_live_fragment_53),
                (CustomAlertDialog.OnConfirmListener) () -> gameSocket.leaveSeat(currentUser.get_id()));
    }

    /**
     * Empty item lists show nothing. The chosen item text is routed to onSeatActionType, which
     * matches it against the action labels.
     */
    public void showSeatActionSheet(GameSeatBean seatBean, List<String> items) {
        if (items == null || items.isEmpty()) return;
        String[] itemArray = new String[items.size()];
        new ActionSheetDialog(activityContext)
                .setItems(items.toArray(itemArray))
                .setDismissCallback((dialog, position, item) -> onSeatActionType(seatBean, item))
                .show();
    }

    public void onSeatActionType(GameSeatBean seatBean, String item) {
        if (profileAction.equals(item)) {
            if (!isSelfOnSeat())
                showUserInfo(seatBean.getUserId());
        } else if (muteAction.equals(item) || unmuteAction.equals(item)) {
            // changeMute(true) toggles the admin mute and returns the new state to broadcast.
            String state = seatBean.changeMute(true);
            sendSeatEvent(seatBean.getPos(), state, seatBean.getUserId());
        } else if (lockAction.equals(item) || unlockAction.equals(item)) {
            // Sends the opposite of the seat's current lock state; the seat itself changes only on
            // the server's lockSeat echo.
            gameSocket.lockSeat(seatBean.isLock() ? "0" : "1", seatBean.getPos());
        } else if (kickAction.equals(item)) {
            gameSocket.forceLeaveSeat(seatBean.getPos(), "您已被踢下麦", seatBean.getUserId());
        }
    }

    /**
     * Non-owner seat click. Tapping another occupant, or any occupant for the owner path, opens
     * their profile unless the user is an active player. Tapping one's own seat asks to leave,
     * except for a seated non-waiting user during a game. Tapping an empty seat requests it unless
     * the user is already seated during a game.
     */
    public void onSeatClicked(GameSeatBean seatBean) {
        if (GameSeatBean.hasOccupancy(seatBean)) {
            if (isOwner || !TextUtils.equals(seatBean.getUserId(), currentUser.get_id())) {
                if (!isSelfOnSeat())
                    onSeatActionType(seatBean, profileAction);
            } else {
                if (!isGaming || !isOnSeatNotWaiting()) {
                    confirmLeaveSeat();
                }
            }
        } else {
            if (!isOnSeat() || !isGaming) {
                sendRawCommand(seatBean.getPos());
            }
        }
    }

    public void onSeatClick(GameSeatBean seatBean) {
        // While an emoji is repeating, tapping one's own seat stops it instead of opening any
        // menu.
        if (mSelectedEmoji != null && GameSeatBean.equalsUser(seatBean, currentUser.get_id())) {
            showToastRes(R.string.str_game_voice_base_activity_3);
            clearPendingEmoji();
            return;
        }
        if (isOwner) showSeatMenu(seatBean);
        else if (isGuest) onGuestSeatClicked(seatBean);
        else onSeatClicked(seatBean);
    }

    /**
     * Returns null for an empty id or when no seat holds the user; unlike getSeatByPos it never
     * creates a bean.
     */
    public SeatBean findSeatByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return null;
        for (SeatBean seat : seatAdapter.getData()) {
            if (seat == null) continue;
            if (TextUtils.equals(seat.getUserId(), userId)) {
                return seat;
            }
        }
        return null;
    }

    public void removeUserFromSeat(String uid) {
        SeatBean seatBean = findSeatByUserId(uid);
        if (GameSeatBean.hasOccupancy(seatBean)) {
            seatBean.setUser(null);
            refreshSeat(seatBean);
        }
    }

    /**
     * The optional callback runs after the socket send, as createAndSwitchRoom relies on.
     */
    public void sendCommand(Object command, VoidCallback callback) {
        if (gameSocket != null) {
            gameSocket.send(command, callback);
        }
    }

    public void openInputWindow(String text, boolean flag) {
        final String hint = getPendingInput();
        if (!TextUtils.isEmpty(hint)) {
            showToast(hint);
            return;
        }
        if (inputWindow == null) {
            // The input window is created once with the current trtcCloud and reused; its events
            // go back to this activity through GameInputListener.
            inputWindow = new GameInputWindow(this, trtcCloud, new GameInputListener(this));
        }
        inputWindow.showInput(text, flag);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The first call marks exiting, tells the server the user left and, for the owner, closes the
     * room. The socket is closed one second later so those commands can still go out. Game
     * resources, the TRTC room and the session are released straight away. Later calls only finish
     * the activity if finishOwner is true.
     */
    public void finishRoom(boolean finishOwner) {
        if (isExiting) {
            if (finishOwner)
                finish();
            return;
        }
        isExiting = true;
        sendObject(new GameCmdBaseBean("exitRoom"));
        if (isOwner) sendObject(new GameCmdBaseBean("closeRoom"));
        App.getMainHandler().postDelayed(() -> {
            if (gameSocket != null) gameSocket.close();
        }, 1000L);
        releaseGameResources();
        leaveAudioRoom();
        disposeSession();
        if (finishOwner) finish();
    }

    public void disposeSession() {
        if (sessionDisposable != null && !sessionDisposable.isDisposed()) {
            sessionDisposable.dispose();
        }
    }

    /**
     * Always finishes the activity: the first call through full cleanup, later calls through the
     * isExiting branch of finishRoom.
     */
    public void exitRoom() {
        finishRoom(true);
    }

    /**
     * The user's setting picks TRTC's media or VOIP system volume type; failures are only printed.
     */
    public final void applyVolumeType() {
        try {
            UserSettingBean setting = currentUser.getSetting();
            if (setting != null) {
                boolean mode = setting.isLiveMediaVolume();
                // 设置SDK的音频模式
                trtcCloud.getDeviceManager().setSystemVolumeType(mode ?
                        TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia :
                        TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeVOIP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty text shows a toast; otherwise the text is spoken into the TRTC room by TtsPlayer.
     */
    public final void joinAudioChannel(String message) {
        if (TextUtils.isEmpty(message)) {
            showToastRes(R.string.str_room_live_fragment_74);
            return;
        }
        TtsPlayer.getInstance().speak(trtcCloud, message);
    }

    /**
     * Skipped when already joined. After the signature request, the TRTC room id is the owner's
     * user id parsed as an int, so a non-numeric id makes parseInt throw inside the subscriber,
     * and RxJava sends that to logError.
     */
    public void enterTrtcRoom() {
        if (isInRoom) return;
        disposables.add(RoomRemoteManager.getInstance().getTxSig()
                .subscribe(audioBean -> {
                    applyVolumeType();
                    TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
                    params.sdkAppId = 0;
                    params.userId = currentUser.get_id();
                    params.roomId = Integer.parseInt(roomOwner.get_id());
                    params.userSig = audioBean.getSig();
                    trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM);
                }, (io.reactivex.functions.Consumer<Throwable>) this::logError));
    }

    /**
     * Moving to audience also stops local capture; moving to anchor starts capture at the quality
     * chosen by getRoomAudioQuality.
     */
    public void switchTrtcRole(boolean toAudience) {
        try {
            trtcCloud.switchRole(toAudience ? TRTCCloudDef.TRTCRoleAudience : TRTCCloudDef.TRTCRoleAnchor);
            if (toAudience) {
                trtcCloud.stopLocalAudio();
            } else {
                trtcCloud.startLocalAudio(getRoomAudioQuality());
            }
        } catch (Exception e) {
            com.socks.library.KLog.e(e);
        }
    }

    /**
     * Config values 4 and 5 are first treated as 2 and 3. Then 0 gives music quality on Wi-Fi and
     * default otherwise, 1 gives speech, 3 gives music, and any other value gives default. For
     * example 5 gives music and 4 gives default.
     */
    public final int getRoomAudioQuality() {
        int quality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
        try {
            int gameAudioQuality = AppPrefs.getInstance().getConfig().getGameAudioQuality();
            if (gameAudioQuality == 4) gameAudioQuality = 2;
            else if (gameAudioQuality == 5) gameAudioQuality = 3;
            if (gameAudioQuality == 0) {
                if (!NetworkUtil.isWifi(activityContext)) {
                    return quality;
                }
            } else {
                if (gameAudioQuality == 1) {
                    return TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH;
                }
                if (gameAudioQuality != 3) {
                    return quality;
                }
            }
            quality = TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return quality;
    }

    public final void destroyTrtc() {
        // 销毁单例
        TRTCCloud.destroySharedInstance();
    }

    /**
     * Called by the TRTC listener with the SDK error code, which is shown in the toast.
     */
    public final void onJoinGameRoomFailed(long errorCode) {
        showToast("加入语音房间失败：" + errorCode);
    }

    public final void startRoomService() {
        Intent intent = new Intent(activityContext, RoomService.class);
        intent.putExtra("extra_type", getServiceType());
        startService(intent);
    }

    public final void stopRoomService() {
        Intent intent = new Intent(activityContext, RoomService.class);
        stopService(intent);
    }

    /**
     * Channel and URL must be set before connect. Replies with no code or a code of 0 or more go
     * to handleGameCommand. Codes -777 and -444 end the room and show the server message, and
     * confirming it finishes the activity. Other negative codes only show a toast.
     */
    public final void connectGameSocket() {
        gameSocket.setChannel(shareRoomId);
        gameSocket.setUrl(shareRoomUrl);
        gameSocket.setCallback((event, data) -> {
            GameCmdBaseBean baseBean = App.getGson().fromJson(data, GameCmdBaseBean.class);
            Integer code = baseBean.getCode();
            if (code == null || code >= 0) {
                handleGameCommand(event, data);
            } else if (code == -777 || code == -444) {
                runOnMainSafely(() -> {
                    finishRoom(false);
                    showTipDialog(baseBean.getMsg(), this::exitRoom);
                });
            } else {
                showToast(baseBean.getMsg());
            }
        });
        gameSocket.connect();
        // The socket is also registered with WolfGameManager, which onDestroy releases by room id.
        WolfGameManager.getInstance().setSocket(gameSocket);
    }

    /**
     * With both intent extras present the socket connects at once. Otherwise room data is fetched
     * first, and the URL becomes BASE_URL + "/room/v1/websocket?roomId=42&autoSeat=1" for room 42
     * with auto-seat on, which is the default. A failed fetch shows the error and exits when
     * confirmed.
     */
    public final void parseIntentAndJoin() {
        shareRoomUrl = getIntent().getStringExtra("EXTRA_SHARE_ROOM_URL");
        shareRoomId = getIntent().getStringExtra("EXTRA_SHARE_ROOM_ID");
        boolean autoSeat = getIntent().getBooleanExtra("EXTRA_AUTO_SEAT", true);
        if (TextUtils.isEmpty(shareRoomUrl) || TextUtils.isEmpty(shareRoomId)) {
            disposables.add(requestRoomInfo()
                    .subscribe(room -> {
                        shareRoomId = room.getRoomId();
                        shareRoomUrl = String.format("%s%s?roomId=%s&autoSeat=%s",
                                ApiConfig.BASE_URL, "/room/v1/websocket",
                                shareRoomId, autoSeat ? "1" : "0");
                        connectGameSocket();
                    }, e -> {
                        showTipDialog(e.getMessage(), this::exitRoom);
                    }));
        } else {
            connectGameSocket();
        }
    }

    /**
     * The room background is a gradient from the subclass's colors; chat rows animate in and out
     * over 200 ms and use the system and user colors held in the two color fields.
     */
    public final void initChatList() {
        GradientDrawable background = new GradientDrawable();
        background.setColors(getGradientColors());
        mLayoutBg.setBackground(background);
        // 聊天信息ui
        RecyclerView.ItemAnimator itemAnimator = new ChatItemAnimator();
        itemAnimator.setAddDuration(200L);
        itemAnimator.setRemoveDuration(200L);
        mRvChat.setItemAnimator(itemAnimator);
        mRvChat.setLayoutManager(new LinearLayoutManager(activityContext));

        chatAdapter = new RvDrawChatAdapter(activityContext);
        chatAdapter.setColors(mColorChatSystem, mColorChatUser);
        mRvChat.setAdapter(chatAdapter);
    }

    /**
     * Appends on the main thread and scrolls so the newest row is in view.
     */
    public void addChatMessage(ChatMessage m) {
        runOnMainSafely(() -> {
            chatAdapter.addData(m);
            mRvChat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code OK with request 1001 and non-null data are taken as a music selection.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (data != null) onMusicSelected(data);
        }
    }

    /**
     * Ignored until the BGM dialog exists, and when neither a song list nor a group came back.
     */
    public final void onMusicSelected(Intent data) {
        if (bgmDialog == null) return;
        ArrayList dataList = data.getParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA");
        MusicGroupBean groupBean = data.getParcelableExtra("EXTRA_MUSIC_SELECT_DATA_GROUP");
        if ((dataList == null || dataList.size() == 0) && groupBean == null) return;
        bgmDialog.addMusicToPlaylist(dataList, groupBean, isOwner || isGuest, () -> {
        });
    }

    /**
     * Gson returns null for null or empty music info, so a blank bean is used and no id means
     * nothing is playing. While music plays, both bars show the animated indicator in place of the
     * BGM icon.
     */
    public final void refreshMusicInfo() {
        String musicInfo = roomInfo.getMusicInfo();
        Gson gson = new Gson();
        RoomPlayMusicInfo music = gson.fromJson(musicInfo, RoomPlayMusicInfo.class);
        if (music == null) {
            music = new RoomPlayMusicInfo();
        }
        boolean hasBgm = !TextUtils.isEmpty(music.getId());
        if (hasBgm) {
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
        if (bgmDialog != null) bgmDialog.setPlayMusicInfo(musicInfo);
    }

    /**
     * Clicks on one's own id are ignored; a new dialog is created each time and its result goes to
     * UserInfoListener.
     */
    public void showUserInfo(String uid) {
        if (TextUtils.equals(uid, currentUser.get_id())) return;
        userInfoDialog = new UserInfoDialog(activityContext);
        userInfoDialog.setDismissCallback(new UserInfoListener(this));
        userInfoDialog.setUserId(uid);
        userInfoDialog.show();
    }

    public void setAllMuted(boolean muted) {
        setRemoteAudioMuted(muted);
    }

    /**
     * A new gift dialog is built for every call. Plain gifts go to sendGift, and liaota choices go
     * to the liaota sender; the dialog closes first in both cases.
     */
    public void showGiftDialog(List<RoomGiftUserBean> users, boolean selectAll) {
        giftDialog = new RoomGiftDialog(activityContext, false, false, true);
        giftDialog.setGiftListener((RoomGiftDialog.GiftSendListener) (list, gift, count) -> {
            giftDialog.dismiss();
            sendGift(list, gift, count);
        });
        giftDialog.setLiaoTaListener((RoomGiftDialog.LiaoTaSendListener) (list, liaoTa, count) -> {
            giftDialog.dismiss();
            showLiaoTa(list, liaoTa);
        });
        giftDialog.setUserList(users);
        giftDialog.setFullRoomSelected(selectAll);
        giftDialog.show();
    }

    /**
     * Target ids are joined with commas, so users A and B give "A,B"; nothing is sent when no id
     * results. After the server accepts the gift, one gift broadcast per target goes out so every
     * client adds a chat row.
     */
    public final void sendGift(List<RoomGiftUserBean> users, GiftBean gift, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            if (i != 0) {
                builder.append(",");
            }
            RoomGiftUserBean userBean = users.get(i);
            if (userBean.getUser() != null) {
                builder.append(userBean.getUser().get_id());
            }
        }
        if (TextUtils.isEmpty(builder.toString())) {
            return;
        }
        disposables.add(requestSendGift(gift.get_id(), count, builder.toString(), shareRoomId).subscribe(response -> {
            for (RoomGiftUserBean userBean : users) {
                GameCmdBroadcastBean broadcastBean = new GameCmdBroadcastBean("gift");
                broadcastBean.setContent(String.format("送给%s", userBean.getUser().getNickname()));
                broadcastBean.setGiftCount(count);
                broadcastBean.setGiftId(gift.get_id());
                BasicUserInfoBean sender = new BasicUserInfoBean();
                sender.setNickname(currentUser.getNickname());
                sender.setHead(currentUser.getHead());
                sender.set_id(currentUser.get_id());
                broadcastBean.setUser(sender);
                sendObject(broadcastBean);
            }
        }, e -> {
            com.socks.library.KLog.e(e);
            showToast(e.getMessage());
        }));
    }

    /**
     * The current gameType is passed along with the gift request.
     */
    public final Observable<ResponseBean> requestSendGift(String giftId, int count, String userIds, String roomId) {
        return RoomRemoteManager.getInstance().sendGift(giftId, count, userIds, roomId, gameType);
    }

    /**
     * Redraws the seat at the bean's own index, so the bean must be the adapter's instance with a
     * valid index.
     */
    public void refreshSeat(SeatBean seatBean) {
        runOnMainSafely(() -> seatAdapter.notifyItemChanged(seatBean.getIndex()));
    }

    /**
     * Puts the bean into the adapter list at the given position, unlike refreshSeat, which only
     * redraws.
     */
    public void updateSeatAt(int position, SeatBean seatBean) {
        runOnMainSafely(() -> seatAdapter.setItem(position, seatBean));
    }

}
