/*
 * Declares the Retrofit endpoints for the user side of the app: account switching and login,
 * profile edits, follows and blacklists, relations, gifts, cards and magic items, payments,
 * feedback, songs, games and sign-in. Each method maps to one POST path, and Retrofit turns each
 * annotated parameter into a form field. With the RxJava return types, no request goes out until a
 * caller subscribes, and each subscription sends a fresh request. Because every path starts with a
 * slash, Retrofit resolves it against the base URL's host and drops any path segment of that base.
 * Several methods share a path and differ only in the fields they send.
 */
package app.api;

import com.renverio.renverio.bean.AccountBean;
import com.renverio.renverio.bean.AccountNewBean;
import com.renverio.renverio.bean.AliSuthTokenBean;
import com.renverio.renverio.bean.AlipayOrderBean;
import com.renverio.renverio.bean.CardConfigListBean;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.CardMineListBean;
import com.renverio.renverio.bean.CheckNewCountBean;
import com.renverio.renverio.bean.ConsumeLogListBean;
import com.renverio.renverio.bean.ExchangeLogListBean;
import com.renverio.renverio.bean.FansListBean;
import com.renverio.renverio.bean.FeedBackLogBean;
import com.renverio.renverio.bean.FeedbackListBean;
import com.renverio.renverio.bean.FollowListBean;
import com.renverio.renverio.bean.FollowUserBean;
import com.renverio.renverio.bean.GiftLogListBean;
import com.renverio.renverio.bean.GlobalConfigBean;
import com.renverio.renverio.bean.IsFollowBean;
import com.renverio.renverio.bean.IsRegistBean;
import com.renverio.renverio.bean.LoginBanAppealBean;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.bean.MyGiftBean;
import com.renverio.renverio.bean.OnlineUserListBean;
import com.renverio.renverio.bean.OrderLogListBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.RandomHeadBean;
import com.renverio.renverio.bean.RelationBean;
import com.renverio.renverio.bean.RelationListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomStatisticsListBean;
import com.renverio.renverio.bean.SearchUserListBean;
import com.renverio.renverio.bean.ShopConfigListBean;
import com.renverio.renverio.bean.SignLogListBean;
import com.renverio.renverio.bean.UpgradeIdInfoBean;
import com.renverio.renverio.bean.UseCardResultBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.UserGameLogListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.bean.UserTaskListBean;
import com.renverio.renverio.bean.VisitorListBean;
import com.renverio.renverio.bean.WxPayOrderBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.bean.room.RoomBedConfigList;
import com.renverio.renverio.bean.user.SpecialFocusInfo;
import com.renverio.renverio.bean.user.UserGameListBean;
import com.renverio.renverio.bean.user.UserGuardRankListBean;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import com.renverio.renverio.bean.user.UserInfoMusicListBean;
import com.renverio.renverio.bean.user.UserRoomReward;
import com.renverio.renverio.bean.user.UserTagListBean;
import com.renverio.renverio.bean.user.UserViolationList;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * Every method here that takes arguments carries FormUrlEncoded, and every method without arguments lacks it.
 * Keep that pairing when adding a method. The key strings on the parameter annotations, not the
 * Java parameter names, set what is sent, so renaming a parameter changes nothing on the wire.
 */
public interface UserApiService {

    /**
     * 检测用户的频繁登录情况
     */
    @POST(value = "/api/isFrequentlyDevice")
    Observable<ResponseBean> isFrequentlyDevice();

    /**
     * Takes no arguments, so it has no FormUrlEncoded. Retrofit rejects a form-encoded method that
     * has no Field parameter and throws IllegalArgumentException when it first parses that method,
     * which happens on the first call through the proxy.
     */
    @POST(value = "/api/getAccountUsers")
    Observable<AccountBean> getAccountUsers();

    /**
     * Yields the same LoginBean type as the four methods that post to /api/login. The Java name id
     * is sent under the key userid.
     */
    @FormUrlEncoded
    @POST(value = "/api/switchLoginUser")
    Observable<LoginBean> switchLoginUser(@Field("userid") String id);

    /**
     * The argument named type is sent under the key payWay. If it is null, Retrofit leaves the
     * field out, and the request still goes out as a form body with no fields.
     */
    @FormUrlEncoded
    @POST(value = "/api/newAccountUser")
    Observable<AccountNewBean> createNewAccount(@Field("payWay") String type);

    /**
     * Both this method and upgradeId decode into UpgradeIdInfoBean.
     */
    @POST(value = "/api/getUpgradeIdInfo")
    Observable<UpgradeIdInfoBean> getUpgradeIdInfo();

    /**
     * Retrofit percent-encodes customUid in the form body, so callers pass it raw; encoding it
     * beforehand would encode it twice.
     */
    @FormUrlEncoded
    @POST(value = "/api/upgradeId")
    Observable<UpgradeIdInfoBean> upgradeId(@Field("customUid") String customUid);

    /**
     * Single emits one UserBanDataBean or one error and then ends. With the RxJava2 adapter, a
     * non-2xx status arrives in onError as an HttpException.
     */
    @FormUrlEncoded
    @POST(value = "/api/review/getBanInfo")
    Single<UserBanDataBean> getBanInfo(@Field("userid") String uid);

    /**
     * days is a boxed Integer while state is a primitive int. A null days makes Retrofit omit the
     * days key, but state is always sent. For example, state 1 with days null sends userid, type,
     * state=1 and reason, with no days field.
     */
    @FormUrlEncoded
    @POST(value = "/api/review/banUser")
    Single<ResponseBean> banUser(@Field("userid") String uid,
                              @Field("type") String type,
                              @Field("state") int state,
                              @Field("days") Integer days,
                              @Field("reason") String reason);

    /**
     * 获取登录用户信息
     */
    @POST(value = "/api/getMyInfo")
    Observable<UserInfoBean> getMyInfo();

    /**
     * Parameter names and keys differ: cause goes out as reason and attachment as images. A String
     * Field sends exactly one value, so several attachments must already be combined into that one
     * string.
     */
    @FormUrlEncoded
    @POST(value = "/api/loginBanAppeal")
    Observable<ResponseBean> submitLoginBanAppeal(@Field("reason") String cause,
                                           @Field("desc") String desc,
                                           @Field("images") String attachment,
                                           @Field("userid") String uid);

    /**
     * Keyed by userid, the same key submitLoginBanAppeal sends.
     */
    @FormUrlEncoded
    @POST(value = "/api/getLoginBanAppeal")
    Observable<LoginBanAppealBean> getLoginBanAppeal(@Field("userid") String uid);

    /**
     * The argument named type is sent under the key rankType.
     */
    @FormUrlEncoded
    @POST(value = "/api/closeValueRankList")
    Single<CloseValueRankListBean> getCloseValueRankList(@Field("rankType") String type);

    /**
     * 更改性别
     */
    @FormUrlEncoded
    @POST(value = "/api/changeSex")
    Observable<ResponseBean> changeSex(@Field("sex") String sex);

    /**
     * userids is a single String field, not a repeated one, so several ids have to be joined into
     * it by the caller. Retrofit repeats a key only when the parameter is an Iterable or an array.
     */
    @FormUrlEncoded
    @POST(value = "/api/getUserBasicInfo")
    Observable<UserInfoListBean> getUserBasicInfo(@Field("userids") String userids);

    /**
     * Each map entry becomes one form field, with the value's toString as its text, in the map's
     * iteration order. For example, {nickname=x, sex=1} sends nickname=x&sex=1. Unlike a single
     * Field, a null key or null value in a FieldMap makes Retrofit throw IllegalArgumentException
     * instead of skipping the entry.
     */
    @FormUrlEncoded
    @POST(value = "/api/updateMyInfo")
    Observable<ResponseBean> updateMyInfo(@FieldMap Map<String, Object> info);

    @POST(value = "/api/checkAliAuthResult")
    Observable<ResponseBean> checkAliAuthResult();

    /**
     * The doubles are written in their Java string form, so 31.2 is sent as 31.2, while 0.0001 is
     * sent as 1.0E-4. city is dropped when null, but both coordinates are always sent.
     */
    @FormUrlEncoded
    @POST(value = "/api/updateLocation")
    Observable<ResponseBean> updateLocation(
            @Field("latitude") double lat,
            @Field("longitude") double longitude,
            @Field("city") String city
    );


    /**
     * sex is an int here and in setMyInfo, but a String in changeSex, getOnlineUsers and
     * completeUserInfo. The form body carries text either way, so the int 1 and the string "1"
     * arrive identically.
     */
    @FormUrlEncoded
    @POST(value = "/api/randomHead")
    Observable<RandomHeadBean> getRandomHead(@Field("sex") int sex);

    /**
     * Decodes into OtherUserInfo, a different model from the UserInfoBean that getMyInfo returns.
     */
    @FormUrlEncoded
    @POST(value = "/api/getUserInfo")
    Observable<OtherUserInfo> getUserInfo(@Field("userid") String user);

    /**
     * page and pageSize are primitive ints and are always sent. For example, page 1 and pageSize
     * 20 send page=1&pageSize=20 together with exchangeType. The same pair recurs on many list
     * methods below.
     */
    @FormUrlEncoded
    @POST(value = "/api/exchangeLogs")
    Observable<ExchangeLogListBean> getExchangeLogs(
            @Field("exchangeType") String type,
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * Decodes into ConsumeLogListBean, the same type getConsumeLogs returns, though the path
     * differs.
     */
    @FormUrlEncoded
    @POST(value = "/api/beanLogs")
    Observable<ConsumeLogListBean> getBeanLogs(
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * The argument named bean is sent under the key _id. The same key identifies beds, relations,
     * songs, games, cards, head frames, chat bubbles and magic items elsewhere in this interface.
     */
    @FormUrlEncoded
    @POST(value = "/api/fetchBean")
    Observable<ResponseBean> fetchBean(@Field("_id") String bean);

    /**
     * Returns Single, unlike the follow and fan lists. A null sex is omitted, which leaves only
     * page and pageSize in the body.
     */
    @FormUrlEncoded
    @POST(value = "/api/getUsers")
    Single<OnlineUserListBean> getOnlineUsers(
            @Field("sex") String sex,
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * isFollow, followUser and unfollow all identify the other user by userid. followUser decodes
     * a FollowUserBean, while unfollow gets only the generic ResponseBean.
     */
    @FormUrlEncoded
    @POST(value = "/api/isFollow")
    Observable<IsFollowBean> isFollow(@Field("userid") String user);

    @FormUrlEncoded
    @POST(value = "/api/followUser")
    Observable<FollowUserBean> followUser(@Field("userid") String user);

    @FormUrlEncoded
    @POST(value = "/api/unfollow")
    Observable<ResponseBean> unfollow(@Field("userid") String user);

    /**
     * Takes an explicit userid, unlike getFollowingList and getSpecialFocusList, which send only
     * paging fields.
     */
    @FormUrlEncoded
    @POST(value = "/api/getFollowList")
    Observable<FollowListBean> getFollowList(@Field("userid") String user,
                                      @Field("page") int page,
                                      @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(value = "/api/getFansList")
    Observable<FansListBean> getFansList(@Field("userid") String user,
                                  @Field("page") int page,
                                  @Field("pageSize") int pageSize);

    /**
     * The method is named isRegistered but posts to isRegist; the path string, not the Java name,
     * picks the endpoint.
     */
    @FormUrlEncoded
    @POST(value = "/api/isRegist")
    Observable<IsRegistBean> isRegistered(@Field("mobile") String mobile);

    /**
     * The key verifyCode appears in loginByMobile, changeMobile, verifyMobile, resetData and
     * closeAccount. It is a separate key from code, which loginByPassword, loginByMobile and
     * loginByLoginCode send.
     */
    @FormUrlEncoded
    @POST(value = "/api/getVerifyCode")
    Observable<ResponseBean> getVerifyCode(@Field("mobile") String mobile,
                                    @Field("nationCode") String nationCode,
                                    @Field("deviceId") String deviceId);

    /**
     * One of four methods that post to /api/login, told apart only by loginType and by which
     * fields are present. A null String among the arguments is left out, so a null code produces a
     * body with no code key at all rather than an empty one.
     */
    @FormUrlEncoded
    @POST(value = "/api/login")
    Observable<LoginBean> loginByPassword(@Field("loginType") String loginType,
                                   @Field("mobile") String mobile,
                                   @Field("password") String password,
                                   @Field("nationCode") String nationCode,
                                   @Field("code") String code,
                                   @Field("appVersion") String appVersion,
                                   @Field("channel") String channel);

    /**
     * Decodes into AliSuthTokenBean. checkAliAuthResult, which also takes no arguments, reports
     * through the generic ResponseBean.
     */
    @POST(value = "/api/aliAuthToken")
    Observable<AliSuthTokenBean> getAliAuthToken();

    /**
     * Sends accessToken in place of mobile credentials. Since the path is shared, loginType
     * together with this field set is all that distinguishes the request.
     */
    @FormUrlEncoded
    @POST(value = "/api/login")
    Observable<LoginBean> loginByAccessToken(@Field("loginType") String loginType,
                                      @Field("accessToken") String accessToken,
                                      @Field("appVersion") String appVersion,
                                      @Field("channel") String channel);

    /**
     * The Java parameter is named accessToken, but it is sent under the key code, the same key
     * loginByLoginCode uses.
     */
    @FormUrlEncoded
    @POST(value = "/api/bindWX")
    Observable<ResponseBean> bindWx(@Field("code") String accessToken);

    @POST(value = "/api/unbindWX")
    Observable<ResponseBean> unbindWx();

    /**
     * Sends only loginType, code, appVersion and channel, the smallest of the /api/login bodies.
     */
    @FormUrlEncoded
    @POST(value = "/api/login")
    Observable<LoginBean> loginByLoginCode(@Field("loginType") String loginType,
                                    @Field("code") String code,
                                    @Field("appVersion") String appVersion,
                                    @Field("channel") String channel);

    /**
     * Sends both verifyCode and code as separate keys. All seven parameters are Strings, so
     * swapping two arguments compiles without complaint and silently changes which value the
     * server reads under each key.
     */
    @FormUrlEncoded
    @POST(value = "/api/login")
    Observable<LoginBean> loginByMobile(@Field("loginType") String loginType,
                                 @Field("mobile") String mobile,
                                 @Field("verifyCode") String verifyCode,
                                 @Field("nationCode") String nationCode,
                                 @Field("code") String code,
                                 @Field("appVersion") String appVersion,
                                 @Field("channel") String channel);

    /**
     * The paths add2BlackList and removeBlacklist differ in casing. Retrofit sends each path
     * exactly as written, so changing one capital letter targets a different path.
     */
    @FormUrlEncoded
    @POST(value = "/api/add2BlackList")
    Observable<ResponseBean> addToBlacklist(@Field("userid") String userid);

    @FormUrlEncoded
    @POST(value = "/api/removeBlacklist")
    Observable<ResponseBean> removeFromBlacklist(@Field("userid") String userid);

    /**
     * Decodes into UserInfoListBean, the type getUserBasicInfo and getMyFriends also return.
     */
    @FormUrlEncoded
    @POST(value = "/api/getMyBlacklist")
    Observable<UserInfoListBean> getBlacklist(@Field("page") int page,
                                       @Field("pageSize") int pageSize);

    /**
     * The shop, settings and bed config reads take no arguments. As cold Observables they refetch
     * on every subscription, so any caching has to sit with the caller.
     */
    @POST(value = "/api/shopConfigs")
    Observable<ShopConfigListBean> getShopConfigs();

    @POST(value = "/api/getSetting")
    Observable<GlobalConfigBean> getSettings();

    @POST(value = "/api/bedConfigs")
    Observable<RoomBedConfigList> getBedConfigs();

    /**
     * bedId is sent under _id. coinType is a key also sent by inviteEstablishRelation,
     * directUseCard and buyMagicShopItem.
     */
    @FormUrlEncoded
    @POST(value = "/api/buyBed")
    Single<ResponseBean> buyBed(@Field("_id") String bedId, @Field("coinType") String coinType);

    /**
     * Sends userid along with head, nickname and sex. setMyInfo sends the same three profile keys
     * without userid.
     */
    @FormUrlEncoded
    @POST(value = "/api/completeUserInfo")
    Observable<ResponseBean> completeUserInfo(@Field("userid") String userid,
                                       @Field("head") String head,
                                       @Field("nickname") String nickname,
                                       @Field("sex") String sex);

    /**
     * createAlipayOrder and createWxOrder both take shopid but decode into different types,
     * AlipayOrderBean and WxPayOrderBean.
     */
    @FormUrlEncoded
    @POST(value = "/api/createAlipayOrder")
    Observable<AlipayOrderBean> createAlipayOrder(@Field("shopid") String shopId);

    @FormUrlEncoded
    @POST(value = "/api/createWXOrder")
    Observable<WxPayOrderBean> createWxOrder(@Field("shopid") String shopId);

    /**
     * Returns a RelationBean. handleRelationInvite and removeRelation identify a relation by _id,
     * and getRelationData filters by userid and state.
     */
    @FormUrlEncoded
    @POST(value = "/api/inviteEstablishRelation")
    Observable<RelationBean> inviteEstablishRelation(@Field("userid") String userid,
                                              @Field("relation") String relation,
                                              @Field("coinType") String coinType);

    /**
     * 结束评测
     */
    @FormUrlEncoded
    @POST(value = "/api/inviteCommentDone")
    Single<ResponseBean> inviteCommentDone(@Field("choice") String choice);

    /**
     * The argument named status is sent under the key handle, not state.
     */
    @FormUrlEncoded
    @POST(value = "/api/handleRelationInvite")
    Observable<ResponseBean> handleRelationInvite(@Field("_id") String _id, @Field("handle") String status);

    /**
     * state is a String, so a null is omitted and only userid is sent.
     */
    @FormUrlEncoded
    @POST(value = "/api/getRelationData")
    Observable<RelationListBean> getRelationData(@Field("userid") String userid, @Field("state") String state);

    @FormUrlEncoded
    @POST(value = "/api/removeRelation")
    Observable<ResponseBean> removeRelation(@Field("_id") String _id);

    @POST(value = "/api/myGifts")
    Observable<MyGiftBean> getMyGifts();

    /**
     * The order, consume and gift logs page the caller's own records without a userid field.
     */
    @FormUrlEncoded
    @POST(value = "/api/orderLogs")
    Observable<OrderLogListBean> getOrderLogs(@Field("page") int page,
                                       @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(value = "/api/consumeLogs")
    Observable<ConsumeLogListBean> getConsumeLogs(@Field("page") int page,
                                           @Field("pageSize") int pageSize);

    /**
     * days is a primitive int, so it is always sent, including 0. Unlike the nullable days of
     * banUser, it cannot be omitted here.
     */
    @FormUrlEncoded
    @POST(value = "/api/giftLogs")
    Observable<GiftLogListBean> getGiftLogs(@Field("page") int page,
                                     @Field("pageSize") int pageSize,
                                     @Field("days") int days);

    /**
     * Decodes into the same GiftLogListBean as getGiftLogs, but sends roomLiveTimes and roomId in
     * place of days.
     */
    @FormUrlEncoded
    @POST(value = "/api/getGiftLogsByLiveTimes")
    Observable<GiftLogListBean> getGiftLogsByLiveTimes(@Field("page") int page,
                                                @Field("pageSize") int pageSize,
                                                @Field("roomLiveTimes") int roomLiveTimes,
                                                @Field("roomId") String roomId);

    /**
     * Sends nationCode, mobile and verifyCode together, and returns Single.
     */
    @FormUrlEncoded
    @POST(value = "/api/changeMobile")
    Single<ResponseBean> changeMobile(@Field("nationCode") String nationCode,
                                   @Field("mobile") String mobile,
                                   @Field("verifyCode") String verifyCode);

    /**
     * The Java name code is sent under the key verifyCode.
     */
    @FormUrlEncoded
    @POST(value = "/api/verifyMobile")
    Single<ResponseBean> verifyMobile(@Field("verifyCode") String code);

    /**
     * heartValue and consumeValue are Strings, so a number the caller holds has to be formatted to
     * text before the call.
     */
    @FormUrlEncoded
    @POST(value = "/api/resetData")
    Observable<ResponseBean> resetData(@Field("heartValue") String heartValue,
                                @Field("consumeValue") String consumeValue,
                                @Field("mobile") String mobile,
                                @Field("verifyCode") String verifyCode);

    /**
     * Takes no arguments. getMyRewardInfo decodes a UserRoomReward, while this method returns only
     * ResponseBean.
     */
    @POST(value = "/api/withdrawRoomRewardCoin")
    Observable<ResponseBean> withdrawRoomRewardCoin();

    /**
     * Decodes into FollowListBean, the same type as getFollowList and getFollowingList.
     */
    @FormUrlEncoded
    @POST(value = "/api/specialFocusList")
    Observable<FollowListBean> getSpecialFocusList(@Field("page") int page,
                                            @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(value = "/api/specialFocusInfo")
    Single<SpecialFocusInfo> getSpecialFocusInfo(@Field("userid") String user);

    /**
     * unpush and state are Strings, so any flag must already be text when it is passed. A null in
     * either is omitted.
     */
    @FormUrlEncoded
    @POST(value = "/api/setSpecialFocus")
    Single<ResponseBean> setSpecialFocus(@Field("userid") String userid,
                                      @Field("unpush") String unpush,
                                      @Field("state") String state);

    /**
     * Decodes into UserInfoListBean and sends only paging fields.
     */
    @FormUrlEncoded
    @POST(value = "/api/getMyFriends")
    Observable<UserInfoListBean> getMyFriends(@Field("page") int page,
                                       @Field("pageSize") int pageSize);

    @POST(value = "/api/myTaskData")
    Observable<UserTaskListBean> getMyTaskData();

    @POST(value = "/api/getMyRewardInfo")
    Observable<UserRoomReward> getMyRewardInfo();

    /**
     * This method and submitFeedbackFields are identical in path, encoding, parameter type and
     * return type. Each sends the map's entries as form fields, and a null key or value throws
     * before any request is made.
     */
    @FormUrlEncoded
    @POST(value = "/api/feedback")
    Observable<ResponseBean> submitFeedback(@FieldMap Map<String, Object> fields);

    @FormUrlEncoded
    @POST(value = "/api/feedback")
    Observable<ResponseBean> submitFeedbackFields(@FieldMap Map<String, Object> fields);

    /**
     * Posts to the path recentFeedbackHeLog exactly as written, keyed by userid.
     */
    @FormUrlEncoded
    @POST(value = "/api/recentFeedbackHeLog")
    Observable<FeedBackLogBean> getRecentFeedbackLog(@Field("userid") String userid);

    @FormUrlEncoded
    @POST(value = "/api/feedbackLogs")
    Observable<FeedbackListBean> getFeedbackLogs(@Field("page") int page,
                                          @Field("pageSize") int pageSize);

    /**
     * Takes no arguments and returns only ResponseBean.
     */
    @POST(value = "/api/clearAllFeedback")
    Observable<ResponseBean> clearAllFeedback();

    /**
     * Shares /api/sendGift with sendGiftWithLog, which adds logId and desc. count is a primitive
     * int and is always sent; for example, 3 sends count=3.
     */
    @FormUrlEncoded
    @POST(value = "/api/sendGift")
    Observable<ResponseBean> sendGift(@Field("giftId") String giftId,
                               @Field("count") int count,
                               @Field("receiverUid") String receiverUid);

    /**
     * If logId and desc are both null, Retrofit drops both, and the body becomes the same as the
     * one sendGift builds.
     */
    @FormUrlEncoded
    @POST(value = "/api/sendGift")
    Observable<ResponseBean> sendGiftWithLog(@Field("giftId") String giftId,
                                      @Field("count") int count,
                                      @Field("receiverUid") String receiverUid,
                                      @Field("logId") String logId,
                                      @Field("desc") String desc);

    /**
     * Decodes into RoomStatisticsListBean, paged by page and pageSize.
     */
    @FormUrlEncoded
    @POST(value = "/api/getLiveLogs")
    Observable<RoomStatisticsListBean> getLiveLogs(@Field("page") int page,
                                            @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(value = "/api/visitLogs")
    Observable<VisitorListBean> getVisitLogs(@Field("page") int page,
                                      @Field("pageSize") int pageSize);

    /**
     * Returns the saved song as a UserInfoMusicBean. deleteMySong sends its songid argument under
     * _id.
     */
    @FormUrlEncoded
    @POST(value = "/api/saveMySong")
    Single<UserInfoMusicBean> saveMySong(@Field("title") String title, @Field("singer") String singer);

    @FormUrlEncoded
    @POST(value = "/api/deleteMySong")
    Single<ResponseBean> deleteMySong(@Field("_id") String songid);

    /**
     * Pages a given user's songs by userid, and returns Single.
     */
    @FormUrlEncoded
    @POST(value = "/api/getSongs")
    Single<UserInfoMusicListBean> getSongs(@Field("userid") String userid,
                                        @Field("page") int page,
                                        @Field("pageSize") int pageSize);

    /**
     * sex is an int and is always sent, while a null nickname or head is omitted.
     */
    @FormUrlEncoded
    @POST(value = "/api/setMyInfo")
    Observable<ResponseBean> setMyInfo(@Field("nickname") String nickname,
                                @Field("head") String head,
                                @Field("sex") int sex);

    //游戏功能相关
    /**
     * 获取游戏配置列表
     */
    @POST(value = "/api/gameConfigs")
    Single<UserGameListBean> getGameConfigs();

    /**
     * 获取游戏日志
     */
    @FormUrlEncoded
    @POST(value = "/api/gameLogs")
    Observable<UserGameLogListBean> getGameLogs(@Field("userid") String userid, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * The argument named type is sent under the key _id.
     */
    @FormUrlEncoded
    @POST(value = "/api/useMagicItem")
    Single<ResponseBean> useMagicItem(@Field("_id") String type, @Field("state") String state);

    /**
     * 删除我的游戏
     */
    @FormUrlEncoded
    @POST(value = "/api/deleteMyGame")
    Single<ResponseBean> deleteMyGame(@Field("_id") String gameid);

    /**
     * 保存我的游戏
     */
    @FormUrlEncoded
    @POST(value = "/api/saveMyGame")
    Single<ResponseBean> saveMyGame(@Field("game") String game,
                                 @Field("nickname") String name,
                                 @Field("server") String gameId,
                                 @Field("rank") String partition,
                                 @Field("styles") String jobId,
                                 @Field("positions") String planeId);

    /**
     * 获取某人特有守护数据
     */
    @FormUrlEncoded
    @POST(value = "/api/guardRanklist")
    Single<UserGuardRankListBean> getGuardRankList(@Field("userid") String userId,
                                                @Field("page") int page,
                                                @Field("pageSize") int pagesize);

    /**
     * The argument tagList is sent under the single key tagId, so several tags must already be
     * combined into one string. A List parameter here would repeat the key instead.
     */
    @FormUrlEncoded
    @POST(value = "/api/updateOnlineUserTag")
    Single<ResponseBean> updateOnlineUserTag(@Field("tagId") String tagList);

    /**
     * Sends only paging fields and decodes into UserTagListBean.
     */
    @FormUrlEncoded
    @POST(value = "/api/getOnlineUserTags")
    Single<UserTagListBean> getOnlineUserTags(
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    //其他接口
    @FormUrlEncoded
    @POST(value = "/api/invalidLogs")
    Observable<UserViolationList> getInvalidLogs(@Field("page") int page,
                                          @Field("pageSize") int pageSize);

    /**
     * giftDict is one String field, so any dictionary has to be serialized by the caller; Retrofit
     * does not expand it into several keys.
     */
    @FormUrlEncoded
    @POST(value = "/api/exchangeGift")
    Observable<ResponseBean> exchangeGift(@Field("exchangeType") String exchangeType,
                                   @Field("giftDict") String giftDict);

    /**
     * Decodes into UseCardResultBean. directUseCard adds coinType and returns only ResponseBean.
     */
    @FormUrlEncoded
    @POST(value = "/api/useCard")
    Observable<UseCardResultBean> useCard(@Field("_id") String id, @Field("data") String data);

    @FormUrlEncoded
    @POST(value = "/api/directUseCard")
    Observable<ResponseBean> directUseCard(@Field("_id") String id,
                                    @Field("coinType") String coinType,
                                    @Field("data") String data);

    /**
     * useHeadFrame and useChatBubble each send a single _id and return Single.
     */
    @FormUrlEncoded
    @POST(value = "/api/useHeadFrame")
    Single<ResponseBean> useHeadFrame(@Field("_id") String _id);

    @FormUrlEncoded
    @POST(value = "/api/useChatBubble")
    Single<ResponseBean> useChatBubble(@Field("_id") String _id);

    /**
     * Paths under /api/v1 sit beside unversioned ones; the version segment is simply part of the
     * literal path string.
     */
    @FormUrlEncoded
    @POST(value = "/api/v1/magicShopItems")
    Observable<CardConfigListBean> getMagicShopItems(@Field("type") String type);

    @FormUrlEncoded
    @POST(value = "/api/v1/myMagicShopItems")
    Observable<CardMineListBean> getMyMagicShopItems(@Field("type") String type);

    @FormUrlEncoded
    @POST(value = "/api/v1/getMagicItemCount")
    Observable<CardMineBean> getMagicItemCount(@Field("_id") String _id);

    /**
     * count is a nullable Integer, so a null count is omitted, and so are a null roomId or toUid.
     * The key toUid differs from the toUserId key that buyCard sends.
     */
    @FormUrlEncoded
    @POST(value = "/api/v1/buyMagicShopItem")
    Observable<ResponseBean> buyMagicShopItem(@Field("_id") String id,
                                       @Field("roomId") String roomId,
                                       @Field("toUid") String toUid,
                                       @Field("coinType") String coinType,
                                       @Field("count") Integer count);

    /**
     * setPassword and changePassword both send only password; the path decides which operation the
     * server runs.
     */
    @FormUrlEncoded
    @POST(value = "/api/setPassword")
    Observable<ResponseBean> setPassword(@Field("password") String pwd);

    @FormUrlEncoded
    @POST(value = "/api/v1/changePassword")
    Observable<ResponseBean> changePassword(@Field("password") String pwd);

    @POST(value = "/api/checkNewCount")
    Observable<CheckNewCountBean> checkNewCount();

    /**
     * Retrofit percent-encodes keyword, so spaces and non-ASCII characters can be passed raw.
     */
    @FormUrlEncoded
    @POST(value = "/api/searchUser")
    Observable<SearchUserListBean> searchUser(@Field("keyword") String keyword);

    /**
     * setting is one string field, so structured settings must be serialized before the call.
     */
    @FormUrlEncoded
    @POST(value = "/api/saveSetting")
    Observable<ResponseBean> saveSettings(@Field("setting") String setting);

    /**
     * year and month are ints sent as decimal text. For example, month 3 is sent as month=3, with
     * no leading zero.
     */
    @FormUrlEncoded
    @POST(value = "/api/v2/signLogs")
    Observable<SignLogListBean> getSignLogs(@Field("year") int year, @Field("month") int month);

    @FormUrlEncoded
    @POST(value = "/api/v2/signIn")
    Observable<ResponseBean> signIn(@Field("mood") String mood);

    /**
     * Sends reason with the mobile and verifyCode pair. cancelCloseAccount takes no arguments and
     * returns Single.
     */
    @FormUrlEncoded
    @POST(value = "/api/closeAccount")
    Observable<ResponseBean> closeAccount(@Field("reason") String reason,
                                   @Field("mobile") String mobile,
                                   @Field("verifyCode") String verifyCode);

    @POST(value = "/api/cancelCloseAccount")
    Single<ResponseBean> cancelCloseAccount();

    /**
     * Sends only paging fields, with no userid, unlike getFollowList.
     */
    @FormUrlEncoded
    @POST(value = "/api/getFollowingList")
    Observable<FollowListBean> getFollowingList(@Field("page") int page,
                                                @Field("pageSize") int pageSize);

    /**
     * getReward and claimAllReward take no arguments and return ResponseBean.
     */
    @POST(value = "/api/getReward")
    Observable<ResponseBean> getReward();

    @POST(value = "/api/claimAllReward")
    Observable<ResponseBean> claimAllReward();

    /**
     * Sends a single checkRst string and returns Single.
     */
    @FormUrlEncoded
    @POST(value = "/api/checkUpgradeId")
    Single<ResponseBean> checkUpgradeId(@Field("checkRst") String checkRst);

    @FormUrlEncoded
    @POST(value = "/api/submitContent")
    Observable<ResponseBean> submitContent(@Field("content") String content);

    /**
     * autoBuy is a nullable Integer, so passing null omits it from the body, as any null String
     * argument is also omitted.
     */
    @FormUrlEncoded
    @POST(value = "/api/buyCard")
    Observable<ResponseBean> buyCard(@Field("_id") String id,
                                     @Field("toUserId") String toUserId,
                                     @Field("payType") String payType,
                                     @Field("remark") String remark,
                                     @Field("autoBuy") Integer autoBuy);

    /**
     * This method and rechargeWithApple send the same four keys, type, value, target and extra;
     * only the path differs.
     */
    @FormUrlEncoded
    @POST(value = "/api/rechargeWithAlipay")
    Observable<ResponseBean> rechargeWithAlipay(@Field("type") String type,
                                                @Field("value") String value,
                                                @Field("target") String target,
                                                @Field("extra") String extra);

    @FormUrlEncoded
    @POST(value = "/api/rechargeWithApple")
    Observable<ResponseBean> rechargeWithApple(@Field("type") String type,
                                               @Field("value") String value,
                                               @Field("target") String target,
                                               @Field("extra") String extra);

    /**
     * Decodes into the same CardMineBean as getMagicItemCount, but is keyed by cardName instead of
     * _id.
     */
    @FormUrlEncoded
    @POST(value = "/api/getMyCard")
    Observable<CardMineBean> getMyCard(@Field("cardName") String cardName);

    /**
     * Identifies the relation by relationId, unlike removeRelation, which sends _id.
     */
    @FormUrlEncoded
    @POST(value = "/api/removeFriendRelation")
    Observable<ResponseBean> removeFriendRelation(@Field("relationId") String relationId,
                                                  @Field("type") String type,
                                                  @Field("inviteLabel") String inviteLabel);
}
