// Stand-in for ObjectBox (io.objectbox.Property), used where the native library is not served (non-x86_64): an entity property, its id in a stored row and the field it is read back into.
package io.objectbox;

import java.io.Serializable;

public class Property<ENTITY> implements Serializable {
    public final int id;
    /** The entity's field; a virtual property (a ToOne's target id) has none. */
    final String name;
    final boolean isVirtual;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isVirtual) {
        this.id = id;
        this.name = name;
        this.isVirtual = isVirtual;
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this(entity, ordinal, id, type, name, false);
    }
}
