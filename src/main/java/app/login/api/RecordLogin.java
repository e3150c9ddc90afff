/*
 * Single shared map function that stores each LoginBean through storeLoginTokenFinal and emits the
 * bean itself. Input of any other type throws ClassCastException.
 */
package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import io.reactivex.functions.Function;

public final class RecordLogin implements Function {
    public static final RecordLogin INSTANCE = new RecordLogin();

    private RecordLogin() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LoginBean bean = (LoginBean) obj;
        LoginRepository.storeLoginTokenFinal(bean);
        return bean;
    }
}
