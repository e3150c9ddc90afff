/*
 * Lets the user give a child account a nickname and a sex. Submitting first fetches a random
 * avatar for the chosen sex, then sends the avatar, nickname and sex for the account id the
 * launching screen passed in. The name field is capped at 14 and watched by
 * AccountCompleteNameWatcher. The result observer and the click listener read accountUserId,
 * randomHead and sex through the static accessors.
 */
package com.renverio.renverio.module.setting.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.RandomHeadBean;

import app.login.api.LoginRepository;
import app.setting.listener.AccountCompleteNameWatcher;
import app.setting.listener.AccountCompleteResultObserver;
import app.user.data.UserRepository;
import app.util.StatusBarUtils;
import app.core.main.widget.MaxLengthFilter;
import app.ui.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

@Route(path = "/setting/account/complete")
public class SettingAccountCompleteActivity extends BaseActivity {

    public EditText mEtName;
    public CheckBox mCbSex;
    public Button mBtnOk;

    /**
     * Starts at 1; on submit it is set from the checkbox, and a checked box gives 0.
     */
    public int sex = 1;
    public String accountUserId;
    /**
     * Avatar address from fetchRandomHead. It is set inside the chain before the completion
     * request, so the observer can read it.
     */
    public String randomHead;

    // Static accessors used by the listeners of this screen
    public static String getAccountUserId(SettingAccountCompleteActivity activity) {
        return activity.accountUserId;
    }

    public static String getRandomHead(SettingAccountCompleteActivity activity) {
        return activity.randomHead;
    }

    public static int getSex(SettingAccountCompleteActivity activity) {
        return activity.sex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_account_complete);

        showTipText(getString(R.string.setting_tip_account_complete));
        setTipBackground(R.color.setting_about_tip_background);

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);

        // Id of the child account being completed; it is null if the launching screen passed no
        // extra.
        accountUserId = getIntent().getStringExtra("EXTRA_ACCOUNT_USER_ID");

        setupNameInput();
        initData();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_ok) {
            submitName();
        }
    }

    public final void initData() {

    }

    public final void setupNameInput() {
        // setFilters replaces any filters already on the field with the single 14 cap.
        mEtName.setFilters(new InputFilter[]{new MaxLengthFilter(14)});
        mEtName.addTextChangedListener(new AccountCompleteNameWatcher(this));
    }

    public final void submitName() {
        // Leading and trailing whitespace is trimmed, so a name of only spaces counts as empty and
        // gets the first toast.
        String nick = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(nick)) {
            ToastUtils.showSuccess(getString(R.string.setting_input_nickname));
            return;
        }
        if (TextUtils.isEmpty(nick.trim())) {
            ToastUtils.showSuccess(getString(R.string.setting_input_nickname_format));
            return;
        }
        // The same value chooses the random avatar and is sent as a string, for example "0" when
        // the box is checked.
        sex = mCbSex.isChecked() ? 0 : 1;
        LoginRepository.getInstance().fetchRandomHead(sex)
                .flatMap((Function) ((Function<RandomHeadBean, ObservableSource>)
                        randomHeadBean -> {
                            randomHead = randomHeadBean.getRandomHead();
                            return UserRepository.instance().completeUserInfo(accountUserId, randomHead, nick, String.valueOf(sex));
                        }))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountCompleteResultObserver(this, nick));
    }
}
