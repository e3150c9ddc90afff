/*
 * Lets the user pick a birthday on a year/month/day wheel and saves it to their profile. onCreate
 * reads the session user and sets an action that sends a patch containing only the displayed date.
 * It then builds the picker, and initData loads any stored birthday (falling back to a fixed
 * default), fills the constellation and zodiac views and opens the picker. Every displayed date
 * passes through updateBirthdayViews, which enables the action only when the date differs from the
 * stored one. finish is intercepted: leaving without a birthday shows a confirm dialog and returns
 * result 1, while a successful save returns RESULT_OK.
 */
package com.renverio.renverio.module.identify.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.session.SessionManager;
import app.identify.model.ZodiacInfo;
import app.identify.repo.ZodiacMapper;
import app.user.data.UserRepository;
import com.app.core.util.AgeUtils;
import app.util.DurationFormatter;
import app.util.StatusBarUtils;
import com.app.core.widget.calendar.LunarUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@Route(path = "/identify/birthday")
public class IdentifyBirthdayActivity extends BaseActivity {

    // 2000-01-01 00:00 (UTC+8)
    public long mDefaultDateMillis = 946656000000L;
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Built in buildPicker; initData, onClick and the exit dialog all use it, so it must exist
     * before them.
     */
    public TimePickerView mPickerView;

    public TextView mTvBirthday;
    public ImageView mIvConstellation;
    public TextView mTvConstellationTip;
    public TextView mTvZodiac;
    public TextView mTvZodiacTip;

    // picker view
    public int mPvCancelColor;
    public int mPvSubmitColor;
    public int mPvCenterColor;
    public int mPvTitleBgColor;
    public int mPvBgColor;

    /**
     * A snapshot of the session user taken in onCreate; only its birthday is read.
     */
    public UserInfoBean mUserInfo;
    /**
     * The stored birthday normalised to yyyy-MM-dd, or null when none parses. updateBirthdayViews
     * compares against it.
     */
    public String mInitialBirthday;
    /**
     * Becomes true when a stored birthday parses or a save succeeds; finish uses it to decide
     * whether to warn.
     */
    public boolean mHasBirthday;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_birthday);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setStatusBarLightMode(this, true);

        setTipBackground(R.color.color_default_track_color);

        mUserInfo = SessionManager.getInstance().getUserInfo();
        String tipText = getString(R.string.identify_birthday_hint);
        String actionText = getString(R.string.str_setting_dark_activity);
        showTipAndAction(tipText, actionText, v -> {
            // The shown text is always in yyyy-MM-dd form because updateBirthdayViews writes it.
            String birthday = mTvBirthday.getText().toString();

            UserInfoBean patchUserInfo = new UserInfoBean();
            // Only the birthday is set on the new bean, so the update carries that single field.
            patchUserInfo.setBirthday(birthday);

            disposables.add(UserRepository.instance().updateUserInfo(patchUserInfo)
                    .subscribe(userInfo -> {
                        // Set before finish so the override skips the exit dialog.
                        mHasBirthday = true;
                        setResult(Activity.RESULT_OK);
                        finish();
                    }, (Consumer<Throwable>) this::logError));
        });

        // Must run before initData, which calls setDate and show on the picker.
        initPicker();
        initData();
    }

    @Override
    public void finish() {
        // Without a birthday, closing is deferred to the dialog's cancel button.
        if (!mHasBirthday) {
            new CustomAlertDialog(activityContext)
                    .setTitle(getString(R.string.str_room_live_fragment_21))
                    .setContent(getString(R.string.identify_birthday_exit_hint))
                    .setCancelText(getString(R.string.str_identify_birthday_activity_2))
                    .setOnCancelListener(() -> {
                        // Result 1 tells IdentifyHomeActivity to close too.
                        setResult(1);
                        // super.finish inside the lambda reaches the base implementation, so the
                        // dialog is not shown again.
                        super.finish();
                    })
                    .setConfirmText(getString(R.string.str_identify_birthday_activity))
                    .setDismissCallback(() -> mPickerView.show())
                    .show();
        } else {
            super.finish();
        }
    }

    public final void initData() {
        Date defaultDate = null;
        // A null birthday makes parse throw as well as bad text does, and the catch turns both
        // into the default date.
        String birthday = mUserInfo.getBirthday();
        try {
            defaultDate = mDateFormat.parse(birthday);
            if (defaultDate != null) {
                // Reformatting gives the same form updateBirthdayViews produces, e.g. "1995-6-5"
                // becomes "1995-06-05", so the equality check works.
                mInitialBirthday = DurationFormatter.format(defaultDate.getTime(), "yyyy-MM-dd");
                mHasBirthday = true;
            }
        } catch (Exception e) {
            defaultDate = null;
        }

        if (defaultDate == null) {
            defaultDate = new Date(mDefaultDateMillis);
        }

        // With no stored birthday mInitialBirthday is null, so the default date already differs
        // from it and the action starts enabled.
        updateBirthdayViews(defaultDate);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(defaultDate);
        mPickerView.setDate(calendar);
        // The picker opens immediately on entry.
        mPickerView.show();
    }

    /**
     * Called by the binding's click listener for the picker-opening view.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.id_identify_birthday_activity) {
            mPickerView.show();
        }
    }

    public final void buildPicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Month 0 is January. set keeps the current time of day, so the bounds run from 1 Jan 1950
        // to 1 Jan 2018 at the present clock time.
        startDate.set(1950, 0, 1);
        endDate.set(2018, 0, 1);

        // Confirming a date only updates the views; nothing is saved until the action is tapped.
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> updateBirthdayViews(date));
        builder.setSubmitColor(mPvSubmitColor);
        builder.setCancelColor(mPvCancelColor);
        builder.setTextColorCenter(mPvCenterColor);
        builder.setTitleBgColor(mPvTitleBgColor);
        builder.setBgColor(mPvBgColor);
        builder.setContentTextSize(18);
        builder.isCyclic(false);
        // Only the year, month and day columns are shown, so the hour, minute and second labels
        // have no visible wheel.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setRangDate(startDate, endDate);

        builder.setLabel(getString(R.string.str_time_year), getString(R.string.str_time_month), getString(R.string.str_time_day),
                getString(R.string.str_time_hour), getString(R.string.str_time_minute), getString(R.string.str_time_seconds));

        builder.setLineSpacingMultiplier(2F);
        mPickerView = builder.build();
    }

    public final void initPicker() {
        buildPicker();
    }

    public final void updateBirthdayViews(Date date) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);

        String constellation = AgeUtils.getConstellation(calendar);
        ZodiacInfo zodiacInfo = ZodiacMapper.getZodiacInfo(constellation);
        mIvConstellation.setImageResource(zodiacInfo.getIconRes());
        mTvConstellationTip.setText(String.format("%s座", zodiacInfo.getName()));

        // Calendar.MONTH is zero-based, hence +1 here and -1 when the lunar month is set back.
        int[] lunarDate = LunarUtils.solarToLunar(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        GregorianCalendar lunarCalendar = new GregorianCalendar();
        // The lunar result is read as year, month and day, so the zodiac is taken from the lunar
        // date rather than the solar one.
        lunarCalendar.set(lunarDate[0], lunarDate[1] - 1, lunarDate[2]);
        String zodiac = AgeUtils.getChineseZodiac(lunarCalendar);
        mTvZodiac.setText(zodiac);
        mTvZodiacTip.setText(zodiac);

        String birthday = DurationFormatter.format(date.getTime(), "yyyy-MM-dd");
        mTvBirthday.setText(birthday);
        // For example, if the stored date is 1995-06-05, picking that same date again disables the
        // action.
        setActionEnabled(!TextUtils.equals(mInitialBirthday, birthday));
    }
}
