/*
 * Singleton RxJava mapping step that passes each response to CardConfigRepository.syncUserInfo for
 * its side effect and emits the same response unchanged.
 */
package app.data.cache;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ResponseCheckThree implements Function<ResponseBean, ResponseBean> {
    public static final ResponseCheckThree INSTANCE = new ResponseCheckThree();

    private ResponseCheckThree() {}

    @Override
    public final ResponseBean apply(ResponseBean bean) throws Exception {
        CardConfigRepository.syncUserInfo(bean);
        return bean;
    }
}
