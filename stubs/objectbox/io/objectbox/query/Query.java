// Stand-in for ObjectBox (io.objectbox.query.Query), used where the native library is not served (non-x86_64): finds, counts and removes a box's objects whose rows meet the conditions.
package io.objectbox.query;

import io.objectbox.Box;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final Predicate<Map<Integer, Object>> condition;
    private final Comparator<T> comparator;

    Query(Box<T> box, Predicate<Map<Integer, Object>> condition, Comparator<T> comparator) {
        this.box = box;
        this.condition = condition;
        this.comparator = comparator;
    }

    /** In id order, or in the builder's order. */
    public List<T> find() {
        List<T> found = box.internalFind(condition);
        if (comparator != null) {
            found.sort(comparator);
        }
        return found;
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return box.internalFind(condition).size();
    }

    public long remove() {
        return box.internalRemove(condition);
    }
}
