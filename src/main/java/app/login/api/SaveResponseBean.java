/*
 * Passes each ResponseBean to LoginRepository.markPasswordSet and re-emits the same bean. Input
 * that is not a ResponseBean throws ClassCastException at the cast.
 */
package app.login.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class SaveResponseBean implements Function {
    public static final SaveResponseBean INSTANCE = new SaveResponseBean();

    private SaveResponseBean() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        LoginRepository.markPasswordSet(bean);
        return bean;
    }
}
