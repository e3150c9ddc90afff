package com.renverio.renverio;

import com.renverio.renverio.receiver.NetBroadcastReceiver;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.lang.reflect.Method;

import io.reactivex.schedulers.Schedulers;

import server.BackendServer;

/**
 * Runs a test against the stand-in backend (stubs/server): starts it before the App is created, on the data file
 * given by -Ddata (the example data file when none is given), so that the app's settings point at it. The server's
 * classes stay outside Robolectric's sandbox, so a test reads and sets the same server that answers the app.
 */
public class BackendRunner extends RobolectricTestRunner {

    public static final String EXAMPLE_DATA = "stubs/server/example.json";

    public BackendRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            BackendServer.start(System.getProperty("data", EXAMPLE_DATA));
        } catch (Exception e) {
            throw new InitializationError(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("server.").build();
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return CaseLifecycle.class;
    }

    /**
     * Each case starts from what it sets itself: the requests of a case end within it, so do its timers (a screen
     * that the case left open, such as the main screen's session poll, would tick into the next case's sign-in), and
     * the network receiver that its App registered goes with that App (the receiver's static flag would outlive it
     * into the next case's App).
     */
    public static class CaseLifecycle extends DefaultTestLifecycle {

        @Override
        public void afterTest(Method method) {
            Backend.settle();
            Schedulers.shutdown();
            Schedulers.start();
            NetBroadcastReceiver.registered = false;
            super.afterTest(method);
        }
    }
}
