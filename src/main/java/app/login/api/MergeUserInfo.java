package app.login.api;

import com.renverio.renverio.bean.UserInfoBean;

import i.b.d.f_2;

public final class MergeUserInfo implements f_2 {
    private final Object value;

    public MergeUserInfo(Object obj) {
        this.value = obj;
    }

    /**
     * Saves the incoming UserInfoBean against the captured value, then emits the captured value
     * rather than the UserInfoBean.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        Object target = this.value;
        LoginRepository.saveUserInfo(target, (UserInfoBean) obj);
        return target;
    }
}
