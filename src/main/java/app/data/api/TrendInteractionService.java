package app.data.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Form-encoded POST endpoints that act on one trend or comment by id.
 */
public interface TrendInteractionService {

    /**
     * state is "1" to set and "-1" to clear; type names what _id is ("dongtai" for a trend).
     */
    @POST("/api/setLikeState")
    @FormUrlEncoded
    Single<ResponseBean> setLikeState(@Field("_id") String _id, @Field("state") String state, @Field("type") String type);

    @POST("/api/fetchTrendDetail")
    @FormUrlEncoded
    Single<ResponseBean> fetchTrendDetail(@Field("_id") String _id);

    /**
     * A developer's delete of another's comment. type names what _id is: "dongtai" for a trend
     * comment, "draw" for a drawing comment.
     */
    @POST("/api/fetchTrendsByTag")
    @FormUrlEncoded
    Single<ResponseBean> fetchTrendsByTag(@Field("_id") String _id, @Field("type") String type);
}
