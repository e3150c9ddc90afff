/*
 * Shows the user's own families in a pull-to-refresh list, with a header of recommended families
 * that is added the first time it loads. loadData starts two fetches that can finish in either
 * order. The recommend fetch creates the header on its first success and adds it through
 * HeaderAdapterWrapper. The own-families fetch fills the inner adapter, toggles the empty view and
 * ends the refresh. Both paths write the header's count from the inner adapter, so the last to
 * finish sets it. Event-bus subscriptions held in compositeDisposable reload on account switch and
 * refresh the own list on request.
 */
package com.renverio.renverio.module.chat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.module.chat.adapter.RvChatFamilyAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.base.LazyLoadFragment;
import app.family.api.FamilyRepository;
import app.chat.callback.ChatFamilyRefreshListener;
import app.chat.input.BroadcastManager;
import app.util.EventBus;
import app.util.ViewUtils;
import app.module.common.HeaderAdapterWrapper;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import com.renverio.renverio.R;

public class ChatFamilyFragment extends LazyLoadFragment {
    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvChatFamilyAdapter adapter;
    public HeaderAdapterWrapper headerAdapter;
    public ChatFamilyHeader header;

    public static ChatFamilyFragment newInstance() {
        return new ChatFamilyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_chat_family);
    }

    @Override
    public void initView() {
        // initList must run before registerEvents, because the event handlers call the loaders,
        // which use adapter, headerAdapter and mRefresh.
        super.initView();
        initList();
        registerEvents();
        initExtra();
    }

    @Override
    public void loadData() {
        loadRecommendFamilies();
        loadMyFamilies();
    }


    public final void initExtra() {

    }


    public final void registerEvents() {
        // An account switch reloads both the recommended and the own-family lists.
        compositeDisposable.add(EventBus.getInstance()
                .toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_SWITCH_ACCOUNT"))
                .subscribe(event -> {
                    loadData();
                }));

        compositeDisposable.add(EventBus.getInstance()
                .toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_REFRESH_MINE_FAMILY_LIST"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    loadMyFamilies();
                }));
    }

    public final void initList() {
        mRefresh.setOnMultiPurposeListener(new ChatFamilyRefreshListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvItems.setLayoutManager(layoutManager);

        adapter = new RvChatFamilyAdapter(getContext());
        // Tapping a family opens it by its id through openFamily.
        adapter.setOnItemClickListener((bean, position) -> {
            openFamily(bean);
        });

        // The wrapper sits in front of adapter so a header view can be added later without
        // changing the list adapter; family counts below are read from the inner adapter, not from
        // the wrapper.
        headerAdapter = new HeaderAdapterWrapper(adapter);

        mRvItems.setAdapter(headerAdapter);
    }

    public final void loadMyFamilies() {
        compositeDisposable.add(FamilyRepository.getInstance()
                .fetchFamilyList()
                .subscribe(familyListBean -> {
                    // A null list and an empty list both show the empty view; otherwise the view
                    // is made INVISIBLE, which hides it but keeps its layout space.
                    if (familyListBean.getList() == null || familyListBean.getList().size() == 0) {
                        ViewUtils.show(mEmptyView);
                    } else {
                        mEmptyView.setVisibility(View.INVISIBLE);
                    }
                    adapter.setData2(familyListBean.getList());

                    // header is still null if the recommend fetch has not succeeded yet; in that
                    // case that fetch sets the count itself when it arrives.
                    if (header != null) {
                        header.setMyFamilyCount(adapter.getItemCount());
                    }

                    // The refresh indicator is finished on both success and error, and only this
                    // fetch does so, so the recommend fetch never ends a pull-to-refresh.
                    mRefresh.finishRefresh();
                }, throwable -> {
                    showError(throwable);
                    mRefresh.finishRefresh();
                }));
    }

    public final void loadRecommendFamilies() {
        compositeDisposable.add(FamilyRepository.getInstance()
                .fetchHotList()
                .subscribe(familyListBean -> {
                    // The header is built only once and reused on later loads, so repeated
                    // refreshes do not stack duplicate header views.
                    if (header == null) {
                        header = new ChatFamilyHeader(activity);
                        header.setMoreListener(() -> {
                            // The "more" action opens the /family/recommend route from the
                            // activity with request code 0.
                            ARouter.getInstance()
                                    .build("/family/recommend")
                                    .navigation(activity, 0);
                        });
                        // Tapping a recommended family in the header starts a join or apply for
                        // it.
                        header.setItemListener(this::joinFamily);
                        headerAdapter.addHeaderView(header);
                    }
                    header.setData(familyListBean.getList());
                    header.setMyFamilyCount(adapter.getItemCount());
                }, throwable -> {
                    showError(throwable);
                }));
    }

    public final void openFamily(FamilyBean family) {
        BroadcastManager.openFamily(family.get_id());
    }

    public final void joinFamily(FamilyBean recommend) {
        // The request is tied to compositeDisposable and the activity, and it identifies the
        // family only by its id.
        FamilyRepository.getInstance()
                .joinOrApply(compositeDisposable, activity, recommend.get_id());
    }
}
