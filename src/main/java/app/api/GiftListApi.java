package app.api;

import com.renverio.renverio.bean.InitDataBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.TimestampBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoints read at start-up: the server clock, the init data of a channel, and the relation state
 * with another user.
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
}
