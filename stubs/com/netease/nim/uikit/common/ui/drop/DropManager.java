package com.netease.nim.uikit.common.ui.drop;

public class DropManager {
}
