/*
 * Keeps the comment ID given at construction and, for each validated response, calls
 * TrendApi.onCommentDeleted so the delete event carries that ID.
 */
package app.trend.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class CommentDeleteMapper implements Function {
    private final String commentId;

    public CommentDeleteMapper(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return TrendApi.onCommentDeleted(this.commentId, (ResponseBean) obj);
    }
}
