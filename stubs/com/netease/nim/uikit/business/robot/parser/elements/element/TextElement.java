package com.netease.nim.uikit.business.robot.parser.elements.element;

public class TextElement {
}
