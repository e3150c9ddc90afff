/*
 * Wraps trend, topic, comment, voice and gift endpoints of TrendApiService as RxJava Observables
 * for the UI. Most request methods get the service through App.getManager(), pass the reply
 * through ResponseValidator, optionally through one of this package's Function classes that call
 * back into a static helper here, then subscribe on the io scheduler and deliver on the Android
 * main thread. The static helpers drop trends SessionManager reports as blocked, mark topics
 * followed, post EventBus events, log counters or send an IM gift notice, returning the bean they
 * got. The one field, submittedTrendIds, is read and filled by markTrendViewed.
 */
package app.trend.api;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventGiftData;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.bean.TopicListBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.TrendMsgListBean;
import com.renverio.renverio.bean.TrendNewUserList;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VoiceListBean;

import app.chat.input.ImNotificationManager;
import app.config.AppConstants;
import app.session.AppLogger;
import app.session.SessionManager;
import app.data.api.TrendApiService;
import app.data.net.ResponseValidator;
import app.util.EventBus;
import app.util.FileUtils;
import app.util.upload.CosUploader;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Request methods are instance methods reached through getInstance; the public static helpers are
 * the targets of this package's Function classes and touch no instance state.
 */
public class TrendApi {
    /**
     * Wrapped with Collections.synchronizedList so single contains and add calls from different
     * threads don't corrupt it; markTrendViewed only adds, so once a report for an ID passes
     * validation, later calls for it skip the network.
     */
    public List<String> submittedTrendIds = Collections.synchronizedList(new ArrayList<>()); // 已提交浏览上报的动态 ID 列表

    /**
     * Ignores marker and runs the no-arg constructor; TrendApiHolder calls it with null.
     */
    public TrendApi(TrendApiMarker marker) {
        this();
    }

    /**
     * Returns the holder's instance; code that calls a constructor directly gets a separate object
     * with its own submittedTrendIds.
     */
    public static TrendApi getInstance() {
        return TrendApiHolder.getInstance();
    }

    /**
     * Posts the liked event when the response code is 3 and the unliked event for any other code,
     * with the trend ID as payload, then returns the response so it can stay in a map chain.
     */
    public static ResponseBean onTrendLikeStatus(String str, ResponseBean responseBean) throws Exception {
        EventBus.getInstance().post(new Event(responseBean.getCode() == 3 ? "EVENT_TYPE_ILIKE_TREND_STATUS" : "EVENT_TYPE_UNLIKE_TREND_STATUS", str));
        return responseBean;
    }

    /**
     * Posts the unfollow event for every response that reaches it, whatever its code.
     */
    public static ResponseBean onUnfollowTopicStatus(String str, ResponseBean responseBean) throws Exception {
        EventBus.getInstance().post(new Event("EVENT_TYPE_UNFOLLOW_TOPIC_STATUS", str));
        return responseBean;
    }

    /**
     * Page size is fixed at 10. Each page goes through filterBlockedTrendList, so the delivered
     * list can hold fewer than 10 items while countWithPage keeps the server's count.
     */
    public Observable<TrendListBean> getTrendList(String id, int pageNumber) {
        return App.getManager().createService(TrendApiService.class)
                .getTrendList(id, pageNumber, 10)
                .map(new ResponseValidator<>())
                .map(BlockedTrendListFilter.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same shape as getTrendList with a fixed size of 10; nextCursor and pageId pass through
     * unchanged, and filterBlockedTrends drops blocked trends.
     */
    public Observable<TrendListBean> getFollowingTrends(String nextCursor, int pageId) {
        return App.getManager().createService(TrendApiService.class)
                .getFollowingTrends(nextCursor, pageId, 10)
                .map(new ResponseValidator<>())
                .map(BlockedTrendPageFilter.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Messages are delivered as the server sent them; no blocked-trend filter runs here.
     */
    public Observable<TrendMsgListBean> getTrendMessages(int page, int pageSize) {
        return App.getManager().createService(TrendApiService.class)
                .getTrendMessages(page, pageSize)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TrendListBean.TrendBean> getTrendDetail(String trendId) {
        return App.getManager().createService(TrendApiService.class)
                .getTrendDetail(trendId)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> checkTrendStatus(String trendId) {
        return App.getManager().createService(TrendApiService.class)
                .checkTrendStatus(trendId)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Whether the resulting event says liked or unliked comes from the response code, not from
     * this call, so the same request may report either state.
     */
    public Observable<ResponseBean> likeComment(String commentId) {
        return App.getManager().createService(TrendApiService.class)
                .likeComment(commentId)
                .map(new ResponseValidator<>())
                .map(new CommentLikeMapper(commentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like likeComment, but for a trend: TrendLikeMapper posts the liked or unliked trend event
     * chosen by the response code.
     */
    public Observable<ResponseBean> likeTrend(String trendId) {
        return App.getManager().createService(TrendApiService.class)
                .likeTrend(trendId)
                .map(new ResponseValidator<>())
                .map(new TrendLikeMapper(trendId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> unfollowTopic(String topicId) {
        return App.getManager().createService(TrendApiService.class)
                .unfollowTopic(topicId)
                .map(new ResponseValidator<>())
                .map(new UnfollowTopicMapper(topicId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Skips the request for an ID already in submittedTrendIds. Example: the first call for "t1"
     * goes to the server and, on success, adds "t1"; a second call then returns an empty
     * ResponseBean without a network call.
     */
    public Observable<ResponseBean> markTrendViewed(String trendId) {
        if (this.submittedTrendIds.contains(trendId)) {
            // This Observable has no subscribeOn or observeOn, so it emits on the subscriber's own
            // thread at subscription time, unlike the network path.
            return Observable.just(new ResponseBean());
        }
        return App.getManager().createService(TrendApiService.class)
                .markTrendViewed(trendId)
                .map(new ResponseValidator<>())
                .map(responseBean -> {
                    // Recording happens after ResponseValidator's map, so if that step throws, the
                    // ID isn't added and a later call retries the report.
                    TrendApi.this.submittedTrendIds.add(trendId);
                    return responseBean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public TrendApi() {
    }

    // 去掉被屏蔽的动态，分页计数仍按原始条数
    public static TrendListBean filterBlockedTrends(TrendListBean trendListBean) throws Exception {
        // Builds a new list of the trends whose ID SessionManager doesn't report as blocked,
        // keeping server order, then stores it back into the same bean, which it also returns.
        List<TrendListBean.TrendBean> filteredList = new ArrayList<>();
        List<TrendListBean.TrendBean> originalList = trendListBean.getList();
        for (TrendListBean.TrendBean trendBean : originalList) {
            if (!SessionManager.getInstance().hasTrendBlock(trendBean.get_id())) {
                filteredList.add(trendBean);
            }
        }
        trendListBean.setList(filteredList);
        // Gets the unfiltered size: a page of 10 with 2 blocked trends ends with 8 items in the
        // list but countWithPage set to 10. An empty page gives an empty list and 0.
        trendListBean.setCountWithPage(originalList.size());
        return trendListBean;
    }

    /**
     * FollowTopicMapper posts the follow event with topicId after validation, whatever the code.
     */
    public Observable<ResponseBean> followTopic(String topicId) {
        return App.getManager().createService(TrendApiService.class)
                .followTopic(topicId)
                .map(new ResponseValidator<>())
                .map(new FollowTopicMapper(topicId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TopicBean> getTopicDetail(String topicId) {
        return App.getManager().createService(TrendApiService.class)
                .getTopicDetail(topicId)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CommentListBean.CommentBean> getCommentDetail(String commentId) {
        return App.getManager().createService(TrendApiService.class)
                .getCommentDetail(commentId)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same choice as onTrendLikeStatus: code 3 gives the liked comment event, any other code the
     * unliked one, each carrying commentId.
     */
    public static ResponseBean onCommentLikeStatus(String commentId, ResponseBean responseBean) throws Exception {
        EventBus.getInstance().post(new Event(responseBean.getCode() == 3 ? "EVENT_TYPE_ILIKE_COMMENT_STATUS" : "EVENT_TYPE_UNLIKE_COMMENT_STATUS", commentId));
        return responseBean;
    }

    /**
     * params goes to the service as given; after validation, onCommentCountUpdated logs its
     * counter for each validated response.
     */
    public Observable<ResponseBean> postComment(Map<String, Object> params) {
        return App.getManager().createService(TrendApiService.class)
                .postComment(params)
                .map(new ResponseValidator<>())
                .map(CommentCountMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TrendDeleteMapper posts the delete event with trendId once the response passes validation.
     */
    public Observable<ResponseBean> deleteTrend(String trendId) {
        return App.getManager().createService(TrendApiService.class)
                .deleteTrend(trendId)
                .map(new ResponseValidator<>())
                .map(new TrendDeleteMapper(trendId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<VoiceListBean> getVoiceList(int page, int pageSize) {
        return App.getManager().createService(TrendApiService.class)
                .getVoiceList(page, pageSize)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * followState travels as the string "1" or "0".
     */
    public Observable<ResponseBean> setTopicFollowState(String topicId, boolean followState) {
        return App.getManager().createService(TrendApiService.class)
                .setTopicFollowState(topicId, followState ? "1" : "0")
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Logs a fixed key through AppLogger and returns the response as given.
     */
    public static ResponseBean onCommentCountUpdated(ResponseBean responseBean) throws Exception {
        AppLogger.getInstance().log("dongtaiCommentCount");
        return responseBean;
    }

    public Observable<TopicListBean> getTopicsByCategory(String category, int page, int pageSize) {
        return App.getManager().createService(TrendApiService.class)
                .getTopicsByCategory(category, page, pageSize)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * After validation, TrendReleaseMapper calls onTrendReleased, which logs a counter and posts
     * the release event.
     */
    public Observable<ResponseBean> publishTrend(Map<String, Object> params) {
        return App.getManager().createService(TrendApiService.class)
                .publishTrend(params)
                .map(new ResponseValidator<>())
                .map(TrendReleaseMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CommentDeleteMapper posts the comment delete event with commentId after validation.
     */
    public Observable<ResponseBean> deleteComment(String commentId) {
        return App.getManager().createService(TrendApiService.class)
                .deleteComment(commentId)
                .map(new ResponseValidator<>())
                .map(new CommentDeleteMapper(commentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TopicBean> getTopicInfo(String topicId) {
        return App.getManager().createService(TrendApiService.class)
                .getTopicInfo(topicId)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TopicListBean> getFollowedTopicList(int page, int pageSize) {
        return App.getManager().createService(TrendApiService.class)
                .getFollowedTopicList(page, pageSize)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The counter is logged before the event is posted; the event carries no ID.
     */
    public static ResponseBean onTrendReleased(ResponseBean responseBean) throws Exception {
        AppLogger.getInstance().log("newDongtaiCount");
        EventBus.getInstance().post(new Event("EVENT_TYPE_TREND_RELEASE"));
        return responseBean;
    }

    /**
     * Same logic as filterBlockedTrends; searchTrends reaches it through BlockedTrendFilter, so
     * search results lose blocked trends but keep the unfiltered count in countWithPage.
     */
    public static TrendListBean filterBlockedSearchTrends(TrendListBean trendListBean) throws Exception {
        List<TrendListBean.TrendBean> filteredList = new ArrayList<>();
        List<TrendListBean.TrendBean> originalList = trendListBean.getList();
        for (TrendListBean.TrendBean trendBean : originalList) {
            if (!SessionManager.getInstance().hasTrendBlock(trendBean.get_id())) {
                filteredList.add(trendBean);
            }
        }
        trendListBean.setList(filteredList);
        trendListBean.setCountWithPage(originalList.size());
        return trendListBean;
    }

    public Observable<RewardListBean> getRewardList(String trendId, int page, int pageSize) {
        return App.getManager().createService(TrendApiService.class)
                .getRewardList(trendId, page, pageSize)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the follow event for every response that reaches it, whatever its code.
     */
    public static ResponseBean onFollowTopicStatus(String topicId, ResponseBean responseBean) throws Exception {
        EventBus.getInstance().post(new Event("EVENT_TYPE_FOLLOW_TOPIC_STATUS", topicId));
        return responseBean;
    }

    /**
     * gift.get_id() runs while the chain is built, before subscription, so gift must be non-null
     * when this is called. trendId and quantity go to the server; quantity, gift and targetId go
     * on to onGiftSent for the notice.
     */
    public Observable<ResponseBean> sendGift(String trendId, GiftBean gift, int quantity, String targetId) {
        return App.getManager().createService(TrendApiService.class)
                .sendGift(trendId, gift.get_id(), quantity)
                .map(new ResponseValidator<>())
                .map(new GiftRewardMapper(quantity, gift, targetId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the delete event with trendId and returns the response unchanged.
     */
    public static ResponseBean onTrendDeleted(String trendId, ResponseBean responseBean) throws Exception {
        EventBus.getInstance().post(new Event("EVENT_TYPE_TREND_DELETE", trendId));
        return responseBean;
    }

    /**
     * muteState travels as the string "1" or "0".
     */
    public Observable<ResponseBean> setTopicMuteState(String topicId, boolean muteState) {
        return App.getManager().createService(TrendApiService.class)
                .setTopicMuteState(topicId, muteState ? "1" : "0")
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 打赏成功后发送礼物通知
    public static ResponseBean onGiftSent(int count, GiftBean gift, String targetId, ResponseBean responseBean) throws Exception {
        // Reads the current user from SessionManager only to put their nickname at the front of
        // the notice text; count, gift ID, image and coin come from the arguments.
        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
        EventGiftData eventGiftData = new EventGiftData();
        eventGiftData.setCount(count);
        eventGiftData.setGiftId(gift.get_id());
        eventGiftData.setImg(gift.getImg());
        eventGiftData.setCoin(gift.getCoin());
        eventGiftData.setContent(userInfo.getNickname() + "打赏了你的动态");
        // Sends the notice to targetId, then returns the response unchanged so the chain
        // continues.
        ImNotificationManager.getInstance().sendGiftNotification(targetId, eventGiftData);
        return responseBean;
    }

    /**
     * Every topic in a hot list page is set as followed by TopicFollowMapper before delivery,
     * whatever the server sent; getTopicList and the other topic lists skip that step.
     */
    public Observable<TopicListBean> getHotTopicList(int page, int pageSize) {
        return App.getManager().createService(TrendApiService.class)
                .getHotTopicList(page, pageSize)
                .map(new ResponseValidator<>())
                .map(TopicFollowMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 将列表中的话题全部标记为已关注
    public static TopicListBean markTopicsFollowed(TopicListBean topicListBean) throws Exception {
        for (TopicBean topicBean : topicListBean.getList()) {
            topicBean.setFollow(true);
        }
        return topicListBean;
    }

    public Observable<TopicListBean> getTopicList(int page, int pageSize) {
        return App.getManager().createService(TrendApiService.class)
                .getTopicList(page, pageSize)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> getTrendSettings() {
        return App.getManager().createService(TrendApiService.class)
                .getTrendSettings()
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * keyword, sort, page and pageSize go to the server as given; BlockedTrendFilter then drops
     * blocked trends from the results.
     */
    public Observable<TrendListBean> searchTrends(String keyword, String sort, int page, int pageSize) {
        return App.getManager().createService(TrendApiService.class)
                .searchTrends(keyword, sort, page, pageSize)
                .map(new ResponseValidator<>())
                .map(BlockedTrendFilter.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> getUserSettings() {
        return App.getManager().createService(TrendApiService.class)
                .getUserSettings()
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static ResponseBean onCommentDeleted(String commentId, ResponseBean responseBean) throws Exception {
        EventBus.getInstance().post(new Event("EVENT_TYPE_TREND_COMMENT_DELETE", commentId));
        return responseBean;
    }

    /**
     * Same logic as filterBlockedTrends, reached from getTrendList through BlockedTrendListFilter.
     */
    public static TrendListBean filterBlockedTrendList(TrendListBean trendListBean) throws Exception {
        List<TrendListBean.TrendBean> filteredList = new ArrayList<>();
        List<TrendListBean.TrendBean> originalList = trendListBean.getList();
        for (TrendListBean.TrendBean trendBean : originalList) {
            if (!SessionManager.getInstance().hasTrendBlock(trendBean.get_id())) {
                filteredList.add(trendBean);
            }
        }
        trendListBean.setList(filteredList);
        trendListBean.setCountWithPage(originalList.size());
        return trendListBean;
    }

    public Observable<VoiceListBean> searchVoices(int page, int pageSize, String keyword, String sort) {
        return App.getManager().createService(TrendApiService.class)
                .searchVoices(page, pageSize, keyword, sort)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the topic calls, followState is sent as the int 1 or 0, not a string.
     */
    public Observable<ResponseBean> setUserFollowState(String userId, boolean followState) {
        return App.getManager().createService(TrendApiService.class)
                .setUserFollowState(userId, followState ? 1 : 0)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TrendNewUserList> getNewUsers(int page, int pageSize, String sort) {
        return App.getManager().createService(TrendApiService.class)
                .getNewUsers(page, pageSize, sort)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits percentages for the CosUploader transfer of one image and then completes; the work
     * runs on the io scheduler and values arrive on the main thread.
     */
    public Observable<Float> getUploadProgress(String imageId) {
        return Observable.create((ObservableOnSubscribe<Float>) observableEmitter -> {
            // Remote key for CosUploader: a fixed folder prefix followed by imageId, so any
            // subfolders in imageId stay part of the key.
            String str = "/dongtai/" + imageId;
            // 本地已存在则直接完成
            if (FileUtils.exists(AppConstants.cdnBase + imageId)) {
                observableEmitter.onNext(Float.valueOf(100.0f));
                observableEmitter.onComplete();
                return;
            }
            // The file is fetched into the folder of the path checked above, under the ID's last
            // name, e.g. "a1/b.jpg" goes into cdnBase + "a1".
            String path = new File(AppConstants.cdnBase + imageId).getParent();
            CosUploader.getInstance().upload(path, str, (progress, totalBytes) -> {
                // Multiplying by 1.0f makes the division float, not long: 512 of 2048 bytes gives
                // 0.25 * 100 = 25.0, where long division would give 0 until the end.
                float result = (progress.longValue() * 1.0f) / totalBytes.longValue() * 100.0f;
                observableEmitter.onNext(Float.valueOf(result));
                // Completes only once a callback reports 100 or more; values below that are
                // emitted and the stream stays open.
                if (result >= 100.0f) {
                    observableEmitter.onComplete();
                }
            });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Initialization-on-demand holder: the JVM initializes this class, and so builds INSTANCE,
     * once, on its first access from getInstance.
     */
    private static class TrendApiHolder {
        public static final TrendApi INSTANCE = new TrendApi(null);

        public static TrendApi getInstance() {
            return INSTANCE;
        }
    }

    public Observable<TopicListBean> searchTopics(String keyword, int page, int pageSize) {
        return App.getManager().createService(TrendApiService.class)
                .searchTopics(keyword, page, pageSize)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TopicBean> createTopic(String name) {
        return App.getManager().createService(TrendApiService.class)
                .createTopic(name)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<VoiceListBean> getVoiceLikes(int page, int pageSize) {
        return App.getManager().createService(TrendApiService.class)
                .getVoiceLikes(page, pageSize)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * liked travels as "1" or "0" with the trend ID; no event is posted and submittedTrendIds
     * isn't touched.
     */
    public Observable<ResponseBean> likeVoice(String trendId, boolean liked) {
        return App.getManager().createService(TrendApiService.class)
                .likeVoice(trendId, liked ? "1" : "0")
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> clearVoiceLikes() {
        return App.getManager().createService(TrendApiService.class)
                .clearVoiceLikes()
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
