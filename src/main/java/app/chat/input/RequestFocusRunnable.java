/*
 * Handler task that focuses the owner's input field and raises the soft keyboard through
 * showKeyboard.
 */
package app.chat.input;

public class RequestFocusRunnable implements Runnable {
    private final MsgSendLayout owner;

    public RequestFocusRunnable(MsgSendLayout owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MsgSendLayout msgSendLayout = owner;
        msgSendLayout.showKeyboard(msgSendLayout.getInputEdit());
    }
}
