/*
 * Keeps the topic ID given at construction and passes it with each response to
 * TrendApi.onFollowTopicStatus, which posts the follow event for it.
 */
package app.trend.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class FollowTopicMapper implements Function {
    private final String topicId;

    public FollowTopicMapper(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return TrendApi.onFollowTopicStatus(this.topicId, (ResponseBean) obj);
    }
}
