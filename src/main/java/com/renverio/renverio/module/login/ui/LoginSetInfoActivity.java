/*
 * Collects a nickname and gender, then sends them to the server with a randomly assigned avatar.
 * onCreate reads the isRegist extra and prepares the views, and clicks reach onViewClicked through
 * the listeners installed by the view binding. submit validates the trimmed name, then chains
 * fetchRandomHead into sendVerifyCode on the io scheduler and hands the result to
 * LoginSetInfoApiSubscriber on the main thread. The static accessors let those callback classes
 * read isRegist, toggle the submitting flag and reach the host context. The hardware back key is
 * swallowed, so the screen cannot be closed with it.
 */
package com.renverio.renverio.module.login.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.RandomHeadBean;

import app.login.api.LoginRepository;
import app.login.callbacks.LoginSetInfoApiSubscriber;
import app.login.callbacks.LoginSetInfoTextWatcher;
import app.session.AppLogger;
import app.util.StatusBarUtils;
import app.core.main.widget.MaxLengthFilter;
import app.ui.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

@Route(path = "/login/set_info")
public class LoginSetInfoActivity extends BaseActivity {

    public EditText mEtName;
    public Button mBtnOk;
    public ImageView mIvMan;
    public ImageView mIvWoman;

    // 1 为男，0 为女
    public int gender = 1;
    /**
     * Changed only through setSubmitting; while true, submit shows the loading dialog instead of
     * starting another request.
     */
    public boolean submitting;
    /**
     * Filled by the view binding with the dp80 dimension converted to whole pixels.
     */
    public int dp80;
    /**
     * Taken from the "isRegist" intent extra in onCreate (false when absent) and read by callbacks
     * through the static isRegist accessor.
     */
    public boolean isRegist;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.getInstance().info("SetInfo", "onCreate");
        setContentView(R.layout.activity_login_set_info);
        showTipWithBackButton("", false);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightStatusBar(this, true);
        isRegist = getIntent().getBooleanExtra("isRegist", false);
        // initViews dereferences the bound view fields, so the binding must already have populated
        // them at this point.
        initViews();
        initData();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes both the down and up events of the back key, so it never reaches
        // the default handling that would finish the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public final void initData() {
    }

    public final void initViews() {
        // The male icon starts selected, matching the default gender value of 1.
        mIvMan.setSelected(true);
        mIvWoman.setSelected(false);
        mEtName.setFilters(new InputFilter[]{new MaxLengthFilter(14)});
        // The watcher holds this activity so it can react to nickname edits.
        mEtName.addTextChangedListener(new LoginSetInfoTextWatcher(this));
    }

    /**
     * The gender icons only toggle their selected state here; the gender field itself is derived
     * from that state when submit runs.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                submit();
                break;
            case R.id.iv_man:
                mIvMan.setSelected(true);
                mIvWoman.setSelected(false);
                break;
            case R.id.iv_woman:
                mIvMan.setSelected(false);
                mIvWoman.setSelected(true);
                break;
            default:
                break;
        }
    }

    public final void submit() {
        if (submitting) {
            showLoading(getString(R.string.submitting));
            return;
        }
        // Trimming makes a whitespace-only entry such as "   " empty, so it is rejected by the
        // check below.
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showSuccess(getString(R.string.err_empty_nick));
            return;
        }
        if (TextUtils.isEmpty(name.trim())) {
            ToastUtils.showSuccess(getString(R.string.err_empty_nick2));
            return;
        }
        // The woman icon decides the value: selected gives 0, anything else gives 1.
        gender = mIvWoman.isSelected() ? 0 : 1;
        // 先取随机头像，再提交昵称、头像和性别
        LoginRepository
                .getInstance()
                .fetchRandomHead(gender)
                .flatMap((Function) ((Function<RandomHeadBean, ObservableSource>) bean -> LoginRepository.getInstance().sendVerifyCode(name, bean.getRandomHead(), gender)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSetInfoApiSubscriber(this));
    }

    /**
     * Assigns the flag and returns the value just assigned, for use by callback classes.
     */
    public static boolean setSubmitting(LoginSetInfoActivity activity, boolean submitting) {
        return activity.submitting = submitting;
    }

    public static boolean isRegist(LoginSetInfoActivity activity) {
        return activity.isRegist;
    }

    /**
     * Exposes the activityContext held by BaseActivity to callback classes.
     */
    public static Context getHostContext(LoginSetInfoActivity activity){return activity.activityContext;}

}
