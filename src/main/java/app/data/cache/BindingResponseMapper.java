/*
 * Pass-through Rx mapping step that reports each response to TitleCache.onTitleUpdated under the
 * key given at construction, then returns the response unchanged.
 */
package app.data.cache;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class BindingResponseMapper implements Function<ResponseBean, ResponseBean> {

    private final String key;

    public BindingResponseMapper(String id) {
        key = id;
    }

    @Override
    public ResponseBean apply(ResponseBean responseBean) throws Exception {
        TitleCache.onTitleUpdated(key, responseBean);
        return responseBean;
    }
}
