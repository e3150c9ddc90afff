/*
 * Maps image gestures in the picture viewer to actions. A confirmed single tap goes to
 * onImageViewTouched, a downward fling closes the viewer, and a long press shows the picture
 * actions.
 */
package app.chat.callback;

import com.netease.nim.uikit.common.ui.imageview.ImageGestureListener;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity;

public class WatchPictureGestureListener implements ImageGestureListener {
    public final WatchPictureActivity activity;

    public WatchPictureGestureListener(WatchPictureActivity watchPictureActivity) {
        activity = watchPictureActivity;
    }

    @Override
    public void onImageGestureSingleTapConfirmed() {
        activity.onImageViewTouched();
    }

    @Override
    public void onImageGestureFlingDown() {
        activity.finish();
    }

    @Override
    public void onImageGestureLongPress() {
        activity.showWatchPictureAction();
    }
}
