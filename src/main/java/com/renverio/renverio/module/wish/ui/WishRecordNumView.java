/*
 * Shows a searchable, paged list of wish records inside a pull-to-refresh layout, and switches to
 * an empty view when the first page comes back empty. The constructor inflates the layout and
 * binds the three view fields through ButterKnife. Only then does it call initViews, which needs
 * those fields set. Callers set keyword and then call loadFirstPage or loadPage. Each request is
 * added to a CompositeDisposable that is disposed on detach and recreated on the next attach, so
 * replies that arrive after detach do not reach the views.
 */
package com.renverio.renverio.module.wish.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.wish.WishRecordBean;
import com.renverio.renverio.module.wish.ui.adapter.RvWishRecordNumAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.core.common.module.wish.api.WishRemoteManager;
import app.module.wish.ui.WishRecordRefreshListener;
import app.util.ViewUtils;
import app.ui.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 心愿记录分页列表视图
 */
public class WishRecordNumView extends FrameLayout {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    /**
     * Disposed in onDetachedFromWindow. A disposed CompositeDisposable disposes anything added to
     * it later, which is why onAttachedToWindow replaces it.
     */
    public CompositeDisposable disposable;
    public RvWishRecordNumAdapter adapter;
    public String keyword;
    /**
     * Last requested page, counted from 1. It starts at 0, so a load-more before any refresh asks
     * for page 1.
     */
    public int page;
    public Context context;

    public WishRecordNumView(Context context) {
        this(context, null);
    }

    public WishRecordNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishRecordNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.dialog_wish_record_num, this, true);
        // Must run before initViews. ButterKnife.bind fills mRvItems, mEmptyView and mRefresh
        // through the matching _ViewBinding class, and initViews dereferences them.
        ButterKnife.bind(this);
        disposable = new CompositeDisposable();
        initViews();
    }

    // 加载指定视图的列表页
    public static void loadPageFor(WishRecordNumView view, boolean loadMore) {
        view.loadPage(loadMore);
    }

    @Override
    public void onAttachedToWindow() {
        // Replaces a composite disposed by an earlier detach, so requests made after re-attaching
        // are not cancelled as soon as they are added.
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    public final void initViews() {
        mRefresh.setEnableLoadMore(true);
        mRefresh.setOnRefreshLoadMoreListener(new WishRecordRefreshListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RvWishRecordNumAdapter(getContext());
        // Opens the user info page only when the record carries user data with a non-empty id. The
        // context given to the constructor must be an Activity for the cast to succeed.
        adapter.setOnItemClickListener((item, position) -> {
            if (item.getUserData() != null && !TextUtils.isEmpty(item.getUserData().get_id())) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", item.getUserData().get_id())
                        .navigation((Activity) context, 0);
            }
        });
        mRvItems.setAdapter(adapter);
    }

    public void loadFirstPage() {
        loadPage(false);
    }

    public final void loadPage(boolean loadMore) {
        // Kept so the error handler can undo the page change. At page 3 a load-more asks for page
        // 4, and a failure sets page back to 3.
        final int previousPage = page;
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        // Requests 20 records per page for the current keyword. A null keyword is passed through
        // as is.
        disposable.add(WishRemoteManager.getInstance().fetchWishRecords(keyword, page, 20)
                .subscribe(wishRecordNumListBean -> {
                    List<WishRecordBean> items = wishRecordNumListBean.getList();
                    if (loadMore) {
                        adapter.addData(items);
                        mRefresh.finishLoadMore();
                    } else {
                        // On an empty first page only visibility changes. The list becomes
                        // INVISIBLE and the adapter keeps whatever items it held before.
                        if (items.size() == 0) {
                            mRvItems.setVisibility(INVISIBLE);
                            ViewUtils.show(mEmptyView);
                        } else {
                            mEmptyView.setVisibility(INVISIBLE);
                            ViewUtils.show(mRvItems);
                            adapter.setData2(items);
                        }
                        mRefresh.finishRefresh();
                    }
                    // Fewer than 20 items marks the last page. A page of 13 items turns load-more
                    // off, while exactly 20 leaves it on, and the next request may then return
                    // none.
                    mRefresh.setNoMoreData(items.size() < 20);
                }, throwable -> {
                    // Restores the previous page so a failed load asks for the same page next time.
                    page = previousPage;
                    if (loadMore) {
                        mRefresh.finishLoadMore();
                    } else {
                        mRefresh.finishRefresh();
                    }
                    ToastUtils.showError(throwable);
                }));
    }

    public WishRecordNumView setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
