package com.netease.nim.uikit.common.ui.imageview;

public class MsgThumbImageView {
}
