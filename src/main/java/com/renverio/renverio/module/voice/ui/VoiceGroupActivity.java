/*
 * Lists voice groups from VoiceApi. onCreate builds the list, attaches the refresh listener and
 * loads page 1. fetchGroups keeps the page counter in mPage: a refresh resets it to 1 and replaces
 * the list, a load-more advances it and appends, and a failure steps it back one. Both refresh
 * indicators are finished on every response and every error.
 */
package com.renverio.renverio.module.voice.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceGroupAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.module.voice.api.VoiceApi;
import app.module.voice.callback.VoiceGroupRefreshListener;
import app.util.ViewUtils;

/**
 * All voice groups, a page of 20 at a time; a row opens the group's detail.
 */
@Route(path = "/voice/group")
public class VoiceGroupActivity extends BaseActivity {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvVoiceGroupAdapter mAdapter;

    public int mPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_group);
        showTipText("声音分组");

        mRefresh.setOnMultiPurposeListener(new VoiceGroupRefreshListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(activityContext));
        mAdapter = new RvVoiceGroupAdapter(activityContext, false);
        // Opens the group's detail through ARouter for a result with request code 0, passing the
        // id as "Group".
        mAdapter.setOnItemClickListener((bean, pos) ->
                ARouter.getInstance().build("/voice/group/DETAIL").withString("Group", bean.get_id())
                        .navigation(this, 0));
        mRvItems.setAdapter(mAdapter);

        fetchGroups(false);
    }

    /**
     * Static form that lets code outside the activity start a fetch.
     */
    public static void fetchGroups(VoiceGroupActivity activity, boolean isLoadMore) {
        activity.fetchGroups(isLoadMore);
    }

    public final void fetchGroups(boolean isLoadMore) {
        if (isLoadMore) {
            mPage++;
        } else {
            mPage = 1;
        }
        disposables.add(VoiceApi.getInstance().getGroupList(mPage, 20)
                .subscribe(response -> {
                    List<HomeVoiceGroupBean> list = response.getList();
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                    // A null list stops here once the indicators are finished, leaving the adapter
                    // as it was.
                    if (list == null) return;
                    if (!isLoadMore) {
                        mAdapter.setData(list);
                        // An empty first page shows the empty view instead of a blank list.
                        if (list.isEmpty()) {
                            ViewUtils.show(mEmptyView);
                        } else {
                            ViewUtils.hide(mEmptyView);
                        }
                    } else {
                        mAdapter.addData(list);
                        // Fewer than 20 items marks the last page: 13 items stops further
                        // load-more, while a full page leaves it open.
                        mRefresh.setNoMoreData(list.size() < 20);
                    }
                }, throwable -> {
                    // Undoes the counter change. A failed load-more of page 4 leaves mPage at 3,
                    // so the next try asks for 4 again; a failed refresh leaves 0, and the next
                    // refresh sets 1 anyway.
                    mPage--;
                    logError(throwable);
                    // Only a failed refresh empties the list; after a failed load-more, the rows
                    // already shown stay.
                    if (!isLoadMore) {
                        mAdapter.clearData();
                        ViewUtils.show(mEmptyView);
                    }
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }));
    }
}
