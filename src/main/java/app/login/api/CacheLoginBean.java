package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import i.b.d.f_2;

public final class CacheLoginBean implements f_2 {
    public static final CacheLoginBean INSTANCE = new CacheLoginBean();

    private CacheLoginBean() {
    }

    /**
     * Calls storeLoginTokenVerify for its side effect. The input LoginBean passes through
     * unchanged.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        LoginBean bean = (LoginBean) obj;
        LoginRepository.storeLoginTokenVerify(bean);
        return bean;
    }
}
