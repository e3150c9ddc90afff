package app.session;

import com.renverio.renverio.bean.UIConfigBean;

import i.b.d.f_2;

public final class UiConfigApplier implements f_2 {
    public static final UiConfigApplier INSTANCE = new UiConfigApplier();

    private UiConfigApplier() {}

    @Override
    public final Object apply(Object it) throws Exception {
        UIConfigBean bean = (UIConfigBean)it;
        SessionManager.notifyMatchUiChanged(bean);
        return bean;
    }
}
