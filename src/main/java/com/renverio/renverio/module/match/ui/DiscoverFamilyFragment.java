/*
 * Shows a paged list of families with pull-to-refresh and load-more, and lets the user enter, join
 * or cancel a request for a family from each row. initView wires the views, subscribes to
 * account-switch events and loads the first page. Every later load goes through loadList, which
 * keeps page in step with what the adapter holds. Join actions call FamilyRepository, then open
 * the family chat or update the row in place through adapter.replaceItem. Each subscription is
 * added to compositeDisposable.
 */
package com.renverio.renverio.module.match.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.module.match.adapter.RvDiscoverFamilyAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.base.BaseFragment;
import app.chat.input.BroadcastManager;
import app.family.api.FamilyRepository;
import app.util.EventBus;
import app.util.ViewUtils;

import io.reactivex.functions.Predicate;

public class DiscoverFamilyFragment extends BaseFragment {
    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvDiscoverFamilyAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Running sum of vertical scroll deltas from the list, reset to 0 whenever the first page is
     * reloaded.
     */
    public int scrollY;
    /**
     * 1-based number of the last page requested. loadList raises it before a load-more and lowers
     * it again if that request fails.
     */
    public int page;

    public static DiscoverFamilyFragment newInstance() {
        return new DiscoverFamilyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_discover_family);
    }

    /**
     * initViews must run first, because loadList's results go to adapter and mRefresh, which exist
     * only after it has wired them.
     */
    @Override
    public void initView() {
        initViews();
        observeAccountSwitch();
        refresh();
    }

    public final void refresh() {
        loadList(false);
    }

    /**
     * 切换账号的时候重新拉列表
     */
    public final void observeAccountSwitch() {
        // Only events whose type is exactly EVENT_TYPE_SWITCH_ACCOUNT pass the filter. Each one
        // reloads page 1, which also resets paging and scrollY.
        compositeDisposable.add(EventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) event ->
                        TextUtils.equals(event.getType(), "EVENT_TYPE_SWITCH_ACCOUNT"))
                .subscribe(event -> loadList(false)));
    }

    public final void initViews() {
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadList(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadList(false);
            }
        });

        layoutManager = new LinearLayoutManager(activity);
        mRvItems.setLayoutManager(layoutManager);

        adapter = new RvDiscoverFamilyAdapter(getContext());
        adapter.setOnJoinClickListener((RvDiscoverFamilyAdapter.OnJoinClickListener) (data, type) -> {
            // The click type is matched against three string resources; a type matching none of
            // them does nothing.
            if (getString(R.string.family_join_enter).equals(type)) {
                // A row already in the group goes straight to the chat with no request.
                if (data.isInGroup()) {
                    BroadcastManager.openFamilyChat(data.get_id());
                } else {
                    // Otherwise fetchDenyList runs for the family first. Only on success is the
                    // chat opened and the row marked in-group and redrawn; on failure showError
                    // runs and the row stays as it was.
                    compositeDisposable.add(FamilyRepository.getInstance().fetchDenyList(data.get_id())
                            .subscribe(responseBody -> {
                                BroadcastManager.openFamilyChat(data.get_id());
                                data.setInGroup(true);
                                adapter.replaceItem(data);
                            }, this::showError));
                }
            } else if (getString(R.string.family_join_add).equals(type)) {
                // Same request and success path as entering a family the user is not yet in.
                compositeDisposable.add(FamilyRepository.getInstance().fetchDenyList(data.get_id())
                        .subscribe(responseBody -> {
                            BroadcastManager.openFamilyChat(data.get_id());
                            data.setInGroup(true);
                            adapter.replaceItem(data);
                        }, this::showError));
            } else if (getString(R.string.family_join_cancel).equals(type)) {

                // Cancelling asks for confirmation first; the request is sent only from the
                // dialog's confirm action.
                new CustomAlertDialog(activity)
                        .setTitle(getString(R.string.family_join_cancel_title))
                        .setContent(String.format(getString(R.string.family_join_cancel_content),
                                data.getName()))
                        .setConfirmText(getString(R.string.confirm))
                        .setOnConfirmListener((CustomAlertDialog.OnConfirmListener) () -> compositeDisposable.add(FamilyRepository.getInstance().fetchDenyList(data.get_id())
                                .subscribe(responseBody -> {
                                    // On success the row gets a fresh ApplyLog with state "0" and
                                    // is redrawn without reloading the list.
                                    FamilyBean.ApplyLog applyLog = new FamilyBean.ApplyLog();
                                    applyLog.setState("0");
                                    data.setApplyLog(applyLog);
                                    adapter.replaceItem(data);
                                }, this::showError)))
                        .show();
            }
        });
        mRvItems.setAdapter(adapter);

        mRvItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int pos = layoutManager.findFirstVisibleItemPosition();
                if (pos == 0) {
                    scrollY += dy;
                } else {
                    scrollY += dy;
                }
            }
        });
    }

    public final void loadList(boolean isLoadMore) {
        // Example: after page 2, a load-more asks for page 3. A refresh always goes back to page 1
        // and resets scrollY.
        if (isLoadMore) {
            page++;
        } else {
            scrollY = 0;
            page = 1;
        }
        compositeDisposable.add(FamilyRepository.getInstance().fetchFamilyListPage(page, 30)
                .subscribe(familyListBean -> {
                    // Load-more appends. A first-page load replaces the whole list and picks the
                    // list or the empty view, using INVISIBLE so the hidden view keeps its place
                    // in the layout.
                    if (isLoadMore) {
                        adapter.addData(familyListBean.getList());
                    } else {
                        if (familyListBean.getList() == null || familyListBean.getList().size() == 0) {
                            ViewUtils.show(mEmptyView);
                            mRvItems.setVisibility(View.INVISIBLE);
                        } else {
                            ViewUtils.show(mRvItems);
                            mEmptyView.setVisibility(View.INVISIBLE);
                        }
                        adapter.setData(familyListBean.getList());
                    }
                    // Both finish calls run whichever gesture started the load, so the refresh
                    // layout stops either indicator.
                    mRefresh.finishLoadMore();
                    mRefresh.finishRefresh();
                    // A null list or one shorter than the page size of 30 ends load-more. For
                    // example, 12 items turns it off, while exactly 30 leaves it on.
                    if (familyListBean.getList() == null || familyListBean.getList().size() < 30) {
                        mRefresh.setNoMoreData(true);
                    }
                }, t -> {
                    showError(t);
                    if (isLoadMore) {
                        // Undoes the increment made before a failed load-more, so the next attempt
                        // asks for the same page again; for example, 3 goes back to 2.
                        page--;
                    }
                    mRefresh.finishLoadMore();
                    mRefresh.finishRefresh();
                }));
    }
}
