/*
 * Lists the current user's wish records in a pull-to-refresh layout, and shows an EmptyView when
 * there are no records. The constructor inflates the layout into itself, binds the views and wires
 * the refresh listener and adapter. loadRecords fetches records from WishRecordApi and ends the
 * refresh on both success and failure. refresh and the static refreshRecords both call
 * loadRecords. Requests are held in disposables, which detaching disposes and attaching recreates.
 */
package com.renverio.renverio.module.wish.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.wish.WishRecordBean;
import com.renverio.renverio.module.wish.ui.adapter.RvWishRecordMineAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.ui.toast.ToastUtils;

import app.module.wish.api.WishRecordApi;
import app.module.wish.listener.WishRecordRefreshListener;
import app.util.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class WishRecordMineView extends FrameLayout {

    public RecyclerView mRvItems;

    public EmptyView mEmptyView;

    public SmartRefreshLayout mRefresh;

    public RvWishRecordMineAdapter adapter;
    public CompositeDisposable disposables;

    public WishRecordMineView(Context context) {
        this(context, null);
    }

    public WishRecordMineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishRecordMineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // binding on the next line can find them.
        LayoutInflater.from(context).inflate(R.layout.dialog_wish_record_mine, this, true);
        ButterKnife.bind(this);
        // disposables must exist before any load; WishRecordDialog calls refresh right after
        // construction, before the view is attached.
        disposables = new CompositeDisposable();
        setupList();
    }

    // Static accessor that reloads the records of the given view.
    public static void refreshRecords(WishRecordMineView view) {
        view.loadRecords();
    }

    @Override
    public void onAttachedToWindow() {
        // The composite is recreated before super runs, so a view reattached after a dispose can
        // start new loads; a disposed CompositeDisposable would cancel new requests as soon as
        // they are added.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing cancels a request still in flight, so its callbacks do not touch a detached
        // page.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDetachedFromWindow();
    }

    public void refresh() {
        loadRecords();
    }

    public final void setupList() {
        // The listener is given this view; the adapter and layout manager must exist before any
        // load delivers rows.
        mRefresh.setOnRefreshListener(new WishRecordRefreshListener(WishRecordMineView.this));

        mRvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RvWishRecordMineAdapter(getContext());
        mRvItems.setAdapter(adapter);
    }

    /**
     * Each call adds a new subscription to disposables; calls made while a request is still
     * running are not merged.
     */
    public final void loadRecords() {
        disposables.add(WishRecordApi.getInstance().getMineRecords()
                .subscribe(wishRecordListBean -> {
                    List<WishRecordBean> logs = wishRecordListBean.getList();

                    // An empty list hides the RecyclerView and shows mEmptyView without touching
                    // the adapter, so earlier rows stay there, hidden.
                    if (logs.size() == 0) {
                        mRvItems.setVisibility(INVISIBLE);
                        ViewUtils.showView(mEmptyView);
                    } else {
                        mEmptyView.setVisibility(INVISIBLE);
                        ViewUtils.showView(mRvItems);
                        adapter.setData2(logs);
                    }

                    // Success and failure both end with the same mRefresh.finishRefresh() call.
                    mRefresh.finishRefresh();
                }, throwable -> {
                    // On failure the list and the empty view keep their previous visibility, and
                    // only the refresh indicator is stopped.
                    ToastUtils.showErrorMessage(throwable);
                    mRefresh.finishRefresh();
                }));
    }

}
