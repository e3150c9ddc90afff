/*
 * Stateless Rx mapping function that hands each UIConfigBean to
 * SessionManager.notifyMatchUiRefresh and passes the same bean downstream; any other type fails
 * the cast.
 */
package app.session;

import com.renverio.renverio.bean.UIConfigBean;

import io.reactivex.functions.Function;

public final class UiConfigApplier implements Function {
    public static final UiConfigApplier INSTANCE = new UiConfigApplier();

    private UiConfigApplier() {}

    @Override
    public final Object apply(Object it) throws Exception {
        UIConfigBean bean = (UIConfigBean)it;
        SessionManager.notifyMatchUiRefresh(bean);
        return bean;
    }
}
