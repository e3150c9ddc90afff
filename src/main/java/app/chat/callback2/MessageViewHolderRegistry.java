/*
 * Maps message attachment classes to the view holder classes that render them, using a static map
 * filled once when the class loads. getViewHolderType picks a holder for a message. Text and tip
 * messages get fixed holders. Other messages look up their attachment class, then climb its
 * MsgAttachment supertypes through getSuperAttachmentClass until a registered one is found, and
 * fall back to MsgViewHolderUnknown otherwise. getViewHolderTypes lists every holder class that
 * lookup can return.
 */
package app.chat.callback2;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderAVChatCustom;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderAudio;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderBase;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderCozyTip;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderCpDiary;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderDice;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderFamilyInvite;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderFamilyNotice;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderFamilyNotification;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderGift;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderImage;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderLocation;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderNotification;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderPicture;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderPropCardTip;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderRelation;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderRobot;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderRps;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderShare;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderSticker;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderSystemActivity;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderSystemBroadcast;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderSystemPunishment;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderSystemVIPChange;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderText;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderTip;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderTruth;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderUnknown;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderVideo;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderWishHelp;
import com.renverio.renverio.nim.custom.CustomAvchatAttachment;
import com.renverio.renverio.nim.custom.CustomCozyTipAttachment;
import com.renverio.renverio.nim.custom.CustomCpDiaryAttachment;
import com.renverio.renverio.nim.custom.CustomDiceAttachment;
import com.renverio.renverio.nim.custom.CustomFamilyInviteAttachment;
import com.renverio.renverio.nim.custom.CustomFamilyNoticeAttachment;
import com.renverio.renverio.nim.custom.CustomFamilyNotificationAttachment;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;
import com.renverio.renverio.nim.custom.CustomImageAttachment;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.nim.custom.CustomRelationAttachment;
import com.renverio.renverio.nim.custom.CustomRpsAttachment;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.nim.custom.CustomSystemActivityAttachment;
import com.renverio.renverio.nim.custom.CustomSystemBroadcastAttachment;
import com.renverio.renverio.nim.custom.CustomSystemPunishmentAttachment;
import com.renverio.renverio.nim.custom.CustomSystemVipChangeAttachment;
import com.renverio.renverio.nim.custom.CustomTruthAttachment;
import com.renverio.renverio.nim.custom.CustomWishHelpAttachment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description: 自定义数据注册
 */
public class MessageViewHolderRegistry {

    /**
     * Keyed by exact attachment class. Subclasses are resolved by the supertype walk in
     * getViewHolderType, so one entry covers a whole hierarchy. This is shared static state that
     * any caller can read or change.
     */
    public static HashMap<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolderMap = new HashMap<>();
    /**
     * Holder for tip messages. When it is null, tips render with MsgViewHolderUnknown and it is
     * left out of getViewHolderTypes.
     */
    public static Class<? extends MsgViewHolderBase> tipViewHolderClass;

    static {
        //图片
        register(ImageAttachment.class, MsgViewHolderPicture.class);
        //语音
        register(AudioAttachment.class, MsgViewHolderAudio.class);
        //视频
        register(VideoAttachment.class, MsgViewHolderVideo.class);
        //地理位置
        register(LocationAttachment.class, MsgViewHolderLocation.class);
        //通知
        register(NotificationAttachment.class, MsgViewHolderNotification.class);
        //机器人消息
        register(RobotAttachment.class, MsgViewHolderRobot.class);
        //通话
        register(CustomAvchatAttachment.class, MsgViewHolderAVChatCustom.class);
        //表情
        register(CustomStickerAttachment.class, MsgViewHolderSticker.class);
        //暖心提示
        register(CustomCozyTipAttachment.class, MsgViewHolderCozyTip.class);
        //礼物消息
        register(CustomGiftAttachment.class, MsgViewHolderGift.class);
        //自定义图片
        register(CustomImageAttachment.class, MsgViewHolderImage.class);
        //道具使用提示
        register(CustomPropCardAttachment.class, MsgViewHolderPropCardTip.class);
        //cp真心话
        register(CustomTruthAttachment.class, MsgViewHolderTruth.class);
        //cp关系
        register(CustomRelationAttachment.class, MsgViewHolderRelation.class);
        //分享
        register(CustomShareAttachment.class, MsgViewHolderShare.class);
        //系统广播
        register(CustomSystemBroadcastAttachment.class, MsgViewHolderSystemBroadcast.class);
        //活动系统消息
        register(CustomSystemActivityAttachment.class, MsgViewHolderSystemActivity.class);
        //系统处罚消息
        register(CustomSystemPunishmentAttachment.class, MsgViewHolderSystemPunishment.class);
        //VIP变化
        register(CustomSystemVipChangeAttachment.class, MsgViewHolderSystemVIPChange.class);
        //家族公告
        register(CustomFamilyNoticeAttachment.class, MsgViewHolderFamilyNotice.class);
        //家族邀请
        register(CustomFamilyInviteAttachment.class, MsgViewHolderFamilyInvite.class);
        //家族系统通知
        register(CustomFamilyNotificationAttachment.class, MsgViewHolderFamilyNotification.class);
        //心愿助力
        register(CustomWishHelpAttachment.class, MsgViewHolderWishHelp.class);
        //CP日记
        register(CustomCpDiaryAttachment.class, MsgViewHolderCpDiary.class);
        //掷色子
        register(CustomDiceAttachment.class, MsgViewHolderDice.class);
        //猜拳
        register(CustomRpsAttachment.class, MsgViewHolderRps.class);
        //设置Tip默认展示类
        setTipViewHolderClass(MsgViewHolderTip.class);
    }

    /**
     * A second call with the same attachment class replaces the earlier holder, since HashMap.put
     * keeps one value per key. The static initializer calls this once per built-in attachment type
     * before any lookup can run.
     */
    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolderMap.put(attach, viewHolder);
    }

    /**
     * Called from the static initializer with MsgViewHolderTip. Passing null makes tip messages
     * fall back to MsgViewHolderUnknown.
     */
    public static void setTipViewHolderClass(Class<? extends MsgViewHolderBase> viewHolder) {
        tipViewHolderClass = viewHolder;
    }

    /**
     * The message type is checked before the attachment, so a text or tip message never consults
     * the map, even if it carries an attachment.
     */
    public static Class<? extends MsgViewHolderBase> getViewHolderType(IMMessage message) {
        //保留云信自带的两种类消息，文本和提示类
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        } else if (message.getMsgType() == MsgTypeEnum.tip) {
            return tipViewHolderClass == null ? MsgViewHolderUnknown.class : tipViewHolderClass;
        }

        // Stays null when the message has no attachment or when no class in its hierarchy is
        // registered. Both cases end in MsgViewHolderUnknown below.
        Class<? extends MsgViewHolderBase> result = null;

        //自定义类
        if (message.getAttachment() != null) {
            Class<? extends MsgAttachment> attach = message.getAttachment().getClass();
            // Walks upward from the concrete attachment class and stops at the first registered
            // class or when getSuperAttachmentClass returns null. Example: an unregistered
            // subclass of CustomGiftAttachment misses on the first get, steps to
            // CustomGiftAttachment, and resolves to MsgViewHolderGift.
            while (result == null && attach != null) {
                result = viewHolderMap.get(attach);
                if (result == null) {
                    attach = getSuperAttachmentClass(attach);
                }
            }
        }

        return result == null ? MsgViewHolderUnknown.class : result;
    }

    /**
     * Returns the next MsgAttachment type one level up. That is the superclass when it is a
     * MsgAttachment, otherwise the first directly declared interface assignable to MsgAttachment,
     * otherwise null. The superclass wins, so once the walk follows parents, the interfaces of
     * lower classes are not revisited. getInterfaces lists only directly declared interfaces.
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends MsgAttachment> getSuperAttachmentClass(Class<? extends MsgAttachment> messageClass) {
        // For an interface, getSuperclass returns null, so the walk continues through the
        // interfaces it extends.
        Class<?> superClass = messageClass.getSuperclass();
        if (superClass != null && MsgAttachment.class.isAssignableFrom(superClass)) {
            return (Class<? extends MsgAttachment>) superClass;
        }

        Class<?>[] interfaces = messageClass.getInterfaces();
        for (Class<?> i : interfaces) {
            if (MsgAttachment.class.isAssignableFrom(i)) {
                return (Class<? extends MsgAttachment>) i;
            }
        }

        // Reached at the top of the hierarchy, for example for MsgAttachment itself, whose own
        // super-interfaces cannot be its subtypes. This stops the loop in getViewHolderType.
        return null;
    }

    /**
     * Builds a new list on each call. It holds the registered holders in HashMap value order (not
     * registration order), then the tip holder when set, then the unknown and text holders. A
     * holder registered under several attachment classes appears once per registration.
     */
    public static List<Class<? extends MsgViewHolderBase>> getViewHolderTypes() {
        List<Class<? extends MsgViewHolderBase>> viewHolders = new ArrayList<>();
        viewHolders.addAll(viewHolderMap.values());

        if (tipViewHolderClass != null) {
            viewHolders.add(tipViewHolderClass);
        }

        // These two are appended unconditionally because getViewHolderType can return them without
        // any map entry.
        viewHolders.add(MsgViewHolderUnknown.class);
        viewHolders.add(MsgViewHolderText.class);

        return viewHolders;
    }
}
