/*
 * Side-effect step for a LoginBean stream: it calls storeLoginTokenNative, then returns the input
 * bean unchanged so downstream operators receive it.
 */
package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import io.reactivex.functions.Function;

public final class SaveLoginBean implements Function {
    public static final SaveLoginBean INSTANCE = new SaveLoginBean();

    private SaveLoginBean() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LoginBean bean = (LoginBean) obj;
        LoginRepository.storeLoginTokenNative(bean);
        return bean;
    }
}
