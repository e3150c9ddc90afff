/*
 * Hosts three tabs, sign-in, diary and anniversaries, in a ViewPager with a tab indicator.
 * onCreate reads the optional start tab from the intent, builds the tabs and fragments, and then
 * loads the signed-in user from the session. Results of screens launched by the child fragments
 * arrive here and are forwarded to both list fragments, and each fragment filters them by its own
 * request code.
 */
package com.renverio.renverio.module.diary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;

import app.base.TabFragmentAdapter;
import app.diary.listeners.CouplingDiaryPageChangeListener;
import app.session.SessionManager;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.ui.tabs.TabsController;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/coupling/diary")
public class CouplingDiaryActivity extends BaseActivity {

    public MagicIndicator mMagicIndicator;
    public ViewPager mViewPager;

    public DiarySignInFragment signInFragment;

    /**
     * Titles are resolved when the activity object is constructed. Their order must match the
     * fragment order in initTabs.
     */
    public String[] tabTitles = {
            ResourceUtils.getString(R.string.tab_sign_in),
            ResourceUtils.getString(R.string.tab_coupling_diary),
            ResourceUtils.getString(R.string.tab_anniversary_day),
    };

    public UserInfoBean userInfo;
    public BasicUserInfoBean basicUserInfo;

    public CouplingDiaryFragment couplingDiaryFragment;
    public AnniversaryDayFragment anniversaryFragment;
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    /**
     * Start tab from the "type" extra, -1 when absent. Only the value 1 is acted on.
     */
    public int initialTab = -1;

    public static CouplingDiaryFragment getCouplingDiaryFragment(CouplingDiaryActivity activity) {
        return activity.couplingDiaryFragment;
    }

    public static AnniversaryDayFragment getAnniversaryFragment(CouplingDiaryActivity activity) {
        return activity.anniversaryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupling_diary);
        setTipBackground(R.color.background_coupling_tip);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        initialTab = getIntent().getIntExtra("type", -1);

        initTabs();
        initData();
    }

    public final void initData() {
        userInfo = SessionManager.getInstance().getUserInfo();
        // Assumes the session already holds user info when this screen opens.
        basicUserInfo = userInfo.getRcp();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both fragments get every result. The anniversary list reacts to request code 100 and the
        // diary list to 4, so each ignores the other's.
        super.onActivityResult(requestCode, resultCode, data);
        //被回掉需要调用子fragment响对应的方法
        anniversaryFragment.onActivityResult(requestCode, resultCode, data);
        couplingDiaryFragment.onActivityResult(requestCode, resultCode, data);
    }

    public final void initTabs() {
        (new TabsController.TabsControllerBuilder(this, mMagicIndicator, mViewPager, tabTitles,
                mColorTabNormal, mColorTabSelected, mColorTabIndicator)).build().show();

        // Pages are indexed 0 sign-in, 1 diary and 2 anniversaries, in the order they are added
        // below.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), tabTitles);

        List<Fragment> fragments = new ArrayList<>();
        signInFragment = DiarySignInFragment.newInstance();
        couplingDiaryFragment = CouplingDiaryFragment.newInstance();
        anniversaryFragment = AnniversaryDayFragment.newInstance();
        fragments.add(signInFragment);
        fragments.add(couplingDiaryFragment);
        fragments.add(anniversaryFragment);

        adapter.setFragments(fragments);

        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps all of them alive from any tab, so the fragment
        // fields stay attached to live views.
        mViewPager.setOffscreenPageLimit(2);

        mViewPager.addOnPageChangeListener(new CouplingDiaryPageChangeListener(this));

        // Switching to the diary tab waits until that fragment's view exists. The callback runs at
        // once if the view already does.
        couplingDiaryFragment.setReadyCallback(ready -> {
            if (initialTab == 1) {
                mViewPager.setCurrentItem(initialTab);
            }
        });
    }



    public void onClick(View view) {
        if (view.getId() == R.id.image_view_back) {
            finish();
        }
    }
}
