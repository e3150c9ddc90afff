/*
 * The home screen of the identify feature. It shows the user's header with constellation, a
 * two-entry grid of tests and a tab pager of test lists. onCreate builds the grid, then initData
 * refreshes the header (which may send the user to the birthday page) and loads one test to decide
 * whether a "new" tab comes first. Pages launched with request code 0 report back through
 * onActivityResult. Each header refresh also refetches the user's profile to show a voice label.
 */
package com.renverio.renverio.module.identify.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.TabFragmentAdapter;
import app.session.SessionManager;
import app.identify.model.CodeMessage;
import app.identify.model.ZodiacInfo;
import app.identify.repo.IdentifyRepository;
import app.identify.repo.ZodiacMapper;
import app.user.data.UserRepository;
import com.app.core.util.AgeUtils;
import app.util.StatusBarUtils;
import app.ui.tabs.TabsController;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.module.identify.ui.adapter.RvIdentifyHomeAdapter;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/identify/home")
public class IdentifyHomeActivity extends BaseActivity {

    public View mViewInfo;
    public VipHeadView mIvAvatar;
    public VipTextView mTvName;
    public TextView mTvLoveIndex;
    public ImageView mIvConstellationTag;
    public TextView mTvConstellation;
    public ImageView mIvConstellation;
    public RecyclerView mRvIdentifyItem;

    public MagicIndicator mMiTabs;
    public LinearLayout mLayoutTab;
    public ViewPager mVpIdentify;

    /**
     * Starts as the binding's string array; initTabs replaces it before the pager and indicator
     * read it.
     */
    public String[] mTabTitles;
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    public int mDp16;

    /**
     * Rebuilt by initTabs and handed to the pager adapter in the same order as the titles.
     */
    public List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_home);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setStatusBarLightMode(this, true);

        showTipText(getString(R.string.identify_home_hint));

        initRecyclerView();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored, so any page started here that returns RESULT_OK triggers a
        // refresh. fromResult is true, so an empty birthday does not reopen the birthday page.
        if (resultCode == Activity.RESULT_OK) {
            refreshUserInfo(true);
        } else if (resultCode == 1) {
            // the birthday page returns 1 when it is left without a birthday
            finish();
        }
    }

    public void onViewClicked(View view) {
        // The header view is enabled only while the birthday is empty, so this path is reachable
        // only then.
        if (view.getId() == R.id.view_info) {
            // Request code 0 routes the result back to onActivityResult.
            ARouter.getInstance().build("/identify/birthday").navigation(this, 0);
        }
    }

    /**
     * For example, with hasNewTest true the titles are [new, recent, mine]; with false they are
     * [recent, mine].
     */
    public final void initTabs(boolean hasNewTest) {
        mFragments.clear();

        List<String> titles = new ArrayList<>();
        if (hasNewTest) {
            titles.add(getString(R.string.identify_home_tab_new));
            mFragments.add(IdentifyTestNewFragment.newInstance());
        }
        titles.add(getString(R.string.identify_home_tab_recent));
        mFragments.add(IdentifyTestRecentFragment.newInstance());
        titles.add(getString(R.string.identify_home_tab_mine));
        mFragments.add(IdentifyTestMineFragment.newInstance());
        mTabTitles = titles.toArray(new String[0]);
    }

    /**
     * initTabs must run first because the pager and indicator read mTabTitles and mFragments.
     */
    public final void setupTabs(boolean hasNewTest) {
        initTabs(hasNewTest);
        initViewPager();
        initMagicIndicator();
    }

    public final void initViewPager() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), mTabTitles);
        adapter.setFragments(mFragments);
        // The limit equals the page count, e.g. 3, so every test page stays loaded when switching
        // tabs.
        mVpIdentify.setOffscreenPageLimit(mFragments.size());
        mVpIdentify.setAdapter(adapter);
    }

    public final void initMagicIndicator() {
        TabsController.TabsControllerBuilder builder = new TabsController.TabsControllerBuilder(activityContext, mMiTabs, mVpIdentify, mTabTitles,
                mColorTabNormal, mColorTabSelected, mColorTabIndicator);
        builder.setTextSize(16);
        builder.setAdjustMode(false);
        builder.setPadding(mDp16);
        builder.build().show();
    }

    public final void initRecyclerView() {
        mRvIdentifyItem.setLayoutManager(new GridLayoutManager(activityContext, 2));
        BaseRvAdapter adapter = new RvIdentifyHomeAdapter(activityContext);

        // Each entry's message ("voice" or "imitation") becomes the EXTRA_TYPE of the test it
        // opens.
        List<CodeMessage> entries = new ArrayList<>();
        entries.add(new CodeMessage(R.mipmap.icon_43, "voice"));
        entries.add(new CodeMessage(R.mipmap.icon_39, "imitation"));
        adapter.setData2(entries);
        // The cast types the click callback because the adapter is used raw.
        adapter.setOnItemClickListener((BaseRvAdapter.ItemCallback<CodeMessage>) (item, position) -> ARouter.getInstance()
                .build("/solromex/identify")
                .withString("EXTRA_TYPE", item.getMessage())
                .navigation(this, 0));
        mRvIdentifyItem.setAdapter(adapter);
    }

    /**
     * fromResult is false only for the first call from initData; it stops a return from the
     * birthday page from opening it again.
     */
    public final void refreshUserInfo(boolean fromResult) {
        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
        mIvAvatar.setHeadInfo(userInfo.getHead(), userInfo.getHeadFrame());
        mTvName.setVipInfo(userInfo.getNickname(), userInfo.getVip());
        mTvName.setSelected(userInfo.isWoman());

        String birthday = userInfo.getBirthday();
        if (TextUtils.isEmpty(birthday)) {
            mViewInfo.setEnabled(true);

            if (!fromResult) {
                // On entry without a birthday, the birthday page is opened straight away.
                ARouter.getInstance().build("/identify/birthday").navigation(this, 0);
            }
        } else {
            // Once a birthday exists the header can no longer open the birthday page.
            mViewInfo.setEnabled(false);

            // This uses the birthday string directly, and the result both labels the text and
            // selects the banner image.
            String constellation = AgeUtils.getConstellation(birthday);
            mTvConstellation.setText(constellation);
            ZodiacInfo zodiacInfo = ZodiacMapper.getZodiacInfo(constellation);
            mIvConstellation.setImageResource(zodiacInfo.getBannerRes());
        }

        // Every refresh starts a new voice-label request.
        loadVoiceIndex();
    }

    public final void initData() {
        refreshUserInfo(false);
        disposables.add(IdentifyRepository.getInstance()
                .loadTestList(1, 1)
                .subscribe(bean -> setupTabs(!bean.getList().isEmpty()), e -> {
                    logError(e);
                    // On error the tabs are still built without the "new" tab, so the pager is set
                    // up either way.
                    setupTabs(false);
                }));
    }

    public final void loadVoiceIndex() {
        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
        // The user's own profile is fetched through the other-user lookup using their session id.
        disposables.add(UserRepository.instance().getOtherUserInfo(userInfo.get_id())
                .subscribe(user -> {
                    IdentifyResult voiceInfo = user.getVoiceData();
                    if (voiceInfo != null) {
                        mTvLoveIndex.setText(voiceInfo.getMainVoice().getName());
                    } else {
                        // Without voice data a fixed label is shown instead.
                        mTvLoveIndex.setText("声秘人");
                    }
                }, e -> logError(e)));
    }
}
