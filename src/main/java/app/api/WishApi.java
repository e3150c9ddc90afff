/*
 * Declares the Retrofit calls for wishes. Each call POSTs to an /api path and returns an
 * Observable of the matching wish bean.
 */
package app.api;

import com.renverio.renverio.bean.wish.WishBuyBean;
import com.renverio.renverio.bean.wish.WishDetailBean;
import com.renverio.renverio.bean.wish.WishRecordListBean;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.bean.wish.WishResultListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WishApi {

    @POST("/api/getMyWishRecords")
    Observable<WishRecordListBean> getMyWishRecords();

    /**
     * The count argument goes out under the form field name no.
     */
    @FormUrlEncoded
    @POST("/api/getWishResult")
    Observable<WishResultBean> getWishResult(@Field("no") int count);

    /**
     * forWhich is sent as the field for, beside count, on the v2 path.
     */
    @FormUrlEncoded
    @POST("/api/v2/buyWish")
    Observable<WishBuyBean> buyWish(@Field("count") int count,  @Field("for") String forWhich);

    @FormUrlEncoded
    @POST("/api/getWishDetail")
    Observable<WishDetailBean> getWishDetail(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("/api/getWishRecords")
    Observable<WishRecordListBean> getWishRecords(@Field("wishId") String wishId, @Field("page") int page, @Field("pageSize") int pageSize);

    @POST("/api/getWishResults")
    Observable<WishResultListBean> getWishResults();


}
