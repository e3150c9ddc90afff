// Stand-in for ObjectBox (io.objectbox.relation.ToOne), used where the native library is not served (non-x86_64): a to-one relation kept as the target's id, read from the source's store on demand.
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import java.io.Serializable;
import java.lang.reflect.Field;

public class ToOne<TARGET> implements Serializable {
    private final Object entity;
    private final RelationInfo<?, TARGET> relationInfo;
    private transient TARGET target;
    private long targetId;

    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    public TARGET getTarget() {
        if (target == null && targetId != 0) {
            BoxStore store = storeOf(entity);
            if (store != null) {
                target = store.boxFor(relationInfo.targetInfo.getEntityClass()).get(targetId);
            }
        }
        return target;
    }

    public void setTarget(TARGET target) {
        this.target = target;
        targetId = target == null ? 0 : relationInfo.targetInfo.getIdGetter().getId(target);
    }

    public void setTargetId(long targetId) {
        if (this.targetId != targetId) {
            target = null;
        }
        this.targetId = targetId;
    }

    public long getTargetId() {
        return targetId;
    }

    /** A target that was set and is not stored yet is put with its source. */
    public boolean internalRequiresPutTarget() {
        return target != null && relationInfo.targetInfo.getIdGetter().getId(target) == 0;
    }

    public void internalPutTarget(Cursor<TARGET> targetCursor) {
        targetId = targetCursor.put(target);
    }

    /** The store that put or read the source entity: the entity's __boxStore field, null before that. */
    static BoxStore storeOf(Object entity) {
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("__boxStore");
                field.setAccessible(true);
                return (BoxStore) field.get(entity);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }
}
