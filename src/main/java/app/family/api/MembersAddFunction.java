/*
 * RxJava map step that passes the captured list and the incoming list to
 * ChatDataRepository.cloneAndMarkFriends, then emits the captured list instead of the input.
 */
package app.family.api;

import io.reactivex.functions.Function;

import java.util.List;

public final class MembersAddFunction implements Function {
    private final List list;

    public MembersAddFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ChatDataRepository.cloneAndMarkFriends(list, (List) obj);
        return list;
    }
}
