package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import io.reactivex.functions.Function;

public final class ApplyLoginBean implements Function {
    public static final ApplyLoginBean INSTANCE = new ApplyLoginBean();

    private ApplyLoginBean() {
    }

    /**
     * Hands the bean to resetLoginSession, then returns that same bean to the stream.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        LoginBean bean = (LoginBean) obj;
        LoginRepository.resetLoginSession(bean);
        return bean;
    }
}
