/*
 * Passes each LoginBean to requireBindMobile and returns it unchanged. If that call throws, the
 * exception leaves apply and fails the stream.
 */
package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import io.reactivex.functions.Function;

public final class UpdateLoginBean implements Function {
    public static final UpdateLoginBean INSTANCE = new UpdateLoginBean();

    private UpdateLoginBean() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LoginBean bean = (LoginBean) obj;
        LoginRepository.requireBindMobile(bean);
        return bean;
    }
}
