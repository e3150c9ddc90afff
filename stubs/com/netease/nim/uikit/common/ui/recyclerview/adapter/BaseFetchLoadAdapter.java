// Stand-in for the NetEase UIKit's BaseFetchLoadAdapter: a list that pages older items in at the top
// (fetch more) and newer ones at the bottom (load more).
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public abstract class BaseFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public interface RequestFetchMoreListener {

        void onFetchMoreRequested();
    }

    public interface RequestLoadMoreListener {

        void onLoadMoreRequested();
    }

    private RequestFetchMoreListener fetchMoreListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean fetching;
    private boolean loading;
    private boolean fetchMoreEnd;
    private boolean loadMoreEnd;
    private boolean fetchMoreFailed;
    private boolean loadMoreFailed;

    public BaseFetchLoadAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {
        super(recyclerView, layoutResId, data);
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        fetchMoreListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == 0 && fetchMoreListener != null && !fetching && !fetchMoreEnd) {
            fetching = true;
            fetchMoreListener.onFetchMoreRequested();
        } else if (position == getItemCount() - 1 && loadMoreListener != null && !loading && !loadMoreEnd) {
            loading = true;
            loadMoreListener.onLoadMoreRequested();
        }
    }

    /** Older items arrived: they go in at the top. */
    public void fetchMoreComplete(List<T> items) {
        addData(0, items);
        fetching = false;
        fetchMoreFailed = false;
    }

    /**
     * The gone flag is ignored in this stub, which shows no loading or end view at all, unlike the
     * UIKit adapter, where gone decides whether the end view is hidden once paging stops;
     * loadMoreEnd below ignores it the same way.
     */
    public void fetchMoreEnd(List<T> items, boolean gone) {
        addData(0, items);
        fetching = false;
        fetchMoreEnd = true;
    }

    public void fetchMoreFailed() {
        fetching = false;
        fetchMoreFailed = true;
    }

    /** Newer items arrived: they go in at the bottom. */
    public void loadMoreComplete(List<T> items) {
        addData(items);
        loading = false;
        loadMoreFailed = false;
    }

    public void loadMoreEnd(List<T> items, boolean gone) {
        addData(items);
        loading = false;
        loadMoreEnd = true;
    }

    public void loadMoreFail() {
        loading = false;
        loadMoreFailed = true;
    }

    public boolean isFetchMoreFailed() {
        return fetchMoreFailed;
    }

    public boolean isLoadMoreFailed() {
        return loadMoreFailed;
    }
}
