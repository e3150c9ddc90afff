/*
 * Raw-typed RxJava mapping step that casts each item to ResponseBean, runs
 * ErrorMessages.checkResponse on it and emits the same object. An input that is not a ResponseBean
 * throws ClassCastException.
 */
package app.data.net;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ResponseCodeCheck implements Function {
    public static final ResponseCodeCheck INSTANCE = new ResponseCodeCheck();

    private ResponseCodeCheck() {}

    @Override
    public final Object apply(Object o) throws Exception {
        ResponseBean responseBean = (ResponseBean) o;
        ErrorMessages.checkResponse(responseBean);
        return responseBean;

    }
}
