/*
 * Launch screen that runs a chain of start-up checks before moving on to the login or main flow.
 * onCreate drops non-root launches. checkSignature, checkPrivacy (directly or through the privacy
 * dialog's callback), prepareStorage, startApp and loadConfig then run in turn. The remote config
 * may show a notice, and isCanEnter decides whether enterMain runs. enterMain waits three seconds,
 * then goes to login when no token is saved or fetches the user otherwise.
 */
package com.renverio.renverio.module.other.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import app.core.lib.cache.StoragePaths;
import app.session.AppPreferences;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.login.api.LoginRepository;
import app.config.ConfigRepository;
import app.ui.LogInitThread;
import app.ui.LoginCallback;
import app.ui.PrivacyDialogCallback;
import com.app.core.util.ActivityNavigator;
import app.session.AppLogger;
import app.core.lib.util.AppStateUtils;
import app.util.CommonUtils;
import app.helper.LoginHelper;
import app.util.ResourceUtils;
import app.util.SettingsUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.utils.SignCheck;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.PrivacyDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import permissions.dispatcher.PermissionUtils;
import com.renverio.renverio.R;

public class SplashActivity extends BaseActivity {

    public int mColorPrimary;

    /**
     * Static entry points let helper classes outside this activity continue the start-up chain and
     * reach its context.
     */
    public static void runPrepareStorage(SplashActivity activity) {
        activity.prepareStorage();
    }

    public static Context contextOf(SplashActivity activity) {
        return activity.activityContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is not the root of its task, it closes without running any start-up
        // step.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        getWindow().setNavigationBarColor(Color.WHITE);
        // 设置齐刘海
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Lets the layout extend into the display cutout on the short edges. The field exists
            // only from API 28, hence the version check.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        checkSignature();
    }


    /**
     * 进行签名校验
     */
    public final void checkSignature() {
        // A failed check stops the chain. The dialog stays open on confirm, ignores touches
        // outside it, and confirming only finishes the activity.
        boolean isValid = new SignCheck(activityContext).isSignatureValid();
        if (isValid) {
            checkPrivacy();
        } else {
            new CommonMsgDialog(activityContext)
                .setContent("检测到签名被篡改，请到商店下载正版后使用")
                .setDismissOnConfirm(false)
                .setCancelableOnTouchOutside(false)
                .setOnConfirmListener(this::finish)
                .show();
        }
    }

    /**
     * Reached from enterMain only when a token exists. The request is resubscribed up to five more
     * times. On final failure the error is logged and the user is sent to login; on success
     * LoginCallback receives the user.
     */
    public final void fetchUserInfo() {
        disposables.add(SessionManager.getInstance()
            .fetchUserInfo()
            .retry(5)
            .subscribe(userBean -> {
                LoginRepository.getInstance().fetchAndWrap(new LoginCallback(this, userBean));
            }, throwable -> {
                logError(throwable);
                goToLogin();
            }));
    }

    public final void prepareStorage() {
        // Without storage permission, fall back to the app's own cache directory
        if (!PermissionUtils.hasSelfPermissions(activityContext, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            File file;
            File externalCacheDir = getExternalCacheDir();
            // getExternalCacheDir returns null when shared storage is unavailable, so the internal
            // cache is used instead. The stored root path ends in a separator.
            if (externalCacheDir == null) {
                file = getCacheDir();
            } else {
                file = externalCacheDir;
            }
            StoragePaths.setRootPath(file.getPath() + File.separator);
        }
        // Runs whether or not the permission check changed the path.
        startApp();
    }

    public final void checkPrivacy() {
        // Once privacy has been accepted, the dialog is skipped. Otherwise PrivacyDialogCallback
        // decides what follows the dialog's dismissal.
        if (AppPreferences.getInstance().isPrivacyAccepted()) {
            prepareStorage();
        } else {
            new PrivacyDialog(activityContext)
                .setDismissCallback(new PrivacyDialogCallback(this))
                .show();
        }
    }

    /**
     * Logger and SDKs are set up here, after privacy handling and before the config request.
     */
    public void startApp() {
        AppLogger.getInstance().init();
        App.getInstance().initSdks();
        loadConfig();
    }

    public final void loadConfig() {
        // The config request is retried up to five more times. A final error only shows a toast,
        // leaving the user on the splash screen.
        disposables.add(ConfigRepository.getInstance()
            .getConfig()
            .retry(5)
            .subscribe(configBean -> {
                // A null config stops here without leaving the splash screen.
                if (configBean == null) {
                    return;
                }

                App.logoutUser(CommonUtils.buildServerUrl(configBean));

                // Non-global configs force language mode 1 in preferences and on both the app and
                // activity contexts.
                if (!configBean.isGlobalization()) {
                    AppPreferences.getInstance().setLanguageMode(1);
                    SettingsUtils.setLanguage(App.getInstance(), 1);
                    SettingsUtils.setLanguage(activityContext, 1);
                }

                // With a message, either the helper's notice or an alert dialog is shown, and
                // isCanEnter decides between entering and finishing. Without a message only
                // isCanEnter matters, and false leaves the splash open.
                if (!TextUtils.isEmpty(configBean.getShowMsg())) {
                    if (LoginHelper.getInstance().isEnabled()) {
                        LoginHelper.getInstance().showNotice(this, () -> {
                            if (configBean.isCanEnter()) {
                                enterMain();
                            } else {
                                finish();
                            }
                        });
                    } else {
                        Dialog dialog = new CustomAlertDialog(activityContext)
                            .setContent(configBean.getShowMsg())
                            .setCancelText(ResourceUtils.getString(R.string.str_room_live_fragment_12))
                            .setConfirmText(ResourceUtils.getString(R.string.str_splash_activity_2))
                            .setDismissCallback(() -> {
                                // Confirm opens the jump URL, then enters main only when allowed.
                                // Otherwise the splash is not finished here.
                                ActivityNavigator.openUrl(activityContext, configBean.getJumpURL());
                                if (configBean.isCanEnter()) {
                                    enterMain();
                                }
                            })
                            .setOnCancelListener(() -> {
                                if (configBean.isCanEnter()) {
                                    enterMain();
                                } else {
                                    finish();
                                }
                            });
                        // Neither outside touches nor back dismiss the dialog, so the user must
                        // pick one of the two buttons.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                } else {
                    if (configBean.isCanEnter()) {
                        enterMain();
                    }
                }
            }, throwable -> {
                showToastRes(R.string.str_splash_activity);
                throwable.printStackTrace();
            }));
    }

    public final void enterMain() {
        updateVersionInfo();
        new LogInitThread(this).start();
        // Clears a shared app state to null before navigating.
        AppStateUtils.setCurrentState(null);
        String token = AppPrefs.getInstance().getToken();
        // After a three-second delay the token is tested: empty or null maps to 2 and goes to
        // login, anything else maps to 3 and fetches the user. observeOn moves the result back to
        // the main thread, because delay emits on a background scheduler.
        disposables.add(Observable.just(token)
            .delay(3L, TimeUnit.SECONDS)
            .map(TextUtils::isEmpty)
            .map(empty -> empty ? 2 : 3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mode -> {
                switch (mode) {
                    case 1:
                        showToast("打开欢迎页");
                        break;
                    case 2:
                        goToLogin();
                        break;
                    case 3:
                        fetchUserInfo();
                        break;
                }
            }));
    }

    /**
     * Compares the lastVersion of the saved config copy with the installed version name. A
     * non-empty, different value sets the session flag and is stored as the key. Otherwise the
     * flag is cleared and the current version is stored; for example, a saved value equal to the
     * installed version gives flag false.
     */
    public final void updateVersionInfo() {
        String currentVersion = CommonUtils.getVersionName();
        String configJson = AppPrefs.getInstance().getSecretCopy();
        ConfigBean configBean = App.getGson().fromJson(configJson, ConfigBean.class);
        String valueVersion = configBean.getLastVersion();
        if (!TextUtils.isEmpty(valueVersion) && !valueVersion.equals(currentVersion)) {
            SessionManager.getInstance().setSessionFlag(true);
            SessionManager.getInstance().setAccountKey(valueVersion);
        } else {
            SessionManager.getInstance().setSessionFlag(false);
            SessionManager.getInstance().setAccountKey(currentVersion);
        }
    }

    public final void goToLogin() {
        // Finishing after navigation keeps the splash out of the back stack.
        ARouter.getInstance().build("/login/main").navigation();
        finish();
    }
}
