/*
 * Listener for the panel-opening animation; start defers to the adapter and end does nothing,
 * since showPanel already set the panel VISIBLE.
 */
package app.chat.input;

import android.animation.Animator;

import android.animation.AnimatorListenerAdapter;

public class ShowPanelAnimListener extends AnimatorListenerAdapter {
    private final MsgSendLayout owner;

    public ShowPanelAnimListener(MsgSendLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }
}
