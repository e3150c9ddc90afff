/*
 * Shows a pull-to-refresh list of recent winners loaded from ZodiacBuyApi, and swaps in an empty
 * view when the server returns none. refresh and the static reload both run loadRecentUsers. The
 * refresh layout's listener is a RecentRefreshListener built with this view. Row taps pass the
 * user to mItemListener, and the back icon passes itself to mBackListener. Requests are held in
 * mDisposable, disposed on detach and recreated on attach.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.module.luckyzodiac.ui.adapter.RvLuckyZodiacRecentAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.callback.ItemCallback;
import app.shared.core.feature.zodiac.api.ZodiacBuyApi;
import app.shared.core.feature.zodiac.view.RecentRefreshListener;
import app.util.ViewUtils;
import app.ui.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 抽奖最近获奖视图
 */
public class LuckyZodiacRecentView extends FrameLayout {

    /**
     * Assigned by LuckyZodiacRecentView_ViewBinding during ButterKnife.bind.
     */
    public ImageView mIvBack;
    public EmptyView mEmptyView;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;

    public RvLuckyZodiacRecentAdapter mAdapter;
    // item点击事件
    public ItemCallback<BasicUserInfoBean> mItemListener;
    // 返回按钮点击事件
    public ItemCallback<View> mBackListener;
    // 使用CompositeDisposable管理请求
    public CompositeDisposable mDisposable;
    public Context mContext;

    public LuckyZodiacRecentView(Context context) {
        this(context, null);
    }

    public LuckyZodiacRecentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyZodiacRecentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mDisposable = new CompositeDisposable();
        LayoutInflater.from(context).inflate(R.layout.layout_lucky_zodiac_recent, this);
        ButterKnife.bind(this);

        // Runs after binding because it uses mRefresh and mRvItems.
        initRecycler();
    }

    public final void initRecycler() {
        // 下拉刷新
        mRefresh.setOnMultiPurposeListener(new RecentRefreshListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RvLuckyZodiacRecentAdapter(mContext);
        // A row tap passes the row's user; the position is ignored.
        mAdapter.setOnItemClickListener((data, position) -> {
            if (mItemListener != null) {
                mItemListener.onItem(data);
            }
        });
        mRvItems.setAdapter(mAdapter);
    }

    public void refresh() {
        loadRecentUsers();
    }

    // 供刷新监听重新加载
    public static void reload(LuckyZodiacRecentView view) {
        view.loadRecentUsers();
    }

    /**
     * Each request is added to mDisposable so detaching cancels it. An error shows a toast;
     * the refresh is finished on both success and error.
     */
    public final void loadRecentUsers() {
        mDisposable.add(ZodiacBuyApi.getInstance().getRecentLuckyList().subscribe(model -> {
            List<BasicUserInfoBean> recentUsers = model.getUsers();
            // A null or empty list hides the rows and animates the empty view in. Otherwise the
            // rows get the data, the empty view is hidden and the list animates in. Both branches
            // finish the refresh, and so does the error path.
            if (recentUsers == null || recentUsers.isEmpty()) {
                // 无数据显示空白视图
                mRvItems.setVisibility(INVISIBLE);
                ViewUtils.animateShow(mEmptyView);
            } else {
                mAdapter.setData2(recentUsers);
                mEmptyView.setVisibility(INVISIBLE);
                ViewUtils.animateShow(mRvItems);
            }
            // 停止刷新
            mRefresh.finishRefresh();
        }, throwable -> {
            ToastUtils.showErrorMessage(throwable);
            mRefresh.finishRefresh();
        }));
    }

    @Override
    public void onAttachedToWindow() {
        // A disposed CompositeDisposable disposes anything added later, so a view attached again
        // needs a fresh one for loads to run.
        if (mDisposable == null || mDisposable.isDisposed()) {
            mDisposable = new CompositeDisposable();
        }

        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // 取消请求
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        super.onDetachedFromWindow();
    }

    /**
     * Passes the back icon view itself to the listener.
     */
    public void onViewClicked() {
        if (mBackListener != null) {
            mBackListener.onItem(mIvBack);
        }
    }

    /**
     * The setters return this so they can be chained.
     */
    public LuckyZodiacRecentView setItemListener(ItemCallback<BasicUserInfoBean> listener) {
        mItemListener = listener;
        return this;
    }

    public LuckyZodiacRecentView setBackListener(ItemCallback<View> listener) {
        mBackListener = listener;
        return this;
    }
}
