package com.netease.nim.uikit.common.ui.imageview;

public interface ImageGestureListener {
}
