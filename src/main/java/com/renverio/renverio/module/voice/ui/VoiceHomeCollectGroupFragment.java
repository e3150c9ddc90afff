/*
 * Lists the groups the user has collected, twenty per page, with pull-to-refresh and load-more.
 * initView sets up the list and then loads page 1. The refresh listener created in initList
 * receives this fragment, and loadData keeps mPage in step with what has been fetched. Tapping a
 * row opens the group's detail route. A row's more button offers to remove the group from the
 * collection, and the list and empty view are updated only after the server call succeeds.
 */
package com.renverio.renverio.module.voice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.module.voice.api.VoiceApi;
import app.module.voice.callback.VoiceHomeCollectGroupRefreshListener;
import app.util.ResourceUtils;
import app.util.ViewUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceGroupAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import java.util.List;
import com.renverio.renverio.R;

public class VoiceHomeCollectGroupFragment extends BaseFragment {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvVoiceGroupAdapter mAdapter;

    /**
     * The last page requested. It is 1 after a refresh, goes up by one for each load-more, and
     * goes back down by one when a request fails.
     */
    public int mPage;

    public static VoiceHomeCollectGroupFragment newInstance() {
        return new VoiceHomeCollectGroupFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_voice_home_collect_voice);
    }

    @Override
    public void initView() {
        initList();
        loadFirstPage();
    }

    public final void loadFirstPage() {
        loadData(false);
    }

    public final void initList() {
        mRefresh.setOnMultiPurposeListener(new VoiceHomeCollectGroupRefreshListener(this));

        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new RvVoiceGroupAdapter(activity, true);
        // Opens the detail route with the group's id under key "Group". The request code 0 makes
        // ARouter start it for a result.
        mAdapter.setOnItemClickListener((bean, pos) ->
                ARouter.getInstance().build("/voice/group/DETAIL").withString("Group", bean.get_id())
                        .navigation(activity, 0)
        );
        mAdapter.setOnMoreClickListener(this::showUncollectDialog);
        mRvItems.setAdapter(mAdapter);
    }

    /**
     * Static forwarder to loadData. false reloads from page 1, and true fetches the next page.
     */
    public static void loadFor(VoiceHomeCollectGroupFragment fragment, boolean isLoadMore) {
        fragment.loadData(isLoadMore);
    }

    public final void loadData(boolean isLoadMore) {
        // Example: after pages 1 and 2 have loaded, a load-more asks for page 3. If that fails,
        // mPage drops back to 2, so the next load-more asks for page 3 again.
        if (isLoadMore) {
            mPage++;
        } else {
            mPage = 1;
        }

        compositeDisposable.add(VoiceApi.getInstance().getGroups(mPage, 20)
                .subscribe(response -> {
                    List<HomeVoiceGroupBean> list =
                            response.getList();

                    // Both indicators are stopped before the null check, so even a null list ends
                    // the spinner.
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();

                    // A null list leaves the rows as they are, and mPage is not rolled back on
                    // this path.
                    if (list == null) return;

                    // A refresh replaces the rows and toggles the empty view. A load-more only
                    // appends and never touches the empty view.
                    if (!isLoadMore) {
                        if (list.isEmpty()) {
                            mAdapter.clearData();
                            ViewUtils.show(mEmptyView);
                        } else {
                            mAdapter.setData(list);
                            ViewUtils.hide(mEmptyView);
                        }
                    } else {
                        mAdapter.addData(list);
                    }

                }, throwable -> {
                    // A failed refresh leaves mPage at 0, so a following load-more requests page
                    // 1.
                    mPage--;
                    showError(throwable);

                    // Only a failed refresh empties the list. A failed load-more keeps the rows
                    // already shown.
                    if (!isLoadMore) {
                        mAdapter.clearData();
                        ViewUtils.show(mEmptyView);
                    }
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }));
    }

    /**
     * Shows a one-item sheet. When its dismiss callback runs, the group is marked not-favorite on
     * the server. Only after success is the row removed, a toast shown, and the empty view
     * revealed if no rows remain.
     */
    public final void showUncollectDialog(HomeVoiceGroupBean bean) {
        new ActionSheetDialog(activity)
                .setItems(new String[]{ResourceUtils.getString(R.string.str_voice_home_collect_voice_fragment)})
                .setDismissCallback((dialog, which, title) -> {
                    compositeDisposable.add(VoiceApi.getInstance().setGroupFavorite(bean.get_id(), false)
                            .subscribe(result -> {
                                showToastRes(R.string.str_voice_home_collect_voice_fragment_2);
                                mAdapter.removeItem(bean);
                                if (mAdapter.isEmpty()) ViewUtils.show(mEmptyView);
                            }, this::showError));
                }).show();
    }
}
