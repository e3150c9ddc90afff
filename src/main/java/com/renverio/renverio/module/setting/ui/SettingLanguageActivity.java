/*
 * Language picker with four options: follow system, simplified Chinese, Taiwan Chinese and
 * English, at positions 0 to 3. onCreate builds the check-icon array and then loads the saved
 * language mode, which marks that option as selected. Picking a different option shows a restart
 * action in the title bar. Tapping that action saves the mode, applies it to the application and
 * activity contexts, and restarts MainActivity in a fresh task.
 */
package com.renverio.renverio.module.setting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.main.ui.MainActivity;

import app.session.AppPreferences;
import app.util.SettingsUtils;
import app.util.StatusBarUtils;

@Route(path = "/setting/language")
public class SettingLanguageActivity extends BaseActivity {
    /**
     * Indexed by language position 0 to 3, which matches the order of the cases in onViewClicked.
     */
    public ImageView[] checkIcons;
    /**
     * initialLanguage is the saved mode used for comparison; selectedLanguage is the last option
     * picked and is what applyLanguage saves.
     */
    public int initialLanguage;
    public int selectedLanguage;

    public ImageView mIvCheckFollowSystem;
    public ImageView mIvCheckChineseSimplified;
    public ImageView mIvCheckChineseTw;
    public ImageView mIvCheckEnglish;
    public LinearLayout mLayoutFollowSystem;
    public LinearLayout mLayoutChineseSimplified;
    public LinearLayout mLayoutChineseTw;
    public LinearLayout mLayoutEnglish;
    public LinearLayout mLayoutDarkManual;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_language);
        StatusBarUtils.setStatusBarAlphaWithOffset(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        setTipBackground(R.color.color_white);
        showTipText(getString(R.string.language));
        // initCheckIcons must come first, since initData reads checkIcons.length and
        // selectLanguage iterates over the array.
        initCheckIcons();
        initData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_follow_system:
                selectLanguage(0);
                break;
            case R.id.layout_chinese_simplified:
                selectLanguage(1);
                break;
            case R.id.layout_chinese_tw:
                selectLanguage(2);
                break;
            case R.id.layout_english:
                selectLanguage(3);
                break;
        }
    }

    public final void initCheckIcons() {
        checkIcons = new ImageView[]{mIvCheckFollowSystem, mIvCheckChineseSimplified, mIvCheckChineseTw, mIvCheckEnglish};
    }

    /**
     * Marks only the icon at position as selected. Choosing the saved language again clears the
     * action text and listener, so the restart option goes away.
     */
    public final void selectLanguage(int position) {
        for (int i = 0; i < checkIcons.length; i++) {
            checkIcons[i].setSelected(position == i);
        }
        selectedLanguage = position;
        // The restart action is only offered when the choice differs from the saved language
        if (selectedLanguage != initialLanguage) {
            showTipAndAction(getString(R.string.language), getString(R.string.setting_restart_app), restartListener);
        } else {
            showTipAndAction(getString(R.string.language), "", null);
        }
    }

    /**
     * A field initializer, so it is set when the activity is constructed, well before onCreate can
     * call selectLanguage.
     */
    public View.OnClickListener restartListener = v -> applyLanguage();

    /**
     * The mode is applied to both the application instance and this activity's context before the
     * restart. NEW_TASK together with CLEAR_TASK discards the existing back stack, so MainActivity
     * is the only screen left and is rebuilt with the new language.
     */
    public final void applyLanguage() {
        AppPreferences.getInstance().setLanguageMode(selectedLanguage);
        SettingsUtils.setLanguage(App.getInstance(), selectedLanguage);
        SettingsUtils.setLanguage(activityContext, selectedLanguage);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public final void initData() {
        initialLanguage = AppPreferences.getInstance().getLanguageMode();
        // Stored values at or above 4 fall back to 0 (follow system); e.g. a saved 5 is shown as
        // follow system.
        if (initialLanguage >= checkIcons.length) {
            initialLanguage = 0;
        }
        selectLanguage(initialLanguage);
    }
}
