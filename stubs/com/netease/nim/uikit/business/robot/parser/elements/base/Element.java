package com.netease.nim.uikit.business.robot.parser.elements.base;

public class Element {
}
