/*
 * Retrofit service interface in which every call is an HTTP POST. Calls with parameters send them
 * as form fields, which is why each carries @FormUrlEncoded and the parameterless ones do not.
 * Calls about one family key it by the "_id" field, while the room calls key it by "teamId".
 * Observable and Single return types are mixed: a Single delivers the one response or an error.
 * Nothing is sent until the returned stream is subscribed.
 */
package app.session.api;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.family.AitFamilyMemberTimes;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyJoinRequestListBean;
import com.renverio.renverio.bean.family.FamilyListBean;
import com.renverio.renverio.bean.family.FamilyMemberListBean;
import com.renverio.renverio.bean.family.FamilyNoticeBean;
import com.renverio.renverio.bean.family.FamilyNoticeListBean;
import com.renverio.renverio.bean.family.FamilyRecommendBean;
import com.renverio.renverio.bean.family.FamilyReviewStateBean;
import com.renverio.renverio.bean.family.FamilyRoomListBean;
import com.renverio.renverio.bean.family.FamilyTagListBean;
import com.renverio.renverio.bean.family.FamilyUserBean;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoints of the families (group chats): lists and recommendations, members and their roles, join
 * requests, notices, rooms, settings and limits.
 */
public interface FamilyApi {

    @POST(value = "/api/family/getFamilyList")
    Observable<FamilyListBean> getFamilyList();

    /**
     * The Java parameter is named limit but goes out as the pageSize field; both ints are sent as
     * decimal text, e.g. page=2&pageSize=20.
     */
    @FormUrlEncoded
    @POST(value = "/api/family/getFamilyListPage")
    Observable<FamilyListBean> getFamilyListPage(@Field("page") int page, @Field("pageSize") int limit);

    @POST(value = "/api/family/getHotList")
    Observable<FamilyListBean> getHotList();

    @POST(value = "/api/family/getRecommendList")
    Observable<FamilyRecommendBean> getRecommendList();

    /**
     * Sends only the family id, while getMemberList below adds paging, a key and a time.
     */
    @FormUrlEncoded
    @POST(value = "/api/family/getMembers")
    Single<FamilyMemberListBean> getMembers(@Field("_id") String familyId);

    @FormUrlEncoded
    @POST(value = "/api/family/getMemberList")
    Single<FamilyMemberListBean> getMemberList(@Field("_id") String familyId, @Field("page") int page, @Field("pageSize") int limit, @Field("key") String key, @Field("lastTime") Long lastTime);

    @FormUrlEncoded
    @POST(value = "/api/family/getJoinRequests")
    Single<FamilyJoinRequestListBean> getJoinRequests(@Field("_id") String familyId, @Field("page") int page, @Field("pageSize") int limit);

    @FormUrlEncoded
    @POST(value = "/api/family/getAitTimes")
    Single<AitFamilyMemberTimes> getAitTimes(@Field("_id") String familyId);

    @FormUrlEncoded
    @POST(value = "/api/family/getMemberInfo")
    Observable<FamilyUserBean> getMemberInfo(@Field("_id") String familyId, @Field("accid") String accid);

    @FormUrlEncoded
    @POST(value = "/api/family/getReviewState")
    Single<FamilyReviewStateBean> getReviewState(@Field("_id") String familyId);

    @FormUrlEncoded
    @POST(value = "/api/family/getDenyList")
    Single<ResponseBean> getDenyList(@Field("_id") String familyId);

    @FormUrlEncoded
    @POST(value = "/api/family/submitFamilyRequest")
    Single<ResponseBean> submitFamilyRequest(@Field("_id") String familyId);

    @FormUrlEncoded
    @POST(value = "/api/family/createFamily")
    Observable<FamilyBean> createFamily(@Field("name") String name);

    @FormUrlEncoded
    @POST(value = "/api/family/quitFamily")
    Observable<ResponseBean> quitFamily(@Field("_id") String familyId);

    @FormUrlEncoded
    @POST(value = "/api/family/removeMember")
    Observable<ResponseBean> removeMember(@Field("_id") String familyId, @Field("accid") String accid);

    @FormUrlEncoded
    @POST(value = "/api/family/updateMember")
    Single<ResponseBean> updateMember(@Field("_id") String familyId, @Field("accid") String accid, @Field("flag") String flag);

    @FormUrlEncoded
    @POST(value = "/api/family/setMemberRole")
    Single<ResponseBean> setMemberRole(@Field("_id") String familyId, @Field("accid") String accid);

    /**
     * Keyed by the join request's id, not the family's, although the field is still named _id; the
     * decision travels as a String in isAllowed.
     */
    @FormUrlEncoded
    @POST(value = "/api/family/approveJoin")
    Single<ResponseBean> approveJoin(@Field("_id") String requestId, @Field("isAllowed") String isAllowed);

    @FormUrlEncoded
    @POST(value = "/api/family/getFamily")
    Observable<FamilyBean> getFamily(@Field("_id") String familyId);

    @FormUrlEncoded
    @POST(value = "/api/family/updateSettings")
    Observable<ResponseBean> updateSettings(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(value = "/api/family/publishNotice")
    Single<FamilyNoticeBean> publishNotice(@Field("_id") String familyId, @Field("title") String title, @Field("content") String content, @Field("actionName") String actionName, @Field("type") String type);

    @FormUrlEncoded
    @POST(value = "/api/family/setAllowJoin")
    Single<ResponseBean> setAllowJoin(@Field("_id") String familyId, @Field("isAllowJoin") String isAllowJoin);

    /**
     * Unlike getAitTimes, which keys by the family's _id, this call keys by teamId.
     */
    @FormUrlEncoded
    @POST(value = "/api/family/getFamilyAitTimes")
    Single<AitFamilyMemberTimes> getFamilyAitTimes(@Field("teamId") String teamId);

    @FormUrlEncoded
    @POST(value = "/api/family/getRoomList")
    Single<FamilyRoomListBean> getRoomList(@Field("teamId") String teamId);

    /**
     * The long limit is sent under the pageSize field, next to prifix.
     */
    @FormUrlEncoded
    @POST(value = "/api/family/updateLimit")
    Single<ResponseBean> updateLimit(@Field("prifix") String prifix, @Field("pageSize") long limit);

    @FormUrlEncoded
    @POST(value = "/api/family/addAdmin")
    Single<ResponseBean> addAdmin(@Field("_id") String familyId, @Field("accid") String accid);

    /**
     * The receiving user goes in a field named userid, not the accid that the member calls use.
     */
    @FormUrlEncoded
    @POST(value = "/api/family/transferFamily")
    Observable<ResponseBean> transferFamily(@Field("_id") String familyId, @Field("userid") String userId);

    @FormUrlEncoded
    @POST(value = "/api/family/getNoticeList")
    Observable<FamilyNoticeListBean> getNoticeList(@Field("_id") String familyId, @Field("page") int page, @Field("pageSize") int limit);

    @POST(value = "/api/family/getFamilyTags")
    Observable<FamilyTagListBean> getFamilyTags();

    @FormUrlEncoded
    @POST(value = "/api/family/deleteNotice")
    Observable<ResponseBean> deleteNotice(@Field("_id") String noticeId);

    @FormUrlEncoded
    @POST(value = "/api/family/updateNoticeTop")
    Observable<ResponseBean> updateNoticeTop(@Field("_id") String noticeId, @Field("top") String top);

    /**
     * accids is a single field, so any number of accounts must travel inside that one string.
     */
    @FormUrlEncoded
    @POST(value = "/api/family/inviteMembers")
    Observable<ResponseBean> inviteMembers(@Field("_id") String familyId, @Field("accids") String accids);

    /**
     * The Java name differs from the endpoint path; roomId is a long sent as decimal text along
     * with teamId.
     */
    @FormUrlEncoded
    @POST(value = "/api/family/leaveRoom")
    Observable<ResponseBean> leaveFamilyRoom(@Field("teamId") String teamId, @Field("roomId") long roomId);
}
