/*
 * Shows the user's recent groups in a pull-to-refresh list and reports the tapped group to whoever
 * set a listener. When the fragment lazily loads, loadData2 subscribes to the repository's recent
 * groups. The result either fills the adapter or shows the empty view, and both paths stop the
 * refresh indicators. onViewCreated builds the adapter and wires the refresh and click listeners.
 * The view fields are filled by CommonSelectFamilyFragment_ViewBinding, so they are usable only
 * between binding and unbind.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.module.user.adapter.CommonSelectFamilyAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.base.LazyLoadFragment;
import app.callback.ValueCallback;
import app.common.core.module.user.bean.FamilyBean2;
import app.user.data.UserRepository;
import app.user.callback.CommonSelectFamilyRefreshListener;

public class CommonSelectFamilyFragment extends LazyLoadFragment {

    public RecyclerView mRecyclerView;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefreshLayout;
    public CommonSelectFamilyAdapter adapter;
    /**
     * Set by the host screen through setSelectListener; while it is null, item taps are ignored.
     */
    public ValueCallback<FamilyBean2> selectListener;

    public static CommonSelectFamilyFragment newInstance() {
        CommonSelectFamilyFragment fragment = new CommonSelectFamilyFragment();
        return fragment;
    }

    @Override
    public void loadData() {
        loadData2();
    }

    /**
     * The flag goes straight to setNoMoreData, so passing true marks the list as having no more
     * pages. The call runs 300 ms later on the main handler, and the null check covers the layout
     * being cleared by unbind in the meantime.
     */
    public final void setRefreshEnabled(boolean enabled) {
        App.getMainHandler().postDelayed(() -> {
            if (mRefreshLayout != null) {
                mRefreshLayout.setNoMoreData(enabled);
            }
        }, 300);
    }

    /**
     * Both the refresh and the load-more animations are stopped, because one listener serves both
     * gestures and either may be running.
     */
    public final void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }


    /**
     * The subscription is kept in compositeDisposable so it can be disposed with the fragment. It
     * uses adapter, so it must not run before onViewCreated has created it. An empty result does
     * not clear the adapter: updateEmptyView shows the empty view only if the adapter holds no
     * earlier items.
     */
    public final void loadData2() {
        compositeDisposable.add(UserRepository.instance().getRecentGroups()
                .subscribe(familyBeans -> {
                    if (familyBeans.size() == 0) {
                        updateEmptyView();
                    } else {
                        hideEmptyView();
                        adapter.setData(familyBeans);
                    }
                    finishRefresh();
                }, throwable -> {
                    throwable.printStackTrace();
                    showError(throwable);
                    finishRefresh();
                    // After an error, whether the empty view is shown depends on what the adapter
                    // already holds, so data from an earlier load stays visible.
                    updateEmptyView();
                }));
    }

    public final void updateEmptyView() {
        if (adapter.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the empty view's layout space, unlike GONE.
            mEmptyView.setVisibility(View.INVISIBLE);
        }
    }

    public final void hideEmptyView() {
        mEmptyView.setVisibility(View.INVISIBLE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_common_select_family);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener receives this fragment so that pull and load-more gestures can act on it.
        mRefreshLayout.setOnRefreshLoadMoreListener(new CommonSelectFamilyRefreshListener(this));
        // Marks the list as having no more data, as set out in setRefreshEnabled.
        setRefreshEnabled(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter exists only from here on; updateEmptyView and loadData2 dereference it
        // without a null check.
        adapter = new CommonSelectFamilyAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((familyBean2, position) -> {
            if (selectListener != null) {
                selectListener.onValue(familyBean2);
            }
        });
    }

    public void setSelectListener(ValueCallback<FamilyBean2> selectListener) {
        this.selectListener = selectListener;
    }
}
