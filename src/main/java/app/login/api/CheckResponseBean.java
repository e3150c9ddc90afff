package app.login.api;

import com.renverio.renverio.bean.ResponseBean;

import i.b.d.f_2;

public final class CheckResponseBean implements f_2 {
    public static final CheckResponseBean INSTANCE = new CheckResponseBean();

    private CheckResponseBean() {
    }

    /**
     * Calls recordTimestamp for its side effect. The ResponseBean passes through unchanged.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        LoginRepository.recordTimestamp(bean);
        return bean;
    }
}
