/*
 * Wraps the app's user-related HTTP calls in RxJava streams and, after selected calls succeed,
 * mirrors the result into other parts of the app: the NetEase IM SDK friend list and blacklist,
 * the session user held by SessionManager, the app EventBus, IM notifications and AppLogger
 * counters. Most methods share one shape. They get a UserApiService, map the response through
 * ResponseValidator, run side effects in later map steps, subscribe on the RxJava io scheduler and
 * observe on the Android main thread. A few methods build contact lists locally from the IM SDK's
 * recent contacts, team provider and user cache instead of calling the server. Side effects sit in
 * map steps downstream of the validator, so they run only for items that reach them. Because Rx
 * streams are lazy, nothing runs until a caller subscribes.
 */
package app.user.data;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.AccountBean;
import com.renverio.renverio.bean.AccountNewBean;
import com.renverio.renverio.bean.AliSuthTokenBean;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.CheckNewCountBean;
import com.renverio.renverio.bean.ConsumeLogListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.EventFriendStateData;
import com.renverio.renverio.bean.EventGiftData;
import com.renverio.renverio.bean.ExchangeLogListBean;
import com.renverio.renverio.bean.FansListBean;
import com.renverio.renverio.bean.FeedBackLogBean;
import com.renverio.renverio.bean.FeedbackListBean;
import com.renverio.renverio.bean.FollowListBean;
import com.renverio.renverio.bean.FollowUserBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.GiftLogListBean;
import com.renverio.renverio.bean.IsFollowBean;
import com.renverio.renverio.bean.MyGiftBean;
import com.renverio.renverio.bean.OnlineUserListBean;
import com.renverio.renverio.bean.OrderLogListBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.RelationBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomStatisticsListBean;
import com.renverio.renverio.bean.SearchUserListBean;
import com.renverio.renverio.bean.SignLogListBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UpgradeIdInfoBean;
import com.renverio.renverio.bean.UseCardResultBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.UserGameLogListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.bean.UserTaskListBean;
import com.renverio.renverio.bean.VisitorListBean;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.bean.user.SpecialFocusInfo;
import com.renverio.renverio.bean.user.UserGameListBean;
import com.renverio.renverio.bean.user.UserGuardRankListBean;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import com.renverio.renverio.bean.user.UserInfoMusicListBean;
import com.renverio.renverio.bean.user.UserRoomReward;
import com.renverio.renverio.bean.user.UserTagListBean;
import com.renverio.renverio.bean.user.UserViolationList;

import app.session.AppLogger;
import app.session.NewCountManager;
import app.session.SessionManager;
import app.data.api.TrendApiService;
import app.api.UserApiService;
import app.data.cache.CardConfigRepository;
import app.data.net.ResponseValidator;
import app.data.net.RxTransformers;
import app.client.main.config.AppConstant;
import app.chat.input.ImNotificationManager;
import app.family.api.ChatDataRepository;
import app.family.api.FamilyRepository;
import app.core.main.module.user.model.ContactItem;
import app.common.core.module.user.bean.FamilyBean2;
import app.common.lib.module.user.model.GiftCountItem;
import app.util.EventBus;
import app.session.AppLogger;
import app.location.PermissionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户信息仓库
 * 负责管理所有与用户信息相关的网络请求
 */
public class UserRepository {
    /**
     * The class declares no fields, so an instance built with this constructor behaves the same as
     * the shared one from instance().
     */
    public UserRepository() {
    }

    /**
     * Uses the holder idiom. SingletonHolder is initialised by the JVM on the first call, which
     * makes creating the instance lazy and thread-safe without locking.
     */
    public static UserRepository instance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Every request method that uses getApiService asks App.getManager() for the service again on
     * each call. Whether that instance is reused is up to the manager.
     */
    public final UserApiService getApiService() {
        return App.getManager().createService(UserApiService.class);
    }


    // 获取用户信息
    public Observable<OtherUserInfo> getOtherUserInfo(String userId) {
        // Keeps the IM friend list in step with the server's follow state each time a profile is
        // loaded. A mutual follow adds the user as an IM friend directly, and anything else
        // deletes them. These steps run upstream of observeOn, so they are off the main thread.
        return getApiService()
                .getUserInfo(userId)
                .map(new ResponseValidator<>())
                .map(data -> {
                    // 如果是双向关注
                    if (data.isEachOther()) {
                        // 让NIM添加用户
                        instance().addFriend(userId);
                    } else {
                        // 否则要NIM删除用户
                        instance().deleteFriend(userId);
                    }
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    // 查找用户
    public Observable<SearchUserListBean> searchUsers(String search) {
        return getApiService()
                .searchUser(search)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 关注用户
    public Observable<FollowUserBean> followUser(String userId) {
        // Order matters after a successful follow. The user is first removed from the IM blacklist
        // in every case, then added as a direct IM friend only if the follow is mutual. Next the
        // follow event is posted, and finally the peer is notified with the mutual flag. For
        // example, isEachOther() false gives a blacklist removal, the event, and a notification
        // carrying false, with no friend add.
        return getApiService()
                .followUser(userId)
                .map(new ResponseValidator<>())
                .map(data -> {
                    NIMSDK.getFriendService().removeFromBlackList(userId);
                    if (data.isEachOther()) {
                        NIMSDK.getFriendService().addFriend(new AddFriendData(userId, VerifyType.DIRECT_ADD));
                    }
                    EventBus.getInstance().post(new Event("EVENT_TYPE_FOLLOW_STATUS", userId));
                    return data;
                })
                .map(data -> {
                    ImNotificationManager.getInstance().sendFriendStateNotification(userId, new EventFriendStateData(data.isEachOther()));
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    // 取消关注用户
    public Observable<ResponseBean> unfollowUser(String userId) {
        // Any successful unfollow ends the mutual state, so the IM friend entry is deleted without
        // condition. The peer is then sent a friend-state notification with false, after the
        // unfollow event is posted.
        return getApiService()
                .unfollow(userId)
                .map(new ResponseValidator<>())
                .map(data -> {
                    instance().deleteFriend(userId);
                    EventBus.getInstance().post(new Event("EVENT_TYPE_UNFOLLOW_STATUS", userId));
                    return data;
                })
                .map(data -> {
                    ImNotificationManager.getInstance().sendFriendStateNotification(userId, new EventFriendStateData(false));
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reuses followUser, so every IM, event and notification side effect of a follow still
     * happens. Only the emitted type is widened to ResponseBean.
     */
    public Observable<ResponseBean> followUserAsResponse(String userId) {
        return followUser(userId)
                .map(data -> (ResponseBean) data);
    }

    // 获取关注列表
    public Observable<FollowListBean> getFollowList(String userId, int page, int limit) {
        // Drops entries that cannot be shown. An entry is kept only if it is non-null, has
        // userData, and that userData has a non-empty id. For example, [A(id "x"), B(userData
        // null), C(id "")] becomes [A]. A null or empty list passes through unchanged.
        return getApiService()
                .getFollowList(userId, page, limit)
                .map(new ResponseValidator<>())
                .map(data -> {
                    // 过滤掉没有用户资料的条目
                    if (data != null && data.getList() != null && data.getList().size() > 0) {
                        List<FollowListBean.FollowBean> list = new ArrayList<>();
                        for (FollowListBean.FollowBean followBean : data.getList()) {
                            if (followBean != null && followBean.getUserData() != null
                                    && !TextUtils.isEmpty(followBean.getUserData().get_id())) {
                                list.add(followBean);
                            }
                        }
                        data.setList(list);
                    }
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Applies the same filter as getFollowList. The request carries only page and limit, with no
     * user id.
     */
    public Observable<FollowListBean> getFollowingList(int page, int limit) {
        return getApiService()
                .getFollowingList(page, limit)
                .map(new ResponseValidator<>())
                .map(data -> {
                    // 过滤掉没有用户资料的条目
                    if (data != null && data.getList() != null && data.getList().size() > 0) {
                        List<FollowListBean.FollowBean> list = new ArrayList<>();
                        for (FollowListBean.FollowBean followBean : data.getList()) {
                            if (followBean != null && followBean.getUserData() != null
                                    && !TextUtils.isEmpty(followBean.getUserData().get_id())) {
                                list.add(followBean);
                            }
                        }
                        data.setList(list);
                    }
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取粉丝列表
    public Observable<FansListBean> getFansList(String userId, int page, int limit) {
        // Applies the same userData/id filter as the follow lists, here to FansBean entries.
        return getApiService()
                .getFansList(userId, page, limit)
                .map(new ResponseValidator<>())
                .map(data -> {
                    // 过滤掉没有用户资料的条目
                    if (data != null && data.getList() != null && data.getList().size() > 0) {
                        List<FansListBean.FansBean> list = new ArrayList<>();
                        for (FansListBean.FansBean fansBean : data.getList()) {
                            if (fansBean != null && fansBean.getUserData() != null
                                    && !TextUtils.isEmpty(fansBean.getUserData().get_id())) {
                                list.add(fansBean);
                            }
                        }
                        data.setList(list);
                    }
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserInfoListBean> getBlacklist(int page, int limit) {
        return getApiService()
                .getBlacklist(page, limit)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The IM blacklist is cleared only after the server call has passed validation. If the request
     * fails, the local IM blacklist is left as it was.
     */
    public Observable<ResponseBean> removeFromBlock(String userId) {
        return getApiService()
                .removeFromBlacklist(userId)
                .map(new ResponseValidator<>())
                .map(data -> {
                    NIMSDK.getFriendService().removeFromBlackList(userId);
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取访客列表
    public Observable<VisitorListBean> getVisitors(int page, int limit) {
        // Visitor entries go through the same filter as the follow and fans lists: no userData or
        // an empty id means the entry is dropped.
        return getApiService()
                .getVisitLogs(page, limit)
                .map(new ResponseValidator<>())
                .map(data -> {
                    // 过滤掉没有用户资料的条目
                    if (data != null && data.getList() != null && data.getList().size() > 0) {
                        List<VisitorListBean.VisitorBean> list = new ArrayList<>();
                        for (VisitorListBean.VisitorBean visitorBean : data.getList()) {
                            if (visitorBean != null && visitorBean.getUserData() != null
                                    && !TextUtils.isEmpty(visitorBean.getUserData().get_id())) {
                                list.add(visitorBean);
                            }
                        }
                        data.setList(list);
                    }
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 按关系类型分组，includeAll 为 false 时只保留已接受的关系
    public Observable<Map<String, List<RelationBean>>> getRelationData(String userId, boolean includeAll) {
        // Groups relations by their relation string. The second request argument is always null
        // here. With includeAll false, only beans whose state equals "accept" are kept. For
        // example, [{cp, accept}, {friend, pending}, {cp, accept}] gives {cp: 2 items} when
        // includeAll is false, and {cp: 2, friend: 1} when it is true. getRelations() must not be
        // null, because the loop does not check it.
        return getApiService()
                .getRelationData(userId, null)
                .map(new ResponseValidator<>())
                .map(data -> {
                    Map<String, List<RelationBean>> relations = new HashMap<>();
                    for (RelationBean bean : data.getRelations()) {
                        if (!includeAll && !"accept".equals(bean.getState())) {
                            continue;
                        }
                        String relation = bean.getRelation();
                        // A new list is created only for a key that has not been seen yet. Putting
                        // it back on every pass is what stores that new list, and for an existing
                        // key it just replaces the list with itself.
                        List<RelationBean> value = relations.get(relation);
                        if (value == null) {
                            value = new ArrayList<>();
                        }
                        value.add(bean);
                        relations.put(relation, value);
                    }
                    return relations;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SignLogListBean> getSignLogs(int page, int limit) {
        return getApiService()
                .getSignLogs(page, limit)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 签到
    public Observable<ResponseBean> signIn(String code) {
        // On success, the cached session user is marked as signed today and saved. An update event
        // is then posted so views refresh, and a "signCount" log follows. SessionManager must
        // already hold a user, because getUserInfo() is used without a null check.
        return getApiService()
                .signIn(code)
                .map(new ResponseValidator<>())
                .map(data -> {
                    UserInfoBean userInfoBean = SessionManager.getInstance().getUserInfo();
                    userInfoBean.setSignedToday(true);
                    SessionManager.getInstance().saveUserInfo(userInfoBean);
                    EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_USER_INFO"));
                    return data;
                })
                .map(data -> {
                    AppLogger.getInstance().log("signCount");
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserTaskListBean> getTaskList() {
        return getApiService()
                .getMyTaskData()
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * There is no observeOn, so results arrive on whatever thread emits the response rather than
     * the main thread. Callers must switch threads themselves before touching views.
     */
    public Observable<MyGiftBean> getMyGifts() {
        return getApiService()
                .getMyGifts()
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * The remaining task and reward calls here (claimReward, fetchBean, claimAllReward) have no
     * local side effects. They only validate the response and deliver it on the main thread.
     */
    public Observable<ResponseBean> claimReward() {
        return getApiService()
                .getReward()
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 领取任务宝箱的金豆
    public Observable<ResponseBean> fetchBean(String configId) {
        return getApiService()
                .fetchBean(configId)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> claimAllReward() {
        return getApiService()
                .claimAllReward()
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The certification check goes to the checkAliAuthResult endpoint and returns the plain
     * validated response.
     */
    public Observable<ResponseBean> getCertification() {
        return getApiService()
                .checkAliAuthResult()
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> clearAllFeedback() {
        return getApiService()
                .clearAllFeedback()
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sets the WeChat-bound flag on the object that SessionManager.getUserInfo() returns, once the
     * server accepts the code. No saveUserInfo call follows here, unlike signIn.
     */
    public Observable<ResponseBean> bindWx(String code) {
        return getApiService()
                .bindWx(code)
                .map(new ResponseValidator<>())
                .map(data -> {
                    SessionManager.getInstance().getUserInfo().setBindWx(true);
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Mirrors bindWx: the flag is cleared on the session user only after the unbind request
     * validates.
     */
    public Observable<ResponseBean> unbindWx() {
        return getApiService()
                .unbindWx()
                .map(new ResponseValidator<>())
                .map(data -> {
                    SessionManager.getInstance().getUserInfo().setBindWx(false);
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UpgradeIdInfoBean> getUpgradeIdInfo() {
        return getApiService()
                .getUpgradeIdInfo()
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies the new sid from the response onto the session user, then posts the user-info update
     * so views showing the id can refresh.
     */
    public Observable<UpgradeIdInfoBean> upgradeId(String id) {
        return getApiService()
                .upgradeId(id)
                .map(new ResponseValidator<>())
                .map(data -> {
                    SessionManager.getInstance().getUserInfo().setSid(data.getSid());
                    EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_USER_INFO"));
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * subscribeOn is placed before map here. Its position does not change which scheduler the
     * subscription runs on, so behaviour matches the other methods.
     */
    public Single<ResponseBean> checkUpgradeId(String checkRst) {
        return getApiService()
                .checkUpgradeId(checkRst)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FeedBackLogBean> getFeedbackLogs(String type) {
        return getApiService()
                .getRecentFeedbackLog(type)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FeedbackListBean> getFeedbackList(int page, int limit) {
        return getApiService()
                .getFeedbackLogs(page, limit)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<ResponseBean> submitFeedback(Map<String, Object> map) {
        return getApiService()
                .submitFeedback(map)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> submitFeedbackFields(Map<String, Object> map) {
        return getApiService()
                .submitFeedbackFields(map)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The settings map is serialised to a JSON string with the app's shared Gson and sent as one
     * argument. After success, SessionManager pushes the user info to the IM side.
     */
    public Observable<ResponseBean> updateUserSettings(Map<String, Object> map) {
        return getApiService()
                .saveSettings(App.getGson().toJson(map))
                .map(new ResponseValidator<>())
                .map(data -> {
                    SessionManager.getInstance().updateNimUserInfo();
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> submitContent(String content) {
        return getApiService()
                .submitContent(content)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The parameter order differs from the API call. The caller passes (type, page, limit), but
     * the service receives (page, limit, type).
     */
    public Observable<GiftLogListBean> getGiftLogs(int type, int page, int limit) {
        return getApiService()
                .getGiftLogs(page, limit, type)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same log endpoint family as getGiftLogs, with an extra search term. Here the arguments are
     * passed in the same order the service takes them.
     */
    public Observable<GiftLogListBean> searchGiftLogs(int page, int limit, int type, String search) {
        return getApiService()
                .getGiftLogsByLiveTimes(page, limit, type, search)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 赠送礼物
    public Observable<ResponseBean> sendGift(GiftBean giftBean, int count, String userId) {
        // After the server accepts the gift, an IM gift notification is sent to the receiver. Its
        // text is built from the sender's nickname, the count and the gift name. For example,
        // nickname "Amy", count 3 and gift "Rose" give "Amy送给了你3个Rose". The session user must not
        // be null, because its nickname is read directly.
        return getApiService()
                .sendGift(giftBean.get_id(), count, userId)
                .map(new ResponseValidator<>())
                .map(data -> {
                    UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
                    EventGiftData eventGiftData = new EventGiftData();
                    eventGiftData.setCount(count);
                    eventGiftData.setGiftId(giftBean.get_id());
                    eventGiftData.setImg(giftBean.getImg());
                    eventGiftData.setCoin(giftBean.getCoin());
                    eventGiftData.setContent(userInfo.getNickname() + "送给了你" + count + "个" + giftBean.getName());
                    ImNotificationManager.getInstance().sendGiftNotification(userId, eventGiftData);
                    return data;
                })
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 送礼物
     *
     * @param giftBean       礼物
     * @param count          数量
     * @param toUser         对方
     */
    public Observable<ResponseBean> sendGiftToRoom(GiftBean giftBean, int count, String toUser, String fromRoomNumber, String fromRoomId) {
        // Works like sendGift, but also sends the source room number and id to the server. The IM
        // notification goes to toUser.
        return getApiService()
                .sendGiftWithLog(giftBean.get_id(), count, toUser, fromRoomNumber, fromRoomId)
                .map(new ResponseValidator<>())
                .map(data -> {
                    UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
                    EventGiftData eventGiftData = new EventGiftData();
                    eventGiftData.setCount(count);
                    eventGiftData.setGiftId(giftBean.get_id());
                    eventGiftData.setImg(giftBean.getImg());
                    eventGiftData.setCoin(giftBean.getCoin());
                    eventGiftData.setContent(userInfo.getNickname() + "送给了你" + count + "个" + giftBean.getName());
                    ImNotificationManager.getInstance().sendGiftNotification(toUser, eventGiftData);
                    return data;
                })
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> changeSex(boolean isWoman) {
        // Encodes the flag as a string: true becomes "0" and false becomes "1". This matches
        // getRecentContactItems, which treats an IM extension sex of "0" as a woman.
        return getApiService()
                .changeSex(isWoman ? "0" : "1")
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AccountBean> getAccountBalance() {
        return getApiService()
                .getAccountUsers()
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the account id to createNewAccount and emits the validated AccountNewBean, with no
     * local state changes.
     */
    public Observable<AccountNewBean> getNewAccount(String accountId) {
        return getApiService()
                .createNewAccount(accountId)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取支付宝下单参数并调起支付
    public Observable<Map<String, String>> alipay(final Activity activity, String amount) {
        // PayTask.payV2 from the Alipay SDK blocks until the user finishes or leaves the payment
        // screen. That is why this step runs on the io scheduler and not on the main thread. The
        // second argument, true, lets the SDK show its loading UI.
        return getApiService()
                .createAlipayOrder(amount)
                .map(new ResponseValidator<>())
                .map(data -> {
                    PayTask alipay = new PayTask(activity);
                    return alipay.payV2(data.getParams(), true);
                })
                .map(result -> {
                    // 9000 表示支付成功，否则以 memo 作为错误信息
                    if (!"9000".equals(result.get("resultStatus"))) {
                        String memo = result.get("memo");
                        throw new Exception(memo);
                    }
                    return result;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AliSuthTokenBean> getAliAuthToken() {
        return getApiService()
                .getAliAuthToken()
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 创建微信订单并调起微信支付
    public Observable<ResponseBean> wxPay(final Activity activity, String amount) {
        // Copies the server's prepay fields into a WeChat PayReq and hands it to the app's WeChat
        // API. The stream emits as soon as sendReq returns and does not wait for the payment
        // result. The order data is emitted again typed as ResponseBean.
        return getApiService()
                .createWxOrder(amount)
                .map(new ResponseValidator<>())
                .map(data -> {
                    PayReq req = new PayReq();
                    req.appId = data.getAppid();
                    req.partnerId = data.getPartnerid();
                    req.prepayId = data.getPrepayid();
                    req.packageValue = data.getPackageValue();
                    req.nonceStr = data.getNoncestr();
                    req.timeStamp = data.getTimestamp();
                    req.sign = data.getTimestamp();
                    App.getWxApi().sendReq(req);
                    return (ResponseBean) data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Buys a card for toUserId. On success, the user's card list is told to refresh through the
     * event bus, and a "buyCardCount" log is written with the card's display name as label.
     */
    public Observable<ResponseBean> buyCard(CardConfigBean cardInfo, String toUserId, String payType, String remark, Integer autoBuy) {
        return getApiService()
                .buyCard(cardInfo.get_id(), toUserId, payType, remark, autoBuy)
                .map(new ResponseValidator<>())
                .map(data -> {
                    EventBus.getInstance().post(new Event("EVENT_UPDATE_USER_CARD_MINE"));
                    return data;
                })
                .map(data -> {
                    AppLogger.getInstance().logWithLabel("buyCardCount", cardInfo.getName());
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same buyCard request with a null recipient. The events and logging are the same as
     * in buyCard.
     */
    public Observable<ResponseBean> buyCardForSelf(CardConfigBean cardInfo, String payType, String remark, Integer autoBuy) {
        return getApiService()
                .buyCard(cardInfo.get_id(), null, payType, remark, autoBuy)
                .map(new ResponseValidator<>())
                .map(data -> {
                    EventBus.getInstance().post(new Event("EVENT_UPDATE_USER_CARD_MINE"));
                    return data;
                })
                .map(data -> {
                    AppLogger.getInstance().logWithLabel("buyCardCount", cardInfo.getName());
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The recharge calls pass type, value, target and extra straight to the server. They make no
     * local changes and start no SDK payment.
     */
    public Observable<ResponseBean> rechargeWithAlipay(String type, String value, String target, String extra) {
        return getApiService()
                .rechargeWithAlipay(type, value, target, extra)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> rechargeWithApple(String type, String value, String target, String extra) {
        return getApiService()
                .rechargeWithApple(type, value, target, extra)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The bean, consume and order log methods that follow are plain paged reads. page and limit go
     * to the service unchanged.
     */
    public Observable<ConsumeLogListBean> getBeanLogs(int page, int limit) {
        return getApiService()
                .getBeanLogs(page, limit)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ConsumeLogListBean> getConsumeLogs(int page, int limit) {
        return getApiService()
                .getConsumeLogs(page, limit)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<OrderLogListBean> getOrderLogs(int page, int limit) {
        return getApiService()
                .getOrderLogs(page, limit)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取金币兑换记录
    public Observable<ExchangeLogListBean> getExchangeLogs(int page, int limit) {
        // The exchange type is fixed to "coin" here, so only coin exchanges are listed.
        return getApiService()
                .getExchangeLogs("coin", page, limit)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Room statistics come from the getLiveLogs endpoint, and the violation list from
     * getInvalidLogs. Both are paged reads with no side effects.
     */
    public Observable<RoomStatisticsListBean> getRoomStatistics(int page, int limit) {
        return getApiService()
                .getLiveLogs(page, limit)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserViolationList> getViolationList(int page, int limit) {
        return getApiService()
                .getInvalidLogs(page, limit)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 将礼物 id 与数量转为 JSON 后兑换金币
    public Observable<ResponseBean> exchangeGifts(List<GiftCountItem> itemList) {
        // The subscribeOn nearest the source takes effect, so building the JSON runs on the
        // computation scheduler. The later io subscribeOn does not move it. The API call in
        // flatMap is then subscribed from that thread.
        return Observable.just((Object) itemList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(ignored -> {
                    // Builds a gift id to selected count map. For example, [{rose, 2}, {star, 1}]
                    // serialises to {"rose":2,"star":1}, with key order not fixed because it is a
                    // HashMap. If the same gift id appears twice, the later item's count replaces
                    // the earlier one.
                    Map<String, Integer> idNumbers = new HashMap<>();
                    for (GiftCountItem item : itemList) {
                        idNumbers.put(item.getGift().get_id(), item.getSelectedCount());
                    }
                    return new Gson().toJson(idNumbers);
                })
                .flatMap(gifts -> getApiService().exchangeGift("coin", gifts))
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取角标
    public Observable<CheckNewCountBean> getNewCount() {
        // Every validated response is stored in NewCountManager so badge views can read it. A
        // custom-notice event with action 1 is posted only when newDongtaiNotify is above zero.
        // For example, a count of 0 updates the manager and posts nothing.
        return getApiService()
                .checkNewCount()
                .map(new ResponseValidator<>())
                .map(data -> {
                    if (data.getNewDongtaiNotify() > 0) {
                        EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(1)));
                    }
                    NewCountManager.getInstance().setCheckNewCount(data);
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<IsFollowBean> isFollow(String userId) {
        return getApiService()
                .isFollow(userId)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 返回消息卡和互关卡，没有时为空卡片
    public Observable<CardMineBean[]> getMineCards() {
        // Loads card configs first so that getCached can resolve names in the next step. The
        // configs value itself is ignored, and the card request runs once for each emission of
        // getAll().
        return CardConfigRepository.getInstance()
                .getAll()
                .flatMap(configs -> getApiService().getMyMagicShopItems("card").subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .map(new ResponseValidator<>())
                .map(data -> {
                    // Index 0 holds the 消息卡 and index 1 the 互关卡. Each starts as an empty
                    // CardMineBean, so callers always get two non-null slots. If several owned
                    // items match one name, the last one in the list wins. Items without a cached
                    // config are ignored.
                    List<CardMineBean> list = data.getList();
                    CardMineBean chatCard = new CardMineBean();
                    CardMineBean followCard = new CardMineBean();
                    CardMineBean[] cards = new CardMineBean[2];
                    cards[0] = chatCard;
                    cards[1] = followCard;
                    for (CardMineBean item : list) {
                        CardConfigBean cardConfigBean = CardConfigRepository.getInstance().getCached(item.getItemId());
                        if (cardConfigBean != null) {
                            if ("消息卡".equals(cardConfigBean.getName())) {
                                cards[0] = item;
                            } else if ("互关卡".equals(cardConfigBean.getName())) {
                                cards[1] = item;
                            }
                        }
                    }
                    return cards;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取某类道具并按类型分组
    public Observable<Map<String, List<CardMineBean>>> getMyItemsByType(String type) {
        // As in getMineCards, getAll() is called first so that the getCached lookups below can
        // find configs.
        return CardConfigRepository.getInstance()
                .getAll()
                .flatMap(configs -> getApiService().getMyMagicShopItems(type).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .map(new ResponseValidator<>())
                .map(data -> {
                    List<CardMineBean> validItems = new ArrayList<>();
                    for (CardMineBean item : data.getList()) {
                        // 跳过数量为0且不可用的卡片，以及没有配置的卡片
                        if ("card".equals(item.getItemType()) && (item.getCount() == 0
                                && (item.getState() == null || item.getState().intValue() != 0)
                                || CardConfigRepository.getInstance().getCached(item.getItemId()) == null)) {
                            continue;
                        }
                        validItems.add(item);
                    }
                    // Groups the kept items by item type, creating each list the first time its
                    // type appears. With no items left, the result is an empty map.
                    Map<String, List<CardMineBean>> groups = new HashMap<>();
                    for (CardMineBean item : validItems) {
                        List<CardMineBean> group = groups.get(item.getItemType());
                        if (group == null) {
                            group = new ArrayList<>();
                            groups.put(item.getItemType(), group);
                        }
                        group.add(item);
                    }
                    return groups;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Converts the Chinese card display name into the type string the API expects. A name that
     * matches none of the branches is sent unchanged, unlike useCard, which sends "" instead. Both
     * subscribeOn calls target io, so only the first has any effect.
     */
    public Observable<CardMineBean> getMineCard(String cardName) {
        // 卡片名称转换为接口使用的类型
        if (TextUtils.equals(cardName, "更名卡")) {
            cardName = "nickname";
        } else if (TextUtils.equals(cardName, "头像卡")) {
            cardName = "head";
        } else if (TextUtils.equals(cardName, "签名卡")) {
            cardName = "textSign";
        } else if (TextUtils.equals(cardName, "互关卡")) {
            cardName = "follow";
        } else if (TextUtils.equals(cardName, "消息卡")) {
            cardName = "chat";
        } else if (TextUtils.equals(cardName, "关系卡")) {
            cardName = "relation";
        } else if (TextUtils.equals(cardName, "CP卡")) {
            cardName = "cp";
        } else if (TextUtils.equals(cardName, "背景卡")) {
            cardName = "bg";
        }
        return getApiService()
                .getMyCard(cardName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 更新用户资料，只提交非空字段
    public Observable<ResponseBean> updateUserInfo(UserInfoBean infoBean) {
        // The field map is built when this method is called, not when the stream is subscribed. A
        // field is sent only if it is not null or "" by TextUtils.isEmpty, so this method cannot
        // clear a field. It leaves it unchanged.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(infoBean.getHead())) {
            map.put("head", infoBean.getHead());
        }
        if (!TextUtils.isEmpty(infoBean.getBirthday())) {
            map.put("birthday", infoBean.getBirthday());
        }
        if (!TextUtils.isEmpty(infoBean.getCity())) {
            map.put("city", infoBean.getCity());
        }
        if (!TextUtils.isEmpty(infoBean.getTextSign())) {
            map.put("textSign", infoBean.getTextSign());
        }
        if (!TextUtils.isEmpty(infoBean.getNickname())) {
            map.put("nickname", infoBean.getNickname());
        }

        return getApiService()
                .updateMyInfo(map)
                .map(new ResponseValidator<>())
                .map(data -> {
                    // The same non-empty fields are copied into the cached session user only when
                    // the validated response reports code 0. The user is then saved and an update
                    // event posted. Other codes leave the local copy untouched.
                    if (data.getCode() == 0) {
                        UserInfoBean userInfoBean = SessionManager.getInstance().getUserInfo();
                        if (!TextUtils.isEmpty(infoBean.getHead())) {
                            userInfoBean.setHead(infoBean.getHead());
                        }
                        if (!TextUtils.isEmpty(infoBean.getBirthday())) {
                            userInfoBean.setBirthday(infoBean.getBirthday());
                        }
                        if (!TextUtils.isEmpty(infoBean.getCity())) {
                            userInfoBean.setCity(infoBean.getCity());
                        }
                        if (!TextUtils.isEmpty(infoBean.getTextSign())) {
                            userInfoBean.setTextSign(infoBean.getTextSign());
                        }
                        if (!TextUtils.isEmpty(infoBean.getNickname())) {
                            userInfoBean.setNickname(infoBean.getNickname());
                        }
                        SessionManager.getInstance().saveUserInfo(userInfoBean);
                        EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_USER_INFO"));
                    }
                    return data;
                })
                .map(data -> {
                    // Starts a full profile refresh from the server without waiting for it. It
                    // runs after every response that reaches this step, whatever its code, and its
                    // result and errors are not handled here.
                    SessionManager.getInstance().fetchUserInfo().subscribe();
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 更新卡片设置
    public Observable<ResponseBean> updateCardSetting(String cardName, String itemId, String visibility) {
        // 卡片名称转换为接口使用的类型
        if (TextUtils.equals(cardName, "更名卡")) {
            cardName = "nickname";
        } else if (TextUtils.equals(cardName, "头像卡")) {
            cardName = "head";
        } else if (TextUtils.equals(cardName, "签名卡")) {
            cardName = "textSign";
        } else if (TextUtils.equals(cardName, "互关卡")) {
            cardName = "follow";
        } else if (TextUtils.equals(cardName, "消息卡")) {
            cardName = "chat";
        } else if (TextUtils.equals(cardName, "关系卡")) {
            cardName = "relation";
        } else if (TextUtils.equals(cardName, "CP卡")) {
            cardName = "cp";
        } else if (TextUtils.equals(cardName, "背景卡")) {
            cardName = "bg";
        }
        return getApiService()
                .directUseCard(cardName, itemId, visibility)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 使用卡片
    public Observable<UseCardResultBean> useCard(String userId, String itemId, String cardName) {
        // 卡片名称转换为接口使用的类型
        String type = TextUtils.equals(cardName, "更名卡") ? "nickname"
                : TextUtils.equals(cardName, "头像卡") ? "head"
                : TextUtils.equals(cardName, "签名卡") ? "textSign"
                : TextUtils.equals(cardName, "互关卡") ? "follow"
                : TextUtils.equals(cardName, "消息卡") ? "chat"
                : TextUtils.equals(cardName, "关系卡") ? "relation"
                : TextUtils.equals(cardName, "CP卡") ? "cp" : TextUtils.equals(cardName, "背景卡") ? "bg" : "";
        return getApiService()
                .useCard(type, itemId)
                .map(new ResponseValidator<>())
                .map(data -> {
                    // A successful use changes the user's card inventory, so the card-mine refresh
                    // event is posted before the usage is counted.
                    EventBus.getInstance().post(new Event("EVENT_UPDATE_USER_CARD_MINE"));
                    AppLogger.getInstance().logWithLabel("cardUseCount", cardName);
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The relation invite, reply and removal calls take the relation id and pass the other strings
     * through without change.
     */
    public Observable<RelationBean> inviteEstablishRelation(String relationId, String type, String message) {
        return getApiService()
                .inviteEstablishRelation(relationId, type, message)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> handleRelationInvite(String relationId, String state) {
        return getApiService()
                .handleRelationInvite(relationId, state)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 删除人物关系
    public Observable<ResponseBean> removeUserRelation(String relationId) {
        // Only this removal posts the relation refresh event. removeFriendRelation below validates
        // the response and posts nothing.
        return getApiService()
                .removeRelation(relationId)
                .map(new ResponseValidator<>())
                .map(data -> {
                    EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_RELATION"));
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> removeFriendRelation(String relationId, String type, String inviteLabel) {
        return getApiService()
                .removeFriendRelation(relationId, type, inviteLabel)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 更新用户地址
    public Observable<ResponseBean> updateLocation(double latitude, double longitude) {
        // Turns coordinates into a city name inside the Rx source, so the lookup runs on the io
        // scheduler. The location is sent to the server only when the city can be resolved.
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String city = PermissionHelper.getCity(App.getInstance(), latitude, longitude);
            // 去掉末尾的“市”
            if (!TextUtils.isEmpty(city) && city.endsWith("市")) {
                city = city.substring(0, city.length() - 1);
            }
            AppLogger.getInstance().log("updateLocation", "latitude:" + latitude + " longitude:" + longitude + " city:" + city);
            // The coordinates are logged before this check in every case. An empty city completes
            // the stream with no request and no onNext, so subscribers see only onComplete.
            if (TextUtils.isEmpty(city))
                emitter.onComplete();
            else
                emitter.onNext(city);
        }).flatMap(city -> getApiService().updateLocation(latitude, longitude, city))
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 添加到黑名单
    public Observable<ResponseBean> addToBlacklist(String userId) {
        // After the server accepts the block, the IM friend entry is deleted and the user is added
        // to the IM blacklist. Both the unfollow and the add-black events are posted, and the peer
        // is sent a friend-state notification with false, in that order.
        return getApiService()
                .addToBlacklist(userId)
                .map(new ResponseValidator<>())
                .map(data -> {
                    instance().deleteFriend(userId);
                    NIMSDK.getFriendService().addToBlackList(userId);
                    return data;
                })
                .map(data -> {
                    EventBus.getInstance().post(new Event("EVENT_TYPE_UNFOLLOW_STATUS", userId));
                    EventBus.getInstance().post(new Event("EVENT_TYPE_ADD_BLACK", userId));
                    return data;
                })
                .map(data -> {
                    ImNotificationManager.getInstance().sendFriendStateNotification(userId, new EventFriendStateData(false));
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取瀑布流
    public Observable<TrendListBean> getTrendList(String type, int page) {
        // Trends come from TrendApiService with a fixed page size of 10, not from UserApiService.
        return App.getManager()
                .createService(TrendApiService.class)
                .getTrendList(type, page, 10)
                .map(new ResponseValidator<>())
                .map(data -> {
                    // Drops trends that SessionManager reports as blocked. The count passed to
                    // setCountWithPage is the unfiltered size. For example, 10 returned with 2
                    // blocked gives a list of 8 and a count of 10. getList() must not be null,
                    // because the loop does not check it.
                    List<TrendListBean.TrendBean> newList = new ArrayList<>();
                    List<TrendListBean.TrendBean> list = data.getList();
                    for (TrendListBean.TrendBean item : list) {
                        // 只返回未拉黑的动态
                        boolean hasBlocked = SessionManager.getInstance().hasTrendBlock(item.get_id());
                        if (!hasBlocked) {
                            newList.add(item);
                        }
                    }
                    data.setList(newList);
                    data.setCountWithPage(list.size());
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * From here on, several reads return Single instead of Observable. Each emits one validated
     * value or an error.
     */
    public Single<CloseValueRankListBean> getCloseValueRank(String userId) {
        return getApiService()
                .getCloseValueRankList(userId)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<UserBanDataBean> getUserBanData(String userId) {
        return getApiService()
                .getBanInfo(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<UserGuardRankListBean> getGuardRank(String userId, int page, int limit) {
        return getApiService()
                .getGuardRankList(userId, page, limit)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * banUser passes the reason, day count, optional position and duration string to the server
     * without local checks.
     */
    public Single<ResponseBean> banUser(String userId, String reason, int day, Integer pos, String duration) {
        return getApiService()
                .banUser(userId, reason, day, pos, duration)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls createService directly, which is the same call getApiService makes.
     */
    public Single<SpecialFocusInfo> getSpecialFocus(String userId) {
        return App.getManager().createService(UserApiService.class)
                .getSpecialFocusInfo(userId)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> setSpecialFocus(String userId, String content, String postId) {
        return App.getManager().createService(UserApiService.class)
                .setSpecialFocus(userId, content, postId)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<UserGameListBean> getGameList() {
        return getApiService()
                .getGameConfigs()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The music, online-user, tag and game calls that follow each issue one request and deliver
     * its validated result on the main thread. They update nothing locally.
     */
    public Single<UserInfoMusicListBean> getMusicList(String userId, int page, int limit) {
        return App.getManager().createService(UserApiService.class)
                .getSongs(userId, page, limit)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<OnlineUserListBean> getOnlineUsers(String search, int page, int limit) {
        return App.getManager().createService(UserApiService.class)
                .getOnlineUsers(search, page, limit)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Issues the saveMySong request with the user and music ids and emits the validated
     * UserInfoMusicBean.
     */
    public Single<UserInfoMusicBean> getMusicDetail(String userId, String musicId) {
        return App.getManager().createService(UserApiService.class)
                .saveMySong(userId, musicId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> deleteMyGame(String gameId) {
        return App.getManager().createService(UserApiService.class)
                .deleteMyGame(gameId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<UserTagListBean> getUserTags(int page, int limit) {
        return App.getManager().createService(UserApiService.class)
                .getOnlineUserTags(page, limit)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getGameLogs returns an Observable while its neighbours return Single. It is a paged read for
     * the given user.
     */
    public Observable<UserGameLogListBean> getGameLogs(String userId, int page, int limit) {
        return App.getManager().createService(UserApiService.class)
                .getGameLogs(userId, page, limit)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the identity string through the updateOnlineUserTag endpoint.
     */
    public Single<ResponseBean> verifyIdentity(String identity) {
        return App.getManager().createService(UserApiService.class)
                .updateOnlineUserTag(identity)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * verifyMobile sends only the code. changeMobile below also sends the new number and a state
     * string.
     */
    public Single<ResponseBean> verifyMobile(String mobileCode) {
        return getApiService()
                .verifyMobile(mobileCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> changeMobile(String code, String mobile, String state) {
        return App.getManager().createService(UserApiService.class)
                .changeMobile(code, mobile, state)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> deleteMySong(String songId) {
        return App.getManager().createService(UserApiService.class)
                .deleteMySong(songId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the room reward info from getMyRewardInfo. clearRoomStatistics further down calls the
     * related withdrawRoomRewardCoin endpoint.
     */
    public Observable<UserRoomReward> getRoomReward() {
        return App.getManager().createService(UserApiService.class)
                .getMyRewardInfo()
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Threading and validation come from RxTransformers.applySingleResponseTransformer instead of
     * the explicit subscribeOn, map and observeOn chain used elsewhere.
     */
    public Single<ResponseBean> cancelCloseAccount() {
        return getApiService()
                .cancelCloseAccount()
                .compose(RxTransformers.applySingleResponseTransformer());
    }

    // 位置和风格的 id 以逗号拼接后提交
    public Single<ResponseBean> saveMyGame(UserInfoGameCardBean userGameCard) {
        // Joins the position ids with commas and no trailing comma. For example, ids [a, b, c]
        // give "a,b,c", and a null or empty list gives "".
        StringBuilder positionBuilder = new StringBuilder();
        if (userGameCard.getPositions() != null && !userGameCard.getPositions().isEmpty()) {
            for (int i = 0; i < userGameCard.getPositions().size(); i++) {
                positionBuilder.append(userGameCard.getPositions().get(i).get_id());
                if (i < userGameCard.getPositions().size() - 1) {
                    positionBuilder.append(",");
                }
            }
        }

        // Styles are joined the same way as positions.
        StringBuilder styleBuilder = new StringBuilder();
        if (userGameCard.getStyles() != null && !userGameCard.getStyles().isEmpty()) {
            for (int i = 0; i < userGameCard.getStyles().size(); i++) {
                styleBuilder.append(userGameCard.getStyles().get(i).get_id());
                if (i < userGameCard.getStyles().size() - 1) {
                    styleBuilder.append(",");
                }
            }
        }

        // A missing server or rank is sent as an empty string, not null.
        String server = (userGameCard.getServer() != null ? userGameCard.getServer().get_id() : "");
        String rank = (userGameCard.getRank() != null ? userGameCard.getRank().get_id() : "");

        return App.getManager().createService(UserApiService.class)
                .saveMyGame(userGameCard.getGame(), userGameCard.getNickname(), server, rank, styleBuilder.toString(), positionBuilder.toString())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseValidator<>())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Holder for the lazy singleton. This class is loaded only when instance() first reads
     * INSTANCE.
     */
    private static class SingletonHolder {
        private static final UserRepository INSTANCE = new UserRepository();
    }

    /**
     * Converts a page of server user info into ContactItem rows on the computation scheduler, then
     * delivers them on the main thread. The subscribe thread is whatever fetchUserInfoPage sets
     * up.
     */
    public Observable<List<ContactItem>> getFriendList(int pageIndex, int pageSize) {
        return ChatDataRepository.getInstance()
                .fetchUserInfoPage(pageIndex, pageSize)
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(data -> {
                    List<ContactItem> contacts = new ArrayList<>();
                    for (BasicUserInfoBean userInfoBean : data.getList()) {
                        ContactItem contact = new ContactItem();
                        contact.setId(userInfoBean.get_id());
                        contact.setVip(userInfoBean.getVip());
                        contact.setHeadFrame(userInfoBean.getHeadFrame());
                        contact.setAvatar(userInfoBean.getHead());
                        contact.setTextSign(userInfoBean.getTextSign());
                        contact.setWoman(userInfoBean.isWoman());
                        contact.setNickname(userInfoBean.getNickname());
                        contacts.add(contact);
                    }
                    return contacts;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Converts the family list into ContactItem rows flagged as teams, with icon, member count and
     * name. This happens on the computation scheduler, as in getFriendList.
     */
    public Observable<List<ContactItem>> getFamilyList() {
        return FamilyRepository.getInstance()
                .fetchFamilyList()
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(data -> {
                    List<ContactItem> contacts = new ArrayList<>();
                    for (FamilyBean familyBean : data.getList()) {
                        ContactItem contact = new ContactItem();
                        contact.setId(familyBean.get_id());
                        contact.setTeam(true);
                        contact.setAvatar(familyBean.getIcon());
                        contact.setMemberCount(familyBean.getMemberCount());
                        contact.setNickname(familyBean.getName());
                        contacts.add(contact);
                    }
                    return contacts;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * queryRecentContactsBlock is a synchronous IM SDK call, so the whole chain is subscribed on
     * io. The result is the recent sessions as ContactItem rows, in the order the SDK returns
     * them.
     */
    public Observable<List<ContactItem>> getRecentContactItems() {
        return Observable.just("")
                .map(ignored -> NIMSDK.getMsgService().queryRecentContactsBlock())
                .map(recentContacts -> {
                    List<ContactItem> contactItems = new ArrayList<>();
                    for (RecentContact recentContact : recentContacts) {
                        // 屏蔽某个账号的通知
                        if (AppConstant.BAN_NOTICE_ACCOUNT.contains(recentContact.getContactId()))
                            continue;
                        ContactItem contactItem = new ContactItem();
                        contactItem.setId(recentContact.getContactId());
                        contactItem.setTeam(recentContact.getSessionType() == SessionTypeEnum.Team);
                        // A team session is kept only if the team is in the local team provider
                        // and the current user is a member. Unknown teams and teams the user has
                        // left are skipped.
                        if (contactItem.isTeam()) {
                            Team team = NimUIKit.getTeamProvider().getTeamById(recentContact.getContactId());
                            if (team != null) {
                                if (!team.isMyTeam())
                                    continue;
                                contactItem.setAvatar(team.getIcon());
                                contactItem.setMemberCount(team.getMemberCount());
                            } else {
                                continue;
                            }
                        } else {
                            // For one-to-one sessions, avatar and extension data come from the IM
                            // SDK's local user info. A user not yet cached gets a null avatar and
                            // keeps the ContactItem defaults.
                            NimUserInfo userInfo = NIMSDK.getUserService().getUserInfo(recentContact.getContactId());
                            contactItem.setAvatar(userInfo != null ? userInfo.getAvatar() : null);
                            // 处理扩展字段
                            Map<String, Object> extensionMap = userInfo != null ? userInfo.getExtensionMap() : null;
                            if (extensionMap != null) {
                                // Each extension field is parsed in its own try block, so one
                                // malformed value does not stop the others from being read.
                                try {
                                    Object vipObj = extensionMap.get("vip");
                                    if (vipObj != null) {
                                        // vip may be stored as a number or a string, so it is
                                        // parsed as a double and truncated. For example, "3.0" or
                                        // 3.0 gives 3, while text that is not a number throws and
                                        // is caught.
                                        contactItem.setVip((int) Double.parseDouble(vipObj.toString()));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    Object sexObj = extensionMap.get("sex");
                                    if (sexObj != null) {
                                        // A sex of "0" means woman, the same encoding changeSex
                                        // sends. A value that is not a String throws
                                        // ClassCastException, which is caught here.
                                        contactItem.setWoman(TextUtils.equals((String) sexObj, "0"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    Object headFrameObj = extensionMap.get("headFrame");
                                    if (headFrameObj != null)
                                        contactItem.setHeadFrame((String) headFrameObj);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The display name comes from UserInfoHelper for both teams and users, so
                        // it follows the IM UI kit's naming rules.
                        contactItem.setNickname(UserInfoHelper.getUserTitleName(recentContact.getContactId(), recentContact.getSessionType()));
                        contactItems.add(contactItem);
                    }
                    return contactItems;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same recent-session source as getRecentContactItems, but team sessions are dropped. The
     * result is BasicUserInfoBean objects, not ContactItem.
     */
    public Observable<List<BasicUserInfoBean>> getRecentContactInfos() {
        return Observable.just("")
                .map(ignored -> NIMSDK.getMsgService().queryRecentContactsBlock())
                .map(recentContacts -> {
                    List<BasicUserInfoBean> userInfoBeans = new ArrayList<>();
                    for (RecentContact recentContact : recentContacts) {
                        // 屏蔽某个账号的通知
                        if (AppConstant.BAN_NOTICE_ACCOUNT.contains(recentContact.getContactId()))
                            continue;
                        if (recentContact.getSessionType() == SessionTypeEnum.Team) continue;
                        BasicUserInfoBean userInfoBean = new BasicUserInfoBean();
                        userInfoBean.set_id(recentContact.getContactId());
                        NimUserInfo userInfo = NIMSDK.getUserService().getUserInfo(recentContact.getContactId());
                        userInfoBean.setHead(userInfo != null ? userInfo.getAvatar() : null);
                        // 处理扩展字段
                        Map<String, Object> extensionMap = userInfo != null ? userInfo.getExtensionMap() : null;
                        if (extensionMap != null) {
                            try {
                                Object vipObj = extensionMap.get("vip");
                                if (vipObj != null) {
                                    userInfoBean.setVip((int) Double.parseDouble(vipObj.toString()));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // The raw sex value is stored as is. A missing key gives null, and
                                // a value that is not a String throws and is caught.
                                Object sexObj = extensionMap.get("sex");

                                userInfoBean.setSex((String) sexObj);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                Object headFrameObj = extensionMap.get("headFrame");
                                if (headFrameObj != null)
                                    userInfoBean.setHeadFrame((String) headFrameObj);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        userInfoBean.setNickname(UserInfoHelper.getUserTitleName(recentContact.getContactId(), recentContact.getSessionType()));
                        userInfoBeans.add(userInfoBean);
                    }
                    return userInfoBeans;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps sessions that are not P2P, but adds one only if its team is in the local team provider
     * and the user is still a member. This gives FamilyBean2 rows with icon, member count and
     * name.
     */
    public Observable<List<FamilyBean2>> getRecentGroups() {
        return Observable.just("")
                .map(ignored -> NIMSDK.getMsgService().queryRecentContactsBlock())
                .map(recentContacts -> {
                    List<FamilyBean2> familyBean2s = new ArrayList<>();
                    for (RecentContact recentContact : recentContacts) {
                        // 屏蔽某个账号的通知
                        if (AppConstant.BAN_NOTICE_ACCOUNT.contains(recentContact.getContactId()))
                            continue;
                        if (recentContact.getSessionType() == SessionTypeEnum.P2P) continue;
                        FamilyBean2 familyBean2 = new FamilyBean2();
                        familyBean2.setId(recentContact.getContactId());
                        Team team = NimUIKit.getTeamProvider().getTeamById(recentContact.getContactId());
                        if (team != null) {
                            if (!team.isMyTeam())
                                continue;
                            familyBean2.setIcon(team.getIcon());
                            familyBean2.setMemberCount(team.getMemberCount());
                            familyBean2.setName(team.getName());
                            familyBean2s.add(familyBean2);
                        }
                    }
                    return familyBean2s;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds the friend directly without a verification request. The SDK call's result is not
     * awaited, so the method returns at once.
     */
    public void addFriend(String accountId) {
        NIMSDK.getFriendService().addFriend(new AddFriendData(accountId, VerifyType.DIRECT_ADD));
    }

    /**
     * Deletes the IM friend entry. As in addFriend, the SDK result is not awaited.
     */
    public void deleteFriend(String accountId) {
        NIMSDK.getFriendService().deleteFriend(accountId);
    }

    /**
     * Account closing and data reset send the mobile number and code with the request. Neither
     * changes local session state here.
     */
    public Observable<ResponseBean> closeAccount(String reason, String mobile, String code) {
        return getApiService()
                .closeAccount(reason, mobile, code)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> resetData(String heartValue, String consumeValue, String mobile, String code) {
        return getApiService()
                .resetData(heartValue, consumeValue, mobile, code)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * completeUserInfo sends head, nickname and sex for the given user and makes no local changes.
     */
    public Observable<ResponseBean> completeUserInfo(String userId, String head, String nickname, String sex) {
        return getApiService()
                .completeUserInfo(userId, head, nickname, sex)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls the withdrawRoomRewardCoin endpoint and emits the validated response.
     */
    public Observable<ResponseBean> clearRoomStatistics() {
        return getApiService()
                .withdrawRoomRewardCoin()
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
