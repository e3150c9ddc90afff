// Stand-in for the NetEase IM SDK's RobotAttachment: a message to or from a chat robot.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class RobotAttachment implements MsgAttachment {

    private final String fromRobotAccount;
    private final boolean robotSend;
    private final String response;

    public RobotAttachment(String fromRobotAccount, boolean robotSend, String response) {
        this.fromRobotAccount = fromRobotAccount;
        this.robotSend = robotSend;
        this.response = response;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    public boolean isRobotSend() {
        return robotSend;
    }

    public String getResponse() {
        return response;
    }

    @Override
    public String toJson(boolean send) {
        return response;
    }
}
