/*
 * Shows the user's violation records one page of 20 at a time, with pull-to-refresh and load-more,
 * and sends an appeal for a record the adapter reports. onCreate sets up the screen, then calls
 * initViews and then initData, which loads page 1. The page counter is shared between loadPage and
 * its success and error callbacks, and every subscription goes into disposables.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.user.UserViolationBean;
import com.renverio.renverio.module.user.adapter.RvUserViolationLogAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.callback.ItemCallback;
import app.user.data.UserRepository;
import app.user.callback.UseViolationLogRefreshListener;
import app.util.StatusBarUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;
import com.renverio.renverio.R;

@Route(path = "/user/violation")
public class UseViolationLogActivity extends BaseActivity {

    /**
     * Page number of the last request, starting at 1; it is raised before a load-more and lowered
     * again if that request fails.
     */
    public int page;

    public RvUserViolationLogAdapter adapter;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvItems;

    // Accessor used by the refresh listener.
    public static void loadPageFor(UseViolationLogActivity activity, boolean isMore) {
        activity.loadPage(isMore);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_violation_log);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        setTipBackground(R.color.color_default_track_color);
        showTipText(getString(R.string.str_use_violation_log_activity_2));
        // initViews has to come first because the first load's callback writes to the adapter
        // created there.
        initViews();
        initData();
    }

    /**
     * Sends the record's id, description and text as a feedback report. On success the record's
     * state becomes "0" and the adapter replaces that item so its row redraws; a failure is only
     * logged and leaves the record unchanged.
     */
    public final void submitAppeal(UserViolationBean roomViolation) {
        Map params = new ArrayMap<>();
        params.put("invalidId", roomViolation.get_id());
        params.put("type", "feedback");
        params.put("reportType", "违规申诉");
        params.put("reason", roomViolation.getDesc());
        params.put("desc", roomViolation.getText());
        disposables.add(UserRepository.instance().updateUserSettings(params).subscribe(response -> {
            showToastRes(R.string.str_use_violation_log_activity);
            roomViolation.setState("0");
            this.adapter.replaceItem(roomViolation);
        }, (Consumer<Throwable>) this::logError));
    }

    public final void initViews() {
        this.mRefresh.setOnMultiPurposeListener(new UseViolationLogRefreshListener(this));
        this.mRvItems.setLayoutManager(new LinearLayoutManager(this.activityContext));
        this.adapter = new RvUserViolationLogAdapter(this.activityContext);
        this.adapter.setListener((ItemCallback<UserViolationBean>) this::submitAppeal);
        this.mRvItems.setAdapter(this.adapter);
    }

    public final void initData() {
        loadPage(false);
    }

    /**
     * When isMore is false it restarts at page 1 and replaces the list; when true it appends the
     * next page. For example, after page 2 a load-more asks for page 3 and, if that fails, page
     * drops back to 2.
     */
    public final void loadPage(boolean isMore) {
        if (isMore) {
            this.page++;
        } else {
            this.page = 1;
        }
        disposables.add(UserRepository.instance().getViolationList(this.page, 20).subscribe(response -> {
            boolean noMoreData = false;
            if (isMore) {
                this.adapter.addData(response.getList());
                this.mRefresh.finishLoadMore();
            } else {
                // The empty view is decided only on a refresh; an empty load-more leaves it as it
                // was.
                if (response.getList() == null || response.getList().size() == 0) {
                    this.mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    this.mEmptyView.setVisibility(View.INVISIBLE);
                }
                this.adapter.setData2(response.getList());
                this.mRefresh.finishRefresh();
            }
            SmartRefreshLayout smartRefreshLayout = this.mRefresh;
            // Fewer than 20 items marks the last page: 13 items sets no more data, while exactly
            // 20 leaves load-more on until a later request returns fewer.
            if (response.getList() == null || response.getList().size() < 20) {
                noMoreData = true;
            }
            smartRefreshLayout.setNoMoreData(noMoreData);
        }, throwable -> {
            if (isMore) {
                this.page--;
                this.mRefresh.finishLoadMore();
            } else {
                this.page = 1;
                this.mRefresh.finishRefresh();
            }
        }));
    }
}
