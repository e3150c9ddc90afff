package com.netease.nimlib.sdk.msg.attachment;

public class VideoAttachment extends FileAttachment {
}
