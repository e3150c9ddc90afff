package app;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

/**
 * Keeps the database's own fields out of JSON: the store an entity is bound to and its relation
 * holders, which point back into the database and are no data of the entity.
 */
public class GsonExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        Class<?> type = field.getDeclaredClass();
        return field.getName().startsWith("__") || BoxStore.class.isAssignableFrom(type)
                || ToOne.class.isAssignableFrom(type) || ToMany.class.isAssignableFrom(type);
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
