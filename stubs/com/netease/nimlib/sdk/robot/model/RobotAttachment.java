package com.netease.nimlib.sdk.robot.model;

public class RobotAttachment implements com.netease.nimlib.sdk.msg.attachment.MsgAttachment {
}
