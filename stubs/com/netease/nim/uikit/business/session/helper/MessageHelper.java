package com.netease.nim.uikit.business.session.helper;

public class MessageHelper {
}
