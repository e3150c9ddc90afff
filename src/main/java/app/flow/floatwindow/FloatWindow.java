/*
 * Keeps one Builder per tag, in insertion order. It lays each visible window over the resumed
 * activity's content inside a FloatingParentView, which is recorded in parents under the same tag.
 * add stores the builder, registers the lifecycle callbacks with the current App, and attaches at
 * once to the resumed or top activity. After that, onActivityResumed attaches every builder to the
 * new activity and onActivityPaused detaches all of them. A tag stays in builders until it is
 * removed, while its parent exists only while attached.
 */
package app.flow.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renverio.renverio.App;
import com.renverio.renverio.widget.floatwindow.FloatingParentView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lifecycle.activity.ActivityStack;

/**
 * The app's float windows, each stored under a tag: its view is laid over the content of every
 * resumed activity that the builder does not exclude, and taken off again when that activity pauses.
 */
public class FloatWindow implements Application.ActivityLifecycleCallbacks {

    private static final FloatWindow INSTANCE = new FloatWindow();

    /**
     * Every window that should be shown, kept even while detached so the next resumed activity
     * gets it again.
     */
    private final Map<String, Builder> builders = new LinkedHashMap<>();
    /**
     * The parent view currently placed in an activity for each tag; an entry exists only between
     * attach and detach.
     */
    private final Map<String, FloatingParentView> parents = new LinkedHashMap<>();
    private Application application;
    /**
     * Set on resume and cleared on that same activity's pause; null makes add fall back to the
     * activity stack.
     */
    private Activity resumedActivity;

    public static FloatWindow getInstance() {
        return INSTANCE;
    }

    public View getView(String tag) {
        Builder builder = builders.get(tag);
        return builder == null ? null : builder.view;
    }

    /**
     * A tag already in use is replaced.
     */
    public void add(String tag, Builder builder) {
        if (builder.view == null) {
            throw new IllegalArgumentException("View has not been set!");
        }
        // Removing first detaches the tag's old parent, so re-adding a tag never leaves two of its
        // views on screen.
        remove(tag);
        builders.put(tag, builder);
        // Follows the activities of the current application (under Robolectric each test has its own).
        if (application != App.getInstance()) {
            application = App.getInstance();
            // The old resumed activity belongs to the previous application, so it is dropped
            // before the new callbacks start reporting.
            resumedActivity = null;
            application.registerActivityLifecycleCallbacks(this);
        }
        // Before any resume has been seen, the top of ActivityStack stands in for the resumed
        // activity. If both are null, the window waits for the next onActivityResumed.
        Activity activity = resumedActivity != null ? resumedActivity : ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            attach(tag, builder, activity);
        }
    }

    public void remove(String tag) {
        builders.remove(tag);
        detach(tag);
    }

    private void attach(String tag, Builder builder, Activity activity) {
        // visible defaults to false, so a window shows only after setVisible(true). Exclusion
        // compares exact classes, so a subclass of an excluded activity still shows the window.
        if (!builder.visible || builder.excludedActivities.contains(activity.getClass())) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // Drops any parent this tag still has, so attaching twice to one activity replaces the
        // view rather than stacking it.
        detach(tag);
        FloatingParentView parent = new FloatingParentView(activity, builder);
        // Each parent gets its own magnet callback, built from this manager, the parent and the
        // builder.
        parent.magnetView.setMagnetListener(new FloatingMagnetCallback(this, parent, builder));
        content.addView(parent, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        parents.put(tag, parent);
    }

    private void detach(String tag) {
        FloatingParentView parent = parents.remove(tag);
        if (parent == null) {
            return;
        }
        // The stored view moves on to the next activity's layer, so it leaves this one first.
        parent.magnetView.removeAllViews();
        if (parent.getParent() instanceof ViewGroup) {
            ((ViewGroup) parent.getParent()).removeView(parent);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
        // Loops over a copy of the entries, so a change to builders during attach cannot break the
        // iteration.
        for (Map.Entry<String, Builder> entry : new ArrayList<>(builders.entrySet())) {
            attach(entry.getKey(), entry.getValue(), activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the activity recorded as resumed clears the field; a pause of any other activity
        // leaves it set.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
        // Every parent is detached, whichever activity paused. The copy is needed because detach
        // removes from parents inside the loop.
        for (String tag : new ArrayList<>(parents.keySet())) {
            detach(tag);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface OnActionListener {
        void execute();
    }

    /**
     * Settings of one float window; draggable and magnet snapping are on unless turned off.
     */
    public static class Builder {
        public View view;
        public boolean visible;
        public boolean exitAreaEnabled;
        public String exitTip;
        public OnActionListener onExitListener;
        public OnActionListener onClickListener;
        public int initialY;
        public boolean draggable = true;
        public boolean magnetEnabled = true;
        public FrameLayout.LayoutParams layoutParams;
        public final List<Class<?>> excludedActivities = new ArrayList<>();

        /**
         * These static readers return null when the listener was never set.
         */
        public static OnActionListener getOnClickListener(Builder builder) {
            return builder.onClickListener;
        }

        public static OnActionListener getOnExitListener(Builder builder) {
            return builder.onExitListener;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setExitAreaEnabled(boolean exitAreaEnabled) {
            this.exitAreaEnabled = exitAreaEnabled;
            return this;
        }

        public Builder setExitTip(String exitTip) {
            this.exitTip = exitTip;
            return this;
        }

        public Builder setOnExitListener(OnActionListener onExitListener) {
            this.onExitListener = onExitListener;
            return this;
        }

        public Builder setOnClickListener(OnActionListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Builder setInitialY(int initialY) {
            this.initialY = initialY;
            return this;
        }

        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public Builder setMagnetEnabled(boolean magnetEnabled) {
            this.magnetEnabled = magnetEnabled;
            return this;
        }

        public Builder setLayoutParams(FrameLayout.LayoutParams layoutParams) {
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder addExcludedActivity(Class<?> activityClass) {
            excludedActivities.add(activityClass);
            return this;
        }
    }
}
