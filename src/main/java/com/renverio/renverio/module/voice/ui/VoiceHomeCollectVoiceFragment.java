/*
 * Lists the voices the user has collected, twenty at a time, with pull-to-refresh and load-more
 * driven by the listener built in initList. loadData either resets mPage to 1 or moves it forward,
 * then fetches through VoiceApi.getMusicList. The rows are either replaced or appended, and a
 * failure undoes the page step. Rows open the voice detail route, and their more button lets the
 * user drop the voice from the collection.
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
import app.module.voice.callback.VoiceHomeCollectVoiceRefreshListener;
import app.util.ResourceUtils;
import app.util.ViewUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceListAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import java.util.List;
import com.renverio.renverio.R;

public class VoiceHomeCollectVoiceFragment extends BaseFragment {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvVoiceListAdapter mAdapter;

    /**
     * The current page, reset to 1 by every first-page load.
     */
    public int mPage;

    public static VoiceHomeCollectVoiceFragment newInstance() {
        return new VoiceHomeCollectVoiceFragment();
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
        mRefresh.setOnMultiPurposeListener(new VoiceHomeCollectVoiceRefreshListener(this));

        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new RvVoiceListAdapter(activity, true);

        mAdapter.setOnMoreClickListener(this::showUncollectDialog);
        // Opens the detail route with the voice id under key "Voice" and request code 0.
        mAdapter.setOnItemClickListener((bean, pos) ->
                ARouter.getInstance().build("/voice/detail").withString("Voice", bean.get_id())
                        .navigation(activity, 0)
        );
        mRvItems.setAdapter(mAdapter);
    }

    /**
     * Static forwarder with the same meaning as loadData: false means page 1, and true means the
     * next page.
     */
    public static void loadFor(VoiceHomeCollectVoiceFragment fragment, boolean isLoadMore) {
        fragment.loadData(isLoadMore);
    }

    public final void loadData(boolean isLoadMore) {
        // Example: a refresh requests page 1, and two load-mores after it request pages 2 and then
        // 3.
        if (isLoadMore) {
            mPage++;
        } else {
            mPage = 1;
        }

        compositeDisposable.add(VoiceApi.getInstance().getMusicList(mPage, 20)
                .subscribe(response -> {
                    List<HomeVoiceBean> list =
                            response.getList();

                    // The indicators stop first on every response, including one with a null list.
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();

                    // mPage stays advanced when the list is null.
                    if (list == null) return;

                    // An empty first page clears the rows and shows the empty view. An empty extra
                    // page appends nothing.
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
                    // Undoes the page step. For example, a failed load-more of page 3 returns
                    // mPage to 2.
                    mPage--;
                    showError(throwable);

                    // A failed refresh clears the rows and shows the empty view. A failed
                    // load-more keeps the existing rows.
                    if (!isLoadMore) {
                        mAdapter.clearData();
                        ViewUtils.show(mEmptyView);
                    }
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }));
    }

    /**
     * Offers one action. On dismiss it sends setMusicCollected(id, false), then shows a toast,
     * removes the row, and shows the empty view if that row was the last. An error only reaches
     * showError, and the row stays.
     */
    public final void showUncollectDialog(HomeVoiceBean bean) {
        new ActionSheetDialog(activity)
                .setItems(new String[]{ResourceUtils.getString(R.string.str_voice_home_collect_voice_fragment)})
                .setDismissCallback((dialog, which, title) -> {
                    compositeDisposable.add(VoiceApi.getInstance().setMusicCollected(bean.get_id(), false)
                            .subscribe(result -> {
                                showToastRes(R.string.str_voice_home_collect_voice_fragment_2);
                                mAdapter.removeItem(bean);
                                if (mAdapter.isEmpty()) ViewUtils.show(mEmptyView);
                            }, throwable -> showError(throwable)));
                }).show();
    }
}
