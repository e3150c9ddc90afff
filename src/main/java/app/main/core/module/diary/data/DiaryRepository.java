package app.main.core.module.diary.data;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.CouplingDiaryInfo;
import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * The couple diary's sign-in page: both partners' data and the sign-ins of the current period.
 * The result arrives on the main thread.
 */
public class DiaryRepository {

    /** The server's endpoint. */
    public interface Service {
        @POST("/api/coupling/diaryInfo")
        Observable<CouplingDiaryInfo> getDiaryInfo();

        @FormUrlEncoded
        @POST("/api/coupling/publishDiary")
        Observable<ResponseBean> publishDiary(@FieldMap Map<String, String> params);
    }

    public static DiaryRepository getInstance() {
        return Holder.INSTANCE;
    }

    public Observable<CouplingDiaryInfo> request() {
        return App.getManager().createService(Service.class).getDiaryInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A new diary entry (title, content, voice, voiceSeconds, canReadAfterDays).
     */
    public Observable<ResponseBean> publishDiary(Map<String, String> params) {
        return App.getManager().createService(Service.class).publishDiary(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static class Holder {
        static final DiaryRepository INSTANCE = new DiaryRepository();
    }
}
