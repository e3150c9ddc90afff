/*
 * A FrameLayout that shows a paged list of purchase records. The constructor inflates the layout,
 * binds the child views and wires up the refresh control, the list layout manager and the record
 * adapter. loadPage requests 20 records per page from ZodiacBuyApi. On a computation thread it
 * attaches to each record the matching gift from the list passed to setData. Back on the main
 * thread it replaces or appends the adapter data and settles the refresh control. The page counter
 * and the CompositeDisposable are state shared across loads, and the list from setData is read by
 * every load, so it is expected to be set before the first request.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.content.Context;
import android.text.TextUtils;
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
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.luckyzodiac.LuckyZodiacRecordBean;
import com.renverio.renverio.module.luckyzodiac.ui.adapter.RvLuckyZodiacRecordAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.callback.ItemCallback;
import app.shared.core.feature.zodiac.api.ZodiacBuyApi;
import app.core.common.feature.zodiac.ui.RecordRefreshListener;
import app.ui.toast.ToastUtils;
import app.util.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LuckyZodiacRecordView extends FrameLayout {

    public ImageView mIvBack;
    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;
    public Context context;
    /**
     * Holds in-flight requests so that detaching can cancel them before their callbacks touch the
     * views.
     */
    public CompositeDisposable disposables;
    public ItemCallback<View> backListener;
    public RvLuckyZodiacRecordAdapter adapter;
    /**
     * One-based page index: a refresh resets it to 1, load-more increments it, and a failed
     * load-more rolls it back.
     */
    public int page;
    /**
     * Lookup list used to attach a gift to each record by gift id.
     */
    public List<GiftBean> gifts;

    public LuckyZodiacRecordView(Context context) {
        this(context, null);
    }

    public LuckyZodiacRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyZodiacRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.disposables = new CompositeDisposable();
        LayoutInflater.from(context).inflate(R.layout.view_lucky_record, this);
        // The bind has to follow the inflate because it looks up children by ID, and initViews
        // comes after it because it uses mRefresh and mRvItems.
        ButterKnife.bind(this);
        initViews();
    }

    // Static form of loadPage(boolean).
    public static void requestPage(LuckyZodiacRecordView view, boolean loadMore) {
        view.loadPage(loadMore);
    }

    public final void initViews() {
        mRefresh.setOnRefreshListener(new RecordRefreshListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvLuckyZodiacRecordAdapter(context);
        mRvItems.setAdapter(adapter);
    }

    @Override
    public void onAttachedToWindow() {
        // A disposed CompositeDisposable disposes anything added to it straight away, so a
        // reattached view needs a fresh one or every later request would be cancelled on arrival.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (null != disposables && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Forwards a back-icon click to the listener, passing the icon view; it does nothing while no
     * listener is set.
     */
    public void onViewClicked() {
        if (backListener != null) {
            backListener.onItem(mIvBack);
        }
    }

    public LuckyZodiacRecordView setBackListener(ItemCallback<View> backListener) {
        this.backListener = backListener;
        return this;
    }

    public void setData(List<GiftBean> gifts) {
        this.gifts = gifts;
    }

    public void reload() {
        loadPage(false);
    }

    /**
     * Example: with page at 3, load-more requests page 4 and a refresh requests page 1; if the
     * page-4 request fails, page goes back to 3.
     */
    public final void loadPage(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        // The mapping runs on the computation scheduler because it is a nested loop over records
        // times gifts, which is kept off the main thread.
        disposables.add(ZodiacBuyApi.getInstance().getRecordList(page, 20).observeOn(Schedulers.computation())
                .map(rsp -> {
                    // Attach the purchased gift to each record by gift id.
                    for (LuckyZodiacRecordBean recordBean : rsp.getList()) {
                        for (GiftBean gift : gifts) {
                            if (TextUtils.equals(recordBean.getGid(), gift.get_id())) {
                                recordBean.setBuyGift(gift);
                                // The first gift with an equal id wins; records with no matching
                                // gift are left unchanged by this step.
                                break;
                            }
                        }
                    }
                    return rsp.getList();
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(records -> {
                    if (loadMore) {
                        adapter.addData(records);
                        mRefresh.finishLoadMore();
                    } else {
                        // An empty first page hides the list and shows the empty view; the
                        // adapter's earlier items are not replaced in this branch, only hidden.
                        if (records.size() == 0) {
                            mRvItems.setVisibility(INVISIBLE);
                            ViewUtils.show(mEmptyView);
                        } else {
                            mEmptyView.setVisibility(INVISIBLE);
                            ViewUtils.show(mRvItems);
                            adapter.setData2(records);
                        }
                        mRefresh.finishRefresh();
                    }
                    // A short page means the end: 13 records turns load-more off, while exactly 20
                    // leaves it on, so a final page of 20 costs one extra request that returns
                    // nothing.
                    mRefresh.setNoMoreData(records.size() < 20);
                }, error -> {
                    if (loadMore) {
                        // Undoing the increment makes the next load-more retry the same page
                        // instead of skipping it.
                        page--;
                        mRefresh.finishLoadMore();
                    } else {
                        mRefresh.finishRefresh();
                    }
                    ToastUtils.showErrorMessage(error);
                }));
    }
}
