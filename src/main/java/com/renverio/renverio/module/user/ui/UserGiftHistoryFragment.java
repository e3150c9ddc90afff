/*
 * Shows one period's gift send/receive log as a paged, lazily loaded list; the period code arrives
 * as the "type" argument. loadData requests pages of 30 for mType once the gift cache has emitted,
 * and hands the result to UserGiftHistoryDataCallback together with the loadMore flag. The refresh
 * listener, the scroll load-more listener and the data callback work with this fragment only
 * through the static accessors, which read or change mPage, mTotalPages, the adapter, the layout
 * manager and the disposables. LazyLoadFragment calls the no-argument loadData, which always
 * starts at page 1.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.module.user.adapter.RvUserGiftHistoryAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.base.LazyLoadFragment;
import app.data.cache.GiftCache;
import app.user.callback.UserGiftHistoryDataCallback;
import app.user.callback.UserGiftHistoryLoadMoreListener;
import app.user.callback.UserGiftHistoryRefreshListener;
import app.user.data.UserRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.ObservableSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 送收礼记录
 */
public class UserGiftHistoryFragment extends LazyLoadFragment {

    public EmptyView mEmptyView;
    public RecyclerView mRvHistory;
    public SmartRefreshLayout mRefresh;
    public View mIndicatorView;

    public RvUserGiftHistoryAdapter mAdapter;

    /**
     * The period code is 1 until initArguments replaces it with the "type" argument.
     */
    public int mType = 1;
    /**
     * 1-based number of the page requested most recently.
     */
    public int mPage;
    public int mTotalPages;
    public LinearLayoutManager mLayoutManager;

    // Accessors used by the listener and callback classes
    public static void loadPage(UserGiftHistoryFragment fragment, boolean loadMore) {
        fragment.loadData(loadMore);
    }

    public static int getTotalPages(UserGiftHistoryFragment fragment) {
        return fragment.mTotalPages;
    }

    public static CompositeDisposable getDisposables(UserGiftHistoryFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static RvUserGiftHistoryAdapter getAdapter(UserGiftHistoryFragment fragment) {
        return fragment.mAdapter;
    }

    /**
     * Post-decrement: it returns the old page. For example, with mPage 3 it returns 3 and leaves
     * mPage at 2.
     */
    public static int decrementPage(UserGiftHistoryFragment fragment) {
        return fragment.mPage--;
    }

    public static LinearLayoutManager getLayoutManager(UserGiftHistoryFragment fragment) {
        return fragment.mLayoutManager;
    }

    /**
     * Both setters return the value they stored.
     */
    public static int setPage(UserGiftHistoryFragment fragment, int page) {
        fragment.mPage = page;
        return page;
    }

    public static int setTotalPages(UserGiftHistoryFragment fragment, int totalPages) {
        fragment.mTotalPages = totalPages;
        return totalPages;
    }

    public static UserGiftHistoryFragment newInstance() {
        return new UserGiftHistoryFragment();
    }

    @Override
    public void loadData() {
        loadData(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_user_gift_history);
    }

    @Override
    public void initView() {
        initViews();
        // getArguments must be non-null, so the creator has to call setArguments. A missing "type"
        // key yields 0, as Bundle.getInt does.
        initArguments();
    }

    public final void initArguments() {
        mType = getArguments().getInt("type");
    }

    public final void initViews() {
        // The refresh listener, scroll listener and data callback each receive this fragment and
        // reach its state through the static accessors.
        mRefresh.setOnMultiPurposeListener(new UserGiftHistoryRefreshListener(this));
        mLayoutManager = new LinearLayoutManager(activity);
        mRvHistory.setLayoutManager(mLayoutManager);
        mRvHistory.addOnScrollListener(new UserGiftHistoryLoadMoreListener(this));
        mAdapter = new RvUserGiftHistoryAdapter(activity);
        mRvHistory.setAdapter(mAdapter);
    }

    /**
     * The page counter is changed first. The lambda reads mPage and mType when the cache emits,
     * not at call time.
     */
    public final void loadData(boolean loadMore) {
        if (loadMore) {
            mPage++;
        } else {
            mPage = 1;
        }
        // The cached gift list is ignored; flatMap only orders the log request after the cache
        // emits. The raw Function casts make the lambda fit flatMap's signature.
        GiftCache.getInstance().getAll()
                .flatMap((Function) ((Function<List, ObservableSource>) giftBeans -> UserRepository.instance().getGiftLogs(mType, mPage, 30)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserGiftHistoryDataCallback(this, loadMore));
    }
}
