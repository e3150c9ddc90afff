/*
 * Shows the bill history as two swipeable tabs, top-ups first and consumption second, with a
 * MagicIndicator tab bar tied to the ViewPager. setupTabs runs in a fixed order: fragments are
 * added, then the pager adapter is built from them, then the indicator is attached to the pager.
 * The tab titles and the three tab colours are filled in by the view binding from resources, so
 * binding has to happen before setupTabs reads them.
 */
package com.renverio.renverio.module.user.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.base.TabFragmentAdapter;
import app.ui.tabs.TabsController;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/user/wallet/bill")
public class UserWalletBillActivity extends BaseActivity {

    public MagicIndicator mMiTabs;
    public ViewPager mVpBill;

    /**
     * List order is tab order and must line up with mTabTitles.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    public String[] mTabTitles;
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_wallet_bill);
        showTipText(getString(R.string.bill_record));
        StatusBarUtils.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightMode(this, true);
        setupTabs();
        initData();
    }

    public final void initData() {

    }

    public final void setupTabs() {
        addFragments();
        initViewPager();
        initIndicator();
    }

    public final void addFragments() {
        UserWalletBillTopupFragment topupFragment = UserWalletBillTopupFragment.newInstance();
        UserWalletBillConsumeFragment consumeFragment = UserWalletBillConsumeFragment.newInstance();
        mFragments.add(topupFragment);
        mFragments.add(consumeFragment);
    }

    public final void initViewPager() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), mTabTitles);
        adapter.setFragments(mFragments);
        // The limit equals the fragment count, two, so the pager keeps both tabs alive instead of
        // rebuilding the one that goes off screen.
        mVpBill.setOffscreenPageLimit(mFragments.size());
        mVpBill.setAdapter(adapter);
    }


    public final void initIndicator() {
        // The builder takes the normal, selected and indicator colours in that order, matching the
        // fields set by the binding.
        new TabsController
                .TabsControllerBuilder(activityContext, mMiTabs, mVpBill, mTabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator)
                .build()
                .show();
    }
}
