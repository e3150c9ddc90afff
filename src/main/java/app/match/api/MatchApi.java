/*
 * Singleton entry point for match requests. Each method creates a MatchApiService from the app's
 * manager and checks the reply through ResponseValidator. The request runs on the io scheduler and
 * the result is delivered on the Android main thread. matchByType and matchBySetting add one more
 * map step, KeywordMatchMapper or SettingMatchMapper, which calls back into the static
 * recordMatchType or saveMatchSetting here. These steps come after the validator, so their effects
 * happen only for responses it lets through.
 */
package app.match.api;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.bean.MatchStartBean;
import com.renverio.renverio.bean.ResponseBean;

import app.session.SessionManager;
import app.session.AppLogger;
import app.data.net.ResponseValidator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能描述：
 * 匹配
 */
public class MatchApi {

    /**
     * Backed by the holder class, so the instance is built on the first call, and JVM class
     * initialization keeps it to one instance even across threads.
     */
    public static MatchApi getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 获取匹配信息
     */
    public Observable<MatchInfoBean> fetchMatchInfo() {
        // A new service object is requested on every call; this class caches nothing.
        return App.getManager().createService(MatchApiService.class).
                fetchMatchInfo().
                map(new ResponseValidator<>()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> leaveMatch() {
        return App.getManager().createService(MatchApiService.class).
                leaveMatch().
                map(new ResponseValidator<>()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发起匹配
     */
    public Observable<MatchStartBean> startMatch(String type) {
        return App.getManager().createService(MatchApiService.class).
                startMatch(type).
                map(new ResponseValidator<>()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> cancelMatch() {
        return App.getManager().createService(MatchApiService.class).
                cancelMatch().
                map(new ResponseValidator<>()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type is sent to the server and also handed to KeywordMatchMapper, so the logged label
     * follows the requested type.
     */
    public Observable<ResponseBean> matchByType(String type) {
        return App.getManager().createService(MatchApiService.class).
                matchByType(type).
                map(new ResponseValidator<>()).
                map(new KeywordMatchMapper(type)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 匹配服务调用成功，记入日志
     */
    public static ResponseBean recordMatchType(String keyword, ResponseBean responseBean) throws Exception {
        // Only the exact string "voice" gets the voice label; any other value, including null, is
        // logged with the chat label under the buyMatchCount event.
        AppLogger.getInstance().log("buyMatchCount", "voice".equals(keyword) ? "语音匹配" : "聊天匹配");
        return responseBean;
    }

    public Observable<ResponseBean> matchBySetting(MatchInfoBean.Setting setting) {
        // The five preference fields are read while the Observable is built, so a null setting
        // throws here instead of arriving through onError.
        return App.getManager().createService(MatchApiService.class).
                matchBySetting(setting.getNearbyFirst(),
                        setting.getSex(),
                        setting.getDontMatchMe(),
                        setting.getAgeStart(),
                        setting.getAgeEnd()).
                map(new ResponseValidator<>()).
                map(new SettingMatchMapper(setting)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 匹配服务调用成功，保存匹配偏好
     */
    public static ResponseBean saveMatchSetting(MatchInfoBean.Setting setting, ResponseBean responseBean) throws Exception {
        // Stores the same setting object whose fields were sent, so the session's preference
        // matches the request that just passed validation.
        SessionManager.getInstance().setMatchSetting(setting);
        return responseBean;
    }

    /**
     * 懒加载
     */
    private static class InstanceHolder {
        public static final MatchApi INSTANCE = new MatchApi();

        public static MatchApi get() {
            return InstanceHolder.INSTANCE;
        }
    }
}
