/*
 * Shows a family's member list 20 rows at a time from FamilyRepository.fetchMembersPage and lets
 * the user pick one row, which opens a confirmation dialog. onCreate reads the family id from the
 * intent before it builds the list and loads page 1, because every request sends that id.
 * loadMembers owns the paging state: it either restarts at page 1 or appends the next page, and it
 * rolls the page number back when a request fails. The static reload method lets other classes,
 * such as the refresh listener that is given this activity, call loadMembers. When the user
 * confirms a picked member, the activity returns RESULT_OK and closes.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.adapter.RvFamilyManagerAddAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.family.api.FamilyRepository;
import app.chat.family.listener.FamilyManagerAddRefreshListener;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

import java.util.List;

@Route(path = "/family/manager/add")
public class FamilyManagerAddActivity extends BaseActivity {
    public TextView mTvCount;
    public EmptyView mEmptyView;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;

    public String familyId;
    public RvFamilyManagerAddAdapter adapter;

    /**
     * Number of the last page requested, counted from 1. It stays 0 until the first load sets it
     * to 1.
     */
    public int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_manager_add);
        showTipText(getString(R.string.family_setting_manager));
        setRootBackgroundColor(getResources().getColor(R.color.Page));
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);
        // This must run before initData, because loadMembers sends familyId with each request.
        initFamilyId();
        initRecyclerView();
        initData();
    }

    public final void initRecyclerView() {
        mRefresh.setOnMultiPurposeListener(new FamilyManagerAddRefreshListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new RvFamilyManagerAddAdapter(activityContext);
        // A tap does not act on the row directly; it only opens the confirmation dialog for that
        // member.
        adapter.setOnItemClickListener((bean, position) -> {
            removeMember(bean);
        });
        mRvItems.setAdapter(adapter);
    }

    public final void initData() {
        loadMembers(false);
    }

    /**
     * With more=false the page resets to 1, the rows are replaced, and the count header and empty
     * state are redrawn. With more=true the next page is appended. Example: after pages 1 and 2
     * have loaded, page is 2; a failed load-more sets page back to 2, so the next try asks for
     * page 3 again.
     */
    public final void loadMembers(boolean more) {
        // Saved so the error handler can undo the page change made just below.
        final int previousPage = page;
        if (more) {
            page++;
        } else {
            page = 1;
        }
        disposables.add(FamilyRepository.getInstance().fetchMembersPage(familyId, page, 20, "4").subscribe(bean -> {
            List<FamilyMemberBean> members = bean.getMemberList();
            if (more) {
                adapter.addData(members);
            } else {
                adapter.setData(members);
                mTvCount.setText(String.format("%s(%d)", getString(R.string.family_manager_list), bean.getTotalCount()));
                // The empty state changes only on a fresh load, so an empty appended page leaves
                // the current rows visible.
                if (members.size() == 0) {
                    ViewUtils.show(mEmptyView);
                    mRvItems.setVisibility(View.INVISIBLE);
                } else {
                    ViewUtils.show(mRvItems);
                    mEmptyView.setVisibility(View.INVISIBLE);
                }
            }
            // fewer than a full page means there is nothing more to load
            mRefresh.setNoMoreData(members.size() >= 20 ? false : true);
            // Both finish calls run on every response, so whichever indicator is showing (refresh
            // or load-more) stops.
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }, throwable -> {
            page = previousPage;
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
            logError(throwable);
        }));
    }

    public final void initFamilyId() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
    }

    /**
     * The dialog content formats the member's nickname into the tips string. Confirming sends this
     * family's id and the member's id to FamilyRepository.addAdmin. Success shows a toast, sets
     * RESULT_OK and finishes. A failure is only logged, and the screen stays open.
     */
    public final void removeMember(FamilyMemberBean bean) {
        new CustomAlertDialog(activityContext)
                .setContent(String.format(getString(R.string.remove_member_tips), bean.getNickname()))
                .setConfirmText(getString(R.string.confirm))
                .setOnConfirmListener(() -> {
                    disposables.add(FamilyRepository.getInstance().addAdmin(familyId, bean.get_id())
                            .subscribe(result -> {
                                showToastRes(R.string.remove_member_success);
                                setResult(Activity.RESULT_OK);
                                finish();
                            }, this::logError)
                    );
                })
                .show();
    }

    /**
     * Static entry point that forwards straight to loadMembers with the same flag.
     */
    public static void reload(FamilyManagerAddActivity activity, boolean more) {
        activity.loadMembers(more);
    }
}
