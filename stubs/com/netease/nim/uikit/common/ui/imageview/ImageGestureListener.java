// Stand-in for the NetEase UIKit's ImageGestureListener: taps and flings on a zoomable image.
package com.netease.nim.uikit.common.ui.imageview;

public interface ImageGestureListener {

    void onImageGestureSingleTapConfirmed();

    void onImageGestureLongPress();

    void onImageGestureFlingDown();
}
