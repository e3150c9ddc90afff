// Stand-in for the NetEase UIKit's BaseZoomableImageView: a full-screen picture view reporting its gestures
// (shown fitted; no pinch zoom here).
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class BaseZoomableImageView extends AppCompatImageView {

    private ImageGestureListener imageGestureListener;
    private final GestureDetector gestureDetector;

    public BaseZoomableImageView(Context context) {
        this(context, null);
    }

    public BaseZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (imageGestureListener != null) {
                    imageGestureListener.onImageGestureSingleTapConfirmed();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (imageGestureListener != null) {
                    imageGestureListener.onImageGestureLongPress();
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (imageGestureListener != null && velocityY > Math.abs(velocityX)) {
                    imageGestureListener.onImageGestureFlingDown();
                }
                return true;
            }
        });
    }

    public void setImageGestureListener(ImageGestureListener listener) {
        imageGestureListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
    }

    /** Lets go of the picture. */
    public void clear() {
        setImageDrawable(null);
    }
}
