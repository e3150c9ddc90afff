package app.chat.input;

import android.animation.Animator;
import android.view.View;

import app.callback.AnimatorListenerBase;

public class HidePanelAnimListener extends AnimatorListenerBase {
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
