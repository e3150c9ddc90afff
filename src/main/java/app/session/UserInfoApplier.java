/*
 * Stateless Rx mapping function that hands each UserInfoBean to
 * SessionManager.notifyUserInfoUpdated and passes the same bean downstream; any other type fails
 * the cast.
 */
package app.session;

import com.renverio.renverio.bean.UserInfoBean;

import io.reactivex.functions.Function;

public final class UserInfoApplier implements Function {

    public static final UserInfoApplier INSTANCE = new UserInfoApplier();

    private UserInfoApplier() {}

    @Override
    public final Object apply(Object it) throws Exception {
        UserInfoBean bean = (UserInfoBean)it;
        SessionManager.notifyUserInfoUpdated(bean);
        return bean;
    }
}
