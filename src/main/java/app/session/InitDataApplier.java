/*
 * Stateless Rx mapping function that hands each InitDataBean to
 * SessionManager.keepOpenFuncSwitches and passes the same bean downstream; any other type fails
 * the cast.
 */
package app.session;

import com.renverio.renverio.bean.InitDataBean;

import io.reactivex.functions.Function;

public final class InitDataApplier implements Function {
    public static final InitDataApplier INSTANCE = new InitDataApplier();

    private InitDataApplier() {}

    @Override
    public final Object apply(Object it) throws Exception {
        InitDataBean bean = (InitDataBean)it;
        SessionManager.keepOpenFuncSwitches(bean);
        return bean;
    }
}
