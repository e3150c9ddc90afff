package app.api;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.title.TitleList;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Form-encoded POST endpoints of user titles (称号): every title there is, the titles a user
 * holds, and wearing one.
 */
public interface TitleApi {

    @POST("/api/title/all")
    Observable<TitleList> getAllTitles();

    @POST("/api/title/list")
    @FormUrlEncoded
    Single<TitleList> queryTitles(@Field("titleId") String titleId);

    @POST("/api/title/set")
    @FormUrlEncoded
    Single<ResponseBean> setTitle(@Field("titleId") String titleId);
}
