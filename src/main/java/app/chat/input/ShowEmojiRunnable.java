/*
 * Handler task that makes the owner's emoji panel visible; MsgSendLayout holds it as
 * hidePanelTask.
 */
package app.chat.input;

import android.view.View;

public class ShowEmojiRunnable implements Runnable {
    private final MsgSendLayout owner;

    public ShowEmojiRunnable(MsgSendLayout owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.getEmojiPanel().setVisibility(View.VISIBLE);
    }
}
