/*
 * Stateless map step, shared through INSTANCE, that casts the input to UserInfoListBean, runs
 * ChatDataRepository.filterValidUsers on it and emits the same bean.
 */
package app.family.api;

import com.renverio.renverio.bean.UserInfoListBean;

import io.reactivex.functions.Function;

public final class UserInfoProcessFunction implements Function {
    public static final UserInfoProcessFunction INSTANCE = new UserInfoProcessFunction();

    private UserInfoProcessFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        UserInfoListBean bean = (UserInfoListBean) obj;
        ChatDataRepository.filterValidUsers(bean);
        return bean;
    }
}
