/*
 * Tracks activities through the application's lifecycle callbacks: each created activity is
 * appended as a weak reference, and destroying one removes it together with any references already
 * cleared. Weak references mean the list alone does not keep an activity in memory. Every method
 * that reads or changes the list is synchronized.
 */
package lifecycle.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities in the order they were created, so that the one on top can be
 * found from anywhere. init registers it with the application once.
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    /**
     * Stops a second init from registering again, which would add each created activity twice.
     */
    private boolean registered;

    public static ActivityStack getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void init(Application application) {
        if (!registered) {
            application.registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    /** The activity created last that is not finished, or null. */
    public synchronized Activity getTopActivity() {
        // Walks from the newest entry and skips cleared and finishing ones, e.g. with [A, B] and B
        // finishing it returns A.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // Going backwards keeps the indices not yet visited valid after a removal.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity held = activities.get(i).get();
            if (held == null || held == activity) {
                activities.remove(i);
            }
        }
    }

    /**
     * The remaining callbacks are required by the interface and change nothing.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    private static class Holder {
        static final ActivityStack INSTANCE = new ActivityStack();
    }
}
