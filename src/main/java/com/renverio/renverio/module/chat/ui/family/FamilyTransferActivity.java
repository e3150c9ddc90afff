/*
 * Lists family members, 50 per page, filtered by the job values in jobFilter, and transfers the
 * family to the member the user taps once a dialog is confirmed. initData loads page 1, counts the
 * members whose job is "2" to size the two groups shown by the adapter and GroupHeaderDecoration,
 * and sets the refresh footer state. loadMoreMembers appends the page held in pageIndex. The
 * static helpers refreshData, nextPage and loadMore give outside callers access to these steps and
 * share pageIndex and totalCount with them.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.adapter.MemberListAdapter;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.family.api.FamilyRepository;
import app.chat.family.listener.FamilyTransferListener;
import app.chat.family.adapter.GroupHeaderDecoration;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

@Route(path = "/family/transfer")
public class FamilyTransferActivity extends BaseActivity {

  public SmartRefreshLayout mRefreshLayout;
  public RecyclerView mRecyclerView;
  public View mEmptyView;

  public String familyId;
  public MemberListAdapter memberAdapter;
  public GroupHeaderDecoration memberHeader;
  /**
   * Passed unchanged to fetchMembersPage on every request.
   */
  public String jobFilter = "2,4";
  /**
   * Page number sent by loadMoreMembers; initData resets it to 1.
   */
  public int pageIndex = 1;
  public int totalCount;
  public int adminCount;
  public int normalCount;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
    setContentView(R.layout.activity_family_transfer);
    showTipText(getString(R.string.str_family_transfer_activity_2));
    setTipBackground(R.color.color_default_track_color);
    StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    StatusBarUtils.setLightStatusBar(this, true);
    setupViews();
    initData();
  }

  public final void setupViews() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
    memberAdapter = new MemberListAdapter(activityContext);
    memberAdapter.setGroupCount(0);
    memberAdapter.setListType("0").setHeaderMode(false);
    memberAdapter.setData(new ArrayList<>());
    memberAdapter.setOnItemClickListener((item, position) -> confirmTransfer(item));
    mRefreshLayout.setOnRefreshLoadMoreListener(new FamilyTransferListener(this));
    GroupHeaderDecoration groupHeader = new GroupHeaderDecoration();
    groupHeader.setShowManager(false);
    // The counts here are still the field defaults of zero; initData sets the real ones once page
    // 1 arrives.
    groupHeader.setOwnerCount(0);
    groupHeader.setManagerCount(adminCount);
    groupHeader.setMemberCount(normalCount);
    memberHeader = groupHeader;
    mRecyclerView.addItemDecoration(memberHeader);
    mRecyclerView.setAdapter(memberAdapter);
  }

  public final void initData() {
    pageIndex = 1;
    disposables.add(
        FamilyRepository.getInstance().fetchMembersPage(familyId, 1, 50, jobFilter)
            .subscribe(bean ->{
              // The footer is reset first so that a refresh allows loading more again; it is
              // marked done below when page 1 already holds every member.
              mRefreshLayout.setNoMoreData(false);
              mRefreshLayout.finishRefresh();
              totalCount = bean.getTotalCount();
              adminCount = 0;
              normalCount = 0;
              List<FamilyMemberBean> members = bean.getMemberList();
              // Job "2" members are counted from page 1 only, and everyone else in totalCount goes
              // into the second group: 120 members with five job "2" entries on page 1 give 5 and
              // 115.
              for (int i = 0; i < members.size(); i++) {
                if ("2".equals(members.get(i).getJob())) {
                  adminCount++;
                }
              }
              normalCount = bean.getTotalCount() - adminCount;
              if (bean.getMemberList().size() == totalCount){
                mRefreshLayout.setNoMoreData(true);
              }
              memberHeader.setManagerCount(adminCount);
              memberHeader.setMemberCount(normalCount);
              memberAdapter.setFirstGroupSize(adminCount);
              memberAdapter.setSecondGroupSize(normalCount);
              memberAdapter.setData(members);
              ViewUtils.refreshView(mRecyclerView);//刷新
              // INVISIBLE rather than GONE keeps the empty view's space in the layout while there
              // are members.
              if (memberAdapter.getData().size() == 0){
                mEmptyView.setVisibility(View.VISIBLE);
              }else {
                mEmptyView.setVisibility(View.INVISIBLE);
              }
            } ,this::logError)
    );
  }

  public final void loadMoreMembers() {
    disposables.add(
        FamilyRepository.getInstance()
            .fetchMembersPage(familyId, pageIndex, 50, jobFilter)
            .subscribe(bean -> {
              // Paging stops once the adapter holds at least totalCount items; totalCount comes
              // from the last initData.
              memberAdapter.addData(bean.getMemberList());
              mRefreshLayout.finishLoadMore();
              if (memberAdapter.getData().size() >= totalCount){
                mRefreshLayout.setNoMoreData(true);
              }
            } , error -> {
              logError(error);
              // Steps pageIndex back by one so a retry asks for the failed page again, provided
              // the index was advanced for this request.
              pageIndex--;
              mRefreshLayout.finishLoadMore();
            } )
    );
  }

  public static void refreshData(FamilyTransferActivity familyTransferActivity) {
    familyTransferActivity.initData();
  }

  /**
   * Post-increment: with pageIndex at 1, this returns 1 and leaves pageIndex at 2.
   */
  public static int nextPage(FamilyTransferActivity familyTransferActivity) {
    return familyTransferActivity.pageIndex ++;
  }

  public static void loadMore(FamilyTransferActivity familyTransferActivity) {
    familyTransferActivity.loadMoreMembers();
  }

  /**
   * Nothing is sent until the dialog is confirmed; the transfer goes to the tapped member's id,
   * the screen closes on success, and errors are only logged.
   */
  public final void confirmTransfer(FamilyMemberBean item) {
    new CustomAlertDialog(activityContext)
      .setTitle(getString(R.string.str_room_live_fragment_21))
      .setContent(String.format(getString(R.string.str_family_transfer_activity),item.getNickname()))
      .setOnConfirmListener(() -> {
        disposables.add(
            FamilyRepository.getInstance()
                .transferFamily(familyId, item.get_id())
                .subscribe(bean -> finish() , this::logError)
        );
      })
      .show();
  }

}
