/*
 * RxJava error consumer that only prints the throwable's stack trace, for use as a subscribe error
 * callback.
 */
package app.data.net;

import io.reactivex.functions.Consumer;

public class ThrowableLogger implements Consumer<Throwable> {
    @Override
    public void accept(Throwable tx) throws Exception {
        tx.printStackTrace();
    }
}
