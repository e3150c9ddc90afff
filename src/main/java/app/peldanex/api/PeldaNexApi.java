package app.peldanex.api;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;

import app.data.net.ResponseValidator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The couple room page's requests: a gift to one or two users, and the room photo. Results arrive
 * on the main thread; an answer with an error code ends in an error.
 */
public class PeldaNexApi {

    /** The server's endpoints. */
    public interface Service {
        @FormUrlEncoded
        @POST("/api/cpRoom/sendGift")
        Single<ResponseBody> sendGift(@Field("userids") String userIds, @Field("giftId") String giftId, @Field("count") int count);

        @FormUrlEncoded
        @POST("/api/cpRoom/updatePhoto")
        Single<ResponseBean> updatePhoto(@Field("photo") String photo);
    }

    /**
     * The answer to a gift, kept as the server's JSON text, which the room page reads itself.
     */
    public static class GiftResult {
        private final String jsonData;

        public GiftResult(String jsonData) {
            this.jsonData = jsonData;
        }

        public String getJsonData() {
            return jsonData;
        }
    }

    public static PeldaNexApi getInstance() {
        return Holder.INSTANCE;
    }

    private Service service() {
        return App.getManager().createService(Service.class);
    }

    /**
     * userIds holds one user id, or two joined with a comma for a gift to both.
     */
    public Single<GiftResult> sendGift(String userIds, String giftId, int count) {
        return service().sendGift(userIds, giftId, count)
                .map(body -> {
                    String json = body.string();
                    new ResponseValidator<>().validate(App.getGson().fromJson(json, ResponseBean.class));
                    return new GiftResult(json);
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * photo is the file name the picture was uploaded under.
     */
    public Single<ResponseBean> updatePhoto(String photo) {
        return service().updatePhoto(photo).map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static class Holder {
        static final PeldaNexApi INSTANCE = new PeldaNexApi();
    }
}
