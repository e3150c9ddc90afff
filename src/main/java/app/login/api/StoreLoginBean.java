package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import io.reactivex.functions.Function;

public final class StoreLoginBean implements Function {
    public static final StoreLoginBean INSTANCE = new StoreLoginBean();

    private StoreLoginBean() {
    }

    /**
     * Calls storeLoginTokenWx for its side effect. Input that is not a LoginBean throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        LoginBean bean = (LoginBean) obj;
        LoginRepository.storeLoginTokenWx(bean);
        return bean;
    }
}
