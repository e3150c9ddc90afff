package app.module.common.widget.capture.listener;

/**
 * Told that a button of the capture bar was clicked.
 */
public interface ClickListener {

    void onClick();
}
