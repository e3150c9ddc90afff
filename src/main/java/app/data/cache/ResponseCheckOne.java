/*
 * Singleton RxJava mapping step that passes each response to CardConfigRepository.refreshUserInfo
 * for its side effect and emits the same response unchanged.
 */
package app.data.cache;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ResponseCheckOne implements Function<ResponseBean, ResponseBean> {
    public static final ResponseCheckOne INSTANCE = new ResponseCheckOne();

    private ResponseCheckOne() {}

    @Override
    public final ResponseBean apply(ResponseBean bean) throws Exception {
        CardConfigRepository.refreshUserInfo(bean);
        return bean;
    }
}
