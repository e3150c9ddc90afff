/*
 * getContent, which the row base calls for each conversation it renders, hands off to descOfMsg.
 * descOfMsg switches on the message type: text and tip messages show their text, and the other
 * built-in types show a fixed bracketed label. Custom messages go to descOfAttachment, which tests
 * the attachment against the app's custom kinds one after another.
 */
package com.renverio.renverio.module.chat.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.nim.custom.CustomApplyFriendAttachment;
import com.renverio.renverio.nim.custom.CustomAvchatAttachment;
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
import com.renverio.renverio.nim.custom.CustomTruthAttachment;
import com.renverio.renverio.nim.custom.CustomWishHelpAttachment;

/**
 * A one-to-one conversation row: the digest is the last message's text, or a bracketed word for
 * the kind of message it was.
 */
public class RecentViewCommonHolder extends RecentViewHolder {

    public RecentViewCommonHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getContent(NimRecentContactBean recent) {
        return descOfMsg(recent);
    }

    public String descOfMsg(NimRecentContactBean recent) {
        // A conversation with no message type yet gets an empty digest. Switching on a null enum
        // would throw a NullPointerException.
        if (recent.getMsgType() == null) {
            return "";
        }
        switch (recent.getMsgType()) {
            // Text and tip share one case. A null content becomes an empty string, so this branch
            // never returns null.
            case text:
            case tip:
                return recent.getContent() == null ? "" : recent.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case robot:
                return "[机器人消息]";
            case notification:
                return "[通知消息]";
            case custom:
                return descOfAttachment(recent.getAttachment());
            // Any type not listed above gets the unknown-message label.
            default:
                return "[未知消息]";
        }
    }

    /**
     * The checks run top to bottom, and the first type that matches decides the label. A null
     * attachment matches none of them and gets the generic custom label at the end.
     */
    private static String descOfAttachment(MsgAttachment attachment) {
        if (attachment instanceof CustomAvchatAttachment) {
            // Only the exact string "video" picks the video-call label. Any other type, including
            // null, is shown as a voice call.
            return "video".equals(((CustomAvchatAttachment) attachment).getType()) ? "[视频电话]" : "[语音电话]";
        } else if (attachment instanceof CustomGiftAttachment) {
            return "[礼物]";
        } else if (attachment instanceof CustomStickerAttachment || attachment instanceof CustomImageAttachment) {
            return "[图片]";
        } else if (attachment instanceof CustomShareAttachment) {
            return "[分享]";
        } else if (attachment instanceof CustomFamilyInviteAttachment) {
            return "[群邀请]";
        } else if (attachment instanceof CustomCpDiaryAttachment) {
            return "[情侣日记]";
        } else if (attachment instanceof CustomDiceAttachment) {
            return "[骰子]";
        } else if (attachment instanceof CustomRpsAttachment) {
            return "[猜拳]";
        } else if (attachment instanceof CustomTruthAttachment) {
            // Truth attachments, like the family notice and family notification below, show text
            // taken from the attachment itself instead of a fixed label.
            return ((CustomTruthAttachment) attachment).getContent();
        } else if (attachment instanceof CustomPropCardAttachment) {
            return "[道具卡]";
        } else if (attachment instanceof CustomRelationAttachment) {
            return "[关系邀请]";
        } else if (attachment instanceof CustomApplyFriendAttachment) {
            return "[好友申请]";
        } else if (attachment instanceof CustomWishHelpAttachment) {
            return "[心愿助力]";
        } else if (attachment instanceof CustomFamilyNoticeAttachment) {
            return ((CustomFamilyNoticeAttachment) attachment).getTitle();
        } else if (attachment instanceof CustomFamilyNotificationAttachment) {
            return ((CustomFamilyNotificationAttachment) attachment).getContent();
        } else if (attachment instanceof NotificationAttachment) {
            return "[通知消息]";
        }
        return "[自定义消息]";
    }
}
