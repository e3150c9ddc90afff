/*
 * Lists the user's coin bill records page by page in a pull-to-refresh list. A refresh reloads
 * from page 1 and a load-more asks for the next page, 20 records at a time, with results delivered
 * to BeanBillCallback. The static helpers let outside classes read the adapter and move the page
 * index.
 */
package com.renverio.renverio.module.user.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.adapter.RvUserWalletTopupConsumeAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.user.data.UserRepository;
import app.user.callback.BeanBillRefreshListener;
import app.user.callback.BeanBillCallback;
import app.util.StatusBarUtils;
import app.util.ResourceUtils;

@Route(path = "/user/bean/bill")
public class UserInfoBeanBillActivity extends BaseActivity {

    public EmptyView mEmptyView;
    public RecyclerView mRvRecord;
    public SmartRefreshLayout mRefresh;

    public RvUserWalletTopupConsumeAdapter adapter;

    public int pageIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_bean_bill);

        StatusBarUtils.setStatusBarColorAlpha(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        showTipText(String.format("%s%s",
                App.getInstance().getString(R.string.coin_name),
                ResourceUtils.getString(R.string.bill_record)));

        // initViews must run first so the refresh layout has its listener before autoRefresh
        // starts a refresh.
        initViews();

        mRefresh.autoRefresh();
    }

    public final void initViews() {
        mRefresh.setOnMultiPurposeListener(new BeanBillRefreshListener(this));
        mRvRecord.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new RvUserWalletTopupConsumeAdapter(activityContext);
        mRvRecord.setAdapter(adapter);
    }

    /**
     * Example: at page 3, a load-more requests page 4; a refresh requests page 1 whatever the
     * index was.
     */
    public final void requestBills(boolean isLoadMore) {
        if (isLoadMore) {
            pageIndex ++;
        } else {
            pageIndex = 1;
        }
        // The callback is told whether this request was a load-more.
        UserRepository.instance()
                .getBeanLogs(pageIndex, 20)
                .subscribe(new BeanBillCallback(this, isLoadMore));
    }

    public static void loadPage(UserInfoBeanBillActivity activity, boolean isLoadMore) {
        activity.requestBills(isLoadMore);
    }

    public static RvUserWalletTopupConsumeAdapter getAdapter(UserInfoBeanBillActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the value it stored, not the previous one.
     */
    public static int setPageIndex(UserInfoBeanBillActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    /** Steps the page back, returning the page index it had before. */
    public static int decrementPageIndex(UserInfoBeanBillActivity activity) {
        return activity.pageIndex--;
    }
}
