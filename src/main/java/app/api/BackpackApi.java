/*
 * Declares the room server's calls as Retrofit methods. Each one is a POST that returns an RxJava
 * Observable or Single, and the response body is parsed into the bean it names. Every path starts
 * with a slash, so Retrofit resolves it against the host of the base URL and drops any path that
 * the base URL carries. Parameters are posted as form fields under their @Field names, with each
 * value turned into text. No request is made until a caller subscribes, and the interface keeps no
 * state between calls.
 */
package app.api;

import com.renverio.renverio.bean.AgoraTokenBean;
import com.renverio.renverio.bean.BannerListBean;
import com.renverio.renverio.bean.OpenRoomBean;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomBlessBean;
import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.bean.RoomInWhitchBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomPlayListBean;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.bean.RoomRedPacketDetailBean;
import com.renverio.renverio.bean.RoomThemeListBean;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.RoomUserListBean;
import com.renverio.renverio.bean.TxSigBean;
import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.bean.room.RoomContributorBean;
import com.renverio.renverio.bean.gift.BackpackGiftListBean;
import com.renverio.renverio.bean.gift.LiaoTaListBean;
import com.renverio.renverio.bean.room.RoomInviteUsersBean;
import com.renverio.renverio.bean.room.RoomMovieConfigList;
import com.renverio.renverio.bean.room.RoomSingScoreListBean;
import com.renverio.renverio.bean.room.RoomVideoWebSetListBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * The room server's endpoints: room lists and details, opening, joining and leaving rooms, room
 * settings and state, rankings, red packets, music and video lists, and the audio-room token.
 */
public interface BackpackApi {

    /**
     * Paging values are sent as decimal text. Type, page 2 and size 20 post type, page=2 and
     * pageSize=20. The same page and pageSize pair recurs in the list calls below.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/getRoomList")
    Observable<RoomListBean> getRoomList(@Field("type") String type, @Field("page") int page, @Field("pageSize") int size);

    @POST(value = "/api/room/fetchConfig")
    Observable<ResponseBean> fetchConfig();

    @FormUrlEncoded
    @POST(value = "/api/room/getBanners")
    Observable<BannerListBean> getBanners(@Field("type") String type);

    /**
     * This is also a POST with an empty body, and all game rooms come back in one
     * GameRoomListBean. getGameRoomList below posts type, paging and label instead.
     */
    @POST(value = "/api/room/getGameRooms")
    Observable<GameRoomListBean> getGameRooms();

    @FormUrlEncoded
    @POST(value = "/api/room/getGameRoomList")
    Observable<GameRoomListBean> getGameRoomList(@Field("type") String type, @Field("page") int page, @Field("pageSize") int size, @Field("label") String label);

    @FormUrlEncoded
    @POST(value = "/api/room/getRoomUsers")
    Observable<RoomUserListBean> getRoomUsers(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST(value = "/api/room/getRoomData")
    Observable<RoomDataBean> getRoomData(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST(value = "/api/room/getThemeList")
    Observable<RoomThemeListBean> getThemeList(@Field("page") int page, @Field("pageSize") int size);

    @FormUrlEncoded
    @POST(value = "/api/room/getTopics")
    Observable<RoomTopicLisBean> getTopics(@Field("page") int page, @Field("pageSize") int pageSize, @Field("label") String label);

    /**
     * Each map entry is posted as one form field, so the caller chooses which settings the new
     * room gets. Retrofit throws IllegalArgumentException when the call is built if the map, a key
     * or a value is null, so every entry needs a string value.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/createRoom")
    Observable<OpenRoomBean> createRoom(@FieldMap Map<String, String> fields);

    /**
     * A Single gives its subscriber exactly one success or one error. The other Single calls in
     * this interface behave the same way, while the Observable calls emit one parsed body and then
     * complete.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/getVideoWebSetList")
    Single<RoomVideoWebSetListBean> getVideoWebSetList(@Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(value = "/api/room/shareMovie")
    Observable<ResponseBean> shareMovie(@Field("id") String id, @Field("sessionId") String sessionId);

    @FormUrlEncoded
    @POST(value = "/api/room/getMovieConfigList")
    Observable<RoomMovieConfigList> getMovieConfigList(@Field("page") int page, @Field("pageSize") int size);

    @FormUrlEncoded
    @POST(value = "/api/room/getSingScores")
    Observable<RoomSingScoreListBean> getSingScores(@Field("id") String id);

    @FormUrlEncoded
    @POST(value = "/api/room/getPlayList")
    Observable<RoomPlayListBean> getPlayList(@Field("id") String id, @Field("type") String type, @Field("page") int page, @Field("pageSize") int size);

    @FormUrlEncoded
    @POST(value = "/api/room/saveRoomBackground")
    Single<ResponseBean> saveRoomBackground(@Field("roomid") String roomId, @Field("background") String bg, @Field("sort") String sort);

    @POST(value = "/api/room/getLiaoTaList")
    Single<LiaoTaListBean> getLiaoTaList();

    @POST(value = "/api/room/getTxSig")
    Observable<TxSigBean> getTxSig();

    @FormUrlEncoded
    @POST(value = "/api/room/openRoom")
    Observable<OpenRoomBean> openRoom(@Field("roomid") String roomId);

    /**
     * The second argument is posted under the field name postId.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/openRoomWithPassword")
    Observable<OpenRoomBean> openRoomWithPassword(@Field("roomid") String roomId, @Field("postId") String psotId);

    @FormUrlEncoded
    @POST(value = "/api/room/getUserInfo")
    Observable<RoomUserInfoBean> getUserInfo(@Field("userid") String userId, @Field("roomid") String roomId);

    /**
     * The response body is parsed straight into the nested RoomBean, a single room, rather than
     * into the list wrapper that getRoomList returns.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/getRoomDetail")
    Observable<RoomListBean.RoomBean> getRoomDetail(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST(value = "/api/room/getUserRoom")
    Observable<RoomInWhitchBean> getUserRoom(@Field("userid") String userId);

    @FormUrlEncoded
    @POST(value = "/api/room/getInviteUsers")
    Observable<RoomInviteUsersBean> getInviteUsers(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST(value = "/api/room/fetchRoomState")
    Observable<ResponseBean> fetchRoomState(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST(value = "/api/room/requestRoomAction")
    Observable<ResponseBean> requestRoomAction(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST(value = "/api/room/updateRoomState")
    Observable<ResponseBean> updateRoomState(@Field("roomid") String roomId, @Field("state") String state);

    @FormUrlEncoded
    @POST(value = "/api/room/submitRoomRequest")
    Observable<ResponseBean> submitRoomRequest(@Field("id") String id, @Field("type") int type, @Field("value") String value, @Field("extra") String extra, @Field("remark") String remark);

    /**
     * The single argument is posted as the field key.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/getAgoraToken")
    Observable<AgoraTokenBean> getAgoraToken(@Field("key") String v);

    @FormUrlEncoded
    @POST(value = "/api/room/updateRoomSetting")
    Observable<ResponseBean> updateRoomSetting(@Field("imageUrl") String imageUrl, @Field("name") String name);

    @FormUrlEncoded
    @POST(value = "/api/room/getRedPacketDetail")
    Observable<RoomRedPacketDetailBean> getRedPacketDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST(value = "/api/room/getRedPacket")
    Observable<RedPacketBean> getRedPacket(@Field("roomid") String roomId, @Field("type") String type);

    /**
     * time is a boxed Integer so that it can be null, and a null time is left out of the form. num
     * and total are primitives and are always sent. Example: num 5, total 100 and time null post
     * roomid, type, num=5, remark and total=100.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/sendRedPacket")
    Observable<RedPacketBean> sendRedPacket(@Field("roomid") String roomId, @Field("type") String type, @Field("num") int num, @Field("remark") String remark, @Field("total") int total, @Field("time") Integer time);

    /**
     * A null password is left out of the form, so only roomid is sent.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/joinRoom")
    Observable<ResponseBean> joinRoom(@Field("roomid") String roomID, @Field("password") String password);

    @FormUrlEncoded
    @POST(value = "/api/room/quitRoom")
    Observable<ResponseBean> quitRoom(@Field("roomid") String roomId);

    /**
     * This and the three calls after it all parse into RoomRankListBean. They differ only in their
     * path and in whether roomid is posted along with the page.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/getRoomRankList")
    Observable<RoomRankListBean> getRoomRankList(@Field("roomid") String roomId, @Field("page") int page);

    @FormUrlEncoded
    @POST(value = "/api/room/getRoomUserRankList")
    Observable<RoomRankListBean> getRoomUserRankList(@Field("roomid") String roomId, @Field("page") int page);

    @FormUrlEncoded
    @POST(value = "/api/room/getRankList")
    Observable<RoomRankListBean> getRankList(@Field("page") int page);

    @FormUrlEncoded
    @POST(value = "/api/room/getRoomsRankList")
    Observable<RoomRankListBean> getRoomsRankList(@Field("page") int page);

    @FormUrlEncoded
    @POST(value = "/api/room/updateRoomNotice")
    Observable<ResponseBean> updateRoomNotice(@Field("id") String id, @Field("notice") String notice);

    @FormUrlEncoded
    @POST(value = "/api/room/setRoomFlag")
    Observable<ResponseBean> setRoomFlag(@Field("value") String value, @Field("type") String type);

    @FormUrlEncoded
    @POST(value = "/api/room/getBlessing")
    Observable<RoomBlessBean> getBlessing(@Field("toUserId") String toUserId, @Field("giftNumber") String giftNumber);

    /**
     * amount is turned into text with Double.toString. So 12.5 posts as 12.5, 5 posts as 5.0, and
     * 10000000 posts as 1.0E7 in exponent form.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/transferCoins")
    Observable<ResponseBean> transferCoins(@Field("userid") String uid, @Field("amount") double amount);

    @FormUrlEncoded
    @POST(value = "/api/room/getRoomRankListByType")
    Observable<RoomRankListBean> getRoomRankListByType(@Field("type") int type);

    /**
     * rankType is posted as decimal text next to the room id.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/getRoomRankListPage")
    Observable<RoomRankListBean> getRoomRankListPage(@Field("roomid") String roomId, @Field("rankType") int rankType);

    @FormUrlEncoded
    @POST(value = "/api/room/getRoomRankListPageByType")
    Observable<RoomRankListBean> getRoomRankListPageByType(@Field("type") int type);

    /**
     * This path sits under /api rather than /api/room. Like the other methods without parameters,
     * it posts an empty body, and it answers through a Single.
     */
    @POST(value = "/api/getBackpack")
    Single<BackpackGiftListBean> getBackpack();

    @FormUrlEncoded
    @POST(value = "/api/room/addPlayMusic")
    Observable<ResponseBean> addPlayMusic(@Field("roomid") String roomId, @Field("jsonStr") String jsonStr);

    /**
     * The boolean is posted as the text true or false.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/agreePlayMusic")
    Observable<ResponseBean> agreePlayMusic(@Field("id") String id, @Field("agree") boolean agree);

    /**
     * All ids go in one string field, so the caller builds that string before the call.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/deletePlayMusic")
    Observable<ResponseBean> deletePlayMusic(@Field("ids") String ids);

    /**
     * order is a double and is posted with Double.toString, so 3 goes out as 3.0.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/updatePlayOrder")
    Observable<ResponseBean> updatePlayOrder(@Field("id") String id, @Field("order") double order);

    @FormUrlEncoded
    @POST(value = "/api/room/deleteTheme")
    Observable<ResponseBean> deleteTheme(@Field("id") String id);

    /**
     * Both the image and payType values are posted exactly as the caller passes them.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/uploadTheme")
    Observable<ResponseBean> uploadTheme(@Field("image") String image, @Field("payType") String payType);

    @FormUrlEncoded
    @POST(value = "/api/room/grabRedPacket")
    Observable<ResponseBean> grabRedPacket(@Field("id") String id);

    @FormUrlEncoded
    @POST(value = "/api/room/sendBroadcast")
    Observable<ResponseBean> sendBroadcast(@Field("topic") String topic, @Field("content") String content);

    @FormUrlEncoded
    @POST(value = "/api/room/reportVideoDiscover")
    Observable<ResponseBean> reportVideoDiscover(@Field("url") String url, @Field("name") String name, @Field("cover") String cover);

    /**
     * count is always posted as decimal text. A null type or roomId is left out of the form.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/sendGift")
    Observable<ResponseBean> sendGift(@Field("giftId") String giftId, @Field("count") int count, @Field("userIds") String userIds, @Field("roomid") String roomId, @Field("type") String type);

    @FormUrlEncoded
    @POST(value = "/api/room/getAdmins")
    Observable<RoomUserListBean> getAdmins(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST(value = "/api/room/openLoveRoom")
    Observable<OpenRoomBean> openLoveRoom(@Field("userid") String userId, @Field("nickname") String nickname);

    /**
     * The reply is parsed into the same RedPacketBean that getRedPacket and sendRedPacket return.
     */
    @FormUrlEncoded
    @POST(value = "/api/room/replyRedPacket")
    Observable<RedPacketBean> replyRedPacket(@Field("id") String id, @Field("content") String content);

    @FormUrlEncoded
    @POST(value = "/api/room/getTopContributor")
    Observable<RoomContributorBean> getTopContributor(@Field("roomid") String roomId);
}
