/*
 * Singleton RxJava mapping step that passes each response to CardConfigRepository.reloadUserInfo
 * for its side effect and emits the same response object unchanged.
 */
package app.data.cache;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ResponseCheckTwo implements Function<ResponseBean, ResponseBean> {
    public static final ResponseCheckTwo INSTANCE = new ResponseCheckTwo();

    private ResponseCheckTwo() {}

    @Override
    public final ResponseBean apply(ResponseBean responseBean) throws Exception {
        CardConfigRepository.reloadUserInfo(responseBean);
        return responseBean;
    }
}
