/*
 * Runs a shared video-watching room screen. onCreate sets up the window, starts RoomService and
 * initializes the three controllers in RoomProxies. It then chains the async loads: the caller's
 * room profile, then the room detail, then a RoomWebSocket whose listener is built around this
 * activity. Server commands go through dispatchCommand into the shared roomInfo, membership, chat
 * and playback. The single mVideoPlayer view is moved between the normal container, the
 * picture-in-picture container and the float window. Leaving goes through exitRoom, and onDestroy
 * releases the socket, the players and the controllers.
 */
package com.renverio.renverio.module.room.video;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdBaseBean;
import com.renverio.renverio.bean.room.RoomCmdJoinBean;
import com.renverio.renverio.bean.room.RoomCmdMsgBean;
import com.renverio.renverio.bean.room.RoomCmdSetting;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomVideoFetchAppDialog;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.service.RoomService;
import com.renverio.renverio.widget.AutoHidePanelRecyclerView;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.MarqueTextView;

import com.app.core.dispatch.RoomListenerRegistry;
import app.session.SessionManager;
import app.session.RoomRouter;
import app.session.AppPrefs;
import app.room.socket.RoomRemoteManager;
import app.room.socket.RoomWebSocket;
import app.room.video.controller.RoomVideoController;
import app.room.video.controller.RoomVideoUserController;
import app.room.video.controller.RoomVideoPipPresenter;
import app.room.video.controller.RoomChatScrollListener;
import app.room.video.controller.RoomVideoMessageListener;
import app.room.video.controller.RoomExitDialogListener;
import app.room.video.controller.RoomUserInfoDialogListener;
import app.util.EventBus;
import app.util.StatusBarUtils;
import com.app.core.util.ActivityNavigator;
import app.util.ViewUtils;
import app.notification.NotificationHelper;
import app.flow.floatwindow.FloatWindowManager;
import app.callback.VoidCallback;
import app.chat.input.ImNotificationManager;

import com.socks.library.KLog;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

import java.io.Serializable;

/**
 * ARouter path for this screen; callers pass EXTRA_ROOM_ID and optionally EXTRA_FROM_C2C, both
 * read in initData.
 */
@Route(path = "/room/video")
public class RoomVideoActivity extends BaseActivity {
    /**
     * One player view shared by every layout state; moveVideoPlayerTo reparents it between
     * mLayoutVideo and mLayoutContainerTiny, and attachVideoPlayer hands it to the float window.
     */
    public RoomVideoPlayer mVideoPlayer;
    public FrameLayout mLayoutVideo;
    public ViewGroup mLayoutContainerNormal;
    public ViewGroup mLayoutContainerTiny;
    public ViewGroup mLayoutReplay;
    public BackgroundAnimationView mIvTheme;
    public MarqueTextView mTvBarTitle;
    public TextView mTvOnlineCount;
    public ImageView mIvBarMore;
    public TextView mTvWaitPlay;
    public AutoHidePanelRecyclerView mRvChat;
    public ImageView mIvInputEmoji;
    public ImageView mIvInputGift;
    public AutoHidePanelRecyclerView mRvUser;
    public ConstraintLayout mLayoutGuide;
    public ImageView mIvFetchWeb;
    public TextView mTvFetchWeb;
    public ImageView mIvFetchSearch;
    public TextView mTvFetchSearch;
    public ImageView mIvFetchBaidu;
    public TextView mTvFetchBaidu;
    public ImageView mIvFetchApp;
    public TextView mTvFetchApp;
    public TextView mTvGuideTip;
    public TextView mTvGuide;
    public TextView mTvGuideClose;
    public Group mLayoutFetchWeb;
    public Group mLayoutFetchSearch;
    public Group mLayoutFetchBaidu;
    public Group mLayoutFetchApp;
    /**
     * Built during construction, before onCreate runs; init() is called from initChat and
     * release() from onDestroy, after which the field is null.
     */
    public RoomProxies proxies = new RoomProxies(this);
    /**
     * Read from the intent in initData before any network call, because fetchSelfRoomUser and
     * loadRoom both use it.
     */
    public String roomId;
    /**
     * Stays false until onRoomLoaded compares the current user with the room owner; it decides
     * close-versus-quit in exitRoom and whether closeRoom commands eject this user.
     */
    public boolean isOwner;
    public UserInfoBean currentUser;
    public RoomUserInfoBean ownerUserInfo;
    /**
     * Created in showRoomPanel only after the room detail loads, and cleared in onDestroy, so it
     * is null before the load and after destruction.
     */
    public RoomWebSocket roomPanel;
    /**
     * Starts empty; the "roomInfo" command replaces it wholesale and the setting commands patch
     * single fields through applyRoomInfo.
     */
    public RoomInfo roomInfo = new RoomInfo();
    /**
     * Never null once the fetchSelfRoomUser callback has run, because the error path builds a
     * fallback from the session user.
     */
    public RoomUserInfoBean selfRoomUserInfo;

    public int requestCode = 0;

    /**
     * Picks the share route in shareRoom and, for owners, whether invitees are notified in
     * exitRoom.
     */
    public boolean fromC2C = false;
    /**
     * Mirrors the last onPictureInPictureModeChanged value so onStop can tell a picture-in-picture
     * stop from a normal one.
     */
    public boolean inPictureInPicture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order is needed: proxies are initialized in initChat before initData starts the
        // async chain, whose onRoomLoaded callback already calls into proxies.userProxy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_video);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Short-edge cutout mode exists only from API 28, so older devices keep the default cutout
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(params);
        StatusBarUtils.setStatusBarLightMode(this, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_room_video_pub_activity));

        // Paired with setActive(false) in onDestroy.
        RoomRouter.getInstance().setActive(true);
        startRoomService();
        initChat();
        subscribeEvents();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Coming back to the foreground removes any float window and puts the player back into
        // mLayoutVideo, undoing onStop and handleBackAction.
        hideFloatWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the notification posted under idQuaternary whenever the room is visible again.
        NotificationHelper.cancel(NotificationHelper.idQuaternary);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        KLog.e("onStop");
        // A stop while still flagged as picture-in-picture pauses playback and shows the
        // owner-avatar float window; a normal stop leaves the player untouched.
        if (this.inPictureInPicture) {
            this.mVideoPlayer.pauseIfPlaying();
            showFloatWindow();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches both fetch screens opened in onFetchClicked; the share screens
        // use 0, so their results are ignored here, as are cancelled results.
        if (requestCode != 1 || resultCode != RESULT_OK) return;
        if (null == data) return;
        Serializable serializable = data.getSerializableExtra("EXTRA_SEARCH_RESULT");
        if (serializable instanceof EventVideoDiscover) {
            EventVideoDiscover videoDiscover = (EventVideoDiscover) serializable;
            KLog.e("搜索到的视频地址：" + videoDiscover.getUrl());
            // Passes false here, while the same kind of result arriving through the event bus in
            // subscribeEvents passes true.
            this.proxies.userProxy.playDiscoverVideo(videoDiscover, false);
        }
    }

    @Override
    public void onBackPressed() {
        // If Jzvd.backPress() returns true, back ends there. Otherwise, or if it throws, the exit dialog
        // is shown, so back always does something.
        try {
            if (Jzvd.backPress()) return;
            showExitDialog();
        } catch (Exception e) {
            showExitDialog();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        this.inPictureInPicture = isInPictureInPictureMode;
        KLog.d("onPictureInPictureModeChanged:" + this.inPictureInPicture);
        if (this.inPictureInPicture) {
            // The player switches to tiny mode and moves into the tiny container while the normal
            // layout is hidden; leaving picture-in-picture reverses each of these steps.
            this.mVideoPlayer.setScreenTiny();
            moveVideoPlayerTo(this.mLayoutContainerTiny);
            this.mLayoutContainerNormal.setVisibility(View.GONE);
            this.mLayoutContainerTiny.setVisibility(View.VISIBLE);
        } else {
            this.mVideoPlayer.setScreenNormal();
            moveVideoPlayerTo(this.mLayoutVideo);
            this.mLayoutContainerNormal.setVisibility(View.VISIBLE);
            this.mLayoutContainerTiny.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in launchApp when an external app was opened.
        RoomListenerRegistry.getInstance().unregister(this);

        // The field is cleared before posting, so a pending delayed check from exitRoom sees null
        // and the panel captured here is destroyed by this post after one second.
        final RoomWebSocket panel = roomPanel;
        roomPanel = null;
        if (panel != null) {
            App.getMainHandler().postDelayed(panel::destroy, 1000);
        }
        Jzvd.releaseAllVideos();
        // proxies is nulled right after release, so nothing may call through it once destruction
        // has begun.
        proxies.release();
        proxies = null;
        RoomRouter.getInstance().setActive(false);
        // Also reparents the player into mLayoutVideo, so no float window keeps the view after the
        // activity is gone.
        hideFloatWindow();
        stopRoomService();
        super.onDestroy();
    }

    /**
     * Routes clicks by view id. The emoji icon and the text field both open the input window with
     * an empty prefill, with true and false respectively as the second argument.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_bar_more_2:
                showExitDialog();
                break;
            case R.id.replay_text:
                proxies.userProxy.showPlayingState();
                break;
            case R.id.iv_input_emoji:
                proxies.roomProxy.showInputWindow("", true);
                break;
            case R.id.iv_input_gift:
                proxies.roomProxy.giftToOnlineUsers();
                break;
            case R.id.id_room_video_pub_activity:
                proxies.userProxy.updateGuideVisibility();
                break;
            case R.id.tv_guide:
                ConfigBean configBean = AppPrefs.getInstance().getConfig();
                // The guide link is opened only when the app config carries a non-empty video
                // guide URL; otherwise the tap does nothing.
                if (!TextUtils.isEmpty(configBean.getVideoGuide())) {
                    App.getInstance().openWebPage(configBean.getVideoGuide());
                }
                break;
            case R.id.tv_guide_close:
                ViewUtils.hide(mLayoutGuide);
                break;
            case R.id.tv_input:
                proxies.roomProxy.showInputWindow("", false);
                break;
        }
    }

    public void onFetchClicked(View v) {
        switch (v.getId()) {
            // Both in-app fetch screens use request code 1 so that onActivityResult picks up the
            // chosen video; the web screen is opened with EXTRA_SEARCH_TYPE false.
            case R.id.iv_fetch_web:
                ARouter.getInstance()
                        .build("/room/video/web")
                        .withBoolean("EXTRA_SEARCH_TYPE", false)
                        .navigation(this, 1);
                break;
            case R.id.iv_fetch_search:
                ARouter.getInstance()
                        .build("/room/video/search")
                        .navigation(this, 1);
                break;
            case R.id.iv_fetch_baidu:
                // External apps go through launchApp, which registers this activity with
                // RoomListenerRegistry before switching away.
                launchApp("com.baidu.netdisk");
                break;
            case R.id.iv_fetch_app:
                showFetchAppDialog();
                break;
            default:
                break;
        }
    }

    public void showUserInfoDialog(String queryUserId) {
        // Empty ids and the current user's own id are ignored, so no dialog opens for yourself.
        if (TextUtils.isEmpty(queryUserId)) return;
        if (TextUtils.equals(queryUserId, SessionManager.getInstance().getUserInfo().get_id())) return;
        RoomUserInfoDialog dialog = new RoomUserInfoDialog(this.activityContext, false);
        dialog.setDismissCallback(new RoomUserInfoDialogListener(this));
        // The dialog gets the room id and the owner flag along with the queried id.
        dialog.setUserIdentity(queryUserId, this.roomId, isOwner);
        dialog.show();
    }

    /**
     * Both branches open the user-selection screen with request code 0 and need ownerUserInfo,
     * which buildShareAttachment dereferences, so this works only after onRoomLoaded. The C2C
     * branch marks the attachment private "1" and passes the room id with flag false; the other
     * branch uses share type 1 with a null private marker.
     */
    public void shareRoom() {
        if (this.fromC2C) {
            ARouter.getInstance()
                    .build("/user/common/select")
                    .withString("type", "room_video")
                    .withSerializable("EXTRA_USER_SHARE_DATA", buildShareAttachment("1"))
                    .withBoolean("flag", false)
                    .withString("id", this.roomId)
                    .navigation(this, 0);
        } else {
            ARouter.getInstance()
                    .build("/user/common/select")
                    .withInt("EXTRA_USER_SHARE_TYPE", 1)
                    .withSerializable("EXTRA_USER_SHARE_DATA", buildShareAttachment(null))
                    .navigation(this, 0);
        }
    }

    public void onRoomExit() {
        // Full exit that also finishes the activity, unlike the kick and close paths, which keep
        // it open to show a message.
        exitRoom(true);
    }

    public void updateRoomPanel(RoomInfo roomInfo) {
        // Requires roomPanel to exist, that is after showRoomPanel and before onDestroy.
        roomPanel.updateRoomObject(roomInfo);
    }

    public final void initChat() {
        proxies.init();
        proxies.roomProxy.loadTheme();
        // The scroll listener is attached after proxies.init(), so it is added once per activity.
        mRvChat.addOnScrollListener(new RoomChatScrollListener(this));
    }

    public final void initData() {
        currentUser = SessionManager.getInstance().getUserInfo();
        roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
        fromC2C = getIntent().getBooleanExtra("EXTRA_FROM_C2C", false);

        // Chain of calls: fetchSelfRoomUser, then loadRoom, then onRoomLoaded, then showRoomPanel,
        // so the socket opens only after the caller's profile and the room owner are known.
        fetchSelfRoomUser(() -> loadRoom(roomId));
    }

    /**
     * The callback runs on both success and failure, so a failed profile lookup never blocks
     * loading the room. On failure, a local profile is copied field by field from the session
     * user.
     */
    public final void fetchSelfRoomUser(VoidCallback callback) {
        this.disposables.add(RoomRemoteManager.getInstance()
                .getUserInfo(this.roomId, this.currentUser.get_id())
                .subscribe(roomUserInfoBean -> {
                    this.selfRoomUserInfo = roomUserInfoBean;
                    callback.execute();
                }, error -> {
                    this.selfRoomUserInfo = new RoomUserInfoBean();
                    this.selfRoomUserInfo.set_id(currentUser.get_id());
                    this.selfRoomUserInfo.setSid(currentUser.getSid());
                    this.selfRoomUserInfo.setHead(currentUser.getHead());
                    this.selfRoomUserInfo.setSex(currentUser.getSex());
                    this.selfRoomUserInfo.setAge(currentUser.getAge());
                    this.selfRoomUserInfo.setNickname(currentUser.getNickname());
                    this.selfRoomUserInfo.setVip(currentUser.getVip());
                    this.selfRoomUserInfo.setCity(currentUser.getCity());
                    callback.execute();
                }));
    }

    public final void subscribeEvents() {
        // Each subscription filters the shared Event stream by type and is delivered on the main
        // thread, and each is held in the base class's disposables.
        this.disposables.add(EventBus.getInstance()
                .toObservable(Event.class)
                .filter((Predicate<Event>)
                        event -> TextUtils.equals(event.getType(), "EVENT_TYPE_DISCOVERY_VIDEO"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    EventVideoDiscover videoDiscover = (EventVideoDiscover) event.getData();
                    this.proxies.userProxy.playDiscoverVideo(videoDiscover, true);
                }));

        // 退出房间
        this.disposables.add(EventBus.getInstance()
                .toObservable(Event.class)
                .filter((Predicate<Event>)
                        event -> TextUtils.equals(event.getType(), "EVENT_TYPE_EXIT_ROOM"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onRoomExit()));

        // 被踢出房间
        this.disposables.add(EventBus.getInstance()
                .toObservable(Event.class)
                .filter((Predicate<Event>)
                        event -> TextUtils.equals(event.getType(), "EVENT_TYPE_KICK_ROOM"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // An empty id means exitRoom(true), which finishes at once. A non-empty id
                    // means exitRoom(false), so the activity stays open long enough to show the
                    // kick dialog, which gets the id as its first argument.
                    String userId = (String) event.getData();
                    boolean kickMine = TextUtils.isEmpty(userId);
                    exitRoom(kickMine);
                    if (!kickMine) {
                        proxies.roomProxy.showMessageDialog(userId, "你已被踢出房间", true);
                    }
                }));
    }

    public final void clearState() {

    }

    /**
     * Parses each payload with the app's Gson into a type chosen by command name. Unknown command
     * names fall through to default and are ignored.
     */
    public final void dispatchCommand(String cmd, String data) {
        switch (cmd) {
            case "joinRoom":
                RoomCmdJoinBean roomCmdJoinBean = App.getGson().fromJson(data, RoomCmdJoinBean.class);
                proxies.roomProxy.addUser(roomCmdJoinBean.getUser());
                break;
            case "leaveRoom":
                RoomCmdBaseBean roomCmdBaseBean = App.getGson().fromJson(data, RoomCmdBaseBean.class);
                this.proxies.roomProxy.removeUser(roomCmdBaseBean.getUserid());
                break;
            case "roomInfo":
                RoomInfo roomInfo = App.getGson().fromJson(data, RoomInfo.class);
                applyRoomInfoSnapshot(roomInfo);
                break;
            case "closeRoom":
                // The owner ignores closeRoom; other users leave without finishing so that the
                // closing dialog can still be shown.
                if (!this.isOwner) {
                    exitRoom(false);
                    proxies.roomProxy.showMessageDialog("房间已关闭", "温馨提示", true);
                }
                break;
            case "roomMsg":
                RoomCmdMsgBean msgBean = App.getGson().fromJson(data, RoomCmdMsgBean.class);
                proxies.chatMsgProxy.handleIncomingMsg(msgBean.getMsgBody(), msgBean.getFromUid());
                break;
            case "updateRoomSetting":
            // Both setting commands carry a RoomCmdSetting and are merged field by field, not
            // replacing roomInfo.
            case "upObjSetting":
                RoomCmdSetting roomCmdSetting = App.getGson().fromJson(data, RoomCmdSetting.class);
                RoomInfo settingInfo = roomCmdSetting.getSettings();
                applyRoomInfo(settingInfo);
                break;
            case "error":
                RoomCmdBaseBean cmdBaseBean = App.getGson().fromJson(data, RoomCmdBaseBean.class);
                if (cmdBaseBean.isAlertError()) {
                    // A null exit flag counts as false. With true, the user leaves without
                    // finishing and the alert gets the same flag; non-alert errors only show a
                    // toast.
                    boolean exitRoom = cmdBaseBean.getExitRoom() != null ? cmdBaseBean.getExitRoom() : false;
                    if (exitRoom) {
                        exitRoom(false);
                    }
                    this.proxies.roomProxy.showMessage(cmdBaseBean.getMsg(), exitRoom);
                } else {
                    showToast(cmdBaseBean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces roomInfo outright and then refreshes theme, user list, title, playback and the
     * online timer, unlike applyRoomInfo, which merges.
     */
    public final void applyRoomInfoSnapshot(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        proxies.roomProxy.loadTheme();
        proxies.roomProxy.refreshUsers();
        proxies.roomProxy.updateTitle();
        proxies.userProxy.restorePlayback();
        proxies.roomProxy.startOnlineTimer();
    }

    /**
     * Partial merge in which a null field means unchanged. Example: an update with only
     * videoStartTs 120 stores 120 and seeks. An update with videoStartTs 0 and a new URL stores 0,
     * skips the seek, stores the URL and restores playback. The same URL again stores the time but
     * neither seeks nor restores.
     */
    public final void applyRoomInfo(RoomInfo roomInfo) {
        String title = roomInfo.getTitle();
        if (title != null && !TextUtils.equals(title, this.roomInfo.getTitle())) {
            this.roomInfo.setTitle(title);
            // When the title and the video name both change, updateTitle runs twice.
            proxies.roomProxy.updateTitle();
        }

        String videoName = roomInfo.getVideoName();
        if (videoName != null && !TextUtils.equals(videoName, this.roomInfo.getVideoName())) {
            this.roomInfo.setVideoName(videoName);
            proxies.roomProxy.updateTitle();
        }

        Integer videoStartTs = roomInfo.getVideoStartTs();
        // The start time is stored even when it equals the current one; the seek is skipped only
        // when the update also names a URL, leaving playback to the URL check below.
        if (videoStartTs != null) {
            this.roomInfo.setVideoStartTs(videoStartTs);
            if (roomInfo.getVideoURL() == null) {
                proxies.userProxy.seekToCurrentPosition();
            }
        }

        String videoUrl = roomInfo.getVideoURL();
        if (videoUrl != null && !TextUtils.equals(videoUrl, this.roomInfo.getVideoURL())) {
            this.roomInfo.setVideoURL(videoUrl);
            proxies.userProxy.restorePlayback();
        }

        String videoCover = roomInfo.getVideoCover();
        if (videoCover != null && !TextUtils.equals(videoCover, this.roomInfo.getVideoCover())) {
            // The cover is only stored; no view is refreshed here.
            this.roomInfo.setVideoCover(videoCover);
        }
    }

    public final void loadRoom(String roomId) {
        super.disposables.add(RoomRemoteManager.getInstance().getRoomDetail(roomId)
                .subscribe(this::onRoomLoaded, throwable -> {
                    logError(throwable);
                    finish();
                }));
    }

    /**
     * 房间加载成功后执行初始化
     */
    public final void onRoomLoaded(RoomListBean.RoomBean roomBean) {
        ownerUserInfo = roomBean.getRoomOwner();
        // Ownership is a plain id comparison between the session user and the room owner.
        isOwner = TextUtils.equals(currentUser.get_id(), ownerUserInfo.get_id());
        RoomRouter.getInstance().setCurrentRoom(5, roomId, isOwner);

        proxies.userProxy.updateGuideVisibility();
        // Only the owner gets the reload control on the player.
        mVideoPlayer.setShowReload(isOwner);
        clearState();
        // Runs last because the socket is configured with isOwner, which is only known here; the
        // room bean's id is what is passed.
        showRoomPanel(roomBean.get_id());
    }

    /**
     * The attachment always has type "tv" and room type "video"; the argument becomes the private
     * marker, and the owner's avatar and nickname come from ownerUserInfo.
     */
    public final CustomShareAttachment buildShareAttachment(String type) {
        CustomShareAttachment attachment = new CustomShareAttachment();
        attachment.setAvatar(this.ownerUserInfo.getHead());
        attachment.setId(this.roomId);
        attachment.setTitle(this.roomInfo.getTitle());
        attachment.setName(this.ownerUserInfo.getNickname());
        attachment.setType("tv");
        attachment.setRoomType("video");
        attachment.setRoomPrivate(type);
        return attachment;
    }

    public final void showRoomPanel(String roomOwnerUid) {
        // Each call creates a new socket; the listener is set before retryConnect so that no early
        // message arrives without a handler.
        roomPanel = new RoomWebSocket();
        roomPanel.setListener(new RoomVideoMessageListener(this));
        roomPanel.setRoom(roomOwnerUid, isOwner);
        roomPanel.retryConnect();
    }

    public final void showFloatWindow() {
        KLog.e("showFloatWindow");
        // Nothing is shown until the owner's profile has loaded, because the window displays the
        // owner's avatar.
        if (null == this.ownerUserInfo) return;
        FloatWindowManager.getInstance().showFloatingLive(this.ownerUserInfo.getHead());
    }

    /**
     * Removes both kinds of float window and takes the player back into mLayoutVideo.
     */
    public final void hideFloatWindow() {
        FloatWindowManager.getInstance().dismissLiveRoom();
        FloatWindowManager.getInstance().dismissVideoPlaying();
        moveVideoPlayerTo(this.mLayoutVideo);
        KLog.e("hideFloatWindow");
    }

    public final void moveVideoPlayerTo(ViewGroup root) {
        // A View may have only one parent and addView throws IllegalStateException otherwise, so
        // the player is detached from wherever it is before being added.
        ViewParent parent = this.mVideoPlayer.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this.mVideoPlayer);
        }
        root.addView(this.mVideoPlayer);
    }

    public final void attachVideoPlayer() {
        FloatWindowManager.getInstance().showVideoPlaying(this.mVideoPlayer);
    }

    /**
     * The leave is sent first. The owner then closes the room over the socket, and others quit
     * through the remote API, ignoring the response. With exitNow false the activity stays open so
     * a following dialog can still show.
     */
    public void exitRoom(boolean exitNow) {
        if (roomPanel != null) {
            roomPanel.leaveRoom();
        }
        if (isOwner) {
            if (roomPanel != null) {
                roomPanel.closeRoom();
            }
        } else {
            RoomRemoteManager.getInstance().quitRoom(roomId).subscribe(response -> {
            }, throwable -> logError(throwable));
        }
        // Only an owner who came from a one-to-one chat sends state "0" to each invited user, on
        // the io scheduler.
        if (this.isOwner && this.fromC2C) {
            RoomRemoteManager.getInstance()
                    .getInviteUsers(this.roomId)
                    .observeOn(Schedulers.io())
                    .subscribe(response -> {
                        for (String userId : response.getUserids()) {
                            ImNotificationManager.getInstance().sendTvStateNotification(userId, "0");
                        }
                    }, throwable -> logError(throwable));
        }
        if (roomPanel != null) {
            // The socket is destroyed one second later, and the field is checked again at that
            // moment because onDestroy may have taken the socket first.
            App.getMainHandler().postDelayed(() -> {
                if (roomPanel != null) {
                    roomPanel.destroy();
                }
            }, 1000);
        }
        Jzvd.releaseAllVideos();
        if (exitNow) finish();
    }

    public final void startRoomService() {
        Intent intent = new Intent(this.activityContext, RoomService.class);
        // The service is started with extra_type 4 and stopped without extras in onDestroy.
        intent.putExtra("extra_type", 4);
        startService(intent);
    }

    public final void stopRoomService() {
        stopService(new Intent(this.activityContext, RoomService.class));
    }

    public final void showExitDialog() {
        // Opens the exit dialog with its mute option hidden; the dismiss callback gets this
        // activity.
        RoomExitDialog dialog = new RoomExitDialog(this.activityContext, roomId, true, false);
        dialog.setMuteVisible(false);
        dialog.setDismissCallback(new RoomExitDialogListener(this));
        dialog.show();
    }

    public final void handleBackAction() {
        // While playing, picture-in-picture is used when supported; otherwise the task goes to the
        // back and the player moves into the float window. When nothing plays, only the
        // owner-avatar float window is shown.
        if (this.mVideoPlayer.isPlaying()) {
            if (proxies.userProxy.isPipSupported()) {
                proxies.userProxy.enterPipMode();
            } else {
                moveTaskToBack(true);
                attachVideoPlayer();
            }
        } else {
            moveTaskToBack(true);
            showFloatWindow();
        }
    }

    public final void launchApp(String pkg) {
        // The registration lasts until onDestroy unregisters it.
        RoomListenerRegistry.getInstance().register(this);
        ActivityNavigator.openApp(this.activityContext, pkg);
    }

    public final void showFetchAppDialog() {
        // The package name of the chosen dialog item is opened through launchApp.
        new RoomVideoFetchAppDialog(this.activityContext, item -> launchApp(item.getPackageName())).show();
    }

    /**
     * Groups the three room controllers, all built with the same activity. init and release fan
     * out in the same order: room, chat message, then the picture-in-picture presenter.
     */
    public static class RoomProxies extends RoomVideoController {

        public RoomVideoUserController roomProxy;
        public RoomProxyChatMsg chatMsgProxy;
        public RoomVideoPipPresenter userProxy;

        public RoomProxies(RoomVideoActivity activity) {
            super(activity);
            this.roomProxy = new RoomVideoUserController(activity);
            this.chatMsgProxy = new RoomProxyChatMsg(activity);
            this.userProxy = new RoomVideoPipPresenter(activity);
        }

        @Override
        public void init() {
            roomProxy.init();
            chatMsgProxy.init();
            userProxy.init();
        }

        @Override
        public void release() {
            roomProxy.release();
            chatMsgProxy.release();
            userProxy.release();
        }

    }

}
