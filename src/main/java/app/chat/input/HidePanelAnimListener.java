/*
 * Listener for the panel-closing height animation: when it ends, the owner's panel container is
 * set to GONE, so the panel stays VISIBLE while it shrinks to zero.
 */
package app.chat.input;

import android.animation.Animator;
import android.view.View;

import android.animation.AnimatorListenerAdapter;

public class HidePanelAnimListener extends AnimatorListenerAdapter {
    private final MsgSendLayout owner;

    public HidePanelAnimListener(MsgSendLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.getPanelContainer().setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
    }
}
