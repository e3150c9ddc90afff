/*
 * Lists the groups the user has created, twenty per page through VoiceApi.getGroupList, with the
 * same refresh and load-more flow as the collected lists. Each row's more button opens a menu with
 * two choices. Edit sends the group as JSON to the create-group route. Delete asks for
 * confirmation before calling the server. Any result of RESULT_OK and any call to refresh reload
 * from page 1.
 */
package com.renverio.renverio.module.voice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.module.voice.api.VoiceApi;
import app.module.voice.callback.VoiceHomeCreatedRefreshListener;
import app.util.ResourceUtils;
import app.util.ViewUtils;
import com.netease.nim.uikit.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceGroupAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.List;

public class VoiceHomeCreatedFragment extends BaseFragment {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvVoiceGroupAdapter mAdapter;

    /**
     * The page last requested. Every first-page load resets it to 1.
     */
    public int mPage;

    public static VoiceHomeCreatedFragment newInstance() {
        return new VoiceHomeCreatedFragment();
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
        mRefresh.setOnMultiPurposeListener(new VoiceHomeCreatedRefreshListener(this));

        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new RvVoiceGroupAdapter(activity, true);

        mAdapter.setOnMoreClickListener(this::showItemMenu);
        // Opens group detail by route with request code 0, so it is started for a result.
        mAdapter.setOnItemClickListener((bean, pos) ->
                ARouter.getInstance().build("/voice/group/DETAIL").withString("Group", bean.get_id())
                        .navigation(activity, 0)
        );

        mRvItems.setAdapter(mAdapter);
    }

    /**
     * A public first-page reload for callers outside the fragment. It does the same thing as
     * loadFirstPage.
     */
    public void refresh() {
        loadData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked, so any OK result reloads page 1 and drops any later
        // pages already loaded.
        if (resultCode == Activity.RESULT_OK) {
            loadData(false);
        }
    }

    public final void showItemMenu(HomeVoiceGroupBean bean) {
        new ActionSheetDialog(activity)
                .setItems(new String[]{ResourceUtils.getString(R.string.edit),
                        ResourceUtils.getString(R.string.str_family_notice_item_listener_3)}
                ).setDismissCallback((dialog, which, title) -> {
                    // Matching is by the displayed title text, so the string here must stay the
                    // same as the second item in setItems. Any other title, including edit, opens
                    // the editor.
                    if (TextUtils.equals(title, ResourceUtils.getString(R.string.str_family_notice_item_listener_3))) {
                        showDeleteDialog(bean);
                    } else {
                        // The whole bean goes to the create-group route as JSON under key "Data",
                        // serialized with the app's shared Gson, and request code 0 starts it for
                        // a result.
                        ARouter.getInstance().build("/voice/create/group")
                                .withString("Data", App.getGson().toJson(bean))
                                .navigation(activity, 0);
                    }
        }).show();
    }

    /**
     * A confirmation dialog. Its dismiss callback sends the delete for the bean's id. On success
     * it drops the row and shows the empty view if none remain. No toast is shown here, unlike the
     * uncollect flow.
     */
    public final void showDeleteDialog(HomeVoiceGroupBean bean) {
        new CustomAlertDialog(activity)
                .setTitle(ResourceUtils.getString(R.string.str_room_live_fragment_21))
                .setContent(ResourceUtils.getString(R.string.str_voice_home_created_fragment))
                .setDismissCallback(() -> {
                    compositeDisposable.add(VoiceApi.getInstance().deleteMusic(bean.get_id())
                            .subscribe(result -> {
                                mAdapter.removeItem(bean);
                                if (mAdapter.isEmpty()) ViewUtils.show(mEmptyView);
                            }, this::showError));
                }).show();
    }

    /**
     * Static forwarder to loadData. false means a first-page reload, and true means the next page.
     */
    public static void loadFor(VoiceHomeCreatedFragment fragment, boolean isLoadMore) {
        fragment.loadData(isLoadMore);
    }

    public final void loadData(boolean isLoadMore) {
        // Example: a load-more after pages 1 and 2 requests page 3. If it fails, mPage returns to
        // 2.
        if (isLoadMore) {
            mPage++;
        } else {
            mPage = 1;
        }

        compositeDisposable.add(VoiceApi.getInstance().getGroupList(mPage, 20)
                .subscribe(response -> {
                    List<HomeVoiceGroupBean> list =
                            response.getList();

                    // Both indicators stop before any other handling, so a null list still ends
                    // the spinner.
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();

                    // A null list changes nothing visible and does not roll back mPage.
                    if (list == null) return;

                    // A first page replaces the rows and toggles the empty view, while a later
                    // page is appended.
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
                    // A failed refresh leaves mPage at 0, so the next load-more asks for page 1.
                    mPage--;
                    showError(throwable);

                    // Only a failed first-page load clears the rows and shows the empty view.
                    if (!isLoadMore) {
                        mAdapter.clearData();
                        ViewUtils.show(mEmptyView);
                    }
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }));
    }
}
