// Stand-in for ObjectBox (io.objectbox.BoxStore), used where the native library is not served (non-x86_64): one Box per registered entity, all kept in memory for the life of the store; nothing is written to disk.
package io.objectbox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(List<EntityInfo<?>> entities) {
        for (EntityInfo<?> info : entities) {
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
    }

    public static String getVersion() {
        return "3.8.0 (stand-in)";
    }

    public static String getVersionNative() {
        return "stand-in: pure Java, in memory";
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a registered entity");
        }
        return box;
    }

    /** Nothing to release. */
    public void close() {
    }

    /** A removed object is no longer the target of any to-one relation. */
    void clearTargetIds(EntityInfo<?> target, List<Long> ids) {
        for (Box<?> box : boxes.values()) {
            box.clearTargetIds(target, ids);
        }
    }

    /** Drops all stored objects (the in-memory store has no files). */
    public boolean deleteAllFiles() {
        for (Box<?> box : boxes.values()) {
            box.removeAll();
        }
        return true;
    }
}
