/*
 * Drives the video-room screen's menus, seat actions, user list, gifts, mute state and room-type
 * switching for a RoomVideoPubActivity. Menu labels, seat taps and setting item ids are mapped to
 * handlers; the handlers send commands through activity.infoSync or call repositories, then update
 * local beans, views and toasts. userList and userMap are kept in step as one de-duplicated list,
 * and roomInfo's online count and recent-join list are updated when users join. startTimers drives
 * a one-second tick that runs the alone-in-room, auto-emoji and mute-expiry checks. init must run
 * before addUser, removeUser or reloadUsers, because it creates the userAdapter they touch.
 */
package app.room.video.presenter;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.tencent.cos.xml.model.CosXmlResult;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomSettingItem;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.bean.room.RoomCmdLottery;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomLuckyNumSetting;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacDialog;
import com.renverio.renverio.module.room.adapter.RvRoomVideoUserAdapter;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.module.room.ui.RoomLuckyNumView;
import com.renverio.renverio.module.room.ui.RoomPushMsgDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAdminDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBigEmojiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDrawPanelDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomPrivateMsgDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomShutupBlackDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import app.util.ImageLoader;
import app.callback.ItemCallback;
import app.callback.VoidCallback;
import app.module.common.HeaderAdapterWrapper;
import app.room.model.LuckyNumberInfo;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRemoteManager;
import app.session.SessionManager;
import app.ui.toast.ToastUtils;
import app.user.data.UserRepository;
import app.session.AppLogger;
import app.util.ImageUrlUtils;
import app.util.JsonUtils;
import app.util.ResourceUtils;
import app.util.upload.CosUploader;
import app.session.RoomRouter;
import com.alibaba.android.arouter.launcher.ARouter;

import com.socks.library.KLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 直播间视频模式的通用操作Presenter,菜单操作等
 */
public class RoomVideoMenuPresenter extends VideoPubBasePresenter {
    /**
     * Running total of users received across pages by loadUserPage, skipped ones included;
     * reloadUsers resets it to 0 and paging stops once it reaches the server's total.
     */
    public int loadedUserCount = 0;
    /**
     * Wall-clock time when the current user last received a lucky-number result; rollLuckyNumber
     * refuses new rolls for 6 seconds after it.
     */
    public long lastLuckyNumMillis;
    /**
     * Created in init and wrapped in a HeaderAdapterWrapper, so the RecyclerView's adapter is the
     * wrapper, not this object.
     */
    public RvRoomVideoUserAdapter userAdapter;
    /**
     * Ordered list that holds the same users as userMap; addUser, removeUser and loadUserPage
     * always change both together.
     */
    public List<RoomUserInfoBean> userList = new ArrayList<>();
    /**
     * Used to de-duplicate users by id before they are added to userList or the adapter.
     */
    public Map<String, RoomUserInfoBean> userMap = new ArrayMap<>();// 用户id/用户
    /**
     * Written on every addUser call, last value wins; removeUser does not touch it, so it keeps
     * users who have left until release clears it.
     */
    public Map<String, RoomUserInfoBean> userById = new ArrayMap<>();// 进入过房间的用户id/用户

    /**
     * Built lazily on first use and reused; its listeners are attached only once, at creation.
     */
    public RoomGiftDialog giftDialog;
    public RoomSettingItemDialog settingItemDialog;
    public RoomBigEmojiDialog bigEmojiDialog;
    /**
     * Non-null while auto-send is active; each timer tick looks at it in sendPendingEmoji.
     */
    public BigEmojiBean pendingEmoji;
    /**
     * Counts timer ticks since auto-send began: ticks with odd counts send the emoji, and the
     * count ends the cycle at 60.
     */
    public int emojiSendCount;
    public RoomVideoInputWindow inputWindow;

    /**
     * Derived from muteExpireAt by setMuteState and not meant to be set on its own.
     */
    public boolean shutUp;
    /**
     * Mute end time in seconds of server time; 0 means not muted.
     */
    public int muteExpireAt;
    /**
     * Single message dialog reused by showCommonMsgDialog, which dismisses it before setting it up
     * again.
     */
    public CommonMsgDialog msgDialog;
    public CustomAlertDialog alertDialog;

    /**
     * Toggled by setting item 3 and passed to buildItems, so the settings dialog shows the current
     * private-chat state.
     */
    public boolean privateMsgOn;
    /**
     * Last wall-clock time when more than one user was online, or when the timers started;
     * checkAloneTimeout measures the 12-hour limit from here.
     */
    public long lastOnlineCheck;
    /**
     * Non-zero once startTimers has run, which keeps a second call from starting another interval.
     */
    public long timerStartMillis;
    /**
     * Read as a point in server time, in seconds: isSendCooldownPassed multiplies it by 1000 and
     * compares it with the server clock in milliseconds.
     */
    public int sendIntervalSec;

    public RoomVideoMenuPresenter(RoomVideoPubActivity activity) {
        super(activity);
    }

    @Override
    public void init() {
        // The base class sets up first; only then is the horizontal user strip attached.
        super.init();
        activity.mRvUser.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        userAdapter = new RvRoomVideoUserAdapter(activity);
        // The header view sits in front of the user items, so the wrapper, not userAdapter,
        // becomes the RecyclerView's adapter.
        HeaderAdapterWrapper headerAdapter = new HeaderAdapterWrapper(userAdapter);
        View root = LayoutInflater.from(activity).inflate(R.layout.item_room_video_header_user, null);
        root.setOnClickListener(v -> activity.openUserSelect());
        headerAdapter.addHeaderView(root);
        // Taps on a user item open that user's info dialog; showUserInfoDialog ignores empty ids
        // and the current user's own id.
        userAdapter.setOnItemClickListener((itemData, position) -> {
            showUserInfoDialog(itemData.get_id());
        });
        activity.mRvUser.setAdapter(headerAdapter);
    }

    // 非房主且当前时间已超过 sendIntervalSec（秒）时返回 true
    public boolean isSendCooldownPassed() {
        // The owner always gets false here. showInputWindow checks isOwner on its own, so the
        // owner's input flag is true anyway.
        if (activity.isOwner) {
            return false;
        }
        long nowInMillis = SessionManager.getInstance().getServerTime();
        // Example: with sendIntervalSec 100 and server time 100,500 ms, 100,500 > 100,000, so the
        // result is true.
        return nowInMillis > sendIntervalSec * 1000L;
    }

    //是否被禁言
    public boolean isShutUp() {
        return shutUp;
    }

    public void startTimers() {
        // Guard against starting the interval twice; the start time is never reset here, so the
        // timers run once for this presenter's life.
        if (timerStartMillis != 0L) {
            return;
        }
        timerStartMillis = System.currentTimeMillis();
        lastOnlineCheck = timerStartMillis;
        // Ticks begin at once and then come every second on the main thread. The subscription
        // lives in activity.disposables, so it ends when they are disposed. An error is logged and
        // ends the stream, which stops all three checks.
        activity.disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            checkAloneTimeout();
            sendPendingEmoji();
            checkMuteExpiry();
        }, KLog::e));
    }

    // 检查是否超过12小时只有自己在线
    public final void checkAloneTimeout() {
        // Uses the online count held in roomInfo, which onUserJoined raises as users join.
        int onlineCount = activity.roomInfo.getOnlineCount();
        long nowMillis = System.currentTimeMillis();
        // Any moment with company restarts the 12-hour window.
        if (onlineCount > 1) {
            lastOnlineCheck = nowMillis;
            return;
        }
        // 超过12小时只有自己在，退出房间
        if (nowMillis - lastOnlineCheck > 12 * 3600 * 1000L) {
            KLog.e("超过12个小时只有自己在线，退出房间");
            lastOnlineCheck = nowMillis;
            activity.onExitRoom();
        }
    }

    // 检查禁言过期
    public final void checkMuteExpiry() {
        // The owner is never timed out of a mute here, and muteExpireAt of 0 means there is
        // nothing to expire.
        if (activity.isOwner) {
            return;
        }
        if (muteExpireAt == 0) {
            return;
        }
        // Server time is cut to whole seconds to match muteExpireAt. Example: with expiry 1000,
        // server time 1,000,500 ms gives 1000 − 1000 = 0, so nothing happens; at 1,001,000 ms the
        // difference is 1 and the mute is cleared.
        long nowInSeconds = SessionManager.getInstance().getServerTime() / 1000L;
        if (nowInSeconds - muteExpireAt > 0L) {
            // setMuteState(0) clears both flags and re-enables the input view, so it is posted to
            // the main thread through runOnMainSafely.
            activity.runOnMainSafely(() -> setMuteState(0));
        }
    }

    public final void sendPendingEmoji() {
        if (pendingEmoji == null) {
            return;
        }
        // Ticks come once a second, so odd counts 1, 3, …, 59 send 30 emojis about every two
        // seconds. At count 60, which is even, nothing is sent and auto-send stops.
        emojiSendCount++;
        if (emojiSendCount % 2 != 0) {
            sendBigEmojiMessage(pendingEmoji.getId(), pendingEmoji.getEmojiId());
        }
        if (emojiSendCount == 60) {
            resetPendingEmoji();
        }
    }

    /**
     * 显示设置界面
     */
    public void showSettingItemDialog() {
        // The dialog is rebuilt on each call; the field keeps the latest one so onAdminChanged can
        // close it when the user's role changes.
        settingItemDialog = new RoomSettingItemDialog(activity, activity.isOwner, activity.roomOwner.getVip() > 0, false, itemClickListener);
        // The second flag is true only for plain users (neither owner nor admin); picks go to
        // itemClickListener.
        settingItemDialog.buildItems(activity.roomInfo, !activity.isOwner && !activity.isAdminUser, false, privateMsgOn, false);
        settingItemDialog.show();
    }

    /**
     * 进入自动发送大表情模式
     */
    public final void startAutoSendEmoji(BigEmojiBean emoji) {
        // Replaces any emoji that is already pending and restarts the count, so the first send
        // happens on the next tick (count 1).
        activity.showToast("已进入自动发送");
        pendingEmoji = emoji;
        emojiSendCount = 0;
    }

    /**
     * 显示个人信息弹窗
     */
    public void showUserInfoDialog(String userId) {
        // Nothing opens for an empty id or for the current user's own id.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (TextUtils.equals(userId, SessionManager.getInstance().getUserInfo().get_id())) {
            return;
        }
        RoomUserInfoDialog userInfoDialog = new RoomUserInfoDialog(activity, false);
        // VideoPubUserInfoListener gets both this presenter and the dialog, so the dialog's
        // callbacks can come back to the presenter's handlers.
        userInfoDialog.setDismissCallback(new VideoPubUserInfoListener(this, userInfoDialog));
        userInfoDialog.setUserIdentity(userId, activity.roomId, activity.isOwner);
        userInfoDialog.show();
    }

    public void kickUser(RoomUserInfoBean user) {
        // The command is sent and the success toast shown right away; this method waits for no
        // reply.
        activity.infoSync.forceLeaveRoom(user.get_id());
        activity.showToast("成功踢出房间");
        // When an admin kicks someone, the owner is told through a targeted command that carries
        // the kicked user's nickname and id.
        if (activity.isAdminUser) {
            BasicUserInfoBean owner = activity.roomOwner;
            if (owner != null) {
                // 管理员操作时通知房主
                RoomCommandSender.sendTargetUser(owner.get_id(), user.getNickname(), user.get_id());
            }
        }
    }

    /**
     * 拉黑用户，blacklist 为 true 时提示为踢出房间
     */
    public void kickOrBlacklistUser(RoomUserInfoBean user, boolean blacklist) {
        // Both menu paths call addToBlacklist; the blacklist flag changes only the toast text.
        // This method does not send forceLeaveRoom.
        activity.disposables.add(UserRepository.instance().addToBlacklist(user.get_id())
                .subscribe(ret -> {
                    activity.showToast(blacklist ? "成功踢出房间" : "已加入黑名单");
                    // The room-level block command (flag 1) is sent only by the owner or an admin;
                    // anyone else only updates their personal blacklist.
                    if (activity.isOwner || activity.isAdminUser) {
                        activity.infoSync.blackUser(user.get_id(), 1);
                    }
                    // The local bean is marked after the server accepts the call, so
                    // showUserActionMenu offers "取消黑名单" the next time.
                    user.setBlack(true);
                    if (activity.isAdminUser && activity.roomOwner != null) {
                        // 管理员操作时通知房主
                        String senderId = activity.roomOwner.get_id();
                        RoomCommandSender.sendTargetUser(senderId, user.getNickname(), user.get_id());
                    }
                }, throwable -> {
                    activity.showToast(blacklist ? "踢出房间失败" : "加入黑名单失败");
                }));
    }

    /**
     * 显示房间设置
     */
    public final void showRoomSettingDialog() {
        RoomSettingDialog settingDialog = new RoomSettingDialog(activity, info -> {
            // 更新自动上麦状态
            if (info.getAutoTakeSeat() != null) {
                // The auto-take-seat change goes through its own command, and only when a value
                // came back and it differs from the current one.
                if (info.getAutoTakeSeat() != activity.roomInfo.getAutoTakeSeat()) {
                    activity.infoSync.setAutoTakeSeat(info.getAutoTakeSeat());
                }
            }
            // Gson leaves null fields out by default, so an empty map means the dialog set no
            // fields and there is nothing to push.
            if (JsonUtils.toMap(new Gson(), info).size() == 0) {
                return;
            }
            activity.pushRoomInfo(info);
        });
        settingDialog.setRoomData(activity.roomId, activity.roomOwner, activity.roomInfo);
        settingDialog.show();
    }

    /**
     * 给用户列表中的所有用户送礼
     */
    public void showGiftToAllUsers() {
        List<RoomGiftUserBean> giftUsers = new ArrayList<>();
        // Recipients come from chatController's userList, not from this presenter's userList.
        for (RoomUserInfoBean user : activity.controllers.chatController.userList) {
            RoomGiftUserBean roomGiftUserBean = new RoomGiftUserBean();
            roomGiftUserBean.setUser(user);
            // Each recipient is marked -2, the same value sendGiftToUser uses.
            roomGiftUserBean.setPosition(-2);
            giftUsers.add(roomGiftUserBean);
        }
        showGiftDialog(giftUsers);
    }

    /**
     * 刷新在线用户数量
     */
    public void updateOnlineCount() {
        int userCount = activity.roomInfo.getOnlineCount();
        // A negative count from roomInfo shows as zero; for example, −1 is shown as "0人 ".
        if (userCount < 0) {
            userCount = 0;
        }
        activity.mTvOnlineCount.setText(String.format("%d人 ", userCount));
        activity.mOnlineUserAvatarView.setOnlineUser(activity.roomInfo.getRecentJoinUsers());
    }

    /**
     * 显示投放中的视频
     */
    public void updateVideoTitle() {
        String videoName = activity.roomInfo.getVideoName();
        // Without a video name the title is followed by one trailing space; for example, title "A"
        // gives "A ".
        String videoStr = TextUtils.isEmpty(videoName) ? "" : String.format("正在侃：%s", videoName);
        activity.mTvBarTitle.setTextWithDelay(String.format("%s %s", activity.roomInfo.getTitle(), videoStr));
    }

    /**
     * 刷新主题背景
     */
    public void updateThemeBackground() {
        // The screen size is read twice, once for each axis, and is used to size the decoded
        // bitmap.
        int screenWidth = ResourceUtils.getScreenSize(activity).x;
        int screenHeight = ResourceUtils.getScreenSize(activity).y;
        String bgImg = activity.roomInfo.getCustomBgImg();
        // A custom background is made into a full URL. The blank case, or an empty result from
        // toFullUrl, falls back to the "theme_17" theme URL on the next line.
        if (!TextUtils.isEmpty(bgImg)) {
            bgImg = ImageUrlUtils.toFullUrl(bgImg);
        } else {
            bgImg = "";
        }
        bgImg = TextUtils.isEmpty(bgImg) ? ImageUrlUtils.getThemeUrl("theme_17") : bgImg;
        ImageLoader.with(activity)
                .asBitmap()
                .load(bgImg)
                .centerCrop()
                .override(screenWidth, screenHeight)
                .into(activity.mIvTheme);
    }

    /**
     * 仅在已上麦时处理
     */
    public void refreshMicState() {
        // mic is true when the user is not on a seat, so leaveSeat is sent only while the user
        // holds a seat.
        boolean mic = !activity.controllers.seatController.isMeOnSeat();
        if (!mic) {
            activity.infoSync.leaveSeat();
        }
    }

    public void onKickedOut() {
        AppLogger.getInstance().info("Live", "kickOutObserver：被踢出房间：" + activity.roomId);
        // The dialog is built on the main thread, and only while the activity still exists.
        activity.runOnMainSafely(() -> {
            if (activity.isDestroyed()) {
                return;
            }
            // Marks the room router inactive before the dialog is shown.
            RoomRouter.getInstance().setActive(false);
            CommonMsgDialog dialog = new CommonMsgDialog(activity);
            dialog.setContent("您已被踢出房间");
            // Any dismissal of the dialog, confirm, back or outside tap, makes the user leave the
            // room.
            dialog.setOnDismissListener(dialogInterface -> activity.onExitRoom());
            dialog.show();
        });
    }

    /**
     * onAdminChanged 管理员发生变更
     *
     * @param userId String 变更的用户id
     * @param admin  boolean 是否成为管理员
     * @param notify boolean 是否发起通知
     */
    public void onAdminChanged(String userId, boolean admin, boolean notify) {
        // 用户变更不是自己，不处理
        if (!TextUtils.equals(userId, SessionManager.getInstance().getUserInfo().get_id())) {
            return;
        }
        // 是否要通知
        if (notify) {
            // 关闭房间设置
            if (settingItemDialog != null) {
                settingItemDialog.dismiss();
            }
            activity.controllers.chatController.showMessage(admin ? "您已被房主设为管理员" : "您已被房主取消管理员");
        }
        // Both the activity flag and the room user bean are updated, and then the input-seat icon
        // is shown or hidden to match.
        activity.isAdminUser = admin;
        activity.roomUserInfo.setRoomAdmin(admin);
        updateInputSeatVisibility();
    }

    public final void updateInputSeatVisibility() {
        // Visible only to the owner or an admin.
        activity.mIvInputSeat.setVisibility(!activity.isOwner && !activity.isAdminUser ? View.GONE : View.VISIBLE);
    }

    public void setUserListHidden(boolean hidden) {
        activity.mRvUser.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * 处理用户点击位置事件响应
     */
    public void onSeatClick(RoomSeatBean seatBean) {
        if (seatBean == null) {
            return;
        }
        // While auto-send is active, a tap on the user's own seat only cancels auto-send and opens
        // no menu.
        if (pendingEmoji != null && RoomSeatBean.equalsUser(seatBean, SessionManager.getInstance().getUserInfo().get_id())) {
            activity.showToast("已取消自动发送大表情");
            resetPendingEmoji();
            return;
        }
        // 点击麦位，房主有权限操作除主麦外的其他麦
        if (activity.isOwner) {
            // For the owner, a tap on a seat whose position starts with "master" does nothing;
            // every other seat opens the owner menu, which includes admin controls.
            if (!seatBean.getPos().startsWith("master")) {
                showSeatUserMenu(seatBean);
            }
        } else if (activity.isAdminUser) {
            // Admins get the seat menu on other seats, and the plain-user tap behavior on the
            // master seat.
            if (!seatBean.getPos().startsWith("master")) {
                showSeatMenu(seatBean);
            } else {
                handleSeatTap(seatBean);
            }
        } else {// 普通用户点击麦位
            handleSeatTap(seatBean);
        }
    }

    /**
     * 重新加载用户列表
     */
    public void reloadUsers() {
        // Both collections and the page counter are cleared before paging starts again at page 1,
        // 100 users per page.
        userList.clear();
        userMap.clear();
        loadedUserCount = 0;
        // The adapter gets the whole list once, after the last page; until then the strip keeps
        // its old contents.
        loadUserPage(1, 100, () -> userAdapter.setData2(userList));
    }

    /**
     * 添加房间用户
     */
    public void addUser(RoomUserInfoBean userInfoBean) {
        // Developer accounts are never listed or counted.
        if (userInfoBean.isDeveloper()) {
            return;
        }
        // A user already in userMap is not added again to the list or adapter, though userById and
        // the join bookkeeping still run.
        if (!userMap.containsKey(userInfoBean.get_id())) {
            userMap.put(userInfoBean.get_id(), userInfoBean);
            userList.add(userInfoBean);
            userAdapter.addData(userInfoBean);
        }
        userById.put(userInfoBean.get_id(), userInfoBean);
        // The displayed count is refreshed only when onUserJoined added a new recent joiner and
        // raised the online count.
        if (onUserJoined(userInfoBean)) {
            updateOnlineCount();
        }
    }

    /**
     * 移除房间用户
     */
    public void removeUser(String userId) {
        // The bean is looked up first, because userList and the adapter remove by object, not by
        // id.
        RoomUserInfoBean userInfoBean = userMap.get(userId);
        userMap.remove(userId);
        userList.remove(userInfoBean);
        userAdapter.removeItem(userInfoBean);
        // Only the display is refreshed; this method does not lower roomInfo's online count.
        updateOnlineCount();
        // When the removed user is the current user, RoomRemoteManager is reset.
        if (TextUtils.equals(userId, SessionManager.getInstance().getUserInfo().get_id())) {
            RoomRemoteManager.getInstance().reset();
        }
    }

    public void takeSeat(RoomSeatBean seatBean) {
        // No seat is requested while the user is banned from seats.
        if (SessionManager.getInstance().isSeatBanned()) {
            return;
        }
        activity.infoSync.takeSeat(seatBean.getPos());
    }

    public void cancelShutUp(RoomUserInfoBean user) {
        // An end time of 0 lifts the mute on the server; the local bean is cleared to match, so
        // the menu then offers "禁言".
        activity.infoSync.shutUpUser(user.get_id(), 0);
        activity.showToast("取消禁言成功");
        user.setShutUpExpireAt(0);
    }

    public void grantAdmin(RoomUserInfoBean user) {
        // Only the owner may grant or revoke admin; a null user is ignored.
        if (!activity.isOwner || user == null) {
            return;
        }
        // 设置管理员
        activity.infoSync.setManager(user.get_id(), true);
        user.setRoomAdmin(true);
        activity.showToast("设置管理员成功");
    }

    public void revokeAdmin(RoomUserInfoBean user) {
        if (!activity.isOwner || user == null) {
            return;
        }
        // 取消管理员
        activity.infoSync.setManager(user.get_id(), false);
        user.setRoomAdmin(false);
        activity.showToast("取消管理员成功");
    }

    public void setSeatMute(RoomSeatBean seatBean, boolean meetingFlag) {
        // Only the owner or an admin may do this. The "下麦" confirm for another user's seat calls
        // it with true.
        if (!activity.isAdminUser && !activity.isOwner) {
            return;
        }
        if (seatBean == null) {
            return;
        }
        RoomUserInfoBean user = seatBean.getUser();
        if (user == null) {
            return;
        }
        // The current user's own seat always gets "0", whatever flag was passed.
        if (RoomSeatBean.equalsUser(seatBean, SessionManager.getInstance().getUserInfo().get_id())) {
            meetingFlag = false;
        }
        // The controlMic command goes out only for an occupied seat, with the seat position, the
        // occupant id and "1" or "0".
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            activity.infoSync.controlMic(seatBean.getPos(), seatBean.getUserId(), meetingFlag ? "1" : "0");
        }
    }

    /**
     * 处理被点击麦位事件
     */
    public final void handleSeatTap(RoomSeatBean seatBean) {
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            if (RoomSeatBean.equalsUser(seatBean, SessionManager.getInstance().getUserInfo().get_id())) {
                // The list holds one entry, so the action runs directly with no action sheet
                // shown.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("下麦");
                if (arrayList.size() == 1) {
                    handleSeatAction(arrayList.get(0), seatBean);
                } else {
                    showSeatActionSheet(arrayList.toArray(new String[0]), seatBean);
                }
            } else {
                // Another user's seat opens that user's info dialog through chatController.
                activity.controllers.chatController.showUserInfoDialog(seatBean.getUser().get_id());
            }
        } else {
            // A locked empty seat only shows a toast; an unlocked one is taken through
            // chatController.
            if (seatBean.isLock()) {
                activity.showToast("麦位已锁定");
                return;
            }
            activity.controllers.chatController.takeSeat(seatBean);
        }
    }

    /**
     * 显示麦位菜单操作
     */
    public final void showSeatMenu(RoomSeatBean seatBean) {
        String[] items;
        // Admin menu. The current user's own seat offers image permission and leaving; another
        // occupant adds profile, mute, @ and gift; an empty seat offers lock, pull-up and
        // take-seat.
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            if (RoomSeatBean.equalsUser(seatBean, SessionManager.getInstance().getUserInfo().get_id())) {// 如果是自己上麦
                ArrayList<String> arrayList = new ArrayList<>();
                // canSendImage is true when permission is absent or expired, so the grant option
                // is offered then.
                arrayList.add(canSendImage(seatBean) ? "允许发送图片5分钟" : "关闭发送图片");
                arrayList.add("下麦");
                items = arrayList.toArray(new String[0]);
            } else {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("个人资料");
                arrayList.add(canSendImage(seatBean) ? "允许发送图片5分钟" : "关闭发送图片");
                arrayList.add("下麦");
                arrayList.add(seatBean.isMuteWithAdmin() ? "解除禁麦" : "禁麦");
                arrayList.add("@Ta");
                arrayList.add("送礼");
                items = arrayList.toArray(new String[0]);
            }

        } else {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(seatBean.isLock() ? "解锁麦位" : "锁麦");
            arrayList.add("抱麦");
            arrayList.add("上麦");
            items = arrayList.toArray(new String[0]);
        }
        showSeatActionSheet(items, seatBean);
    }

    /**
     * 显示麦位用户操作
     */
    public final void showSeatUserMenu(RoomSeatBean seatBean) {
        String[] items;
        // Owner menu: like the admin menu, but an occupant also gets the admin toggle, and an
        // empty seat has no "上麦".
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("个人资料");
            arrayList.add(canSendImage(seatBean) ? "允许发送图片5分钟" : "关闭发送图片");
            arrayList.add("下麦");
            arrayList.add(seatBean.isMuteWithAdmin() ? "解除禁麦" : "禁麦");
            arrayList.add(seatBean.getUser().isRoomAdmin() ? "取消管理员" : "设为管理员");
            arrayList.add("@Ta");
            arrayList.add("送礼");
            items = arrayList.toArray(new String[0]);
        } else {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(seatBean.isLock() ? "解锁麦位" : "锁麦");
            arrayList.add("抱麦");
            items = arrayList.toArray(new String[0]);
        }
        showSeatActionSheet(items, seatBean);
    }

    // 空麦位或图片权限已过期时返回 true
    public boolean canSendImage(RoomSeatBean seatBean) {
        // An empty seat counts as having no permission, which yields the grant label.
        if (!RoomSeatBean.hasOccupancy(seatBean)) {
            return true;
        }
        long nowMillis = SessionManager.getInstance().getServerTime();
        // The expiry is stored in seconds and compared in milliseconds. Example: expiry 1000 and
        // server time 1,000,001 ms give true, so the grant option appears.
        return nowMillis > seatBean.getUser().getImgAuthExpireAt() * 1000L;
    }

    /**
     * 处理麦位操作菜单项点击事件
     */
    public final void handleSeatAction(String action, RoomSeatBean seatBean) {
        RoomUserInfoBean user = seatBean.getUser();
        try {
            // Dispatch is by the shown label text, so each case string must match exactly the text
            // the menu builders add. Any exception is printed and swallowed.
            switch (action) {
                case "允许发送图片5分钟":
                    // checkTargetOnMic returns true, after a toast, when the seat no longer holds
                    // a user, and the action is then dropped.
                    if (checkTargetOnMic(user)) {
                        return;
                    }
                    // Five minutes after now, in seconds: server time 1,000,000 ms gives
                    // (1,000,000 + 300,000) / 1000 = 1300.
                    long imgMillis = (SessionManager.getInstance().getServerTime() + 5 * 60 * 1000L) / 1000L;
                    activity.infoSync.authImage(imgMillis, user.get_id());
                    break;
                case "关闭发送图片":
                    if (checkTargetOnMic(user)) {
                        return;
                    }
                    // An expiry of 0 turns off the seat user's image permission.
                    activity.infoSync.authImage(0L, user.get_id());
                    break;
                case "个人资料":
                    if (checkTargetOnMic(user)) {
                        return;
                    }
                    activity.controllers.chatController.showUserInfoDialog(user.get_id());
                    break;
                case "@Ta":
                    if (checkTargetOnMic(user)) {
                        return;
                    }
                    activity.controllers.chatMsgProxy.mentionUser(user);
                    break;
                case "送礼":
                    if (checkTargetOnMic(user)) {
                        return;
                    }
                    activity.controllers.chatController.sendGiftToUser(user);
                    break;
                case "禁麦":
                    if (checkTargetOnMic(user)) {
                        return;
                    }
                    // Muting asks for confirmation first; lifting the mute below is sent at once.
                    activity.controllers.chatController.showOkCancelDialog("确定将Ta禁麦？", "禁麦",
                            () -> activity.infoSync.muteUser(seatBean.getPos(), seatBean.changeMute(true), user.get_id()));
                    break;
                case "解除禁麦":
                    if (checkTargetOnMic(user)) {
                        return;
                    }
                    activity.infoSync.muteUser(seatBean.getPos(), seatBean.changeMute(true), user.get_id());
                    break;
                case "抱麦":
                case "换人上麦":
                    // On a seat whose position is "auction", another user can be pulled up even
                    // while it is occupied; any other seat must be empty.
                    if (!TextUtils.equals(seatBean.getPos(), "auction")) {
                        if (isSeatTaken(user)) return;
                    }
                    showHoldUserDialog(seatBean);
                    break;
                case "下麦":
                case "强制下麦":
                    if (checkTargetOnMic(user)) {
                        return;
                    }
                    // Leaving one's own seat ends in refreshMicState, which sends leaveSeat;
                    // removing someone else goes through setSeatMute with true.
                    if (RoomSeatBean.equalsUser(seatBean, SessionManager.getInstance().getUserInfo().get_id())) {
                        // 自己下麦
                        activity.controllers.chatController.showOkCancelDialog("是否下麦", "下麦",
                                () -> activity.controllers.chatController.refreshMicState());
                    } else {
                        // 将他人踢下麦位
                        activity.controllers.chatController.showOkCancelDialog("确定将Ta踢下麦位？", "踢下",
                                () -> activity.controllers.chatController.setSeatMute(seatBean, true));
                    }
                    break;
                case "上麦":
                    // Taking or locking a seat needs it empty; unlocking has no such check.
                    if (isSeatTaken(user)) {
                        return;
                    }
                    activity.controllers.chatController.takeSeat(seatBean);
                    break;
                case "锁麦":
                    if (isSeatTaken(user)) {
                        return;
                    }
                    activity.infoSync.lockSeat(seatBean.getPos(), "1");
                    break;
                case "解锁麦位":
                    activity.infoSync.lockSeat(seatBean.getPos(), "0");
                    break;
                case "设为管理员":
                    if (checkTargetOnMic(user)) {
                        return;
                    }
                    activity.controllers.chatController.grantAdmin(user);
                    break;
                case "取消管理员":
                    if (checkTargetOnMic(user)) {
                        return;
                    }
                    activity.controllers.chatController.revokeAdmin(user);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean checkTargetOnMic(RoomUserInfoBean user) {
        // A missing user or id means the occupant has left the seat: a toast is shown and true is
        // returned.
        if (user == null || TextUtils.isEmpty(user.get_id())) {
            activity.showToast("对方已经下麦了哦");
            return true;
        }
        return false;
    }

    /**
     * 麦位判断是否有用户
     */
    public final boolean isSeatTaken(RoomUserInfoBean user) {
        // Returns false silently when the seat is empty; otherwise it shows a toast and returns
        // true.
        if (user == null || TextUtils.isEmpty(user.get_id())) {
            return false;
        }
        activity.showToast("该麦位已经有人上麦哦");
        return true;
    }

    public final void showHoldUserDialog(RoomSeatBean seatBean) {
        try {
            List<String> ids = new ArrayList<>();
            // The room id and the ids collected here go to the online-user dialog: the owner, the
            // acting admin when not the owner, and everyone seated.
            ids.add(activity.roomOwner.get_id());
            if (!activity.isOwner && activity.isAdminUser) {
                ids.add(SessionManager.getInstance().getUserInfo().get_id());
            }
            Map<String, RoomSeatBean> seatMap = activity.controllers.seatController.getSeatMap();
            for (String pos : seatMap.keySet()) {
                RoomSeatBean bean = seatMap.get(pos);
                if (RoomSeatBean.hasOccupancy(bean)) {
                    ids.add(bean.getUser().get_id());
                }
            }
            RoomUserOnlineDialog dialog = new RoomUserOnlineDialog(activity);
            // Picking a user closes the dialog and pushes that user onto the tapped seat's
            // position.
            dialog.setOnUserSelectListener(user -> {
                dialog.dismiss();
                activity.infoSync.pushToSeat(seatBean.getPos(), user.get_id());
            });
            dialog.reset(activity.roomId, ids);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().error("Live", "showHoldUserDialog ", e);
        }

    }

    /**
     * 显示麦位操作菜单栏目，使用{@link ActionSheetDialog}
     */
    public final void showSeatActionSheet(String[] items, RoomSeatBean seatBean) {
        new ActionSheetDialog(activity)
                .setItems(items)
                .setDismissCallback((dialog, id, text) -> {
                    // The chosen item's text, not its index, is handed to handleSeatAction.
                    handleSeatAction(text, seatBean);
                }).show();
    }

    /**
     * 显示用户操作菜单（针对房间内的用户）
     */
    public final void showUserActionMenu(RoomUserInfoDialog userInfoDialog, RoomUserInfoBean user) {
        List<String> menus = new ArrayList<>();
        // Staff see mute and image options for everyone except the room owner.
        if (activity.isOwner || activity.isAdminUser) {
            if (!TextUtils.equals(user.get_id(), activity.roomOwner.get_id())) {
                if (user.isShutUp()) {
                    menus.add("取消禁言");
                } else {
                    menus.add("禁言");
                }
            }
        }
        if (activity.isOwner || activity.isAdminUser) {
            if (!TextUtils.equals(user.get_id(), activity.roomOwner.get_id())) {
                if (user.isAuthImg()) {
                    menus.add("关闭发送图片");
                } else {
                    menus.add("允许发送图片5分钟");
                }
            }
        }
        // Follow or unfollow is offered to every viewer.
        menus.add(user.isFollow() ? "取关" : "关注");
        // Blacklisting is offered to every viewer, but never against the owner. A null getBlack()
        // counts as not blacklisted.
        if (activity.roomOwner != null) {
            if (!TextUtils.equals(user.get_id(), activity.roomOwner.get_id())) {
                if (user.getBlack() != null && user.getBlack()) {
                    menus.add("取消黑名单");
                } else {
                    menus.add("拉黑");
                }
            }
        }
        menus.add("举报");
        // Only the owner sees the admin toggle.
        if (activity.isOwner) {
            if (user.isRoomAdmin()) {
                menus.add("取消管理员");
            } else {
                menus.add("设为管理员");
            }
        }
        if (activity.roomOwner != null) {
            // Kick options are for staff only and never target the owner.
            if (!TextUtils.equals(user.get_id(), activity.roomOwner.get_id()) && (activity.isOwner || activity.isAdminUser)) {
                menus.add("踢出");
                menus.add("踢出并拉黑");
            }
        }
        String[] items = new String[menus.size()];
        new ActionSheetDialog(activity)
                .setItems(menus.toArray(items))
                .setDismissCallback((dialog, id, text) -> {
                    handleUserAction(userInfoDialog, user, text);
                }).show();
    }

    /**
     * 处理用户操作菜单项点击事件
     */
    public final void handleUserAction(RoomUserInfoDialog userInfoDialog, RoomUserInfoBean user, String text) {
        switch (text) {
            case "关注":
                // A mutual follow also marks the user as a friend; the open info dialog is
                // refreshed with the changed bean.
                activity.disposables.add(UserRepository.instance().followUser(user.get_id())
                        .subscribe(ret -> {
                            activity.showToast("关注成功");
                            user.setFollow(true);
                            if (ret.isEachOther()) {
                                user.setFriend(true);
                            }
                            if (userInfoDialog != null) {
                                userInfoDialog.setUserInfo(user);
                            }
                        }, throwable -> {
                            activity.logError(throwable);
                        }));
                break;
            case "取关":
                activity.disposables.add(UserRepository.instance().unfollowUser(user.get_id())
                        .subscribe(ret -> {
                            activity.showToast("取消关注成功");
                            user.setFollow(false);
                            if (userInfoDialog != null) {
                                userInfoDialog.setUserInfo(user);
                            }
                        }, throwable -> {
                            activity.showToast("取消关注失败");
                        }));
                break;
            case "举报":
                App.getInstance().openReportSimple("房间", user.get_id(), user.getNickname());
                break;
            case "禁言":
                // Muting first asks for a duration in showKickDurationMenu.
                showKickDurationMenu(user);
                break;
            case "取消禁言":
                cancelShutUp(user);
                break;
            case "允许发送图片5分钟":
                // Unlike the seat menu, this path also stores the five-minute expiry, cut to int,
                // on the local bean so the menu shows the right label next time.
                long imgMillis = (SessionManager.getInstance().getServerTime() + 5 * 60 * 1000L) / 1000L;
                user.setImgAuthExpireAt((int) imgMillis);
                activity.infoSync.authImage(imgMillis, user.get_id());
                break;
            case "关闭发送图片":
                activity.infoSync.authImage(0L, user.get_id());
                user.setImgAuthExpireAt(0);
                break;
            case "拉黑":
                kickOrBlacklistUser(user, false);
                break;
            case "踢出":
                // 踢出房间
                kickUser(user);
                break;
            case "取消黑名单":
                removeFromBlacklist(user);
                break;
            case "踢出并拉黑":
                kickOrBlacklistUser(user, true);
                break;
            case "设为管理员":
                grantAdmin(user);
                break;
            case "取消管理员":
                revokeAdmin(user);
                break;
            default:
                break;
        }
    }

    public void removeFromBlacklist(RoomUserInfoBean user) {
        // Mirrors kickOrBlacklistUser: the room-level command, with flag 0, is sent only by staff,
        // and the local flag is cleared after success.
        activity.disposables.add(UserRepository.instance().removeFromBlock(user.get_id())
                .subscribe(ret -> {
                    activity.showToast("已移出黑名单");
                    if (activity.isOwner || activity.isAdminUser) {
                        activity.infoSync.blackUser(user.get_id(), 0);
                    }
                    user.setBlack(false);
                }, throwable -> {
                    activity.showToast("移出黑名单失败");
                }));
    }

    public final void showGiftDialog(List<RoomGiftUserBean> userList) {
        // Listeners are attached once, when the dialog is created; later calls only change the
        // recipients and mic mode.
        if (giftDialog == null) {
            giftDialog = new RoomGiftDialog(activity, true, true);
            giftDialog.setGiftListener(new VideoPubGiftListener(this));
            // Three send paths: card gifts, normal gifts (type "1") and LiaoTa gifts. Each
            // dismisses the dialog after the send is started.
            giftDialog.setCardListener((users, gift, count) -> {
                sendCardGift(users, gift, count);
                giftDialog.dismiss();
            });
            giftDialog.setDismissCallback((listBeans, bean, number) -> {
                sendGift(listBeans, bean, number, "1");
                giftDialog.dismiss();
            });
            giftDialog.setLiaoTaListener((listBeans, liaoTaBean, quantity) -> {
                sendGiftToLiaoTa(listBeans, liaoTaBean);
                giftDialog.dismiss();
            });
        }
        giftDialog.setUserList(userList);
        giftDialog.setMicMode(true);
        giftDialog.show();
    }

    public final void sendPropsGiftMessages(List<RoomGiftUserBean> list, CardConfigBean bean, int quantity) {
        for (RoomGiftUserBean roomGiftUserBean : list) {
            BasicUserInfoBean user = roomGiftUserBean.getUser();
            // No message goes to oneself when the current account is a developer.
            if (TextUtils.equals(user.get_id(), SessionManager.getInstance().getUserInfo().get_id()) &&
                    SessionManager.getInstance().getUserInfo().isDeveloper()) {
                continue;
            }
            // One props message per recipient, carrying the card, the quantity, the recipient's
            // nickname and the sender's room info.
            RoomMsgBean roomMsgBean = RoomMsgBean.createPropsGiftMsg(bean, quantity, user.getNickname(),
                    activity.roomUserInfo, user.get_id());
            activity.controllers.chatMsgProxy.sendMessage(roomMsgBean, false);
        }
    }

    public final void sendCardGift(List<RoomGiftUserBean> userBeans, CardConfigBean cardBean, int quantity) {
        StringBuilder ids = new StringBuilder();
        // Builds a comma-separated id list; users [A, B] give "A,B".
        for (int index = 0; index < userBeans.size(); index++) {
            if (index != 0) {
                ids.append(",");
            }
            RoomGiftUserBean userInfoBean = userBeans.get(index);
            BasicUserInfoBean user = userInfoBean.getUser();
            if (user == null) {
                continue;
            }
            ids.append(user.get_id());
        }
        // The card is bought with "coin" for all recipients in one call, and messages go out only
        // after the purchase succeeds; errors show through ToastUtils.
        activity.disposables.add(UserRepository.instance().buyCard(cardBean, activity.roomId, ids.toString(), "coin", quantity)
                .subscribe(ret -> {
                    sendPropsGiftMessages(userBeans, cardBean, quantity);
                }, ToastUtils::showError));
    }

    public final void sendGiftToLiaoTa(List<RoomGiftUserBean> seatInfoList, LiaoTaBean liaoTaBean) {
        List<String> ids = new ArrayList<>();
        List<Map<String, String>> users = new ArrayList<>();
        // Each recipient adds its id to one list and an {_id, nickname} map to another; both go to
        // the LiaoTa command with the sender built from roomUserInfo.
        for (RoomGiftUserBean seatInfoBean : seatInfoList) {
            BasicUserInfoBean user = seatInfoBean.getUser();
            ids.add(user.get_id());
            ArrayMap<String, String> userInfo = new ArrayMap<>();
            userInfo.put("_id", user.get_id());
            userInfo.put("nickname", user.getNickname());
            users.add(userInfo);
        }
        activity.infoSync.sendLiaota(liaoTaBean.get_id(), liaoTaBean.getName(), ids, users,
                RoomMsgBean.buildSender(activity.roomUserInfo));
    }

    public final void sendGiftMessages(List<RoomGiftUserBean> seatlist, GiftBean bean, int quantity) {
        // Each recipient gets its own gift message.
        for (RoomGiftUserBean roomSeatBean : seatlist) {
            activity.controllers.chatMsgProxy.sendGift(bean, quantity, roomSeatBean.getUser());
        }
        // A gift visible to the whole room also gets one room message with the total count; for
        // example, 3 gifts to 4 users show 12.
        if (bean.isAllRoomUsersVisible()) {
            RoomMsgBean msgBean = RoomMsgBean.createRoomGiftMsg(bean,
                    quantity * seatlist.size(), activity.roomUserInfo);
            activity.controllers.chatMsgProxy.sendMessage(msgBean, false);
        } else {
            if (activity != null) {
                // Gifts not visible to the whole room instead go through the activity's gift
                // callback with an empty second argument.
                activity.sendGiftWithCallback(bean.get_id(), "", quantity, null);
            }
        }
    }

    public final void sendGift(List<RoomGiftUserBean> listBeans, GiftBean bean, int number, String type) {
        StringBuilder ids = new StringBuilder();
        for (int index = 0; index < listBeans.size(); index++) {
            if (index != 0) {
                ids.append(",");
            }
            RoomGiftUserBean userInfoBean = listBeans.get(index);
            BasicUserInfoBean user = userInfoBean.getUser();
            if (user == null) {
                continue;
            }
            ids.append(user.get_id());
        }
        // The gift is charged on the server first, and chat messages go out only on success; a
        // failure logs and shows the server's message.
        activity.disposables.add(RoomRemoteManager.getInstance().sendGift(bean.get_id(),
                number, ids.toString(), activity.roomId, type).subscribe(ret -> {
            sendGiftMessages(listBeans, bean, number);
        }, throwable -> {
            KLog.e(throwable);
            activity.showToast(throwable.getMessage());
        }));
    }

    public void sendGiftToUser(BasicUserInfoBean user) {
        List<RoomGiftUserBean> giftUsers = new ArrayList<>();
        RoomGiftUserBean roomGiftUserBean = new RoomGiftUserBean();
        roomGiftUserBean.setUser(user);
        // A single recipient, with the same -2 position as showGiftToAllUsers.
        roomGiftUserBean.setPosition(-2);
        giftUsers.add(roomGiftUserBean);
        showGiftDialog(giftUsers);
    }

    public final boolean onUserJoined(RoomUserInfoBean userInfoBean) {
        if (userInfoBean.isDeveloper()) {
            return false;
        }

        // Every non-developer joiner is cached, even one already in the recent-join list.
        RoomRemoteManager.getInstance().cacheUserInfo(userInfoBean);
        List<BasicUserInfoBean> joinUsers = activity.roomInfo.getRecentJoinUsers();
        boolean exist = false;
        // A linear scan by id; an id that is already there returns false, so the online count is
        // never raised twice for one user.
        for (BasicUserInfoBean user : joinUsers) {
            if (TextUtils.equals(user.get_id(), userInfoBean.get_id())) {
                exist = true;
                break;
            }
        }
        if (exist) {
            return false;
        }
        activity.roomInfo.getRecentJoinUsers().add(userInfoBean);
        int onlineCount = activity.roomInfo.getOnlineCount();
        // Raises roomInfo's count by one; updateOnlineCount then shows the new value.
        activity.roomInfo.setOnlineCount(++onlineCount);
        return true;
    }

    public void resetPendingEmoji() {
        pendingEmoji = null;
        emojiSendCount = 0;
    }

    public void setMuteState(int expire) {
        // expire is the mute end time in seconds of server time; 0 lifts the mute.
        muteExpireAt = expire;
        // 设置是否禁言
        boolean shutUp = expire != 0;
        this.shutUp = shutUp;
        // 设置禁言的样式
        activity.mTvInput.setEnabled(!shutUp);
        activity.mTvInput.setHint(shutUp ? "您被禁言中~" : "说点什么吧~");
        // A mute closes any open input window, so nothing typed before it can be sent.
        if (shutUp) {
            dismissInputWindow();
        }
    }

    public void shutUpUser(long duration, RoomUserInfoBean user) {
        // The end time is absolute seconds: server time 1,000,000 ms with a 600-second duration
        // gives 1000 + 600 = 1600.
        int endSeconds = (int) (SessionManager.getInstance().getServerTime() / 1000L + duration);
        activity.infoSync.shutUpUser(user.get_id(), endSeconds);
        activity.showToast("禁言成功");
        user.setShutUpExpireAt(endSeconds);
    }

    public void showBigEmojiDialog() {
        if (bigEmojiDialog == null) {
            bigEmojiDialog = new RoomBigEmojiDialog(activity);
            // Tapping the emoji that is already auto-sending is ignored, by reference equality.
            // Any other tap stops auto-send and sends that emoji once.
            bigEmojiDialog.setOnEmojiClickCallback(bean -> {
                if (bean == pendingEmoji) {
                    return;
                }
                resetPendingEmoji();
                sendBigEmojiMessage(bean.getId(), bean.getEmojiId());
            });
            bigEmojiDialog.setOnEmojiSendCallback(bean -> {
                startAutoSendEmoji(bean);
            });
        }
        // Sending is enabled only while the user is on a seat; this is checked again on every
        // show.
        bigEmojiDialog.setSendEnabled(activity.controllers.seatController.isMeOnSeat());
        bigEmojiDialog.show();
    }

    public final void sendBigEmojiMessage(String id, String emojiId) {
        try {
            RoomMsgBean roomMsgBean = RoomMsgBean.createBigEmojiMsg(id, emojiId, activity.roomUserInfo);
            activity.controllers.chatMsgProxy.sendMessage(roomMsgBean, false);
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * 显示输入窗口
     */
    public void showInputWindow(String text, boolean isAsAdmin) {
        if (inputWindow == null) {
            inputWindow = new RoomVideoInputWindow(activity, true,
                    new VideoPubInputListener(this));
        }
        // The third flag is true for staff, and for other users while the server clock has not
        // passed sendIntervalSec.
        inputWindow.showInput(text, isAsAdmin, activity.isOwner || activity.isAdminUser || !isSendCooldownPassed());
    }

    public void dismissInputWindow() {
        if (inputWindow != null) {
            inputWindow.dismiss();
        }
    }

    public void showMessage(String msg) {
        // Plain message with an empty title; confirm does not leave the room.
        showCommonMsgDialog(msg, "", false);
    }

    public void showCancelableMessage(String msg, boolean cancelable) {
        // The flag is passed as exitable: true makes confirm leave the room and blocks dismissal
        // by back or outside tap.
        showCommonMsgDialog(msg, "", cancelable);
    }

    public void sendPictureMessage(String path) {
        String extName = FileUtil.getExtensionName(path);

        // The upload name is a generated file name plus the source file's extension.
        String name = ImageUrlUtils.generateFileName() + "." + extName;
        // The two values from decodeBound go straight into the picture message.
        int[] res = BitmapDecoder.decodeBound(path);
        RoomMsgBean roomMsgBean = RoomMsgBean.createPictureMsg(name, res[0], res[1], activity.roomUserInfo);
        // The local path and an 8-character id let the message show in chat at once, before the
        // upload finishes.
        roomMsgBean.setLocalImagePath(path);
        String msgId = UUID.randomUUID().toString().substring(0, 8);
        roomMsgBean.setMessageId(msgId);
        activity.controllers.chatMsgProxy.appendMessage(roomMsgBean);
        uploadPictureMessage(path, name, roomMsgBean);

    }

    public final void uploadPictureMessage(String file, String name, RoomMsgBean roomMsgBean) {
        // An empty path uploads nothing and sends nothing.
        if (TextUtils.isEmpty(file)) {
            return;
        }
        // The upload runs synchronously inside the Single on an io thread; results come back on
        // the main thread, and the subscription is held in activity.disposables.
        activity.disposables.add(Single.create((SingleOnSubscribe<Object>) emitter -> {
            String path = "/chatRoomCaches/" + name;
            CosXmlResult result = CosUploader.getInstance().upload(file, path);
            // Only HTTP 200 counts as success; any other code becomes an error built from the code
            // and message.
            if (result.httpCode == 200) {
                emitter.onSuccess(result.accessUrl);
            } else {
                emitter.onError(new Exception(result.httpCode + " " + result.httpMessage));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            KLog.e("pic:上传图片成功:" + o);
                            // After a successful upload the local path is cleared and the
                            // attachment is sent. A failed upload is logged and the user is told.
                            roomMsgBean.setLocalImagePath("");
                            activity.infoSync.sendRoomMessage(roomMsgBean, null);
                        },
                        throwable -> {
                            KLog.e("pic:上传图片失败" + throwable.getMessage());
                            activity.showToast("图片发送失败");
                        }));
    }

    public void showAlertDialog(String title, String content, String confirm, CustomAlertDialog.OnConfirmListener onConfirmListener, String cancel, CustomAlertDialog.OnCancelListener onCancelListener) {
        // A single dialog is reused, and the confirm and cancel listeners are replaced on every
        // call.
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(activity);
        }
        alertDialog.setTitle(title).setContent(content).setConfirmText(confirm).setCancelText(cancel);
        alertDialog.setDismissCallback(onConfirmListener);
        alertDialog.setOnCancelListener(onCancelListener);
        alertDialog.show();
    }

    public void showTipDialog(String title, String confirm, CustomAlertDialog.OnConfirmListener onConfirmListener, String cancel, CustomAlertDialog.OnCancelListener onCancelListener) {
        // The title argument becomes the content, under the fixed title "温馨提示".
        showAlertDialog("温馨提示", title, confirm, onConfirmListener, cancel, onCancelListener);
    }

    public void showConfirmDialog(String title, String confirm, CustomAlertDialog.OnConfirmListener onConfirmListener, String cancel) {
        showTipDialog(title, confirm, onConfirmListener, cancel, null);
    }

    public void showOkCancelDialog(String title, String confirm, CustomAlertDialog.OnConfirmListener onConfirmListener) {
        // Chain: OK/cancel → confirm → tip → showAlertDialog, with the cancel text "取消" and no
        // cancel listener.
        showConfirmDialog(title, confirm, onConfirmListener, "取消");
    }

    /**
     * 显示带确认、取消的弹窗
     *
     * @param title             标题
     * @param content           内容
     * @param confirm           确认文案
     * @param onConfirmListener 确认事件监听
     */
    public void showAlertDialogWithCancel(String title, String content, String confirm, CustomAlertDialog.OnConfirmListener onConfirmListener) {
        showAlertDialog(title, content, confirm, onConfirmListener, "取消", null);
    }

    public void showCommonMsgDialog(String content, String msg, boolean exitable) {
        if (msgDialog == null) {
            msgDialog = new CommonMsgDialog(activity);
        } else {
            // A dialog that is already showing is closed before it is set up again with new
            // content.
            msgDialog.dismiss();
        }
        // With exitable set, confirm leaves the room, and back or outside taps can no longer close
        // the dialog.
        if (exitable) {
            msgDialog.setOnConfirmListener(() -> {
                activity.onExitRoom();
            });
        } else {
            msgDialog.setOnConfirmListener(null);
        }
        msgDialog.setCancelable(!exitable);
        msgDialog.setCanceledOnTouchOutside(!exitable);
        msgDialog.setContent(content);
        msgDialog.setTitle(msg);
        msgDialog.show();
    }

    public final void setRoomSetting(boolean sex, int seatNumber) {
        // Forwards the two values straight to runLottery.
        activity.infoSync.runLottery(sex, seatNumber);
    }

    public final void setRoomFlag(String key1, boolean key2) {
        // The boolean is sent as "1" or "0"; the lock item clears the password with ("", false).
        activity.infoSync.setRoomFlag(key1, key2 ? "1" : "0");
    }

    public void showWishDialog() {
        new WishMainDialog(activity)
                .setTargetUserId(activity.roomId)
                .setCountCallback(number -> {
                    // The purchase callback can fire after the activity is gone, so nothing is
                    // sent then.
                    if (activity.isDestroyed()) {
                        return;
                    }
                    RoomMsgBean roomMsgBean = RoomMsgBean.createWishBuyMsg(number, activity.roomUserInfo);
                    activity.controllers.chatMsgProxy.sendMessage(roomMsgBean, false);
                }).show();
    }

    public void showLuckyZodiacDialog() {
        new LuckyZodiacDialog(activity)
                .setTargetUserId(activity.roomId)
                .setCountListener(number -> {
                    if (activity.isDestroyed()) {
                        return;
                    }
                    RoomMsgBean roomMsgBean = RoomMsgBean.createLuckyZodiacBuyMsg(number, activity.roomUserInfo);
                    activity.controllers.chatMsgProxy.sendMessage(roomMsgBean, false);
                }).show();
    }

    public final void showPushMsgDialog() {
        new RoomPushMsgDialog(activity)
                .setCallback(msg -> {
                    // The broadcast text gets " @" and the sender's nickname appended.
                    RoomMsgBean msgBean = RoomMsgBean.createNoticeMsg(String.format("%s @%s", msg, activity.roomUserInfo.getNickname()),
                            activity.roomUserInfo);
                    activity.controllers.chatMsgProxy.sendMessage(msgBean, false);
                }).show();
    }

    public final void showSwitchDialog() {
        new RoomSwitchDialog(activity)
                .setSelectedItem(activity.roomInfo.getType())
                .setCallback(item -> {
                    // Picking the current type does nothing; the three game types go to
                    // switchGame, and every other type to openRoomTypeSetting.
                    if (TextUtils.equals(activity.roomInfo.getType(), item)) {
                        return;
                    }
                    if (TextUtils.equals(item, "drawGame") || TextUtils.equals(item, "spyGame") || TextUtils.equals(item, "wolfGame")) {
                        switchGame(item);
                    } else {
                        openRoomTypeSetting(item);
                    }
                })
                .show();
    }

    public void openRoomLive(String item) {
        // The room is left first. The owner opens the live room at once, while other users are
        // sent after a 1000 ms delay on the main thread.
        activity.onExitRoom();
        if (activity.isOwner) {
            ARouter.getInstance().build("/room/live")
                    .withString("EXTRA_ROOM_ID", activity.roomId)
                    .withString("EXTRA_ROOM_TYPE", item)
                    .withBoolean("EXTRA_ROOM_IS_INPUT_PASSWORD", true)
                    .withBoolean("EXTRA_GAME_SWITCH", true)
                    .navigation();
        } else {
            Observable.just((Runnable) () -> {
                ARouter.getInstance().build("/room/live").withString("EXTRA_ROOM_ID", activity.roomId)
                        .withString("EXTRA_ROOM_TYPE", item)
                        .withBoolean("EXTRA_ROOM_IS_INPUT_PASSWORD", true)
                        .withBoolean("EXTRA_GAME_SWITCH", true)
                        .navigation();
            }).delay(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(Runnable::run, Throwable::printStackTrace);
        }
    }

    public final void openRoomTypeSetting(String item) {
        // Only the type and the fields set below are filled, so pushRoomInfo gets a partial update
        // for the new mode.
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setType(item);
        if (TextUtils.equals(roomInfo.getType(), "marry")) {
            // Types with a settings dialog push only after the dialog returns its values.
            RoomMiaiSettingDialog dialog = new RoomMiaiSettingDialog(activity, result -> {
                roomInfo.setSweetValueLimit(result);
                roomInfo.setSmallSeat(0);
                roomInfo.setSeatCount(6);
                activity.pushRoomInfo(roomInfo);
            });
            dialog.show();
        } else if (TextUtils.equals(roomInfo.getType(), "iyato")) {
            RoomIyatoSettingDialog dialog = new RoomIyatoSettingDialog(activity, (sweetValueLimit, blindDateAllowed) -> {
                roomInfo.setSweetValueLimit(sweetValueLimit);
                roomInfo.setSmallSeat(0);
                roomInfo.setSeatCount(8);
                // Blind-date mode is 0 when allowed, 1 otherwise.
                roomInfo.setBlindDateMode(blindDateAllowed ? 0 : 1);
                activity.pushRoomInfo(roomInfo);
            });
            dialog.show();
        } else if (TextUtils.equals(roomInfo.getType(), "sing")) {
            RoomSingSettingDialog dialog = new RoomSingSettingDialog(activity, (singerType, singerCount, singVoteAble) -> {
                roomInfo.setTheme("light");
                roomInfo.setSmallSeat(0);
                roomInfo.setSeatCount(8);
                roomInfo.setSingerType(singerType);
                roomInfo.setSingerCount(singerCount);
                roomInfo.setSingVoteAble(singVoteAble);
                activity.pushRoomInfo(roomInfo);
            });
            dialog.show();
        } else if (TextUtils.equals(roomInfo.getType(), "auction")) {
            // Auction mode turns off small seats, so the user is asked to confirm when the room
            // has any.
            if (activity.roomInfo.getSmallSeatCount() > 0) {
                showOkCancelDialog("开启拍卖模式将强制关闭坐席模式", "确认", () -> {
                    roomInfo.setSmallSeat(0);
                    roomInfo.setSeatCount(8);
                    activity.pushRoomInfo(roomInfo);
                });
            } else {
                roomInfo.setSeatCount(8);
                activity.pushRoomInfo(roomInfo);
            }
        } else if (TextUtils.equals(roomInfo.getType(), "dice")) {
            roomInfo.setTheme("light");
            roomInfo.setSmallSeat(0);
            activity.pushRoomInfo(roomInfo);
        } else if (TextUtils.equals(roomInfo.getType(), "wedding")) {
            roomInfo.setTheme("light");
            activity.pushRoomInfo(roomInfo);
        } else if (TextUtils.equals(roomInfo.getType(), "radio")) {
            // Radio mode uses no seats at all.
            roomInfo.setSeatCount(0);
            roomInfo.setSmallSeat(0);
            activity.pushRoomInfo(roomInfo);
        } else if (TextUtils.equals(roomInfo.getType(), "chat")) {
            roomInfo.setSeatCount(8);
            // Chat mode uses 8 seats and sets bed mode to an empty string.
            roomInfo.setBedMode("");
            activity.pushRoomInfo(roomInfo);
        } else {
            activity.pushRoomInfo(roomInfo);
        }
    }

    public final void switchGame(String type) {
        String game;
        // Unknown types return here; the game name is used only in the wolf-game confirmation
        // text.
        switch (type) {
            case "drawGame":
                game = "你画我猜";
                break;
            case "spyGame":
                game = "谁是卧底";
                break;
            case "wolfGame":
                game = "狼人杀";
                break;
            default:
                return;
        }
        if (TextUtils.equals(type, "drawGame")) {
            // Draw and spy games collect their settings first; the wolf game only asks for
            // confirmation.
            new GameDrawSettingDialog(activity).setDismissCallback((title, limit, odds) -> {
                activity.infoSync.createDrawGame(title, limit, odds);
            }).show();
        } else if (TextUtils.equals(type, "spyGame")) {
            new GameSpySettingDialog(activity).setDismissCallback((blind, bg) -> {
                activity.infoSync.createSpyGame(blind, bg);
            }).show();
        } else if (TextUtils.equals(type, "wolfGame")) {
            showOkCancelDialog(String.format("确定切换到%s吗", game), "确定", () -> {
                activity.infoSync.createWolfGame();
            });
        }
    }

    public final void showKickDurationMenu(RoomUserInfoBean user) {
        String[] items = new String[]{"禁言10分钟", "禁言30分钟", "禁言60分钟", "禁言24小时"};
        ActionSheetDialog dialog = new ActionSheetDialog(activity).setItems(items);
        // Durations in seconds line up with the labels by index: item 0 is 600 seconds (10
        // minutes), item 3 is 86,400 seconds (24 hours). The chosen id is used as the index.
        long[] duration = new long[]{10 * 60, 30 * 60, 60 * 60, 24 * 60 * 60};
        dialog.setDismissCallback((dialog1, id, text) -> {
            shutUpUser(duration[id], user);
        }).show();
    }

    public final void loadUserPage(int page, int pageSize, VoidCallback callback) {
        activity.infoSync.requestOnlineUsers(page, pageSize, bean -> {
            // Developers and ids already in userMap are skipped, but they still count toward
            // loadedUserCount below.
            for (RoomUserInfoBean user : bean.getList()) {
                if (user.isDeveloper()) {
                    continue;
                }
                if (userMap.containsKey(user.get_id())) {
                    continue;
                }
                userMap.put(user.get_id(), user);
                userList.add(user);
            }
            loadedUserCount = loadedUserCount + bean.getList().size();
            // Paging stops on an empty page or once the running count reaches the total. With
            // total 250 and size 100, pages 1 to 3 give 100, 200, 250, and then the callback runs
            // once.
            if (bean.getList().isEmpty() || loadedUserCount >= bean.getTotalCount()) {
                callback.execute();
            } else {
                loadUserPage(page + 1, pageSize, callback);
            }
        });
    }

    public void showLuckyNumResult(int num, RoomUserInfoBean user) {
        try {
            // Only the current user's own result starts the 6-second roll cooldown.
            if (TextUtils.equals(user.get_id(), SessionManager.getInstance().getUserInfo().get_id())) {
                lastLuckyNumMillis = System.currentTimeMillis();
            }
            ImageView avatarImg = activity.controllers.seatController.getSeatImageView(user.get_id());
            // Users not on a seat have no avatar, so no animation or chat message appears for
            // them.
            if (avatarImg == null) {
                return;
            }
            Point pos = getViewCenter(avatarImg);
            RoomLuckyNumView launchAnimView = new RoomLuckyNumView(activity);
            // The owner's result in a "chat" room is drawn 1.2 times larger.
            if (TextUtils.equals(user.get_id(), activity.roomOwner.get_id()) && TextUtils.equals(activity.roomInfo.getType(), "chat")) {
                launchAnimView.setScaleX(1.2f);
                launchAnimView.setScaleY(1.2f);
            }
            launchAnimView.setCallback(() -> {
                LuckyNumberInfo message = new LuckyNumberInfo(user.getNickname(), "摇到的幸运号码是", String.valueOf(num));
                activity.controllers.chatMsgProxy.appendMessage(RoomMsgBean.createLocalLuckyMunMsg(message));
            });
            RoomLuckyNumSetting setting = activity.roomInfo.getLuckyNumSetting();
            int minNum = setting.getMinNum();
            int maxNum = setting.getMaxNum();
            // min and max put the range in order, so a setting with its ends swapped still gives a
            // valid range.
            launchAnimView.start(Math.min(minNum, maxNum), Math.max(minNum, maxNum), num);

            int width = activity.getResources().getDimensionPixelOffset(R.dimen.dp_90);
            int height = activity.getResources().getDimensionPixelOffset(R.dimen.dp_36);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            // The view is centered on the avatar: center (200, 300) with size 180×72 px gives left
            // 110 and top 264.
            layoutParams.topMargin = pos.y - height / 2;
            layoutParams.leftMargin = pos.x - width / 2;
            launchAnimView.setLayoutParams(layoutParams);
            activity.mLayoutEffects.addView(launchAnimView);
        } catch (Exception e) {
            // Any failure, a null setting or owner for example, is logged and the result is
            // dropped.
            AppLogger.getInstance().error("Live", "handleLuckyNumMsg", e);
        }
    }

    /**
     * 获取View在窗口中的中心点
     */
    public final Point getViewCenter(View v) {
        Point pos = new Point();
        if (v != null) {
            int[] loc = new int[2];
            v.getLocationInWindow(loc);
            // Window coordinates plus half the measured size; a null view yields (0, 0).
            int x = loc[0] + v.getMeasuredWidth() / 2;
            int y = loc[1] + v.getMeasuredHeight() / 2;
            pos.x = x;
            pos.y = y;
        }
        return pos;
    }

    public final void showLuckyNumDialog() {
        new RoomLuckyNumDialog(activity)
                .setInitialSetting(activity.roomInfo.getLuckyNumSetting())
                .setResultCallback(setting -> {
                    // Staff either push new range settings or cancel, and cancelling rolls a
                    // number with the current settings.
                    activity.infoSync.sendLuckyNumber(setting);
                }).setCancelCallback(this::rollLuckyNumber)
                .show();
    }

    public final void rollLuckyNumber() {
        // The cooldown runs from the last result the user received, not from the last request.
        if (System.currentTimeMillis() - lastLuckyNumMillis < 6 * 1000L) {
            activity.showToast("正在选取幸运号码，请稍后再试");
            return;
        }
        RoomLuckyNumSetting setting = activity.roomInfo.getLuckyNumSetting();
        if (setting == null) {
            return;
        }
        // The number itself arrives later as a result, which is shown by showLuckyNumResult.
        activity.infoSync.requestRandomValue("luckyNumber");
    }

    public final void showLotteryDialog() {
        // The lottery settings go straight to infoSync.runLottery.
        new RoomLotteryDialog(activity, activity.infoSync::runLottery)
                .show();
    }

    public void showLotteryResult(RoomCmdLottery roomCmdLottery) {
        RoomLotteryResultDialog dialog = new RoomLotteryResultDialog(activity, this::sendGiftToUser,
                user -> showUserInfoDialog(user.get_id()));
        // The dialog counts down cd seconds; the winners' chat line is added after cd × 1000 ms,
        // so cd 5 gives 5000 ms.
        dialog.setDurationSeconds(roomCmdLottery.getCd());
        List<RoomUserInfoBean> luckyUsers = roomCmdLottery.getLuckUsers();
        dialog.setWinners(luckyUsers);
        dialog.setCandidates(roomCmdLottery.getShowUsers());
        dialog.setTotalCount(roomCmdLottery.getTotalUser());
        dialog.show();
        activity.runOnMainDelayed(() -> {
            BasicUserInfoBean userInfoBean = roomCmdLottery.getCreator();
            activity.controllers.chatMsgProxy.appendMessage(RoomMsgBean.createLotteryResultMsg(userInfoBean.getNickname(), luckyUsers));
        }, roomCmdLottery.getCd() * 1000);
    }

    public final void showGoldenEggDialog(String s) {
        new RoomGoldenEggDialog(activity, s)
                .setRoomId(activity.roomId)
                .setResultCallback(result -> {
                    // Only big rewards are announced; a reward that carries a gift id also sends
                    // that gift once.
                    if (result != null && result.isBigReward()) {
                        activity.controllers.chatMsgProxy.sendMessage(RoomMsgBean.createEggMsg(result, activity.roomUserInfo), false);
                        if (!TextUtils.isEmpty(result.getGiftId())) {
                            activity.sendGiftWithCallback(result.getGiftId(), "", 1, null);
                        }
                    }
                }).show();
    }

    @Override
    public void release() {
        // The base class releases first, then the user collections are cleared and any alert or
        // message dialog still showing is closed.
        super.release();
        userById.clear();
        userList.clear();
        userMap.clear();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.dismiss();
        }
    }

    public void openGameRoom(GameRoomBean room, String type) {
        String path = "";
        // Unknown types return before leaving the room, so the user stays.
        switch (type) {
            case "drawGame":
                path = "/game/draw";
                break;
            case "spyGame":
                path = "/game/spy";
                break;
            case "wolfGame":
                path = "/game/wolf";
                break;
            default:
                return;
        }
        // Read before onExitRoom so the flag reflects whether the user held a seat in this room;
        // it is passed on as EXTRA_AUTO_SEAT.
        boolean isMicOpened = activity.controllers.seatController.isMeOnSeat();
        activity.onExitRoom();
        ARouter.getInstance().build(path)
                .withParcelable("EXTRA_GAME_ROOM", room)
                .withBoolean("EXTRA_AUTO_SEAT", isMicOpened)
                .navigation();
    }

    public void showUserOnlineDialog() {
        RoomUserOnlineDialog onlineDialog = new RoomUserOnlineDialog(activity);
        onlineDialog.setOnUserSelectListener(user -> {
            showUserInfoDialog(user.get_id());
            onlineDialog.dismiss();
        });
        // Unlike showHoldUserDialog, no id list is passed; picking a user opens their info dialog.
        onlineDialog.reset(activity.roomId, null);
        onlineDialog.show();
    }

    public final void showShutUpBlackDialog() {
        RoomShutupBlackDialog blackDialog = new RoomShutupBlackDialog(activity);
        blackDialog.setRoomId(activity.roomId);
        blackDialog.show();
    }

    public final void showSetLockDialog() {
        RoomSetLockDialog setLockDialog = new RoomSetLockDialog(activity);
        // VideoPubSetLockListener gets this presenter and the dialog it handles.
        setLockDialog.setDismissCallback(new VideoPubSetLockListener(this, setLockDialog)).show();
    }

    /**
     * Dispatches setting items by numeric id; unknown ids and id 7 do nothing.
     */
    public ItemCallback<RoomSettingItem> itemClickListener = item -> {
        switch (item.getId()) {
            case 6:// 房间设置
                showRoomSettingDialog();
                break;
            case 7:
                break;
            case 2:// 广播
                showPushMsgDialog();
                break;
            case 3:// 私聊
                // Each tap flips private messaging, and the private message dialog opens only when
                // it is turned on.
                privateMsgOn = !privateMsgOn;
                if (privateMsgOn) {
                    new RoomPrivateMsgDialog(activity).show();
                }
                break;
            case 4:// 房间上锁
                // A locked room is unlocked at once; locking a room needs the owner to be a VIP
                // when the item is marked VIP.
                if (activity.roomInfo.isPassword()) {
                    setRoomFlag("", false);
                } else {
                    if (!item.isVip() || activity.roomOwner.getVip() > 0) {
                        showSetLockDialog();
                    } else {
                        activity.showToast("需要房主为vip才可以使用");
                        return;
                    }
                }
                break;
            case 10:// 礼物记录
                ARouter.getInstance().build("/user/gift/history").navigation(activity, 0);
                break;
            case 9:// 房间管理员
                RoomAdminDialog adminDialog = new RoomAdminDialog(activity);
                adminDialog.setRoomId(activity.roomId);
                adminDialog.show();
                break;
            case 150:// 房间设置页
                ARouter.getInstance().build("/setting/room").navigation(activity, 0);
                break;
            case 112:
                showLuckyZodiacDialog();
                break;
            case 111:// 许愿
                showWishDialog();
                break;
            case 108:// 猜拳
                activity.infoSync.requestRandomValue("fingerGuess");
                break;
            case 107:// 摇色子
                activity.infoSync.requestRandomValue("dice");
                break;
            case 105:// 抽奖
                showLotteryDialog();
                break;
            case 113:// 幸运号码
                // Plain users roll a number directly; staff open the range settings dialog first.
                if (!activity.isOwner && !activity.isAdminUser) {
                    rollLuckyNumber();
                } else {
                    showLuckyNumDialog();
                }
                break;
            case 106:// 砸金蛋
                showGoldenEggDialog(null);
                break;
            case 18:// 房间统计
                ARouter.getInstance().build("/user/room_stat").navigation(activity, 0);
                break;
            case 109:// 画板
                new RoomDrawPanelDialog(activity)
                        .setCallback(path -> {
                            // Only a non-empty drawing path is sent, as a picture message.
                            if (!TextUtils.isEmpty(path)) {
                                sendPictureMessage(path);
                            }
                        })
                        .show();
                break;
            case 50:// 功能转换
                showSwitchDialog();
                break;
            case 5:
                showShutUpBlackDialog();  // 禁言拉黑名单
                break;
            default:
                break;
        }
    };

}
