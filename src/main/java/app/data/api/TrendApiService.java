/*
 * Declares the trend server's calls for Retrofit, which builds the implementation. With Retrofit's
 * RxJava adapter, each returned Observable sends its POST when it is subscribed, and sends it
 * again on each new subscription. Most calls send their arguments as form fields named by @Field.
 * Paged lists take a page number and a pageSize, and the followed-users list also carries a
 * cursor. The answer body is parsed into the declared bean. The three calls without
 * @FormUrlEncoded take no arguments and post an empty body.
 */
package app.data.api;

import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.bean.TopicListBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.TrendMsgListBean;
import com.renverio.renverio.bean.TrendNewUserList;
import com.renverio.renverio.bean.VoiceListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * Form-encoded POST endpoints of trends (动态), their comments, topics, rewards and voice trends;
 * each answer is a ResponseBean that ResponseValidator checks.
 */
public interface TrendApiService {

    /**
     * The trends of one list (hot, newest, a topic, a user), one page at a time.
     */
    @POST("/api/getDongtaiList")
    @FormUrlEncoded
    Observable<TrendListBean> getTrendList(@Field("type") String type, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Trends of followed users; cursor is the server's position from the previous page.
     */
    @POST("/api/getFollowDongtaiList")
    @FormUrlEncoded
    Observable<TrendListBean> getFollowingTrends(@Field("cursor") String cursor, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Messages about trends, paged by page and pageSize with no cursor.
     */
    @POST("/api/getDongtaiMessages")
    @FormUrlEncoded
    Observable<TrendMsgListBean> getTrendMessages(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Parses the body straight into one TrendListBean.TrendBean, not into the list wrapper that
     * the list calls return.
     */
    @POST("/api/getDongtaiDetail")
    @FormUrlEncoded
    Observable<TrendListBean.TrendBean> getTrendDetail(@Field("dtid") String dtid);

    /**
     * Yields only the generic ResponseBean, so any status must be read from that reply.
     */
    @POST("/api/checkDongtaiStatus")
    @FormUrlEncoded
    Observable<ResponseBean> checkTrendStatus(@Field("dtid") String dtid);

    /**
     * Likes or unlikes; code 3 in the answer means liked.
     */
    @POST("/api/likeDongtaiComment")
    @FormUrlEncoded
    Observable<ResponseBean> likeComment(@Field("commentId") String commentId);

    /**
     * Likes or unlikes; code 3 in the answer means liked.
     */
    @POST("/api/likeDongtai")
    @FormUrlEncoded
    Observable<ResponseBean> likeTrend(@Field("dtid") String dtid);

    /**
     * Counterpart of followTopic below; both identify the topic by topicId alone.
     */
    @POST("/api/unfollowTopic")
    @FormUrlEncoded
    Observable<ResponseBean> unfollowTopic(@Field("topicId") String topicId);

    /**
     * Sends the trend's dtid and gets back only a ResponseBean.
     */
    @POST("/api/viewDongtai")
    @FormUrlEncoded
    Observable<ResponseBean> markTrendViewed(@Field("dtid") String dtid);

    @POST("/api/followTopic")
    @FormUrlEncoded
    Observable<ResponseBean> followTopic(@Field("topicId") String topicId);

    /**
     * getTopicInfo further down posts to a different endpoint but parses into the same TopicBean.
     */
    @POST("/api/getTopicDetail")
    @FormUrlEncoded
    Observable<TopicBean> getTopicDetail(@Field("topicId") String topicId);

    /**
     * Parses into a single CommentListBean.CommentBean, the element type of the comment lists.
     */
    @POST("/api/getDongtaiCommentDetail")
    @FormUrlEncoded
    Observable<CommentListBean.CommentBean> getCommentDetail(@Field("commentId") String commentId);

    @POST("/api/commentDongtai")
    @FormUrlEncoded
    Observable<ResponseBean> postComment(@FieldMap Map<String, Object> params);

    /**
     * Deletes by dtid; deleteComment below does the same for a comment by commentId.
     */
    @POST("/api/deleteDongtai")
    @FormUrlEncoded
    Observable<ResponseBean> deleteTrend(@Field("dtid") String dtid);

    /**
     * Voice trends by page; searchVoices and getVoiceLikes below parse into the same
     * VoiceListBean.
     */
    @POST("/api/getVoiceDongtaiList")
    @FormUrlEncoded
    Observable<VoiceListBean> getVoiceList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * state is "1" to set and "0" to clear.
     */
    @POST("/api/setDongtaiTop")
    @FormUrlEncoded
    Observable<ResponseBean> setTopicFollowState(@Field("topicId") String topicId, @Field("state") String state);

    /**
     * The category string is sent exactly as given, together with the paging fields.
     */
    @POST("/api/getCategoryTopics")
    @FormUrlEncoded
    Observable<TopicListBean> getTopicsByCategory(@Field("category") String category, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * The whole trend goes out as a field map, under the same null rule as postComment.
     */
    @POST("/api/releaseDongtai")
    @FormUrlEncoded
    Observable<ResponseBean> publishTrend(@FieldMap Map<String, Object> params);

    @POST("/api/deleteDongtaiComment")
    @FormUrlEncoded
    Observable<ResponseBean> deleteComment(@Field("commentId") String commentId);

    @POST("/api/getTopicInfo")
    @FormUrlEncoded
    Observable<TopicBean> getTopicInfo(@Field("topicId") String topicId);

    @POST("/api/getFollowTopics")
    @FormUrlEncoded
    Observable<TopicListBean> getFollowedTopicList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Rewards of one trend, paged under its dtid.
     */
    @POST("/api/getDongtaiRewards")
    @FormUrlEncoded
    Observable<RewardListBean> getRewardList(@Field("dtid") String dtid, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * count is an int sent as decimal text, so a count of 3 goes out as count=3.
     */
    @POST("/api/rewardDongtai")
    @FormUrlEncoded
    Observable<ResponseBean> sendGift(@Field("dtid") String dtid, @Field("giftId") String giftId, @Field("count") int count);

    /**
     * state is "1" to mute and "0" to unmute.
     */
    @POST("/api/setTopicMute")
    @FormUrlEncoded
    Observable<ResponseBean> setTopicMuteState(@Field("topicId") String topicId, @Field("state") String state);

    /**
     * Hot topics here and all topics below use the same paging fields and TopicListBean.
     */
    @POST("/api/getHotTopics")
    @FormUrlEncoded
    Observable<TopicListBean> getHotTopicList(@Field("page") int page, @Field("pageSize") int pageSize);

    @POST("/api/getTopics")
    @FormUrlEncoded
    Observable<TopicListBean> getTopicList(@Field("page") int page, @Field("pageSize") int pageSize);

    @POST("/api/getDongtaiSetting")
    Observable<ResponseBean> getTrendSettings();

    /**
     * The argument order is keyword, sort, page, pageSize. searchVoices orders them page,
     * pageSize, keyword, sort, so positional arguments are not interchangeable between the two.
     */
    @POST("/api/searchDongtai")
    @FormUrlEncoded
    Observable<TrendListBean> searchTrends(@Field("keyword") String keyword, @Field("sort") String sort, @Field("page") int page, @Field("pageSize") int pageSize);

    @POST("/api/getUserSetting")
    Observable<ResponseBean> getUserSettings();

    @POST("/api/searchVoiceDongtai")
    @FormUrlEncoded
    Observable<VoiceListBean> searchVoices(@Field("page") int page, @Field("pageSize") int pageSize, @Field("keyword") String keyword, @Field("sort") String sort);

    /**
     * state is 1 to follow and 0 to stop.
     */
    @POST("/api/setSpecialFollow")
    @FormUrlEncoded
    Observable<ResponseBean> setUserFollowState(@Field("userid") String userid, @Field("state") int state);

    @POST("/api/getNewUsers")
    @FormUrlEncoded
    Observable<TrendNewUserList> getNewUsers(@Field("page") int page, @Field("pageSize") int pageSize, @Field("sort") String sort);

    /**
     * The same endpoint as PlaylistApi.getDongtaiComments; order is 1 for oldest first and -1 for
     * newest first.
     */
    @POST("/api/dongtaiComments")
    @FormUrlEncoded
    Observable<CommentListBean> getComments(@Field("dtid") String dtid, @Field("page") int page, @Field("pageSize") int pageSize, @Field("order") int order);

    /**
     * The replies under one comment, a page at a time; order as in getComments.
     */
    @POST("/api/dongtaiCommentReplys")
    @FormUrlEncoded
    Observable<CommentListBean> getCommentReplies(@Field("commentId") String commentId, @Field("page") int page, @Field("pageSize") int pageSize, @Field("order") int order);

    /**
     * Topic search takes no sort, only the keyword and the paging fields.
     */
    @POST("/api/searchTopics")
    @FormUrlEncoded
    Observable<TopicListBean> searchTopics(@Field("keyword") String keyword, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * The reply is parsed as a TopicBean rather than a ResponseBean.
     */
    @POST("/api/createTopic")
    @FormUrlEncoded
    Observable<TopicBean> createTopic(@Field("name") String name);

    /**
     * Paged like getVoiceList and parsed into the same VoiceListBean.
     */
    @POST("/api/getVoiceLikes")
    @FormUrlEncoded
    Observable<VoiceListBean> getVoiceLikes(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * state is "1" to like and "0" to unlike.
     */
    @POST("/api/likeVoice")
    @FormUrlEncoded
    Observable<ResponseBean> likeVoice(@Field("dtid") String dtid, @Field("state") String state);

    @POST("/api/clearVoiceLikes")
    Observable<ResponseBean> clearVoiceLikes();
}
