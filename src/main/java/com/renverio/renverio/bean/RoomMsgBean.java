/*
 * Builds and carries one room chat message. Every static factory, directly or through another
 * factory, starts from the private create helper. That helper stamps a random UUID messageId, the
 * type code and the time in seconds, and converts the sender into userInfo and fromAccount. Each
 * factory then fills text, content, ext, giftInfo or other fields for its type, often with
 * Gson-serialized JSON. isChatListMessage filters messages by type against CHAT_LIST_TYPES, and
 * genEncryption hashes the key fields of a red packet message.
 */
package com.renverio.renverio.bean;

import app.room.config.RoomTextConfig;
import com.google.gson.Gson;
import com.renverio.renverio.bean.egg.GoldenEggResult;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RoomMsgBean {
    private String localImagePath;
    private String messageId;
    /**
     * Set once by create and fixed per factory, e.g. 1 for createTextMsg; isChatListMessage reads
     * it.
     */
    private int messageType;
    /**
     * Filled instead of text by createInviteReplyMsg and createLiaoTaMsg.
     */
    private String content;
    private String emojiId;
    private String text;
    /**
     * Extra payload slot whose meaning depends on the factory: a duration string, a JSON user list
     * or egg result JSON.
     */
    private String ext;
    private String redPacketId;
    private ChatGiftBean giftInfo;
    private BasicUserInfoBean atInfo;
    private boolean isPrivate;
    private int imageWidth;
    private int imageHeight;
    private String fromAccount;
    private boolean isFollow;
    private RoomUserInfoBean userInfo;
    /**
     * Seconds rather than milliseconds, because create divides currentTimeMillis by 1000.
     */
    private long msgTime;
    private List<RoomUserInfoBean> users;
    private String roomId;
    /**
     * MD5 hex set only by createRedPacketMsg; every other factory leaves it null.
     */
    private String encryption;

    public String getLocalImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getContent() {
        return content;
    }

    public String getEmojiId() {
        return emojiId;
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public ChatGiftBean getGiftInfo() {
        return giftInfo;
    }

    public BasicUserInfoBean getAtInfo() {
        return atInfo;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public RoomUserInfoBean getUserInfo() {
        return userInfo;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public List<RoomUserInfoBean> getUsers() {
        return users;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getEncryption() {
        return encryption;
    }

    /**
     * Sixteen type codes. Order does not matter because only contains is used. Codes such as 4
     * (createBigEmojiMsg), 103 (createRevokeMsg) and 200 (createSystemTips) are absent, so those
     * messages fail isChatListMessage.
     */
    private static final List<Integer> CHAT_LIST_TYPES = Arrays.asList(1, 100, 3, 2, 20, 21, 5, 6, 8, 22, 23, 24, 25, 15, 16, 17);

    /**
     * Factories such as createRevokeMsg pass a null sender, which leaves userInfo and fromAccount
     * null.
     */
    private static RoomMsgBean create(int messageType, BasicUserInfoBean sender) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.messageId = UUID.randomUUID().toString();
        bean.messageType = messageType;
        // Integer division truncates, e.g. 1234567 ms becomes 1234 s.
        bean.msgTime = System.currentTimeMillis() / 1000;
        if (sender != null) {
            bean.userInfo = toRoomUser(sender);
            bean.fromAccount = sender.get_id();
        }
        return bean;
    }

    /**
     * Puts the same six fields that toRoomUser copies into a fresh HashMap under string keys. Null
     * field values become null entries, and a null user throws NullPointerException.
     */
    public static Map<String, Object> buildSender(BasicUserInfoBean user) {
        Map<String, Object> sender = new HashMap<>();
        sender.put("_id", user.get_id());
        sender.put("nickname", user.getNickname());
        sender.put("head", user.getHead());
        sender.put("headFrame", user.getHeadFrame());
        sender.put("sex", user.getSex());
        sender.put("vip", user.getVip());
        return sender;
    }

    /**
     * An object that is already a RoomUserInfoBean is returned as is, so later changes through the
     * message also reach the caller's object. Any other user is copied into a new instance, but
     * only _id, nickname, head, headFrame, sex and vip are carried over.
     */
    private static RoomUserInfoBean toRoomUser(BasicUserInfoBean user) {
        if (user instanceof RoomUserInfoBean) {
            return (RoomUserInfoBean) user;
        }
        RoomUserInfoBean roomUser = new RoomUserInfoBean();
        roomUser.set_id(user.get_id());
        roomUser.setNickname(user.getNickname());
        roomUser.setHead(user.getHead());
        roomUser.setHeadFrame(user.getHeadFrame());
        roomUser.setSex(user.getSex());
        roomUser.setVip(user.getVip());
        return roomUser;
    }

    /**
     * A null msg throws NullPointerException. For example, a createTextMsg result (type 1) is a
     * chat list message, while a createMountMsg result (27) is not.
     */
    public static boolean isChatListMessage(RoomMsgBean msg) {
        return CHAT_LIST_TYPES.contains(msg.getMessageType());
    }

    /**
     * Joins the four values with "|" (type 6, text "{}", user "u" and room "r" give "6|{}|u|r"),
     * hashes the UTF-8 bytes with MD5 and writes each byte as two lowercase hex digits. The result
     * is 32 characters; a negative byte such as -1 is formatted as "ff". Null arguments join as
     * "null", and any exception returns an empty string instead of propagating.
     */
    public static String genEncryption(int messageType, String text, String userId, String roomId) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((messageType + "|" + text + "|" + userId + "|" + roomId).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * atUser is optional; when given, it is converted like the sender and stored as atInfo.
     */
    public static RoomMsgBean createTextMsg(String text, BasicUserInfoBean sender, BasicUserInfoBean atUser) {
        RoomMsgBean bean = create(1, sender);
        bean.text = text;
        if (atUser != null) {
            bean.atInfo = toRoomUser(atUser);
        }
        return bean;
    }

    /**
     * Builds a type 1 text message with the target as atInfo, then marks it private; a null target
     * gives a private message with no atInfo.
     */
    public static RoomMsgBean createPrivateMsg(String text, BasicUserInfoBean sender, BasicUserInfoBean target) {
        RoomMsgBean bean = createTextMsg(text, sender, target);
        bean.isPrivate = true;
        return bean;
    }

    public static RoomMsgBean createNoticeMsg(String text, BasicUserInfoBean sender) {
        RoomMsgBean bean = create(100, sender);
        bean.text = text;
        return bean;
    }

    /**
     * Has no sender, and the reply goes into content rather than text.
     */
    public static RoomMsgBean createInviteReplyMsg(String content) {
        RoomMsgBean bean = create(11, null);
        bean.content = content;
        return bean;
    }

    /**
     * A new Gson serializes the whole config into text, so text holds JSON rather than plain
     * words.
     */
    public static RoomMsgBean createSystemTips(RoomTextConfig config) {
        RoomMsgBean bean = create(200, null);
        bean.text = new Gson().toJson(config);
        return bean;
    }

    /**
     * Any object is accepted and serialized to JSON in text, the same way as createSystemTips but
     * with type 201.
     */
    public static RoomMsgBean createLocalLuckyMunMsg(Object info) {
        RoomMsgBean bean = create(201, null);
        bean.text = new Gson().toJson(info);
        return bean;
    }

    /**
     * Wraps the gift with the ChatGiftBean(GiftBean) constructor, then sets count, receiver label
     * and receiverId on the wrapper.
     */
    public static RoomMsgBean createGiftMsg(GiftBean gift, int count, String receiver, BasicUserInfoBean sender, String receiverId) {
        RoomMsgBean bean = create(2, sender);
        ChatGiftBean giftInfo = new ChatGiftBean(gift);
        giftInfo.setCount(count);
        giftInfo.setReceiver(receiver);
        giftInfo.setReceiverId(receiverId);
        bean.giftInfo = giftInfo;
        return bean;
    }

    public static RoomMsgBean createRoomGiftMsg(GiftBean gift, int count, BasicUserInfoBean sender) {
        // Delegates with a fixed receiver label and an empty receiverId, so the result is an
        // ordinary type 2 gift message.
        return createGiftMsg(gift, count, "全麦", sender, "");
    }

    /**
     * Uses type 15 instead of 2. Because a card is not a GiftBean, the wrapper is filled field by
     * field from the card's _id, name and img.
     */
    public static RoomMsgBean createPropsGiftMsg(CardConfigBean card, int count, String receiver, BasicUserInfoBean sender, String receiverId) {
        RoomMsgBean bean = create(15, sender);
        ChatGiftBean giftInfo = new ChatGiftBean();
        giftInfo._id = card.get_id();
        giftInfo.name = card.getName();
        giftInfo.img = card.getImg();
        giftInfo.setCount(count);
        giftInfo.setReceiver(receiver);
        giftInfo.setReceiverId(receiverId);
        bean.giftInfo = giftInfo;
        return bean;
    }

    /**
     * The text is fixed; only the sender varies between follow messages.
     */
    public static RoomMsgBean createFollowMsg(BasicUserInfoBean sender) {
        RoomMsgBean bean = create(3, sender);
        bean.text = "关注了房主";
        return bean;
    }

    /**
     * The caller supplies finished JSON, which is stored unchanged as text.
     */
    public static RoomMsgBean createAuctionResultMsg(String json, BasicUserInfoBean sender) {
        RoomMsgBean bean = create(5, sender);
        bean.text = json;
        return bean;
    }

    /**
     * sender must be non-null here, even though create accepts null, because sender.get_id() feeds
     * the hash.
     */
    public static RoomMsgBean createRedPacketMsg(RedPacketBean packet, BasicUserInfoBean sender, String roomId) {
        RoomMsgBean bean = create(6, sender);
        bean.text = new Gson().toJson(packet);
        bean.redPacketId = packet.get_id();
        bean.roomId = roomId;
        // The hash is computed last, after text and roomId are final. Changing either one
        // afterwards would leave encryption out of step with the message.
        bean.encryption = genEncryption(bean.messageType, bean.text, sender.get_id(), roomId);
        return bean;
    }

    /**
     * Has no sender; the nickname is stored as plain text next to the packet id.
     */
    public static RoomMsgBean createRedPacketReceiptMsg(String nickname, String redPacketId) {
        RoomMsgBean bean = create(7, null);
        bean.text = nickname;
        bean.redPacketId = redPacketId;
        return bean;
    }

    /**
     * Packs nickname, packet id and the given time into a JSON map in text, e.g. msgTime 42
     * becomes "time":"42". The bean's own msgTime is still the creation time stamped by create.
     */
    public static RoomMsgBean createRedPacketFinishMsg(String nickname, String redPacketId, long msgTime) {
        RoomMsgBean bean = create(8, null);
        Map<String, String> text = new HashMap<>();
        text.put("nickname", nickname);
        text.put("redPacketId", redPacketId);
        text.put("time", String.valueOf(msgTime));
        bean.text = new Gson().toJson(text);
        bean.redPacketId = redPacketId;
        return bean;
    }

    /**
     * duration goes into ext as a decimal string, e.g. 30 becomes "30".
     */
    public static RoomMsgBean createRedPacketRainStartMsg(String nickname, String redPacketId, int duration) {
        RoomMsgBean bean = create(9, null);
        bean.text = nickname;
        bean.redPacketId = redPacketId;
        bean.ext = String.valueOf(duration);
        return bean;
    }

    /**
     * creatorName goes into text, and the user list is serialized to JSON in ext.
     */
    public static RoomMsgBean createLotteryResultMsg(String creatorName, List<RoomUserInfoBean> users) {
        RoomMsgBean bean = create(14, null);
        bean.text = creatorName;
        bean.ext = new Gson().toJson(users);
        return bean;
    }

    /**
     * The path is stored in both localImagePath and text, together with the image width and
     * height.
     */
    public static RoomMsgBean createPictureMsg(String path, int width, int height, BasicUserInfoBean sender) {
        RoomMsgBean bean = create(24, sender);
        bean.localImagePath = path;
        bean.text = path;
        bean.imageWidth = width;
        bean.imageHeight = height;
        return bean;
    }

    /**
     * The egg result is serialized to JSON in ext, and text stays null.
     */
    public static RoomMsgBean createEggMsg(GoldenEggResult result, BasicUserInfoBean sender) {
        RoomMsgBean bean = create(25, sender);
        bean.ext = new Gson().toJson(result);
        return bean;
    }

    /**
     * count is stored as decimal text; this factory differs from createLuckyZodiacBuyMsg only in
     * its type code, 16 instead of 17.
     */
    public static RoomMsgBean createWishBuyMsg(int count, BasicUserInfoBean sender) {
        RoomMsgBean bean = create(16, sender);
        bean.text = String.valueOf(count);
        return bean;
    }

    public static RoomMsgBean createLuckyZodiacBuyMsg(int count, BasicUserInfoBean sender) {
        RoomMsgBean bean = create(17, sender);
        bean.text = String.valueOf(count);
        return bean;
    }

    /**
     * The nickname in text is the only payload.
     */
    public static RoomMsgBean createDiceRejectPunish(String nickname, BasicUserInfoBean sender) {
        RoomMsgBean bean = create(20, sender);
        bean.text = nickname;
        return bean;
    }

    /**
     * Stores the caller's ChatGiftBean by reference rather than a copy.
     */
    public static RoomMsgBean createDiceAcceptPunish(ChatGiftBean gift, BasicUserInfoBean sender) {
        RoomMsgBean bean = create(21, sender);
        bean.giftInfo = gift;
        return bean;
    }

    /**
     * The point is stored as decimal text, e.g. 6 becomes "6"; createRandomCycles does the same
     * with an index under type 23.
     */
    public static RoomMsgBean createRandomDice(int point, BasicUserInfoBean sender) {
        RoomMsgBean bean = create(22, sender);
        bean.text = String.valueOf(point);
        return bean;
    }

    public static RoomMsgBean createRandomCycles(int index, BasicUserInfoBean sender) {
        RoomMsgBean bean = create(23, sender);
        bean.text = String.valueOf(index);
        return bean;
    }

    /**
     * The sender comes from the LiaoTa object itself, and the whole object is serialized into
     * content; a null liaoTa throws NullPointerException.
     */
    public static RoomMsgBean createLiaoTaMsg(RoomCmdLiaoTaBean liaoTa) {
        RoomMsgBean bean = create(110, liaoTa.getSender());
        bean.content = new Gson().toJson(liaoTa);
        return bean;
    }

    /**
     * text holds id and the emojiId field holds emojiId; type 4 is not in CHAT_LIST_TYPES.
     */
    public static RoomMsgBean createBigEmojiMsg(String id, String emojiId, BasicUserInfoBean sender) {
        RoomMsgBean bean = create(4, sender);
        bean.text = id;
        bean.emojiId = emojiId;
        return bean;
    }

    /**
     * The fields are used differently from createBigEmojiMsg: text holds the emoji id and the
     * emojiId field holds the resource id as a string, e.g. resId 7 becomes "7".
     */
    public static RoomMsgBean createLocalBigEmojiMsg(String emojiId, int resId, BasicUserInfoBean sender) {
        RoomMsgBean bean = create(111, sender);
        bean.text = emojiId;
        bean.emojiId = String.valueOf(resId);
        return bean;
    }

    public static RoomMsgBean createMountMsg(String mount, BasicUserInfoBean sender) {
        RoomMsgBean bean = create(27, sender);
        bean.text = mount;
        return bean;
    }

    public static RoomMsgBean createEffectNotify(String code, BasicUserInfoBean sender) {
        RoomMsgBean bean = create(108, sender);
        bean.text = code;
        return bean;
    }

    /**
     * text is the messageId of the message being revoked; the revoke message itself still gets its
     * own new UUID.
     */
    public static RoomMsgBean createRevokeMsg(String messageId) {
        RoomMsgBean bean = create(103, null);
        bean.text = messageId;
        return bean;
    }

    /**
     * Has no sender; roomId and the caller's user list are stored, the list by reference.
     */
    public static RoomMsgBean createInviteLoveMsg(String roomId, List<RoomUserInfoBean> users) {
        RoomMsgBean bean = create(10, null);
        bean.roomId = roomId;
        bean.users = users;
        return bean;
    }

    /**
     * Rain result shape with a nickname and per-user entries; no factory in this class builds it.
     */
    public static class RainResult {
        private List<RoomMsgBean.RainResultUser> users;
        private String nickname;

        public List<RoomMsgBean.RainResultUser> getUsers() {
            return users;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public static class RainResultUser {
        private String nickname;
        /**
         * The coin amount is kept as a String, not a number.
         */
        private String coin;

        public String getNickname() {
            return nickname;
        }

        public String getCoin() {
            return coin;
        }
    }
}
