/*
 * Declares Retrofit POST calls under /api, each returning an RxJava Observable or Single parsed
 * into a bean. getTimestamp and getTtsToken have no parameters and post an empty body. The other
 * calls post form fields under their @Field names.
 */
package app.api;

import com.renverio.renverio.bean.CustomEmojBean;
import com.renverio.renverio.bean.CustomEmojListBean;
import com.renverio.renverio.bean.GiftListBean;
import com.renverio.renverio.bean.InitDataBean;
import com.renverio.renverio.bean.RecommendEmoji;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.TimestampBean;
import com.renverio.renverio.bean.room.TTSSDKToken;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * Endpoints read at start-up and by the caches: the server clock, the init data of a channel, the
 * relation state with another user, the gift list, the custom and recommended emoji, the speech
 * token, and the device report.
 */
public interface GiftListApi {

    @POST(value = "/api/getTimestamp")
    Observable<TimestampBean> getTimestamp();

    @FormUrlEncoded
    @POST(value = "/api/getInitData")
    Observable<InitDataBean> getInitData(@Field("channel") String channel);

    @FormUrlEncoded
    @POST(value = "/api/relationStatus")
    Observable<ResponseBean> relationStatus(@Field("userid") String userId, @Field("type") int type);

    @FormUrlEncoded
    @POST(value = "/api/getGiftList")
    Observable<GiftListBean> getGiftList(@Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(value = "/api/getCustomEmoj")
    Observable<CustomEmojBean> getCustomEmoj(@Field("name") String name);

    @FormUrlEncoded
    @POST(value = "/api/getCustomEmojList")
    Observable<CustomEmojListBean> getCustomEmojList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * page and pageSize are primitives and are always sent. Retrofit leaves out a null userid or
     * flag, so those two fields are optional for the caller.
     */
    @FormUrlEncoded
    @POST(value = "/api/getRecommendEmoji")
    Single<RecommendEmoji> getRecommendEmoji(@Field("page") int page, @Field("pageSize") int pageSize,
                                                 @Field("userid") String userId, @Field("flag") String flag);

    /**
     * The argument is posted under the field name _id, with a leading underscore, and
     * getFriendRecord does the same.
     */
    @FormUrlEncoded
    @POST(value = "/api/getCommonResponse")
    Observable<ResponseBean> getCommonResponse(@Field("_id") String id);

    @FormUrlEncoded
    @POST(value = "/api/getFriendRecord")
    Observable<ResponseBean> getFriendRecord(@Field("_id") String id);

    @POST(value = "/api/getTtsToken")
    Single<TTSSDKToken> getTtsToken();

    /**
     * Each map entry becomes one form field. Retrofit throws IllegalArgumentException while
     * building the request if the map, a key or a value is null, so every device value must be
     * present as text.
     */
    @FormUrlEncoded
    @POST(value = "/api/reportDevice")
    Observable<ResponseBean> reportDevice(@FieldMap Map<String, String> device);
}
