/*
 * Keeps the comment ID given at construction and passes it with each response to
 * TrendApi.onCommentLikeStatus, which posts a liked or unliked event.
 */
package app.trend.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class CommentLikeMapper implements Function {
    private final String commentId;

    public CommentLikeMapper(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return TrendApi.onCommentLikeStatus(this.commentId, (ResponseBean) obj);
    }
}
