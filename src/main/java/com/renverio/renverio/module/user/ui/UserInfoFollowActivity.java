/*
 * Shows two tabs in a ViewPager, each one a UserFollowFragment: type 0 first, titled with the
 * follow string, and type 1 second, titled with the follow-activity string. A MagicIndicator
 * driven by TabsController draws the tab strip. The tab colors and view fields come from the view
 * binding, so they must be set before initTabs runs. Tapping the back view finishes the activity.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.base.TabFragmentAdapter;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.ui.tabs.TabsController;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/user/follow")
public class UserInfoFollowActivity extends BaseActivity {
    public MagicIndicator mMagicIndicator;
    public ViewPager mViewpager;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    public Fragment followFragment;
    public Fragment fansFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_follow);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        initTabs();
    }

    public final void initTabs() {
        followFragment = UserFollowFragment.newInstance(0);
        fansFragment = UserFollowFragment.newInstance(1);

        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The list order sets the page order: index 0 is the type 0 fragment and index 1 is the
        // type 1 fragment.
        ArrayList fragments = new ArrayList<>();
        fragments.add(followFragment);
        fragments.add(fansFragment);
        adapter.setFragments(fragments);
        mViewpager.setAdapter(adapter);

        // Titles are matched to pages by index, so this array must keep the same order as the
        // fragment list.
        String[] titles = new String[2];
        titles[0] = ResourceUtils.getString(R.string.str_action_follow);
        titles[1] = ResourceUtils.getString(R.string.str_user_info_follow_activity);

        // The normal, selected and indicator colors are the values the binding read from
        // resources.
        new TabsController
                .TabsControllerBuilder(activityContext, mMagicIndicator, mViewpager,
                titles, mColorTabNormal, mColorTabSelected, mColorTabIndicator).build().show();
    }

    /**
     * Only iv_back is handled; any other id does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
