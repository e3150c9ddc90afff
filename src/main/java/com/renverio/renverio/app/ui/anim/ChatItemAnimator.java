package com.renverio.renverio.app.ui.anim;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Animates the chat list: new messages fade in and removed ones fade out, while a message that
 * only changes is redrawn in place, without the cross-fade that would make it blink.
 */
public class ChatItemAnimator extends DefaultItemAnimator {

    public ChatItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
