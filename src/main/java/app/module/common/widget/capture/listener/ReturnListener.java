package app.module.common.widget.capture.listener;

/**
 * Told when the user backs out of the capture screen.
 */
public interface ReturnListener {
    void onReturn();
}
