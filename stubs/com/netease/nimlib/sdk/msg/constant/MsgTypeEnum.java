// Stand-in for the NetEase IM SDK's MsgTypeEnum: the kinds of message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef,
    text,
    image,
    audio,
    video,
    location,
    file,
    avchat,
    notification,
    tip,
    robot,
    custom
}
