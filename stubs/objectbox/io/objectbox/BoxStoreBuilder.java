// Stand-in for ObjectBox (io.objectbox.BoxStoreBuilder), used where the native library is not served (non-x86_64): opens an in-memory BoxStore for the registered entities, each of which the model must name.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BoxStoreBuilder {
    private final List<String> modelEntities;
    private final List<EntityInfo<?>> entities = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
        modelEntities = Arrays.asList(new String(model, StandardCharsets.UTF_8).split("\n"));
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    /** The context names the store's folder on a phone; the in-memory store has none. */
    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStoreBuilder name(String name) {
        return this;
    }

    public BoxStore build() {
        for (EntityInfo<?> info : entities) {
            if (!modelEntities.contains(info.getEntityName())) {
                throw new IllegalStateException("Entity " + info.getEntityName() + " is not in the model");
            }
        }
        return new BoxStore(entities);
    }
}
