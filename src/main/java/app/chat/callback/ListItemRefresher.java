/*
 * Runnable that asks the message list adapter to redraw one item at a stored position.
 */
package app.chat.callback;

import core.base.app.module.chat.ui.MessageListPanel;

public class ListItemRefresher implements Runnable {
    public final MessageListPanel listPanel;
    public final int position;

    public ListItemRefresher(MessageListPanel listPanel, int position) {
        this.listPanel = listPanel;
        this.position = position;
    }

    @Override
    public void run() {
        // A negative position, such as -1, is skipped, so the adapter is never asked to change an
        // item outside the list.
        if (this.position < 0) {
            return;
        }

        MessageListPanel.getAdapter(listPanel).notifyDataItemChanged(this.position);
    }
}
