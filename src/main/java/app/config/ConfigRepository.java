/*
 * Supplies the startup configuration as RxJava streams. getConfig first reads a stored string from
 * AppPrefs. Only when that string is empty does it request a per-version JSON file over HTTP,
 * merge the device brand's section over the "common" section, and store the merged JSON if it
 * names a server. Either way the JSON is logged through ConfigLogFunction, parsed into a
 * ConfigBean and delivered on the main thread. Two other calls report device details and fetch a
 * TTS token through the GiftListApi service.
 */
package app.config;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.room.TTSSDKToken;

import app.session.AppPrefs;
import app.api.GiftListApi;
import app.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 启动配置仓库
 *
 */
public class ConfigRepository {

    /**
     * 获取实例
     */
    public static ConfigRepository getInstance() {
        // SingletonHolder is initialised on first access, so the shared instance is created
        // lazily, and class initialisation makes that creation thread-safe.
        return SingletonHolder.instance;
    }

    /**
     * 获取缓存的配置信息
     */
    public Observable<String> loadCachedConfig() {
        // Emits whatever getSecret returns, with null sent as empty; getConfig decides from
        // that whether to go remote.
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String secret = AppPrefs.getInstance().getSecret();
            emitter.onNext(secret == null ? "" : secret);
            emitter.onComplete();
        });
    }

    /**
     * 获取远程的配置信息
     */
    public Observable<String> fetchRemoteConfig() {
        // The path has a fixed platform segment and the app's version name, so each app version
        // reads its own file under CONFIG_URL.
        String path = String.format("/config/%s/yt%s.json", "android", CommonUtils.getVersionName());
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // A new client is built for each subscription. Because execute() blocks, this must run
            // off the main thread; getConfig arranges that with Schedulers.io().
            OkHttpClient client = new OkHttpClient().newBuilder().build();

            Request request = new Request.Builder()
                                         .url(ApiConfig.CONFIG_URL + path)
                                         .build();

            // An IOException thrown here, like the exception thrown below, reaches subscribers as
            // onError, because Observable.create catches what its subscribe lambda throws.
            Response response = client.newCall(request).execute();
            if (response.isSuccessful() && response.body() != null) {
                String json = response.body().string();

                Type type = new ConfigMapType(ConfigRepository.this).getType();
                // Outer keys name the sections: "common", plus one section per device brand.
                Map<String, Map<String, String>> map = App.getGson().fromJson(json, type);

                Map<String, String> commonMap = map.get("common");
                Map<String, String> channelMap = map.get(CommonUtils.getDeviceBrand());

                // A brand with no section of its own still gets every common value through this
                // empty map.
                if (channelMap == null) {
                    channelMap = new ArrayMap<>();
                }

                if (commonMap != null) {
                    // Brand values win, because a common key is copied only when the brand section
                    // lacks it. For example, common {server:a, x:1} and brand {server:b} merge to
                    // {server:b, x:1}.
                    for (String key : commonMap.keySet()) {
                        if (!channelMap.containsKey(key)) {
                            channelMap.put(key, commonMap.get(key));
                        }
                    }
                }

                // The merged map is serialised again and parsed as ConfigBean here only to check
                // its server field; the JSON string itself is what gets emitted.
                json = App.getGson().toJson(channelMap);
                ConfigBean config = App.getGson().fromJson(json, ConfigBean.class);
                // The merged JSON is stored only when it has a non-empty server, but it is emitted
                // to subscribers in both cases.
                if (!TextUtils.isEmpty(config.getServer())) {
                    AppPrefs.getInstance().saveSecretAlt(json);
                }
                emitter.onNext(json);
                emitter.onComplete();
            } else {
                // Closes the response whose body was not read, so its connection is released
                // before the failure is raised.
                response.close();
                throw new Exception("启动配置获取失败");
            }
        });
    }

    /**
     * 上报设备信息
     */
    public Observable<ResponseBean> reportDeviceInfo() {
        // Builds the report parameters inside the stream, so the device lookups run on the io
        // scheduler set just below.
        return Observable.create((ObservableOnSubscribe<Map>) emitter -> {
                    Map<String, String> params = new HashMap<>();
                    params.put("appVersion", CommonUtils.getVersionName());
                    params.put("deviceName", CommonUtils.getDeviceModel());
                    params.put("deviceUDID", CommonUtils.getDeviceId());
                    params.put("osVersion", "Android " + CommonUtils.getOsVersion());
                    params.put("channel", CommonUtils.getDeviceBrand());
                    emitter.onNext(params);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .flatMap((Function<Map, ObservableSource<? extends ResponseBean>>) map
                        -> App.getManager().createService(GiftListApi.class)
                              .reportDevice(map)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * 获取 TTS SDK 令牌
     */
    public Single<TTSSDKToken> fetchTtsToken() {
        // Requests the token on the io scheduler and delivers the Single's result on the main
        // thread.
        return App.getManager().createService(GiftListApi.class)
                .getTtsToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取启动配置
     */
    public Observable<ConfigBean> getConfig() {
        // Raw casts let flatMap return either the fetched or the stored stream. Every item is
        // still a String, and the casts in ConfigLogFunction and the parsing step below depend on
        // that.
        return loadCachedConfig()
                .flatMap((Function) ((Function<String, ObservableSource>) configJson -> {
                    // A non-empty stored string is used as it is, with no network call.
                    if (TextUtils.isEmpty(configJson)) {
                        return fetchRemoteConfig();
                    } else {
                        return Observable.just(configJson);
                    }
                }))
                .subscribeOn(Schedulers.io())
                .map(ConfigLogFunction.INSTANCE)
                .map(json -> App.getGson().fromJson((String) json, ConfigBean.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Logs the config at error level and returns it unchanged, so it can sit in a map step.
     */
    public static String logConfig(String config) throws Exception {
        com.socks.library.KLog.e("启动配置：" + config);
        return config;
    }

    private static class SingletonHolder {
        public static final ConfigRepository instance = new ConfigRepository();
    }

    /**
     * The constructor is public, so instances other than the one getInstance returns can exist;
     * the class has no fields, so no state is shared between them.
     */
    public ConfigRepository() {
    }
}
