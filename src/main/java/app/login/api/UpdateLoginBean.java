package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import i.b.d.f_2;

public final class UpdateLoginBean implements f_2 {
    public static final UpdateLoginBean INSTANCE = new UpdateLoginBean();

    private UpdateLoginBean() {
    }

    /**
     * Runs requireBindMobile on the bean, then returns that same bean to the stream.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        LoginBean bean = (LoginBean) obj;
        LoginRepository.requireBindMobile(bean);
        return bean;
    }
}
