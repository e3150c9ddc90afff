/*
 * Runs a shared video-watching room screen: it loads the current user's room profile and the room
 * detail over the network, may hold entry behind a password dialog, then opens a RoomWebSocket for
 * the room and feeds each incoming command and JSON payload through onMessageReceived. That
 * dispatcher updates the shared roomInfo, the seat map and the chat through the controllers kept
 * in ControllerHolder, and appends system tips that only the owner's client shows for actions
 * taken by others. The steps must run in order: onCreate sets the layout, initializes the
 * controllers, registers event-bus listeners and only then calls initData, because every later
 * step reaches into the controllers. Leaving goes through leaveRoom, which tears the socket down a
 * second later and sets leftRoom so onDestroy does not destroy it again. Picture-in-picture and
 * floating windows take over when the screen is sent to the background.
 */
package com.renverio.renverio.module.room.videopub;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdBaseBean;
import com.renverio.renverio.bean.room.RoomCmdCreateGame;
import com.renverio.renverio.bean.room.RoomCmdGetUserStateBean;
import com.renverio.renverio.bean.room.RoomCmdImageAuth;
import com.renverio.renverio.bean.room.RoomCmdJoinBean;
import com.renverio.renverio.bean.room.RoomCmdLeaveBean;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.bean.room.RoomCmdLottery;
import com.renverio.renverio.bean.room.RoomCmdMsgBean;
import com.renverio.renverio.bean.room.RoomCmdRandomValue;
import com.renverio.renverio.bean.room.RoomCmdSeatChange;
import com.renverio.renverio.bean.room.RoomCmdSeatLeave;
import com.renverio.renverio.bean.room.RoomCmdSeatLock;
import com.renverio.renverio.bean.room.RoomCmdSeatState;
import com.renverio.renverio.bean.room.RoomCmdSeatUp;
import com.renverio.renverio.bean.room.RoomCmdSetting;
import com.renverio.renverio.bean.room.RoomCmdUserMsgBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomLuckyNumSetting;
import com.renverio.renverio.bean.room.RoomUserState;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomVideoFetchAppDialog;
import com.renverio.renverio.module.room.video.RoomVideoPlayer;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.service.RoomService;
import com.renverio.renverio.widget.AutoHidePanelRecyclerView;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.MarqueTextView;
import com.renverio.renverio.widget.RoomOnlineUserAvatarView;

import app.callback.VoidCallback;
import com.app.core.dispatch.RoomListenerRegistry;
import app.session.AppPrefs;
import app.session.RoomRouter;
import app.session.SessionManager;
import app.room.model.LuckyNumberInfo;
import com.app.core.module.room.model.RoomTipsInfo;
import app.room.socket.RoomRemoteManager;
import app.room.socket.RoomWebSocket;
import app.room.video.presenter.RoomAudioController;
import app.room.video.presenter.RoomExitCallback;
import app.room.video.presenter.RoomLockDialogCallback;
import app.room.video.presenter.RoomPasswordCallback;
import app.room.video.presenter.RoomPermissionHelper;
import app.room.video.presenter.RoomVideoController;
import app.room.video.presenter.RoomVideoMenuPresenter;
import app.room.video.presenter.VideoPubBasePresenter;
import app.room.video.presenter.VideoPubSeatManager;
import app.flow.floatwindow.FloatWindowManager;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;
import app.ui.toast.ToastUtils;
import com.app.core.util.ActivityNavigator;
import app.session.AppLogger;
import app.util.EventBus;
import app.util.FileUtils;
import app.util.JsonUtils;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import app.notification.NotificationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registered with ARouter under this path so other screens can open it by path; it reads
 * EXTRA_ROOM_ID and EXTRA_ROOM_IS_INPUT_PASSWORD from the launch intent.
 */
@Route(path = "/room/video/pub")
public class RoomVideoPubActivity extends BaseActivity {

    /**
     * Bound to the main looper so posted work runs on the UI thread; onDestroy drops every pending
     * callback and message on it with removeCallbacksAndMessages(null).
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built during field initialization, before onCreate has set the layout, so the controllers
     * only get init() later from initControllers; onDestroy releases them and sets this field to
     * null, so nothing may use it after that.
     */
    public ControllerHolder controllers = new ControllerHolder(this);

    /**
     * Room socket created in connectRoom; it stays null until enterRoom runs, which is why
     * leaveRoom and onDestroy check it for null before use.
     */
    public RoomWebSocket infoSync;

    public UserInfoBean currentUser;
    /**
     * Comes from the EXTRA_ROOM_ID intent extra in initData and is used for the user lookup, the
     * detail request, sharing and quitting.
     */
    public String roomId;
    /**
     * Set in enterRoom by comparing the current user's id with the room owner's id; it gates the
     * seat-lock button, the owner-only system tips in onMessageReceived and whether leaveRoom
     * closes the room or only quits it.
     */
    public boolean isOwner;
    /**
     * Read by updateSeatEntry and by the join tips; no method in this class assigns it.
     */
    public boolean isAdminUser;
    /**
     * When true, loadRoomInfo lets the user into a locked room without showing the password
     * dialog.
     */
    public boolean isInputPassword;
    public RoomUserInfoBean roomOwner;
    /**
     * Guards onJoinedRoom so it runs only for the first joinRoom command that carries the current
     * user's own id.
     */
    public boolean hasJoinedRoom;
    /**
     * Starts as an empty RoomInfo so reads before the first roomInfo command do not hit a null
     * field; applyRoomInfo replaces it wholesale, while updateRoomInfo and several commands change
     * it in place.
     */
    public RoomInfo roomInfo = new RoomInfo();
    /**
     * Mirrors the last value passed to onPictureInPictureModeChanged; onStop reads it to pause the
     * player and show the room float window.
     */
    public boolean inPictureInPicture;
    /**
     * Filled by loadRoomUser from the server, or built from currentUser's basic profile when that
     * request fails.
     */
    public RoomUserInfoBean roomUserInfo;
    /**
     * Set by leaveRoom, which already schedules the socket's destroy; onDestroy then skips its own
     * destroy call.
     */
    private boolean leftRoom;

    /**
     * Static forwarders to instance methods, each calling the named method on the given activity;
     * dispatchCommand, for example, passes the command name and raw JSON straight into
     * onMessageReceived.
     */
    public static void enterRoomFrom(RoomVideoPubActivity activity, RoomListBean.RoomBean bean) {
        activity.enterRoom(bean);
    }

    public static void dispatchCommand(RoomVideoPubActivity activity, String command, String payLoad) {
        activity.onMessageReceived(command, payLoad);
    }

    /**
     * Runs the same path as handleBackPressed: picture-in-picture or a float window, chosen by
     * playback state and device support.
     */
    public static void moveToBackground(RoomVideoPubActivity activity) {
        activity.handleBackPressed();
    }

    /**
     * Routes clicks by view id to the controllers; any id not listed falls to the default branch
     * and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_input_gift:
                //礼物
                controllers.chatController.showGiftToAllUsers();
                break;
            case R.id.iv_bottom_master_more:
                //用户列表
                controllers.chatController.showUserOnlineDialog();
                break;
            case R.id.iv_input_seat:
                //上麦 或 下麦
                if (isOwner) {
                    controllers.seatController.toggleSeatLock();
                }
                break;
            case R.id.iv_input_emoji:
                //表情菜单面板
                if (SessionManager.getInstance().isChatBanned()) {
                    return;
                }
                if (controllers.chatController.isShutUp()) {//已禁言
                    showToast("您被禁言中");
                    return;
                }
                controllers.chatController.showBigEmojiDialog();
                break;
            case R.id.tv_input:
                //文本框
                if (SessionManager.getInstance().isChatBanned()) {
                    return;
                }
                if (controllers.chatController.isShutUp()) {//已禁言
                    showToast("您被禁言中");
                    return;
                }
                controllers.chatController.showInputWindow("", false);
                break;
            case R.id.iv_input_mic:
                //开麦/闭麦
                controllers.panelController.toggleSelfMute();
                break;
            case R.id.tv_guide_close:
                //引导页
                ViewUtils.hideView(mLayoutGuide);
                break;
            case R.id.iv_bar_more_2:
                //退出
                showExitDialog();
                break;
            case R.id.layout_online_user:
                //菜单面板
                controllers.chatController.showSettingItemDialog();
                break;
            case R.id.tv_guide:
                //引导页 查看更多
                ConfigBean configBean = AppPrefs.getInstance().getConfig();
                if (!TextUtils.isEmpty(configBean.getVideoGuide())) {
                    App.getInstance().openWebPage(configBean.getVideoGuide());
                }
                break;
            // A tap on the root view re-checks whether the guide overlay should be visible.
            case R.id.id_room_video_pub_activity:
                controllers.videoController.refreshGuideVisibility();
                break;
            case R.id.replay_text:
                //重播
                controllers.videoController.showPlayingState();
                break;
            default:
                break;
        }
    }

    /**
     * Handles the video source buttons; the keyword search and the URL entry screens are both
     * started with REQ_VIDEO_SEARCH, so onActivityResult treats their results the same way.
     */
    public void onFetchClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fetch_app:
                showFetchAppDialog();
                break;
            case R.id.iv_fetch_baidu:
                //百度网盘
                launchApp("com.baidu.netdisk");
                break;
            case R.id.iv_fetch_search:
                //关键词搜索
                ARouter.getInstance().build("/room/video/search").navigation(this, REQ_VIDEO_SEARCH);
                break;
            case R.id.iv_fetch_web:
                //网址录入
                ARouter.getInstance().build("/room/video/web_set").navigation(this, REQ_VIDEO_SEARCH);
                break;
            default:
                break;
        }
    }

    /**
     * Both toast helpers show the same string resource.
     */
    public void showResourceToast() {
        showToast(ResourceUtils.getString(R.string.str_room_live_fragment_71));
    }

    public void showOwnerOnlyToast() {
        showToast(ResourceUtils.getString(R.string.str_room_live_fragment_71));
    }

    /**
     * Builds the exit dialog from current room state: a null seat count counts as zero, so the
     * mute toggle is shown only when seats exist, e.g. seatCount 3 shows it while null or 0 hides
     * it. The toggle starts selected when the audio controller reports the mic muted, and
     * RoomExitCallback handles the dismiss.
     */
    public final void showExitDialog() {
        Integer seatCount = roomInfo.getSeatCount();
        int size = (seatCount != null) ? seatCount : 0;
        RoomExitDialog dialog = new RoomExitDialog(activityContext, roomId, true, false);
        dialog.setMuteVisible(size > 0);
        dialog.setImageSelected(controllers.panelController.isAudioMuted());
        dialog.setDismissCallback(new RoomExitCallback(this));
        dialog.show();
    }

    public final void showFetchAppDialog() {
        // The picker hands back an item whose package name goes to launchApp, which also registers
        // this activity with RoomListenerRegistry.
        new RoomVideoFetchAppDialog(activityContext, item -> launchApp(item.getPackageName())).show();
    }

    /**
     * Shows the floating live-room window with the owner's avatar; before enterRoom has set
     * roomOwner it returns without showing anything.
     */
    public final void showFloatWindow() {
        com.socks.library.KLog.e("showFloatWindow");
        if (roomOwner == null) {
            return;
        }
        FloatWindowManager.getInstance().showFloatingLiveRoom(roomOwner.getHead(), true);
    }

    public final void showVideoFloat() {
        // Hands the live player view to the float manager so playback continues in a floating
        // window; hideFloatWindow later puts it back in mLayoutVideo.
        FloatWindowManager.getInstance().showVideoPlayingFrom(mVideoPlayer, true);
    }


    /**
     * Starts RoomService with an extra_type value for the service to read; onCreate starts it and
     * onDestroy stops it, so the service lasts as long as this screen.
     */
    public final void startRoomService() {
        Intent i = new Intent(activityContext, RoomService.class);
        i.putExtra("extra_type", 5);
        startService(i);
    }

    public final void stopRoomService() {
        Intent i = new Intent(activityContext, RoomService.class);
        stopService(i);
    }

    /**
     * Request codes for the screens started for a result; REQ_VIDEO_SEARCH covers both the search
     * screen and the web entry screen.
     */
    private static final int REQ_VIDEO_SEARCH = 0x1;
    private static final int REQ_PICK_IMAGE = 0x2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an intent are ignored for every request code.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_VIDEO_SEARCH:
                    Serializable search_result = data.getSerializableExtra("EXTRA_SEARCH_RESULT");
                    // Only an EventVideoDiscover result is played; this path passes false as the
                    // second flag, while the discovery event in registerEvents passes true.
                    if (search_result instanceof EventVideoDiscover) {
                        EventVideoDiscover videoDiscover = (EventVideoDiscover) search_result;
                        com.socks.library.KLog.e("搜索到的视频地址：" + videoDiscover.getUrl());
                        controllers.videoController.playDiscoverVideo(videoDiscover, false);
                    }
                    break;
                case REQ_PICK_IMAGE: {
                    // Only the first picked image is used; a null item or an empty path shows an
                    // error toast and stops there.
                    ImageItem pic = MediaPicker.getResults(data).get(0);
                    if (pic == null || TextUtils.isEmpty(pic.getPath())) {
                        ToastUtils.showResource(R.string.str_room_live_fragment_72);
                        return;
                    }
                    String picturePath = pic.getPath();
                    com.socks.library.KLog.e("pic:选择图片：" + picturePath);
                    String ext = FileUtil.getExtensionName(picturePath);
                    // A gif whose size FileUtils.getFileSize reports as 2048 or more is refused
                    // with a toast and not sent, e.g. 4096 is refused and 1500 goes through; other
                    // extensions skip the size check.
                    if (TextUtils.equals("gif", ext)) {
                        if (FileUtils.getFileSize(picturePath) >= 2048L) {
                            ToastUtils.showResource(R.string.str_room_live_fragment_80);
                            break;
                        }
                    }
                    controllers.chatController.sendPictureMessage(picturePath);
                }
                break;
            }
        }
    }


    /**
     * The user and intent extras are read before loadRoomUser because that request needs both
     * roomId and currentUser's id; the room detail is fetched only after the user lookup has
     * finished, whether it succeeded or not.
     */
    public final void initData() {
        currentUser = SessionManager.getInstance().getUserInfo();
        roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
        isInputPassword = getIntent().getBooleanExtra("EXTRA_ROOM_IS_INPUT_PASSWORD", false);
        loadRoomUser(() -> loadRoomInfo(roomId));
    }

    public final void loadRoomInfo(String roomId) {
        // A locked room shows the password dialog instead of entering, unless the user is a
        // developer, the intent says the password was already entered, or the user owns the room.
        // Any request error is logged and the screen finishes.
        super.disposables.add(RoomRemoteManager.getInstance().getRoomDetail(roomId).subscribe(bean -> {
            if (!currentUser.isDeveloper() && !isInputPassword && bean.isPassword()) {
                if (!currentUser.get_id().equals(bean.getRoomOwner().get_id())) {
                    //房主跳过
                    showLockDialog(bean);
                    return;
                }
            }
            enterRoom(bean);
        }, e -> {
            logError(e);
            finish();
        }));
    }

    /**
     * Fixes ownership before anything else reads isOwner: the router records the current room, the
     * guide and the player's reload button follow ownership, the seat button is shown or hidden,
     * and last the socket connects with the bean's own id.
     */
    public final void enterRoom(RoomListBean.RoomBean bean) {
        roomOwner = bean.getRoomOwner();
        isOwner = TextUtils.equals(currentUser.get_id(), roomOwner.get_id());
        RoomRouter.getInstance().setCurrentRoom(6, roomId, isOwner);
        controllers.videoController.refreshGuideVisibility();
        mVideoPlayer.setShowReload(isOwner);
        updateSeatEntry();
        connectRoom(bean.get_id());
    }

    /**
     * Creates a new socket on each call; RoomPasswordCallback receives its events, and the owner
     * flag goes along with the id before retryConnect starts the connection. The roomId parameter
     * hides the field of the same name.
     */
    public final void connectRoom(String roomId) {
        infoSync = new RoomWebSocket();
        infoSync.setListener(new RoomPasswordCallback(this));
        infoSync.setRoom(roomId, isOwner);
        infoSync.retryConnect();
    }

    /**
     * The password dialog opens in input mode and cannot be dismissed by back press or an outside
     * touch, so the user leaves it only through RoomLockDialogCallback, which holds the dialog and
     * the room bean.
     */
    public final void showLockDialog(RoomListBean.RoomBean bean) {
        RoomSetLockDialog dialog = new RoomSetLockDialog(activityContext);
        dialog.setDismissCallback(new RoomLockDialogCallback(this, dialog, bean));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setInputMode(true);
        dialog.show();
    }

    /**
     * Handles EVENT_TYPE_EXIT_ROOM by leaving the room and finishing the screen.
     */
    public void onExitRoom() {
        leaveRoom(true);
    }

    public void onRoomReady() {
    }

    /**
     * This activity is registered with RoomListenerRegistry before the other app is launched;
     * onDestroy unregisters it.
     */
    public final void launchApp(String pkg) {
        RoomListenerRegistry.getInstance().register(this);
        ActivityNavigator.launchApp(this.activityContext, pkg);
    }

    /**
     * When Jzvd.backPress() returns true, the exit dialog is not shown.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        showExitDialog();
    }

    /**
     * The window is set up before any controller work: from Android P on, content is drawn into
     * the short-edge display cutout, the status bar is translucent with light icons turned off,
     * and the screen stays on while the room is open.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_video_pub);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().setAttributes(lp);
        StatusBarUtils.setLightStatusBar(this, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕一直亮着
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_room_video_pub_activity));

        // Marks the room screen active for RoomRouter; onDestroy sets it back to false.
        RoomRouter.getInstance().setActive(true);
        startRoomService();
        // Controllers are initialized after setContentView and before registerEvents and initData,
        // since both of those hand work to the controllers.
        initControllers();

        registerEvents();
        initData();
    }

    /**
     * Subscribes three filters on the shared Event stream, each moved to the main thread before it
     * touches views; the subscriptions are added to the base activity's disposables.
     */
    public final void registerEvents() {
        super.disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_DISCOVERY_VIDEO"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // The event data is assigned to EventVideoDiscover, so a discovery event must
                    // carry that type.
                    EventVideoDiscover videoDiscover = event.getData();
                    controllers.videoController.playDiscoverVideo(videoDiscover, true);
                }));

        super.disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_EXIT_ROOM"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onExitRoom()));

        super.disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_KICK_ROOM"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // An empty kick payload means this room: the user leaves and the screen
                    // finishes. A non-empty value leaves without finishing and shows the kick
                    // dialog with that value as its first argument, e.g. "" finishes while any id
                    // keeps the dialog on screen.
                    String roomId = event.getData();
                    boolean isRoom = TextUtils.isEmpty(roomId);
                    leaveRoom(isRoom);
                    if (!isRoom) {
                        controllers.chatController.showCommonMsgDialog(roomId, "你已被踢出房间", true);
                    }
                }));
    }

    /**
     * Initializes every controller, then applies the theme background once from the default
     * roomInfo; applyRoomInfo applies it again when real room data arrives.
     */
    public final void initControllers() {
        controllers.init();
        controllers.chatController.updateThemeBackground();
    }

    public ViewGroup mLayoutReplay;

    /**
     * mLayoutVideo holds the player in normal mode and mLayoutContainerTiny holds it in
     * picture-in-picture, with mLayoutContainerNormal hidden in the meantime.
     */
    public ViewGroup mLayoutContainerNormal;
    public ViewGroup mLayoutContainerTiny;
    public FrameLayout mLayoutVideo;
    public FrameLayout mLayoutEffects;

    public ConstraintLayout mLayoutGuide;

    public ImageView mIvBarMore;
    public MarqueTextView mTvBarTitle;

    public ImageView mIvInputGift;   //礼物
    public ImageView mIvInputSeat;

    public ImageView mIvFetchWeb;
    public TextView mTvFetchWeb;

    public TextView mTvOnlineCount;
    public AutoHidePanelRecyclerView mRvUser;
    public AutoHidePanelRecyclerView mRvChat;
    public RecyclerView mRvSeats;

    public TextView mTvInput;
    public ImageView mIvInputEmoji;
    public TextView mTvGuide;
    public TextView mTvGuideClose;
    public RoomOnlineUserAvatarView mOnlineUserAvatarView;

    public ImageView mIvInputMic;


    public TextView mTvWaitPlay;
    public BackgroundAnimationView mIvTheme;
    /**
     * Moved between containers by moveVideoTo and handed to the float manager by showVideoFloat.
     */
    public RoomVideoPlayer mVideoPlayer;

    /**
     * Builds the share card from roomOwner and roomInfo, so enterRoom must have run first; type
     * and roomType are fixed strings and permission is passed through as given, null from
     * openUserSelect.
     */
    public final CustomShareAttachment createShareAttachment(String permission) {
        CustomShareAttachment customShareAttachment = new CustomShareAttachment();
        customShareAttachment.setAvatar(roomOwner.getHead());
        customShareAttachment.setId(roomId);
        customShareAttachment.setTitle(roomInfo.getTitle());
        customShareAttachment.setName(roomOwner.getNickname());
        customShareAttachment.setType("tv");
        customShareAttachment.setRoomType("video-pub");
        customShareAttachment.setRoomPrivate(permission);
        return customShareAttachment;
    }

    /**
     * Opens the user picker in share type 1 with this room's share card attached.
     */
    public void openUserSelect() {
        ARouter.getInstance()
                .build("/user/common/select")
                .withInt("EXTRA_USER_SHARE_TYPE", 1)
                .withSerializable("EXTRA_USER_SHARE_DATA", createShareAttachment(null))
                .navigation(this, 0);
    }

    /**
     * Both senders forward straight to the socket, sendRoomInfo through updateRoomObject and
     * pushRoomInfo through updateRoomInfo, so either may be called only after connectRoom has
     * created infoSync.
     */
    public void sendRoomInfo(RoomInfo roomInfo) {
        this.infoSync.updateRoomObject(roomInfo);
    }

    /**
     * Shows the seat button to the owner or an admin and removes it from the layout for everyone
     * else.
     */
    public final void updateSeatEntry() {
        mIvInputSeat.setVisibility(isOwner || isAdminUser ? View.VISIBLE : View.GONE);
    }

    public void pushRoomInfo(RoomInfo newRoomInfo) {
        this.infoSync.updateRoomInfo(newRoomInfo);
    }

    /**
     * Central dispatcher for socket commands: each case parses payLoad into the bean for that
     * command, with the shared App Gson or a new Gson, updates local state through the controllers
     * and, on the owner's client only, may append a system tip naming who did what. Unknown
     * commands are ignored.
     */
    public final void onMessageReceived(String command, String payLoad) {
        RoomCmdBaseBean baseBean;
        switch (command) {
            case "roomInfo": {
                // A full room snapshot replaces the local one and refreshes every panel.
                RoomInfo bean = App.getGson().fromJson(payLoad, RoomInfo.class);
                applyRoomInfo(bean);//初始化
                break;
            }
            // updateRoomSetting and upObjSetting are handled alike: the partial RoomInfo and the
            // operator's id go to updateRoomInfo.
            case "updateRoomSetting": {
                RoomCmdSetting setting = App.getGson().fromJson(payLoad, RoomCmdSetting.class);
                RoomInfo roomInfo = setting.getSettings();
                String operateUid = setting.getFromUid();//操作人id
                updateRoomInfo(roomInfo, operateUid);
                break;
            }
            case "error": {
                baseBean = App.getGson().fromJson(payLoad, RoomCmdBaseBean.class);
                if (baseBean.isAlertError()) {
                    // A null exitRoom flag counts as false. With the alert flag set and exitRoom
                    // true, the client leaves without finishing and shows a message; without the
                    // alert flag only a toast appears.
                    boolean exit = baseBean.getExitRoom() != null && baseBean.getExitRoom();
                    if (exit) {//退出房间
                        leaveRoom(false);
                    }
                    controllers.chatController.showCancelableMessage(baseBean.getMsg(), exit);
                } else {
                    showToast(baseBean.getMsg());
                }
                break;
            }
            case "joinRoom": //有人加入房间
                RoomCmdJoinBean cmdJoinBean = App.getGson().fromJson(payLoad, RoomCmdJoinBean.class);
                boolean isJoinSelf = false;
                RoomUserInfoBean userInfoBean = cmdJoinBean.getUser();
                // Every joiner, the current user included, is added to the online list before the
                // self check.
                controllers.chatController.addUser(userInfoBean);
                if (TextUtils.equals(currentUser.get_id(), userInfoBean.get_id())) {
                    isJoinSelf = true;
                    // onJoinedRoom runs once, on the first join command for the current user's own
                    // id; hasJoinedRoom stays true afterwards.
                    if (!hasJoinedRoom) {
                        onJoinedRoom();
                    }
                    hasJoinedRoom = true;
                }
                if (isJoinSelf) {
                    // A non-owner takes their own admin, shut-up and image-permission state from
                    // the join payload; the return skips the join tip, which is meant for other
                    // users only.
                    if (!isOwner) {//房间禁言
                        applyUserState(userInfoBean.isRoomAdmin(), userInfoBean.getShutUpExpireAt(), userInfoBean.getImgAuthExpireAt());
                    }
                    return;
                }
                // Owners and admins see a join tip for others, except when the joiner is a
                // developer account.
                if (!userInfoBean.isDeveloper() && (isOwner || isAdminUser)) {
                    RoomMsgBean tips = RoomMsgBean.createSystemTips(
                            new RoomTipsInfo(userInfoBean.getNickname(), userInfoBean.get_id(), "进入了房间"));
                    controllers.chatMsgProxy.appendMessage(tips);
                }
                break;
            case "leaveRoom": //有人退出房间
                RoomCmdLeaveBean leaveBean = App.getGson().fromJson(payLoad, RoomCmdLeaveBean.class);
                controllers.chatController.removeUser(leaveBean.getUserid());

                // A missing recent-joiners list becomes an empty one so roomInfo never holds null
                // there; the online count is then taken from the leave payload.
                List<BasicUserInfoBean> joinUsers = leaveBean.getRecentJoinUsers();
                if (joinUsers == null) {
                    joinUsers = new ArrayList<>();
                }
                roomInfo.setRecentJoinUsers(joinUsers);
                roomInfo.setOnlineCount(leaveBean.getOnlineCount());
                controllers.chatController.updateOnlineCount();
                break;
            case "roomMsg"://群聊发送
                RoomCmdMsgBean cmdMsgBean = App.getGson().fromJson(payLoad, RoomCmdMsgBean.class);
                // Group chat messages go to the proxy along with the sender's id.
                controllers.chatMsgProxy.handleMessage(cmdMsgBean.getMsgBody(), cmdMsgBean.getFromUid());
                break;
            case "sendMsgToUser": {//单独向用户发送消息
                Gson gson = new Gson();
                RoomCmdUserMsgBean userMsgBean = gson.fromJson(payLoad, RoomCmdUserMsgBean.class);
                Object msgData = userMsgBean.getMsgBody();
                // A private message is handled only when it is addressed to the current user; its
                // body is turned back into JSON text, and the sender id reaches handleUserMessage
                // as its targetUid argument.
                boolean toSelf = TextUtils.equals(userMsgBean.getUserid(), currentUser.get_id());
                if (toSelf) {
                    handleUserMessage(gson.toJson(msgData), userMsgBean.getFromUid());
                }
            }
            break;
            case "upObjSetting": {
                RoomCmdSetting setting = App.getGson().fromJson(payLoad, RoomCmdSetting.class);
                RoomInfo roomInfo = setting.getSettings();
                String operateUid = setting.getFromUid();//操作人id
                updateRoomInfo(roomInfo, operateUid);
                break;
            }
            case "changeBgImg": {//更换背景
                Map<String, Object> params = JsonUtils.toMap(new Gson(), payLoad);
                String roomType = (String) params.get("roomType");
                String imgName = (String) params.get("imgName");
                // The chosen preset image is stored under its room type in the bg map, and the
                // custom image is cleared so the background refresh uses the preset.
                roomInfo.getBg().put(roomType, imgName);
                roomInfo.setCustomBgImg("");
                controllers.chatController.updateThemeBackground();
                break;
            }
            case "takeASeat": {//用户上麦
                Gson gson = new Gson();
                RoomCmdSeatUp seatUp = gson.fromJson(payLoad, RoomCmdSeatUp.class);
                // The seat is looked up by position, given the new user and written back before
                // the self check reads it.
                String position = seatUp.getPos();

                RoomSeatBean seat = controllers.seatController.getSeatByPos(position);
                seat.setUser(seatUp.getUser());
                updateSeat(position, seat);
                boolean pick = RoomSeatBean.equalsUser(seat, currentUser.get_id());
                // When the current user is the one seated, the seat controller is told; a
                // non-empty pushByUid means another user placed them there, which also brings up
                // the picked-on-seat notice.
                if (pick) {//上麦者是自己
                    controllers.seatController.onMySeatTaken(seat);
                    if (!TextUtils.isEmpty(seatUp.getPushByUid())) {
                        controllers.seatController.notifyPickedOnSeat(seat);
                    }
                }
                //房主抱上麦，通知其他人
                BasicUserInfoBean pickBasicUser = RoomRemoteManager.getInstance().getCachedUser(seatUp.getPushByUid());
                // The owner's client shows the pick tip only when the pusher is in the user cache,
                // the command did not come from this user and the seat is now occupied.
                if (isOwner && pickBasicUser != null && !TextUtils.equals(seatUp.getFromUid(), currentUser.get_id())
                        && RoomSeatBean.hasOccupancy(seat)) {
                    RoomMsgBean tips = RoomMsgBean.createSystemTips(
                            new RoomTipsInfo(pickBasicUser.getNickname(), pickBasicUser.get_id(),
                                    seat.getUser().getNickname(), seat.getUser().get_id(), "将", "抱上麦"));
                    controllers.chatMsgProxy.appendMessage(tips);
                }
            }
            break;
            case "leaveSeat"://用户自愿下麦
            case "forceLeaveSeat": {//管理员踢人下麦
                Gson gson = new Gson();
                RoomCmdSeatLeave seatLeave = gson.fromJson(payLoad, RoomCmdSeatLeave.class);
                String seatPosition = seatLeave.getPos();

                RoomSeatBean seat = controllers.seatController.getSeatByPos(seatPosition);

                //房主带下麦，通知其他人
                BasicUserInfoBean forceLeaveUser = RoomRemoteManager.getInstance().getCachedUser(seatLeave.getFromUid());
                // The tip is built before the seat is cleared, because it names the user still on
                // the seat; it appears only for forceLeaveSeat, on the owner's client, when
                // another operator did it.
                if (isOwner && forceLeaveUser != null && !TextUtils.equals(seatLeave.getFromUid(), currentUser.get_id())
                        && TextUtils.equals(command, "forceLeaveSeat")
                        && RoomSeatBean.hasOccupancy(seat)) {
                    RoomMsgBean tips = RoomMsgBean.createSystemTips(
                            new RoomTipsInfo(forceLeaveUser.getNickname(), forceLeaveUser.get_id(),
                                    seat.getUser().getNickname(), seat.getUser().get_id(), "将", "下麦"));
                    controllers.chatMsgProxy.appendMessage(tips);
                }
                seat.setUser(null);
                updateSeat(seatPosition, seat);
                // If the current user is the one who left, the seat controller handles leaving and
                // any non-empty reason is shown as a message.
                if (TextUtils.equals(currentUser.get_id(), seatLeave.getUserid())) { //下麦的是自己
                    controllers.seatController.leaveSeat();
                    if (!TextUtils.isEmpty(seatLeave.getReason())) {
                        controllers.chatController.showMessage(seatLeave.getReason());
                    }
                }
            }
            break;
            case "changeSeat": {
                //更换麦位
                Gson gson = new Gson();
                // The user is copied to the target seat before the source seat is emptied, then
                // both are written back; if the current user lands on the target and pushByUid is
                // set, the picked-on-seat notice appears.
                RoomCmdSeatChange seatChange = gson.fromJson(payLoad, RoomCmdSeatChange.class);
                String fromPos = seatChange.getFromPos();
                String toPos = seatChange.getToPos();

                RoomSeatBean fromSeat = controllers.seatController.getSeatByPos(fromPos);
                RoomSeatBean toSeat = controllers.seatController.getSeatByPos(toPos);

                RoomUserInfoBean seatUser = fromSeat.getUser();
                toSeat.setUser(seatUser);
                fromSeat.setUser(null);
                updateSeat(fromPos, fromSeat);
                updateSeat(toPos, toSeat);

                boolean toSeatThis = RoomSeatBean.equalsUser(toSeat, currentUser.get_id());
                if (toSeatThis && !TextUtils.isEmpty(seatChange.getPushByUid())) {
                    controllers.seatController.notifyPickedOnSeat(toSeat); //显示抱 弹窗
                }
            }
            break;
            case "muteUser": {//麦序静音
                Gson gson = new Gson();
                RoomCmdSeatState seatState = gson.fromJson(payLoad, RoomCmdSeatState.class);
                String userId = seatState.getUserid();
                // A state counts as muted when it is non-empty and not "0", e.g. "1" mutes while
                // "0" or "" unmutes; only the current user's own mic follows this step.
                if (TextUtils.equals(userId, currentUser.get_id())) {//静音自己
                    String mute = seatState.getState();
                    boolean isMute = !TextUtils.isEmpty(mute) && !TextUtils.equals("0", mute);
                    controllers.seatController.setMicMuted(isMute);
                }

                String position = seatState.getPos();
                // The seat is found by user but written back at the payload's position.
                // previousMute is read before setMute so the change can be told apart: the current
                // user sees a message when muted, or when unmuted after having been muted, and
                // nothing when the seat was not muted before and still is not.
                RoomSeatBean seatBean = controllers.seatController.getSeatByUser(userId);
                boolean previousMute = false;
                boolean isMute;
                if (RoomSeatBean.hasOccupancy(seatBean)) {
                    previousMute = seatBean.isMuteWithAdmin();
                    seatBean.setMute(seatState.getState());
                    updateSeat(position, seatBean);
                    isMute = seatBean.isMuteWithAdmin();
                    if (RoomSeatBean.equalsUser(seatBean, currentUser.get_id())) {//自己被禁麦
                        if (seatBean.isMuteWithAdmin()) {
                            controllers.chatController.showMessage("您已被禁麦");
                        } else if (previousMute) {
                            controllers.chatController.showMessage("您已被解除禁麦");
                        }
                    }
                    //房主禁麦，通知其他人
                    if (isOwner && roomOwner != null && !TextUtils.equals(roomOwner.get_id(), seatState.getFromUid())) {
                        // On the owner's client, a mute change made by anyone other than the owner
                        // produces a tip naming the operator from the user cache, worded for
                        // muting or for lifting a previous mute.
                        BasicUserInfoBean pickBasicUser = RoomRemoteManager.getInstance().getCachedUser(seatState.getFromUid());
                        if (pickBasicUser != null) {
                            if (isMute) {
                                RoomMsgBean tips = RoomMsgBean.createSystemTips(
                                        new RoomTipsInfo(pickBasicUser.getNickname(), pickBasicUser.get_id(),
                                                seatBean.getUser().getNickname(), seatBean.getUser().get_id(), "把", "禁麦"));
                                controllers.chatMsgProxy.appendMessage(tips);
                            } else if (previousMute) {
                                RoomMsgBean tips = RoomMsgBean.createSystemTips(
                                        new RoomTipsInfo(pickBasicUser.getNickname(), pickBasicUser.get_id(),
                                                seatBean.getUser().getNickname(), seatBean.getUser().get_id(), "把", "解除禁麦"));
                                controllers.chatMsgProxy.appendMessage(tips);
                            }
                        }
                    }
                }
            }
            break;
            case "lockSeat": {//锁定麦序
                Gson gson = new Gson();
                RoomCmdSeatLock seatLock = gson.fromJson(payLoad, RoomCmdSeatLock.class);
                String lock = seatLock.getLock();
                String position = seatLock.getPos();
                RoomSeatBean roomSeatBean = controllers.seatController.getSeatByPos(position);
                // The lock string is stored on the seat and written back; the tip appears only
                // when the seat ends up locked, not on unlock.
                roomSeatBean.setLock(lock);
                updateSeat(position, roomSeatBean);

                //房主锁麦，通知其他人
                BasicUserInfoBean lockUser = RoomRemoteManager.getInstance().getCachedUser(seatLock.getFromUid());
                if (isOwner && lockUser != null && roomSeatBean.isLock()
                        && !TextUtils.equals(seatLock.getFromUid(), currentUser.get_id())) {
                    RoomMsgBean tips = RoomMsgBean.createSystemTips(
                            new RoomTipsInfo(lockUser.getNickname(), lockUser.get_id(), "锁了麦"));
                    controllers.chatMsgProxy.appendMessage(tips);
                }
            }
            break;
            case "shutupUser": {//禁言
                Gson gson = new Gson();
                RoomUserState basicUserInfoBean = gson.fromJson(payLoad, RoomUserState.class);
                String useId = basicUserInfoBean.getUserid();
                Integer shutUpExpireAt = basicUserInfoBean.getShutUpExpireAt();

                // Nickname and id start empty and are filled from the seat when the user is
                // seated, otherwise from the user cache; an empty nickname suppresses the tip. A
                // seated user's shut-up expiry is also updated in place.
                String nickname = "";
                String userid = "";

                RoomSeatBean seat = controllers.seatController.getSeatByUser(useId);
                if (RoomSeatBean.hasOccupancy(seat)) {
                    seat.getUser().setShutUpExpireAt(shutUpExpireAt);
                    nickname = seat.getUser().getNickname();
                    userid = seat.getUser().get_id();
                } else {//禁言的用户不在麦上
                    BasicUserInfoBean userInfo = RoomRemoteManager.getInstance().getCachedUser(useId);
                    if (userInfo != null) {
                        nickname = userInfo.getNickname();
                        userid = userInfo.get_id();
                    }
                }
                //房主禁言，通知其他人
                BasicUserInfoBean updateUser = RoomRemoteManager.getInstance().getCachedUser(basicUserInfoBean.getFromUid());
                if (isOwner && updateUser != null
                        && !TextUtils.isEmpty(nickname) && basicUserInfoBean.isShutUp()
                        && !TextUtils.equals(basicUserInfoBean.getFromUid(), currentUser.get_id())) {
                    RoomMsgBean tips = RoomMsgBean.createSystemTips(
                            new RoomTipsInfo(updateUser.getNickname(), updateUser.get_id(), nickname, userid, "把", "禁言"));
                    controllers.chatMsgProxy.appendMessage(tips);
                }

                // Only the current user's own shut-up changes the input state, and a null expiry
                // leaves it untouched.
                if (!TextUtils.equals(useId, currentUser.get_id())) {
                    break;
                }
                if (shutUpExpireAt != null) {
                    controllers.chatController.setMuteState(shutUpExpireAt);
                }
            }
            break;
            case "blackUser": {//黑名单
                RoomUserState updateUser = new Gson().fromJson(payLoad, RoomUserState.class);
                String useId = updateUser.getUserid();

                //被加入黑名单
                Integer black = updateUser.getBlack();
                // A black flag of exactly 1 for the current user kicks them out; null, other
                // values or other users change nothing.
                if (black != null && black == 1 && TextUtils.equals(useId, currentUser.get_id())) {
                    controllers.chatController.onKickedOut();
                }
                break;
            }
            case "imageAuth": {//图片授权 imgAuth
                Gson gson = new Gson();
                RoomCmdImageAuth imgAuth = gson.fromJson(payLoad, RoomCmdImageAuth.class);
                String userid = imgAuth.getUserid();

                // For the current user, the image-permission expiry becomes the chat controller's
                // send interval, and a message is shown when the cooldown check reports it has not
                // passed.
                if (TextUtils.equals(userid, currentUser.get_id())) {
                    controllers.chatController.sendIntervalSec = imgAuth.getImgAuthExpireAt();
                    if (!controllers.chatController.isSendCooldownPassed()) {
                        controllers.chatController.showMessage("已对你允许发送图片，快去试试吧");
                    }
                }

                BasicUserInfoBean updateUser = null;
                // The affected user comes from the seat, whose stored expiry is also updated, or
                // else from the user cache.
                RoomSeatBean seat = controllers.seatController.getSeatByUser(userid);
                if (RoomSeatBean.hasOccupancy(seat)) {
                    seat.getUser().setImgAuthExpireAt(imgAuth.getImgAuthExpireAt());
                    updateUser = seat.getUser();
                } else {
                    updateUser = RoomRemoteManager.getInstance().getCachedUser(imgAuth.getUserid());
                }

                //房间管理
                if (updateUser != null && isOwner && !TextUtils.equals(currentUser.get_id(), imgAuth.getFromUid())) {
                    // On the owner's client, for another operator, the tip picks one of four
                    // texts: an expiry above 0 grants permission and anything else revokes it,
                    // each with a variant for when operators changed their own permission.
                    BasicUserInfoBean fromUser = RoomRemoteManager.getInstance().getCachedUser(imgAuth.getFromUid());
                    if (fromUser != null) {
                        if (imgAuth.getImgAuthExpireAt() > 0) {
                            if (TextUtils.equals(fromUser.get_id(), updateUser.get_id())) {
                                RoomMsgBean tips = RoomMsgBean.createSystemTips(
                                        new RoomTipsInfo(fromUser.getNickname(), fromUser.get_id(),
                                                "", "", "允许了", "自己发送图片"));
                                controllers.chatMsgProxy.appendMessage(tips);
                            } else {
                                RoomMsgBean tips = RoomMsgBean.createSystemTips(
                                        new RoomTipsInfo(fromUser.getNickname(), fromUser.get_id(),
                                                updateUser.getNickname(), updateUser.get_id(), "允许了", "发送图片"));
                                controllers.chatMsgProxy.appendMessage(tips);
                            }
                        } else {
                            if (TextUtils.equals(fromUser.get_id(), updateUser.get_id())) {
                                RoomMsgBean tips = RoomMsgBean.createSystemTips(
                                        new RoomTipsInfo(fromUser.getNickname(), fromUser.get_id(),
                                                "", "", "关闭了", "自己的发送图片权限"));
                                controllers.chatMsgProxy.appendMessage(tips);
                            } else {
                                RoomMsgBean tips = RoomMsgBean.createSystemTips(
                                        new RoomTipsInfo(fromUser.getNickname(), fromUser.get_id(),
                                                updateUser.getNickname(), updateUser.get_id(), "将", "关闭了发送图片权限"));
                                controllers.chatMsgProxy.appendMessage(tips);
                            }
                        }
                    }
                }
                break;
            }
            case "getUserState": {//用户权限
                Gson gson = new Gson();
                RoomCmdGetUserStateBean getUserStateBean = gson.fromJson(payLoad, RoomCmdGetUserStateBean.class);
                // Only the current user's state is applied: manager 1 grants admin and any other
                // non-null value removes it, while a non-null shut-up expiry updates the mute
                // state.
                String useId = getUserStateBean.getUserid();

                //权限状态 管理/禁言
                if (TextUtils.equals(useId, currentUser.get_id())) {
                    RoomUserState params = getUserStateBean.getData();
                    Integer manager = params.getManager();
                    if (manager != null) {
                        controllers.chatController.onAdminChanged(useId, manager == 1, false);
                    }

                    Integer shutUpExpireAt = params.getShutUpExpireAt();
                    if (shutUpExpireAt != null) {
                        controllers.chatController.setMuteState(shutUpExpireAt);
                    }
                }
                break;
            }
            case "createGameRoom": {//打开游戏窗口
                Gson gson = new Gson();

                RoomCmdCreateGame cmdCreateGame = gson.fromJson(payLoad, RoomCmdCreateGame.class);
                // The game type is passed both inside the bean and as a separate argument.
                controllers.chatController.openGameRoom(cmdCreateGame, cmdCreateGame.getGameType());
                break;
            }
            case "closeRoom"://关闭房间
                // Owners ignore closeRoom; everyone else leaves without finishing and is shown a
                // closing dialog.
                if (!isOwner) {
                    leaveRoom(false);
                    controllers.chatController.showCommonMsgDialog("房间已关闭", "温馨提示", true);
                }
                break;
            case "liaota": {//撩它
                Gson gson = new Gson();
                RoomCmdLiaoTaBean cmdLiaoTaBean = gson.fromJson(payLoad, RoomCmdLiaoTaBean.class);
                controllers.seatController.showLiaoTa(cmdLiaoTaBean);
                break;
            }
            case "runLottery": {
                Gson gson = new Gson();
                RoomCmdLottery lotteryBean = gson.fromJson(payLoad, RoomCmdLottery.class);
                controllers.chatController.showLotteryResult(lotteryBean);
                break;
            }
            case "randomValue": {//游戏开奖结果
                Gson gson = new Gson();
                RoomCmdRandomValue randomBean = gson.fromJson(payLoad, RoomCmdRandomValue.class);

                // Results without a game type or value are dropped here, before the value is
                // unboxed to an int.
                if (TextUtils.isEmpty(randomBean.getGameType()) || randomBean.getRandomValue() == null) {
                    break;
                }
                int result = randomBean.getRandomValue();
                RoomUserInfoBean userData = randomBean.getUserData();
                String gameType = randomBean.getGameType();
                switch (gameType) {
                    case "luckyNumber":
                        controllers.chatController.showLuckyNumResult(result, userData);
                        break;
                    case "fingerGuess":
                        // fingerGuess passes one less than the value, e.g. 3 becomes 2, while dice
                        // passes it unchanged; unknown game types add nothing.
                        RoomMsgBean tips = RoomMsgBean.createRandomCycles(result - 1, userData);
                        controllers.chatMsgProxy.appendMessage(tips);
                        break;
                    case "dice":
                        tips = RoomMsgBean.createRandomDice(result, userData);
                        controllers.chatMsgProxy.appendMessage(tips);
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Parses a private message's JSON and acts on its command number, which is 0 when absent and
     * then matches no case; a parse error is caught, printed and logged.
     */
    public final void handleUserMessage(String userMsg, String targetUid) {
        try {
            if (TextUtils.isEmpty(userMsg)) {
                return;
            }
            org.json.JSONObject msg = new org.json.JSONObject(userMsg);
            int command = msg.optInt("command", 0);
            String roomInfo = null;
            String oper_user = null;
            String targetUserName = null;

            switch (command) {
                case 20:
                    // targetUid here holds the sender's id. The owner's client shows a kick tip
                    // when the sender is not the owner, naming the sender from the cache and the
                    // kicked user from the message's targetUserName and targetUid; an empty
                    // targetUserName suppresses it.
                    if (isOwner && roomOwner != null && !TextUtils.equals(roomOwner.get_id(), targetUid)) {
                        targetUserName = msg.optString("targetUserName");
                        oper_user = msg.optString("targetUid");
                        BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(targetUid);
                        if (user != null && !TextUtils.isEmpty(targetUserName)) {
                            RoomMsgBean tips = RoomMsgBean.createSystemTips(
                                    new RoomTipsInfo(user.getNickname(), user.get_id(), targetUserName, oper_user, "把", "踢出房间"));
                            controllers.chatMsgProxy.appendMessage(tips);
                        }
                    }
                    break;
                case 100: {
                    String content = msg.optString("content");
                    // The toast is shown only when the message's roomId matches this room.
                    roomInfo = msg.optString("roomId");
                    if (TextUtils.equals(roomInfo, roomId)) {
                        showToast(content);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().error("Live", "onReceiveUserMsg:", e);
        }
    }

    /**
     * The stored room info is replaced first because each refresh that follows reads
     * this.roomInfo: background, users, online count, title, video playback, seats and finally the
     * timers.
     */
    public final void applyRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        controllers.chatController.updateThemeBackground();
        controllers.chatController.reloadUsers();
        controllers.chatController.updateOnlineCount();
        controllers.chatController.updateVideoTitle();

        controllers.videoController.restoreVideoPlayback();
        refreshSeats();
        controllers.chatController.startTimers();
    }

    /**
     * Merges a partial update: a field that is null in updateInfo is left alone, and most fields
     * apply only when they differ. On the owner's client, changes by someone else produce specific
     * tips, and handledTips records whether one was made so the generic settings tip at the end
     * appears only when none was, e.g. an admin's title change gives one title tip and no generic
     * tip.
     */
    public final void updateRoomInfo(RoomInfo updateInfo, String operateUid) {
        boolean fromOwner = roomOwner != null && TextUtils.equals(operateUid, roomOwner.get_id());
        boolean handledTips = false;

        String title = updateInfo.getTitle();
        if (title != null && !TextUtils.equals(title, roomInfo.getTitle())) {
            roomInfo.setTitle(title);
            controllers.chatController.updateVideoTitle();
            if (isOwner && !fromOwner) {
                BasicUserInfoBean operateUser = RoomRemoteManager.getInstance().getCachedUser(operateUid);
                if (operateUser != null) {
                    handledTips = true;
                    RoomMsgBean tips = RoomMsgBean.createSystemTips(
                            new RoomTipsInfo(operateUser.getNickname(), operateUser.get_id(), "修改了标题"));
                    controllers.chatMsgProxy.appendMessage(tips);
                }
            }
        }

        String videoTitle = updateInfo.getVideoName();
        if (videoTitle != null && !TextUtils.equals(videoTitle, roomInfo.getVideoName())) {
            roomInfo.setVideoName(videoTitle);
            controllers.chatController.updateVideoTitle();
        }

        // A new start timestamp is always stored; playback resumes from it here only when no URL
        // came with the update, and when a URL did come, playback restarts only if that URL
        // differs from the stored one.
        Integer videoPosition = updateInfo.getVideoStartTs();
        if (videoPosition != null) {//视频进度
            roomInfo.setVideoStartTs(videoPosition);
            if (updateInfo.getVideoURL() == null) {
                controllers.videoController.resumeVideoPlayback();
            }
        }

        String videoUrl = updateInfo.getVideoURL();
        if (videoUrl != null && !TextUtils.equals(videoUrl, roomInfo.getVideoURL())) {
            roomInfo.setVideoURL(videoUrl);
            controllers.videoController.restoreVideoPlayback();
        }
        String videoCover = updateInfo.getVideoCover();
        if (videoCover != null && !TextUtils.equals(videoCover, roomInfo.getVideoCover())) {
            roomInfo.setVideoCover(videoCover);
        }

        //麦位改变
        Integer seatCount = updateInfo.getSeatCount();
        // A seat count change refreshes the seats and audio, and the owner's tip says seats were
        // opened when the new count is above 0, closed otherwise.
        if (seatCount != null && seatCount.intValue() != roomInfo.getSeatCount().intValue()) {
            roomInfo.setSeatCount(seatCount);
            refreshSeats();
            if (isOwner && !fromOwner) {
                BasicUserInfoBean operateUser = RoomRemoteManager.getInstance().getCachedUser(operateUid);
                if (operateUser != null) {
                    handledTips = true;
                    RoomMsgBean tips = RoomMsgBean.createSystemTips(
                            new RoomTipsInfo(operateUser.getNickname(), operateUser.get_id(), roomInfo.getSeatCount() > 0 ? "开启了麦位" : "关闭了麦位"));
                    controllers.chatMsgProxy.appendMessage(tips);
                }
            }
        }
        //房间加密
        Boolean password = updateInfo.getPassword();
        if (password != null && password != roomInfo.getPassword()) {
            roomInfo.setPassword(updateInfo.getPassword());
            if (isOwner && !fromOwner) {
                BasicUserInfoBean operateUser = RoomRemoteManager.getInstance().getCachedUser(operateUid);
                if (operateUser != null) {
                    handledTips = true;
                    RoomMsgBean tips = RoomMsgBean.createSystemTips(
                            new RoomTipsInfo(operateUser.getNickname(), operateUser.get_id(), "将", roomInfo.isPassword() ? "房间上锁" : "房间解锁"));
                    controllers.chatMsgProxy.appendMessage(tips);
                }
            }
        }
        //自动上麦
        Boolean needTakeSeat = updateInfo.getAutoTakeSeat();
        if (needTakeSeat != null && needTakeSeat != roomInfo.getAutoTakeSeat()) {
            roomInfo.setAutoTakeSeat(updateInfo.getAutoTakeSeat());
        }

        // A type change is not stored here; it is handed to openRoomLive.
        String type = updateInfo.getType();
        if (type != null && !TextUtils.equals(type, roomInfo.getType())) {
            controllers.chatController.openRoomLive(type);
        }

        String bgImg = updateInfo.getCustomBgImg();
        if (bgImg != null && !TextUtils.equals(bgImg, roomInfo.getCustomBgImg())) {
            roomInfo.setCustomBgImg(updateInfo.getCustomBgImg());
            controllers.chatController.updateThemeBackground();
        }
        // The lucky-number flag applies whenever present, even if unchanged, and its chat message
        // goes to every client, not only the owner's, once the setting and the operator are known.
        // The range is ordered, e.g. minNum 10 and maxNum 3 give "(3-10)"; for the owner, this
        // message counts as the tip.
        Boolean luckyNumber = updateInfo.getLuckyNumber();
        if (luckyNumber != null) {
            roomInfo.setLuckyNumber(updateInfo.getLuckyNumber());

            RoomLuckyNumSetting luckySetting = roomInfo.getLuckyNumSetting();
            BasicUserInfoBean updateUser = RoomRemoteManager.getInstance().getCachedUser(operateUid);
            if (luckySetting != null && updateUser != null) {

                int minNum = luckySetting.getMinNum();
                int maxNum = luckySetting.getMaxNum();
                int min = Math.min(minNum, maxNum);
                int max = Math.max(minNum, maxNum);

                String numRange = String.format(Locale.CHINA, "(%d-%d)", min, max);

                LuckyNumberInfo numberInfo = new LuckyNumberInfo(updateUser.getNickname(), luckyNumber ? "开启了幸运号码" : "关闭了幸运号码", numRange);
                controllers.chatMsgProxy.appendMessage(RoomMsgBean.createLocalLuckyMunMsg(numberInfo));

                if (isOwner && !fromOwner) {
                    handledTips = true;
                }
            }
        }
        if (isOwner && !fromOwner && !handledTips) {
            BasicUserInfoBean operateUser = RoomRemoteManager.getInstance().getCachedUser(operateUid);
            if (operateUser != null) {
                RoomMsgBean tips = RoomMsgBean.createSystemTips(
                        new RoomTipsInfo(operateUser.getNickname(), operateUser.get_id(), "修改了房间设置"));
                controllers.chatMsgProxy.appendMessage(tips);
            }
        }

    }

    /**
     * With seatCount above 0 the user list is hidden, the seat list shown, the audio controller
     * joins and seats load from roomInfo; with 0 or less the audio controller exits and the seats
     * are cleared. The seat button's selected state follows the same test.
     */
    public final void refreshSeats() {
        controllers.chatController.setUserListHidden(roomInfo.getSeatCount() <= 0);
        controllers.seatController.setSeatListVisible(roomInfo.getSeatCount() > 0);
        mIvInputSeat.setSelected(roomInfo.getSeatCount() > 0);//更新背景
        if (roomInfo.getSeatCount() > 0) {
            controllers.panelController.joinRoom();
            Map<String, RoomSeatBean> seats = roomInfo.getSeats();
            controllers.seatController.updateSeats(seats);
        } else {
            controllers.panelController.exitRoom();
            controllers.seatController.clearSeats();
        }

    }

    /**
     * Applies the current user's own image-send interval, admin state and shut-up time, in that
     * order.
     */
    public final void applyUserState(boolean newAdminState, int newMuteTime, int newSendImgGap) {
        controllers.chatController.sendIntervalSec = newSendImgGap;
        controllers.chatController.onAdminChanged(currentUser.get_id(), newAdminState, false);
        controllers.chatController.setMuteState(newMuteTime);
    }

    /**
     * Every seat change in the dispatcher goes through here to the seat controller's putSeat.
     */
    public final void updateSeat(String position, RoomSeatBean seat) {
        controllers.seatController.putSeat(position, seat);
    }

    /**
     * A view can have only one parent, so the player is removed from its current ViewGroup before
     * it is added to the target; adding it while still attached would throw.
     */
    public final void moveVideoTo(ViewGroup toContainer) {
        ViewParent oldParent = mVideoPlayer.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(mVideoPlayer);
        }
        toContainer.addView(mVideoPlayer);
    }

    /**
     * Closes both float windows and puts the player back in the normal container; onStart calls it
     * each time the screen becomes visible, and onDestroy calls it on exit.
     */
    public final void hideFloatWindow() {
        FloatWindowManager.getInstance().dismissLiveRoom();
        FloatWindowManager.getInstance().dismissVideoPlaying();
        moveVideoTo(mLayoutVideo);
        com.socks.library.KLog.e("hideFloatWindow");
    }

    @Override
    public void onDestroy() {
        // Pending handler work is dropped first. The socket is destroyed here only when leaveRoom
        // has not already scheduled that; then the registry entry, videos and audio are released
        // before the controllers are released and cleared, and the router, float windows and room
        // service are reset last.
        handler.removeCallbacksAndMessages(null);
        if (!leftRoom && infoSync != null) {
            infoSync.destroy();
        }
        RoomListenerRegistry.getInstance().unregister(this);
        Jzvd.releaseAllVideos();
        controllers.panelController.exitRoom();
        controllers.release();
        controllers = null;
        RoomRouter.getInstance().setActive(false);
        hideFloatWindow();
        stopRoomService();
        super.onDestroy();
    }

    /**
     * Marks the room as left, exits audio and sends a leave on the socket; the owner also closes
     * the room over the socket, while others call quitRoom on the server, ignoring its result and
     * logging any error. The socket is destroyed one second later on the app's main handler, after
     * those calls were made, and finishActivity decides whether the screen closes too.
     */
    public void leaveRoom(boolean finishActivity) {
        leftRoom = true;
        controllers.panelController.exitRoom();
        if (infoSync != null) {
            infoSync.leaveRoom();
        }
        if (isOwner) {
            if (infoSync != null) {
                infoSync.closeRoom();
            }
        } else {
            RoomRemoteManager.getInstance().quitRoom(roomId).subscribe(result -> {
            }, e -> logError(e));

        }
        if (infoSync != null) {
            App.getMainHandler().postDelayed(() -> {
                if (infoSync != null) {
                    infoSync.destroy();
                }
            }, 1000L);
        }
        // Videos are released whether or not the screen finishes.
        Jzvd.releaseAllVideos();
        if (finishActivity) {
            finish();
        }
    }

    public final void onJoinedRoom() {
    }

    /**
     * While a video plays, the screen enters picture-in-picture if supported, otherwise it goes to
     * the background with the video in a floating window; with nothing playing it goes to the
     * background and shows the room float with the owner's avatar.
     */
    public final void handleBackPressed() {
        if (mVideoPlayer.isPlaying()) {
            if (controllers.videoController.isPictureInPictureSupported()) {
                controllers.videoController.enterPictureInPicture();
            } else {
                moveTaskToBack(true);
                showVideoFloat();
            }
        } else {
            moveTaskToBack(true);
            showFloatWindow();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        hideFloatWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancels the notification with id NotificationHelper.idQuaternary whenever the screen
        // comes back to the front.
        NotificationHelper.cancel(NotificationHelper.idQuaternary);
        com.socks.library.KLog.e("onResume");
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        com.socks.library.KLog.e("onStop");
        // When the activity stops while in picture-in-picture, playback is paused and the room
        // float window is shown instead.
        if (inPictureInPicture) {
            mVideoPlayer.pauseIfPlaying();
            showFloatWindow();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        inPictureInPicture = isInPictureInPictureMode;
        com.socks.library.KLog.d("onPictureInPictureModeChanged:" + inPictureInPicture);

        // Entering picture-in-picture shrinks the player, moves it into the tiny container and
        // swaps which container is visible; leaving undoes each step.
        if (isInPictureInPictureMode) {
            mVideoPlayer.setScreenTiny();
            moveVideoTo(mLayoutContainerTiny);
            mLayoutContainerNormal.setVisibility(View.GONE);
            mLayoutContainerTiny.setVisibility(View.VISIBLE);
        } else {
            mVideoPlayer.setScreenNormal();
            moveVideoTo(mLayoutVideo);
            mLayoutContainerNormal.setVisibility(View.VISIBLE);
            mLayoutContainerTiny.setVisibility(View.GONE);
        }
    }

    /**
     * The callback runs on both outcomes, so loadRoomInfo always follows; on failure a
     * RoomUserInfoBean is built from currentUser's id, sid, avatar, sex, age, nickname, vip and
     * city.
     */
    public final void loadRoomUser(VoidCallback callback) {
        super.disposables.add(RoomRemoteManager.getInstance().getUserInfo(roomId, currentUser.get_id())
                .subscribe(roomUser -> {
                    roomUserInfo = roomUser;
                    callback.execute();
                }, e -> {
                    roomUserInfo = new RoomUserInfoBean();

                    roomUserInfo.set_id(currentUser.get_id());
                    roomUserInfo.setSid(currentUser.getSid());
                    roomUserInfo.setHead(currentUser.getHead());
                    roomUserInfo.setSex(currentUser.getSex());
                    roomUserInfo.setAge(currentUser.getAge());
                    roomUserInfo.setNickname(currentUser.getNickname());
                    roomUserInfo.setVip(currentUser.getVip());
                    roomUserInfo.setCity(currentUser.getCity());
                    callback.execute();
                }));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to RoomPermissionHelper after the base class has handled them.
        RoomPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Owns the five controllers, each given the activity when built; init and release call them in
     * the same order: menu, chat proxy, video, seats, audio.
     */
    public static class ControllerHolder extends VideoPubBasePresenter {
        public RoomAudioController panelController;

        public RoomVideoController videoController;
        public RoomVideoMenuPresenter chatController;
        public VideoPubSeatManager seatController;
        public RoomProxyChatMsg chatMsgProxy;

        public ControllerHolder(RoomVideoPubActivity activity) {
            super(activity);
            this.chatController = new RoomVideoMenuPresenter(activity);
            this.seatController = new VideoPubSeatManager(activity);
            this.chatMsgProxy = new RoomProxyChatMsg(activity);
            this.videoController = new RoomVideoController(activity);
            this.panelController = new RoomAudioController(activity);
        }

        @Override
        public void release() {
            chatController.release();
            chatMsgProxy.release();
            videoController.release();
            seatController.release();
            panelController.release();
        }

        @Override
        public void init() {
            chatController.init();
            chatMsgProxy.init();
            videoController.init();
            seatController.init();
            panelController.init();
        }
    }

}
