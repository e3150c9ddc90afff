/*
 * Stateless map step, shared through INSTANCE, that hands the incoming list to
 * ChatDataRepository.attachBasicUserInfo and emits that same list object.
 */
package app.family.api;

import io.reactivex.functions.Function;

import java.util.List;

public final class MembersSortFunction implements Function {
    public static final MembersSortFunction INSTANCE = new MembersSortFunction();

    private MembersSortFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        List list = (List) obj;
        ChatDataRepository.attachBasicUserInfo(list);
        return list;
    }
}
