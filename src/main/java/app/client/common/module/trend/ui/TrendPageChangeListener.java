package app.client.common.module.trend.ui;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.MainTrendFragment;

import app.session.SessionManager;

/**
 * On the hot and newest tabs (0 and 1) a credit score under 90 opens the credit tips; any other
 * tab, or a score of 90 or more, collapses them.
 */
public class TrendPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainTrendFragment fragment;

    public TrendPageChangeListener(MainTrendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
        if (userInfo.getCreditScore() < 90 && (position == 0 || position == 1)) {
            MainTrendFragment.showTipsFor(fragment);
        } else {
            MainTrendFragment.hideTipsFor(fragment);
        }
    }
}
