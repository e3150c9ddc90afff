/*
 * Allows an Animation listener to be written as an anonymous subclass that overrides a single
 * callback. Each method here does nothing, so overrides need not call super.
 */
package app.callback;

import android.view.animation.Animation;

/**
 * 动画监听空实现，子类只覆盖关心的回调
 */
public class AnimationListenerBase implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
        // 空实现
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 空实现
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // 空实现
    }
}
