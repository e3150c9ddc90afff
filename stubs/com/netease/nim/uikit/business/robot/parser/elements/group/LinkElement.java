package com.netease.nim.uikit.business.robot.parser.elements.group;

public class LinkElement {
}
