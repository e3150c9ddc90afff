package app.session;

import com.renverio.renverio.bean.UserInfoBean;

import i.b.d.f_2;

public final class UserInfoApplier implements f_2 {

    public static final UserInfoApplier INSTANCE = new UserInfoApplier();

    private UserInfoApplier() {}

    @Override
    public final Object apply(Object it) throws Exception {
        UserInfoBean bean = (UserInfoBean)it;
        SessionManager.notifyUserUpdated(bean);
        return bean;
    }
}
