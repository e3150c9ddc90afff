/*
 * Hosts an online-service page: a view pager holding one report-history fragment, with a title-bar
 * action that clears that history. onCreate sets the layout and a light status bar, installs the
 * tip text and action, then builds the pager. Clicks route back to finish, edit to the report
 * route and clear to the history fragment.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.base.TabFragmentAdapter;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/user/service")
public class UserOnlineServiceActivity extends BaseActivity {
    public MagicIndicator mMiTabs;
    public ImageView mIvBarEdit;
    public TextView mTvBarClear;
    public ViewPager mVpService;

    /**
     * Created with the activity, before onCreate, so the title-bar action, the clear button and
     * the pager all share this one fragment instance.
     */
    public UserReportHistoryFragment historyFragment = UserReportHistoryFragment.newInstance();

    public String[] mTabTitles;
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_online_service);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        showTipAndAction(ResourceUtils.getString(R.string.str_user_online_service_activity_2), ResourceUtils.getString(R.string.str_user_online_service_activity),
                view -> {
                    if(historyFragment != null){
                        historyFragment.clearHistory();
                    }
                });

        initViews();

    }



    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.iv_bar_edit:
                ARouter.getInstance().build("/user/report").navigation();
                break;
            case R.id.tv_bar_clear:
                historyFragment.clearHistory();
                break;
        }
    }

    public final void initViews() {
        setupViewPager();
    }


    public final void setupViewPager() {

        // mTabTitles comes from the binding's string-array lookup, so binding must have filled it
        // before this runs; only one fragment is added whatever the number of titles.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), mTabTitles);
        tabFragmentAdapter.addFragment(historyFragment);
        mVpService.setAdapter(tabFragmentAdapter);

    }

}
