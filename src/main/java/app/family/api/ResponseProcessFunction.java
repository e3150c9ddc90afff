/*
 * Stateless map step, shared through INSTANCE, that casts the input to ResponseBean, runs
 * ChatDataRepository.checkMatchEvent on it and passes the same bean on.
 */
package app.family.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ResponseProcessFunction implements Function {
    public static final ResponseProcessFunction INSTANCE = new ResponseProcessFunction();

    private ResponseProcessFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        ChatDataRepository.checkMatchEvent(bean);
        return bean;
    }
}
