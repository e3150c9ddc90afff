package app.session;

import com.renverio.renverio.bean.InitDataBean;

import i.b.d.f_2;

public final class InitDataApplier implements f_2 {
    public static final InitDataApplier INSTANCE = new InitDataApplier();

    private InitDataApplier() {}

    @Override
    public final Object apply(Object it) throws Exception {
        InitDataBean bean = (InitDataBean)it;
        SessionManager.filterFuncSwitches(bean);
        return bean;
    }
}
