/*
 * Bottom sheet listing a family's join requests, paged with pull-to-refresh, where each request
 * can be approved or rejected. Callers set the family id before the dialog shows, since
 * onDialogShown loads page 1 with it. initViews wires the refresh listener, a row tap that opens
 * the requester's profile, and the approve or reject action routed to handleRequest. The current
 * user is read from the session once at construction and named in the family notification sent
 * after an approval.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.family.FamilyJoinRequestBean;
import com.renverio.renverio.module.chat.ui.family.adapter.RvFamilyRequestAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.chat.family.listener.FamilyRequestDialogRefreshListener;
import app.family.api.FamilyRepository;

import app.session.SessionManager;
import app.util.ResourceUtils;
import app.util.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * Family join request dialog
 */
public class FamilyRequestDialog extends BaseDialog {

    public TextView mTvClose;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;
    public EmptyView mEmptyView;
    public RvFamilyRequestAdapter adapter;
    public String familyId;
    public int pageIndex;
    /**
     * A page shorter than this many requests turns off load-more.
     */
    public final int pageSize = 20;
    /**
     * Read once in the constructor, so the approver named in notifications is whoever was signed
     * in when the dialog was built.
     */
    public final UserInfoBean currentUser;

    /**
     * Close action; only dismisses the dialog.
     */
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Returns the dialog so it can be chained while building; it must be called before the dialog
     * is shown.
     */
    public FamilyRequestDialog setFamilyId(String familyId) {
        this.familyId = familyId;
        return this;
    }

    public FamilyRequestDialog(Context context) {
        super(context);

        currentUser = SessionManager.getInstance().getUserInfo();
    }

    // Entry point used by the refresh listener
    public static void loadRequests(FamilyRequestDialog dialog, boolean isLoadMore) {
        dialog.loadRequests(isLoadMore);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Four fifths of the screen height; on a 2000-pixel-tall screen the sheet is 1600 pixels.
        layoutParams.height = ResourceUtils.getScreenSize(getContext()).y * 4 / 5;
    }

    @Override
    public void onDialogShown() {
        // Every time the dialog is shown, the list starts again from page 1.
        loadRequests(false);
    }

    @Override
    public void initViews() {
        mRefresh.setOnRefreshLoadMoreListener(new FamilyRequestDialogRefreshListener(this));

        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvFamilyRequestAdapter(context);
        // A row tap opens the requester's profile by user id.
        adapter.setOnItemClickListener((item, position) -> ARouter.getInstance().build("/user/info")
            .withString("ACTION_KEY_USER_ID", item.getUserData().get_id()).navigation());

        adapter.setActionListener(this::handleRequest);

        mRvItems.setAdapter(adapter);
    }

    public final void handleRequest(FamilyJoinRequestBean item, boolean agree) {
        // Approval is sent as "1" and rejection as "-1"; the same code is written into the item so
        // the replaced row shows its new state without a reload.
        disposables.add(FamilyRepository.getInstance().approveJoin(item.get_id(), agree ? "1" : "-1").subscribe(r -> {

            showToastRes(R.string.operate_success);
            item.setState(agree ? "1" : "-1");
            adapter.replaceItem(item);

            // Only an approval is announced to the family, naming the approver and the new member.
            if (agree) {

                FamilyRepository.getInstance().sendFamilyNotification(familyId, String.format("%s 同意 %s 进入群聊", currentUser.getNickname(), item.getUserData().getNickname()));
            }
        }, this::logError));
    }

    public final void loadRequests(boolean isLoadMore) {
        // Kept so a failed request restores the page number, and the next load-more asks for the
        // same page again.
        final int previousIndex = pageIndex;
        if (isLoadMore) pageIndex++;
        else pageIndex = 1;

        disposables.add(FamilyRepository.getInstance().fetchJoinRequests(familyId, pageIndex, pageSize).subscribe(requests -> {
            List<FamilyJoinRequestBean> list = requests.getList();
            if (isLoadMore) adapter.addData(list);
            else {

                // On refresh, a non-empty page shows the list and an empty one shows the empty
                // view; load-more leaves visibility alone.
                if (list.size() > 0) {
                    ViewUtils.setVisible(mRvItems);
                    mEmptyView.setVisibility(View.INVISIBLE);
                }
                else {
                    ViewUtils.setVisible(mEmptyView);
                    mRvItems.setVisibility(View.INVISIBLE);
                }

                adapter.setData2(list);
            }

            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
            // With pageSize 20, a page of 12 marks the end of data, while a full page keeps
            // load-more enabled.
            mRefresh.setNoMoreData(list.size() < pageSize);
        }, throwable -> {
            pageIndex = previousIndex;
            logError(throwable);

            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }));
    }
}
