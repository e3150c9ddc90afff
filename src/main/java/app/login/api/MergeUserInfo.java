/*
 * Replaces each incoming UserInfoBean with the value given to the constructor, after passing both
 * to LoginRepository.saveUserInfo.
 */
package app.login.api;

import com.renverio.renverio.bean.UserInfoBean;

import io.reactivex.functions.Function;

public final class MergeUserInfo implements Function {
    private final Object value;

    public MergeUserInfo(Object value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Object target = this.value;
        LoginRepository.saveUserInfo(target, (UserInfoBean) obj);
        return target;
    }
}
