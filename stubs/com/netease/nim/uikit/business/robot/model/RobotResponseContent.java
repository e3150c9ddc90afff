package com.netease.nim.uikit.business.robot.model;

public class RobotResponseContent {
}
