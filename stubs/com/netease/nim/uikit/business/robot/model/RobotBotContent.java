// Stand-in for the NetEase UIKit's RobotBotContent: one part of a robot's answer (type 01/03 text, 02 image, 11 template).
package com.netease.nim.uikit.business.robot.model;

public class RobotBotContent {

    private final String type;
    private final String botMsg;

    public RobotBotContent(String type, String botMsg) {
        this.type = type;
        this.botMsg = botMsg;
    }

    public String getType() {
        return type;
    }

    public String getBotMsg() {
        return botMsg;
    }
}
