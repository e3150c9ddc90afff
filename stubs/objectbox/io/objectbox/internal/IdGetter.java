// Stand-in for ObjectBox (io.objectbox.internal.IdGetter), used where the native library is not served (non-x86_64): reads an entity's id.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T entity);
}
