/*
 * Shows a month calendar of daily sign-ins and lets the user sign in for today. On creation it
 * stores today's date, makes every month change of the calendar reload that month's sign log, and
 * loads the current month. A loaded log is kept in signLogList and drawn by renderSignLogs, which
 * also detects a sign-in on today's date and refreshes the reward tip. The static helpers take an
 * activity instance and read or change its fields or call its methods, so classes outside it, such
 * as the callbacks that receive this activity, can reach this state.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.SignLogListBean;
import com.renverio.renverio.widget.calendarview.CalendarView;
import com.renverio.renverio.widget.calendarview.MonthViewPager;

import app.session.AppPrefs;
import app.user.data.UserRepository;
import app.user.callback.SignInCallback;
import app.user.callback.SignLogCallback;
import app.util.StatusBarUtils;
import app.time.DateUtils;
import lib.common.base.calendar.model.SignLogEntry;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * name：每日签到
 **/
@Route(path = "/user/sign_in")
public class UserSignInActivity extends BaseActivity {

    /**
     * View fields are filled from the layout by UserSignInActivity_ViewBinding and set back to
     * null by its unbind.
     */
    public CalendarView mCalendarView;
    public TextView mTvDate;
    public TextView mTvContinueDays;
    public Button mBtnSign;
    public TextView mTvRewardTip;
    public TextView mTvExp;
    public TextView mTvBean;
    public TextView mTvFollow;

    /**
     * Last list passed to renderSignLogs.
     */
    public List<SignLogListBean.SignLogBean> signLogs;
    /**
     * Today's date from DateUtils.getToday(), set by initToday before any log is loaded;
     * renderSignLogs compares each own sign-in date with it.
     */
    public SignLogEntry today;
    /**
     * Own sign-in dates of the shown month, keyed by SignLogEntry.toString(); a second sign-in on
     * the same day replaces the first entry. Cleared on every render.
     */
    public Map<String, SignLogEntry> schemeDates = new HashMap<>();
    /**
     * Becomes true when renderSignLogs finds an own sign-in on today's date; updateRewardTip then
     * shows tomorrow's reward instead of today's.
     */
    public boolean todaySigned = false;
    /**
     * Sign log of the most recently stored month; null until one is stored, and updateRewardTip
     * reads it directly, so it must be set before that method runs.
     */
    public SignLogListBean signLogList;

    // 供外部回调类访问
    public static SignLogListBean getSignLogList(UserSignInActivity activity) {
        return activity.signLogList;
    }

    public static void callUpdateRewardTip(UserSignInActivity activity) {
        activity.updateRewardTip();
    }

    public static SignLogEntry getToday(UserSignInActivity activity) {
        return activity.today;
    }

    public static Map<String, SignLogEntry> getSchemeDates(UserSignInActivity activity) {
        return activity.schemeDates;
    }

    /**
     * Returns the value passed in, so a caller can assign and use it in one expression.
     */
    public static SignLogListBean setSignLogList(UserSignInActivity activity, SignLogListBean signLogList) {
        activity.signLogList = signLogList;
        return signLogList;
    }

    public static void callRenderSignLogs(UserSignInActivity activity, List<SignLogListBean.SignLogBean> signLogs) {
        activity.renderSignLogs(signLogs);
    }

    public static boolean setTodaySigned(UserSignInActivity activity, boolean todaySigned) {
        activity.todaySigned = todaySigned;
        return todaySigned;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sign_in);

        // The action button opens the sign-in web page, whose address is the configured web base
        // followed by a fixed path.
        showActionButton(
                getString(R.string.str_user_sign_in_activity),
                R.mipmap.ic_user_sign_in_activity_5,
                v -> App.getInstance().openWebPage(AppPrefs.getInstance().getConfig().getWebCos() + "/static_android/sign.html"));
        setBackIcon(R.mipmap.ic_identify_test_activity_5);
        setTipTextColor(R.color.white);
        setTipBackground(R.color.color_primary_2);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_primary_2));

        // initToday must run before initData, which loads the month held in today.
        initToday();
        setupCalendar();
        initData();
    }

    /**
     * Handles taps on the previous, sign and next views; previous and next move the month pager
     * one page back or forward.
     */
    public void onMonthClicked(View v) {
        MonthViewPager monthViewPager = mCalendarView.getMonthViewPager();
        switch (v.getId()) {
            case R.id.btn_pre:
                monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() - 1);
                break;
            case R.id.btn_sign:
                // Signing is ignored until a month's sign log has been stored in signLogList.
                if (null != signLogList) {
                    signToday();
                }
                break;
            case R.id.btn_next:
                monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() + 1);
                break;
        }
    }

    public final void setupCalendar() {
        // Each month change writes the heading in the same year-month format as initToday and
        // loads that month's log, so the marks follow the visible month.
        mCalendarView.setOnMonthChangeListener((year, month) -> {
            mTvDate.setText(String.format("%d年%d月", year, month));
            loadSignLogs(year, month);
        });
    }

    public final void initData() {
        loadSignLogs(today.getYear(), today.getMonth());
    }

    public final void initToday() {
        today = DateUtils.getToday();
        mTvDate.setText(String.format("%d年%d月", today.getYear(), today.getMonth()));
    }

    /**
     * Fills the streak count and the reward views from signLogList. The tip and the three reward
     * views use tomorrow's reward when today is already signed, otherwise today's. A reward part
     * with value zero hides its view and is left out of the tip; if all three are zero the tip
     * ends at its lead-in text.
     */
    public final void updateRewardTip() {
        mTvContinueDays.setText(String.valueOf(signLogList.getContinueSignDays()));
        StringBuilder sb = new StringBuilder();
        SignLogListBean.RewardBean reward = todaySigned ? signLogList.getTomorrowReward() : signLogList.getTodayReward();
        
        if (todaySigned) {
            sb.append("明");
        } else {
            sb.append("今");
        }
        
        sb.append("天签到可获得");
        // Each non-zero reward part ends with "、" and a trailing "、" is removed below. For
        // example, exp 10, bean 0 and follow card 2 give "今天签到可获得经验值+10、互关卡x2".
        if (reward.getExp() != 0) {
            sb.append("经验值+");
            sb.append(reward.getExp());
            sb.append("、");

            mTvExp.setText(String.format("+%d", reward.getExp()));
            mTvExp.setVisibility(View.VISIBLE);
        } else {
            mTvExp.setVisibility(View.GONE);
        }
        if (reward.getBean() != 0) {
            sb.append(getString(R.string.str_rv_user_wallet_topup_consume_adapter) + "+");
            sb.append(reward.getBean());
            sb.append("、");

            mTvBean.setText(String.format("+%d", reward.getBean()));
            mTvBean.setVisibility(View.VISIBLE);
        } else {
            mTvBean.setVisibility(View.GONE);
        }
        if (reward.getFollowCard() != 0) {
            sb.append("互关卡x");
            sb.append(reward.getFollowCard());
            sb.append("、");

            mTvFollow.setText(String.format("x%d", reward.getFollowCard()));
            mTvFollow.setVisibility(View.VISIBLE);
        } else {
            mTvFollow.setVisibility(View.GONE);
        }

        // Checking the final character removes only the separator left by the last non-zero part
        // and leaves the text as it is when no part was added.
        if (sb.charAt(sb.length() - 1) == '、') {
            sb.deleteCharAt(sb.length() - 1);
        }
        mTvRewardTip.setText(sb.toString());
    }

    public final void signToday() {
        // Sends the sign-in request with a null argument; the outcome goes to SignInCallback,
        // which is given this activity.
        UserRepository.instance().signIn(null).subscribe(new SignInCallback(this));
    }

    public final void loadSignLogs(int year, int month) {
        // Requests one month's sign log and hands the result to SignLogCallback together with this
        // activity; each call starts a new request, so quick month switches send several.
        UserRepository.instance().getSignLogs(year, month).subscribe(new SignLogCallback(this));
    }

    /**
     * 根据签到记录，标出签到日期
     *
     * @param signLogs 签到记录
     */
    public final void renderSignLogs(List<SignLogListBean.SignLogBean> signLogs) {
        // Clears the previous month's marks first, so switching months leaves no stale dates on
        // the calendar.
        this.signLogs = signLogs;
        schemeDates.clear();
        mCalendarView.clearMarkedDates();
        for (SignLogListBean.SignLogBean log : signLogs) {
            long mySignTs = log.getMySignTs();
            // A zero timestamp means the entry has no own sign-in. Timestamps are in seconds and
            // Date takes milliseconds, so 1,700,000,000 becomes 1,700,000,000,000.
            if (mySignTs != 0) {
                Date signedDate = new Date(mySignTs * 1000L);
                SignLogEntry signed = new SignLogEntry();
                signed.setYear(DateUtils.getDateField("yyyy", signedDate));
                signed.setMonth(DateUtils.getDateField("MM", signedDate));
                signed.setDay(DateUtils.getDateField("dd", signedDate));
                // An own sign-in on today's date disables the button, shows the signed label and
                // switches the tip to tomorrow's reward; this step needs signLogList to be set
                // already.
                if (signed.compareTo(today) == 0) {
                    // check today signed
                    todaySigned = true;
                    mBtnSign.setEnabled(false);
                    mBtnSign.setText("已签到");
                    updateRewardTip();
                }

                schemeDates.put(signed.toString(), signed);
            }

            // cpSignTs is converted the same way, but its date is only marked on the calendar
            // through addMarkedDates; it is not added to schemeDates and does not affect
            // todaySigned.
            long cpSignTs = log.getCpSignTs();
            if (cpSignTs != 0) {
                Date signedDate = new Date(cpSignTs * 1000L);
                SignLogEntry signed = new SignLogEntry();
                signed.setYear(DateUtils.getDateField("yyyy", signedDate));
                signed.setMonth(DateUtils.getDateField("MM", signedDate));
                signed.setDay(DateUtils.getDateField("dd", signedDate));

                mCalendarView.addMarkedDates(new SignLogEntry[]{signed});
            }
        }

        // Own sign-ins reach the calendar once, after the loop, as the whole map.
        mCalendarView.setSchemeDate(schemeDates);
    }
}
