// Stand-in for the NetEase IM SDK's NotificationAttachment: a team event shown in the chat.
package com.netease.nimlib.sdk.msg.attachment;

public class NotificationAttachment implements MsgAttachment {

    private String type;

    public NotificationAttachment() {
    }

    public NotificationAttachment(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"id\":\"" + (type == null ? "" : type) + "\"}";
    }
}
