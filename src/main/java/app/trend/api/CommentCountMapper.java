/*
 * Singleton Function that passes a ResponseBean to TrendApi.onCommentCountUpdated, which logs a
 * counter and returns it; postComment applies it after validation.
 */
package app.trend.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class CommentCountMapper implements Function {
    public static final CommentCountMapper INSTANCE = new CommentCountMapper();

    private CommentCountMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return TrendApi.onCommentCountUpdated((ResponseBean) obj);
    }
}
