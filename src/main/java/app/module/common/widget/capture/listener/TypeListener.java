package app.module.common.widget.capture.listener;

/**
 * The choice made after a capture: throw the shot away or keep it.
 */
public interface TypeListener {
    void cancel();

    void confirm();
}
