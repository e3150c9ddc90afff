package app.login.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class CheckResponseBean implements Function {
    public static final CheckResponseBean INSTANCE = new CheckResponseBean();

    private CheckResponseBean() {
    }

    /**
     * Calls saveSendCodeTime for its side effect. The ResponseBean passes through unchanged.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        LoginRepository.saveSendCodeTime(bean);
        return bean;
    }
}
