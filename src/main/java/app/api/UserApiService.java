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

import i.b.j_2;
import i.b.q_2;

import s.b.b_2;
import s.b.c_2;
import s.b.d_2;
import s.b.l_2;

import java.util.Map;

/**
 * Every method here that takes arguments carries d_2, and every method without arguments lacks it.
 * Keep that pairing when adding a method. The key strings on the parameter annotations, not the
 * Java parameter names, set what is sent, so renaming a parameter changes nothing on the wire.
 */
public interface UserApiService {

    /**
     * 检测用户的频繁登录情况
     */
    @l_2(value = "/api/isFrequentlyDevice")
    j_2<ResponseBean> isFrequentlyDevice();

    @l_2(value = "/api/getAccountUsers")
    j_2<AccountBean> getAccountUsers();

    /**
     * The argument named id is sent as "userid".
     */
    @d_2
    @l_2(value = "/api/switchLoginUser")
    j_2<LoginBean> switchLoginUser(@b_2("userid") String id);

    /**
     * The argument named type is sent as "payWay".
     */
    @d_2
    @l_2(value = "/api/newAccountUser")
    j_2<AccountNewBean> createNewAccount(@b_2("payWay") String type);

    @l_2(value = "/api/getUpgradeIdInfo")
    j_2<UpgradeIdInfoBean> getUpgradeIdInfo();

    @d_2
    @l_2(value = "/api/upgradeId")
    j_2<UpgradeIdInfoBean> upgradeId(@b_2("customUid") String customUid);

    @d_2
    @l_2(value = "/api/review/getBanInfo")
    q_2<UserBanDataBean> getBanInfo(@b_2("userid") String uid);

    /**
     * state is a primitive int and must always be given. days is a boxed Integer, so a caller can
     * pass null for it.
     */
    @d_2
    @l_2(value = "/api/review/banUser")
    q_2<ResponseBean> banUser(@b_2("userid") String uid,
                              @b_2("type") String type,
                              @b_2("state") int state,
                              @b_2("days") Integer days,
                              @b_2("reason") String reason);

    /**
     * 获取登录用户信息
     */
    @l_2(value = "/api/getMyInfo")
    j_2<UserInfoBean> getMyInfo();

    /**
     * cause is sent as "reason" and attachment as "images". Both are plain Strings.
     */
    @d_2
    @l_2(value = "/api/loginBanAppeal")
    j_2<ResponseBean> submitLoginBanAppeal(@b_2("reason") String cause,
                                           @b_2("desc") String desc,
                                           @b_2("images") String attachment,
                                           @b_2("userid") String uid);

    @d_2
    @l_2(value = "/api/getLoginBanAppeal")
    j_2<LoginBanAppealBean> getLoginBanAppeal(@b_2("userid") String uid);

    @d_2
    @l_2(value = "/api/closeValueRankList")
    q_2<CloseValueRankListBean> getCloseValueRankList(@b_2("rankType") String type);

    /**
     * 更改性别
     */
    @d_2
    @l_2(value = "/api/changeSex")
    j_2<ResponseBean> changeSex(@b_2("sex") String sex);

    /**
     * Several user ids go out in one String under the key "userids".
     */
    @d_2
    @l_2(value = "/api/getUserBasicInfo")
    j_2<UserInfoListBean> getUserBasicInfo(@b_2("userids") String userids);

    /**
     * The keys and values come from the map, so this method has no fixed key set.
     */
    @d_2
    @l_2(value = "/api/updateMyInfo")
    j_2<ResponseBean> updateMyInfo(@c_2 Map<String, Object> info);

    @l_2(value = "/api/checkAliAuthResult")
    j_2<ResponseBean> checkAliAuthResult();

    /**
     * Latitude and longitude are sent as doubles next to a city String.
     */
    @d_2
    @l_2(value = "/api/updateLocation")
    j_2<ResponseBean> updateLocation(
            @b_2("latitude") double lat,
            @b_2("longitude") double longitude,
            @b_2("city") String city
    );


    /**
     * sex is an int here and in setMyInfo. changeSex, completeUserInfo and getOnlineUsers send it
     * as a String instead, so callers convert it per method.
     */
    @d_2
    @l_2(value = "/api/randomHead")
    j_2<RandomHeadBean> getRandomHead(@b_2("sex") int sex);

    @d_2
    @l_2(value = "/api/getUserInfo")
    j_2<OtherUserInfo> getUserInfo(@b_2("userid") String user);

    /**
     * exchangeType is a String filter here and in exchangeGift.
     */
    @d_2
    @l_2(value = "/api/exchangeLogs")
    j_2<ExchangeLogListBean> getExchangeLogs(
            @b_2("exchangeType") String type,
            @b_2("page") int page,
            @b_2("pageSize") int pageSize
    );

    /**
     * Returns ConsumeLogListBean, the same type as getConsumeLogs, from the separate path
     * "/api/beanLogs".
     */
    @d_2
    @l_2(value = "/api/beanLogs")
    j_2<ConsumeLogListBean> getBeanLogs(
            @b_2("page") int page,
            @b_2("pageSize") int pageSize
    );

    /**
     * The argument named bean is sent as "_id".
     */
    @d_2
    @l_2(value = "/api/fetchBean")
    j_2<ResponseBean> fetchBean(@b_2("_id") String bean);

    @d_2
    @l_2(value = "/api/getUsers")
    q_2<OnlineUserListBean> getOnlineUsers(
            @b_2("sex") String sex,
            @b_2("page") int page,
            @b_2("pageSize") int pageSize
    );

    @d_2
    @l_2(value = "/api/isFollow")
    j_2<IsFollowBean> isFollow(@b_2("userid") String user);

    @d_2
    @l_2(value = "/api/followUser")
    j_2<FollowUserBean> followUser(@b_2("userid") String user);

    @d_2
    @l_2(value = "/api/unfollow")
    j_2<ResponseBean> unfollow(@b_2("userid") String user);

    @d_2
    @l_2(value = "/api/getFollowList")
    j_2<FollowListBean> getFollowList(@b_2("userid") String user,
                                      @b_2("page") int page,
                                      @b_2("pageSize") int pageSize);

    @d_2
    @l_2(value = "/api/getFansList")
    j_2<FansListBean> getFansList(@b_2("userid") String user,
                                  @b_2("page") int page,
                                  @b_2("pageSize") int pageSize);

    /**
     * Takes only the mobile. getVerifyCode also needs nationCode and deviceId.
     */
    @d_2
    @l_2(value = "/api/isRegist")
    j_2<IsRegistBean> isRegistered(@b_2("mobile") String mobile);

    @d_2
    @l_2(value = "/api/getVerifyCode")
    j_2<ResponseBean> getVerifyCode(@b_2("mobile") String mobile,
                                    @b_2("nationCode") String nationCode,
                                    @b_2("deviceId") String deviceId);

    /**
     * Four methods share "/api/login" and differ only in their key set. The loginType value is
     * sent alongside so the path can tell the variants apart, so it must match the keys that
     * method supplies. This one sends both "password" and "code".
     */
    @d_2
    @l_2(value = "/api/login")
    j_2<LoginBean> loginByPassword(@b_2("loginType") String loginType,
                                   @b_2("mobile") String mobile,
                                   @b_2("password") String password,
                                   @b_2("nationCode") String nationCode,
                                   @b_2("code") String code,
                                   @b_2("appVersion") String appVersion,
                                   @b_2("channel") String channel);

    @l_2(value = "/api/aliAuthToken")
    j_2<AliSuthTokenBean> getAliAuthToken();

    /**
     * Same "/api/login" path as loginByPassword. It sends "accessToken" in place of mobile and
     * password.
     */
    @d_2
    @l_2(value = "/api/login")
    j_2<LoginBean> loginByAccessToken(@b_2("loginType") String loginType,
                                      @b_2("accessToken") String accessToken,
                                      @b_2("appVersion") String appVersion,
                                      @b_2("channel") String channel);

    /**
     * The parameter is named accessToken, but its value is sent under the key "code".
     */
    @d_2
    @l_2(value = "/api/bindWX")
    j_2<ResponseBean> bindWx(@b_2("code") String accessToken);

    @l_2(value = "/api/unbindWX")
    j_2<ResponseBean> unbindWx();

    /**
     * Same "/api/login" path. It sends only "code" besides loginType, appVersion and channel.
     */
    @d_2
    @l_2(value = "/api/login")
    j_2<LoginBean> loginByLoginCode(@b_2("loginType") String loginType,
                                    @b_2("code") String code,
                                    @b_2("appVersion") String appVersion,
                                    @b_2("channel") String channel);

    /**
     * Same "/api/login" path. "verifyCode" and "code" are separate keys, so the two values must
     * not be swapped.
     */
    @d_2
    @l_2(value = "/api/login")
    j_2<LoginBean> loginByMobile(@b_2("loginType") String loginType,
                                 @b_2("mobile") String mobile,
                                 @b_2("verifyCode") String verifyCode,
                                 @b_2("nationCode") String nationCode,
                                 @b_2("code") String code,
                                 @b_2("appVersion") String appVersion,
                                 @b_2("channel") String channel);

    @d_2
    @l_2(value = "/api/add2BlackList")
    j_2<ResponseBean> addToBlacklist(@b_2("userid") String userid);

    @d_2
    @l_2(value = "/api/removeBlacklist")
    j_2<ResponseBean> removeFromBlacklist(@b_2("userid") String userid);

    @d_2
    @l_2(value = "/api/getMyBlacklist")
    j_2<UserInfoListBean> getBlacklist(@b_2("page") int page,
                                       @b_2("pageSize") int pageSize);

    @l_2(value = "/api/shopConfigs")
    j_2<ShopConfigListBean> getShopConfigs();

    @l_2(value = "/api/getSetting")
    j_2<GlobalConfigBean> getSettings();

    @l_2(value = "/api/bedConfigs")
    j_2<RoomBedConfigList> getBedConfigs();

    /**
     * buyBed, inviteEstablishRelation, directUseCard and buyMagicShopItem all carry a "coinType"
     * key next to the item id.
     */
    @d_2
    @l_2(value = "/api/buyBed")
    q_2<ResponseBean> buyBed(@b_2("_id") String bedId, @b_2("coinType") String coinType);

    @d_2
    @l_2(value = "/api/completeUserInfo")
    j_2<ResponseBean> completeUserInfo(@b_2("userid") String userid,
                                       @b_2("head") String head,
                                       @b_2("nickname") String nickname,
                                       @b_2("sex") String sex);

    @d_2
    @l_2(value = "/api/createAlipayOrder")
    j_2<AlipayOrderBean> createAlipayOrder(@b_2("shopid") String shopId);

    @d_2
    @l_2(value = "/api/createWXOrder")
    j_2<WxPayOrderBean> createWxOrder(@b_2("shopid") String shopId);

    @d_2
    @l_2(value = "/api/inviteEstablishRelation")
    j_2<RelationBean> inviteEstablishRelation(@b_2("userid") String userid,
                                              @b_2("relation") String relation,
                                              @b_2("coinType") String coinType);

    /**
     * 结束评测
     */
    @d_2
    @l_2(value = "/api/inviteCommentDone")
    q_2<ResponseBean> inviteCommentDone(@b_2("choice") String choice);

    /**
     * The status argument is sent under the key "handle".
     */
    @d_2
    @l_2(value = "/api/handleRelationInvite")
    j_2<ResponseBean> handleRelationInvite(@b_2("_id") String _id, @b_2("handle") String status);

    /**
     * Both userid and state are Strings.
     */
    @d_2
    @l_2(value = "/api/getRelationData")
    j_2<RelationListBean> getRelationData(@b_2("userid") String userid, @b_2("state") String state);

    @d_2
    @l_2(value = "/api/removeRelation")
    j_2<ResponseBean> removeRelation(@b_2("_id") String _id);

    @l_2(value = "/api/myGifts")
    j_2<MyGiftBean> getMyGifts();

    @d_2
    @l_2(value = "/api/orderLogs")
    j_2<OrderLogListBean> getOrderLogs(@b_2("page") int page,
                                       @b_2("pageSize") int pageSize);

    @d_2
    @l_2(value = "/api/consumeLogs")
    j_2<ConsumeLogListBean> getConsumeLogs(@b_2("page") int page,
                                           @b_2("pageSize") int pageSize);

    /**
     * days is a primitive int, so it is always sent.
     */
    @d_2
    @l_2(value = "/api/giftLogs")
    j_2<GiftLogListBean> getGiftLogs(@b_2("page") int page,
                                     @b_2("pageSize") int pageSize,
                                     @b_2("days") int days);

    /**
     * Pages by "roomLiveTimes" and "roomId" instead of by days.
     */
    @d_2
    @l_2(value = "/api/getGiftLogsByLiveTimes")
    j_2<GiftLogListBean> getGiftLogsByLiveTimes(@b_2("page") int page,
                                                @b_2("pageSize") int pageSize,
                                                @b_2("roomLiveTimes") int roomLiveTimes,
                                                @b_2("roomId") String roomId);

    /**
     * Sends a new nationCode, mobile and verifyCode together in one call. verifyMobile takes the
     * verification code alone.
     */
    @d_2
    @l_2(value = "/api/changeMobile")
    q_2<ResponseBean> changeMobile(@b_2("nationCode") String nationCode,
                                   @b_2("mobile") String mobile,
                                   @b_2("verifyCode") String verifyCode);

    @d_2
    @l_2(value = "/api/verifyMobile")
    q_2<ResponseBean> verifyMobile(@b_2("verifyCode") String code);

    /**
     * heartValue and consumeValue are Strings, and the call also carries mobile and verifyCode.
     */
    @d_2
    @l_2(value = "/api/resetData")
    j_2<ResponseBean> resetData(@b_2("heartValue") String heartValue,
                                @b_2("consumeValue") String consumeValue,
                                @b_2("mobile") String mobile,
                                @b_2("verifyCode") String verifyCode);

    @l_2(value = "/api/withdrawRoomRewardCoin")
    j_2<ResponseBean> withdrawRoomRewardCoin();

    /**
     * Returns the same FollowListBean type as getFollowList, but it pages without a "userid" key.
     */
    @d_2
    @l_2(value = "/api/specialFocusList")
    j_2<FollowListBean> getSpecialFocusList(@b_2("page") int page,
                                            @b_2("pageSize") int pageSize);

    @d_2
    @l_2(value = "/api/specialFocusInfo")
    q_2<SpecialFocusInfo> getSpecialFocusInfo(@b_2("userid") String user);

    /**
     * unpush and state are sent as Strings, not booleans.
     */
    @d_2
    @l_2(value = "/api/setSpecialFocus")
    q_2<ResponseBean> setSpecialFocus(@b_2("userid") String userid,
                                      @b_2("unpush") String unpush,
                                      @b_2("state") String state);

    @d_2
    @l_2(value = "/api/getMyFriends")
    j_2<UserInfoListBean> getMyFriends(@b_2("page") int page,
                                       @b_2("pageSize") int pageSize);

    @l_2(value = "/api/myTaskData")
    j_2<UserTaskListBean> getMyTaskData();

    @l_2(value = "/api/getMyRewardInfo")
    j_2<UserRoomReward> getMyRewardInfo();

    /**
     * submitFeedback and submitFeedbackFields have the same path and the same single map argument.
     * They are interchangeable, and the keys in the map decide what the path receives.
     */
    @d_2
    @l_2(value = "/api/feedback")
    j_2<ResponseBean> submitFeedback(@c_2 Map<String, Object> fields);

    @d_2
    @l_2(value = "/api/feedback")
    j_2<ResponseBean> submitFeedbackFields(@c_2 Map<String, Object> fields);

    /**
     * The path spelling "recentFeedbackHeLog" must stay as written, because the method name
     * differs from it.
     */
    @d_2
    @l_2(value = "/api/recentFeedbackHeLog")
    j_2<FeedBackLogBean> getRecentFeedbackLog(@b_2("userid") String userid);

    @d_2
    @l_2(value = "/api/feedbackLogs")
    j_2<FeedbackListBean> getFeedbackLogs(@b_2("page") int page,
                                          @b_2("pageSize") int pageSize);

    @l_2(value = "/api/clearAllFeedback")
    j_2<ResponseBean> clearAllFeedback();

    @d_2
    @l_2(value = "/api/sendGift")
    j_2<ResponseBean> sendGift(@b_2("giftId") String giftId,
                               @b_2("count") int count,
                               @b_2("receiverUid") String receiverUid);

    /**
     * Same "/api/sendGift" path as sendGift, with two extra keys, "logId" and "desc".
     */
    @d_2
    @l_2(value = "/api/sendGift")
    j_2<ResponseBean> sendGiftWithLog(@b_2("giftId") String giftId,
                                      @b_2("count") int count,
                                      @b_2("receiverUid") String receiverUid,
                                      @b_2("logId") String logId,
                                      @b_2("desc") String desc);

    @d_2
    @l_2(value = "/api/getLiveLogs")
    j_2<RoomStatisticsListBean> getLiveLogs(@b_2("page") int page,
                                            @b_2("pageSize") int pageSize);

    @d_2
    @l_2(value = "/api/visitLogs")
    j_2<VisitorListBean> getVisitLogs(@b_2("page") int page,
                                      @b_2("pageSize") int pageSize);

    @d_2
    @l_2(value = "/api/saveMySong")
    q_2<UserInfoMusicBean> saveMySong(@b_2("title") String title, @b_2("singer") String singer);

    @d_2
    @l_2(value = "/api/deleteMySong")
    q_2<ResponseBean> deleteMySong(@b_2("_id") String songid);

    @d_2
    @l_2(value = "/api/getSongs")
    q_2<UserInfoMusicListBean> getSongs(@b_2("userid") String userid,
                                        @b_2("page") int page,
                                        @b_2("pageSize") int pageSize);

    /**
     * Sends nickname, head and sex in one call. completeUserInfo also sends userid.
     */
    @d_2
    @l_2(value = "/api/setMyInfo")
    j_2<ResponseBean> setMyInfo(@b_2("nickname") String nickname,
                                @b_2("head") String head,
                                @b_2("sex") int sex);

    //游戏功能相关
    /**
     * 获取游戏配置列表
     */
    @l_2(value = "/api/gameConfigs")
    q_2<UserGameListBean> getGameConfigs();

    /**
     * 获取游戏日志
     */
    @d_2
    @l_2(value = "/api/gameLogs")
    j_2<UserGameLogListBean> getGameLogs(@b_2("userid") String userid, @b_2("page") int page, @b_2("pageSize") int pageSize);

    /**
     * The first argument is named type but is sent under "_id".
     */
    @d_2
    @l_2(value = "/api/useMagicItem")
    q_2<ResponseBean> useMagicItem(@b_2("_id") String type, @b_2("state") String state);

    /**
     * 删除我的游戏
     */
    @d_2
    @l_2(value = "/api/deleteMyGame")
    q_2<ResponseBean> deleteMyGame(@b_2("_id") String gameid);

    /**
     * 保存我的游戏
     */
    @d_2
    @l_2(value = "/api/saveMyGame")
    q_2<ResponseBean> saveMyGame(@b_2("game") String game,
                                 @b_2("nickname") String name,
                                 @b_2("server") String gameId,
                                 @b_2("rank") String partition,
                                 @b_2("styles") String jobId,
                                 @b_2("positions") String planeId);

    /**
     * 获取某人特有守护数据
     */
    @d_2
    @l_2(value = "/api/guardRanklist")
    q_2<UserGuardRankListBean> getGuardRankList(@b_2("userid") String userId,
                                                @b_2("page") int page,
                                                @b_2("pageSize") int pagesize);

    /**
     * A single String named tagList is sent under the singular key "tagId".
     */
    @d_2
    @l_2(value = "/api/updateOnlineUserTag")
    q_2<ResponseBean> updateOnlineUserTag(@b_2("tagId") String tagList);

    @d_2
    @l_2(value = "/api/getOnlineUserTags")
    q_2<UserTagListBean> getOnlineUserTags(
            @b_2("page") int page,
            @b_2("pageSize") int pageSize
    );

    //其他接口
    @d_2
    @l_2(value = "/api/invalidLogs")
    j_2<UserViolationList> getInvalidLogs(@b_2("page") int page,
                                          @b_2("pageSize") int pageSize);

    /**
     * giftDict is passed as one String.
     */
    @d_2
    @l_2(value = "/api/exchangeGift")
    j_2<ResponseBean> exchangeGift(@b_2("exchangeType") String exchangeType,
                                   @b_2("giftDict") String giftDict);

    /**
     * useCard sends "_id" and "data". directUseCard also sends "coinType".
     */
    @d_2
    @l_2(value = "/api/useCard")
    j_2<UseCardResultBean> useCard(@b_2("_id") String id, @b_2("data") String data);

    @d_2
    @l_2(value = "/api/directUseCard")
    j_2<ResponseBean> directUseCard(@b_2("_id") String id,
                                    @b_2("coinType") String coinType,
                                    @b_2("data") String data);

    @d_2
    @l_2(value = "/api/useHeadFrame")
    q_2<ResponseBean> useHeadFrame(@b_2("_id") String _id);

    @d_2
    @l_2(value = "/api/useChatBubble")
    q_2<ResponseBean> useChatBubble(@b_2("_id") String _id);

    /**
     * The magic-shop paths sit under "/api/v1/", unlike the other magic-item paths such as
     * "/api/useMagicItem".
     */
    @d_2
    @l_2(value = "/api/v1/magicShopItems")
    j_2<CardConfigListBean> getMagicShopItems(@b_2("type") String type);

    @d_2
    @l_2(value = "/api/v1/myMagicShopItems")
    j_2<CardMineListBean> getMyMagicShopItems(@b_2("type") String type);

    @d_2
    @l_2(value = "/api/v1/getMagicItemCount")
    j_2<CardMineBean> getMagicItemCount(@b_2("_id") String _id);

    /**
     * count is a boxed Integer and so may be null. In sendGift the count is a primitive int.
     */
    @d_2
    @l_2(value = "/api/v1/buyMagicShopItem")
    j_2<ResponseBean> buyMagicShopItem(@b_2("_id") String id,
                                       @b_2("roomId") String roomId,
                                       @b_2("toUid") String toUid,
                                       @b_2("coinType") String coinType,
                                       @b_2("count") Integer count);

    /**
     * setPassword and changePassword use different paths, "/api/setPassword" and
     * "/api/v1/changePassword", with the same single "password" key.
     */
    @d_2
    @l_2(value = "/api/setPassword")
    j_2<ResponseBean> setPassword(@b_2("password") String pwd);

    @d_2
    @l_2(value = "/api/v1/changePassword")
    j_2<ResponseBean> changePassword(@b_2("password") String pwd);

    @l_2(value = "/api/checkNewCount")
    j_2<CheckNewCountBean> checkNewCount();

    @d_2
    @l_2(value = "/api/searchUser")
    j_2<SearchUserListBean> searchUser(@b_2("keyword") String keyword);

    /**
     * The whole setting is sent as one String under "setting".
     */
    @d_2
    @l_2(value = "/api/saveSetting")
    j_2<ResponseBean> saveSettings(@b_2("setting") String setting);

    /**
     * year and month are sent as separate ints.
     */
    @d_2
    @l_2(value = "/api/v2/signLogs")
    j_2<SignLogListBean> getSignLogs(@b_2("year") int year, @b_2("month") int month);

    @d_2
    @l_2(value = "/api/v2/signIn")
    j_2<ResponseBean> signIn(@b_2("mood") String mood);

    /**
     * Takes mobile and verifyCode along with the reason. cancelCloseAccount takes no arguments.
     */
    @d_2
    @l_2(value = "/api/closeAccount")
    j_2<ResponseBean> closeAccount(@b_2("reason") String reason,
                                   @b_2("mobile") String mobile,
                                   @b_2("verifyCode") String verifyCode);

    @l_2(value = "/api/cancelCloseAccount")
    q_2<ResponseBean> cancelCloseAccount();
}
