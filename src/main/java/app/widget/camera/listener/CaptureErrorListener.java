package app.widget.camera.listener;

/**
 * Told by the capture view when the user must wait, and when a capture failed.
 */
public interface CaptureErrorListener {

    void onPrompt();

    void onError();
}
