/*
 * Map step that calls ChatDataRepository.cloneRecentContacts with the captured list and the
 * incoming list, then emits the captured list rather than the input.
 */
package app.family.api;

import io.reactivex.functions.Function;

import java.util.List;

public final class MembersUpdateFunction implements Function {
    private final List list;

    public MembersUpdateFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ChatDataRepository.cloneRecentContacts(list, (List) obj);
        return list;
    }
}
