/*
 * Lists the user's consumption records in a paged list with pull-to-refresh. loadData() starts the
 * refresh layout's auto refresh, and the layout's listener is built with this fragment.
 * loadData(boolean) asks the repository for 20 records of the page held in mPage and gives the
 * result to a callback, which also receives the load-more flag.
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
import com.renverio.renverio.module.user.adapter.RvUserWalletTopupConsumeAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.base.LazyLoadFragment;
import app.user.callback.UserWalletBillConsumeDataCallback;
import app.user.callback.UserWalletBillConsumeRefreshListener;
import app.user.data.UserRepository;

public class UserWalletBillConsumeFragment extends LazyLoadFragment {


    public EmptyView mEmptyView;
    public RecyclerView mRvRecord;
    public SmartRefreshLayout mRefresh;

    public RvUserWalletTopupConsumeAdapter mAdapter;

    /**
     * Current page number; it is 1 after a refresh and starts at 0 before any load.
     */
    public int mPage;

    public static UserWalletBillConsumeFragment newInstance() {
        UserWalletBillConsumeFragment fragment = new UserWalletBillConsumeFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_user_wallet_bill);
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
        mRefresh.setOnMultiPurposeListener(new UserWalletBillConsumeRefreshListener(this));

        mRvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RvUserWalletTopupConsumeAdapter(getContext());
        mRvRecord.setAdapter(mAdapter);
    }

    public final void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            // Example: after a refresh sets page 1, two load-mores request pages 2 and 3; a
            // load-more before any refresh would ask for page 1.
            mPage++;
        } else {
            mPage = 1;
        }

        UserRepository.instance()
                .getConsumeLogs(mPage, 20)
                .subscribe(new UserWalletBillConsumeDataCallback(this, isLoadMore));
    }

}
