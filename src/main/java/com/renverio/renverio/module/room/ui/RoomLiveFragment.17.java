package com.renverio.renverio.module.room.ui;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import app.base.BaseFragment;
import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRemoteManager;
import app.room.socket.RoomWebSocket;
import app.common.core.module.room.model.LuckyNumberInfo;
import app.user.data.UserRepository;
import app.common.core.util.AppLogger;
import app.common.core.util.ImageUrlUtils;
import app.common.core.util.ResourceUtils;
import app.common.core.util.upload.CosUploader;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.cos.xml.model.CosXmlResult;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.egg.GoldenEggResult;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.room.RoomCmdLottery;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomLuckyNumSetting;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.widget.EventMonitorFrameLayout;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import i.b.q_2;
import i.b.t;
import java.util.List;

public class RoomLiveFragment extends BaseFragment {

    public static RoomLiveFragment instance;
    public boolean closing;
    public RoomGiftDialog giftDialog;
    public RoomRedPacketInputWindow redPacketInputWindow;
    public boolean keepRoomOnClose;
    public boolean isOwner;
    public boolean isAdmin;
    public RedPacketLayout redPacketLayout;
    public boolean isRequested;
    public RoomMsgBean pendingMsg;
    public RoomLotteryResultDialog lotteryResultDialog;
    public RoomUserInfoBean currentUser2;
    public RoomUserInfoBean selfUserInfo;
    public RvRoomChatAdapter chatAdapter;
    public RoomWebSocket roomPresenter;
    public long lastBlindDateTime;
    public RoomUserInfoDialog userInfoDialog;
    public CustomAlertDialog alertDialog;
    public CommonMsgDialog commonMsgDialog3;
    public boolean closed;
    public Button mBtnPreviewSet;
    public EventMonitorFrameLayout mLayoutBg;
    public InterceptFrameLayout mLayoutBottom;
    public FrameLayout mLayoutEffects;
    public View mLayoutPreview;
    public i.b.b.b_2 auctionDelegate;
    public RoomThemeItem themeItem;
    public final String itemMute = ResourceUtils.getString(2131823414);
    public final String itemUnmute = ResourceUtils.getString(2131823415);
    public final String itemUnfollow = ResourceUtils.getString(2131822262);
    public final String itemFollow = ResourceUtils.getString(2131822261);
    public final String itemBlacklist = ResourceUtils.getString(2131821197);
    public final String itemRemoveBlacklist = ResourceUtils.getString(2131821198);
    public final String itemReport = ResourceUtils.getString(2131823201);
    public final String itemKick = ResourceUtils.getString(2131822649);
    public final String itemKickAndBlacklist = ResourceUtils.getString(2131822650);
    public final String itemGrantAdmin = ResourceUtils.getString(2131823302);
    public final String itemRemoveAdmin = ResourceUtils.getString(2131821225);
    public final String itemAuthPhoto = ResourceUtils.getString(2131823227);
    public final String itemRevokePhoto = ResourceUtils.getString(2131823228);
    public final String itemLuckyNumSet = ResourceUtils.getString(2131823219);
    public final String itemLuckyNumClose = ResourceUtils.getString(2131823220);
    public final String itemTarget = ResourceUtils.getString(2131823230);
    public RoomInfo roomInfo = new RoomInfo(true);
    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();
    public String roomId = "";
    public AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(0.8F);
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    // 处理选择列表事件
    public final void handleUserAction(RoomUserInfoBean wsUserBean, String item) {
        if (itemMute.equals(item)) {
            showDurationPicker(wsUserBean);
        } else if (itemUnmute.equals(item)) {
            clearMute(wsUserBean);
        } else if (itemUnfollow.equals(item)) {
            //删除好友
            super.compositeDisposable.b(UserRepository.instance().deleteFriendAndNotify(wsUserBean.get_id()).a(response -> {
                showToastRes(2131822262);
                wsUserBean.setFollow(false);
                if (userInfoDialog != null) {
                    userInfoDialog.setUserInfo(wsUserBean);
                }
            }, error -> {
                showToastRes(2131822263);
            }));
        } else if (itemFollow.equals(item)) {
            //添加好友
            super.compositeDisposable.b(UserRepository.instance().followUser(wsUserBean.get_id()).a(response -> {
                showToastRes(2131822265);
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
            kickUser(wsUserBean);
        } else if (itemKickAndBlacklist.equals(item)) {
            blockUser(wsUserBean, true);
        } else if (itemGrantAdmin.equals(item)) {
            grantRoomAdmin(wsUserBean);
        } else if (itemRemoveAdmin.equals(item)) {
            removeRoomAdmin(wsUserBean);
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
        showToastRes(2131823417);
        user.setShutUpExpireAt(shutUntil);
        if (userInfoDialog != null) {
            userInfoDialog.setUserInfo(user);
        }
    }

    public final void blockUser(RoomUserInfoBean wsUserBean, boolean kickOut) {
        // The relation is removed first. The room-level black command goes out only after that
        // succeeds. kickOut here changes only which toast is shown.
        super.compositeDisposable.b(UserRepository.instance().removeFriendRelation(wsUserBean.get_id()).a(response -> {
            showToastRes(kickOut ? 2131822652 : 2131821201);
            // Only an owner or admin may send the room black command. Other users only get the
            // local flag.
            if (isOwner || isAdmin) {
                roomPresenter.blackUser(wsUserBean.get_id(), 1);
            }
            wsUserBean.setBlack(true);
            if (userInfoDialog != null) {
                userInfoDialog.setUserInfo(wsUserBean);
            }
            // Admins also notify the user held in currentUser2, if one is set.
            if (isAdmin) {
                BasicUserInfoBean targetUser = currentUser2;
                if (targetUser != null) {
                    RoomCommandSender.sendTargetUser(targetUser.get_id(), wsUserBean.getNickname(), wsUserBean.get_id());
                }
            }
        }, error -> showToastRes(kickOut ? 2131822651 : 2131821200)));
    }

    public final void showLuckyNum(int luckyNum, RoomUserInfoBean user) {
        try {
            if (TextUtils.equals(user.get_id(), currentUser.get_id())) {
                lastBlindDateTime = System.currentTimeMillis();
            }
            Point center = getViewCenter(findSeatImageViewByUserId(user.get_id()));
            RoomLuckyNumView luckyNumView = new RoomLuckyNumView(super.activity);
            if (TextUtils.equals(user.get_id(), currentUser2.get_id()) && TextUtils.equals(roomInfo.getType(), "chat")) {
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
            int luckyLayoutSize = super.getResources().getDimensionPixelOffset(2131165607);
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
        boolean isHost = isOnSeat();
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
        showChatMessage(RoomMsgBean.createEggMsg(eggResult, selfUserInfo), false);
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
            lotteryResultDialog = new RoomLotteryResultDialog(super.activity, this::showRoomView, user -> {
                showUserCard(user.get_id());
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
        redPacketLayout.start2(roomId, myId, numMinus);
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
        if (!keepRoomOnClose && isOwner) {
            if (roomPresenter != null) {
                roomPresenter.closeRoom();
            }
        } else {
            RoomRemoteManager.getInstance().getAudioRoom().leave();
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
        alertDialog.setTitle(ResourceUtils.getString(2131821418)).setContent(msg).setConfirmText(ok).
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
        showAlertDialogWithButton(msg, showNo, dismissCallback, ResourceUtils.getString(2131821224));
    }


    public final void applyTheme(RoomThemeItem item) {
        themeItem = item;
        // An uploaded theme uses its local path as is. A "custom" type is turned into a custom
        // image URL. Any other type is a theme name that applyBackground resolves.
        if (item.isUpload()) {
            mBtnPreviewSet.setText(2131823482);
            applyBackground(item.getCustomPath(), true);
        } else {
            mBtnPreviewSet.setText(2131823312);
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
        super.compositeDisposable.b(q_2.a((t<Object>) emitter -> {
            String filePath = "/chatRoomCaches/" + fileName;
            CosXmlResult cosXmlResult = CosUploader.getInstance().upload(imagePath, filePath);
            // Only HTTP 200 counts as success. Any other code fails with the code and the message.
            if (cosXmlResult.httpCode == 200) {
                emitter.onSuccess(cosXmlResult.accessUrl);
            } else {
                emitter.a(new Exception(cosXmlResult.httpCode + " " + cosXmlResult.httpMessage));
            }
        }).b(i.b.i.b_2.b()).a(i.b.a.b.b_2.a()).a(item -> {
            g.y.a.a_2.b("pic:上传图片成功:" + item);
            // The local path is cleared before the message is sent through the room socket.
            imageMsg.setLocalImagePath("");
            roomPresenter.sendRoomMessage(imageMsg, null);
        }, throwable -> g.y.a.a_2.b("pic:上传图片失败" + throwable.getMessage())));
    }

    public void showPermissionRationale(r.a.a_2 request) {
        showRationaleDialog(ResourceUtils.getString(2131823046), request);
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

}
