/*
 * Lists a family's members in pages of 100 from FamilyRepository.fetchMemberList, filtered by a
 * job list and an optional last-activity time, and groups them under headers drawn by
 * GroupHeaderDecoration. onCreate reads the family id, tab and viewer job from the arguments set
 * by newInstance. initView then builds the adapter and decoration and calls loadFirstPage, which
 * recounts managers and other members for both of them. Edit mode is coordinated with the host
 * activity over EventBus: a cmd 1 event for this tab removes the selected members and reloads, and
 * each successful first-page load posts cmd 2. The paging state in pageIndex and totalCount is
 * shared by loadFirstPage, loadNextPage and the static helpers.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.EditCmdBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.adapter.MemberListAdapter;
import com.renverio.renverio.widget.dialog.ItemSelectedPopupWindow;

import app.base.BaseFragment;
import app.family.api.FamilyRepository;
import app.chat.family.listener.FamilyMemberListRefreshListener;
import app.chat.family.adapter.GroupHeaderDecoration;
import app.session.SessionManager;
import app.util.EventBus;
import app.util.ViewUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberListFragment extends BaseFragment {
    public View mViewFilterLocation;

    public View mEmptyView;
    public RecyclerView mRecyclerView;
    public RefreshLayout mRefreshLayout;

    public String familyId, memberTab, job;
    public String jobFilter;
    /**
     * Null means no time filter. Otherwise it holds the earliest accepted activity time in epoch
     * seconds, set by showFilterMenu.
     */
    public Long timeFilter;
    public String timeFilterLabel;
    public int mDp16;
    /**
     * Page counting starts at 1; loadFirstPage resets it to 1, and loadNextPage requests whatever
     * value it holds.
     */
    public int pageIndex = 1;
    public int totalCount;
    public int managerCount, otherCount;

    public MemberListAdapter adapter;
    public GroupHeaderDecoration headerDecoration;
    public boolean editing;

    /**
     * The three values are stored as string arguments and read back in onCreate.
     */
    public static FamilyMemberListFragment newInstance(String familyId, String tab, String familyJob) {
        FamilyMemberListFragment fragment = new FamilyMemberListFragment();
        fragment.putStringArg("EXTRA_FAMILY_ID", familyId);
        fragment.putStringArg("EXTRA_FAMILY_MEMBER_LIST_TAB", tab);
        fragment.putStringArg("EXTRA_FAMILY_JOB", familyJob);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            familyId = getArguments().getString("EXTRA_FAMILY_ID");
            memberTab = getArguments().getString("EXTRA_FAMILY_MEMBER_LIST_TAB");
            job = getArguments().getString("EXTRA_FAMILY_JOB");
            // Tab "1" requests only job "6" rows, and any other tab, null included, requests
            // "0,2,4". Without arguments, jobFilter stays null.
            if ("1".equals(memberTab)) {
                jobFilter = "6";
            } else {
                jobFilter = "0,2,4";
            }
        }
        compositeDisposable.add(EventBus.getInstance()
                .toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_TYPE_FAMILY_MEMBER_EDIT".equals(event.getType())) {
                        EditCmdBean cmdBean = (EditCmdBean) event.getData();
                        // Both the page and the cmd must match; cmd 0 and cmd 2 events are ignored
                        // here.
                        if (TextUtils.equals(cmdBean.getPage(), memberTab) && cmdBean.getCmd() == 1) {
                            syncMemberInfo();
                        }
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * With nothing selected, it leaves edit mode and posts cmd 2 so the activity resets its
     * toolbar, and no request is sent. Otherwise it joins the selected ids with commas (for
     * example ids a, b and c give "a,b,c") and calls removeMember. Success and failure both reload
     * the first page, and that reload turns editing off and posts cmd 2.
     */
    public final void syncMemberInfo() {
        List<FamilyMemberBean> members = adapter.getSelectedMembers();
        if (members.size() == 0) {
            setEditing(false);
            postEditDone();
            return;
        }

        final StringBuilder builder = new StringBuilder();
        for (FamilyMemberBean member : members) {
            builder.append(member.get_id()).append(",");
        }
        // The list is not empty here, so there is always a trailing comma to drop.
        builder.deleteCharAt(builder.length() - 1);
        compositeDisposable.add(FamilyRepository.getInstance().removeMember(familyId, builder.toString())
                .subscribe(result -> {
                    loadFirstPage();
                }, throwable -> {
                    showError(throwable);
                    loadFirstPage();
                }));
    }

    /**
     * This compares the viewer's job, not the tab. The result sets the adapter's header mode and
     * the decoration's manager flag.
     */
    public final boolean isGuestTab() {
        return TextUtils.equals(job, "6");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_member_list);
    }

    @Override
    public void initView() {
        // The adapter starts with an empty list, so the rows can be drawn before the first
        // response arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MemberListAdapter(activity);
        adapter.setListType(memberTab)
                .setHeaderMode(isGuestTab());
        adapter.setData(new ArrayList<>());
        mRefreshLayout.setOnMultiPurposeListener(new FamilyMemberListRefreshListener(this));
        headerDecoration = new GroupHeaderDecoration();
        headerDecoration.setShowManager(isGuestTab());
        // The owner count is fixed at 1. The manager and other counts are still 0 here and are set
        // again after each first-page load.
        headerDecoration.setOwnerCount(1);
        headerDecoration.setManagerCount(managerCount);
        headerDecoration.setMemberCount(otherCount);
        mRecyclerView.addItemDecoration(headerDecoration);
        mRecyclerView.setAdapter(adapter);
        loadFirstPage();
    }

    /**
     * Resets pageIndex to 1 and fetches up to 100 rows with the current job and time filters. It
     * then recounts the groups and replaces the rows.
     */
    public final void loadFirstPage() {
        pageIndex = 1;
        compositeDisposable.add(FamilyRepository.getInstance().fetchMemberList(familyId, pageIndex, 100, jobFilter, timeFilter)
                .subscribe(bean -> {
                    // While a time filter is set, the decoration shows a custom title built from
                    // the filter label and the total, and the adapter's list type is set to "2".
                    if (timeFilter != null) {
                        headerDecoration.setShowCustomTitle(true);
                        headerDecoration.setCustomTitle(String.format("%s %s(%d)", getString(R.string.recently_online),
                                timeFilterLabel, bean.getTotalCount()));
                        adapter.setListType("2");
                    }
                    // Clears the no-more flag first, so load-more works again unless the check
                    // below sets it.
                    mRefreshLayout.setNoMoreData(false);
                    mRefreshLayout.finishRefresh();
                    totalCount = bean.getTotalCount();

                    managerCount = 0;
                    otherCount = 0;

                    // Managers are counted only among the rows of this first page of up to 100.
                    // Example: a total of 50 with 3 managers on the page gives otherCount = 50 - 3
                    // - 1 = 46.
                    List<FamilyMemberBean> members = bean.getMemberList();
                    for (int i = 0; i < members.size(); i++) {
                        if ("2".equals(members.get(i).getJob())) {
                            managerCount++;
                        }
                    }

                    // everyone except the managers and the single owner
                    otherCount = bean.getTotalCount() - managerCount - 1;

                    // When the first page already holds the whole total, this makes the same
                    // setNoMoreData(true) call that loadNextPage makes once the count is reached.
                    if (bean.getMemberList().size() == totalCount) {
                        mRefreshLayout.setNoMoreData(true);
                    }
                    // Tab "1" also shows a visitor header whose count is the server's total.
                    if ("1".equals(memberTab)) {
                        headerDecoration.setShowVisitor(true);
                        headerDecoration.setVisitorCount(bean.getTotalCount());
                    }
                    // Editing is turned off before the rows are replaced, so the new rows are
                    // drawn outside edit mode.
                    setEditing(false);
                    headerDecoration.setManagerCount(managerCount);
                    headerDecoration.setMemberCount(otherCount);
                    adapter.setFirstGroupSize(managerCount);
                    adapter.setSecondGroupSize(otherCount);
                    adapter.setData(members);
                    ViewUtils.show(mRecyclerView);
                    // The list stays shown either way; only the empty view switches.
                    if (adapter.getData().size() == 0) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.INVISIBLE);
                    }
                    // Posts cmd 2 after every successful first load, so the activity resets its
                    // manager button even when no edit was in progress.
                    postEditDone();
                }, throwable -> {
                    // A failed load keeps the rows already shown and leaves pageIndex at 1.
                    setEditing(false);
                    mRefreshLayout.finishRefresh();
                    showError(throwable);
                }));

    }

    public static void refresh(FamilyMemberListFragment fragment) {
        fragment.loadFirstPage();
    }

    public static int getPageIndex(FamilyMemberListFragment fragment) {
        return fragment.pageIndex;
    }

    /**
     * Returns the value before the increment: when pageIndex is 1, it returns 1 and the field
     * becomes 2.
     */
    public static int increasePageIndex(FamilyMemberListFragment fragment) {
        return fragment.pageIndex++;
    }

    public static void loadMore(FamilyMemberListFragment fragment) {
        fragment.loadNextPage();
    }

    /**
     * Requests pageIndex as it stands and appends the rows. The setNoMoreData(true) call fires once the loaded
     * rows reach totalCount.
     */
    public final void loadNextPage() {
        compositeDisposable.add(FamilyRepository.getInstance().fetchMemberList(familyId, pageIndex, 100, jobFilter, timeFilter)
                .subscribe(bean -> {
                    adapter.addData(bean.getMemberList());
                    mRefreshLayout.finishLoadMore();
                    if (adapter.getData().size() >= totalCount) {
                        mRefreshLayout.setNoMoreData(true);
                    }
                }, throwable -> {
                    showError(throwable);
                    // Moves back one page so that a retry requests the same page again; this
                    // relies on pageIndex having been raised before the request.
                    pageIndex--;
                    mRefreshLayout.finishLoadMore();
                }));
    }

    /**
     * The adapter is created in initView, so this call needs initView to have run.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
        adapter.setEditMode(editing);
    }

    public boolean isEditing() {
        return editing;
    }

    /**
     * The cmd 2 event sets no page. The activity acts on it whatever the page, while this fragment
     * ignores cmd 2.
     */
    public final void postEditDone() {
        Event<EditCmdBean> event = new Event<>("EVENT_TYPE_FAMILY_MEMBER_EDIT");
        event.setData(new EditCmdBean().setCmd(2));
        EventBus.getInstance().post(event);
    }

    public void clearSelection() {
        adapter.toggleSelectAll();
    }

    /**
     * Offers six fixed look-back ranges. Picking one sets timeFilter and reloads from the first
     * page.
     */
    public void showFilterMenu() {
        List<ItemSelectedPopupWindow.SelectableItem> items = new ArrayList<>();
        items.add(new ItemSelectedPopupWindow.SelectableItem(getString(R.string.time_filter_one_day)));
        items.add(new ItemSelectedPopupWindow.SelectableItem(getString(R.string.time_filter_three_day)));
        items.add(new ItemSelectedPopupWindow.SelectableItem(getString(R.string.time_filter_one_week)));
        items.add(new ItemSelectedPopupWindow.SelectableItem(getString(R.string.time_filter_one_month)));
        items.add(new ItemSelectedPopupWindow.SelectableItem(getString(R.string.time_filter_three_month)));
        items.add(new ItemSelectedPopupWindow.SelectableItem(getString(R.string.time_filter_one_year)));

        ItemSelectedPopupWindow popupWindow = new ItemSelectedPopupWindow(activity, items);
        popupWindow.setSelectListener(item -> {
            // the filter is the earliest accepted activity time, in seconds
            long now = SessionManager.getInstance().getServerTime() / 1000L;
            if (TextUtils.equals(getString(R.string.time_filter_one_day), item.getTitle())) {
                timeFilter = now - 24 * 60 * 60L;
            } else if (TextUtils.equals(getString(R.string.time_filter_three_day), item.getTitle())) {
                timeFilter = now - 3 * 24 * 60 * 60L;
            } else if (TextUtils.equals(getString(R.string.time_filter_one_week), item.getTitle())) {
                timeFilter = now - 7 * 24 * 60 * 60L;
            } else if (TextUtils.equals(getString(R.string.time_filter_one_month), item.getTitle())) {
                timeFilter = now - 30 * 24 * 60 * 60L;
            } else if (TextUtils.equals(getString(R.string.time_filter_three_month), item.getTitle())) {
                timeFilter = now - 90 * 24 * 60 * 60L;
            } else if (TextUtils.equals(getString(R.string.time_filter_one_year), item.getTitle())) {
                timeFilter = now - 365 * 24 * 60 * 60L;
            }
            // A title that matches none of the ranges keeps the previous timeFilter but still
            // changes the label and reloads.
            timeFilterLabel = item.getTitle();
            loadFirstPage();
        });
        // The popup opens below mViewFilterLocation, shifted horizontally by mDp16 and aligned to
        // its end.
        popupWindow.showAsDropDown(mViewFilterLocation, mDp16, 0, Gravity.END);
    }
}
