/*
 * Shows a list of users to pick from; the source of the list depends on a flag string given to
 * newInstance and compared against string resources. One flag loads recent contacts in a single
 * batch, another loads pages from ChatDataRepository, and another loads pages of the session
 * user's follow list. Each load runs through compositeDisposable, then replaces or appends adapter
 * rows, toggles the empty view, ends the refresh animation and sets the no-more-data state. A tap
 * either toggles the user in selectedUsers and notifies changeListener, or hands the tapped user
 * to selectListener.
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
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.FollowListBean;
import com.renverio.renverio.module.user.adapter.CommonSelectUserAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.base.LazyLoadFragment;
import app.session.SessionManager;
import app.family.api.ChatDataRepository;
import app.user.data.UserRepository;
import app.user.callback.CommonSelectUserRefreshListener;
import app.util.ResourceUtils;
import app.callback.ValueCallback;
import app.callback.VoidCallback;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class CommonSelectUserFragment extends LazyLoadFragment {

    public RecyclerView mRecyclerView;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefreshLayout;

    public CommonSelectUserAdapter adapter;
    /**
     * Last page number that returned at least one row; an empty or failed page leaves it
     * unchanged.
     */
    public int page;
    public String flag;
    public ValueCallback<BasicUserInfoBean> selectListener;
    public boolean multipleChoice;
    /**
     * Selected users in tap order; membership is checked through contains and remove, so it relies
     * on the bean's equals.
     */
    public List<BasicUserInfoBean> selectedUsers = new ArrayList<>();
    public VoidCallback changeListener;

    /**
     * Static helpers let outside code read the page, test the flags and start a page load on a
     * given fragment.
     */
    public static int getPage(CommonSelectUserFragment fragment) {
        return fragment.page;
    }

    public static boolean checkFollowFlag(CommonSelectUserFragment fragment) {
        return fragment.isFollowFlag();
    }

    public static boolean checkSearchFlag(CommonSelectUserFragment fragment) {
        return fragment.isSearchFlag();
    }

    public static void requestRecommendPage(CommonSelectUserFragment fragment, int page) {
        fragment.loadRecommendPage(page);
    }

    public static void requestFollowPage(CommonSelectUserFragment fragment, int page) {
        fragment.loadFollowPage(page);
    }

    /**
     * The arguments are the only way flag and multipleChoice reach the fragment, and onViewCreated
     * reads them back under these same keys. A fragment created without this method has no
     * arguments and fails there on a null Bundle.
     */
    public static CommonSelectUserFragment newInstance(String flag, boolean multipleChoice) {
        CommonSelectUserFragment fragment = new CommonSelectUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        bundle.putBoolean("multiple_Choice", multipleChoice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_common_select_user);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flag = getArguments().getString("flag");
        multipleChoice = getArguments().getBoolean("multiple_Choice");
        mRefreshLayout.setOnRefreshLoadMoreListener(new CommonSelectUserRefreshListener(this));
        // The flag that loads recent contacts has no paging, so the list is marked as having no
        // more data from the start.
        if (isNearbyFlag()) {
            setLoadMoreEnabled(true);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonSelectUserAdapter(activity, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((item, position) -> {
            if (multipleChoice) {
                if (selectedUsers.contains(item)) {
                    selectedUsers.remove(item);
                } else {
                    selectedUsers.add(item);
                }
                // A second tap on a selected user removes it, so each tap toggles. Every row is
                // redrawn after the change and changeListener is told; in single-choice mode
                // nothing is stored and only selectListener hears of the tap.
                adapter.notifyDataSetChanged();
                if (changeListener != null) {
                    changeListener.execute();
                }
            } else {
                if (selectListener != null) {
                    selectListener.onValue(item);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Only one loader runs per lazy load; a flag that matches none of the three resource
        // strings loads nothing and leaves the list empty.
        if (isNearbyFlag()) {
            loadNearbyUsers();
        } else if (isFollowFlag()) {
            loadRecommendPage(1);
        } else if (isSearchFlag()) {
            loadFollowPage(1);
        }
    }

    public final boolean isSearchFlag() {
        return ResourceUtils.getString(R.string.str_action_follow).equals(flag);
    }

    public final boolean isFollowFlag() {
        return ResourceUtils.getString(R.string.str_common_select_user_fragment).equals(flag);
    }


    public final boolean isNearbyFlag() {
        return ResourceUtils.getString(R.string.str_common_select_user_fragment_2).equals(flag);
    }

    /**
     * Ends both the pull-to-refresh and the load-more animation, since the loaders do not know
     * which gesture started them; skipped once the layout has been unbound.
     */
    public final void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }


    /**
     * Asks for 20 rows per page; page 1 replaces the adapter data and later pages append to it. A
     * page shorter than 20 rows, for example 7, counts as the end, so setLoadMoreEnabled(true)
     * marks no more data; a full page of 20 leaves loading on.
     */
    public final void loadRecommendPage(int page) {
        compositeDisposable.add(ChatDataRepository.getInstance().fetchUserInfoPageFiltered(page, 20, false)
                .subscribe(data -> {
                    // An empty page keeps the existing rows, because updateEmptyView only shows
                    // the placeholder when the adapter itself is empty.
                    if (data.getList() == null || data.getList().size() == 0) {
                        updateEmptyView();
                    } else {
                        hideEmptyView();
                        this.page = page;
                        if (page == 1) {
                            adapter.setData(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }
                    }
                    finishRefresh();
                    if (data.getList() == null || data.getList().size() < 20) {
                        setLoadMoreEnabled(true);
                    } else {
                        setLoadMoreEnabled(false);
                    }
                }, throwable -> {
                    showError(throwable);
                    updateEmptyView();
                    finishRefresh();
                    setLoadMoreEnabled(true);
                }));
    }

    public final void loadFollowPage(int page) {
        // Requests the follow list of the session user, so a user must be present in
        // SessionManager.
        compositeDisposable.add(UserRepository.instance().getFollowList(SessionManager.getInstance().getUserInfo().get_id(), page, 20)
                .map(followListBean -> {
                    List<BasicUserInfoBean> list = new ArrayList<>();
                    if (followListBean.getList() != null && followListBean.getList().size() > 0) {
                        for (FollowListBean.FollowBean bean : followListBean.getList()) {
                            list.add(bean.getUserData());
                        }
                    }
                    return list;
                })
                .subscribe(data -> {
                    if (data.size() == 0) {
                        updateEmptyView();
                    } else {
                        hideEmptyView();
                        this.page = page;
                        if (page == 1) {
                            adapter.setData(data);
                        } else {
                            adapter.addData(data);
                        }
                    }
                    finishRefresh();
                    if (data.size() < 20) {
                        setLoadMoreEnabled(true);
                    } else {
                        setLoadMoreEnabled(false);
                    }
                }, throwable -> {
                    showError(throwable);
                    updateEmptyView();
                    finishRefresh();
                    setLoadMoreEnabled(true);
                }));
    }

    /**
     * Loads the recent contacts in one call and always replaces the adapter data; page and the
     * no-more-data state are left alone.
     */
    public final void loadNearbyUsers() {
        compositeDisposable.add(UserRepository.instance().getRecentContactInfos()
                .subscribe(data -> {
                    if (data.size() == 0) {
                        updateEmptyView();
                    } else {
                        hideEmptyView();
                        adapter.setData(data);
                    }
                    finishRefresh();
                }, throwable -> {
                    throwable.printStackTrace();
                    showError(throwable);
                    finishRefresh();
                    updateEmptyView();
                }));
    }

    /**
     * The argument goes straight to setNoMoreData, so true stops further load-more requests and
     * false allows them. The change is posted 300 ms later on the main handler; the null check
     * covers the layout being cleared by unbind during that delay.
     */
    public final void setLoadMoreEnabled(boolean enabled) {
        App.getMainHandler().postDelayed(() -> {
            if (mRefreshLayout != null) {
                mRefreshLayout.setNoMoreData(enabled);
            }
        }, 300L);
    }

    public void setSelectListener(ValueCallback<BasicUserInfoBean> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Shows the placeholder only when the adapter holds no rows; otherwise the view is made
     * invisible but keeps its space in the layout.
     */
    public final void updateEmptyView() {
        if (adapter.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
        }
    }

    public final void hideEmptyView() {
        mEmptyView.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the live list, not a copy, so callers see later taps and any change they make alters
     * the selection.
     */
    public List<BasicUserInfoBean> getSelectedUsers() {
        return selectedUsers;
    }
}
