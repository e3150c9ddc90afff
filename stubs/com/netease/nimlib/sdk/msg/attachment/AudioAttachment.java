package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment extends FileAttachment {
}
