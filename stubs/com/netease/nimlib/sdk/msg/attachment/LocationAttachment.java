package com.netease.nimlib.sdk.msg.attachment;

public class LocationAttachment implements MsgAttachment {
}
