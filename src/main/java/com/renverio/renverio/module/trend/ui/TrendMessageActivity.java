/*
 * Shows a paged list of trend messages, ten per page, and opens the trend detail page with a
 * comment id when one is tapped. onCreate sets up the list and then waits for GiftCache.getAll
 * before asking for page one, while later pages come through TrendMessageRefreshListener and the
 * static loadMessages helper. Results go to TrendMessageListCallback, which can reach the adapter
 * and the page counter through the static helpers. The clear button empties the local list once
 * its request succeeds.
 */
package com.renverio.renverio.module.trend.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.trend.adapter.RvTrendMsgAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.trend.api.TrendApi;
import app.trend.callback.TrendMessageListCallback;
import app.trend.callback.TrendMessageRefreshListener;
import app.data.cache.GiftCache;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

@Route(path = "/trend/msg")
public class TrendMessageActivity extends BaseActivity {
    public RecyclerView mRvMsg;
    public SmartRefreshLayout mRefresh;
    public EmptyView mEmptyView;
    public TextView mTvClear;
    public ImageView mIvBarBack;
    public TextView mTvBarTitle;

    public int page;
    public RvTrendMsgAdapter msgAdapter;
    public LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        setContentView(R.layout.activity_trend_message);
        setupList();
        initData();
    }

    /**
     * The first load starts only after the gift cache emits; an error there is only logged and no
     * page is requested.
     */
    public final void initData() {
        disposables.add(GiftCache
                .getInstance()
                .getAll()
                .subscribe(list -> loadMessages(false), this::logError));
    }

    public final void setupList() {
        mRefresh.setOnMultiPurposeListener(new TrendMessageRefreshListener(this));
        layoutManager = new LinearLayoutManager(super.activityContext);
        mRvMsg.setLayoutManager(layoutManager);
        msgAdapter = new RvTrendMsgAdapter(super.activityContext);
        msgAdapter.setOnItemClickListener((bean, position) -> {
            // commentId prefers the reply comment id, then the comment's own id, and stays empty
            // when the message carries no comment.
            CommentListBean.CommentBean comment = bean.getCommentData();
            String commentId = "";
            if (comment != null) {
                if (!TextUtils.isEmpty(comment.getReplyCommentId())) {
                    commentId = comment.getReplyCommentId();
                } else if (!TextUtils.isEmpty(comment.get_id())) {
                    commentId = comment.get_id();
                }
            }
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/trend/detail")
                    .withString("trendId", bean.getDongtaiData().get_id())
                    .withString("commentId", commentId)
                    .navigation();
        });
        mRvMsg.setAdapter(msgAdapter);
    }

    public void onViewClicked(View view) {
        // Back closes the activity and clear empties the list; any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.tv_clear:
                clearMessages();
                break;
        }
    }

    public final void clearMessages() {
        // The local list is cleared and the empty view shown only after getUserSettings succeeds;
        // the list is made INVISIBLE, so it keeps its layout space.
        disposables.add(TrendApi
                .getInstance()
                .getUserSettings()
                .subscribe(resp -> {
                    showToastRes(R.string.app_clear_msg_success);
                    msgAdapter.clearData();
                    ViewUtils.visible(mEmptyView);
                    mRvMsg.setVisibility(View.INVISIBLE);
                }, this::logError));
    }

    public final void loadMessages(boolean loadMore) {
        // page is one-based: a refresh resets it to 1 and a load-more increments it before the
        // request, so a failed load-more leaves it advanced unless decrementPage is called.
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }

        TrendApi
                .getInstance()
                .getTrendMessages(page, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TrendMessageListCallback(this, loadMore));
    }

    public static void loadMessages(TrendMessageActivity activity, boolean loadMore) {
        activity.loadMessages(loadMore);
    }

    public static RvTrendMsgAdapter getMsgAdapter(TrendMessageActivity activity) {
        return activity.msgAdapter;
    }

    public static void decrementPage(TrendMessageActivity activity) {
        activity.page--;
    }

    public static void setPage(TrendMessageActivity activity, int page) {
        activity.page = page;
    }
}
