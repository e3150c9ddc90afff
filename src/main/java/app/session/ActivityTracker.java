/*
 * Tracks the foreground activity by class name through the application's lifecycle callbacks, once
 * register has added it to an Application. Resume stores the name and a matching pause clears it,
 * and both log a line to AppLogger under the Lifecycle tag. Destroy posts an
 * EVENT_TYPE_ACTIVITY_DESTROY event with the class name on the app EventBus. getInstance returns
 * one shared instance.
 */
package app.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.renverio.renverio.bean.Event;

import app.session.AppLogger;
import app.util.EventBus;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Fully qualified class name of the last resumed activity; null before any resume, or after
     * that same class pauses.
     */
    public String currentActivityName;

    public ActivityTracker() {
        // empty
    }

    /**
     * Used only by the holder below; the EmptyArgs value is ignored.
     */
    public ActivityTracker(EmptyArgs args) {
        this();
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public static ActivityTracker getInstance() {
        return InstanceHolder.getInstance();
    }

    public String getCurrentActivityName() {
        return currentActivityName;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivityName = activity.getClass().getName();
        AppLogger.getInstance().log("Lifecycle", "onResume:" + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Compares class names, so a pause from a different activity leaves the stored name
        // unchanged, and two instances of one class look the same.
        if (TextUtils.equals(currentActivityName, activity.getClass().getName())) {
            currentActivityName = null;
        }
        AppLogger.getInstance().log("Lifecycle", "onPaused:" + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Sent for every destroyed activity; the payload is the fully qualified class name, not
        // the simple name used in the log lines.
        EventBus.getInstance().post(new Event("EVENT_TYPE_ACTIVITY_DESTROY", activity.getClass().getName()));
    }

    private static class InstanceHolder {
        /**
         * The holder class is loaded only on the first getInstance call, so the instance is
         * created then, and the JVM's class initialization creates it only once.
         */
        public static final ActivityTracker instance = new ActivityTracker((EmptyArgs) null);

        public static ActivityTracker getInstance() {
            return instance;
        }
    }

}
