package app.client.core.callback;

import app.callback.ValueCallback;

/**
 * A ValueCallback under the name some listeners implement, so they can be registered wherever a
 * ValueCallback is taken.
 */
public interface ValueListener<T> extends ValueCallback<T> {
}
