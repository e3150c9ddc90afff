/*
 * Static helpers that turn room actions into small key-value commands and send them through
 * RoomRemoteManager.getInstance().sendUserMessage. Each method fills a new HashMap with an integer
 * under "command", which tells the receiver how to read the rest, plus that action's fields. The
 * destination session is the first argument. Nested objects travel as JSON strings inside the map,
 * not as nested maps.
 */
package app.room.socket;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomUserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间指令发送
 */
public class RoomCommandSender {

    /**
     * Copies the user fields the receiver needs into a map, and sends the bean's room admin value
     * under the key "manager". Each field is read through a getter, so a null user throws
     * NullPointerException.
     */
    public static Map<String, Object> toUserMap(RoomUserInfoBean user) {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("_id", user.get_id());
        values.put("head", user.getHead());
        values.put("vip", user.getVip());
        values.put("headFrame", user.getHeadFrame());
        values.put("sex", user.getSex());
        values.put("consumeValue", user.getConsumeValue());
        values.put("consumeLevel", user.getConsumeLevel());
        values.put("heartValue", user.getHeartValue());
        values.put("heartLevel", user.getHeartLevel());
        values.put("contribution", user.getContribution());
        values.put("contributionLevel", user.getContributionLevel());
        values.put("nickname", user.getNickname());
        values.put("level", user.getLevel());
        values.put("manager", user.getRoomAdmin());
        values.put("titles", user.getTitles());
        return values;
    }

    public static void sendMusicSelect(String roomId, String musicId, String folderId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("command", 17);
        map.put("musicId", musicId);
        map.put("folderId", folderId);
        RoomRemoteManager.getInstance().sendUserMessage(roomId, map);
    }

    /**
     * Same fields as sendMusicSelect, but the track id goes under "playMusicId" instead of
     * "musicId", so the two commands are read through different keys.
     */
    public static void sendMusicPlay(String roomId, String musicId, String folderId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("command", 15);
        map.put("playMusicId", musicId);
        map.put("folderId", folderId);
        RoomRemoteManager.getInstance().sendUserMessage(roomId, map);
    }

    /**
     * 点对点
     *
     * @param uid 目标用户
     */
    public static void sendUserList(String roomId, List<RoomUserInfoBean> roomUsers, String uid) {
        CustomNotification customNotification = new CustomNotification();
        customNotification.setSessionId(uid);
        customNotification.setSessionType(SessionTypeEnum.P2P);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("command", 10);
        map.put("users", new Gson().toJson(roomUsers));
        map.put("roomId", roomId);
        // The message goes to uid, not roomId. The room id travels only inside the payload, and
        // the user list is serialised to one JSON string with a new Gson.
        RoomRemoteManager.getInstance().sendUserMessage(uid, map);
    }

    public static void sendContentMessage(String roomId, String content) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("command", 11);
        map.put("content", content);
        RoomRemoteManager.getInstance().sendUserMessage(roomId, map);
    }

    /**
     * roomId is where the message is sent, and roomId2 is the room id written into the payload, so
     * the two may differ. The user info is reduced with toUserMap and then serialised with the
     * app-wide Gson.
     */
    public static void sendUserInfo(String roomId, String senderId, String roomId2, RoomUserInfoBean roomUserInfoBean) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("command", 12);
        map.put("id", senderId);
        map.put("roomId", roomId2);
        map.put("userInfo", App.getGson().toJson(RoomCommandSender.toUserMap(roomUserInfoBean)));
        RoomRemoteManager.getInstance().sendUserMessage(roomId, map);
    }

    public static void sendRoomSignal(String roomId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("command", 14);
        RoomRemoteManager.getInstance().sendUserMessage(roomId, map);
    }

    public static void sendTypeChange(String roomId, int type) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("command", 16);
        map.put("type", type);
        RoomRemoteManager.getInstance().sendUserMessage(roomId, map);
    }

    public static void sendTargetUser(String roomId, String targetName, String targetId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("command", 20);
        map.put("targetUserName", targetName);
        map.put("targetUid", targetId);
        RoomRemoteManager.getInstance().sendUserMessage(roomId, map);
    }

    /**
     * Wraps the gift in a ChatGiftBean with the count and receiver set, then sends it as one JSON
     * string under "content", the same key the text command uses.
     */
    public static void sendGift(String roomId, GiftBean gift, int count, String receiverName, String receiverId) {
        ChatGiftBean chatGiftBean = new ChatGiftBean(gift);
        chatGiftBean.setCount(count);
        chatGiftBean.setReceiver(receiverName);
        chatGiftBean.setReceiverId(receiverId);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("command", 21);
        map.put("content", App.getGson().toJson(chatGiftBean));
        RoomRemoteManager.getInstance().sendUserMessage(roomId, map);
    }

}
