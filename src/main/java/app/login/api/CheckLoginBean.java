/*
 * Stateless map function, shared through INSTANCE, that hands each LoginBean to storeLoginTokenAlt
 * and returns it unchanged, so the stream keeps the same value.
 */
package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import io.reactivex.functions.Function;

public final class CheckLoginBean implements Function {
    public static final CheckLoginBean INSTANCE = new CheckLoginBean();

    private CheckLoginBean() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LoginBean bean = (LoginBean) obj;
        LoginRepository.storeLoginTokenAlt(bean);
        return bean;
    }
}
