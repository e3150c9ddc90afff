/*
 * Runs a one-to-one (P2P) chat screen on the NetEase IM SDK, layering the app's follow, friend,
 * ban and relation rules on top of the shared chat base. initData registers a contact observer,
 * starts the relation lookup and creates a recent-contact entry; the results come back through
 * callback objects into initDataForUserInfo and onUserInfoLoaded, which set the header icons and
 * the input state and request trial-chat status for non-friends. Event-bus subscriptions rerun
 * those lookups on follow, friend, ban and reconnect events, and show or hide a banner for the
 * room the peer is in. Outgoing messages pass a stranger-message check in sendMessage before
 * reaching MsgService, and relation invites, gifts and send failures write tip messages or update
 * local message state. onDestroy unregisters the observer and runs any pendingAction only after
 * the superclass teardown.
 */
package com.renverio.renverio.module.chat.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventFriendStateData;
import com.renverio.renverio.bean.EventRelationStateData;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.nim.custom.CustomFamilyInviteAttachment;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;
import com.renverio.renverio.nim.custom.CustomRelationAttachment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.RewardDialog;

import app.config.AppConstants;
import app.session.RoomRouter;
import app.common.core.manager.UserManager;
import app.data.net.ApiException;
import app.family.api.ChatDataRepository;
import app.chat.callback.ChatContactChangeObserver;
import app.chat.callback.ChatGiftSendCallback;
import app.chat.callback.ChatMessageSendCallback;
import app.chat.callback.ChatMessageSendCallback2;
import app.chat.callback.ChatMessageUserListCallback;
import app.chat.callback.ChatUserInfoCallback;
import app.chat.callback.TryChatCallback;
import app.room.socket.RoomRemoteManager;
import app.user.data.UserRepository;
import app.chat.input.BroadcastManager;
import app.chat.input.ImNotificationManager;
import app.im.MessageUtil;
import app.chat.input.MsgSendLayout;
import app.session.AppLogger;
import app.util.ImageUrlUtils;
import app.util.EventBus;
import app.util.ViewUtils;
import butterknife.BindView;
import butterknife.OnClick;
import com.socks.library.KLog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 私聊
 */
@Route(path = "/chat/message")
public class ChatMessageActivity extends ChatBaseActivity {

    /**
     * Banner shown when the peer is in a room; showRoomState reveals it and hideRoomState hides
     * it.
     */
    @BindView(R.id.tv_state)
    public LinearLayout mLayoutTvState;
    @BindView(R.id.iv_avatar)
    public VipHeadView mIvAvatarTv;
    /**
     * The button's tag holds the peer's room id as a String while the banner is up and null after
     * hideRoomState; onC2CViewClicked joins only when the tag is a String.
     */
    @BindView(R.id.tv_join)
    public Button mBtnTvJoin;

    /**
     * Set by initDataForUserInfo and null before then, so most readers check for null first;
     * followUser relies on onSendGift having done that check.
     */
    public BasicUserInfoBean basicUserInfo;
    /**
     * Set by onUserInfoLoaded; isStrangerMsgAllowed reads the peer's privacy setting from it.
     */
    public UserInfoBean userInfoBean;
    /**
     * Created lazily by showRewardDialog, reused on later opens, and dismissed in onDestroy.
     */
    public RewardDialog rewardDialog;
    /**
     * Created in refreshInputState; onUserInfoLoaded changes its visibility, so refreshInputState
     * must have run before user info arrives.
     */
    public TextView rightBarView;

    /**
     * Set just before finish() in onMessageResend and run at the end of onDestroy, so the family
     * chat opens only after this screen has been torn down.
     */
    public Runnable pendingAction;
    /**
     * When false, refreshRelationState fetches the user list first and sendMessage applies the
     * stranger-message check; when true, both skip those steps.
     */
    public boolean isCallbackRequestSuccess;
    /**
     * Registered in initData and unregistered in onDestroy, through registerContactObserver.
     */
    public ContactChangedObserver contactObserver = new ChatContactChangeObserver(this);


    @Override
    public SessionTypeEnum getSessionType() {
        // sessionId is therefore the peer's account id, and later code compares incoming ids and
        // events against it.
        return SessionTypeEnum.P2P;
    }

    @Override
    public void initChatSubscriptions() {
        // 关注/取关好友
        disposables.add(EventBus.getInstance().toObservable(Event.class).subscribe(e -> {
            // The data type depends on the event: a user id String for follow and unfollow, and
            // EventFriendStateData for a received friend. Only events about this session's peer
            // refresh the relation; this stream has no observeOn, so the refresh runs on the
            // posting thread.
            switch (e.getType()) {
                case "EVENT_TYPE_FOLLOW_STATUS":
                case "EVENT_TYPE_UNFOLLOW_STATUS":
                    String userId = e.getData();
                    if (sessionId.equals(userId)) {
                        refreshRelationState();
                    }
                    break;
                case "EVENT_TYPE_RECEIVE_FRIEND":
                    EventFriendStateData data = e.getData();
                    if (sessionId.equals(data.getAccount())) {
                        refreshRelationState();
                    }
                    break;
            }
        }));

        // 房间状态变更
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter(e -> TextUtils.equals(e.getType(), "EVENT_TYPE_CHAT_INVITE_TV_STATE"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    // The payload is unboxed as a Boolean: true fetches the peer's room again, and
                    // false hides the banner.
                    if ((Boolean) e.getData()) {
                        showRoomState();
                    } else {
                        hideRoomState();
                    }
                }));

        // Ban events lead to a trial-chat request only when the peer is loaded and is not a
        // friend; events that arrive before basicUserInfo is set are dropped.
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter(e -> TextUtils.equals("EVENT_TYPE_BAN_CHAT", e.getType()))
                .filter(e -> null != basicUserInfo && !basicUserInfo.isFriend())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> requestTryChat()));
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_NETWORK_BROADCAST"))
                .subscribe(event -> {
                    // On reconnect, if the relation was never loaded it is fetched again;
                    // otherwise a non-friend gets a new trial-chat request. Friends need nothing
                    // more.
                    Boolean reconnect = event.getData();
                    if (reconnect) {
                        if (null == basicUserInfo) {
                            refreshRelationState();
                        } else if (!basicUserInfo.isFriend()) {
                            requestTryChat();
                        }
                    }
                }));
    }

    private void registerContactObserver(boolean register) {
        // A true flag adds the observer to the UIKit contact observable, and false removes it.
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
    }

    @Override
    public boolean isGiftEnabled() {
        return true;
    }

    @Override
    public void refreshInputState() {
        // Inflated without attaching, then added to the right bar by hand; it acts as a report
        // button and has nothing to do before the peer info is loaded.
        rightBarView = (TextView) LayoutInflater.from(activityContext).inflate(R.layout.activity_chat_message, mLayoutBarRight, false);
        rightBarView.setOnClickListener(v -> {
            if (null != basicUserInfo) {
                App.getInstance().openReportSimple("聊天", basicUserInfo.get_id(), basicUserInfo.getNickname());
            }
        });
        mLayoutBarRight.addView(rightBarView);
        // Starts with the UIKit display name for the peer; updateAliasText later replaces it with
        // the local alias or the nickname.
        mEtUserName.setText(UserInfoHelper.getUserTitleName(sessionId, getSessionType()));
        mIvInputGame.setVisibility(View.GONE);
        // Input icons start in the activated (locked) look until the relation is known.
        setInputEnabled(false);
    }

    @Override
    public void onSendGift() {
        // If the user both follows and is a friend of the peer, the alias field is opened for
        // editing; if the user does not follow, a follow is sent. If the user follows but is not
        // yet a friend, nothing happens.
        if (basicUserInfo != null) {
            if (basicUserInfo.isFollow() && basicUserInfo.isFriend()) {
                mEtUserName.requestFocus();
                mEtUserName.setSelection(mEtUserName.length());
                showKeyboard(mEtUserName);
            } else if (!basicUserInfo.isFollow()) {
                followUser();
            }
        }
    }

    @Override
    public void onSendCustom() {
        if (null == basicUserInfo) return;
        // The settings screen receives the loaded peer info as a parcelable; nothing opens before
        // it is loaded.
        ARouter.getInstance().build("/chat/setting")
                .withParcelable("EXTRA_TARGET_INFO", basicUserInfo)
                .navigation();
    }

    @Override
    public void onEditorDone() {
        // The alias is trimmed, and an empty result is still sent as the new alias;
        // ChatMessageSendCallback2 receives it to handle the outcome.
        final String alias = mEtUserName.getText().toString().trim();
        Map<FriendFieldEnum, Object> map = new HashMap<>();
        map.put(FriendFieldEnum.ALIAS, alias);
        NIMClient.getService(FriendService.class)
                .updateFriendFields(sessionId, map)
                .setCallback(new ChatMessageSendCallback2(this, alias));
        mEtUserName.clearFocus();
    }

    /**
     * 加好友
     */
    public final void addFriendRequest() {
        // DIRECT_ADD adds the friend without a verification step; the returned call is not
        // observed here.
        NIMClient.getService(FriendService.class)
                .addFriend(new AddFriendData(sessionId, VerifyType.DIRECT_ADD));
    }

    public final void requestTryChat() {
        // TryChatCallback receives the trial-chat result for this peer.
        ChatDataRepository.getInstance()
                .fetchTryChat(sessionId)
                .subscribe(new TryChatCallback(this));
    }

    @Override
    public void initData() {
        // The observer is registered before the lookup so that contact changes during loading are
        // seen. The empty recent contact makes the conversation show up in the recent list before
        // any message exists.
        registerContactObserver(true);
        // 请求用户最新关系
        refreshRelationState();
        //新建相关会话
        NIMSDK.getMsgService().createEmptyRecentContact(sessionId, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
    }

    public final void showRoomState() {
        disposables.add(RoomRemoteManager.getInstance()
                .getUserRoom(sessionId)
                .subscribe(roomState -> {
                    // The banner appears only for a non-empty room id; an empty id leaves it as it
                    // is. Errors go to logError.
                    if (!TextUtils.isEmpty(roomState.getRoomid())) {
                        if (null != basicUserInfo) {
                            // The avatar is set only when peer info has loaded; otherwise the
                            // banner shows without it.
                            mIvAvatarTv.setHeadInfo(basicUserInfo.getHead(), "");
                        }
                        mLayoutTvState.setVisibility(View.VISIBLE);
                        mBtnTvJoin.setTag(roomState.getRoomid());
                        ViewUtils.animateShow(mLayoutTvState);
                    }
                }, this::logError));
    }

    public final void hideRoomState() {
        // The tag is cleared before the hide animation so that a tap during the animation cannot
        // join a stale room.
        mBtnTvJoin.setTag(null);
        ViewUtils.animateHide(mLayoutTvState);
    }

    @OnClick({R.id.tv_join, R.id.iv_gift})
    public void onC2CViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_join) {
            Object tag = mBtnTvJoin.getTag();
            if (tag instanceof String) {
                String roomId = (String) tag;
                // The join goes through RoomRouter with the room type "video" and the id taken
                // from the tag.
                RoomRouter.getInstance()
                        .joinRoom(activityContext, "video", roomId);
            }
        } else if (id == R.id.iv_gift) {
            showRewardDialog();
        }
    }

    public final void loadTargetUserInfo() {
        // A one-element list holding the peer id; ChatUserInfoCallback receives the NIM profile.
        List<String> userList = new ArrayList<>();
        userList.add(sessionId);
        NIMSDK.getUserService()
                .fetchUserInfo(userList)
                .setCallback(new ChatUserInfoCallback(this));
    }

    public final void followUser() {
        disposables.add(
                UserRepository.instance()
                        .followUser(sessionId)
                        .subscribe(relationBean -> {
                            // On success the follow flag is set at once. If the server reports a
                            // mutual follow, the peer is also marked as a friend: a tip message is
                            // posted, alias editing and the edit icon are turned on and input is
                            // enabled. Otherwise the edit icon is hidden.
                            showToastRes(R.string.str_follow_request_callback);
                            basicUserInfo.setFollow(true);
                            if (relationBean.isEachOther()) {
                                sendTipMessage("你们已经成为好友");
                                basicUserInfo.setFriend(true);
                                mEtUserName.setEnabled(basicUserInfo.isFriend());
                                mIvUserEdit.setImageResource(R.mipmap.ic_chat_message_activity_10);
                                mIvUserEdit.setVisibility(basicUserInfo.isFriend() ? View.VISIBLE : View.GONE);
                                updateInputState(true, "");
                            } else {
                                mIvUserEdit.setVisibility(View.GONE);
                            }
                        }, this::logError)
        );
    }

    /**
     * 刷新关系状态
     */
    public final void refreshRelationState() {
        // Before isCallbackRequestSuccess is true, the app's user-list endpoint is asked first;
        // after that, only the NIM profile is reloaded.
        if (!isCallbackRequestSuccess) {
            ChatDataRepository.getInstance()
                    .fetchUserInfoList(sessionId)
                    .subscribe(new ChatMessageUserListCallback(this));
        } else {
            loadTargetUserInfo();
        }
    }

    public final void updateAliasText() {
        try {
            if (null != mEtUserName) {
                // The local alias wins; the nickname is used only when the alias is empty and peer
                // info exists. A VIP level above 0 colours the name with mColorPrimary, and 0 uses
                // mColorTitle. Any exception is logged, not thrown.
                String localAlias = NimUIKit.getContactProvider().getAlias(sessionId);
                if (null != basicUserInfo) {
                    mEtUserName.setTextColor(basicUserInfo.getVip() > 0 ? mColorPrimary : mColorTitle);
                    if (TextUtils.isEmpty(localAlias)) {
                        localAlias = basicUserInfo.getNickname();
                    }
                }
                mEtUserName.setText(localAlias);
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Override
    public void onMessageLongPress(IMMessage message) {

    }

    @Override
    public void onMessageAvatarClick(IMMessage message) {
        // userInfo is the inherited signed-in user; tapping your own avatar does nothing, and
        // tapping the peer's opens the peer profile.
        if (!TextUtils.equals(message.getFromAccount(), userInfo.get_id())) {
            ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", sessionId)
                    .navigation();
        }
    }

    @Override
    public void onMessageResend(IMMessage message) {

        if (message == null) {
            return;
        }
        // Routes by attachment type. An incoming relation message goes to handleRelationMessage,
        // and an outgoing one opens the user's own relation page. A family invite opens the family
        // chat only for a team the user belongs to. Any other attachment is ignored.
        if (message.getAttachment() instanceof CustomRelationAttachment) {
            // 自定义关系消息
            if (message.getDirect() == MsgDirectionEnum.In) {
                // 对方发给我的关系
                handleRelationMessage(message);
            } else {
                // 打开关系管理
                ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                        .withBoolean("ACTION_KEY_SHOW_RELATION", true)
                        .navigation();
            }
        } else if (message.getAttachment() instanceof CustomFamilyInviteAttachment) {
            CustomFamilyInviteAttachment attachment = (CustomFamilyInviteAttachment) message.getAttachment();
            Team team = NimUIKit.getTeamProvider().getTeamById(attachment.get_id());
            if (null != team && team.isMyTeam()) {
                final String groupId = attachment.get_id();
                // The group id is copied into a final local for the lambda, which runs in
                // onDestroy after finish().
                pendingAction = () -> BroadcastManager.openFamilyChat(groupId);
                finish();
            } else {
                showToastRes(R.string.str_chat_message_activity_2);
            }
        }
    }

    /**
     * 更新关系消息状态
     */
    public final void updateRelationState(IMMessage message, String state, String relation) {
        // The state is written to a new local extension map and to the attachment.
        // handleRelationMessage reads the local extension first, so this value takes precedence
        // later.
        Map<String, Object> extension = new HashMap<>();
        extension.put("state", state);
        message.setLocalExtension(extension);
        CustomRelationAttachment attachment = (CustomRelationAttachment) message.getAttachment();
        attachment.setState(state);
        // The change is saved, the message row is redrawn, and the peer is notified with the
        // message uuid, the new state and the relation type.
        NIMSDK.getMsgService().updateIMMessage(message);
        messageHelper.refreshMessage(message);
        EventRelationStateData eventState = new EventRelationStateData();
        eventState.setMessageId(message.getUuid());
        eventState.setState(state);
        eventState.setRelationType(relation);
        ImNotificationManager.getInstance().sendRelationStateNotification(message.getSessionId(), eventState);
    }

    /**
     * 处理关系消息
     */
    public final void handleRelationMessage(IMMessage message) {
        CustomRelationAttachment attachment = (CustomRelationAttachment) message.getAttachment();
        String state = attachment.getState();
        Map<String, Object> extension = message.getLocalExtension();
        // A non-empty local state overrides the attachment state. For example, attachment "wait"
        // with local "accept" resolves to "accept", so the relation page opens instead of the
        // dialog.
        if (null != extension) {
            String localState = (String) extension.get("state");
            if (!TextUtils.isEmpty(localState)) {
                state = localState;
            }
        }
        // 关系可操作
        if ("wait".equals(state)) {
            String relation = attachment.getRelation();
            String tip = "";
            // Known relation codes become a prompt with the sender's nick; an unknown code leaves
            // the tip empty, but the confirm dialog still opens.
            switch (relation) {
                case "rcp":
                    tip = String.format("%s想和你建立CP关系", message.getFromNick());
                    break;
                case "jiyou":
                    tip = String.format("%s想和你建立基友关系", message.getFromNick());
                    break;
                case "guimi":
                    tip = String.format("%s想和你建立闺蜜关系", message.getFromNick());
                    break;
                case "sifu":
                    tip = String.format("%s想拜你为师父", message.getFromNick());
                    break;
                case "zhuren":
                    tip = String.format("%s想和你建立萌宠关系", message.getFromNick());
                    break;
            }
            showIntimateConfirm(message, attachment.get_id(), tip, relation);
        } else {
            // 打开关系管理
            ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                    .withBoolean("ACTION_KEY_SHOW_RELATION", true)
                    .navigation();
        }
        // "expired" also took the else branch above, so the relation page opens and the row is
        // redrawn as well.
        if ("expired".equals(state)) {
            messageHelper.refreshMessage(message);
        }
    }

    /**
     * 用户信息请求成功的回调
     */
    public final void onUserInfoLoaded(UserInfoBean userInfo) {
        if (null == userInfo) return;
        userInfoBean = userInfo;
        boolean isFriend = false;
        if (null != basicUserInfo) {
            isFriend = basicUserInfo.isFriend();
        }
        // Either account being in AppConstants.refreshAuctionCountdown counts as a friend here.
        // isFriend affects only the report button: friends get INVISIBLE, which keeps its space in
        // the bar.
        if (AppConstants.refreshAuctionCountdown.contains(sessionId)) {
            isFriend = true;
        }
        if (AppConstants.refreshAuctionCountdown.contains(UserManager.getInstance().getUserInfo().get_id())) {
            isFriend = true;
        }
        messageHelper.getAdapter().setUserInfo(userInfoBean);
        // This enables input with the default hint no matter what the friend state is.
        updateInputState(true, "");
        rightBarView.setVisibility(isFriend ? View.INVISIBLE : View.VISIBLE);
        showRoomState();
    }


    public final void initDataForUserInfo(BasicUserInfoBean mUserInfoBean) {
        this.basicUserInfo = mUserInfoBean;
        messageHelper.getAdapter().setUserInfo(basicUserInfo);
        // The head URL is made absolute and then sized to 56dp in pixels for the message list
        // avatar.
        String smallAvatar = ImageUrlUtils.getSizedUrl(ImageUrlUtils.getFullUrl(mUserInfoBean.getHead()), ScreenUtil.dip2px(56));
        messageHelper.setAvatarUrl(smallAvatar);
        updateAliasText();
        // The icon has three states: following and friend shows the edit icon; not following shows
        // the follow icon, handled by onSendGift; following without friendship hides it.
        if (basicUserInfo.isFollow() && basicUserInfo.isFriend()) {
            mIvUserEdit.setImageResource(R.mipmap.ic_chat_message_activity_10);
            mIvUserEdit.setVisibility(View.VISIBLE);
        } else if (!basicUserInfo.isFollow()) {
            mIvUserEdit.setImageResource(R.mipmap.ic_chat_message_activity_9);
            mIvUserEdit.setVisibility(View.VISIBLE);
        } else {
            mIvUserEdit.setVisibility(View.GONE);
        }
        mEtUserName.setEnabled(basicUserInfo.isFriend());
        // 如果是好友，但NIM里没好友, 补发好友请求
        if (basicUserInfo.isFriend() && !NIMSDK.getFriendService().isMyFriend(basicUserInfo.get_id())) {
            addFriendRequest();
        }
        // Non-friends get a disabled panel and the locked icon look, and then a trial-chat request
        // that may grant temporary chat.
        if (null != inputPanel) {
            inputPanel.setDisabled(!basicUserInfo.isFriend());
        }
        setInputEnabled(basicUserInfo.isFriend());
        // 请求临时聊天状态
        if (!basicUserInfo.isFriend()) {
            requestTryChat();
        }
    }

    /**
     * 显示打赏礼物的弹框
     */
    public final void showRewardDialog() {
        // The dismiss callback sends the gift chosen in the dialog, passing the dialog's animation
        // view, gift and count to sendRewardGift.
        if (null == rewardDialog) {
            rewardDialog = new RewardDialog(activityContext);
            rewardDialog.setDismissCallback(this::sendRewardGift);
        }
        rewardDialog.show();
    }

    /**
     * @param banData 禁止聊天的数据
     */
    public final void showBanDialog(final UserBanDataBean banData) {
        // Accepting the limit closes the screen. Picking a gift logs it under "ChatBan" and sends
        // exactly one of it with no animation view.
        new ChatLimitDialog(activityContext)
                .setOnLimitListener(this::finish)
                .setOnGiftSelectedListener(gift -> {
                    AppLogger.getInstance().log("ChatBan", "送礼解除聊天限制：" + gift.get_id() + " :" + sessionId);
                    sendRewardGift(null, gift, 1);
                })
                .setBanData(banData)
                .show();
    }

    /**
     * 送礼
     */
    public final void sendRewardGift(ImageView animView, GiftBean gift, int count) {
        // ChatGiftSendCallback receives the gift and count together with the server result.
        UserRepository.instance()
                .sendGift(gift, count, sessionId)
                .subscribe(new ChatGiftSendCallback(this, gift, count));
    }

    /**
     * 检查是否可以发消息
     */
    public final boolean isStrangerMsgAllowed() {
        try {
            // Any failure, such as userInfoBean still being null before onUserInfoLoaded, falls
            // through to true, so messages are allowed until the setting is known.
            return !userInfoBean.getSetting().isRejectStrangerMsg();
        } catch (Exception ignored) {
        }
        return true;
    }

    /**
     * 是否可以发送消息
     */
    public boolean canSendMessage(IMMessage message) {
        // 礼物一直可以发
        if (null != message && message.getAttachment() instanceof CustomGiftAttachment) {
            // Gifts, friends and the final fallback each return true.
            return true;
        }
        if (null != basicUserInfo && basicUserInfo.isFriend()) {
            return true;
        }
        return true;
    }

    /**
     * 客户端主动设置自定义推送文案
     */
    public final void applyPushContent(IMMessage message) {
        String pushMessage = MessageUtil.buildPushContent(message);
        message.setPushContent(pushMessage);
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // 检查是否可以发消息
        if (!(message.getAttachment() instanceof CustomGiftAttachment)
                && null != basicUserInfo
                && !isCallbackRequestSuccess
                && !basicUserInfo.isFriend()
                && !isStrangerMsgAllowed()) {
            sendTipMessage("对方设置了防骚扰，非好友关系无法聊天");
            return true;
        }
        // 是否可发送消息
        if (canSendMessage(message)) {
            // Push text is set and the message is shown locally before it goes to NIM;
            // ChatMessageSendCallback handles the result.
            applyPushContent(message);
            messageHelper.saveMessage(message);
            NIMClient.getService(MsgService.class)
                    .sendMessage(message, false)
                    .setCallback(new ChatMessageSendCallback(this, message));
            return true;
        }
        sendTipMessage("该消息无法发送");
        messageHelper.saveMessage(message);
        // The @-mention state is reset only on this path.
        if (aitManager != null) {
            aitManager.reset();
        }
        return true;
    }

    /**
     * 发送礼物消息
     */
    public final void sendGiftMessage(GiftBean gift, int count) {
        CustomGiftAttachment attachment = new CustomGiftAttachment();
        ChatGiftBean chatGiftBean = new ChatGiftBean(gift);
        chatGiftBean.setCount(count);
        attachment.setGiftInfo(chatGiftBean);
        StringBuilder content = new StringBuilder("[礼物]");
        // "[礼物]" is both the body and the push text here, but sendMessage then overwrites the push
        // text through applyPushContent. Gift messages bypass the stranger check.
        IMMessage giftMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, content.toString(), attachment);
        giftMessage.setPushContent(content.toString());
        sendMessage(giftMessage);
    }

    public final void setInputEnabled(boolean enabled) {
        // Activated is the inverse of enabled and is only a visual lock state. The emoji icon
        // itself stays enabled while the panel's emoji support follows the flag.
        mIvInputAudio.setActivated(!enabled);
        mIvInputCallAudio.setActivated(!enabled);
        mIvInputCallVideo.setActivated(!enabled);
        mIvInputDraw.setActivated(!enabled);
        mIvInputTv.setActivated(!enabled);
        mIvInputTake.setActivated(!enabled);
        mIvInputPhoto.setActivated(!enabled);
        mIvInputDice.setActivated(!enabled);
        mIvInputCycles.setActivated(!enabled);
        mIvInputEmoji.setEnabled(true);
        MsgSendLayout msgSendLayout = inputPanel;
        if (null != msgSendLayout) {
            msgSendLayout.setEmojiEnabled(enabled);
        }
    }

    /**
     * 更新输入区的可用状态和提示文字
     */
    public final void updateInputState(boolean enabled, String hint) {
        // This returns early when the views are not bound yet.
        if (null == mEtInput || null == mIvInputAudio) {
            return;
        }
        mIvInputAudio.setEnabled(enabled);
        mIvInputCallAudio.setEnabled(enabled);
        mIvInputCallVideo.setEnabled(enabled);
        mIvInputDraw.setEnabled(enabled);
        mIvInputTv.setEnabled(enabled);
        mIvInputTake.setEnabled(enabled);
        mIvInputPhoto.setEnabled(enabled);
        mIvInputEmoji.setEnabled(enabled);
        mIvInputDice.setEnabled(enabled);
        mIvInputCycles.setEnabled(enabled);
        mEtInput.setEnabled(enabled);
        MsgSendLayout msgSendLayout = inputPanel;
        if (null != msgSendLayout) {
            msgSendLayout.setEmojiEnabled(enabled);
        }
        // The hint changes only after the field has been laid out. With ban data: enabled gives
        // str_hint_5, and disabled plus banned gives "label：reason". Without ban data: enabled
        // gives str_hint_5, and otherwise the hint passed in is used. For example, (false, "")
        // while banned shows the ban reason.
        if (mEtInput.getLayout() != null) {
            UserInfoBean selfInfo = UserManager.getInstance().getUserInfo();
            if (selfInfo.getBanData() != null) {
                String banHint = String.format("%s：%s", getString(R.string.str_ban_hint),
                        selfInfo.getBanData().getStrangerMsgreason());
                if (enabled) {
                    hint = getString(R.string.str_hint_5);
                } else if (UserManager.getInstance().isBanned(false)) {
                    hint = banHint;
                }
                mEtInput.setHint(hint);
            } else {
                mEtInput.setHint(enabled ? getString(R.string.str_hint_5) : hint);
            }
        }
    }

    /**
     * 亲密关系确认对话框
     */
    public final void showIntimateConfirm(IMMessage message, String relationId, String tip, String relation) {
        // The dialog offers only an accept action, which sends "accept" to handleRelationAction.
        new CommonMsgDialog(activityContext)
                .setTitle("亲密关系")
                .setContent(tip)
                .setOkText("我愿意")
                .setOnConfirmListener(() -> handleRelationAction(message, relationId, "accept", relation))
                .show();
    }

    /**
     * 处理关系消息
     */
    public final void handleRelationAction(IMMessage message, String relationId, String state, String relation) {
        disposables.add(UserRepository
                .instance()
                .handleRelationInvite(relationId, state)
                .subscribe(relationBean -> updateRelationState(message, state, relation), e -> {
                    if (e instanceof ApiException && ((ApiException) e).getCode() == -2) {
                        updateRelationState(message, state, relation);
                    } else if (e instanceof ApiException && ((ApiException) e).getCode() == -100) {
                        updateRelationState(message, "cancel", relation);
                    } else if (e instanceof ApiException && ((ApiException) e).getCode() == -3) {
                        updateRelationState(message, "expired", relation);
                    } else {
                        logError(e);
                    }
                }));
    }


    public final void showSendError(int code, IMMessage message) {
        // Code 7101 marks the message failed, clears the displayed list and adds the
        // str_chat_message_activity tip. Every other code adds a retry tip that includes the code,
        // for example "(408)". Both tips are stored locally as sent and do not count as unread.
        if (code == 7101) {
            message.setStatus(MsgStatusEnum.fail);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageHelper.clearMessages();
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            tip.setContent(getString(R.string.str_chat_message_activity));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, false);
            messageHelper.saveMessage(tip);
        } else {
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            tip.setContent(String.format("网络可能连接异常，请点击重试。(%d)", code));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, false);
            messageHelper.saveMessage(tip);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: the observer is removed, the dialog is dismissed, the superclass runs,
        // and only then does pendingAction open the family chat.
        registerContactObserver(false);
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
        super.onDestroy();
        if (pendingAction != null) {
            pendingAction.run();
        }
    }

    /**
     * Static forwarders that call the matching instance method on the given activity.
     */
    public static void refreshContactState(ChatMessageActivity activity) {
        activity.refreshRelationState();
    }

    public static void showBanDialog(ChatMessageActivity activity, UserBanDataBean banData) {
        activity.showBanDialog(banData);
    }

    public static void addGiftMessage(ChatMessageActivity activity, GiftBean gift, int count) {
        activity.sendGiftMessage(gift, count);
    }

    public static void handleSendFailure(ChatMessageActivity activity, int code, IMMessage message) {
        activity.showSendError(code, message);
    }

    /**
     * Returns the activity's context.
     */
    public static android.content.Context getSessionAccount(ChatMessageActivity activity) {
        return activity.activityContext;
    }

    /**
     * Once the user list has loaded, the NIM profile for the peer is requested next.
     */
    public final void onUserListLoaded() {
        loadTargetUserInfo();
    }
}
