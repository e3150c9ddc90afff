/*
 * Keeps the topic ID given at construction and passes it with each response to
 * TrendApi.onUnfollowTopicStatus, which posts the unfollow event.
 */
package app.trend.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class UnfollowTopicMapper implements Function {
    private final String topicId;

    public UnfollowTopicMapper(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return TrendApi.onUnfollowTopicStatus(this.topicId, (ResponseBean) obj);
    }
}
