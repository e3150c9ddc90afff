/*
 * Main settings screen, opened through the "/setting/main" route, showing cache size, version,
 * dark mode state and rows that open other settings screens. onCreate sets up the layout, tip
 * banner and status bar, then refreshSettingViews fills the static rows and initData starts an
 * asynchronous cache-size measurement. Clicks are handled in onViewClicked and onLongClick, which
 * either navigate by route or open confirmation dialogs. Clearing the cache writes "0KB" into the
 * same label that clearCache later reads to decide whether there is anything to clear. The dark
 * mode screen is started for a result so its return can refresh the mode text.
 */
package com.renverio.renverio.module.setting.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.session.AppPreferences;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.util.ImageLoader;
import app.chat.input.BroadcastManager;
import app.config.AppConstants;
import app.util.CommonUtils;
import app.util.FileUtils;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

@Route(path = "/setting/main")
public class SettingMainActivity extends BaseActivity {

    /**
     * Filled in by SettingMainActivity_ViewBinding. refreshSettingViews and loadCacheSize
     * dereference these fields, so binding must have run before onCreate reaches them.
     */
    public TextView mTvCacheSize;
    public TextView mTvVersion;
    public TextView mTvDarkDes;
    public View mViewPointAbout;
    public View mLayoutDarkMode;
    public View mLayoutLanguageMode;

    /**
     * Created lazily on the first logout request and reused afterwards, so its text and dismiss
     * callback are configured only once.
     */
    public CustomAlertDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        showTipText(getString(R.string.give_a_favor));
        setTipBackground(R.color.color_purple);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);

        refreshSettingViews();
        initData();
    }

    public final void initData() {
        loadCacheSize();
    }

    public final void loadCacheSize() {
        // Measures the cache directory on an io thread, formats the size as text, and sets the
        // label on the main thread. The subscription is added to disposables; on error the
        // exception is only logged and the label keeps its previous text.
        disposables.add(Observable.just(AppConstants.cacheDir)
                .map(path -> FileUtils.getFolderSize(new File(path)))
                .map(FileUtils::formatSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cacheSize -> mTvCacheSize.setText(cacheSize), com.socks.library.KLog::e));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one passed when opening the dark mode screen, so returning from
        // it re-reads the stored mode. Other codes are ignored.
        switch (requestCode) {
            case 100:
                updateDarkModeText();
                break;
        }
    }

    public void onLongClick(View v) {
        switch (v.getId()) {
            case R.id.layout_version: // 开发者模式
                // The developer screen is reachable only by long-pressing the version row, and
                // only when the current user is marked as a developer; otherwise the long press
                // does nothing.
                if (SessionManager.getInstance().getUserInfo().isDeveloper()) {
                    ARouter.getInstance()
                            .build("/main/test")
                            .navigation();
                }
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_user:
                // Opens a chat with the first element of AppConstants.chatTargets; get(0) throws
                // if that list is empty.
                BroadcastManager.openChat(AppConstants.chatTargets.get(0));
                break;
            case R.id.item_account_child:
                ARouter.getInstance()
                        .build("/setting/account/child")
                        .navigation();
                break;
            case R.id.item_account:
                ARouter.getInstance()
                        .build("/setting/account")
                        .navigation();
                break;
            case R.id.item_micquality:
                ARouter.getInstance()
                        .build("/setting/micQuality")
                        .navigation();
                break;
            case R.id.item_room:
                ARouter.getInstance()
                        .build("/setting/room")
                        .navigation();

                break;
            case R.id.item_denoise:
                ARouter.getInstance()
                        .build("/setting/denoise")
                        .navigation();
                break;
            case R.id.item_optimize:
                ARouter.getInstance()
                        .build("/setting/optimize")
                        .navigation();
                break;
            case R.id.item_msgalert:
                ARouter.getInstance()
                        .build("/setting/msgAlert")
                        .navigation();
                break;
            case R.id.item_harassment:
                ARouter.getInstance()
                        .build("/setting/harassment")
                        .navigation();
                break;
            case R.id.item_black:
                ARouter.getInstance()
                        .build("/setting/black")
                        .navigation();
                break;
            case R.id.item_language_type:
                ARouter.getInstance()
                        .build("/setting/language")
                        .navigation();
                break;
            case R.id.item_clear_cache:
                showClearCacheDialog();
                break;
            case R.id.item_fwd:
                ARouter.getInstance()
                        .build("/setting/about")
                        .navigation();
                break;
            case R.id.btn_logout:
                showLogoutDialog();
                break;
            case R.id.item_dark_mode:
                // Started with request code 100 through navigation(this, 100), so onActivityResult
                // runs when that screen returns.
                ARouter.getInstance()
                        .build("/setting/dark")
                        .navigation(this, 100);
                break;
        }
    }

    public final void showLogoutDialog() {
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(this);
            alertDialog.setContent(getString(R.string.logout));
            alertDialog.setConfirmText(getString(R.string.confirm_dairy_title));
            // The logout itself runs from the dialog's dismiss callback, calling forceLogout with
            // an empty string.
            alertDialog.setDismissCallback(() -> App.getInstance().forceLogout(""));
        }
        alertDialog.show();
    }

    public final void showClearCacheDialog() {
        // Unlike the logout dialog, a new dialog is built on every request; its dismiss callback
        // runs clearCache.
        new CustomAlertDialog(this)
                .setContent(getString(R.string.clear_cache_dairy_content))
                .setConfirmText(getString(R.string.clear_cache_dairy_title))
                .setDismissCallback(this::clearCache)
                .show();
    }

    public final void refreshSettingViews() {
        String versionName = CommonUtils.getVersionName();
        int versionCode = CommonUtils.getVersionCode(activityContext);
        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();

        String userId = "";
        if (userInfo != null) {
            userId = userInfo.get_id();
        }

        // For example, version name 2.1, code 45 and user id abc give "V2.1 (Build 45)(abc)". With
        // no user info, the last part is "()".
        String version = String.format("V%s (Build %d)(%s)", versionName, versionCode, userId);
        mTvVersion.setText(version);

        boolean isFlag = SessionManager.getInstance().isSessionFlagSet();
        // INVISIBLE rather than GONE keeps the dot's space in the layout when the session flag is
        // clear.
        mViewPointAbout.setVisibility(isFlag ? View.VISIBLE : View.INVISIBLE);

        // The dark mode row appears only when isCompatible accepts Android Q, and the language row
        // only when the globalization config flag is on; otherwise each row is removed from the
        // layout.
        boolean darkModuleAvailable = isCompatible(Build.VERSION_CODES.Q);
        mLayoutDarkMode.setVisibility(darkModuleAvailable ? View.VISIBLE : View.GONE);

        boolean multiLanguageEnable = AppPrefs.getInstance().getConfig().isGlobalization();
        mLayoutLanguageMode.setVisibility(multiLanguageEnable ? View.VISIBLE : View.GONE);

        updateDarkModeText();
    }

    public final void updateDarkModeText() {
        int darkMode = AppPreferences.getInstance().getDarkMode();
        // A stored value other than follow-system, yes or no leaves the previous text unchanged.
        if (darkMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            mTvDarkDes.setText(R.string.mode_follow_system);
        } else if (darkMode == AppCompatDelegate.MODE_NIGHT_YES) {
            mTvDarkDes.setText(R.string.global_on);
        } else if (darkMode == AppCompatDelegate.MODE_NIGHT_NO) {
            mTvDarkDes.setText(R.string.global_off);
        }
    }

    public final void clearCache() {
        String cache = mTvCacheSize.getText().toString();
        // Compares against the exact text written after a successful clear, so a second clear
        // skips the loading dialog. A label still showing its initial text, or a zero size
        // rendered differently by formatSize, does not match.
        if ("0KB".equals(cache)) return;

        showLoading(getString(R.string.handling));
        AppPrefs.getInstance().setLastRoomTheme("");
        // memory cache on the main thread, disk cache and cache files in the background
        ImageLoader.get(activityContext).clearMemory();
        // Emits one item only after the disk cache is cleared and deleteDir has run on the cache
        // directory. The 500 ms delay keeps the loading dialog up at least that long before the
        // label, dialog and toast are updated on the main thread.
        disposables.add(Observable.create(emitter -> {
                    ImageLoader.get(activityContext).clearDiskCache();
                    FileUtils.deleteDir(AppConstants.cacheDir, false);
                    emitter.onNext("");
                })
                        .subscribeOn(Schedulers.io())
                        .delay(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            mTvCacheSize.setText("0KB");
                            dismissLoading();
                            ToastUtils.show(getString(R.string.clear_already));
                        })
        );
    }
}
