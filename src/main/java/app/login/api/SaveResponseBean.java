package app.login.api;

import com.renverio.renverio.bean.ResponseBean;

import i.b.d.f_2;

public final class SaveResponseBean implements f_2 {
    public static final SaveResponseBean INSTANCE = new SaveResponseBean();

    private SaveResponseBean() {
    }

    /**
     * Calls markPasswordSet for its side effect. Input that is not a ResponseBean throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        LoginRepository.markPasswordSet(bean);
        return bean;
    }
}
