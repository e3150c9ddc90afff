/*
 * Map step that casts the input to UserInfoListBean and gives it, with the captured list, to
 * ChatDataRepository.attachUserInfo. It emits the captured list; any other input type fails the
 * cast.
 */
package app.family.api;

import com.renverio.renverio.bean.UserInfoListBean;

import io.reactivex.functions.Function;

import java.util.List;

public final class MembersUserInfoFunction implements Function {
    private final List list;

    public MembersUserInfoFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ChatDataRepository.attachUserInfo(list, (UserInfoListBean) obj);
        return list;
    }
}
