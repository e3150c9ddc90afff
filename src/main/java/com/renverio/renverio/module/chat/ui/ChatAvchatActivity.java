/*
 * Runs a one-to-one audio or video call screen. It reads the peer and the call direction from the
 * intent, shows a calling or ringing layout, and trades call-state codes with the peer as NIM
 * custom notifications. Once both sides agree, it joins a TRTC room and runs a side chat: emoji,
 * gifts, photos, truth topics, friend requests and follow cards are sent as "clientAvchat"
 * notifications and mirrored into a local message list. The shared field callState drives which
 * layout shows, what the back and volume keys do, the timers, and whether pausing opens a floating
 * window or a notification. It is 1 while calling, 2 while ringing, 3 once connected, and 4 after
 * a hangup. onDestroyCleanup undoes everything onCreate and initPage set up, and the static
 * helpers at the end give callback classes reach into the activity's state.
 */
package com.renverio.renverio.module.chat.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.AvChatEventBean;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventAvchatBean;
import com.renverio.renverio.bean.EventFriendStateData;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.nim.custom.CustomApplyFriendAttachment;
import com.renverio.renverio.nim.custom.CustomCozyTipAttachment;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;
import com.renverio.renverio.nim.custom.CustomImageAttachment;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.nim.custom.CustomTruthAttachment;
import com.renverio.renverio.utils.CompressHelper;
import com.renverio.renverio.widget.EventMonitorConstraintLayout;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.indicator.IndicatorView;
import com.renverio.renverio.widget.panel.EmojiDialog;

import com.yhao.floatwindow.FloatPermissionHelper;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.renverio.renverio.GlideApp;
import app.callback.NoOpRequestCallback;
import app.chat.adapter.AvChatMessageAdapter;
import app.chat.callback.ChatAvchatPermissionCallback2;
import app.chat.callback.AvChatGiftSendCallback;
import app.chat.callback.AvChatPermissions;
import app.chat.callback.AvChatStartCallback;
import app.chat.callback.AvchatCloseCallback;
import app.chat.callback.AvchatCloudListener;
import app.chat.callback.AvchatHangUpCallback;
import app.chat.callback.AvchatInviteCallback;
import app.chat.callback.ChatAvchatFunctionListener;
import app.chat.callback.AvatarLoadListener;
import app.chat.callback.EmojiMessageCallback;
import app.chat.callback.FollowCardMessageCallback;
import app.chat.callback.FriendApplyMessageCallback;
import app.chat.callback.PhotoMessageCallback;
import app.chat.callback.TruthMessageCallback;
import app.chat.callback.UserInfoCallback;
import app.chat.callback.ChatAvchatPermissionCallback;
import app.chat.input.ImNotificationManager;
import app.chat.input.sound.CallSoundPlayer;
import app.family.api.ChatDataRepository;
import app.match.api.MatchApi;
import app.network.OnlineStateMonitor;
import app.notification.NotificationHelper;
import app.notification.builder.NotificationBuilder;
import app.room.socket.RoomRemoteManager;
import app.session.SessionManager;
import app.session.StatManager;
import app.user.data.UserRepository;
import app.session.AppLogger;
import app.util.EventBus;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.module.common.widget.capture.util.ScreenUtils;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import app.util.upload.CosUploader;
import app.ui.picker.MediaPicker;
import app.ui.media.picker.ImageItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import permissions.dispatcher.PermissionRequest;

/**
 * The route path registered here is the same one both floating windows navigate to when tapped, so
 * a tap on a floating window brings the running call screen back.
 */
@Route(path = "/chat/avchat")
public class ChatAvchatActivity extends BaseActivity {

    // TRTC 应用 SDKAppID
    private static final int TRTC_SDK_APP_ID = 0;

    /**
     * Pixel sizes used for layout. mDp60 sizes the square audio floating window and offsets the
     * more-menu popup upward; mDp90 by mDp160 is the video floating window's width by height.
     */
    public int mDp160;
    public int mDp90;
    public int mDp60;
    public int mDp16;
    /**
     * Set in initChatView from ScreenUtils and used as the Y position of both floating windows, so
     * they open at the bottom edge of the screen.
     */
    public int screenHeight;

    /**
     * Taken from SessionManager in loadSelfInfo. readIntentExtras finishes the activity when it is
     * null, and every outgoing message reads get_id() from it.
     */
    public UserInfoBean selfUserInfo;
    /**
     * Stays null until it is set through setTargetUserInfo. While it is null, addMessageAndSave
     * drops every message, the report button only shows a toast, and setFriendState would throw.
     */
    public BasicUserInfoBean targetUserInfo;

    /**
     * Only obtained in vibrateIfRemind when the call-remind setting is on, which is why
     * cancelVibrate checks it for null first.
     */
    public Vibrator vibrator;
    /**
     * Shared TRTC instance from initTrtcCloud, with trtcListener attached. onDestroyCleanup exits
     * the room and destroys the shared instance.
     */
    public TRTCCloud trtcCloud;
    /**
     * Both video views are built once in createVideoViews and then moved between the big
     * container, the small container and the video floating window. A view can have only one
     * parent, so each move detaches it first.
     */
    public TXCloudVideoView localVideoView;
    public TXCloudVideoView remoteVideoView;

    /**
     * Handle for the two-second call-time broadcast from startCallTimer. It is kept apart from
     * disposables so that cancelTimer can stop just this stream when the call connects or a
     * state-20 event arrives.
     */
    public Disposable timerDisposable;
    /**
     * Created lazily on the first playRingtone call; stopRinging does nothing until then.
     */
    public CallSoundPlayer ringtonePlayer;

    /**
     * True on the callee side. It decides senderAccount and roomId, the first callState, whether
     * reportCallStatus sends anything, and who finishes on timeout.
     */
    public boolean isReceive;
    /**
     * Starts as the IS_AUDIO extra, default true. It can switch from video to audio during a call
     * (state 18 or setCallEnded), but nothing here switches it back to video.
     */
    public boolean isAudio = true;

    /**
     * The peer's account. Every notification is addressed to it, and incoming custom notifications
     * and event-bus events are matched against it.
     */
    public String targetAccount;
    /**
     * senderAccount and roomId are derived in readIntentExtras so that both ends agree. The
     * caller's own id is always the room. Example: caller 123 calls 456. The caller gets roomId
     * 123 and senderAccount 456; the callee, whose targetAccount is 123, also gets roomId 123 and
     * senderAccount 456.
     */
    public String senderAccount = "";
    public String roomId = "";

    /**
     * Partial wake lock taken in onCreate, with no timeout, and released only in onDestroyCleanup,
     * so the CPU stays awake for the whole life of the screen.
     */
    public PowerManager.WakeLock wakeLock;

    /**
     * Written from the online timer's tick count, which is seconds since that timer started. It is
     * read by reportCallStatus, showCallEndDialog, endCall and sendCallRecord.
     */
    public long callDuration; // 计时器持续的时间
    /**
     * Refreshed by any touch on mLayoutParent and by confirming the inactivity dialog; the online
     * timer compares it against a one-hour limit.
     */
    public long lastActiveTime; // 上次操作界面的时间
    /**
     * updateAudioLayout and updateVideoLayout pick the calling branch for 1, the ringing branch
     * for 2, and the connected branch for anything else. 3 is set by onCallConnected, and 4 by
     * terminateCall and endCall.
     */
    public int callState = 0; // 当前通话状态

    /**
     * Backs chatAdapter and is seeded in initChatView with one tip message. addMessageAndSave only
     * appends to it, so positions never shift.
     */
    public List<IMMessage> messageList;
    /**
     * Topic category sent to fetchChatTopics; sendTruthMessage switches it to "truth" for good.
     */
    public String chatType = "normal";


    public EmojiDialog emojiDialog;
    public CommonMsgDialog commonMsgDialog;
    public RewardDialog rewardDialog;
    /**
     * Built on the first showMoreMenu call and reused after that, so its dismiss listener is
     * attached only once.
     */
    public PopAvChatFunction popFunction;

    /**
     * The container remoteVideoView sat in before showVideoFloatWindow moved it into the floating
     * window. onResume puts the view back there while connected.
     */
    public ViewGroup localVideoParent;
    /**
     * One-way latch: after the first stopLocalPreview call it stays true, so later calls do
     * nothing, even after a new preview has started.
     */
    public boolean isPreviewStopped;

    public AvChatMessageAdapter chatAdapter;
    /**
     * Built as roomId_senderAccount, so it is the same on both ends (123_456 in the example
     * above). It is sent with the call record.
     */
    public String sessionKey;
    /**
     * From the NEED_STAT extra. It only gates the duration stat event on the audio hangup button.
     */
    public boolean needStat;
    /**
     * A matched call hides the peer's name, skips the call-time broadcast, makes the callee
     * connect without ringing, and only reports call status after 180 seconds.
     */
    public boolean isMatch;
    /**
     * Read from the intent here; only the isAcceptImmediately helper exposes it.
     */
    public boolean acceptImmediately;
    /**
     * Filled by loadFollowCardCount. While it is null, tapping the follow-card row does nothing
     * and sendFollowCard does nothing.
     */
    public CardMineBean cardMine;

    public EventMonitorConstraintLayout mLayoutParent;

    public View mLayoutAvchatAudio;

    public View mLayoutAvchatVideo;

    /**
     * Shared by the audio and video layouts: shown while calling or ringing and hidden in the
     * connected branch.
     */
    public LinearLayout mLayoutCallReceive;

    public View mLayoutVideoContainer;

    public FrameLayout mContainerVideoViewSmall;

    public FrameLayout mContainerVideoViewBig;

    /**
     * Side-chat panel. It is visible only in the connected audio layout and after a switch to
     * audio; the connected video layout hides it.
     */
    public LinearLayout mLayoutChat;

    public ImageView mBtnAudioOnlineMore;

    public LinearLayout mLlAudioCall;

    public LinearLayout mLlAudioReceive;

    public LinearLayout mLlAudioOnline;

    public LinearLayout mLlVideoCall;

    public LinearLayout mLlVideoReceive;

    public LinearLayout mLlVideoOnline;

    public VipHeadView mIvReceiveUserAvatar;

    public VipTextView mTvReceiveUserName;

    public ImageView mIvReceiveState;

    public TextView mTvReceiveState;

    public ImageView mBtnAudioOnlineHandfree;

    public TextView mTvAudioOnlineHandfreeTip;

    public TextView mTvAudioOnlineTimer;

    public TextView mTvVideoOnlineSwitchAudio;

    public TextView mTvVideoOnlineTimer;

    public ImageView mBtnFloatingVideo;

    public ImageView mBtnVideoSWitchAudio;

    public View mLayoutControlBar;

    public TextView mTvReceiveInviteState;

    public LinearLayout mLayoutChatFollowCard;

    public TextView mTvChatFollowCardCount;

    // 消息列表
    public RecyclerView mRvChat;

    // 用户信息栏
    public LinearLayout mLayoutChatUserInfo;

    // 好友申请
    public TextView mTvChatApplyFriend;

    public TextView mTvChatReport;

    public ImageView mIvChatFloat;

    public VipHeadView mIvChatUserAvatar;

    public VipTextView mTvChatUserName;

    /**
     * Sets up the caller's video preview: the local camera fills the big container and the remote
     * view waits in the small one. showRemoteVideo swaps these roles once the peer's stream
     * arrives. The first argument to startLocalPreview selects the front camera.
     */
    public final void renderVideoViews() {
        if (null != mContainerVideoViewBig) {
            mContainerVideoViewBig.removeAllViews();
        }
        addViewToGroup(mContainerVideoViewBig, localVideoView);
        addViewToGroup(mContainerVideoViewSmall, remoteVideoView);

        if (null != trtcCloud) {
            trtcCloud.setAudioRoute(1);
            trtcCloud.startLocalPreview(true, localVideoView);
        }
    }

    /**
     * Caller-side setup. The 60-second timeout and the connecting tone start before the texts are
     * set. A video call also starts its preview here, and a non-matched call starts broadcasting
     * its start time to the peer every two seconds.
     */
    public final void showCallingState() {
        updateCallLayout();
        startCallTimeout();

        playRingtone(CallSoundPlayer.SoundType.CONNECTING);
        mTvReceiveInviteState.setText(R.string.waiting);
        mTvReceiveState.setText(R.string.avchat_doing_request_call);
        // The same state icon is turned 270 degrees for an outgoing call and left at 0 in
        // showReceiveState for an incoming one.
        mIvReceiveState.setRotation(270);
        mTvReceiveUserName.setVisibility(isMatch ? View.GONE : View.VISIBLE);

        if (!isAudio) {
            renderVideoViews();
        }

        if (!isMatch){
            startCallTimer();
        }
    }

    /**
     * Attaches a view filling the whole group (the -1 sizes are MATCH_PARENT).
     */
    public final void addViewToGroup(ViewGroup viewGroup, View view) {
        // A view with a parent cannot be added elsewhere. The old parent is emptied completely
        // rather than only losing this view, so any siblings there are removed as well.
        ViewParent parent = view.getParent();
        if (null != parent) {
            ViewGroup parentView = (ViewGroup) parent;
            parentView.removeAllViews();
        }
        viewGroup.addView(view, -1, -1);
    }

    /**
     * The incoming ring honours the user's call-remind setting. Every other sound, such as the
     * outgoing connecting tone, always plays.
     */
    public final void playRingtone(CallSoundPlayer.SoundType type) {
        if (null == ringtonePlayer) {
            ringtonePlayer = new CallSoundPlayer();
        }
        if (type == CallSoundPlayer.SoundType.RING) {
            if (SessionManager.getInstance().getUserSetting().isCallRemind()) {
                ringtonePlayer.play(type);
            }
        } else {
            ringtonePlayer.play(type);
        }
    }

    public final void stopRinging() {
        if (null != ringtonePlayer) {
            ringtonePlayer.stop();
        }
    }

    /**
     * Also used by the volume keys and the accept buttons to silence the ringing without ending
     * the call.
     */
    public final void cancelVibrate() {
        if (null != vibrator && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    /**
     * Swaps the big and small video containers when the small one is tapped. Both parents are
     * emptied before either view is re-added, because adding a view that still has a parent would
     * throw.
     */
    public final void swapVideoViews() {
        if (localVideoView == null || remoteVideoView == null) return;

        ViewGroup localParent = (ViewGroup) localVideoView.getParent();
        ViewGroup remoteParent = (ViewGroup) remoteVideoView.getParent();

        if (localParent != null) {
            localParent.removeAllViews();
        }
        if (remoteParent != null) {
            remoteParent.removeAllViews();
        }

        if (localParent != null) {
            localParent.addView(remoteVideoView, -1, -1);
        }

        if (remoteParent != null) {
            remoteParent.addView(localVideoView, -1, -1);
        }
    }

    /**
     * Spends one follow card on the peer. Only after the server accepts does it mark the peer as a
     * friend, show an outgoing card message, send the "follow" chat notification, and broadcast
     * the new friend state. On the peer's side customNotificationObserver turns that "follow"
     * notification into a card message.
     */
    public final void sendFollowCard() {
        if (cardMine != null) {
            disposables.add(UserRepository.instance()
                    .useCard(cardMine.getItemId(), targetAccount,"互关卡")
                    .subscribe(userCardResultBean -> {
                        setFriendState(true);
                        UserRepository.instance().addFriend(targetAccount);
                        AvChatEventBean data = new AvChatEventBean();
                        data.setType("follow");
                        CardConfigBean cardConfigBean = new CardConfigBean();
                        cardConfigBean.setType("follow");
                        cardConfigBean.setName("互关卡");
                        data.setCardInfo(cardConfigBean);
                        CustomPropCardAttachment cardAttachment = new CustomPropCardAttachment();
                        cardAttachment.setCardInfo(cardConfigBean);
                        IMMessage message = MessageBuilder.createCustomMessage(targetAccount, SessionTypeEnum.P2P, cardAttachment);
                        message.setDirect(MsgDirectionEnum.Out);
                        message.setFromAccount(selfUserInfo.get_id());
                        addMessage(message);
                        ImNotificationManager.getInstance().sendAvChatNotification(targetAccount, data, new FollowCardMessageCallback(this, message));
                        EventFriendStateData eventData = new EventFriendStateData(true);
                        ImNotificationManager.getInstance().sendFriendStateNotification(targetAccount, eventData);

                    }));
        }
    }

    /**
     * Moves the remote video into a floating window when the app goes to the background during a
     * connected video call. The window is built once per tag and reused after hide. The permission
     * request is started and the code carries on at once without waiting for its result.
     */
    public final void showVideoFloatWindow() {
        if (callState == 4) {
            return;
        }

        FloatPermissionHelper.getInstance().requestPermission(activityContext, new ChatAvchatPermissionCallback(this));
        String tag = "AVCHAT_VIDEO";

        IFloatWindow floatWindowManager = FloatWindow.get(tag);
        if (floatWindowManager == null) {
            createVideoFloat();
        }

        IFloatWindow floatWindow = FloatWindow.get(tag);
        // Remembers where the remote view was, so that onResume can put it back in the same
        // container.
        ViewGroup parent = (ViewGroup) remoteVideoView.getParent();
        if (null != parent) {
            localVideoParent = parent;
            parent.removeView(remoteVideoView);
        }

        ViewGroup floatContainer = (ViewGroup) floatWindow.getView();
        floatContainer.addView(remoteVideoView);
        if (!floatWindow.isShowing()) {
            floatWindow.show();
        }
    }

    /**
     * Audio version of the floating window. It shows the peer's avatar and a running indicator
     * instead of video, and does nothing once the call has ended.
     */
    public final void showAudioFloatWindow() {
        if (callState == 4) {
            return;
        }

        FloatPermissionHelper.getInstance().requestPermission(activityContext, new ChatAvchatPermissionCallback2(this));
        String tag = "AVCHAT_AUDIO";
        IFloatWindow floatWindowManager = FloatWindow.get(tag);

        if (floatWindowManager == null) {
            createAudioFloat();
        }

        IFloatWindow floatWindow = FloatWindow.get(tag);
        View floatView = floatWindow.getView();

        ImageView avatar = floatView.findViewById(R.id.iv_avatar);
        IndicatorView indicatorView = floatView.findViewById(R.id.indicatorView);

        indicatorView.startAnimation();

        // Loads the peer's avatar from its thumbnail URL when the profile is known; otherwise it
        // copies whatever the chat header avatar already shows.
        if (targetUserInfo != null) {
            ImageLoader.load(activityContext, ImageUrlUtils.getThumbUrl(targetUserInfo.getHead()), avatar);
        } else {
            avatar.setImageDrawable(mIvChatUserAvatar.getDrawable());
        }

        if (!floatWindow.isShowing()) {
            floatWindow.show();
        }
    }

    /**
     * The view is inflated with the application context because the window stays alive outside
     * this activity. Desktop show keeps it visible over other apps.
     */
    public final void createAudioFloat() {
        View contentView = LayoutInflater.from(App.getInstance()).inflate(R.layout.layout_float_alone_audio, null);
        contentView.setOnClickListener(v ->
                ARouter.getInstance().build("/chat/avchat").navigation());

        FloatWindow.B floatWindowBuilder = FloatWindow.with(getApplicationContext());
        floatWindowBuilder.setTag("AVCHAT_AUDIO");
        floatWindowBuilder.setView(contentView);
        floatWindowBuilder.setX(0);
        floatWindowBuilder.setWidth(mDp60);
        floatWindowBuilder.setHeight(mDp60);
        floatWindowBuilder.setY(screenHeight);
        floatWindowBuilder.setDesktopShow(true);
        floatWindowBuilder.build();
    }

    /**
     * Same as createAudioFloat but with a portrait size of mDp90 by mDp160 and an empty container.
     * showVideoFloatWindow adds the remote video into that container.
     */
    public final void createVideoFloat() {
        View contentView = LayoutInflater.from(App.getInstance()).inflate(R.layout.layout_float_alone_video, null);
        contentView.setOnClickListener(v ->
                ARouter.getInstance().build("/chat/avchat").navigation());

        FloatWindow.B floatWindowBuilder = FloatWindow.with(getApplicationContext());
        floatWindowBuilder.setWidth(mDp90);
        floatWindowBuilder.setTag("AVCHAT_VIDEO");
        floatWindowBuilder.setHeight(mDp160);
        floatWindowBuilder.setView(contentView);
        floatWindowBuilder.setX(0);
        floatWindowBuilder.setY(screenHeight);
        floatWindowBuilder.setDesktopShow(true);
        floatWindowBuilder.build();
    }

    /**
     * The dialog and its listener are created once. Each chosen emoji shows up at once as an
     * outgoing text message and is sent as an "emoji" notification; EmojiMessageCallback receives
     * the message so it can update its status.
     */
    public final void showEmojiDialog() {
        if (null == emojiDialog) {
            emojiDialog = new EmojiDialog(super.activityContext).setEmojiListener(emoji -> {
                AvChatEventBean data = new AvChatEventBean();
                data.setType("emoji");
                data.setContent(emoji.getText());

                IMMessage message = MessageBuilder.createTextMessage(targetAccount, SessionTypeEnum.P2P, emoji.getText());
                message.setDirect(MsgDirectionEnum.Out);
                message.setFromAccount(selfUserInfo.get_id());

                addMessage(message);
                ImNotificationManager.getInstance().sendAvChatNotification(targetAccount, data, new EmojiMessageCallback(this, message));

                emojiDialog.dismiss();
            });
        }

        emojiDialog.show();
    }

    /**
     * The dismiss callback is bound to sendGift, so any gift chosen in the dialog is sent when it
     * closes.
     */
    public final void showRewardDialog() {
        if (null == rewardDialog) {
            rewardDialog = new RewardDialog(activityContext);
            rewardDialog.setDismissCallback(this::sendGift);
        }
        rewardDialog.show();
    }

    /**
     * AvatarLoadListener gets this activity and the path. onImageSizeResolved is the static entry
     * that forwards a measured width and height to sendImage.
     */
    public final void sendPhoto(String path) {
        // 先加载图片以取得宽高，再发送
        GlideApp.with(activityContext).asBitmap().load(path)
                .listener(new AvatarLoadListener(this, path)).submit();
    }

    /**
     * Created in initChatView before either showCallingState or showReceiveState runs, so the
     * render and swap methods always find both views.
     */
    public final void createVideoViews() {
        localVideoView = new TXCloudVideoView(activityContext);
        remoteVideoView = new TXCloudVideoView(activityContext);
    }

    /**
     * Loads the user's own follow-card stock and labels it with an "x" prefix, so a count of 3
     * shows "x3". It runs again whenever an EVENT_UPDATE_USER_CARD_MINE event arrives.
     */
    public final void loadFollowCardCount() {
        disposables.add(UserRepository.instance()
                .getMineCard("互关卡").subscribe(cardMineBean -> {
                    this.cardMine = cardMineBean;
                    mTvChatFollowCardCount.setText(String.format("x%d", cardMineBean.getCount()));
                }));
    }

    /**
     * Callee-side setup: ringing layout, the same 60-second timeout as the caller, then the ring
     * and vibration, both of which depend on the call-remind setting.
     */
    public final void showReceiveState() {
        updateCallLayout();
        mTvReceiveUserName.setVisibility(isMatch ? View.GONE : View.VISIBLE);
        mTvReceiveInviteState.setText(isAudio ? R.string.audio_wait_accept : R.string.video_wait_accept);
        mTvReceiveState.setText(R.string.receive_call);
        mIvReceiveState.setRotation(0);
        startCallTimeout();
        playRingtone(CallSoundPlayer.SoundType.RING);
        vibrateIfRemind();
    }

    public final void vibrateIfRemind() {
        if (SessionManager.getInstance().getUserSetting().isCallRemind()) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // The first value is the delay before vibrating, then the lengths alternate between on
            // and off. Repeat index 0 loops the whole 4-second pattern until cancelVibrate.
            long[] pattern = {1000, 1500, 500, 1000};
            vibrator.vibrate(pattern, 0);
        }
    }

    public void requestPermissions() {
        AvChatPermissions.requestCameraPermission(this);
    }

    /**
     * The order matters: the wake lock is taken first; loadSelfInfo has to run before
     * readIntentExtras, which finishes the activity when there is no self info; the audio
     * permission request comes last. The UI itself is built later in initPage.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        com.socks.library.KLog.e("onCreate");

        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, false);

        acquireWakeLock();

        if (isCompatible(Build.VERSION_CODES.KITKAT)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        setContentView(R.layout.activity_chat_avchat);
        loadSelfInfo();
        readIntentExtras();

        AvChatPermissions.requestAudioPermission(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a connected call comes back from the floating window, the remote view goes back
        // into its old container before the windows are hidden.
        if (callState == 3) {
            if (localVideoParent != null) {
                addViewToGroup(localVideoParent, remoteVideoView);
            }
        }
        hideFloatWindows();
        cancelCallNotification();
    }

    /**
     * Only hides the windows, so the next onPause can show them again without rebuilding;
     * releaseFloatWindows destroys them.
     */
    public final void hideFloatWindows() {
        IFloatWindow atManagerVideo = FloatWindow.get("AVCHAT_VIDEO");
        IFloatWindow atManagerAudio = FloatWindow.get("AVCHAT_AUDIO");

        if (atManagerVideo != null && atManagerVideo.isShowing()) {
            atManagerVideo.hide();
        }
        if (atManagerAudio != null && atManagerAudio.isShowing()) {
            atManagerAudio.hide();
        }
    }

    public final void cancelCallNotification() {
        NotificationHelper.cancel(NotificationHelper.idPrimary);
    }

    /**
     * Only the first picked image is sent. A cancelled pick, empty data or another request code is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (null != data) {
                List<ImageItem> photoList = MediaPicker.obtainResult(data);
                if (null != photoList && photoList.size() > 0) {
                    ImageItem photo = photoList.get(0);
                    sendPhoto(photo.getPath());
                }
            }
        }
    }

    /**
     * Counterpart of onResume. A connected call moves to a floating window that matches its mode.
     * Any call not yet ended, including one still calling or ringing, gets an ongoing notification
     * that leads back here.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (callState == 3) {
            if (isAudio) {
                showAudioFloatWindow();
            } else {
                showVideoFloatWindow();
            }
        }
        if (callState != 4) {
            showCallNotification();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AvChatPermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * TRTC is set up first, because initChatView may go straight into showCallingState, whose
     * video branch starts the local preview on trtcCloud. Events are subscribed before initData
     * starts its network loads.
     */
    public void initPage() {
        initTrtcCloud();
        initChatView();
        subscribeEvents();
        initData();
    }

    /**
     * tickTimestamp is paired with resetTimestamp in onDestroyCleanup, and registerObservers(true)
     * with registerObservers(false). Bus events are handled on the main thread because each case
     * touches views.
     */
    public final void subscribeEvents() {
        disposables.add(ChatDataRepository.getInstance().tickTimestamp().subscribe());
        registerObservers(true);
        disposables.add(EventBus.getInstance()
                .toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        // The peer's friend request is accepted on the server first. Only then is
                        // the friendship shown, the peer notified, and the request message marked
                        // as agreed and refreshed.
                        case "EVENT_TYPE_HOLDER_CLICK_AGREE_FRIEND":
                            IMMessage message = event.getData();
                            CustomApplyFriendAttachment attachment = (CustomApplyFriendAttachment) message.getAttachment();
                            disposables.add(ChatDataRepository.getInstance()
                                    .fetchResponseByName(attachment.get_id())
                                    .subscribe(beans -> {
                                        setFriendState(true);
                                        ImNotificationManager.getInstance().sendFriendStateNotification(targetAccount, new EventFriendStateData(true));
                                        attachment.setAgree(true);
                                        updateMessageStatus(message, MsgStatusEnum.success);
                                    }));
                            break;
                        case "EVENT_TYPE_RECEIVE_FRIEND":
                            EventFriendStateData data = event.getData();
                            // Only reacts when this call's peer becomes a friend; a friend event
                            // about any other account is ignored.
                            if (targetAccount.equals(data.getAccount()) && data.isFriend()) {
                                setFriendState(true);
                            }
                            break;
                        case "EVENT_UPDATE_USER_CARD_MINE":
                            this.loadFollowCardCount();
                            break;
                        // Blacklisting the current peer ends the call at once, without telling the
                        // peer.
                        case "EVENT_TYPE_ADD_BLACK":
                            String account = event.getData();
                            if (TextUtils.equals(account, targetAccount)) {
                                hangupCall();
                            }
                            break;
                        case "EVENT_TYPE_NIM_CUSTOM_AVCHAT_NOTICE_MSG":
                            EventAvchatBean bean = event.getData();
                            // This local variable hides the field, so the comparison below uses
                            // this.targetAccount to drop events about other calls.
                            String targetAccount = bean.getTargetAccount();
                            if (!TextUtils.isEmpty(targetAccount) && targetAccount.equals(this.targetAccount)) {
                                switch (bean.getState()) {
                                    case 12:
                                        // 对方取消通话
                                        finish();
                                        break;
                                    case 16:
                                        // 同意通话
                                        onCallConnected();
                                        break;
                                    case 13:
                                        // 拒绝
                                        showToastRes(R.string.reject_call);
                                        reportCallStatus(2);
                                        finish();
                                        break;
                                    case 14:
                                        // 对方结束通话
                                        endCall();
                                        break;
                                    // State 20 only stops the start-time broadcast; the call
                                    // itself continues.
                                    case 20:
                                        cancelTimer();
                                        break;
                                    case 19:
                                        showToastRes(R.string.reject_call);
                                        reportCallStatus(4);
                                        finish();
                                        break;
                                    case 18:
                                        // 切换为语音
                                        isAudio = true;
                                        if (trtcCloud != null) {
                                            trtcCloud.setAudioRoute(0);
                                            trtcCloud.stopLocalPreview();
                                            trtcCloud.stopAllRemoteView();
                                        }
                                        updateCallLayout();
                                        localVideoView.setVisibility(View.GONE);
                                        remoteVideoView.setVisibility(View.GONE);
                                        if (callState == 3) {
                                            // 已经建立连接
                                            mLayoutChat.setVisibility(View.VISIBLE);
                                            mBtnFloatingVideo.setVisibility(View.INVISIBLE);
                                        } else if (callState == 2) {
                                            mLayoutVideoContainer.setVisibility(View.GONE);
                                            mTvReceiveInviteState.setText(R.string.audio_wait_accept);
                                        }
                                        break;
                                }
                            }
                            break;
                    }
                }));
    }

    /**
     * Cleanup runs before super so that the views and dialogs it touches still exist.
     */
    @Override
    public void onDestroy() {
        onDestroyCleanup();
        super.onDestroy();
    }

    /**
     * Back never closes the screen. During a connected call it sends the task to the background,
     * where onPause shows the floating window; otherwise the key is simply used up. While ringing,
     * the volume keys silence the ring and vibration and are consumed; in other states they behave
     * as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (callState == 3) {
                moveTaskToBack(true);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (callState == 2) {
                stopRinging();
                cancelVibrate();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles another call intent arriving while this call is running. The current call is never
     * replaced.
     */
    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        try {
            String mSessionKey = intent.getStringExtra("targetAccount");
            // A new intent for the same peer, or one without an account, is ignored. For a
            // different account: if it is an outgoing request the user sees a toast; if it is an
            // incoming call, code 19 is sent back to that caller.
            if (!TextUtils.isEmpty(mSessionKey) && !targetAccount.equals(mSessionKey)) {
                boolean hasReceive = intent.getBooleanExtra("isReceive", false);
                if (!hasReceive) {
                    showToast(String.format(getString(R.string.partner_is_calling_tip), isAudio ? getString(R.string.audio_call) : getString(R.string.video_call), isAudio ? getString(R.string.audio_call) : getString(R.string.video_call)));
                } else {
                    ImNotificationManager.getInstance().sendCallStateNotification(mSessionKey, 19, new NoOpRequestCallback());
                }
            }
        } catch (Exception e) {
            AppLogger.getInstance().logError("Avchat", "onNewIntent", e);
        }
    }

    public final void loadSelfInfo() {
        selfUserInfo = SessionManager.getInstance().getUserInfo();
    }

    public final void readIntentExtras() {
        // Read into a local first, because finish() below does not stop the field assignments
        // unless this method returns early.
        boolean isAudio = getIntent().getBooleanExtra("IS_AUDIO", true);
        if (null == selfUserInfo) {
            finish();
            return;
        }
        this.isAudio = isAudio;
        this.targetAccount = getIntent().getStringExtra("targetAccount");
        this.isReceive = getIntent().getBooleanExtra("isReceive", false);
        // See the roomId example on the field; sessionKey below concatenates these two.
        this.senderAccount = isReceive ? selfUserInfo.get_id() : targetAccount;
        this.roomId = isReceive ? targetAccount : selfUserInfo.get_id();
        this.needStat = getIntent().getBooleanExtra("NEED_STAT", false);
        this.sessionKey = roomId + "_" + senderAccount;
        this.isMatch = getIntent().getBooleanExtra("isMatch", false);
        this.acceptImmediately = getIntent().getBooleanExtra("acceptImmediately", false);
    }

    /**
     * The result of the profile lookup goes to UserInfoCallback.
     */
    public final void checkFriendStatus() {
        ChatDataRepository.getInstance()
                .fetchUserInfoList(targetAccount)
                .subscribe(new UserInfoCallback(this));
    }

    public final void initData() {
        checkFriendStatus();
        loadFollowCardCount();
    }

    /**
     * Called when the peer ends the call. The state becomes 4 first so the timers stop updating. A
     * call that never counted a second finishes at once; otherwise the end dialog decides when to
     * finish.
     */
    public final void endCall() {
        // 对方主动挂断
        callState = 4;
        exitTrtcRoom();
        reportCallStatus(0);
        showToast("通话已结束");
        showCallEndDialog();
        if (callDuration <= 0) {
            finish();
        }
    }

    /**
     * Shown only for a call that has lasted at least one second. It cannot be dismissed by back or
     * by an outside tap. Confirming or dismissing finishes the screen; the cancel button opens a
     * report about the peer first and then finishes.
     */
    public final void showCallEndDialog() {
        if (callDuration <= 0 || isDestroyed()) {
            return;
        }

        CustomAlertDialog dialog = new CustomAlertDialog(activityContext)
                .setTitle(getString(isAudio ? R.string.end_audio_call : R.string.end_video_call))
                .setContent(String.format(getString(R.string.partner_end_chat),
                        getString(isAudio ? R.string.audio_call : R.string.video_call)))
                .setConfirmText(getString(R.string.done))
                .setCancelText(getString(R.string.report))
                .setOnCancelListener(() -> {
                    App.getInstance().openReport(isMatch, targetAccount, targetUserInfo != null ? targetUserInfo.getNickname() : "");
                    finish();
                })
                .setDismissCallback(this::finish);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Counts seconds from 0. The tick count becomes callDuration only while the call is connected,
     * so after hangup the shown time stops.
     */
    public final void startOnlineTimer() {
        lastActiveTime = System.currentTimeMillis();
        disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (callState == 3) {
                        long current = System.currentTimeMillis();
                        // After one hour without a touch, each tick posts the inactivity dialog
                        // again, which refreshes its countdown every second.
                        if (current - lastActiveTime > 60 * 60 * 1000) {
                            new Handler(Looper.getMainLooper()).post(() -> showTimeoutDialog(current));
                        }
                        callDuration = aLong;
                        mTvAudioOnlineTimer.setText(TimeUtil.secToTime(callDuration));
                        mTvVideoOnlineTimer.setText(TimeUtil.secToTime(callDuration));
                    }
                }));
    }

    /**
     * Shows a countdown of 10 seconds past the one-hour idle limit. Example: 3,605,000 ms idle is
     * 5 seconds over the limit, so countdown = 10 - 5 = 5. At 11 seconds over, countdown is -1:
     * the call is ended without finishing, and the button then only closes the screen.
     */
    public final void showTimeoutDialog(long currentMs) {
        int countdown = 10 - (int) ((currentMs - lastActiveTime - 60 * 60 * 1000) / 1000);
        if (countdown < 0) {
            terminateCall(false);
        }

        // The dialog is created once and updated in place on every tick, so a repeated post never
        // stacks a second dialog.
        if (null == commonMsgDialog) {
            commonMsgDialog = new CommonMsgDialog(activityContext);
            commonMsgDialog.setCancelable(false);
            commonMsgDialog.setCanceledOnTouchOutside(false);
        }
        commonMsgDialog.setTitle(getString(R.string.prompt))
                .setOkText(getString(countdown < 0 ? R.string.quit_challenge : R.string.i_am_here))
                .setOnConfirmListener(() -> {
                    commonMsgDialog.dismiss();
                    if (countdown < 0) {
                        finish();
                    } else {
                        lastActiveTime = System.currentTimeMillis();
                    }
                });

        String content1 = String.format(getString(R.string.you_not_active_with_time),
                countdown, isAudio ? getString(R.string.audio_call) : getString(R.string.video_call));
        String content2 = String.format(getString(R.string.call_chat_too_long), isAudio ? getString(R.string.audio_call) : getString(R.string.video_call));
        commonMsgDialog.setContent(countdown >= 0 ? content1 : content2);
        commonMsgDialog.show();
    }


    /**
     * The state becomes 4 first, so the online timer, onPause and onDestroyCleanup treat the call
     * as over. Media is then stopped in this order: preview, ring, vibration, TRTC room.
     */
    public final void terminateCall(boolean exit) {
        callState = 4;
        stopLocalPreview();
        stopRinging();
        cancelVibrate();
        exitTrtcRoom();

        if (exit) {
            finish();
        }
    }

    /**
     * Shows the audio or the video layout for the current isAudio value, then lets the matching
     * helper pick its button row from callState.
     */
    public final void updateCallLayout() {
        mLayoutAvchatAudio.setVisibility(isAudio ? View.VISIBLE : View.GONE);
        mLayoutAvchatVideo.setVisibility(isAudio ? View.GONE : View.VISIBLE);
        if (isAudio) {
            updateAudioLayout();
        } else {
            updateVideoLayout();
        }
    }

    /**
     * Unlike the audio version, the connected video branch keeps the chat panel hidden.
     */
    public final void updateVideoLayout() {
        //按钮操作块显示
        if (callState == 1) {
            // 呼叫
            mLlVideoCall.setVisibility(View.VISIBLE);
            mLlVideoReceive.setVisibility(View.GONE);
            mLlVideoOnline.setVisibility(View.GONE);
            mLayoutCallReceive.setVisibility(View.VISIBLE);
            mLayoutChat.setVisibility(View.GONE);
        } else if (callState == 2) {
            // 接收
            mLlVideoCall.setVisibility(View.GONE);
            mLlVideoReceive.setVisibility(View.VISIBLE);
            mLlVideoOnline.setVisibility(View.GONE);
            mLayoutCallReceive.setVisibility(View.VISIBLE);
            mLayoutChat.setVisibility(View.GONE);
        } else {
            // 连接
            mLlVideoCall.setVisibility(View.GONE);
            mLlVideoReceive.setVisibility(View.GONE);
            mLlVideoOnline.setVisibility(View.VISIBLE);
            mLayoutCallReceive.setVisibility(View.GONE);
            mLayoutChat.setVisibility(View.GONE);
        }
    }

    /**
     * The connected audio branch is the only layout branch that shows mLayoutChat.
     */
    public final void updateAudioLayout() {
        if (callState == 1) {
            //音频呼叫
            mLlAudioCall.setVisibility(View.VISIBLE);
            mLlAudioReceive.setVisibility(View.GONE);
            mLlAudioOnline.setVisibility(View.GONE);
            mLayoutCallReceive.setVisibility(View.VISIBLE);
            mLayoutChat.setVisibility(View.GONE);
        } else if (callState == 2) {
            //音频接收
            mLlAudioCall.setVisibility(View.GONE);
            mLlAudioReceive.setVisibility(View.VISIBLE);
            mLlAudioOnline.setVisibility(View.GONE);
            mLayoutCallReceive.setVisibility(View.VISIBLE);
            mLayoutChat.setVisibility(View.GONE);
        } else {
            //音频连接
            mLlAudioCall.setVisibility(View.GONE);
            mLlAudioReceive.setVisibility(View.GONE);
            mLlAudioOnline.setVisibility(View.VISIBLE);
            mLayoutCallReceive.setVisibility(View.GONE);
            mLayoutChat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Once the peer's stream is ready, the big screen switches from the local preview to the peer,
     * and the local camera moves to the small overlay. Nothing happens unless both containers
     * exist.
     */
    public final void showRemoteVideo(String senderAccount) {
        if (mContainerVideoViewBig != null && mContainerVideoViewSmall != null) {
            // 对方视频显示大屏
            mContainerVideoViewBig.removeAllViews();
            addViewToGroup(mContainerVideoViewBig, remoteVideoView);
            trtcCloud.startRemoteView(senderAccount, remoteVideoView);

            // 本地视频显示小屏   小屏浮于大屏之上
            mContainerVideoViewSmall.removeAllViews();
            addViewToGroup(mContainerVideoViewSmall, localVideoView);
            mBtnFloatingVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化TRTCCloud SDK
     */
    public final void initTrtcCloud() {
        // If the shared TRTC instance cannot be created, the screen shows a toast and closes, so
        // no call goes on without media.
        try {
            trtcCloud = TRTCCloud.sharedInstance(getApplicationContext());
            trtcCloud.setListener(trtcListener);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("资源初始化异常");
            finish();
        }
    }

    /**
     * 进入通话房间
     */
    public final void enterTrtcRoom() {

        // The online timer starts even when trtcCloud is null, so the shown duration keeps
        // counting without media.
        startOnlineTimer();

        if (trtcCloud == null) {
            return;
        }

        // A signature is fetched before every room entry. roomId must be a numeric string: a parse
        // failure inside the success consumer is passed to the error consumer and only logged, and
        // the screen stays connected.
        disposables.add(RoomRemoteManager.getInstance().getTxSig()
                .subscribe(txSigBean -> {
                    trtcCloud.getDeviceManager()
                            .setSystemVolumeType(TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia);
                    TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
                    trtcParams.sdkAppId = TRTC_SDK_APP_ID;
                    trtcParams.userId = selfUserInfo.get_id();
                    trtcParams.roomId = Integer.parseInt(roomId);
                    trtcParams.userSig = txSigBean.getSig();
                    trtcCloud.enterRoom(trtcParams, isAudio ? 2 : 3);
                }, throwable -> {
                    throwable.printStackTrace();
                    logError(throwable);
                }));
    }

    public final void exitTrtcRoom() {
        if (null != trtcCloud) {
            trtcCloud.exitRoom();
        }
    }

    /**
     * 停止本地视频采集及预览
     */
    public final void stopLocalPreview() {
        if (isPreviewStopped) {
            return;
        }
        isPreviewStopped = true;
        if (null != trtcCloud) {
            trtcCloud.stopLocalPreview();
        }
    }

    /**
     * Called from outside to show or hide the peer's video. Both views and the float button change
     * together, and hiding also stops rendering that user's stream.
     */
    public final void setRemoteVideoVisible(String sendAccount, boolean isVisible) {
        remoteVideoView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        localVideoView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        mBtnFloatingVideo.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible) {
            showRemoteVideo(sendAccount);
        } else {
            trtcCloud.stopRemoteView(sendAccount);
        }
    }

    /**
     * Created when the activity is constructed, before onCreate, and handed to TRTC in
     * initTrtcCloud.
     */
    public TRTCCloudListener trtcListener = new AvchatCloudListener(this);

    public final void initChatView() {
        // Any touch on the root counts as activity and resets the one-hour idle clock.
        mLayoutParent.setEventMonitor(() -> lastActiveTime = System.currentTimeMillis());
        mLayoutVideoContainer.setVisibility(isAudio ? View.GONE : View.VISIBLE);

        screenHeight = ScreenUtils.getScreenHeight(this);
        messageList = new ArrayList<>();
        // The first message is a tip marked as successful. It is added straight to the list, not
        // through addMessage, so it shows before the peer's profile loads and is never saved.
        IMMessage msg = MessageBuilder.createCustomMessage(targetAccount,
                SessionTypeEnum.P2P, new CustomCozyTipAttachment());
        msg.setStatus(MsgStatusEnum.success);
        messageList.add(msg);

        // Change animations are turned off so that status updates from refreshMessage redraw the
        // row without a cross-fade.
        chatAdapter = new AvChatMessageAdapter(mRvChat, messageList);
        mRvChat.setLayoutManager(new LinearLayoutManager(activityContext));
        ((SimpleItemAnimator) mRvChat.getItemAnimator()).setSupportsChangeAnimations(false);

        mRvChat.setAdapter(chatAdapter);

        createVideoViews();

        // A matched callee connects at once with code 16 and never rings. Other callees ring
        // (state 2), and the caller waits (state 1).
        if (isReceive) {
            if (isMatch) {
                sendConnectSignal();
            } else {
                callState = 2;
                showReceiveState();
            }
        } else {
            callState = 1;
            showCallingState();
        }
    }

    public final void sendConnectSignal() {
        ImNotificationManager.getInstance()
                .sendCallStateNotification(targetAccount, 16, new AvChatStartCallback(this));
    }

    /**
     * callState is set before updateCallLayout so the connected branch is chosen. The call-time
     * broadcast stops, and the TRTC room is entered. A matched caller also leaves the match queue.
     */
    public final void onCallConnected() {
        callState = 3;
        cancelTimer();
        stopRinging();
        updateCallLayout();
        enterTrtcRoom();
        startOnlineTimer();
        if (isMatch && !isReceive) {
            MatchApi.getInstance().leaveMatch().subscribe();
        }
    }

    public void showPeerBusy() {
        showToast(getString(R.string.avchat_peer_busy));
    }

    public void showPeerRejected() {
        showToastRes(R.string.avchat_peer_reject);
        finish();
    }

    public void showPeerUnavailable() {
        showToast(getString(R.string.avchat_timeout_unavailable));
    }

    public void showPeerCancelled() {
        showToastRes(R.string.avchat_timeout_cancel);
        finish();
    }

    // 呼叫倒计时 60s
    public final void startCallTimeout() {
        // take(61) gives ticks 0 to 60, and only tick 60, one minute in, acts. Both sides then
        // send cancel code 12 and report status 3. Only the caller also shows a no-response toast
        // and hangs up here; the callee's finish leads to onDestroyCleanup, which hangs up because
        // the state is not 4.
        disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong == 60L) {
                        // A call that has connected or ended by the 60th tick is left alone.
                        if (callState == 2 || callState == 1) {
                            ImNotificationManager.getInstance().sendCallStateWithMatchNotification(targetAccount,
                                    12, isMatch, new NoOpRequestCallback());
                            reportCallStatus(3);
                            if (!isReceive) {
                                showToastRes(R.string.avchat_no_response);
                                hangupCall();
                            }
                            finish();
                        }
                    }
                }));
    }

    /**
     * Always finishes the screen, unlike terminateCall(false), which the inactivity timeout uses.
     */
    public final void hangupCall() {
        terminateCall(true);
    }

    public final void cancelTimer() {
        if (null != timerDisposable) {
            if (!timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
        }
    }

    /**
     * Reads the server time once, so every broadcast carries the same start second. The first
     * broadcast goes out after 2 seconds and then every 2 seconds until cancelTimer or destroy.
     */
    public final void startCallTimer() {
        long serverTime = SessionManager.getInstance().getServerTime();
        timerDisposable = Observable.interval(2L, 2L, TimeUnit.SECONDS)
                .subscribe(aLong -> ImNotificationManager.getInstance()
                        .sendCallTimeNotification(targetAccount, isAudio, serverTime / 1000, null));
        disposables.add(timerDisposable);
    }

    /**
     * The rationale dialogs reuse existing call-status strings as their messages and pass the
     * request to showConfirmDialog.
     */
    public void showCameraRationale(PermissionRequest request) {
        showConfirmDialog(getString(R.string.avchat_timeout_unavailable), request);
    }

    public void showAudioRationale(PermissionRequest request) {
        showConfirmDialog(getString(R.string.avchat_peer_busy), request);
    }

    /**
     * Only the caller reports. A matched call is reported only after 180 seconds: at 120 seconds
     * nothing is sent, at 200 seconds the status goes out with the duration.
     */
    public final void reportCallStatus(int status) {
        if (!isReceive && (!isMatch || callDuration > 180)) {
            ImNotificationManager.sendAvChatMessage(targetAccount, isAudio ? "audio" : "video", status, callDuration);
        }
    }

    /**
     * Any change reported by OnlineStateMonitor ends the call; the value it passes is ignored.
     */
    public Observer<Integer> networkStatusObserver = nimOnlineState -> hangupCall();

    public Observer<StatusCode> loginStatusObserver = code -> {
        // Only a login state that will not recover on its own closes the screen; other state
        // changes are ignored.
        if (code.wontAutoLogin()) {
            // 无法自动登录时结束通话界面
            CallSoundPlayer.instance().stop();
            finish();
        }
    };

    /**
     * The same observer field instances are passed when registering and when unregistering, which
     * the NIM observe calls need in order to find and remove them.
     */
    public final void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(customNotificationObserver, register);
        OnlineStateMonitor.getInstance().observe(networkStatusObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(loginStatusObserver, register);
    }

    /**
     * Turns the peer's side-chat notifications into incoming messages. Only notifications from
     * this peer with action "clientAvchat" are handled. Each type builds the matching attachment,
     * marks it incoming and successful, and goes through addMessage. Unknown types are ignored.
     * Bad JSON, or a missing type that makes the string switch throw, is caught and printed.
     */
    public Observer<CustomNotification> customNotificationObserver = customNotification -> {
        if (TextUtils.equals(customNotification.getSessionId(), targetAccount)) {
            try {
                String content = customNotification.getContent();
                JSONObject json = new JSONObject(content);
                String action = json.optString("action");
                if (TextUtils.equals(action, "clientAvchat")) {
                    AvChatEventBean gsonData = new Gson().fromJson(content, AvChatEventBean.class);
                    String type = gsonData.getType();
                    switch (type) {
                        case "emoji":
                            IMMessage emojiMessage = MessageBuilder.createTextMessage(customNotification.getSessionId(),
                                    SessionTypeEnum.P2P, gsonData.getContent());
                            emojiMessage.setDirect(MsgDirectionEnum.In);
                            emojiMessage.setFromAccount(targetAccount);
                            emojiMessage.setStatus(MsgStatusEnum.success);
                            addMessage(emojiMessage);
                            break;
                        case "gift":
                            CustomGiftAttachment giftAttachment = new CustomGiftAttachment();
                            giftAttachment.setGiftInfo(gsonData.getGift());
                            IMMessage custom = MessageBuilder.createCustomMessage(customNotification.getSessionId(),
                                    SessionTypeEnum.P2P, giftAttachment);
                            custom.setDirect(MsgDirectionEnum.In);
                            custom.setFromAccount(targetAccount);
                            custom.setStatus(MsgStatusEnum.success);
                            addMessage(custom);
                            break;
                        case "photo":
                            CustomImageAttachment imageAttachment = new CustomImageAttachment();
                            // The sender puts only the uploaded file name in content; it is
                            // expanded to a full image URL here.
                            imageAttachment.setImage(ImageUrlUtils.getImageUrl(gsonData.getContent()));
                            imageAttachment.setWidth(gsonData.getWidth());
                            imageAttachment.setHeight(gsonData.getHeight());
                            IMMessage preCustom = MessageBuilder.createCustomMessage(customNotification.getSessionId(),
                                    SessionTypeEnum.P2P, imageAttachment);
                            preCustom.setDirect(MsgDirectionEnum.In);
                            preCustom.setFromAccount(targetAccount);
                            preCustom.setStatus(MsgStatusEnum.success);
                            addMessage(preCustom);
                            break;
                        case "truth":
                            CustomTruthAttachment truthAttachment = new CustomTruthAttachment();
                            truthAttachment.setContent(gsonData.getContent());
                            IMMessage convertCustom = MessageBuilder.createCustomMessage(customNotification.getSessionId(),
                                    SessionTypeEnum.P2P, truthAttachment);
                            convertCustom.setDirect(MsgDirectionEnum.In);
                            convertCustom.setFromAccount(targetAccount);
                            convertCustom.setStatus(MsgStatusEnum.success);
                            addMessage(convertCustom);
                            break;
                        case "follow":
                            CustomPropCardAttachment cardAttachment = new CustomPropCardAttachment();
                            cardAttachment.setCardInfo(gsonData.getCardInfo());
                            IMMessage cardMessage = MessageBuilder.createCustomMessage(customNotification.getSessionId(),
                                    SessionTypeEnum.P2P, cardAttachment);
                            cardMessage.setDirect(MsgDirectionEnum.In);
                            cardMessage.setFromAccount(targetAccount);
                            cardMessage.setStatus(MsgStatusEnum.success);
                            addMessage(cardMessage);
                            break;
                        case "friend":
                            CustomApplyFriendAttachment customApplyFriendAttachment = new CustomApplyFriendAttachment();
                            // The content is the request id that the sender's apply-friend handler
                            // put there; the agree event later sends it back to
                            // fetchResponseByName.
                            customApplyFriendAttachment.set_id(gsonData.getContent());
                            IMMessage application = MessageBuilder.createCustomMessage(customNotification.getSessionId(),
                                    SessionTypeEnum.P2P, customApplyFriendAttachment);
                            application.setDirect(MsgDirectionEnum.In);
                            application.setFromAccount(targetAccount);
                            application.setStatus(MsgStatusEnum.success);
                            addMessage(application);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Without the peer's profile, sex falls back to "1" for the topic lookup. Failures are only
     * logged.
     */
    public final void sendTruthMessage() {
        chatType = "truth";
        String sex = "1";
        if (targetUserInfo != null) {
            sex = targetUserInfo.getSex();
        }
        disposables.add(ChatDataRepository.getInstance()
                .fetchChatTopics(chatType, sex)
                .subscribe(chatTopicsBean -> {
                    AvChatEventBean gsonData = new AvChatEventBean();
                    gsonData.setType("truth");
                    gsonData.setContent(chatTopicsBean.getContent());
                    CustomTruthAttachment attachment = new CustomTruthAttachment();
                    attachment.setContent(chatTopicsBean.getContent());
                    IMMessage message = MessageBuilder.createCustomMessage(targetAccount, SessionTypeEnum.P2P, attachment);
                    message.setDirect(MsgDirectionEnum.Out);
                    message.setFromAccount(selfUserInfo.get_id());
                    addMessage(message);
                    ImNotificationManager.getInstance().sendAvChatNotification(targetAccount, gsonData, new TruthMessageCallback(this, message));
                }, this::logError));
    }

    /**
     * Click handler for the audio-call buttons; each case sends its state code to the peer before
     * changing anything locally.
     */
    public void onAudioStateClicked(View view) {
        switch (view.getId()) {
            // 呼叫页面 ------- 取消
            case R.id.btn_audio_online_cancel:
                // Cancelling an unanswered call sends the same code 12 and status 3 as the
                // 60-second timeout.
                ImNotificationManager.getInstance().sendCallStateWithMatchNotification(targetAccount,
                        12, isMatch, new NoOpRequestCallback());
                reportCallStatus(3);
                hangupCall();
                break;
            case R.id.btn_audio_online_accept:
                // 接听
                sendConnectSignal();
                stopRinging();
                cancelVibrate();
                break;
            case R.id.btn_audio_receive_reject:
                // 拒绝
                ImNotificationManager.getInstance().sendCallStateNotification(targetAccount,
                        13, new NoOpRequestCallback());
                hangupCall();
                break;
            case R.id.btn_audio_online_hangup:
                // 通话页面 ------ 主动挂断
                ImNotificationManager.getInstance()
                        .sendCallStateNotification(targetAccount, 14, new NoOpRequestCallback());
                // The hangup order is: notify the peer, record stats, report status, submit the
                // call record as finished by this user, then end the call locally.
                if (needStat) {
                    StatManager.getInstance().onEvent("voiceMatchConnectDuration", "duration", String.valueOf(callDuration));
                }
                reportCallStatus(0);
                sendCallRecord(true);
                hangupCall();
                break;
            case R.id.btn_audio_online_handfree:
                // 通话页面 ------ 免提
                mTvAudioOnlineHandfreeTip.setSelected(!mTvAudioOnlineHandfreeTip.isSelected());
                mBtnAudioOnlineHandfree.setSelected(!mBtnAudioOnlineHandfree.isSelected());
                if (null != trtcCloud) {
                    trtcCloud.setAudioRoute(mTvAudioOnlineHandfreeTip.isSelected() ? 0 : 1);
                }
                mTvAudioOnlineHandfreeTip.setText(mTvAudioOnlineHandfreeTip.isSelected()
                        ? R.string.handfree_on : R.string.loudspeake);
                break;
            case R.id.btn_audio_online_more:
                // 通话页面 ------ 更多
                showMoreMenu();
                break;
        }

    }

    /**
     * Click handler for the side-chat panel.
     */
    public void onChatClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_chat_float:
                moveTaskToBack(true);
                break;
            case R.id.layout_chat_follow_card:
                // 使用互关卡
                if (cardMine != null) {
                    // The confirm dialog shows the current card stock; its callback runs
                    // sendFollowCard.
                    new UserInfoCardUpdateDialog(activityContext).setTip(getString(R.string.str_chat_avchat_activity)).setCardName("互关卡")
                            .setCardCount(cardMine.getCount()).setCardImage(R.mipmap.ic_chat_avchat_activity_5).setCallback(this::sendFollowCard).show();
                }
                break;
            case R.id.layout_chat_user_info:
                if (targetUserInfo != null) {
                    ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", targetUserInfo.get_id()).navigation();
                }
                break;
            case R.id.tv_chat_apply_friend:
                // 申请好友
                disposables.add(ChatDataRepository.getInstance()
                        .getFriendApply(targetAccount)
                        .subscribe(applyFriendBean -> {
                            // Once the server accepts the request, the button hides and a local
                            // tip is added. The request id then goes to the peer as a "friend"
                            // notification, which becomes an agree-able request message on their
                            // screen.
                            ViewUtils.hideWithAnim(mTvChatApplyFriend);
                            AvChatEventBean data = new AvChatEventBean();
                            data.setContent(applyFriendBean.get_id());
                            data.setType("friend");
                            IMMessage message = MessageBuilder.createTipMessage(targetAccount, SessionTypeEnum.P2P);
                            message.setContent("我已向ta发出好友申请，等待ta的同意");
                            addMessage(message);
                            ImNotificationManager.getInstance().sendAvChatNotification(targetAccount, data, new FriendApplyMessageCallback(this, message));
                        }, this::logError));
                break;
            case R.id.tv_chat_report:
                // 举报
                if (targetUserInfo != null) {
                    App.getInstance().openReport(isMatch, targetUserInfo.get_id(), targetUserInfo.getNickname());
                    break;
                }
                showToast("正在加载对方资料");
                break;
        }
    }

    /**
     * Click handler for the video-call buttons and the small video container.
     */
    public void onVideoStateClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_floating_video:
                // 返回
                moveTaskToBack(true);
                break;
            // 视频呼叫页面   -------- 取消
            case R.id.btn_video_cancle:
                ImNotificationManager.getInstance().sendCallStateWithMatchNotification(targetAccount,
                        12, isMatch, new NoOpRequestCallback());
                reportCallStatus(3);
                hangupCall();
                break;
            //视频呼叫页面   -------- 接听
            case R.id.btn_video_accept:
                // The callee's local preview starts before the accept code is sent, so the camera
                // is live once the call connects.
                if (null != trtcCloud) {
                    trtcCloud.startLocalPreview(true, localVideoView);
                }
                sendConnectSignal();
                stopRinging();
                cancelVibrate();
                break;
            // 拒绝
            case R.id.btn_open_sound_cancel:
                ImNotificationManager.getInstance().sendCallStateNotification(targetAccount,
                        13, new NoOpRequestCallback());
                hangupCall();
                break;
            case R.id.btn_open_sound_accept:
                // These two buttons send codes 16 and 18 with their own callback classes, which
                // handle the rest after delivery.
                ImNotificationManager.getInstance().sendCallStateNotification(targetAccount,
                        16, new AvchatInviteCallback(this));
                break;
            case R.id.btn_video_multi_back_serial:
                ImNotificationManager.getInstance().sendCallStateNotification(targetAccount, 18, new AvchatHangUpCallback(this));
                break;

            // 视频通话页面 --------- 切换摄像头
            case R.id.btn_video_switch_camera:
                if (null != trtcCloud) {
                    // The selection state tracks the last value passed to switchCamera, so each
                    // press flips it.
                    trtcCloud.getDeviceManager().switchCamera(!view.isSelected());
                    view.setSelected(!view.isSelected());
                }
                break;

            // 视频通话页面 -------- 变成语音
            case R.id.btn_video_switch_audio:
                ImNotificationManager.getInstance()
                        .sendCallStateNotification(targetAccount, 18, new AvchatCloseCallback(this));
                break;
            // 视频通话页面 --------- 挂断
            case R.id.btn_video_hangup:
                ImNotificationManager.getInstance()
                        .sendCallStateNotification(targetAccount, 14, new NoOpRequestCallback());
                reportCallStatus(0);
                hangupCall();
                break;
            case R.id.container_video_view_small:
                swapVideoViews();
                break;
        }

    }

    public final void showMoreMenu() {
        if (popFunction == null) {
            popFunction = new PopAvChatFunction(this, new ChatAvchatFunctionListener(this));
            // animate().rotation sets an absolute angle: opening turns the arrow to 180 and
            // dismissing to 360, which looks the same as the start. The next open then turns it
            // back from 360 to 180.
            popFunction.setOnDismissListener(() -> mBtnAudioOnlineMore.animate().rotation(360).setDuration(300).start());
        }

        int[] location = new int[2];
        mLlAudioOnline.getLocationOnScreen(location);
        // Places the popup's top at the online button row's screen position, moved up by mDp60.
        popFunction.showAtLocation(mLlAudioOnline, Gravity.TOP, location[0], location[1] - mDp60);
        mBtnAudioOnlineMore.animate().rotation(180).setDuration(300).start();
    }

    /**
     * Builds the ongoing notification that onPause shows and onResume and onDestroyCleanup cancel.
     * Its intent reopens this activity, and its title is the peer name in the chat header.
     */
    public final void showCallNotification() {
        Intent intent = new Intent(this, ChatAvchatActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String type = (isAudio ? "语音" : "视频") + "通话中,轻触以继续";

        NotificationBuilder builder = NotificationHelper.createBuilder(NotificationHelper.idPrimary, R.drawable.ic_floating_voice, mTvChatUserName.getText().toString(), type, pendingIntent);
        builder.setAutoCancel(true);
        builder.setBadgeNumber(1);
        builder.setAlerts(false, false, false);
        builder.setDefaultTitle(type);
        builder.setOngoing(true);
        builder.build();
    }

    /**
     * The gift dialog's dismiss callback; AvChatGiftSendCallback receives the gift and count to
     * handle the result.
     */
    public final void sendGift(ImageView ivAvatar, GiftBean giftBean, int giftCount) {
        UserRepository.instance()
                .sendGift(giftBean, giftCount, targetAccount)
                .subscribe(new AvChatGiftSendCallback(this, giftBean, giftCount));
    }

    /**
     * Switches the side chat between friend and stranger mode. Becoming friends shows the profile
     * bar, hides the request and follow-card rows, and adds a tip message. The peer's profile must
     * already be loaded because its friend flag is written first.
     */
    public final void setFriendState(boolean isFriend) {
        if (isFriend) {
            targetUserInfo.setFriend(true);
            ViewUtils.showWithAnim(mLayoutChatUserInfo);
            mTvChatApplyFriend.setVisibility(View.GONE);
            mLayoutChatFollowCard.setVisibility(View.GONE);
            IMMessage message = MessageBuilder.createTipMessage(targetAccount, SessionTypeEnum.P2P);
            UserRepository.instance().addFriend(targetAccount);
            message.setContent("你们已成为好友，一起尽情畅玩星聊吧");
            message.setStatus(MsgStatusEnum.success);
            addMessage(message);
        } else {
            targetUserInfo.setFriend(false);
            mLayoutChatUserInfo.setVisibility(View.GONE);
            ViewUtils.showWithAnim(mTvChatApplyFriend);
            ViewUtils.showWithAnim(mLayoutChatFollowCard);
        }
    }

    /**
     * The call record always lists the caller first and the callee second. The finisher is this
     * user when hanging up and the peer otherwise. The type is voiceMatch for any matched call,
     * otherwise chat for audio and videoCall for video.
     */
    public final void sendCallRecord(boolean isFinish) {
        String senderAccount = isFinish ? selfUserInfo.get_id() : targetAccount;
        String type = isMatch ? "voiceMatch" : isAudio ? "chat" : "videoCall";
        ChatDataRepository.getInstance().submitInfo(isReceive ? targetAccount : selfUserInfo.get_id(),
                isReceive ? selfUserInfo.get_id() : targetAccount,
                callDuration, senderAccount, type, "" + sessionKey)
                .subscribe();
    }

    /**
     * Takes the lock only once, even if called again. ON_AFTER_RELEASE keeps the screen on for a
     * short time after the release in onDestroyCleanup.
     */
    public final void acquireWakeLock() {
        if (null == wakeLock) {
            wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE))
                    .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, ":Avchat");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    /**
     * Clearing the field lets a later acquireWakeLock take a fresh lock instead of releasing one
     * that is already released.
     */
    public final void releaseWakeLock() {
        if (null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * Unlike hideFloatWindows, this destroys both windows, so the next show builds them again.
     */
    public final void releaseFloatWindows() {
        IFloatWindow atManagerVideo = FloatWindow.get("AVCHAT_VIDEO");
        if (atManagerVideo != null) {
            atManagerVideo.hide();
            FloatWindow.destroy("AVCHAT_VIDEO");
        }
        IFloatWindow atManagerAudio = FloatWindow.get("AVCHAT_AUDIO");
        if (atManagerAudio != null) {
            atManagerAudio.hide();
            FloatWindow.destroy("AVCHAT_AUDIO");
        }
    }

    /**
     * Hangs up first if the call is still running, so a screen closed by the timeout or the system
     * still leaves the room. Then it dismisses dialogs, resets the chat timestamp, unregisters
     * observers, and exits and destroys TRTC. Windows, sounds, the notification and the wake lock
     * are released last.
     */
    public final void onDestroyCleanup() {
        // 挂断电话
        if (callState != 4) {
            hangupCall();
        }

        if (commonMsgDialog != null) {
            commonMsgDialog.dismiss();
        }

        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }

        ChatDataRepository.getInstance().resetTimestamp();
        ChatDataRepository.getInstance().fetchResponseByType(0).subscribe();
        registerObservers(false);
        stopLocalPreview();

        if (trtcCloud != null) {
            exitTrtcRoom();
            TRTCCloud.destroySharedInstance();
        }

        releaseFloatWindows();
        stopRinging();
        cancelVibrate();
        cancelCallNotification();
        releaseWakeLock();
    }

    /**
     * Shortcut for the common case where the message is also saved locally, as long as the peer is
     * a friend.
     */
    public final void addMessage(IMMessage msg) {
        addMessageAndSave(msg, true);
    }

    /**
     * All shown messages go through here. Messages are dropped with a toast until the peer's
     * profile has loaded. Unread counting is turned off, the list scrolls to the bottom, and the
     * message is saved locally only for friends when saveToLocal is set.
     */
    public final void addMessageAndSave(IMMessage msg, boolean saveToLocal) {
        if (targetUserInfo == null) {
            showToast("正在获取对方资料");
            return;
        }

        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        msg.setConfig(config);
        messageList.add(msg);
        chatAdapter.notifyItemInserted(messageList.size() - 1);
        mRvChat.scrollToPosition(chatAdapter.getBottomDataPosition());

        // 存储到本地数据库
        if (saveToLocal && targetUserInfo.isFriend()) {
            NIMSDK.getMsgService().saveMessageToLocal(msg, true);
        }
    }

    /**
     * Does nothing before the chat view exists or for a null message; otherwise it updates the row
     * and the stored status together.
     */
    public final void updateMessageStatus(IMMessage message, MsgStatusEnum status) {
        if (mRvChat == null || message == null || chatAdapter == null) {
            return;
        }

        message.setStatus(status);
        chatAdapter.refreshMessage(message);
        NIMSDK.getMsgService().updateIMMessageStatus(message);
    }

    /**
     * Runs after an async image load, so it does nothing once the screen is destroyed. The message
     * first shows the local file and is not saved until the upload finishes and the attachment
     * points to the remote URL.
     */
    public final void sendImage(String file, int width, int height) {
        if (isDestroyed()) {
            return;
        }

        CustomImageAttachment imageAttachment = new CustomImageAttachment();
        imageAttachment.setImage(file);
        imageAttachment.setWidth(width);
        imageAttachment.setHeight(height);

        IMMessage mMessage = MessageBuilder.createCustomMessage(targetAccount, SessionTypeEnum.P2P, imageAttachment);
        mMessage.setDirect(MsgDirectionEnum.Out);
        mMessage.setFromAccount(selfUserInfo.get_id());
        addMessageAndSave(mMessage, false);

        uploadAndSendImage(file, mMessage, width, height);
    }

    public final void uploadAndSendImage(String file, IMMessage message, int width, int height) {
        disposables.add(Observable.just(file)
                .map(s -> {
                    // Compression and upload run on the io thread and pass only the random .jpg
                    // file name on; the remote folder is "/chat/".
                    File compressImage = CompressHelper.getInstance().compress(new File(s));
                    String compressPath = compressImage.getAbsolutePath();
                    String name = ImageUrlUtils.randomFileName() + ".jpg";
                    String remotePath = "/chat/" + name;
                    CosUploader.getInstance().upload(compressPath, remotePath);
                    return name;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(realName -> {
                    AvChatEventBean gsonData = new AvChatEventBean();
                    gsonData.setType("photo");
                    gsonData.setContent(realName);
                    gsonData.setWidth(width);
                    gsonData.setHeight(height);
                    // The peer gets the bare file name and expands it into a URL itself.
                    // PhotoMessageCallback receives the local message so it can update its status.
                    ImNotificationManager.getInstance().sendAvChatNotification(targetAccount, gsonData, new PhotoMessageCallback(this, message));

                    // After 200 ms the local attachment switches from the file path to the remote
                    // URL, and the message is saved for friends, so the stored copy never points
                    // at a local file.
                    mRvChat.postDelayed(() -> {
                        ((CustomImageAttachment) message.getAttachment()).setImage(ImageUrlUtils.getImageUrl(realName));
                        if (targetUserInfo != null && targetUserInfo.isFriend()) {
                            CustomMessageConfig messageConfig = new CustomMessageConfig();
                            messageConfig.enableUnreadCount = false;
                            message.setConfig(messageConfig);
                            NIMSDK.getMsgService().saveMessageToLocal(message, true);
                        }
                    }, 200);
                }, throwable -> {
                    // On upload failure the row shows the failed state, and a friend chat still
                    // saves the message, with its local path, as failed.
                    message.setStatus(MsgStatusEnum.fail);
                    int position = chatAdapter.getData().indexOf(message);
                    if (position >= 0) {
                        chatAdapter.notifyItemChanged(position);
                    }
                    if (targetUserInfo != null && targetUserInfo.isFriend()) {
                        CustomMessageConfig messageConfig = new CustomMessageConfig();
                        messageConfig.enableUnreadCount = false;
                        message.setConfig(messageConfig);
                        NIMSDK.getMsgService().saveMessageToLocal(message, true);
                    }
                }));
    }

    // 供外部回调类访问的入口
    public static void handleTrtcError(ChatAvchatActivity activity) {
        // Ends the call and finishes the screen.
        activity.hangupCall();
    }

    public static String getTargetAccount(ChatAvchatActivity activity) {
        return activity.targetAccount;
    }

    public static void resetCallUi(ChatAvchatActivity activity) {
        activity.updateCallLayout();
    }

    public static void initCallUi(ChatAvchatActivity activity) {
        // Only stops the ringtone.
        activity.stopRinging();
    }

    public static void setupTrtc(ChatAvchatActivity activity) {
        // Only cancels the vibration.
        activity.cancelVibrate();
    }

    public static void startPreview(ChatAvchatActivity activity) {
        // Enters the TRTC room, which also starts the online timer.
        activity.enterTrtcRoom();
    }

    public static void startCallTimer(ChatAvchatActivity activity) {
        activity.startOnlineTimer();
    }

    public static boolean isMatch(ChatAvchatActivity activity) {
        return activity.isMatch;
    }

    public static boolean isAcceptImmediately(ChatAvchatActivity activity) {
        return activity.acceptImmediately;
    }

    public static boolean isNeedStat(ChatAvchatActivity activity) {
        return activity.needStat;
    }

    public static TRTCCloud getTrtcCloud(ChatAvchatActivity activity) {
        return activity.trtcCloud;
    }

    public static void switchCamera(ChatAvchatActivity activity) {
        // Sends a truth-topic message.
        activity.sendTruthMessage();
    }

    public static void switchChannel(ChatAvchatActivity activity) {
        // Opens the gift dialog.
        activity.showRewardDialog();
    }

    public static void switchSpeaker(ChatAvchatActivity activity) {
        // Opens the emoji dialog.
        activity.showEmojiDialog();
    }

    public static Context getContext(ChatAvchatActivity activity) {
        return activity.activityContext;
    }

    public static boolean isAudioCall(ChatAvchatActivity activity) {
        return activity.isAudio;
    }

    public static int getCallState(ChatAvchatActivity activity) {
        return activity.callState;
    }

    public static void onRemoteUserLeft(ChatAvchatActivity activity) {
        activity.endCall();
    }

    public static BasicUserInfoBean getTargetUserInfo(ChatAvchatActivity activity) {
        return activity.targetUserInfo;
    }

    public static TXCloudVideoView getLocalVideoView(ChatAvchatActivity activity) {
        return activity.localVideoView;
    }

    public static TXCloudVideoView getRemoteVideoView(ChatAvchatActivity activity) {
        return activity.remoteVideoView;
    }

    public static void addMessage(ChatAvchatActivity activity, IMMessage message) {
        activity.addMessage(message);
    }

    public static void updateMessageStatus(ChatAvchatActivity activity, IMMessage message, MsgStatusEnum status) {
        activity.updateMessageStatus(message, status);
    }

    public static void onImageSizeResolved(ChatAvchatActivity activity, String file, int width, int height) {
        activity.sendImage(file, width, height);
    }

    public static boolean setCallEnded(ChatAvchatActivity activity, boolean isAudio) {
        // Sets only the audio flag and returns the value it was given; it does not change the
        // layout.
        activity.isAudio = isAudio;
        return isAudio;
    }

    public static int setCallState(ChatAvchatActivity activity, int callState) {
        // Returns the value it was given. No layout changes until updateCallLayout is called.
        activity.callState = callState;
        return callState;
    }

    public static void setRemoteVideoVisible(ChatAvchatActivity activity, String sendAccount, boolean isVisible) {
        activity.setRemoteVideoVisible(sendAccount, isVisible);
    }

    public static BasicUserInfoBean setTargetUserInfo(ChatAvchatActivity activity, BasicUserInfoBean targetUserInfo) {
        // After this the peer's profile is known, so addMessageAndSave accepts messages from now
        // on.
        activity.targetUserInfo = targetUserInfo;
        return targetUserInfo;
    }

    public static void notifyCallStarted(ChatAvchatActivity activity) {
        activity.updateCallLayout();
    }

    public static void startLocalPreview(ChatAvchatActivity activity) {
        // Does the same as startPreview: enters the TRTC room and starts the online timer.
        activity.enterTrtcRoom();
    }
}
