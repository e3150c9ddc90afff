/*
 * Lists the user's top-up order records in a paged list with pull-to-refresh. loadData() starts
 * the refresh layout's auto refresh, and the layout's listener is built with this fragment.
 * loadData(boolean) asks the repository for 20 order records of the page held in mPage and gives
 * the result to a callback, which also receives the load-more flag.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.module.user.adapter.RvUserWalletTopuprRecordAdapter;

import app.base.LazyLoadFragment;
import app.user.callback.UserWalletBillTopupCallback;
import app.user.callback.UserWalletBillTopupRefreshListener;
import app.user.data.UserRepository;

public class UserWalletBillTopupFragment extends LazyLoadFragment {

    public RecyclerView mRvRecord;
    public LinearLayout mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvUserWalletTopuprRecordAdapter mAdapter;
    /**
     * Current page number; it is 1 after a refresh and starts at 0 before any load.
     */
    public int mPage;

    public static UserWalletBillTopupFragment newInstance() {
        UserWalletBillTopupFragment fragment = new UserWalletBillTopupFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_recharge_bill);
    }

    @Override
    public void initView() {
        initViews();
    }

    @Override
    public void loadData() {
        // Starts the layout's refresh, with its animation and refresh event, instead of fetching
        // here.
        mRefresh.autoRefresh();
    }

    public final void initViews() {
        mRefresh.setOnMultiPurposeListener(new UserWalletBillTopupRefreshListener(this));

        mRvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RvUserWalletTopuprRecordAdapter(getContext());
        mRvRecord.setAdapter(mAdapter);
    }

    public final void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            // Example: a refresh sets page 1, and each later load-more moves on by one, giving
            // pages 2, 3 and so on.
            mPage++;
        } else {
            mPage = 1;
        }

        UserRepository.instance()
                .getOrderLogs(mPage, 20)
                .subscribe(new UserWalletBillTopupCallback(this, isLoadMore));
    }
}
