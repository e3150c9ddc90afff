/*
 * Shows the about screen of the settings section. On creation it sets the tip text and a
 * transparent, light status bar, then fills the version row and the hotline from stored session
 * and config data. Taps on the bound rows arrive in onViewClicked, which either opens pages under
 * the configured web base address or routes to other screens. The view fields and mStringNoLast
 * are filled from outside by the matching binding class, and they must be set before
 * loadVersionInfo reads them.
 */
package com.renverio.renverio.module.setting.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ConfigBean;

import app.session.SessionManager;
import app.session.AppPrefs;
import app.util.StatusBarUtils;
import app.helper.LoginHelper;
import com.app.core.util.ActivityNavigator;

@Route(path = "/setting/about")
public class SettingAboutActivity extends BaseActivity {

    public View mViewVersionUpdate;
    public TextView mTvVersionUpdate;
    public ImageView mIvVersionUpdate;
    public LinearLayout mLlVersionUpdate;
    public TextView mTvHotLine;

    /**
     * Format string for the version text, read from a string resource by the binding; the account
     * key is its one argument.
     */
    public String mStringNoLast;
    /**
     * Becomes true only when loadVersionInfo finds the session flag set; while false, tapping the
     * version row does nothing.
     */
    public boolean hasUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_about);

        showTipText(getString(R.string.setting_tip_about));
        setTipBackground(R.color.setting_about_tip_background);

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);

        loadVersionInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_about:
                ActivityNavigator.navigate(activityContext);
                break;
            case R.id.ll_privacy:
                //隐私政策
                String config = AppPrefs.getInstance().getConfig().getWebCos();
                // Built from the configured web base plus a fixed path and opened through the
                // ARouter web route with full-screen off, while user terms go through
                // App.openWebPage instead.
                String privacy = config + "/static_android/privacy.html";
                ARouter.getInstance()
                        .build("/other/web/system")
                        .withString("EXTRA_WEB_URL", privacy)
                        .withBoolean("EXTRA_WEB_FULL", false)
                        .navigation();
                break;
            case R.id.ll_user_terms:
                //用户协议
                String userTerms = AppPrefs.getInstance().getConfig().getWebCos() + "/static_android/userterms.html";
                App.getInstance().openWebPage(userTerms);
                break;
            case R.id.ll_version_update:
                // A tap on the version row is ignored unless loadVersionInfo set hasUpdate.
                if (hasUpdate) {
                    checkLoginState();
                }
                break;
            default:
                break;
        }
    }

    public final void checkLoginState() {
        // A logged-in user goes through LoginHelper.login; anyone else is sent to
        // ActivityNavigator.navigate.
        if (LoginHelper.getInstance().isLoggedIn()) {
            LoginHelper.getInstance().login(this);
        } else {
            ActivityNavigator.navigate(activityContext);
        }
    }

    public final void loadVersionInfo() {
        // Only this branch makes the version row visible; when the flag is unset the row keeps the
        // visibility the layout gives it.
        if (SessionManager.getInstance().isSessionFlagSet()) {
            hasUpdate = true;
            mViewVersionUpdate.setVisibility(View.VISIBLE);
            mTvVersionUpdate.setText(String.format(mStringNoLast, SessionManager.getInstance().getAccountKey()));
        }
        // The hotline comes from a stored JSON copy parsed into ConfigBean. Any failure, including
        // a null parse result, is caught and logged, so the screen still opens with the layout's
        // own hotline text.
        try {
            String secretVal = AppPrefs.getInstance().getSecretCopy();
            ConfigBean config;
            config = App.getGson().fromJson(secretVal, ConfigBean.class);
            String hotline = config.getHotline();
            // A null or empty hotline leaves the current text unchanged.
            if (!TextUtils.isEmpty(hotline)) {
                mTvHotLine.setText(hotline);
            }
        } catch (Throwable throwable) {
            com.socks.library.KLog.e(throwable);
        }
    }
}
