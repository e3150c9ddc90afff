package com.renverio.renverio.module.room.ui;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.renverio.renverio.App;
import app.base.BaseFragment;
import app.room.config.RoomTextConfig;
import app.room.listener.RedPacketCallback;
import app.room.listener.RoomAudioPermissionHelper;
import app.room.listener.UserInfoListTypeToken;
import app.room.socket.RoomRemoteManager;
import app.room.socket.RoomWebSocket;
import app.session.SessionManager;
import app.user.data.UserRepository;
import com.renverio.renverio.app.util.AppLogger;
import app.util.CommonUtils;
import com.renverio.renverio.app.util.ResourceUtils;
import com.renverio.renverio.app.util.ViewUtils;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.egg.RoomEgg;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultMultiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandFailDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import i.b.d.f_2;
import i.b.j_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 房间直播Fragment
 */
public class RoomLiveFragment extends BaseFragment {

    public final String actionShutUp = ResourceUtils.getString(2131823414);
    public final String actionCancelShutUp = ResourceUtils.getString(2131823415);
    public final String actionUnfollow = ResourceUtils.getString(2131822262);
    public final String actionFollow = ResourceUtils.getString(2131822261);
    public final String actionAddBlack = ResourceUtils.getString(2131821197);
    public final String actionRemoveBlack = ResourceUtils.getString(2131821198);
    public final String actionReport = ResourceUtils.getString(2131823201);
    public final String actionKickSeat = ResourceUtils.getString(2131822649);
    public final String actionKickRoom = ResourceUtils.getString(2131822650);
    public final String actionSetAdmin = ResourceUtils.getString(2131823302);
    public final String actionCancelAdmin = ResourceUtils.getString(2131821225);
    public final String textCancelSing = ResourceUtils.getString(2131823232);
    public final String noticeEndSing = ResourceUtils.getString(2131823213);
    public final String actionPassPhoto = ResourceUtils.getString(2131823227);
    public final String actionCancelPassPhoto = ResourceUtils.getString(2131823228);
    public final String noticeBgmMicHandup = ResourceUtils.getString(2131823220);

    public RoomInfo roomInfo = new RoomInfo(true);
    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();
    public boolean isOwner;
    public boolean isAdmin;
    public int audioJoinCount;
    public long lastRankFetchTime;
    public long lastEnterTime;
    public int durationLimitSec;

    public String roomId = "";
    public static RoomLiveFragment instance;
    public TRTCCloud trtcCloud;
    public Gson gson = App.getGson();
    public RoomSeatBean radioSeat = new RoomSeatBean("radio");
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomMsgBean pendingMsg;
    public RoomUserInfoBean selfUserInfo;
    public RoomUserInfoBean currentUser2;
    public boolean chatScrollLocked;
    public boolean isOwner2;
    public RoomWebSocket roomPresenter;

    public RoomLiveHeaderHolder headerHolder;
    public RvRoomChatAdapter chatAdapter;

    public RoomEggsView mRoomEggsView;
    public RedPacketLayout redPacketLayout;
    public RoomRedPacketInputWindow redPacketInputWindow;

    public RoomBgmDialog bgmDialog;
    public RoomAuctionBidDialog auctionBidDialog;
    public RoomDiceResultDialog diceResultDialog;
    public RoomDiceResultMultiDialog diceResultMultiDialog;
    public RoomDicePkResultView dicePkResultView;
    public RoomDicePkMultiResultView dicePkMultiResultView;
    public RoomMiaiHandSuccessDialog miaiHandSuccessDialog;
    public RoomMiaiHandFailDialog miaiHandFailDialog;

    public SeatGroupView mSeatGroupView;
    public ImageView mIvBottomMasterMic;
    public ImageView mIvBottomAudienceMic;
    public FrameLayout mLayoutDicePunish;
    public FrameLayout mLayoutEffects;

    @Override
    public void initView() {
        // 等待上一个实例销毁后再初始化
        compositeDisposable.b(j_2.a("")
                .c(it -> {
                    // Polls in 100 ms steps until the static instance is null, so the next step,
                    // which claims instance and runs initRoomArgs, only starts after the earlier
                    // fragment has let go; if instance is never cleared this step never finishes.
                    while (instance != null) {
                        g.y.a.a_2.b("等待上一个销毁");
                        SystemClock.sleep(100L);
                    }
                    return true;
                })
                .b(i.b.i.b_2.c())
                .a(i.b.a.b.b_2.a())
                .c(it -> {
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
        // isOwner2 refreshes seats and destroys the shared TRTCCloud without closing the live
        // session; otherwise switchRoom runs inside the callback given to closeLiveInternal.
        if (isOwner2) {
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
        sendMessage(RoomMsgBean.createTextMsg(content, selfUserInfo, null), false);

        // 发送回复
        RoomRemoteManager.getInstance()
                .sendRedPacketReply(redPacket.get_id(), content)
                .a(new RedPacketCallback(this, redPacket));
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
        runOnMain(() -> headerHolder.refreshRedbag());
    }

    public final void followHost() {
        String userId = currentUser2.get_id();
        // Follows the top sponsor when sponsor mode is on and one exists, else currentUser2's id.
        String followId = (roomInfo.isOpenSponsor() && roomInfo.getTopSponsor() != null) ? roomInfo.getTopSponsor().get_id() : userId;

        compositeDisposable.b(UserRepository.instance()
                .removeFriend(followId)
                .a(response -> {

                    // showToast
                    showToastRes(2131822265);

                    // hideFollow
                    headerHolder.mTvFollow.setVisibility(View.GONE);
                    // Disabled as well as hidden, so the button cannot fire a second request.
                    headerHolder.mTvFollow.setEnabled(false);

                }, error -> {
                    showToastRes(2131822264);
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

        // isOwner2 keeps local audio running and only sets capture volume to 0 or 100; other users
        // stop or restart local audio entirely.
        if (isOwner2) {
            // 调节采集音量
            trtcCloud.setAudioCaptureVolume(mute ? 0 : 100);
        } else {
            if (mute) {
                // 停止发送本地音频
                trtcCloud.stopLocalAudio();
            } else {
                // 发送本地音频
                trtcCloud.startLocalAudio(getAudioQualityLevel());
            }
        }

        // Recording permission is requested only when unmuting.
        if (!mute) RoomAudioPermissionHelper.requestRecordAudio(this);

        // 切换按钮样式
        if (isOwner2 && !isOwner) {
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

        runOnMain(() -> {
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
        if (isAdminMode() && isMiaiMode()) {
            showNotice(String.format(getString(2131822093), gameName));
            return;
        }
        if (TextUtils.equals(gameType, "drawGame")) {
            new GameDrawSettingDialog(activity).setDrawListener((settings, totalCount, winCount) -> {
                roomPresenter.createDrawGame(settings, totalCount, winCount);
            }).show();
        } else if (TextUtils.equals(gameType, "spyGame")) {
            new GameSpySettingDialog(activity).setSpyListener((w1, w2) -> {
                roomPresenter.createSpyGame(w1, w2);
            }).show();
        } else if (TextUtils.equals(gameType, "wolfGame")) {
            final String replace = gameName;
            showSimpleDialog(String.format(getString(2131821134), replace), getString(2131822998),
                    () -> roomPresenter.createWolfGame());
        }
    }

    /**
     * 获取麦位
     */
    public final j_2<List<RoomSeatBean>> observeSeatList() {
        // Emits one fresh list each subscription; only isOwner2 or admin users get seats, all
        // others receive an empty list.
        return j_2.a((i.b.l_2<List<RoomSeatBean>>) emitter -> emitter.a(new ArrayList<>()))
                .c(it -> {
                    it.clear();
                    if (isOwner2 || isAdmin) {
                        // In radio mode an occupied radio seat replaces the whole seat list.
                        if (isRadioMode() && RoomSeatBean.hasOccupancy(radioSeat)) {
                            it.add(radioSeat);
                        } else {
                            it.addAll(getOccupiedSeats());
                        }
                    }
                    return it;
                })
                .c((f_2<List<RoomSeatBean>, List<RoomSeatBean>>) CommonUtils::distinct)
                .b(i.b.i.b_2.a())
                .a(i.b.a.b.b_2.a());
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
        if (isOwner2 || isAdmin) {
            // Self is excluded from mute, photo, blacklist and kick actions; follow and report are
            // always added, even for self.
            if (!TextUtils.equals(target.get_id(), currentUser2.get_id())) {
                if (target.isShutUp()) {
                    actions.add(actionCancelShutUp);
                } else {
                    actions.add(actionShutUp);
                }
            }
        }
        // 放行照片
        if (isOwner2 || isAdmin) {
            if (!TextUtils.equals(target.get_id(), currentUser2.get_id())) {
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
        if (currentUser2 != null && !TextUtils.equals(target.get_id(), currentUser2.get_id())) {
            if (target.getBlack() != null && target.getBlack()) {
                actions.add(actionRemoveBlack);
            } else {
                actions.add(actionAddBlack);
            }
        }

        // 举报操作
        actions.add(actionReport);

        // 设置管理员
        if (isOwner2) {
            if (target.isRoomAdmin()) {
                actions.add(actionCancelAdmin);
            } else {
                actions.add(actionSetAdmin);
            }
        }

        if (currentUser2 != null && !TextUtils.equals(target.get_id(), currentUser2.get_id())) {
            // 踢下麦 / 踢出房间
            if (isOwner2 || isAdmin) {
                actions.add(actionKickSeat);
                actions.add(actionKickRoom);
            }
        }

        // 显示弹窗
        String[] items = new String[actions.size()];
        // The list order is the order shown; handleUserAction receives the clicked label, not its
        // index.
        new ActionSheetDialog(activity).setItems(actions.toArray(items)).setItemClickListener((dialog, position, text) -> {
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
            q.d.d_2 p = new q.d.d_2(json);
            // A missing command reads as 0 and falls to default, doing nothing.
            int command = p.a("command", 0);

            switch (command) {
                case 10: {
                    String rid = p.r("roomId");
                    String usersJson = p.h("users");
                    showInviteLoveMsg(RoomMsgBean.createInviteLoveMsg(rid,
                            (List) gson.fromJson(usersJson, new UserInfoListTypeToken(this).getType())));
                    break;
                }
                case 11:
                    addChatMessage(RoomMsgBean.createInviteReplyMsg(p.r("content")));
                    break;
                case 12: {
                    String rid = p.r("roomId");
                    String redPacketId = p.r("id");
                    String userJson = p.r("userInfo");
                    BasicUserInfoBean ui = App.getGson().fromJson(userJson, BasicUserInfoBean.class);

                    // Receipts for another room are ignored.
                    if (TextUtils.equals(rid, this.roomId)) {
                        addChatMessage(RoomMsgBean.createRedPacketReceiptMsg(ui.getNickname(), redPacketId));
                    }
                    break;
                }
                case 14: {
                    if (bgmDialog != null) {
                        bgmDialog.h(false);
                    }
                    // The tip is shown only to the isOwner2 user, only when another user acted,
                    // and only if that user is found.
                    if (isOwner2 && currentUser2 != null && !TextUtils.equals(currentUser2.get_id(), uid)) {
                        BasicUserInfoBean r = RoomRemoteManager.getInstance().findUserInfo(uid);
                        if (r != null) {
                            addChatMessage(RoomMsgBean.createSystemTips(new RoomTextConfig(r.getNickname(), r.get_id(), "点了歌")));
                        }
                    }
                    break;
                }
                case 15: {
                    String id = p.r("playMusicId");
                    String folderId = p.r("folderId");
                    if (bgmDialog != null && isOwner2) {
                        bgmDialog.b(id, folderId);
                    }

                    if (isOwner2 && currentUser2 != null && !TextUtils.equals(currentUser2.get_id(), uid)) {
                        BasicUserInfoBean r = RoomRemoteManager.getInstance().findUserInfo(uid);
                        if (r != null) {
                            addChatMessage(RoomMsgBean.createSystemTips(new RoomTextConfig(r.getNickname(), r.get_id(), "切了歌")));
                        }
                    }
                    break;
                }
                case 16: {
                    int status = p.n("type");
                    if (bgmDialog != null) {
                        if (status == 1) bgmDialog.s();
                        else if (status == 2) bgmDialog.e();
                        else if (status == 3) bgmDialog.r();
                        else if (status == 4) bgmDialog.p();
                    }
                    // Status 2 updates the dialog but posts no tip; 1, 3 and 4 share the same tip
                    // text.
                    if (status == 1 || status == 3 || status == 4) {
                        if (isOwner2 && currentUser2 != null && !TextUtils.equals(currentUser2.get_id(), uid)) {
                            BasicUserInfoBean r = RoomRemoteManager.getInstance().findUserInfo(uid);
                            if (r != null) {
                                addChatMessage(RoomMsgBean.createSystemTips(new RoomTextConfig(r.getNickname(), r.get_id(), "切了歌")));
                            }
                        }
                    }
                    break;
                }
                case 17: {
                    String pauId = p.r("musicId");
                    String folderId = p.r("folderId");
                    if (bgmDialog != null && isOwner2) {
                        bgmDialog.c(pauId, folderId);
                    }
                    if (isOwner2 && currentUser2 != null && !TextUtils.equals(currentUser2.get_id(), uid)) {
                        BasicUserInfoBean r = RoomRemoteManager.getInstance().findUserInfo(uid);
                        if (r != null) {
                            addChatMessage(RoomMsgBean.createSystemTips(new RoomTextConfig(r.getNickname(), r.get_id(), "暂停了歌")));
                        }
                    }
                    break;
                }
                case 20: {
                    if (isOwner2 && currentUser2 != null && !TextUtils.equals(currentUser2.get_id(), uid)) {
                        String targetNickname = p.r("targetUserName");
                        String ivTargetId = p.r("targetUid");
                        BasicUserInfoBean iv = RoomRemoteManager.getInstance().findUserInfo(uid);
                        // The kick tip also needs a non-empty target name.
                        if (iv != null && !TextUtils.isEmpty(targetNickname)) {
                            addChatMessage(RoomMsgBean.createSystemTips(new RoomTextConfig(iv.getNickname(), iv.get_id(), targetNickname, ivTargetId, "把", "踢出房间")));
                        }
                    }
                    break;
                }
                case 21: {
                    String content = p.r("content");
                    ChatGiftBean gift = App.getGson().fromJson(content, ChatGiftBean.class);
                    RoomMsgBean msg = RoomMsgBean.createDiceAcceptPunish(gift, selfUserInfo);
                    sendMessage(msg, false);
                    break;
                }
                case 100: {
                    String rid = p.r("roomId");
                    String message = p.r("content");
                    // Notices for another room are ignored.
                    if (TextUtils.equals(rid, this.roomId)) {
                        showNotice(message);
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
            showToastRes(2131823506);
            return true;
        }
        return false;
    }

    public final void toggleReady(boolean ready) {
        // A true argument sends setReady(false); with false, isOwner2 starts the dice game and
        // everyone else sends setReady(true).
        if (ready) {
            roomPresenter.setReady(false);
        } else {
            if (isOwner2) {
                boolean ok = true;
                for (RoomSeatBean s : getSeatList()) {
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
                    showAlertDialogWithButton(getString(2131823470), ResourceUtils.getString(2131822808), () -> {
                        roomPresenter.startDice();
                    }, getString(2131822498));
                }
            } else {
                roomPresenter.setReady(true);
            }
        }
    }

    public final void updateRole(boolean isAudience) {
        try {
            // The role is switched first; only isOwner2 also stops or starts local audio here.
            // Failures are logged, not rethrown.
            trtcCloud.switchRole(isAudience ? TRTCCloudDef.TRTCRoleAudience : TRTCCloudDef.TRTCRoleAnchor);
            if (isOwner2) {
                if (isAudience) {
                    trtcCloud.stopLocalAudio();
                } else {
                    trtcCloud.startLocalAudio(getAudioQualityLevel());
                }
            }
            AppLogger.getInstance().log("Live", "updateRole isAudience:" + isAudience);
        } catch (Exception ex) {
            g.y.a.a_2.b(ex);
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
            g.y.a.a_2.b(e);
        }
    }
}
