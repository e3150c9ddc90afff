package com.netease.nim.uikit.business.session.emoji;

public class MoonUtil {
}
