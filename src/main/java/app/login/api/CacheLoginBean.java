/*
 * RxJava map step that passes a LoginBean to LoginRepository.storeLoginTokenVerify for its side
 * effect and emits the same bean. Input that is not a LoginBean throws ClassCastException.
 */
package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import io.reactivex.functions.Function;

public final class CacheLoginBean implements Function {
    public static final CacheLoginBean INSTANCE = new CacheLoginBean();

    private CacheLoginBean() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LoginBean bean = (LoginBean) obj;
        LoginRepository.storeLoginTokenVerify(bean);
        return bean;
    }
}
