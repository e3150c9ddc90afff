package com.netease.nimlib.sdk.msg.attachment;

public class NotificationAttachment implements MsgAttachment {
}
