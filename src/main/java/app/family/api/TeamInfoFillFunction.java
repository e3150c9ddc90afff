/*
 * Map step that passes the captured id and the incoming UserInfoListBean to
 * ChatDataRepository.updateFriendStatus, then emits that same bean object onward.
 */
package app.family.api;

import com.renverio.renverio.bean.UserInfoListBean;

import io.reactivex.functions.Function;

public final class TeamInfoFillFunction implements Function {
    private final String id;

    public TeamInfoFillFunction(String id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        UserInfoListBean bean = (UserInfoListBean) obj;
        ChatDataRepository.updateFriendStatus(id, bean);
        return bean;
    }
}
