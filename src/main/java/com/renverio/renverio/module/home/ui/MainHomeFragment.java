/*
 * Builds a home screen fragment with a grid list: a banner header followed by a fixed set of
 * sample items. initView runs initRecycler first, because the banner and item steps of loadData
 * use the header and adapter it creates. It then subscribes to events and loads the sign badge,
 * the banner and the items. Events for user info and sign settings re-run refreshSignState on the
 * main thread. Clicks on list items, the sign tab and the rule icon navigate by ARouter paths, and
 * the subscriptions go into the inherited compositeDisposable.
 */
package com.renverio.renverio.module.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.home.ui.adapter.RvMainHomeAdapter;
import com.renverio.renverio.module.home.ui.view.HomeHeader;

import app.module.common.HeaderAdapterWrapper;
import app.base.BaseFragment;
import app.util.EventBus;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.home.grid.GridItem;
import app.home.click.HomeSpanSizeLookup;
import app.home.widget.HomeGridItemDecoration;
import app.room.socket.RoomRemoteManager;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class MainHomeFragment extends BaseFragment {
    public ImageView mIvSignIn;
    public View mViewPointSign;
    public FrameLayout mLayoutTabSign;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;
    public RvMainHomeAdapter adapter;
    public HeaderAdapterWrapper headerAdapter;

    /**
     * These static accessors return the wrapper adapter and the inner adapter; both are null until
     * initRecycler has run.
     */
    public static HeaderAdapterWrapper getHeaderAdapter(MainHomeFragment fragment) {
        return fragment.headerAdapter;
    }

    public static RvMainHomeAdapter getAdapter(MainHomeFragment fragment) {
        return fragment.adapter;
    }

    public HomeHeader header;

    public int mDp24 = 0;
    public int mDp10 = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.layout_main_home_fragment_2);
    }

    @Override
    public void initView() {
        super.initView();
        initRecycler();
        subscribeEvents();
        loadData();
    }


    public final void loadData() {
        refreshSignState();
        loadBanner();
        loadItemList();
    }

    public final void subscribeEvents() {
        // Only the two event types that can change the sign state pass the filter. observeOn moves
        // the handler to the main thread because the handler updates views.
        compositeDisposable.add(
                EventBus.getInstance()
                        .toObservable(Event.class)
                        .filter((Predicate<Event>) e -> TextUtils.equals(e.getType(), "EVENT_TYPE_UPDATE_USER_INFO")
                                || TextUtils.equals(e.getType(), "EVENT_TYPE_UPDATE_SIGN_SETTING"))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            refreshSignState();
                        })
        );
    }

    public final void refreshSignState() {
        UserInfoBean currentUserInfo = SessionManager.getInstance().getUserInfo();
        // When the session has no user info nothing changes, and the dot and icon keep their
        // previous state.
        if (currentUserInfo != null) {
            boolean isEnableShowPoint = AppPrefs.getInstance().isEnabledByDefault();
            // The dot shows only when the user has not signed today and the preference allows it.
            // Signed today, it is INVISIBLE whatever the preference says; INVISIBLE keeps its
            // layout space.
            mViewPointSign.setVisibility(!currentUserInfo.isSignedToday() && isEnableShowPoint ? View.VISIBLE : View.INVISIBLE);
            // A non-null getRcp() with a non-empty id picks the _10 icon. A null getRcp() or an
            // empty id picks the _9 icon.
            if (currentUserInfo.getRcp() != null && !TextUtils.isEmpty(currentUserInfo.getRcp().get_id())) {
                mIvSignIn.setImageResource(R.mipmap.ic_main_home_fragment_2_10);
            } else {
                mIvSignIn.setImageResource(R.mipmap.ic_main_home_fragment_2_9);
            }
        }
    }

    public final void initRecycler() {

        header = new HomeHeader(activity);
        // The grid has 12 spans, and HomeSpanSizeLookup, built with this fragment, decides how
        // many spans each position takes.
        GridLayoutManager grid = new GridLayoutManager(activity, 12);
        grid.setSpanSizeLookup(new HomeSpanSizeLookup(this));
        mRvItems.setLayoutManager(grid);
        adapter = new RvMainHomeAdapter(activity);
        adapter.setOnItemClickListener((item, position) -> {
            // Items of type 10 and 15 open nothing; type 12 opens a voice group
            if (item.getType() != 10 && item.getType() != 15) {
                if (item.getType() == 12) {
                    ARouter.getInstance().build("/voice/group/DETAIL").navigation();
                } else {
                    // Every other type, for example 11, 13 or 14, opens the voice detail page and
                    // passes nothing from the item.
                    ARouter.getInstance().build("/voice/detail").navigation();
                }
            }
        });

        // The header is added to the wrapper, not to the inner adapter, and the RecyclerView shows
        // the wrapper. The grid decoration receives both adapters.
        headerAdapter = new HeaderAdapterWrapper(adapter);
        headerAdapter.addHeaderView(header);
        mRvItems.addItemDecoration(new HomeGridItemDecoration(adapter, headerAdapter));
        mRvItems.setAdapter(headerAdapter);
    }


    public final void loadBanner() {
        // Errors are only printed, and setBanner is not called, so the header keeps whatever
        // banner it had.
        compositeDisposable.add(
                RoomRemoteManager.getInstance().getBanners("homeTop")
                        .subscribe(list -> header.setBanner(list.getList()), Throwable::printStackTrace)
        );
    }

    public final void loadItemList() {
        // The list is built here, not fetched. Each section is a title item followed by items of
        // numeric types; for example, the first section is a title plus three type-12 items, and a
        // click on one of those opens the voice group page.
        List<GridItem> list = new ArrayList<>();

        list.add(new GridItem(new GridItem.ItemInfo("(样式一）热门音单标题", "")));
        list.add(new GridItem(12, ""));
        list.add(new GridItem(12, ""));
        list.add(new GridItem(12, ""));

        list.add(new GridItem(new GridItem.ItemInfo("(样式二）推荐声音标题1", "")));
        list.add(new GridItem(13, ""));
        list.add(new GridItem(13, ""));

        list.add(new GridItem(new GridItem.ItemInfo("(样式三）一人有一个故事", "")));
        list.add(new GridItem(12, ""));
        list.add(new GridItem(12, ""));
        list.add(new GridItem(12, ""));


        list.add(new GridItem(new GridItem.ItemInfo("(样式四）一人有一个故事", "")));
        list.add(new GridItem(11, ""));
        list.add(new GridItem(11, ""));
        list.add(new GridItem(11, ""));
        list.add(new GridItem(11, ""));
        list.add(new GridItem(14, ""));
        list.add(new GridItem(14, ""));
        list.add(new GridItem(14, ""));
        list.add(new GridItem(14, ""));
        // The single type-15 item at the end opens nothing when clicked, as the listener in
        // initRecycler decides.
        list.add(new GridItem(15, ""));
        // This needs the adapter, which initRecycler creates, so the call fails if loadItemList
        // runs before initRecycler.
        adapter.setData2(list);

    }


    /**
     * Dispatches by view id. The sign tab opens the diary page when the user has a non-empty
     * getRcp() id, and the sign-in page otherwise, including when there is no user info. The rule
     * icon opens the rank page with request code 0. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_tab_sign:
                UserInfoBean currentUserInfo = SessionManager.getInstance().getUserInfo();
                if (currentUserInfo != null && currentUserInfo.getRcp() != null
                        && !TextUtils.isEmpty(currentUserInfo.getRcp().get_id())) {
                    ARouter.getInstance().build("/coupling/diary").navigation();
                } else {
                    ARouter.getInstance().build("/user/sign_in").navigation();
                }
                break;
            case R.id.iv_rule:
                ARouter.getInstance().build("/home/rank").navigation(activity, 0);
                break;
        }
    }


}
