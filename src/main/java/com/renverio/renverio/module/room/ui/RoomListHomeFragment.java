/*
 * Hosts the room tabs. A banner strip sits above a pager of room-list fragments, one per room-type
 * group. On initView it parses the stored config, builds the fragments, then the pager adapter,
 * then the tab indicator, subscribes to events and fetches the banners. If the config hides room
 * tabs, the pager holds a single page of hot rooms and the tab bar is hidden. onResume reloads the
 * visible list when that list reports that it needs a refresh.
 */
package com.renverio.renverio.module.room.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.BannerBean;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.Event;
import com.youth.banner.Banner;

import app.base.LazyLoadFragment;
import app.base.TabFragmentAdapter;
import app.session.AppPrefs;
import app.room.socket.RoomRemoteManager;
import app.room.listener.RoomBannerLoader;
import app.util.EventBus;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.ui.tabs.TabsController;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.renverio.renverio.R;

public class RoomListHomeFragment extends LazyLoadFragment {
    public View mLayoutBanner;
    public Banner mBanner;
    public View mLayoutTab;
    public MagicIndicator mMiTabs;
    public ViewPager mVpRoom;

    public String[] mRoomTypeOppo;
    public String[] tabTitles;
    /**
     * Pager pages, index-aligned with tabTitles.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    public List<BannerBean> banners;

    public int mDpBannerRadius;
    public int mDp16;
    public int mDp60;
    public ConfigBean config;

    public static RoomListHomeFragment newInstance() {
        return new RoomListHomeFragment();
    }

    /**
     * Loading is driven from initView and the child lists, so the lazy-load hook does nothing
     * here.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        super.initView();
        loadConfig();
        subscribeEvents();
        initBanner();
    }

    /**
     * Returns null instead of throwing when the pager's current index has no fragment, for example
     * before the list is built.
     */
    public Fragment getCurrentFragment() {
        try {
            return fragments.get(mVpRoom.getCurrentItem());
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void initBanner() {
        loadBanners();
    }

    public final void subscribeEvents() {
        super.compositeDisposable.add(EventBus.getInstance()
                .toObservable(Event.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Event event) -> {
                    if ("EVENT_TYPE_UPDATE_USER_INFO".equals(event.getType())) {
                        onUserInfoUpdated();
                    }
                }));
    }

    public final void onUserInfoUpdated() {

    }

    /**
     * Builds two parallel lists: the room-type string each page queries, and its tab title. With
     * tabs shown there are four pages, hot followed by three grouped types. With tabs hidden there
     * is only hot.
     */
    public final void initFragments() {
        List<String> list = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        list.add("hot");
        titles.add("\u70ed\u95e8");
        if (!config.isHideRoomTab()) {
            titles.add("\u95f2\u804a");
            list.add("chat,bigBed,cpBed");
            titles.add("\u6e38\u620f");
            list.add("dice,spyGame,drawGame,wolfGame");
            titles.add("\u5a31\u4e50");
            list.add("sing,video-pub,radio,marry,auction,iyato");
        }

        tabTitles = titles.toArray(new String[0]);
        // The list is cleared first, so rebuilding does not append duplicates to pages from an
        // earlier build.
        fragments.clear();
        for (int i = 0, length = list.size(); i < length; i++) {
            String type = list.get(i);

            // reuse the fragment the pager already holds for this position
            RoomListFragment fragment = (RoomListFragment) ResourceUtils.findPagerFragment(getChildFragmentManager(),
                    mVpRoom, i);
            if (fragment == null) {
                fragment = RoomListFragment.newInstance();
            }

            // The room type is written on a reused fragment as well as on a new one, so each page
            // always carries the type of its position.
            fragment.putStringArg("EXTRA_ROOM_TYPE", type);
            fragments.add(fragment);
        }
    }

    public final void initTabs() {
        // In single-page mode the tab bar is hidden and no indicator is built.
        if (config.isHideRoomTab()) {
            mLayoutTab.setVisibility(View.GONE);
            return;
        }

        TabsController.TabsControllerBuilder builder =
                new TabsController.TabsControllerBuilder(activity, mMiTabs, mVpRoom,
                        tabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator);

        builder.setTextSize(16);
        builder.setUseScale(false);
        builder.setPadding(mDp16);

        builder.build().show();
    }

    /**
     * Needs a stored config string. The parsed ConfigBean is dereferenced while the fragments and
     * tabs are built.
     */
    public final void loadConfig() {
        String secretCopy = AppPrefs.getInstance().getSecretCopy();
        config = App.getGson().fromJson(secretCopy, ConfigBean.class);

        // The order matters. The fragments and titles must exist before the pager adapter, and the
        // tab indicator needs both the titles and the pager.
        initFragments();
        initViewPager();
        initTabs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_room_list_home);
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh first
        int position = mVpRoom.getCurrentItem();
        // The list is indexed by the pager position. The page's own flag decides whether it
        // reloads from page 1.
        RoomListFragment fragment = (RoomListFragment) fragments.get(position);
        if (fragment != null && fragment.isNeedRefresh()) {
            fragment.loadData();
        }
    }

    @Override
    public void onStart() {
        // Banner auto-play runs only while the fragment is started.
        super.onStart();
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    public final void initViewPager() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), tabTitles);

        adapter.setFragments(fragments);
        // The page limit equals the page count. With four tabs, every list stays alive, along with
        // its scroll position and loaded pages.
        mVpRoom.setOffscreenPageLimit(fragments.size());
        mVpRoom.setAdapter(adapter);
    }

    public final void loadBanners() {
        // The roomTop banners are fetched once per initView. The bean list is kept so that a click
        // can look up the URL by position.
        compositeDisposable.add(RoomRemoteManager.getInstance().getBanners("roomTop").subscribe(bannerBeanList -> {
            banners = bannerBeanList.getList();

            List<String> images = new ArrayList<>();
            for (BannerBean bannerBean : banners) {
                String image = ImageUrlUtils.buildImageUrl(bannerBean.getImage());
                images.add(image);
            }
            showBanner(images);
        }));
    }

    public final void showBanner(List<String> images) {
        // With no banners, the banner layout is hidden and the banner widget is never started.
        if (images.size() == 0) {
            mLayoutBanner.setVisibility(View.GONE);
            return;
        }

        mLayoutBanner.setVisibility(View.VISIBLE);

        mBanner.setImages(images);
        mBanner.setImageLoader(new RoomBannerLoader(this));
        // Image positions match the banners list, because images were built from it in the same
        // order.
        mBanner.setOnBannerListener(position -> App.getInstance().openWebPage(banners.get(position).getUrl()));
        mBanner.start();
    }
}
