// Stand-in for ObjectBox (io.objectbox.Box), used where the native library is not served (non-x86_64): an entity's rows (property id -> value, as its generated Cursor collects them) by object id, and the objects read back from them.
package io.objectbox;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.RelationInfo;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

public class Box<T> {
    private final BoxStore store;
    final EntityInfo<T> info;
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    /** Stand-alone to-many relations from this entity: relation id -> source id -> target ids. */
    private final Map<Integer, Map<Long, List<Long>>> links = new HashMap<>();
    private final List<RelationInfo<T, ?>> toOnes = new ArrayList<>();
    private long lastId;

    @SuppressWarnings("unchecked")
    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
        try {
            for (Field field : info.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == RelationInfo.class
                        && ((RelationInfo<T, ?>) field.get(null)).toOneGetter != null) {
                    toOnes.add((RelationInfo<T, ?>) field.get(null));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the object through its generated Cursor; an id of 0 gets the next free id. */
    public long put(T entity) {
        // No transaction is opened and the handle passed is 0; the generated Cursor hands its
        // collected row to putRow. ObjectBox, by contrast, runs each put through a cursor inside a
        // write transaction.
        Cursor<T> cursor = info.getCursorFactory().createCursor(null, 0, store);
        try {
            return cursor.put(entity);
        } finally {
            cursor.close();
        }
    }

    /**
     * Each object is put on its own, so if one fails part way the earlier ones stay stored.
     * ObjectBox puts the whole collection in a single transaction.
     */
    public void put(Collection<T> entities) {
        for (T entity : entities) {
            put(entity);
        }
    }

    public T get(long id) {
        Map<Integer, Object> row = rowOf(id);
        return row == null ? null : read(id, row);
    }

    public List<T> getAll() {
        return internalFind(row -> true);
    }

    public synchronized long count() {
        return rows.size();
    }

    public boolean remove(T entity) {
        long id = info.getIdGetter().getId(entity);
        return removeWhere((rowId, row) -> rowId == id) != 0;
    }

    /**
     * As with put, each object is removed on its own here rather than in one transaction as in
     * ObjectBox.
     */
    public void remove(Collection<T> entities) {
        for (T entity : entities) {
            remove(entity);
        }
    }

    public void removeAll() {
        internalRemove(row -> true);
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /**
     * Any non-zero id is stored as given and raises the next free id past it: putting id 10 into
     * an empty box makes the next new object get 11. ObjectBox rejects a new object whose id is at
     * or above its internal id sequence with an IllegalArgumentException unless the id is marked
     * assignable.
     */
    synchronized long putRow(long id, Map<Integer, Object> row) {
        if (id == 0) {
            id = lastId + 1;
        }
        lastId = Math.max(lastId, id);
        rows.put(id, row);
        return id;
    }

    /** The objects whose rows match, in id order. */
    @Internal
    public List<T> internalFind(Predicate<Map<Integer, Object>> condition) {
        Map<Long, Map<Integer, Object>> found = new TreeMap<>();
        synchronized (this) {
            rows.forEach((id, row) -> {
                if (condition.test(row)) {
                    found.put(id, row);
                }
            });
        }
        List<T> result = new ArrayList<>();
        found.forEach((id, row) -> result.add(read(id, row)));
        return result;
    }

    /** Removes the objects whose rows match; returns how many. */
    @Internal
    public long internalRemove(Predicate<Map<Integer, Object>> condition) {
        return removeWhere((rowId, row) -> condition.test(row));
    }

    /** Removes the matching objects with their links, and clears the to-one target ids that point at them. */
    private long removeWhere(BiPredicate<Long, Map<Integer, Object>> condition) {
        List<Long> removed = new ArrayList<>();
        synchronized (this) {
            for (Iterator<Map.Entry<Long, Map<Integer, Object>>> it = rows.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Long, Map<Integer, Object>> entry = it.next();
                if (condition.test(entry.getKey(), entry.getValue())) {
                    it.remove();
                    links.values().forEach(sources -> sources.remove(entry.getKey()));
                    removed.add(entry.getKey());
                }
            }
        }
        if (!removed.isEmpty()) {
            store.clearTargetIds(info, removed);
        }
        return removed.size();
    }

    synchronized void clearTargetIds(EntityInfo<?> target, List<Long> ids) {
        for (RelationInfo<T, ?> relation : toOnes) {
            if (relation.targetInfo == target) {
                for (Map.Entry<Long, Map<Integer, Object>> entry : rows.entrySet()) {
                    if (ids.contains(entry.getValue().get(relation.targetIdProperty.id))) {
                        Map<Integer, Object> row = new HashMap<>(entry.getValue());
                        row.put(relation.targetIdProperty.id, 0L);
                        entry.setValue(row);
                    }
                }
            }
        }
    }

    private synchronized Map<Integer, Object> rowOf(long id) {
        return rows.get(id);
    }

    @Internal
    public synchronized List<Long> internalLinks(int relationId, long sourceId) {
        return new ArrayList<>(links.getOrDefault(relationId, new HashMap<>()).getOrDefault(sourceId, new ArrayList<>()));
    }

    @Internal
    public synchronized void internalSetLinks(int relationId, long sourceId, List<Long> targetIds) {
        links.computeIfAbsent(relationId, k -> new HashMap<>()).put(sourceId, new ArrayList<>(targetIds));
    }

    /** Builds the object with its no-argument constructor and sets the fields that its Properties name. */
    private T read(long id, Map<Integer, Object> row) {
        try {
            Constructor<T> constructor = info.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            Property<T> idProperty = info.getIdProperty();
            Field idField = field(idProperty.name);
            idField.set(entity, convert(id, idField.getType()));
            for (Property<T> property : info.getAllProperties()) {
                Object value = row.get(property.id);
                if (property != idProperty && !property.isVirtual && value != null) {
                    Field field = field(property.name);
                    field.set(entity, convert(value, field.getType()));
                }
            }
            for (RelationInfo<T, ?> relation : toOnes) {
                Object targetId = row.get(relation.targetIdProperty.id);
                relation.toOneGetter.getToOne(entity).setTargetId(targetId == null ? 0 : ((Number) targetId).longValue());
            }
            try {
                field("__boxStore").set(entity, store);
            } catch (NoSuchFieldException noRelations) {
                // only entities with relations keep their store
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityName() + " " + id, e);
        }
    }

    private Field field(String name) throws NoSuchFieldException {
        for (Class<?> c = info.getEntityClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(info.getEntityName() + "." + name);
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == boolean.class || type == Boolean.class) {
            return number.longValue() != 0;
        } else if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        return value;
    }
}
