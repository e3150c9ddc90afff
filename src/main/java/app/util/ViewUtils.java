package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.App;

/**
 * 视图显示、隐藏与动画工具类
 */
public class ViewUtils {

    private static final long ANIMATION_DURATION = 300L;

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE, so the view keeps its layout space.
     */
    public static void hide(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Fades the view out, leaves it INVISIBLE and then hands the end of the animation to the
     * listener.
     */
    public static void hide(View view, Animation.AnimationListener listener) {
        fadeOutWithListener(view, listener);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void setVisible(View view) {
        show(view);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void dismiss(View view) {
        hide(view);
    }

    public static void close(View view) {
        hide(view);
    }

    /**
     * GONE, so the layout closes up where the view was.
     */
    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void collapse(View view) {
        gone(view);
    }

    /**
     * Shows the view at the start of a pulse.
     */
    public static void blockUserLabel(View view) {
        show(view);
    }

    /**
     * Hides the view at the end of a pulse.
     */
    public static void setAudioMute(View view) {
        hide(view);
    }

    /**
     * Makes the view visible before content is loaded into it.
     */
    public static void prepare(View view) {
        show(view);
    }

    /**
     * Asks for the window insets to be dispatched again to a freshly set content view.
     */
    public static void prepareView(View view) {
        view.requestApplyInsets();
    }

    public static void refresh(View view) {
        view.requestLayout();
        view.invalidate();
    }

    /**
     * Rebinds every row after the adapter's data was replaced.
     */
    public static void refreshView(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs the task on the view's UI thread, after the view's pending layout.
     */
    public static void runWithView(View view, Runnable task) {
        view.post(task);
    }

    public static void fadeIn(View view) {
        view.clearAnimation();
        show(view);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(ANIMATION_DURATION);
        view.startAnimation(animation);
    }

    public static void fadeOut(View view) {
        fadeOutWithListener(view, null);
    }

    public static void fadeOutWithListener(View view, Animation.AnimationListener listener) {
        view.clearAnimation();
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(ANIMATION_DURATION);
        hide(view);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        view.startAnimation(animation);
    }

    public static void animateShow(View view) {
        fadeIn(view);
    }

    public static void animateHide(View view) {
        fadeOut(view);
    }

    public static void animateHide(View view, Animation.AnimationListener listener) {
        fadeOutWithListener(view, listener);
    }

    public static void showWithAnim(View view) {
        fadeIn(view);
    }

    public static void hideWithAnim(View view) {
        fadeOut(view);
    }

    public static void showAnimated(View view) {
        fadeIn(view);
    }

    public static void hideWithAnimation(View view, Animation.AnimationListener listener) {
        fadeOutWithListener(view, listener);
    }

    /**
     * Slides the view up by its own height while it fades out.
     */
    public static void hideAnimatedUp(View view) {
        slideOut(view, -1f);
    }

    public static void hideAnimatedDown(View view) {
        slideOut(view, 1f);
    }

    private static void slideOut(View view, float toYDelta) {
        view.clearAnimation();
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(ANIMATION_DURATION);
        hide(view);
        view.startAnimation(animation);
    }

    /**
     * Moves the view from (fromX, fromY) to (toX, toY) and back, cycles times within duration
     * ms; fillAfter keeps it where the animation ends.
     */
    public static void shake(View view, float fromXDelta, float fromYDelta, float toXDelta, float toYDelta,
                             float cycles, long duration, boolean fillAfter) {
        TranslateAnimation animation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        animation.setInterpolator(new CycleInterpolator(cycles));
        animation.setDuration(duration);
        animation.setFillAfter(fillAfter);
        view.startAnimation(animation);
    }

    /**
     * Swings the view by the given degrees each way about its centre, repeating until the
     * animation is cleared.
     */
    public static void startAnimation(View view, float degrees) {
        if (view.getAnimation() != null && !view.getAnimation().hasEnded()) {
            return;
        }
        RotateAnimation animation = new RotateAnimation(-degrees, degrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new CycleInterpolator(1f));
        animation.setDuration(1000L);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }

    public static String getString(int resId) {
        return App.getInstance().getString(resId);
    }

    public static Point getScreenSize(Context context) {
        return ResourceUtils.getScreenSize(context);
    }

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
