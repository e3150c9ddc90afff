// Stand-in for the NetEase UIKit's TeamMemberAitHelper: marks recent team sessions where the user was @-mentioned.
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TeamMemberAitHelper {

    private static final String KEY_AIT = "KEY_AIT";

    public static String getAitAlertString(String content) {
        return "[有人@你] " + content;
    }

    /** A received team message that force-pushes to the logged-in account (or to everyone). */
    public static boolean isAitMessage(IMMessage message) {
        if (message == null || message.getSessionType() != SessionTypeEnum.Team || message.getDirect() != MsgDirectionEnum.In) {
            return false;
        }
        MemberPushOption option = message.getMemberPushOption();
        if (option == null || !option.isForcePush()) {
            return false;
        }
        List<String> accounts = option.getForcePushList();
        return accounts == null || accounts.contains(NimUIKitImpl.getAccount());
    }

    public static boolean hasAitExtension(RecentContact recent) {
        Map<String, Object> extension = recent == null ? null : recent.getExtension();
        return extension != null && extension.containsKey(KEY_AIT);
    }

    public static void clearRecentContactAited(RecentContact recent) {
        Map<String, Object> extension = recent == null ? null : recent.getExtension();
        if (extension != null && extension.remove(KEY_AIT) != null) {
            recent.setExtension(extension);
        }
    }

    public static void setRecentContactAited(RecentContact recent, Set<IMMessage> messages) {
        if (recent == null || messages == null || messages.isEmpty()) {
            return;
        }
        Map<String, Object> extension = recent.getExtension() == null ? new HashMap<>() : recent.getExtension();
        List<String> uuids = new ArrayList<>();
        for (IMMessage message : messages) {
            uuids.add(message.getUuid());
        }
        extension.put(KEY_AIT, uuids);
        recent.setExtension(extension);
    }
}
