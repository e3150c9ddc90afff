/*
 * Bottom dialog for choosing which family members to ait. When the dialog is shown it builds the
 * member adapter, loads member page 1 and the remaining count for the all-members entry; later
 * pages are appended as they are requested. Each page omits the current user, and page 1 puts a
 * synthetic all-members entry at the top. A single tap submits one member. The multi-select button
 * submits the checked members. Either way the choice goes to the AitManager and the dialog closes.
 * The paging position lives in nextPage, which only advances after a page loads successfully.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.ait.AitManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.adapter.AitMemberAdapter;

import app.session.SessionManager;
import app.family.api.FamilyRepository;
import app.chat.family.listener.FamilyAitDialogListener;
import app.util.ResourceUtils;
import com.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 家族群聊天窗，@群成员选择窗
 */
public class FamilyAitDialog extends BaseDialog {

    /**
     * These three views are assigned by FamilyAitDialog_ViewBinding, so they are null until
     * binding runs.
     */
    public RecyclerView mRecyclerView;
    public TextView mMultiSelect;
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Receives every submitted selection in onMembersSelected.
     */
    public AitManager aitManager;
    /**
     * Created in onDialogShown, so the load callbacks and onViewClicked need that method to have
     * run first.
     */
    public AitMemberAdapter memberAdapter;

    /**
     * Read once at construction and compared by id to drop the user's own entry from every page.
     */
    public UserInfoBean currentUser;
    public String familyId;
    /**
     * Rebuilt on each page-1 load; onMembersSelected looks for it with contains to decide whether
     * to ait everyone.
     */
    public FamilyMemberBean allMemberItem;

    /**
     * Page to request next: 1 before any load, then one past the last page that loaded
     * successfully; failures leave it unchanged.
     */
    public int nextPage = 1;

    public FamilyAitDialog(Context context, AitManager aitManager, String familyId) {
        super(context);

        this.aitManager = aitManager;
        this.currentUser = SessionManager.getInstance().getUserInfo();
        this.familyId = familyId;
    }

    // Static access to the dialog's paging state
    public static void loadPage(FamilyAitDialog dialog, int page) {
        // Page 1 replaces the list and any other page appends to it.
        dialog.loadMemberPage(page);
    }

    public static int getNextPage(FamilyAitDialog dialog) {
        return dialog.nextPage;
    }

    public static void refreshRemainingTimes(FamilyAitDialog dialog) {
        dialog.loadRemainingTimes();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_family_chat_ait;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Refresh and load-more events from the layout go to FamilyAitDialogListener, which is
        // handed this dialog.
        mRefreshLayout.setOnMultiPurposeListener(new FamilyAitDialogListener(this));

    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimationStyle);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        Point point = ResourceUtils.getScreenSize(getContext());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Integer math multiplies before dividing, so a 1999 px tall screen gives 1999*9/10 = 1799
        // px.
        lp.height = point.y * 9 / 10;
    }

    /**
     * Click handler for the close and multi-select views, as wired by the view binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_multi:
                // The first tap switches the adapter to multi-select and relabels the button as
                // OK. A later tap submits what is checked. Nothing here switches back to single
                // select.
                if (memberAdapter.isMultiSelect()) {
                    List<FamilyMemberBean> selected = memberAdapter.getSelectedMembers();
                    onMembersSelected(selected);
                } else {
                    memberAdapter.setMultiSelect(true);
                    mMultiSelect.setText(R.string.ok);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogShown() {
        // A new adapter on every show discards earlier data and checks. The member click callback
        // wraps the tapped member in a one-item list.
        memberAdapter = new AitMemberAdapter(context);
        memberAdapter.setOnMemberClickListener(memberBean -> {
            List<FamilyMemberBean> selected = new ArrayList<>();
            selected.add(memberBean);

            onMembersSelected(selected);
        });
        mRecyclerView.setAdapter(memberAdapter);

        // Both requests run independently and both write into the adapter created above.
        loadMemberPage(1);
        loadRemainingTimes();
    }

    /**
     * Puts the remain count from the response into the adapter; a failure is only logged and
     * leaves the count as it was.
     */
    public final void loadRemainingTimes() {
        // 查询剩余@全体成员次数
        disposables.add(
            FamilyRepository
                .getInstance()
                .fetchAitTimes(familyId)
                .subscribe(aitFamilyMemberTimes -> memberAdapter.setRemainingCount(aitFamilyMemberTimes.getRemainCount()), Logger::error));
    }

    /**
     * Requests 50 members of the given page and passes the trailing null argument to the
     * repository as is.
     */
    public final void loadMemberPage(int page) {
        disposables.add(
            FamilyRepository
                .getInstance()
                .fetchMembersPage(familyId, page, 50, null)
                .subscribe(familyMemberListBean -> {
                    // 去掉自己成员数据，不允许@自己
                    List<FamilyMemberBean> members = new ArrayList<>();
                    for (FamilyMemberBean b : familyMemberListBean.getMemberList()) {
                        // TextUtils.equals counts two null ids as equal, so a member with a null
                        // id is also dropped when the user's id is null.
                        if (!TextUtils.equals(currentUser.get_id(), b.get_id())) {
                            members.add(b);
                        }
                    }
                    // Page 1 resets the list: it prepends the all-members entry, clears the
                    // selection, replaces the data and turns load-more back on.
                    if (page == 1) {
                        allMemberItem = new FamilyMemberBean();
                        allMemberItem.set_id("all_member_item_id");
                        allMemberItem.setNickname("全体成员");
                        memberAdapter.setFixedMember(allMemberItem);
                        members.add(0, allMemberItem);

                        memberAdapter.clearSelection();
                        memberAdapter.setData(members);

                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.setNoMoreData(false);
                    } else {
                        memberAdapter.addData(members);
                        mRefreshLayout.finishLoadMore();
                    }
                    // The count includes the synthetic entry and excludes the user. For a total of
                    // 51, page 1 (50 rows with self) gives 49+1=50, so loading continues; page 2
                    // adds 1 for 51 and stops.
                    if (memberAdapter.getData().size() >= familyMemberListBean.getTotalCount()) {
                        mRefreshLayout.setNoMoreData(true);
                    }

                    nextPage = page + 1;
                }, t -> {
                    // Only the spinner matching the page is stopped; nextPage stays put, so the
                    // next request repeats the same page.
                    logError(t);
                    if (page == 1) {
                        mRefreshLayout.finishRefresh();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                }));
    }

    /**
     * An empty list skips both steps below and only dismisses the dialog.
     */
    public final void onMembersSelected(List<FamilyMemberBean> selected) {
        // @全体成员
        if (selected.contains(allMemberItem)) {
            // The synthetic entry still goes through the loop below with its fixed id.
            aitManager.setAitAll(true);
        }
        // The third argument is false only for the first member passed, then true for each one
        // after it.
        boolean alreadyAited = false;
        for (BasicUserInfoBean memberBean : selected) {
            aitManager.onAitSelectFinish(memberBean.get_id(), memberBean.getNickname(), alreadyAited);
            alreadyAited = true;
        }
        dismiss();
    }
}
