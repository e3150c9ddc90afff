// Stand-in for ObjectBox (io.objectbox.query.QueryBuilder), used where the native library is not served (non-x86_64): collects conditions on stored rows (all must hold) and an order.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    public enum StringOrder {
        CASE_SENSITIVE
    }

    private final Box<T> box;
    private final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
    private Comparator<T> comparator;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        conditions.add(row -> value.equals(row.get(property.id)));
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        conditions.add(row -> row.get(property.id) instanceof Number && (((Number) row.get(property.id)).longValue() != 0) == value);
        return this;
    }

    public QueryBuilder<T> contains(Property<T> property, String value, StringOrder order) {
        conditions.add(row -> row.get(property.id) instanceof String && ((String) row.get(property.id)).contains(value));
        return this;
    }

    /** Conditions are joined with "and" already. */
    public QueryBuilder<T> and() {
        return this;
    }

    public QueryBuilder<T> sort(Comparator<T> comparator) {
        this.comparator = comparator;
        return this;
    }

    public Query<T> build() {
        // The conditions are copied, so this builder stays usable and can be built again.
        // ObjectBox's build() closes the builder, and later calls on it throw.
        List<Predicate<Map<Integer, Object>>> all = new ArrayList<>(conditions);
        return new Query<>(box, row -> all.stream().allMatch(condition -> condition.test(row)), comparator);
    }
}
