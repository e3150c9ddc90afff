// Stand-in for ObjectBox (io.objectbox.internal.ToManyGetter), used where the native library is not served (non-x86_64): reads an entity's ToMany field.
package io.objectbox.internal;

import java.io.Serializable;
import java.util.List;

public interface ToManyGetter<SOURCE, TARGET> extends Serializable {
    List<TARGET> getToMany(SOURCE entity);
}
