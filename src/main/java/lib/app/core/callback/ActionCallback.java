package lib.app.core.callback;

/**
 * Told that an action happened, with nothing more to say.
 */
public interface ActionCallback {

    void onAction();
}
