/*
 * Map step that gives the captured flag and the incoming UserInfoListBean to
 * ChatDataRepository.applyAliases and emits the same bean. The flag is fixed when the step is
 * constructed.
 */
package app.family.api;

import com.renverio.renverio.bean.UserInfoListBean;

import io.reactivex.functions.Function;

public final class UserInfoFlagFunction implements Function {
    private final boolean flag;

    public UserInfoFlagFunction(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        boolean flag = this.flag;
        UserInfoListBean bean = (UserInfoListBean) obj;
        ChatDataRepository.applyAliases(flag, bean);
        return bean;
    }
}
