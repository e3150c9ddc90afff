// Stand-in for ObjectBox (io.objectbox.internal.ToOneGetter), used where the native library is not served (non-x86_64): reads an entity's ToOne field.
package io.objectbox.internal;

import io.objectbox.relation.ToOne;
import java.io.Serializable;

public interface ToOneGetter<SOURCE, TARGET> extends Serializable {
    ToOne<TARGET> getToOne(SOURCE entity);
}
