package app.data.api;

import com.renverio.renverio.bean.identify.IdentifyLogListBean;
import com.renverio.renverio.bean.identify.IdentifyRecentListBean;
import com.renverio.renverio.bean.identify.IdentifyTestBean;
import com.renverio.renverio.bean.identify.IdentifyTestListBean;
import com.renverio.renverio.bean.solromex.IdentifyResult;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoints of the personality tests: the tests by page, one test with its questions, sending the
 * chosen answers, and the user's recent tests and results by page.
 */
public interface IdentifyApi {

    @FormUrlEncoded
    @POST(value = "/api/identify/testList")
    Single<IdentifyTestListBean> getTestList(@Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(value = "/api/identify/test")
    Single<IdentifyTestBean> getTest(@Field("_id") String id);

    @FormUrlEncoded
    @POST(value = "/api/identify/submit")
    Single<IdentifyResult> submitAnswers(@Field("_id") String id, @Field("answers") String answers);

    @FormUrlEncoded
    @POST(value = "/api/identify/recentList")
    Single<IdentifyRecentListBean> getRecentList(@Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(value = "/api/identify/logList")
    Single<IdentifyLogListBean> getLogList(@Field("page") int page, @Field("pageSize") int pageSize);
}
