/*
 * A screen routed at /room/redpacket that hosts two tabs, the rain form and the command form, in a
 * ViewPager tied to a MagicIndicator. onCreate sets the content and status bar, then initViews
 * reads the room id and builds the fragments, the pager and the tabs in that order. initViewPager
 * relies on mFragments already being filled and on mTabTitles from
 * RoomRedPacketActivity_ViewBinding. Both fragments receive the same room id as an argument.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.base.BaseFragment;
import app.base.TabFragmentAdapter;
import app.room.redpacket.listener.RedPacketTabAdapter;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/room/redpacket")
public class RoomRedPacketActivity extends BaseActivity {
    public ImageView mIvBarClose;
    public MagicIndicator mMiTabs;
    public ViewPager mViewPager;

    /**
     * Titles come from a string array in the binding, and the pager adapter shows them in list
     * order against mFragments.
     */
    public String mTabTitles[];
    public List<Fragment> mFragments = new ArrayList<>();
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    public int mDp32;
    public String roomId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_red_packet);
        StatusBarUtils.setColor(this, Color.TRANSPARENT, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, false);
        initViews();
    }

    public final void initViews() {
        // If the extra is absent this is null, and it is handed to both fragments unchanged.
        roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
        initFragments();
        initViewPager();
        initTabs();
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * The order of adds fixes the page order: page 0 is the rain form and page 1 is the command
     * form.
     */
    public final void initFragments() {
        BaseFragment fragment = RoomRedPacketRainFragment.newInstance();
        fragment.putStringArg("EXTRA_ROOM_ID", roomId);
        mFragments.add(fragment);

        fragment = RoomRedPacketCommandFragment.newInstance();
        fragment.putStringArg("EXTRA_ROOM_ID", roomId);
        mFragments.add(fragment);
    }

    public final void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new RedPacketTabAdapter(this));

        mMiTabs.setNavigator(commonNavigator);
        // This keeps the indicator's selection and scroll in step with pager page changes.
        ViewPagerHelper.bind(mMiTabs, mViewPager);
    }

    public final void initViewPager() {
        TabFragmentAdapter fragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(),
                mTabTitles);
        fragmentAdapter.setFragments(mFragments);
        // A limit equal to the fragment count keeps both pages alive, so switching tabs does not
        // recreate the forms or lose their input.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(fragmentAdapter);
    }
}
