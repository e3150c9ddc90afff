package com.app.core.dispatch;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The room screens that stay registered while the user is away in another app they launched;
 * each one unregisters when it is destroyed.
 */
public class RoomListenerRegistry {
    private static final RoomListenerRegistry INSTANCE = new RoomListenerRegistry();

    private final List<Activity> activities = new ArrayList<>();

    public static RoomListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }
}
