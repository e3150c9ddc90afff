// Stand-in for ObjectBox (io.objectbox.relation.ToMany), used where the native library is not served (non-x86_64): a stand-alone to-many relation as a list, loaded from the source's store on first use and stored with the source.
package io.objectbox.relation;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.IdGetter;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ToMany<TARGET> extends AbstractList<TARGET> {
    private final Object entity;
    private final RelationInfo<?, TARGET> relationInfo;
    private List<TARGET> targets;

    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    private synchronized List<TARGET> targets() {
        if (targets == null) {
            targets = new ArrayList<>();
            BoxStore store = ToOne.storeOf(entity);
            long sourceId = sourceId();
            if (store != null && sourceId != 0) {
                Box<TARGET> targetBox = store.boxFor(relationInfo.targetInfo.getEntityClass());
                for (long targetId : store.boxFor(relationInfo.sourceInfo.getEntityClass()).internalLinks(relationInfo.relationId, sourceId)) {
                    TARGET target = targetBox.get(targetId);
                    if (target != null) {
                        targets.add(target);
                    }
                }
            }
        }
        return targets;
    }

    @Override
    public TARGET get(int index) {
        return targets().get(index);
    }

    @Override
    public int size() {
        return targets().size();
    }

    @Override
    public void add(int index, TARGET element) {
        targets().add(index, element);
    }

    @Override
    public TARGET remove(int index) {
        return targets().remove(index);
    }

    /** Called when the source is put: puts the targets not stored yet and keeps the list's target ids. */
    @Internal
    public synchronized void internalApplyToDb(BoxStore store) {
        if (targets == null) {
            return;   // neither read nor changed
        }
        Box<TARGET> targetBox = store.boxFor(relationInfo.targetInfo.getEntityClass());
        IdGetter<TARGET> idGetter = relationInfo.targetInfo.getIdGetter();
        List<Long> targetIds = new ArrayList<>();
        for (TARGET target : targets) {
            long id = idGetter.getId(target);
            targetIds.add(id != 0 ? id : targetBox.put(target));
        }
        store.boxFor(relationInfo.sourceInfo.getEntityClass()).internalSetLinks(relationInfo.relationId, sourceId(), targetIds);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private long sourceId() {
        return ((IdGetter) relationInfo.sourceInfo.getIdGetter()).getId(entity);
    }
}
