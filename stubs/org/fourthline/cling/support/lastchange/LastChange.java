// Stand-in for Cling DLNA (org.fourthline.cling.support.lastchange.LastChange): the evented state of a renderer's
// services, kept per instance; no UPnP stack runs here, so no subscriber ever receives it, only the renderer's own
// listener reads the names changed since its last fire.
package org.fourthline.cling.support.lastchange;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class LastChange {
    private final Map<Integer, Map<String, String>> values = new HashMap<>();
    private final Map<Integer, Set<String>> changed = new HashMap<>();

    public synchronized void setEventedValue(int instanceID, String name, String value) {
        Map<String, String> instance = values.get(instanceID);
        if (instance == null) {
            instance = new HashMap<>();
            values.put(instanceID, instance);
        }
        String old = instance.put(name, value);
        if (old == null ? value != null : !old.equals(value)) {
            Set<String> names = changed.get(instanceID);
            if (names == null) {
                names = new LinkedHashSet<>();
                changed.put(instanceID, names);
            }
            names.add(name);
        }
    }

    public synchronized String getEventedValue(int instanceID, String name) {
        Map<String, String> instance = values.get(instanceID);
        return instance == null ? null : instance.get(name);
    }

    /** The names changed since the last fire for this instance, then cleared. */
    public synchronized Set<String> fire(int instanceID) {
        Set<String> names = changed.remove(instanceID);
        return names == null ? new LinkedHashSet<String>() : names;
    }
}
