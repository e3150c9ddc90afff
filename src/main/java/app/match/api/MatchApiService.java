/*
 * Declares the match endpoints as Retrofit POST calls, each returning an RxJava Observable of the
 * decoded response body, so a request goes out only once something subscribes. Calls with no
 * parameters send no fields, while the ones marked FormUrlEncoded send their arguments as form
 * fields.
 */
package app.match.api;

import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.bean.MatchStartBean;
import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service of the match screens: match info and settings, starting, cancelling and
 * leaving a match.
 */
public interface MatchApiService {

    @POST(value = "/api/getMatchInfo")
    Observable<MatchInfoBean> fetchMatchInfo();

    @POST(value = "/api/leaveMatch")
    Observable<ResponseBean> leaveMatch();

    /**
     * Retrofit accepts Field parameters only on a FormUrlEncoded method, so the annotation must
     * stay with the type argument.
     */
    @FormUrlEncoded
    @POST(value = "/api/startMatch")
    Observable<MatchStartBean> startMatch(@Field("type") String type);

    @POST(value = "/api/cancelMatch")
    Observable<ResponseBean> cancelMatch();

    @FormUrlEncoded
    @POST(value = "/api/matchByType")
    Observable<ResponseBean> matchByType(@Field("type") String type);

    /**
     * The two int ages go into the form as their decimal text; the three String flags are sent
     * exactly as passed, so the caller decides their format.
     */
    @FormUrlEncoded
    @POST(value = "/api/matchBySetting")
    Observable<ResponseBean> matchBySetting(@Field("nearbyFirst") String nearbyFirst,
                                           @Field("sex") String sex,
                                           @Field("dontMatchMe") String dontMatchMe,
                                           @Field("ageStart") int ageStart,
                                           @Field("ageEnd") int ageEnd);
}
