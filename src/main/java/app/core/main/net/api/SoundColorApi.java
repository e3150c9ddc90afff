package app.core.main.net.api;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.solromex.IdentifyFakeResult;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.solromex.OtherResult;
import com.renverio.renverio.bean.solromex.ReadingText;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Form-encoded POST endpoints of the voice identification (声音鉴定): reading texts, recordings,
 * results and other people's results.
 */
public interface SoundColorApi {

    /**
     * audio is the uploaded recording's file name.
     */
    @POST("/api/soundColor/submitAudio")
    @FormUrlEncoded
    Single<ResponseBean> submitAudio(@Field("audio") String audio);

    @POST("/api/soundColor/fakeResult")
    @FormUrlEncoded
    Single<IdentifyFakeResult> queryFakeIdentify(@Field("_id") String _id);

    @POST("/api/soundColor/result")
    @FormUrlEncoded
    Single<IdentifyResult> queryIdentify(@Field("_id") String _id);

    @POST("/api/soundColor/resultDetail")
    @FormUrlEncoded
    Single<IdentifyResult> queryIdentifyDetail(@Field("_id") String _id);

    @POST("/api/soundColor/readingTexts")
    @FormUrlEncoded
    Single<ReadingText> fetchReadingTextByKey(@Field("key") String key, @Field("page") int page, @Field("pageSize") int pageSize);

    @POST("/api/soundColor/otherResults")
    @FormUrlEncoded
    Single<OtherResult> fetchOtherResult(@Field("page") int page, @Field("pageSize") int pageSize, @Field("key") String key);

    @POST("/api/soundColor/readingTextPage")
    @FormUrlEncoded
    Single<ReadingText> fetchReadingTextPage(@Field("page") int page, @Field("pageSize") int pageSize);

    @POST("/api/soundColor/removeSound")
    @FormUrlEncoded
    Single<ResponseBean> removeSound(@Field("_id") String _id);

    /**
     * The voice recording read aloud from the text is identified: key is the test's kind, audio the uploaded
     * recording's file name (as SolroMexIdentifyFragment hands them in).
     */
    @POST("/api/soundColor/identify")
    @FormUrlEncoded
    Single<IdentifyResult> identifySound(@Field("key") String key, @Field("audio") String audio, @Field("textId") String textId);

    /**
     * audio is the uploaded recording's file name, textId the imitated line's.
     */
    @POST("/api/soundColor/identifyFake")
    @FormUrlEncoded
    Single<IdentifyFakeResult> identifyFake(@Field("audio") String audio, @Field("textId") String textId);

    @POST("/api/soundColor/cancelSound")
    @FormUrlEncoded
    Single<ResponseBean> cancelSound(@Field("_id") String _id);

    @POST("/api/soundColor/otherResultPage")
    @FormUrlEncoded
    Single<OtherResult> fetchOtherResultPage(@Field("page") int page, @Field("pageSize") int pageSize, @Field("textId") String textId);
}
