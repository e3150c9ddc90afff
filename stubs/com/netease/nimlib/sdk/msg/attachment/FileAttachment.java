package com.netease.nimlib.sdk.msg.attachment;

public class FileAttachment implements MsgAttachment {
}
