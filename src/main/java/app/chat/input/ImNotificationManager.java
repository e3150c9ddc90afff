/*
 * Routes the app's custom notifications and revoke events from the NIM SDK into app events, and
 * builds and sends the app's own call, state and custom chat messages. One shared instance
 * registers two observers. Incoming custom notifications are parsed as JSON and dispatched on
 * their "action" (or "cmd") value to the event bus, the session state or the call UI. The send
 * methods each build a notification with unread counting and push disabled (push stays on only for
 * non-match call invites) and pass it to sendNotification. Chat messages go through
 * sendCustomMessage or are built directly. The "clientCall" state numbers written by
 * sendCallNotification are the same ones the receiver checks.
 */
package app.chat.input;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.AvChatEventBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventAvchatBean;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.EventCustomActionMatchBean;
import com.renverio.renverio.bean.EventFriendStateData;
import com.renverio.renverio.bean.EventGiftData;
import com.renverio.renverio.bean.EventRelationStateData;
import com.renverio.renverio.bean.RelationChangeEvent;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.family.CustomTransparentFamilyRoom;
import com.renverio.renverio.bean.family.FamilyBanEvent;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.nim.custom.CustomAttachment;
import com.renverio.renverio.nim.custom.CustomAvchatAttachment;
import com.renverio.renverio.nim.custom.CustomFamilyInviteAttachment;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.nim.custom.CustomRelationAttachment;

import app.flow.floatwindow.FloatWindowManager;
import app.session.ActivityTracker;
import app.session.NewCountManager;
import app.session.SessionManager;
import app.session.AppLogger;
import app.util.CommonUtils;
import app.util.EventBus;
import com.common.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONException;

public class ImNotificationManager {
    /**
     * Holder-class singleton: the JVM initializes InstanceHolder only once, on the first
     * getInstance call, so a single manager is created lazily without explicit locking.
     */
    private static class InstanceHolder {
        public static final ImNotificationManager INSTANCE = new ImNotificationManager();

        public static ImNotificationManager getInstance() {
            return INSTANCE;
        }
    }

    public static ImNotificationManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Registers both SDK observers with the register flag set to true. Custom notifications and
     * revoke events reach the handlers below only after this has been called.
     */
    public void observeNotifications() {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(this::handleCustomNotification, true);

        NIMSDK.getMsgServiceObserve().observeRevokeMessage(this::handleRevokeMessage, true);
    }

    /**
     * Handles a revoked message by notifying listeners, stopping its audio if that message is the
     * one playing, and handing it to MessageHelper with the revoking account. Returns quietly when
     * the notification or its message is null.
     */
    public final void handleRevokeMessage(RevokeMsgNotification notification) {
        if (notification == null || notification.getMessage() == null) {
            return;
        }

        EventBus.getInstance().post(new Event("EVENT_TYPE_CHAT_REVOKE_MESSAGE", notification.getMessage()));

        // getPlayingAudio may return a message other than the revoked one, so isTheSame decides
        // whether playback is stopped; unrelated audio keeps playing.
        IMMessage playingAudio = MessageAudioControl.getInstance().getPlayingAudio();
        if (notification.getMessage().isTheSame(playingAudio)) {
            MessageAudioControl.getInstance().stopAudio();
        }

        MessageHelper.getInstance().onRevokeMessage(notification.getMessage(), notification.getRevokeAccount());
    }

    /**
     * Parses the notification content once into a JSONObject and switches on its action. Most
     * cases rebuild a typed bean from the same raw string with Gson, then post an event or update
     * the cached user info. Any exception from parsing, a missing required key or a failing cast
     * is caught at the end and only logged, so one bad notification never reaches the SDK
     * observer.
     */
    public final void handleCustomNotification(CustomNotification notification) {
        try {
            String json = notification.getContent();
            Logger.log("_________" + json);
            JSONObject context = new JSONObject(json);
            String action = context.optString("action");
            // optString returns an empty string for a missing key, so "cmd" is tried as a
            // fallback. If both are absent the switch falls to default and the notification is
            // ignored.
            if (TextUtils.isEmpty(action)) {
                action = context.optString("cmd");
            }
            switch (action) {
                case "clientCall": {
                    // getInt throws when "state" is missing or not numeric, unlike the opt* reads,
                    // so a call notification without a state is dropped by the outer catch.
                    int state = context.getInt("state");
                    if (state == 11 || state == 15) {
                        // 语音或视频来电
                        if (App.getInstance().isRecentlyInRoom()) {
                            // 告知对方正在房间中
                            getInstance().sendCallStateNotification(notification.getFromAccount(), 19, null);
                            // Returning here leaves the whole handler, so a user who is recently
                            // in a room gets neither the timeout check nor any call UI.
                            return;
                        }

                        // optLong yields 0 when beginCallTime is absent, which skips the timeout
                        // check. Invites from sendCallNotification carry no beginCallTime and are
                        // never treated as expired, while sendCallTimeNotification sets one.
                        long beginCallTime = context.optLong("beginCallTime");
                        // Example: beginCallTime 1000 with serverTime 1059 gives 59 > 58, so the
                        // call is logged and dropped. With serverTime 1058 the difference is 58,
                        // and the call is still handled.
                        long serverTime = SessionManager.getInstance().getServerTime() / 1000L;
                        // 超过58s将不起效
                        if (beginCallTime > 0 && serverTime - beginCallTime > 58) {
                            AppLogger.getInstance().log("来电", "消息超时不处理：服务器时间_" + serverTime + " json_" + json + ":" + notification.getFromAccount());
                            return;
                        }

                        // 收到语音/视频通话
                        boolean isMatch = TextUtils.equals("match", context.optString("type"));
                        boolean acceptImmediately = context.optBoolean("acceptImmediately", false);
                        // Only a match call that is not accepted immediately shows the floating
                        // match prompt. Every other call, including a match with
                        // acceptImmediately, opens the chat directly.
                        if (isMatch && !acceptImmediately) {
                            FloatWindowManager.getInstance().showMatchCall(notification.getFromAccount());
                        } else {
                            // state == 11 is passed as the audio flag, mirroring
                            // sendCallNotification, which writes 11 for audio and 15 for video.
                            App.getInstance().startMatchedChat(notification.getFromAccount(), state == 11, isMatch, acceptImmediately);
                        }

                        // 当前界面存在时回复对方状态20
                        if (!TextUtils.isEmpty(ActivityTracker.getInstance().getCurrentActivityName())) {
                            getInstance().sendCallStateNotification(notification.getFromAccount(), 20, null);
                        }
                    } else {
                        // Any clientCall state other than the two invite values is forwarded as an
                        // EventAvchatBean tagged with the sender, and listeners interpret it.
                        EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_AVCHAT_NOTICE_MSG", new EventAvchatBean(notification.getFromAccount(), state)));

                        // State 12 additionally calls initTracker after the event has been posted.
                        if (state == 12) {
                            App.getInstance().initTracker();
                        }
                    }
                    break;
                }

                case "clientGift":
                    UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
                    // Skips notifications whose sender is the current user. A null cached user
                    // info throws here and is caught by the outer handler.
                    if (!notification.getFromAccount().equals(userInfo.get_id())) {
                        EventGiftData eventGiftData = new Gson().fromJson(json, EventGiftData.class);
                        EventBus.getInstance().post(new Event("EVENT_TYPE_RECEIVE_GIFT", eventGiftData));
                    }
                    break;

                case "clientFriendState":
                    // The sender account is taken from the notification rather than from the JSON
                    // body, overwriting whatever the body held.
                    EventFriendStateData eventFriendStateData = new Gson().fromJson(json, EventFriendStateData.class);
                    eventFriendStateData.setAccount(notification.getFromAccount());
                    EventBus.getInstance().post(new Event("EVENT_TYPE_RECEIVE_FRIEND", eventFriendStateData));
                    break;

                case "clientRelationState":
                    try {
                        // 按 uuid 查询对应的关系消息
                        EventRelationStateData eventRelationStateData = new Gson().fromJson(json, EventRelationStateData.class);
                        // The relation update refers to an existing chat message by its uuid. The
                        // lookup is asynchronous, and RelationMessageCallback receives both this
                        // manager and the parsed data once the query returns.
                        String messageId = eventRelationStateData.getMessageId();
                        List<String> uuidList = new ArrayList<>();
                        uuidList.add(messageId);
                        NIMSDK.getMsgService().queryMessageListByUuid(uuidList).setCallback(new RelationMessageCallback(this, eventRelationStateData));
                    } catch (Exception e) {
                        Logger.log(e);
                    }
                    break;

                case "newDongtaiNotify":
                    // Sound and vibration depend on the user's reminder setting, but the notice
                    // event below is posted either way.
                    if (SessionManager.getInstance().getUserSetting().isDongtaiRemind()) {
                        BroadcastManager.getInstance().playNotificationSound();
                        BroadcastManager.getInstance().vibrateDevice();
                    }
                    // The integer passed to EventCustomActionBean tells listeners of the shared
                    // notice event which kind of notice arrived. This file uses 1, 2, 3, 4, 5, 7
                    // and 9.
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(1)));
                    break;

                case "newVisitor":
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(2)));
                    NewCountManager.getInstance().addNewVisitor();
                    break;

                case "newFans":
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(3)));
                    break;

                case "coinChanged":
                    // The notice event is posted before the coin value is parsed, so listeners see
                    // it even when the cast below fails.
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(4, json)));
                    UserInfoBean coinUserInfo = SessionManager.getInstance().getUserInfo();
                    if (coinUserInfo != null) {
                        // The "coin" value must be a Double in the converted map. Example: 12.6
                        // rounds to 13. A missing key throws on doubleValue, and the outer catch
                        // logs it before the user info is saved.
                        coinUserInfo.setCoin((int) Math.round(((Double) CommonUtils.jsonToMap(App.getGson(), json).get("coin")).doubleValue()));
                        SessionManager.getInstance().saveUserInfo(coinUserInfo);
                        EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_USER_INFO"));
                    }
                    break;

                case "fansChange":
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(7, json)));
                    // Rounds "newCount" the same way and hands it to setNewFans. newVisitor, by
                    // contrast, calls addNewVisitor with no count.
                    int fansChange = (int) Math.round(((Double) CommonUtils.jsonToMap(App.getGson(), json).get("newCount")).doubleValue());
                    NewCountManager.getInstance().setNewFans(fansChange);
                    break;

                case "beanChanged":
                    // The bean value is parsed before anything is posted, so a missing or
                    // non-Double "bean" leaves the user info and listeners untouched.
                    int newBeanCount = (int) Math.round(((Double) CommonUtils.jsonToMap(App.getGson(), json).get("bean")).doubleValue());
                    UserInfoBean bizUserInfo = SessionManager.getInstance().getUserInfo();
                    if (bizUserInfo != null) {
                        bizUserInfo.setBean(newBeanCount);
                        SessionManager.getInstance().saveUserInfo(bizUserInfo);
                        EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_USER_INFO"));
                    }
                    break;

                case "vipChanged":
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(5, json)));
                    break;

                case "matched":
                    EventCustomActionMatchBean matchBean = new Gson().fromJson(notification.getContent(), EventCustomActionMatchBean.class);
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NOTICE_MATCH", matchBean));
                    break;

                // Recognized, but deliberately does nothing.
                case "beReport":
                    break;

                case "uploadLog":
                    AppLogger.getInstance().uploadLog();
                    break;

                case "redbagRainResult":
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(9, json)));
                    break;

                case "onBan": {
                    JSONObject data = new JSONObject(json);
                    String banType = data.optString("banType");
                    // optInt returns 0 when endTs is absent, and that value is stored as the ban
                    // end time.
                    int endTs = data.optInt("endTs");
                    String reason = data.optString("reason");
                    UserBanDataBean banData = SessionManager.getInstance().getUserInfo().getBanData();
                    // Creates and attaches ban data the first time a ban arrives, so the setters
                    // below write into the cached user info.
                    if (banData == null) {
                        banData = new UserBanDataBean();
                        SessionManager.getInstance().getUserInfo().setBanData(banData);
                    }

                    // A room chat ban is only recorded; no event is posted for it.
                    if (TextUtils.equals(banType, "roomChat")) {
                        banData.setRoomChatendTs(endTs);
                        banData.setRoomChatreason(reason);

                    } else if (TextUtils.equals(banType, "roomSeat")) {
                        banData.setRoomSeatendTs(endTs);
                        banData.setRoomSeatreason(reason);
                        EventBus.getInstance().post(new Event("EVENT_TYPE_BAN_SEAT", reason));

                    } else if (TextUtils.equals(banType, "strangerMsg")) {
                        banData.setStrangerMsgendTs(endTs);
                        banData.setStrangerMsgreason(reason);

                        // The tip type is stored for every stranger message ban, but the chat ban
                        // event fires only when it is positive.
                        int tipType = data.optInt("tipType");
                        banData.setBanTipType(tipType);

                        if (tipType > 0) {
                            EventBus.getInstance().post(new Event("EVENT_TYPE_BAN_CHAT"));
                        }

                    } else if (TextUtils.equals(banType, "strangerMsg")) {
                        banData.setStrangerMsgendTs(endTs);
                        banData.setStrangerMsgreason(reason);

                    } else if (TextUtils.equals(banType, "room")) {
                        // A room ban is not stored in the ban data. It only posts an event, and
                        // only when endTs is positive.
                        if (endTs > 0) {
                            EventBus.getInstance().post(new Event("EVENT_TYPE_BAN_ROOM", reason));
                        }

                    } else if (TextUtils.equals(banType, "dongtai")) {
                        banData.setDongtaiendTs(endTs);
                        banData.setDongtaireason(reason);
                        EventBus.getInstance().post(new Event("EVENT_TYPE_BAN_TREND", reason));
                    }
                    break;
                }

                case "newGroupRequest": {
                    // For group notifications the session id is the group, and it is passed on as
                    // the event payload.
                    EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_FAMILY_REQUEST", notification.getSessionId()));
                    break;
                }

                case "onGroupBan": {
                    FamilyBanEvent banEvent = new Gson().fromJson(json, FamilyBanEvent.class);
                    // The family id comes from the notification's session, not from the JSON body.
                    banEvent.setFamilyId(notification.getSessionId());
                    EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_FAMILY_BAN", banEvent));
                    break;
                }

                case "relationChanged": {
                    RelationChangeEvent relationChangeEvent = new Gson().fromJson(json, RelationChangeEvent.class);
                    // Only a relation value of "rcp" triggers a refresh of the relation manager;
                    // other relation changes are ignored.
                    if (TextUtils.equals(relationChangeEvent.getRelation(), "rcp")) {
                        SessionManager.getInstance().getRelationManager().refresh();
                    }
                    break;
                }

                case "kickOutRoom": {
                    // A missing reason becomes an empty string, so listeners always receive a
                    // non-null value.
                    String reason = new JSONObject(json).optString("reason", "");
                    EventBus.getInstance().post(new Event("EVENT_TYPE_KICK_ROOM", reason));
                    break;
                }

                case "deletePlaylistMusic": {
                    String musicId = new JSONObject(json).optString("_id", "");
                    EventBus.getInstance().post(new Event("EVENT_TYPE_DELETE_PLAY_MUSIC", musicId));
                    break;
                }

                case "rewards": {
                    EventBus.getInstance().post(new Event("EVENT_TYPE_GAIN_ITEM", json));
                    break;
                }

                case "getNewTitle": {
                    EventBus.getInstance().post(new Event("EVENT_TYPE_GET_NEW_TITLE", json));
                    NewCountManager.getInstance().addNewTitle();
                    break;
                }

                case "tvState": {
                    String state = context.optString("state");
                    // Only the exact string "1" maps to true. Any other value, including a missing
                    // state, posts false.
                    EventBus.getInstance().post(new Event("EVENT_TYPE_CHAT_INVITE_TV_STATE", TextUtils.equals(state, "1")));
                    break;
                }

                case "xingzuoOpenNotify": {
                    EventBus.getInstance().post(new Event("EVENT_TYPE_LUCKY_ZODIAC_OPEN"));
                    break;
                }

                case "wishOpenNotify": {
                    WishResultBean wishResultBean = new Gson().fromJson(json, WishResultBean.class);
                    EventBus.getInstance().post(new Event("EVENT_TYPE_WISH_NOTIFY", wishResultBean));
                    break;
                }

                case "openGameInGroup": {
                    String groupId = notification.getSessionId();
                    // The group id comes from the session. Without one, the game-open event is not
                    // posted.
                    if (!TextUtils.isEmpty(groupId)) {
                        CustomTransparentFamilyRoom familyRoom = App.getGson().fromJson(json, CustomTransparentFamilyRoom.class);
                        familyRoom.setGroupId(groupId);
                        EventBus.getInstance().post(new Event("EVENT_TYPE_FAMILY_OPEN_GAME", familyRoom));
                    }
                    break;
                }

                // Unknown actions are ignored.
                default:
                    break;
            }
        } catch (Exception e) {
            // Catches every failure from the cases above, so the observer always returns normally.
            e.printStackTrace();
            Logger.log(e);
        }
    }

    /**
     * Sends a call invite that handleCustomNotification on the other side reads as "clientCall".
     * The state is 11 for audio and 15 for video, and type is "match" or "normal". No
     * beginCallTime is written, so the receiver's timeout check is skipped. Only a JSONException
     * is caught here.
     */
    public void sendCallNotification(String sessionId, boolean isAudio, boolean isMatch, boolean acceptImmediately, RequestCallback<Void> callback) {
        try {
            // 自定义通知
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(sessionId);
            notification.setSessionType(SessionTypeEnum.P2P);

            JSONObject object = new JSONObject();
            object.put("action", "clientCall");
            object.put("state", isAudio ? 11 : 15);
            object.put("type", isMatch ? "match" : "normal");
            object.put("acceptImmediately", acceptImmediately);
            notification.setContent(object.toString());

            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            // System push is enabled only for non-match invites. Those also get a push text built
            // from the caller's nickname and the call kind.
            config.enablePush = !isMatch;
            config.enablePushNick = false;
            notification.setConfig(config);

            // 发送通知
            notification.setApnsText(String.format("%s邀请你进行%s通话", SessionManager.getInstance().getUserInfo().getNickname(), isAudio ? "语音" : "视频"));
            sendNotification(notification, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same invite shape as sendCallNotification, but always "normal", with push disabled, and
     * carrying beginCallTime. The receiver drops the invite when its server time is more than 58
     * ahead of this value.
     */
    public void sendCallTimeNotification(String sessionId, boolean isAudio, long beginCallTime, RequestCallback<Void> callback) {
        try {
            // 自定义通知
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(sessionId);
            notification.setSessionType(SessionTypeEnum.P2P);

            JSONObject object = new JSONObject();
            object.put("action", "clientCall");
            object.put("state", isAudio ? 11 : 15);
            object.put("type", "normal");
            object.put("beginCallTime", beginCallTime);
            notification.setContent(object.toString());

            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);

            // 发送通知
            sendNotification(notification, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Convenience overload that always marks the state reply as a non-match call.
     */
    public void sendCallStateNotification(String sessionId, int state, RequestCallback<Void> callback) {
        sendCallStateWithMatchNotification(sessionId, state, false, callback);
    }

    /**
     * Sends a bare "clientCall" with the given state. Invite states reach the receiver's
     * incoming-call branch; any other state is forwarded there as an avchat notice event.
     */
    public void sendCallStateWithMatchNotification(String sessionId, int state, boolean isMatch, RequestCallback<Void> callback) {
        try {
            // 自定义通知
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(sessionId);
            notification.setSessionType(SessionTypeEnum.P2P);

            JSONObject object = new JSONObject();
            object.put("action", "clientCall");
            object.put("state", state);
            object.put("type", isMatch ? "match" : "normal");
            notification.setContent(object.toString());

            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);

            // 发送通知
            sendNotification(notification, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends to a Team session, so the receiver's openGameInGroup case reads the group id from the
     * session id. The serialized room bean itself must carry the action that routes it.
     */
    public void sendFamilyRoomNotification(String sessionId, CustomTransparentFamilyRoom customTransparentFamilyRoom) {
        try {
            // 自定义通知
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(sessionId);
            notification.setSessionType(SessionTypeEnum.Team);
            notification.setContent(new Gson().toJson(customTransparentFamilyRoom));

            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);

            // 发送通知
            sendNotification(notification, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendGiftNotification(String sessionId, EventGiftData eventGiftData) {
        try {
            // 自定义通知
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(sessionId);
            notification.setSessionType(SessionTypeEnum.P2P);
            // The receiver routes on the "action" or "cmd" field, so the serialized bean has to
            // contain one for the clientGift case to match. The same applies to the other
            // bean-based senders below.
            notification.setContent(new Gson().toJson(eventGiftData));

            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);

            // 发送通知
            sendNotification(notification, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendFriendStateNotification(String sessionId, EventFriendStateData eventFriendStateData) {
        try {
            // 自定义通知
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(sessionId);
            notification.setSessionType(SessionTypeEnum.P2P);
            notification.setContent(new Gson().toJson(eventFriendStateData));

            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);

            // 发送通知
            sendNotification(notification, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendRelationStateNotification(String sessionId, EventRelationStateData eventRelationStateData) {
        try {
            // 自定义通知
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(sessionId);
            notification.setSessionType(SessionTypeEnum.P2P);
            notification.setContent(new Gson().toJson(eventRelationStateData));
            // setSendToOnlineUserOnly(false) asks the SDK to deliver the relation update even to a
            // recipient who is not currently online.
            notification.setSendToOnlineUserOnly(false);

            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);

            // 发送通知
            sendNotification(notification, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendAvChatNotification(String sessionId, AvChatEventBean eventBean, RequestCallback<Void> callback) {
        try {
            // 自定义通知
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(sessionId);
            notification.setSessionType(SessionTypeEnum.P2P);
            notification.setContent(new Gson().toJson(eventBean));
            // Like the relation notification, this is not limited to online users, and the
            // caller's callback receives the send result.
            notification.setSendToOnlineUserOnly(false);

            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);

            // 发送通知
            sendNotification(notification, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendTvStateNotification(String sessionId, String state) {
        try {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(sessionId);
            notification.setSessionType(SessionTypeEnum.P2P);

            Map<String, Object> map = new ArrayMap<>();
            map.put("action", "tvState");
            map.put("state", state);

            notification.setContent(new Gson().toJson(map));
            // Unlike the relation and avchat notifications, the TV state is sent only to an online
            // recipient. Its "action"/"state" pair matches the receiver's tvState case.
            notification.setSendToOnlineUserOnly(true);

            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);

            // 发送通知
            sendNotification(notification, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single send path for every notification above. The callback is attached to the SDK's send
     * result, and several callers pass null.
     */
    public final void sendNotification(CustomNotification notification, RequestCallback<Void> callback) {
        NIMClient.getService(MsgService.class).sendCustomNotification(notification).setCallback(callback);
    }

    public static void sendPropCardMessage(String sessionId, CardConfigBean card) {
        CustomPropCardAttachment attachment = new CustomPropCardAttachment();
        attachment.setCardInfo(card);

        // 发送自定义道具卡片
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, card.getName(), attachment);
        // The card name serves as both the message text and the push content. This message counts
        // toward unread and triggers push, unlike the notifications above.
        message.setPushContent(card.getName());

        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = true;
        config.enableUnreadCount = true;
        message.setConfig(config);

        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /**
     * Sends a relation request card in the "wait" state. The insert event is posted right after
     * sendMessage is called, without waiting for the send result, which differs from
     * sendAvChatMessage.
     */
    public static void sendRelationRequestMessage(String sessionId, String relation, String relationId) {
        // 发送自定义关系消息
        CustomRelationAttachment attachment = new CustomRelationAttachment();
        attachment.setRelation(relation);
        attachment.set_id(relationId);
        attachment.setState("wait");

        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "", attachment);
        message.setPushContent("[关系申请]");

        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = true;
        config.enableUnreadCount = true;
        message.setConfig(config);

        NIMClient.getService(MsgService.class).sendMessage(message, false);
        EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
    }

    /**
     * Records a call as a chat message with push disabled. Unread counting keeps the config
     * default except for the two states excluded below.
     */
    public static void sendAvChatMessage(String sessionId, String type, int state, long duration) {
        CustomAvchatAttachment attachment = new CustomAvchatAttachment();
        attachment.setType(type);
        attachment.setState(state);
        attachment.setDuration(duration);

        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = false;
        // 状态为0或2时不计入未读数
        if (state == 0 || state == 2) {
            config.enableUnreadCount = false;
        }

        // The push label is chosen from type: "audio" and "video" get their call labels, anything
        // else the generic label. The insert event is posted through the callback rather than
        // immediately.
        sendCustomMessage(sessionId, attachment, type.equals("audio") ? "[语音电话]" : type.equals("video") ? "[视频电话]" : "自定义消息", config, message ->
                EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", message)));
    }

    public static void sendFamilyInviteMessage(String sessionId, String familyId, String name, String icon) {
        CustomFamilyInviteAttachment attachment = new CustomFamilyInviteAttachment();
        attachment.setName(name);
        attachment.set_id(familyId);
        attachment.setIcon(icon);

        CustomMessageConfig config = new CustomMessageConfig();
        // Invites are sent without unread counting and without a sent callback.
        config.enableUnreadCount = false;

        sendCustomMessage(sessionId, attachment, "[群邀请]", config, null);
    }

    /**
     * Shared builder for P2P custom messages. A null config falls back to the builder without a
     * config, and an empty pushContent leaves the push content unset. The optional callback is
     * wrapped together with the message in MessageSuccessCallback, which is attached to the send
     * result.
     */
    public static void sendCustomMessage(String sessionId, CustomAttachment attachment, String pushContent, CustomMessageConfig config, MessageSentCallback callback) {
        IMMessage message;
        if (config != null) {
            message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "", attachment, config);
        } else {
            message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "", attachment);
        }

        if (!TextUtils.isEmpty(pushContent)) {
            message.setPushContent(pushContent);
        }

        // 异步发送消息
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new MessageSuccessCallback(callback, message));
    }

    /**
     * Single-method callback that sendAvChatMessage supplies as a lambda, receiving the message
     * that was sent.
     */
    interface MessageSentCallback {
        void onMessageSent(IMMessage message);
    }

}
