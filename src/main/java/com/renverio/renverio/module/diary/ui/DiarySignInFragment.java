/*
 * Drives a couple's daily sign-in screen. On view creation it sets up the month calendar, then
 * fetches the pair's profile data. From that data it either shows the signed-in result or starts a
 * pulsing heart whose click, in onClick, opens a mood picker. Signing in, or finding the user
 * already signed in, fetches that month's sign-in logs. These become calendar markers keyed by
 * date, mood icons for the selected day, and tomorrow's reward row. Month changes reload the logs
 * for the new month. The view fields are filled from outside by the binding class, and every
 * request is added to the base class's compositeDisposable.
 */
package com.renverio.renverio.module.diary.ui;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CouplingDiaryInfo;
import com.renverio.renverio.bean.SignLogListBean;
import com.renverio.renverio.module.diary.ui.adapter.WeekSignInAdapter;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.calendarview.CalendarView;
import com.renverio.renverio.widget.calendarview.MonthViewPager;

import app.base.BaseFragment;
import app.main.core.module.diary.data.DiaryRepository;
import app.diary.listeners.DiarySignInCalendarListener;
import app.user.data.UserRepository;
import app.time.DateUtils;
import lib.common.base.calendar.model.SignLogEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DiarySignInFragment extends BaseFragment {

    public VipHeadView mVipHeadViewMe;
    public VipHeadView mVipHeadViewYou;
    public CalendarView mCalendarView;
    public TextView mTextViewDate;
    public ImageView mImageViewHeart;
    public RecyclerView mRecyclerViewWeek;
    public TextView mTextViewBottomTip;
    public ImageView mImageViewMoodMe;
    public ImageView mImageViewMoodYou;
    public TextView mTextViewMissYouDay;
    public TextView mTextViewYouMissDay;
    public TextView mTextViewTogetherDay;
    public TextView mTextViewTogether;
    public Group mGroupSignInResult;
    public Group mGroupSignIn;
    public VipTextView mVipNameYou;
    public VipTextView mVipNameMe;
    public TextView mTextViewExp;
    public TextView mTextViewBean;
    public TextView mTextViewCard;
    public ImageView mImageViewExp;
    public ImageView mImageViewBean;
    public ImageView mImageViewCard;

    public int colorNormal;
    public int colorFemale;
    /**
     * Calendar markers for the loaded month, keyed by SignLogEntry.toString(); rebuilt from an
     * empty map on each log response and handed to the calendar.
     */
    public Map<String, SignLogEntry> schemeEntries = new HashMap<>();
    /**
     * Today's date, set in initView3; it gains the JSON of today's log when a loaded month
     * contains today, so today's moods can be shown.
     */
    public SignLogEntry todayEntry;
    /**
     * Day whose moods are displayed; null until set through setSelectedEntry or defaulted to
     * todayEntry on the first log response.
     */
    public SignLogEntry selectedEntry;
    public List<SignLogListBean.SignLogBean> signLogs;
    /**
     * Held so onDestroy can cancel the endless pulse; null before startHeartAnimation runs and
     * after destruction.
     */
    public ValueAnimator heartAnimator;

    public static DiarySignInFragment newInstance() {
        return new DiarySignInFragment();
    }

    /**
     * Static helpers let code outside the instance store the chosen day and show a day's moods;
     * setSelectedEntry returns the entry it stored.
     */
    public static SignLogEntry setSelectedEntry(DiarySignInFragment fragment, SignLogEntry entry) {
        fragment.selectedEntry = entry;
        return entry;
    }

    public static void showMoods(DiarySignInFragment fragment, String json) {
        fragment.applyMoods(json);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_diary_sign_in);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initView3 sets todayEntry, which bindCouplingInfo reads when the
        // sign-info response arrives and loads that month's logs.
        initView3();
        loadSignInfo();
    }

    @Override
    public void onDestroy() {
        // The animator repeats forever, so it must be cancelled here or it keeps ticking after the
        // fragment is destroyed.
        if (heartAnimator != null) {
            heartAnimator.cancel();
            heartAnimator = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化日历相关控件
     */
    public final void initView3() {
        colorNormal = getResources().getColor(R.color.theme);
        colorFemale = getResources().getColor(R.color.female);
        // The heart stays disabled until startHeartAnimation enables it for a user who has not
        // signed in yet.
        mImageViewHeart.setEnabled(false);

        todayEntry = DateUtils.getToday();

        mTextViewDate.setText(String.format(Locale.CHINA, "%d年%d月", todayEntry.getYear(), todayEntry.getMonth()));

        // 月份切换
        mCalendarView.setOnMonthChangeListener((year, month) -> {
            mTextViewDate.setText(String.format(Locale.CHINA, "%d年%d月", year, month));
            loadSignLogs(year, month);
        });

        // 日期选择
        mCalendarView.setOnCalendarSelectListener(new DiarySignInCalendarListener(this));
    }

    public final void loadSignInfo() {
        // The response lands in bindCouplingInfo and a failure goes to showError; the subscription
        // is kept in the shared compositeDisposable with the other requests.
        compositeDisposable.add(DiaryRepository.getInstance()
                .request()
                .subscribe(this::bindCouplingInfo, this::showError));
    }

    public final void showSignedInResult() {
        // Swaps the sign-in controls for the result views; INVISIBLE keeps the sign-in group's
        // space in the layout, so the rest of the screen does not shift.
        mGroupSignIn.setVisibility(View.INVISIBLE);
        mGroupSignIn.requestLayout();
        mGroupSignInResult.setVisibility(View.VISIBLE);
        mGroupSignInResult.requestLayout();
    }

    public final void startHeartAnimation() {
        mImageViewHeart.setEnabled(true);
        // Scale goes 1.0 to 0.9 and back over 3000 ms with a linear interpolator, repeating
        // without end to give a steady pulse.
        heartAnimator = ValueAnimator.ofFloat(1.0f, 0.9f, 1.0f);
        heartAnimator.setRepeatCount(ValueAnimator.INFINITE);
        heartAnimator.setDuration(3000);
        heartAnimator.addUpdateListener(animation -> {
            // unbind sets mImageViewHeart to null, and the animator may still tick until onDestroy
            // cancels it.
            if (mImageViewHeart != null) {
                float value = (float) animation.getAnimatedValue();
                mImageViewHeart.setScaleX(value);
                mImageViewHeart.setScaleY(value);
            }
        });
        heartAnimator.setInterpolator(new LinearInterpolator());
        heartAnimator.start();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mImageViewHeart:
                new DialogSelectMood(activity)
                        .setOnMoodSelectListener(moodBean -> {
                            // Disabled before the request so repeat taps cannot send a second
                            // sign-in; it is re-enabled only if the request fails.
                            mImageViewHeart.setEnabled(false);
                            compositeDisposable.add(UserRepository.instance()
                                    .signIn(moodBean.getMoodId())
                                    .subscribe(signIn -> {
                                        showSignedInResult();
                                        // Reloads today's month so the new log, its moods and the
                                        // reward row appear.
                                        loadSignLogs(todayEntry.getYear(), todayEntry.getMonth());
                                    }, throwable -> {
                                        mImageViewHeart.setEnabled(true);
                                        showError(throwable);
                                    }));
                        })
                        .show();
                break;
            case R.id.mImageViewLessZoom:
                MonthViewPager mvpMonth = mCalendarView.getMonthViewPager();
                // Moves the calendar's month pager one page back; the AddZoom case below moves it
                // one page forward.
                mvpMonth.setCurrentItem(mvpMonth.getCurrentItem() - 1);
                break;
            case R.id.mImageViewAddZoom:
                MonthViewPager mvpMonth2 = mCalendarView.getMonthViewPager();
                mvpMonth2.setCurrentItem(mvpMonth2.getCurrentItem() + 1);
                break;
        }
    }

    public final void loadSignLogs(int year, int month) {
        compositeDisposable.add(UserRepository.instance()
                .getSignLogs(year, month)
                .subscribe(signLogListBean -> handleSignLogList(signLogListBean, year, month), this::showError));
    }

    public final int getMoodResId(String moodName) {
        // Returns a drawable id for a known mood name, or -1 for any other name, including null,
        // since equals is called on the literal.
        int id = -1;
        if ("aini".equals(moodName)) {
            id = R.drawable.mood_aini;
        } else if ("weiqu".equals(moodName)) {
            id = R.drawable.mood_weiqu;
        } else if ("kaixin".equals(moodName)) {
            id = R.drawable.mood_kaixin;
        } else if ("nanguo".equals(moodName)) {
            id = R.drawable.mood_nanguo;
        } else if ("keai".equals(moodName)) {
            id = R.drawable.mood_keai;
        } else if ("zhuakuang".equals(moodName)) {
            id = R.drawable.mood_zhuakuang;
        } else if ("tiaopi".equals(moodName)) {
            id = R.drawable.mood_tiaopi;
        } else if ("semimi".equals(moodName)) {
            id = R.drawable.mood_semi;
        }
        return id;
    }

    public final void applyMoods(String json) {
        // Null or empty JSON hides both mood icons. Otherwise the string is parsed as one sign
        // log; if it carries no moods object, the icons keep their current visibility.
        if (!TextUtils.isEmpty(json)) {
            SignLogListBean.SignLogBean signInLogBean = App.getGson()
                    .fromJson(json, SignLogListBean.SignLogBean.class);

            SignLogListBean.SignMood moodBean = signInLogBean.getMoods();
            if (moodBean != null) {
                String moodNameMe = moodBean.getMine();
                // -1 means the name is unknown, so that side's icon is hidden rather than left
                // showing an earlier image.
                int moodResMe = getMoodResId(moodNameMe);
                if (moodResMe != -1) {
                    mImageViewMoodMe.setVisibility(View.VISIBLE);
                    mImageViewMoodMe.setImageResource(moodResMe);
                } else {
                    mImageViewMoodMe.setVisibility(View.INVISIBLE);
                }

                String moodNameYou = moodBean.getCp();
                int moodResYou = getMoodResId(moodNameYou);
                if (moodResYou != -1) {
                    mImageViewMoodYou.setVisibility(View.VISIBLE);
                    mImageViewMoodYou.setImageResource(moodResYou);
                } else {
                    mImageViewMoodYou.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            mImageViewMoodYou.setVisibility(View.INVISIBLE);
            mImageViewMoodMe.setVisibility(View.INVISIBLE);
        }
    }

    public final void bindCouplingInfo(CouplingDiaryInfo couplingDiaryInfo) {
        // A null response changes nothing on screen: no logs are loaded and no heart animation is
        // started.
        if (couplingDiaryInfo == null) {
            return;
        }
        // 头像
        CouplingDiaryInfo.MyDataBean myData = couplingDiaryInfo.getMyData();
        CouplingDiaryInfo.CpDataBean cpData = couplingDiaryInfo.getCpData();
        mVipHeadViewMe.setHeadInfo(myData.getHead(), myData.getHeadFrame());
        mVipHeadViewYou.setHeadInfo(cpData.getHead(), cpData.getHeadFrame());

        // 昵称
        mVipNameMe.setVipInfo(myData.getNickname(), myData.getVip());
        mVipNameYou.setVipInfo(cpData.getNickname(), cpData.getVip());

        // 想他，想你的天数
        String missMeCount = String.valueOf(couplingDiaryInfo.getMissingDays().getMine());
        // Text is 想, the partner's pronoun, the count, then 天, so the count always starts at index
        // 2; e.g. count "15" gives "想他15天" and the span [2,4) colours "15" by the partner's
        // gender.
        SpannableString missYouDay = new SpannableString(String.format(Locale.CHINA, "想%s%s天", cpData.isFemale() ? "她" : "他", missMeCount));
        missYouDay.setSpan(new ForegroundColorSpan(cpData.isFemale() ? colorFemale : colorNormal), 2, missMeCount.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextViewMissYouDay.setText(missYouDay);

        String missYouCount = String.valueOf(couplingDiaryInfo.getMissingDays().getCp());
        SpannableString youMissMeDay = new SpannableString(String.format(Locale.CHINA, "想我%s天", missYouCount));
        // Same layout as above, so the count again starts at index 2; here the colour follows my
        // own gender.
        youMissMeDay.setSpan(new ForegroundColorSpan(myData.isFemale() ? colorFemale : colorNormal), 2, missYouCount.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextViewYouMissDay.setText(youMissMeDay);

        // 在一起..天
        if (couplingDiaryInfo.getBrokeUpDays() != null) {
            mTextViewTogether.setText(R.string.together_broke_up);
            mTextViewTogetherDay.setText(String.valueOf(couplingDiaryInfo.getBrokeUpDays()));
        } else {
            mTextViewTogetherDay.setText(String.valueOf(couplingDiaryInfo.getTogetherDays()));
        }

        CouplingDiaryInfo.SignedInLogsBean signedInLogs = couplingDiaryInfo.getSignedInLogs();
        // Seven entries, Monday to Sunday in order, taken from fields _0 to _6; each setWeek call
        // labels a day and its return value is what gets added.
        List signDayList = new ArrayList<>();
        signDayList.add(signedInLogs.get_0().setWeek("周一"));
        signDayList.add(signedInLogs.get_1().setWeek("周二"));
        signDayList.add(signedInLogs.get_2().setWeek("周三"));
        signDayList.add(signedInLogs.get_3().setWeek("周四"));
        signDayList.add(signedInLogs.get_4().setWeek("周五"));
        signDayList.add(signedInLogs.get_5().setWeek("周六"));
        signDayList.add(signedInLogs.get_6().setWeek("周日"));

        // 签到星期
        mRecyclerViewWeek.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        BaseRvAdapter weekSignInAdapter = new WeekSignInAdapter(activity);
        weekSignInAdapter.setData(signDayList);
        mRecyclerViewWeek.setAdapter(weekSignInAdapter);

        // 最下面一行
        String meCount = String.valueOf(couplingDiaryInfo.getContinuousMissingDays().getMine());
        String youCount = String.valueOf(couplingDiaryInfo.getContinuousMissingDays().getCp());
        // Both pronouns follow the partner's gender; the colours below follow each person's own
        // gender.
        SpannableString bottomTip = new SpannableString(String.format(Locale.CHINA, "我连续想%s%s天/%s连续想我%s天", cpData.isFemale() ? "她" : "他", meCount, cpData.isFemale() ? "她" : "他", youCount));
        int meColor = couplingDiaryInfo.getMyData().isFemale() ? colorFemale : colorNormal;
        int youColor = couplingDiaryInfo.getCpData().isFemale() ? colorFemale : colorNormal;
        ForegroundColorSpan meSpan = new ForegroundColorSpan(meColor);
        ForegroundColorSpan youSpan = new ForegroundColorSpan(youColor);
        // "我连续想" plus the pronoun takes indices 0 to 4, so meCount starts at 5; e.g. meCount "12"
        // spans [5,7).
        bottomTip.setSpan(meSpan, 5, 5 + meCount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // After meCount come 天, /, the pronoun and 连续想我, which is 7 characters, so youCount starts
        // at 5 + meCount.length() + 7; e.g. meCount "12" puts it at 14.
        bottomTip.setSpan(youSpan, 7 + meCount.length() + 5, 7 + meCount.length() + 5 + youCount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextViewBottomTip.setText(bottomTip);


        boolean signedIn = couplingDiaryInfo.isIsSignedIn();
        // Already signed in: show the result and load this month's logs at once; otherwise the
        // pulsing heart invites a sign-in.
        if (signedIn) {
            showSignedInResult();
            loadSignLogs(todayEntry.getYear(), todayEntry.getMonth());
        } else {
            startHeartAnimation();
        }
    }

    public void handleSignLogList(SignLogListBean signLogListBean, int year, int month) {
        // Replaces the previous month's data; markers are rebuilt from an empty map.
        signLogs = signLogListBean.getList();
        schemeEntries.clear();

        for (SignLogListBean.SignLogBean log : signLogs) {
            long meTs = log.getMySignTs();
            long youTs = log.getCpSignTs();
            // Days where neither partner signed are skipped. The timestamps are in seconds, hence
            // the factor of 1000 below.
            if (meTs == 0 && youTs == 0) {
                continue;
            }

            Date date;
            if (meTs != 0) {
                date = new Date(meTs * 1000L);
            } else {
                date = new Date(youTs * 1000L);
            }

            SignLogEntry entry = new SignLogEntry();

            entry.setYear(DateUtils.format("yyyy", date));
            entry.setMonth(DateUtils.format("MM", date));
            entry.setDay(DateUtils.format("dd", date));
            String json = App.getGson().toJson(log);
            entry.setJson(json);
            // Two logs that format to the same day share a key, so the later one replaces the
            // earlier.
            schemeEntries.put(entry.toString(), entry);

            // Copying the JSON into todayEntry lets today's moods show when today is the selected
            // day.
            if (entry.equals(todayEntry)) {
                todayEntry.setJson(json);
            }
        }

        mCalendarView.setSchemeDate(schemeEntries);

        // Defaults the selection to today on the first response, so there is always an entry to
        // read below.
        if (selectedEntry == null) {
            selectedEntry = todayEntry;
        }

        int selectedMonth = selectedEntry.getMonth();
        int selectedYear = selectedEntry.getYear();

        // Moods appear only when the selected day lies in the month just loaded; otherwise both
        // icons are hidden.
        if (selectedMonth == month && selectedYear == year) {
            applyMoods(selectedEntry.getJson());
        } else {
            mImageViewMoodYou.setVisibility(View.INVISIBLE);
            mImageViewMoodMe.setVisibility(View.INVISIBLE);
        }

        SignLogListBean.RewardBean tomorrowReward = signLogListBean.getTomorrowReward();

        // A zero or negative reward hides its icon and text. A positive reward shows them again.
        if (tomorrowReward.getExp() > 0) {
            mImageViewExp.setVisibility(View.VISIBLE);
            mTextViewExp.setVisibility(View.VISIBLE);
            mTextViewExp.setText("+" + tomorrowReward.getExp());
        } else {
            mImageViewExp.setVisibility(View.GONE);
            mTextViewExp.setVisibility(View.GONE);
        }

        if (tomorrowReward.getBean() > 0) {
            mTextViewBean.setVisibility(View.VISIBLE);
            mImageViewBean.setVisibility(View.VISIBLE);
            mTextViewBean.setText("+" + tomorrowReward.getBean());
        } else {
            mTextViewBean.setVisibility(View.GONE);
            mImageViewBean.setVisibility(View.GONE);
        }

        if (tomorrowReward.getFollowCard() > 0) {
            mTextViewCard.setVisibility(View.VISIBLE);
            mImageViewCard.setVisibility(View.VISIBLE);
            // Follow cards use an x prefix, unlike the + used for exp and beans.
            mTextViewCard.setText("x" + tomorrowReward.getFollowCard());
        } else {
            mTextViewCard.setVisibility(View.GONE);
            mImageViewCard.setVisibility(View.GONE);
        }

    }
}
