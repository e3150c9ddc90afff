/*
 * Wraps the user API service in RxJava Observables for the login screens: registration check,
 * captcha and code requests, password setup, several login modes, ban appeals and IM login. Each
 * request passes its result through ResponseValidator, subscribes on the io scheduler and delivers
 * on the Android main thread. The login pipelines follow one order: validate, store the returned
 * token in AppPrefs, then bindResult fetches and saves the user profile, then fetchAndWrap fetches
 * and stores global settings. Both of those steps pass the original LoginBean through unchanged.
 * Session state is shared through the SessionManager, AppPrefs and AppPreferences singletons.
 */
package app.login.api;

import com.huawei.hms.stats.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GlobalConfigBean;
import com.renverio.renverio.bean.IsRegistBean;
import com.renverio.renverio.bean.LoginBanAppealBean;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.bean.RandomHeadBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;

import app.callback.ResultCallback;
import app.config.AppConstants;
import app.session.AppPreferences;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.api.UserApiService;
import app.data.net.ApiException;
import app.data.net.ResponseValidator;
import app.util.EventBus;
import app.util.CommonUtils;
import app.client.core.util.UserStateHelper;
import util.hash.Md5Utils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class LoginRepository {

    /**
     * Counts IM login attempts. loginIm sets it back to 0 before each fresh login, and the static
     * helpers below read and increment it from outside the instance.
     */
    public int retryCount = 0;

    public LoginRepository() {}

    /**
     * Returns the instance created when SingletonHolder is first initialized, so construction
     * waits until the first call.
     */
    public static LoginRepository getInstance() {
        return SingletonHolder.getInstance();
    }

    // 계정 존재 여부
    public Observable<IsRegistBean> checkRegistered(String phone) {
        // Any exception thrown by ResponseValidator inside map reaches the subscriber's onError
        // instead of emitting an IsRegistBean.
        return App.getManager().createService(UserApiService.class)
                .isRegistered(phone)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * gender is forwarded unchanged to getRandomHead, and the validated RandomHeadBean is
     * delivered on the main thread.
     */
    public Observable<RandomHeadBean> fetchRandomHead(int gender) {
        return App.getManager().createService(UserApiService.class)
                .getRandomHead(gender)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends phone, captcha parameter and device id. saveSendCodeTime runs only after validation
     * passes, so a rejected request leaves the previously stored send time in place.
     */
    public Observable<ResponseBean> submitCaptcha(String phone, String captchaVerifyParam) {
        return App.getManager().createService(UserApiService.class)
                .getVerifyCode(phone, captchaVerifyParam, CommonUtils.getDeviceId())
                .map(new ResponseValidator<>())
                .map((Function<ResponseBean, ResponseBean>) LoginRepository::saveSendCodeTime)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Stores the current wall-clock time in milliseconds as the cache time in AppPreferences and
     * returns the response untouched, which lets it sit inside a map step.
     */
    public static ResponseBean saveSendCodeTime(ResponseBean response) throws Exception {
        AppPreferences.getInstance().setCacheTime(System.currentTimeMillis());
        return response;
    }

    /**
     * Logs in with the fixed mode "verifyCode" plus app version and device brand. The token is
     * stored first, then the profile is fetched and saved, then the settings. If any step throws,
     * the subscriber gets onError and the later steps do not run.
     */
    public Observable<LoginBean> loginByVerifyCode(String phone, String nationCode, String code, String wxCode) {
        return App.getManager().createService(UserApiService.class)
                .loginByMobile("verifyCode",
                        phone,
                        nationCode,
                        code,
                        wxCode,
                        CommonUtils.getVersionName(),
                        CommonUtils.getDeviceBrand())
                .map(new ResponseValidator<>())
                .map((Function<LoginBean, LoginBean>) LoginRepository::storeLoginTokenVerify)
                .flatMap((Function<LoginBean, Observable<LoginBean>>) this::bindResult)
                .flatMap((Function<LoginBean, Observable<LoginBean>>) this::fetchAndWrap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    // 비밀번호 설정
    public Observable<ResponseBean> updatePassword(String password) {
        // After the server accepts the password, markPasswordSet updates the cached profile's
        // password flag so it matches the server.
        return App.getManager().createService(UserApiService.class)
                .setPassword(password)
                .map(new ResponseValidator<>())
                .map((Function<ResponseBean, ResponseBean>) LoginRepository::markPasswordSet)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Posts phone, nationCode and retry through setMyInfo, then bindResult fetches and saves the
     * profile before the original ResponseBean is emitted.
     */
    public Observable<ResponseBean> sendVerifyCode(String phone, String nationCode, int retry) {
        return App.getManager().createService(UserApiService.class)
                .setMyInfo(phone, nationCode, retry)
                .map(new ResponseValidator<>())
                .flatMap((Function<ResponseBean, Observable<ResponseBean>>) this::bindResult)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Reads the cached UserInfoBean, sets its password flag and saves it back. If no profile is
     * cached, the null dereference throws and the stream ends in onError.
     */
    public static ResponseBean markPasswordSet(ResponseBean response) throws Exception {
        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
        userInfo.setSetPassword(true);
        SessionManager.getInstance().saveUserInfo(userInfo);
        return response;
    }

    /**
     * Uses the same pipeline as loginByVerifyCode with mode "password". The service receives
     * nationCode before wxCode, the reverse of this method's parameter order.
     */
    public Observable<LoginBean> loginByPassword(String account, String password, String wxCode, String nationCode) {
        return App.getManager().createService(UserApiService.class)
                .loginByPassword("password",
                        account,
                        password,
                        nationCode,
                        wxCode,
                        CommonUtils.getVersionName(),
                        CommonUtils.getDeviceBrand()
                )
                .map(new ResponseValidator<>())
                .map((Function<LoginBean, LoginBean>) LoginRepository::storeLoginTokenAlt)
                .flatMap((Function<LoginBean, Observable<LoginBean>>) this::bindResult)
                .flatMap((Function<LoginBean, Observable<LoginBean>>) this::fetchAndWrap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    // 네이티브 모바일 로그인
    public Observable<LoginBean> loginByNativeMobile(String token) {
        // Called by LoginMainTokenListener with the token from a successful phone auth result,
        // using mode "nativeMobile".
        return App.getManager().createService(UserApiService.class)
                .loginByAccessToken("nativeMobile",
                        token,
                        CommonUtils.getVersionName(),
                        CommonUtils.getDeviceBrand()
                )
                .map(new ResponseValidator<>())
                .map((Function<LoginBean, LoginBean>) LoginRepository::storeLoginTokenNative)
                .flatMap((Function<LoginBean, Observable<LoginBean>>) this::bindResult)
                .flatMap((Function<LoginBean, Observable<LoginBean>>) this::fetchAndWrap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Switches the logged-in user with switchLoginUser. Here the token store and resetLoginSession
     * run on the main thread after the first observeOn, and observeOn(io) then moves the profile
     * and settings requests back to io. Only the subscribeOn nearest the source decides where the
     * request starts.
     */
    public Observable<LoginBean> loginByAccessToken(String accessToken) {
        return App.getManager().createService(UserApiService.class)
                .switchLoginUser(accessToken)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map((Function<LoginBean, LoginBean>) LoginRepository::storeLoginTokenFinal)
                .map((Function<LoginBean, LoginBean>) LoginRepository::resetLoginSession)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap((Function<LoginBean, Observable<LoginBean>>) this::bindResult)
                .flatMap((Function<LoginBean, Observable<LoginBean>>) this::fetchAndWrap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Logs in with mode "wx". The token is saved before requireBindMobile checks the account, so
     * an account without a bound mobile still has its token stored when the stream fails with code
     * 33.
     */
    public Observable<LoginBean> loginByWeChat(String code) {
        return App.getManager().createService(UserApiService.class)
                .loginByLoginCode("wx", code, CommonUtils.getVersionName(), CommonUtils.getDeviceBrand())
                .map(new ResponseValidator<>())
                .map((Function<LoginBean, LoginBean>) LoginRepository::storeLoginTokenWx)
                .map((Function<LoginBean, LoginBean>) LoginRepository::requireBindMobile)
                .flatMap((Function<LoginBean, Observable<LoginBean>>) this::bindResult)
                .flatMap((Function<LoginBean, Observable<LoginBean>>) this::fetchAndWrap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Saves the server-issued token in AppPrefs and passes the bean on. storeLoginTokenVerify,
     * storeLoginTokenFinal, storeLoginTokenAlt and storeLoginTokenWx below perform the same write.
     */
    public static LoginBean storeLoginTokenNative(LoginBean login) throws Exception {
        AppPrefs.getInstance().setToken(login.getToken());
        return login;
    }

    public static LoginBean storeLoginTokenVerify(LoginBean login) throws Exception {
        AppPrefs.getInstance().setToken(login.getToken());
        return login;
    }

    public static LoginBean storeLoginTokenFinal(LoginBean login) throws Exception {
        AppPrefs.getInstance().setToken(login.getToken());
        return login;
    }

    public static LoginBean storeLoginTokenAlt(LoginBean login) throws Exception {
        AppPrefs.getInstance().setToken(login.getToken());
        return login;
    }

    public static LoginBean storeLoginTokenWx(LoginBean login) throws Exception {
        AppPrefs.getInstance().setToken(login.getToken());
        return login;
    }

    /**
     * Used by loginByAccessToken only. It clears SessionManager's cached user data and records a
     * login in AppPrefs before bindResult saves the new user's profile.
     */
    public static LoginBean resetLoginSession(LoginBean login) throws Exception {
        SessionManager.getInstance().clearUserCache();
        AppPrefs.getInstance().recordLogin();
        return login;
    }

    /**
     * Fails the stream with ApiException code 33 when the account has no bound mobile.
     * LoginMainWxLoginCallback matches on 33, so the code must change in both places together.
     */
    public static LoginBean requireBindMobile(LoginBean login) throws Exception {
        if (!login.isBindMobile()) {
            throw new ApiException(33, "未绑定手机");
        }
        return login;
    }

    /**
     * Builds IM credentials from the cached user id, using as token the MD5 of the id followed by
     * a fixed suffix. Resetting retryCount starts a new attempt count for each call, and the call
     * throws if no profile is cached.
     */
    public void loginIm(ResultCallback<LoginInfo> callback) {
        String account = SessionManager.getInstance().getUserInfo().get_id();
        String token = Md5Utils.md5(account + "<IM_TOKEN_SALT>");
        LoginInfo info = new LoginInfo(account, token);
        retryCount = 0;
        loginNimKit(info, callback);
    }

    /**
     * Passes the credentials to NimUIKit.login with a LoginNimCallback holding this repository,
     * the caller's callback and the same LoginInfo. The static helpers below expose loginNimKit,
     * sendWelcomeMessage and retryCount to callers outside the instance.
     */
    public final void loginNimKit(final LoginInfo info, final ResultCallback<LoginInfo> callback) {
        NimUIKit.login(info, new LoginNimCallback(this, callback, info));
    }

    public static void callLoginNimKit(LoginRepository repository, LoginInfo info, ResultCallback<LoginInfo> callback) {
        repository.loginNimKit(info, callback);
    }

    public static void callSendWelcomeMessage(LoginRepository repository) {
        repository.sendWelcomeMessage();
    }

    public static int getRetryCount(LoginRepository repository) {
        return repository.retryCount;
    }

    // 증가 전의 값을 반환
    public static int incrementRetryCount(LoginRepository repository) {
        // With retryCount at 0, the first call returns 0 and leaves 1; the second returns 1 and
        // leaves 2.
        return repository.retryCount++;
    }

    /**
     * The welcome text goes into the P2P conversation with the first account in
     * AppConstants.refreshAuctionCountdown, and only when that conversation has no last message,
     * so it appears once per empty history.
     */
    public final void sendWelcomeMessage() {
        IMMessage lastMessageItem = NIMSDK.getMsgService().queryLastMessage(
                AppConstants.refreshAuctionCountdown.get(0),
                SessionTypeEnum.P2P
        );
        if (null == lastMessageItem) {
            // The app_name string resource fills the %s placeholder.
            String welcomeStr = String.format("欢迎来到%s，用心交友，文明聊天，禁止向他人发送低俗和广告消息，使用过程中如遇到任何问题，可以通过下方联系客服！",
                    App.getInstance().getString(R.string.app_name));
            IMMessage welcomeMessage = MessageBuilder.createTextMessage(AppConstants.refreshAuctionCountdown.get(0), SessionTypeEnum.P2P, welcomeStr);
            // insertLocalMessage adds the message to local history for that session without
            // sending it.
            NIMSDK.getMsgService().insertLocalMessage(welcomeMessage, AppConstants.refreshAuctionCountdown.get(0));
        }
    }

    /**
     * 사용자 정보를 가져와 저장한 뒤, 전달받은 결과를 그대로 내보내는 함수
     */
    @SuppressWarnings("unchecked")
    public final <T> Observable<T> bindResult(T result) {
        // The generic type lets login chains (LoginBean) and sendVerifyCode (ResponseBean) share
        // this step. The cast returns the same object saveUserInfo received, and no scheduler is
        // set here, so it runs on the upstream thread.
        return App.getManager().createService(UserApiService.class)
                .getMyInfo()
                .map(new ResponseValidator<>())
                .map(userInfo -> (T) saveUserInfo(result, userInfo));
    }

    /**
     * Saves the profile, posts EVENT_TYPE_UPDATE_USER_INFO on the app EventBus and refreshes
     * UserStateHelper, in that order, then returns result unchanged.
     */
    public static Object saveUserInfo(Object result, UserInfoBean userInfo) throws Exception {
        SessionManager.getInstance().saveUserInfo(userInfo);
        EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_USER_INFO"));
        UserStateHelper.getInstance().refresh();
        return result;
    }

    /**
     * 글로벌 설정 정보 가져오기
     */
    @SuppressWarnings("unchecked")
    public final <T> Observable<T> fetchAndWrap(T result) {
        // Like bindResult, this passes its input through after storing the fetched settings and
        // adds no scheduler of its own.
        return App.getManager().createService(UserApiService.class)
                .getSettings()
                .map(new ResponseValidator<>())
                .map(config -> (T) saveGlobalConfig(result, config));
    }

    /**
     * When a config is already stored, its id is copied onto the new one so the put targets the
     * same id. On first run no stored config exists and the new config keeps its own id.
     */
    public static Object saveGlobalConfig(Object result, GlobalConfigBean config) throws Exception {
        GlobalConfigBean globalConfig = SessionManager.getInstance().getGlobalConfig();
        if (null != globalConfig) {
            config.set_id(globalConfig.get_id());
        }
        App.getBox(GlobalConfigBean.class).put(config);
        return result;
    }

    /**
     * Fetches ban appeal details for the account on io and delivers them on the main thread.
     */
    public Observable<LoginBanAppealBean> getBanAppeal(String account) {
        return App.getManager().createService(UserApiService.class)
                .getLoginBanAppeal(account)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Submits an appeal using a fixed type string with the account, reason and code.
     */
    public Observable<ResponseBean> submitBanAppeal(String account, String reason, String code) {
        return App.getManager().createService(UserApiService.class)
                .submitLoginBanAppeal("被封号", account, reason, code)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The JVM initializes this holder on the first getInstance call, and class initialization
     * makes creating INSTANCE thread-safe.
     */
    private static class SingletonHolder {

        public static final LoginRepository INSTANCE = new LoginRepository();

        public static LoginRepository getInstance() {
            return INSTANCE;
        }
    }
}
