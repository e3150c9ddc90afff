/*
 * Room theme settings screen. It reads the current theme and a "dark" or "light" color from its
 * intent, shows the color as a switch, and hosts RoomThemeCustomFragment with the theme as its
 * argument. Each call to finish goes through finishWithTheme, which packs the chosen theme (or
 * null) and the switch state into a RESULT_OK intent. The fragment calls finishWithTheme when a
 * theme is picked, and activity results are forwarded to the fragment.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

import app.util.StatusBarUtils;

/**
 * 房间主题设置界面
 **/
@Route(path = "/room/theme")
public class RoomThemeActivity extends BaseActivity {

    public Switch mSwitchDark;
    public String[] mTabTitles;
    public RoomThemeCustomFragment customFragment;
    public RoomThemeItem theme;
    public String themeColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_theme);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this,Color.TRANSPARENT);//设置状态栏
        StatusBarUtils.setLightMode(this,true);//设置状态栏中文字图标颜色
        initTheme();
    }

    @Override
    public void finish() {
        // Closing without a pick still reports RESULT_OK, with a null theme and the current switch
        // color, so the caller can apply a color change on its own.
        finishWithTheme(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment hands this activity to the image picker; forwarding passes results
        // delivered here on to the fragment's request-code-3 handling.
        if(customFragment != null)
            customFragment.onActivityResult(requestCode,resultCode,data);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_tip:
                new CommonMsgDialog(activityContext).setTitle("温馨提示")
                        .setContent("背景遮罩，是针对一些浅色的自定义背景（如：偏白色、浅色的图片）设置后房间的字体和图标等存在看不清的情况，开启遮罩后，在自定义背景图片上叠加一层浅黑色的透明层，使文字和图标能看得清楚，不建议上传过于浅色的背景图哦~")
                        .show();
                break;
            default:
        }
    }

    public final void addThemeFragment(){
        customFragment = RoomThemeCustomFragment.newInstance();
        // With no theme the fragment gets no arguments at all; its initView5 checks getArguments
        // for null.
        if(theme != null){
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA_THEME",theme);
            customFragment.setArguments(bundle);
        }
        switchFragment(R.id.fl_custom, customFragment);
    }

    public final void initTheme() {
        theme = getIntent().getParcelableExtra("EXTRA_THEME");
        themeColor = getIntent().getStringExtra("EXTRA_THEME_COLOR");
        // Only the exact string "dark" checks the switch; null or any other value shows light.
        if (TextUtils.equals(themeColor, "dark")) {
            mSwitchDark.setChecked(true);
        } else {
            mSwitchDark.setChecked(false);
        }
        addThemeFragment();
    }

    public String getThemeColor() {
        // Maps the switch back to the two strings initTheme reads, so an unchanged round trip
        // returns the same color.
        if (!mSwitchDark.isChecked()) {
            return "light";
        } else {
            return "dark";
        }
    }

    public void finishWithTheme(RoomThemeItem theme) {
        Intent data = new Intent();
        // The theme may be null; the extra is still written.
        data.putExtra("EXTRA_THEME", theme);
        data.putExtra("EXTRA_THEME_COLOR", getThemeColor());
        setResult(RESULT_OK, data);
        super.finish();
    }
}
