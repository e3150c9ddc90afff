/*
 * Shows one user's game records as a paged, pull-to-refresh list inside an activity reached by
 * route. onCreate reads the user id from the intent, finishes at once if it is empty, then sets up
 * the list and requests page 1. requestRecords keeps the page counter and asks the repository for
 * pageSize records. It fills or appends to the adapter, toggles the empty view on the first page,
 * and tells the refresh layout when loading is done and whether more pages exist. Failed requests
 * roll the counter back so the same page is asked for again.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.adapter.RvUserInfoGameRecordAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.user.data.UserRepository;
import app.user.callback.UserInfoGameRecordRefreshListener;
import app.util.StatusBarUtils;
import app.util.ResourceUtils;
import app.util.ViewUtils;
import com.renverio.renverio.R;

/**
 * Route path: /user/info/user_record
 */
@Route(path = "/user/info/user_record")
public class UserInfoGameRecordActivity extends BaseActivity {
    /**
     * Filled by the generated view binding when ButterKnife.bind runs in onCreate.
     */
    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public String userId;
    public RvUserInfoGameRecordAdapter adapter;
    /**
     * One-based number of the last page requested; it is 0 until the first request sets it to 1.
     */
    public int page;
    public final int pageSize = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_game_record);
        ButterKnife.bind(this);
        showTipText(ResourceUtils.getString(R.string.str_user_info_game_record_activity));
        StatusBarUtils.setStatusBar(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        userId = getIntent().getStringExtra("EXTRA_USER_ID");

        // A null or empty id shows a toast and ends the activity before the list or any request is
        // set up.
        if (TextUtils.isEmpty(userId)) {
            showToast("用户不存在");
            finish();
            return;
        }

        // Must come before initData, because the response handler writes into the adapter created
        // here.
        initRecyclerView();

        initData();
    }

    public final void initRecyclerView() {
        mRefresh.setOnMultiPurposeListener(new UserInfoGameRecordRefreshListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(activityContext));

        adapter = new RvUserInfoGameRecordAdapter(activityContext);
        adapter.setUserId(userId);
        mRvItems.setAdapter(adapter);
    }

    public final void initData() {
        requestRecords(false);
    }

    // Loads the first page, or the next page when more is true.
    public final void requestRecords(boolean more) {
        if (more) {
            page += 1;
        } else {
            page = 1;
        }
        disposables.add(UserRepository.instance()
                .getGameLogs(userId, page, pageSize)
                .subscribe(bean -> {
                            adapter.putUserInfos(bean.getUserDict());
                            // Later pages are appended as returned; only the first page decides
                            // between showing the list and showing the empty view.
                            if (more) {
                                adapter.addData(bean.getList());
                                mRefresh.finishLoadMore();
                            } else {
                                if (bean.getList() != null && bean.getList().size() != 0) {
                                    adapter.setData2(bean.getList());
                                    mEmptyView.setVisibility(View.INVISIBLE);
                                    ViewUtils.show(mRvItems);
                                } else {
                                    ViewUtils.show(mEmptyView);
                                    mRvItems.setVisibility(View.INVISIBLE);
                                }
                                mRefresh.finishRefresh();
                            }
                            // The flag is true when the returned page holds fewer than 20 records.
                            // For example, a page of 15 gives true, and a full page of 20 gives false.
                            mRefresh.setNoMoreData(bean.getList() == null || bean.getList().size() < pageSize);
                        }, e -> {
                            // On a failed load-more the page goes back one, so if page 3 fails the
                            // counter is 2 and the next load-more asks for 3 again. A failed
                            // refresh resets the counter to 1 and leaves the shown data as it was.
                            logError(e);
                            if (more) {
                                page -= 1;
                                mRefresh.finishLoadMore();
                            } else {
                                page = 1;
                                mRefresh.finishRefresh();
                            }
                        }
                )
        );
    }
}
