package com.renverio.renverio.module.room.ui;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomBlessBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomMarryData;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBigEmojiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHandleRequestDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandFailDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.EventMonitorFrameLayout;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.ItemPopupWindow;
import com.renverio.renverio.widget.layoutmanager.SmoothLinearLayoutManager;
import app.common.lib.ErrorLogger;
import app.base.BaseFragment;
import app.session.SessionManager;
import app.session.RoomRouter;
import app.room.socket.RoomRemoteManager;
import app.room.socket.RoomWebSocket;
import app.room.listener.RoomTopicCallbackAlt;
import app.room.listener.RoomPasswordDialogCallback;
import app.room.listener.BlessEggCallback;
import app.room.listener.RoomLiveScrollListener;
import app.core.lib.module.room.listener.RoomStateCallback;
import app.room.speech.TtsPlayer;
import app.util.CommonUtils;
import app.core.lib.util.EventBus;
import app.core.lib.util.ResourceUtils;
import app.core.lib.util.ViewUtils;
import app.core.lib.util.AppLogger;
import i.b.d.f_2;
import i.b.d.h_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Live room screen. isOwner2 is true when the signed-in user owns the room and is set in
 * enterRoom. isOwner switches to a single-seat layout.
 */
public class RoomLiveFragment extends BaseFragment {
    public static RoomLiveFragment instance;
    public i.b.b.b_2 auctionBgmCallback;
    public boolean isAuctionActive;
    public int bannedState;
    public boolean heartGameOn;
    public RoomBgmDialog bgmDialog;
    public long lastEnterTime;
    public LinearLayoutManager chatLayoutManager;
    public long lastGiftTime;
    public boolean audioRoomJoined;
    public boolean closing;
    public RoomBigEmojiDialog bigEmojiDialog;
    public boolean isDiceActive;
    public CommonMsgDialog commonMsgDialog2;
    public int audioJoinCount;
    public RoomMiaiHandSuccessDialog miaiHandSuccessDialog;
    public RoomMiaiHandFailDialog miaiHandFailDialog;
    public RoomListBean.RoomBean roomBean;
    public RoomMiaiSelectDialog miaiSelectDialog;
    // 当前房间模式为情侣模式
    public boolean isOwner;
    public TRTCCloud trtcCloud;
    public boolean isOwner2;
    public String currentBgmName;
    // 是否管理员
    public boolean isAdmin;
    public RedPacketLayout redPacketLayout;
    // 密语模式
    public boolean whisperMode;
    public RoomMsgBean pendingMsg;
    public RoomLotteryDialog lotteryDialog;
    // 房主
    public RoomUserInfoBean currentUser2;
    public RoomUserInfoBean selfUserInfo;
    public RvRoomChatAdapter chatAdapter;
    public RoomWebSocket roomPresenter;
    public RoomUserInfoDialog userInfoDialog;
    public long lastCooldownTime;
    public RoomSeatBean selectedSeat;
    public boolean closed;
    // 当前@信息
    public RoomUserInfoBean hostUserInfo;
    public boolean isAuctionBlocked;
    public boolean isGameEnabled;
    public EventMonitorFrameLayout mLayoutBg;
    public InterceptFrameLayout mLayoutBottom;
    public LinearLayout mLayoutBottomMaster;
    public View mLayoutChat;
    public RoomEggsView mRoomEggsView;
    public RecyclerView mRvChat;
    public SeatGroupView mSeatGroupView;
    public RoomTopicView mTopicView;
    public RoomDiceHandleRequestDialog diceHandleRequestDialog;
    public RoomLiveHeaderHolder headerHolder;
    public int topicIndex;
    public List<RoomUserInfoBean> micUserList;
    public RoomUserInfoBean firstMicUser;
    public RoomUserInfoBean firstMicUser2;
    public RoomThemeItem themeItem;

    /**
     * These labels are resolved once, when the fragment is constructed, so ResourceUtils must be
     * usable by then.
     */
    public final String muteUserLabel = ResourceUtils.getString(2131823414);
    public final String actionRemoveManager = ResourceUtils.getString(2131823415);
    public final String actionUnfollow = ResourceUtils.getString(2131822262);
    public final String actionReport = ResourceUtils.getString(2131823201);
    public final String actionMute = ResourceUtils.getString(2131823302);
    public final String actionRemoveUser = ResourceUtils.getString(2131823232);
    public final String actionOpenCallLog = ResourceUtils.getString(2131823226);
    public final String actionRevokeImage = ResourceUtils.getString(2131823228);
    public final String labelLeaveSeat = ResourceUtils.getString(2131823220);
    public final String actionInviteMic = ResourceUtils.getString(2131823230);

    public RoomInfo roomInfo = new RoomInfo(true);
    /**
     * Read once at construction. enterRoom compares this id with the room owner's id.
     */
    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();

    // 房间ID
    public String roomId = "";

    public List<RoomMsgBean> chatMessages = new ArrayList<>();

    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public SparseArray<RoomSeatBean> seatArray = new SparseArray<>();

    public Map<String, Integer> posCountMap = new HashMap<>();

    /**
     * Installed on roomPresenter in joinRoomSession, before the connection is retried.
     */
    public RoomWebSocket.StateListener micStateListener = new RoomStateCallback(this);

    /**
     * Registers the room-wide event handlers. Each subscription is added to compositeDisposable.
     */
    public final void subscribeRoomEvents() {
        // Only follow-status events about the other party count, and only while isOwner is set.
        // The other party is firstMicUser when this user owns the room, otherwise firstMicUser2.
        compositeDisposable.b(EventBus.getInstance()
                .observe(Event.class)
                .a((h_2<Event>) event -> isOwner && TextUtils.equals(event.getType(), "EVENT_TYPE_FOLLOW_STATUS"))
                .a((f_2<Event, Boolean>) event -> TextUtils.equals((String) event.getData(),
                        (isOwner2 ? firstMicUser : firstMicUser2).get_id()))
                .a(5L, TimeUnit.SECONDS)
                .a(refresh -> {
                    refreshFollowStatus();
                }, ErrorLogger::log));

        // 踢出房间
        compositeDisposable.b(EventBus.getInstance()
                .observe(Event.class)
                .a((h_2<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_KICK_ROOM"))
                .a(i.b.a.b.b_2.a())
                .a(event -> {
                    String message = event.getData();
                    boolean isEmpty = TextUtils.isEmpty(message);

                    // The room closes before the optional message is shown. The second argument is
                    // true only when the kick carried no message.
                    closeLive(null, isEmpty);

                    if (!isEmpty)
                        showCommonMsg(message, ResourceUtils.getString(2131824067), true);
                }));

        compositeDisposable.b(EventBus.getInstance()
                .observe(Event.class)
                .a((h_2<Event>) event -> isOwner2 && TextUtils.equals(event.getType(), "EVENT_TYPE_BAN_ROOM"))
                .a(i.b.a.b.b_2.a())
                .a(event -> {
                    // Only the owner's client handles this. Unlike a kick, the message is shown
                    // first and the room closes afterwards.
                    String message = event.getData();
                    if (!TextUtils.isEmpty(message))
                        showMessage(message, true);
                    closeLive(null, TextUtils.isEmpty(message));
                }));

        compositeDisposable.b(EventBus.getInstance()
                .observe(Event.class)
                .a((h_2<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_EXIT_ROOM"))
                .a(i.b.a.b.b_2.a())
                .a(event -> {
                    refreshSeatUsers();
                }));

        compositeDisposable.b(EventBus.getInstance()
                .observe(Event.class)
                .a((h_2<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_BAN_SEAT"))
                .a(i.b.a.b.b_2.a())
                .a(event -> {
                    // The event text is posted to the chat first. A user on a seat goes through
                    // onMicOccupiedAction. Anyone else drops the mic request and leaves the
                    // singer, blind-date and auction queues.
                    sendTextMessage(event.getData());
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
        if (!isOwner2 && isAuctionBlocked && lastEnterTime != 0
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
        if (isOwner) {
            // 离开
            if (!loverUserId.equals(selfUserInfo.get_id())) {
                addNoticeMessage(RoomMsgBean.createNoticeMsg(String.format("%s 已退出情侣房",
                        (isOwner2 ? firstMicUser : firstMicUser2).getNickname()), selfUserInfo));

                // In lovers mode a non-owner hides the room avatar and mute badge and becomes
                // blocked. No leave time is stamped here.
                if (!isOwner2) {
                    headerHolder.mIvRoom.setVisibility(View.INVISIBLE);
                    headerHolder.mIvRoomMasterMuted.setVisibility(View.INVISIBLE);
                    isAuctionBlocked = true;
                }
            }
        } else {
            // Outside lovers mode only the owner leaving matters. It blocks the user and starts
            // the two-minute clock that checkIdleTimeout reads.
            if (!loverUserId.equals(selfUserInfo.get_id()) && loverUserId.equals(currentUser2.get_id())) {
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
        if (isOwner2) return;
        if (bannedState == 0) return;
        long time = SessionManager.getInstance().getServerTime() / 1000;
        if (time - bannedState > 0) {
            runOnMainSafely(() -> setBannedState(0));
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

        int localSeatCount = isOwner ? 1 : roomInfo.getSeatCountWithMode();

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
        appendChatMessage(RoomMsgBean.createNoticeMsg(text, selfUserInfo), false);
    }

    public final void clearWaitSeats() {
        roomPresenter.clearWaitSeatQueue();
    }

    /**
     * roomBean must be set before this runs. isOwner2 is decided here. Everything after it depends
     * on that value: the BGM dialog, header binding, bottom bar and session join.
     */
    public final void enterRoom() {
        currentUser2 = roomBean.getRoomOwner();
        RoomRemoteManager.getInstance().setRoomOwner(currentUser2);
        isOwner2 = currentUser.get_id().equals(currentUser2.get_id());

        AppLogger.getInstance().log("Live", "进入房间: roomId:"
                + roomId + " mRoomMasterName:" + currentUser2.getNickname()
                + " mRoomMasterId:" + currentUser2.get_id()
                + " mIsRoomMaster:" + isOwner2
                + " mIsLoveMode:" +
                isOwner
                + ":"
                + RoomLiveFragment.this
        );
        if (isOwner2) {
            initBgmDialog();
        }

        // The owner cannot swipe away to another room.
        if (activity instanceof RoomLiveActivity) {
            ((RoomLiveActivity) activity).setSlideEnabled(!isOwner2);
        }

        // The header is bound with isAdmin as it stands now. The lovers-mode branch below raises
        // isAdmin only afterwards.
        headerHolder.bindRoomData(isOwner2, isAdmin, isOwner, roomBean, roomInfo, selectedSeat);
        onPauseHook();
        if (roomBean.getBlessData() != null) {
            setupEggsView();
        }
        if (!isOwner) {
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
        appendChatMessage(RoomMsgBean.createRevokeMsg(messageId), false);
    }

    public final void showBottomBar() {
        if (isOwner2) {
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
            showToastRes(2131823095);
            return;
        }
        TtsPlayer.getInstance().speak(trtcCloud, text);
    }

    /**
     * Base views and seats come first, because the listeners below attach to them.
     */
    public final void initChatViews() {
        initBaseViews();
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
            runOnMainSafely( () -> {
                mRvChat.requestLayout();
            });
        });

        chatLayoutManager = new SmoothLinearLayoutManager(activity);
        mRvChat.setLayoutManager(chatLayoutManager);
        mRvChat.addOnScrollListener(new RoomLiveScrollListener(this));

        chatAdapter = new RvRoomChatAdapter(activity);
        chatAdapter.setUserClickListener((userInfo) -> {
            showUserDetailById(userInfo.get_id());
        });
        chatAdapter.setUserLongClickListener(userInfo -> {
            if (!userInfo.get_id().equals(currentUser.get_id())) {
                showUserMenu(userInfo);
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
                popupWindow.addItem(ResourceUtils.getString(2131821448), () -> {
                    CommonUtils.copyToClipboard(activity, item.getText());
                            showToastRes(2131821447);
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
                        popupWindow.addItem(ResourceUtils.getString(2131823207), () -> {
                            revokeChatMessage(item.getMessageId());
                            chatAdapter.removeItem(item);
                        });
                    }
                } else {
                    popupWindow.addItem(ResourceUtils.getString(2131823201), () -> {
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
                openRedbagByCode(redPacketBean.getRedbagCode());
                pendingMsg = bean;
            }
        });
        chatAdapter.setWishClickListener(bean -> onWishClick());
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
            showToastRes(2131822459);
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
            appendChatMessage(RoomMsgBean.createTextMsg(content,selfUserInfo,hostUserInfo), false);
        } else {
            appendChatMessage(RoomMsgBean.createPrivateMsg(content, selfUserInfo, hostUserInfo), true);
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
        runOnMainThread(() -> {
            roomPresenter.setRoom(roomId, isOwner2);
            RoomRouter.getInstance().setCurrentRoom(1, roomId, isOwner2);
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
                    .requestBlessEgg(roomId, data.get_id())
                    .a(new BlessEggCallback(this));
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
        mTopicView.setTopic(1, String.format("Q: %s", question), isAdmin || isOwner2);

        ViewUtils.show(mTopicView);

        if (isOwner2) {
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
        return !isOwner && TextUtils.equals("radio", roomInfo.getType());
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
}
