/*
 * Shows a family's notices in a paged, pull-to-refresh list and, for the family's master or a
 * manager, offers an add action that opens the creation screen. onCreate reads the family id and
 * JSON from the intent, wires the refresh and item listeners, subscribes to notice-update events,
 * then loads the family and the first page. The static helpers let those listener classes call
 * back into the activity for loading, context, the family id and deletion. pageIndex is shared by
 * refresh, load-more and the error path that restores it.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyNoticeBean;
import com.renverio.renverio.module.chat.adapter.RvFamilyNoticeAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.chat.family.listener.FamilyNoticeItemListener;
import app.chat.family.listener.FamilyNoticeRefreshListener;
import app.family.api.FamilyRepository;

import app.util.EventBus;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * Family notice list
 */
@Route(path = "/family/notice")
public class FamilyNoticeActivity extends BaseActivity {
    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;
    public RvFamilyNoticeAdapter adapter;

    public FamilyBean family;
    public String familyId;
    /**
     * Also decides where the list ends: a page shorter than this turns load-more off.
     */
    public final int pageSize = 10;
    /**
     * 1-based number of the last page requested; 0 until the first load.
     */
    public int pageIndex;

    // Entry points used by the refresh and item listeners
    public static void loadNotices(FamilyNoticeActivity activity, boolean isLoadMore) {
        activity.loadNotices(isLoadMore);
    }

    public static Context getActivityContext(FamilyNoticeActivity activity) {
        return activity.activityContext;
    }

    public static String getFamilyId(FamilyNoticeActivity activity) {
        return activity.familyId;
    }

    public static void deleteNotice(FamilyNoticeActivity activity, int index, FamilyNoticeBean notice) {
        activity.deleteNotice(index, notice);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_notice);

        showTipText(getString(R.string.notice));
        setTipBackground(R.color.color_gradient_divide);

        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);

        readIntent();
        setupList();
        // Registered before the first load so that any later notice-update event reloads the list
        // from page 1.
        registerUpdateListener();
        initData();
    }

    public final void initData() {
        // The family load and the first page fetch run side by side; manage mode reaches the
        // adapter only when the family arrives, so notices can first appear without it.
        loadFamily();
        loadNotices(false);
    }

    public final boolean canManage() {

        // family stays null when the intent carried no parsable JSON, and management is then off
        // until loadFamily supplies one.
        if (family == null) return false;

        return family.isMaster() || family.isManager();
    }

    /**
     * The filter runs on the posting thread; observeOn moves the reload onto the main thread
     * because it touches views.
     */
    public final void registerUpdateListener() {
        disposables.add(EventBus.getDefault().toObservable(Event.class)
            .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_FAMILY_NOTICE"))
            .observeOn(AndroidSchedulers.mainThread()).forEach(event -> loadNotices(false)));
    }

    public final void setupList() {
        mRefresh.setOnRefreshLoadMoreListener(new FamilyNoticeRefreshListener(this));

        mRvItems.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new RvFamilyNoticeAdapter(activityContext);
        adapter.setActionListener(new FamilyNoticeItemListener(this));
        mRvItems.setAdapter(adapter);
    }

    public final void readIntent() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        String familyJson = getIntent().getStringExtra("EXTRA_FAMILY_DATA");
        family = new Gson().fromJson(familyJson, FamilyBean.class);
    }

    public final void loadNotices(boolean isLoadMore) {
        // The old page is kept so a failed request does not skip a page: at page 2, a failing
        // load-more sets 3, the error path resets it to 2, and the next load-more asks for page 3
        // again.
        final int previousPageIndex = pageIndex;
        if (isLoadMore) pageIndex++;
        else pageIndex = 1;

        disposables.add(FamilyRepository.getInstance().fetchNoticeList(familyId, pageIndex, pageSize).subscribe(notices -> {

            List<FamilyNoticeBean> list = notices.getList();
            // Load-more appends; a refresh replaces the data and switches between the list and the
            // empty view.
            if (isLoadMore) {
                adapter.addData(list);
            } else {
                if (list.size() == 0) {
                    ViewUtils.setVisible(mEmptyView);
                    mRvItems.setVisibility(View.INVISIBLE);
                }
                else {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    ViewUtils.setVisible(mRvItems);
                }

                adapter.setData2(list);
            }
            // Both finish calls are made whichever gesture started the load, so neither indicator
            // is left spinning.
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
            // With pageSize 10, a page of 7 marks the end of data, while a full page of 10 leaves
            // load-more on even if no further page exists.
            mRefresh.setNoMoreData(list.size() < pageSize);

        }, throwable -> {
            logError(throwable);
            pageIndex = previousPageIndex;
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }));
    }

    public final void loadFamily() {
        // The family parsed from the intent is passed along with the id; the result replaces it
        // and decides manage mode.
        disposables.add(FamilyRepository.getInstance().getFamily(familyId, family).subscribe(f -> {
            family = f;
            adapter.setManageMode(canManage());

            // The add action is installed only when the returned family allows management;
            // otherwise the header keeps the plain notice text set in onCreate.
            if (canManage()) {
                showTipAndAction(getString(R.string.notice), getString(R.string.add), view -> {

                    ARouter.getInstance().build("/family/notice/create")
                        .withString("EXTRA_FAMILY_ID", familyId)
                        .navigation();

                });
            }

        }, (Consumer<Throwable>) this::logError));
    }

    public final void deleteNotice(int index, FamilyNoticeBean notice) {
        disposables.add(FamilyRepository.getInstance().deleteNotice(notice.get_id()).subscribe(res -> {
            // The row is removed by its index only after the server confirms the deletion.
            adapter.removeItemAt(index);

            // Only the empty view is shown here; unlike loadNotices, the list is not set
            // invisible.
            if (adapter.getData().size() == 0) {
                ViewUtils.setVisible(mEmptyView);
            }

        }, this::logError));
    }
}
