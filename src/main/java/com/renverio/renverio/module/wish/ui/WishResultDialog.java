/*
 * Bottom dialog that lists the latest wish results and reloads them on pull-to-refresh. initViews
 * wires the refresh listener and an adapter with two callbacks: one opens the record dialog for a
 * wish, the other opens the winner's user page. Each time onDialogShown runs it calls loadData.
 * loadData either replaces the adapter contents or shows the empty view, and its request goes into
 * the disposables set inherited from BaseDialog.
 */
package com.renverio.renverio.module.wish.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.module.wish.ui.adapter.RvWishResultAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.core.common.module.wish.api.WishRemoteManager;
import app.module.wish.ui.WishResultRefreshListener;
import app.util.ResourceUtils;
import app.util.ViewUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * 心愿获奖列表弹窗
 */
public class WishResultDialog extends BaseDialog {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvWishResultAdapter adapter;

    public WishResultDialog(Context context) {
        super(context);
    }

    // 加载指定弹窗的获奖列表
    public static void loadDataFor(WishResultDialog dialog) {
        dialog.loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wish_result;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AppBottomSheetDialogAnimation);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is four fifths of the screen height, with the multiply done before the integer
        // divide. A 2000 px screen gives 1600, and 1999 gives 1599.
        lp.height = ResourceUtils.getScreenSize(context).y * 4 / 5;
    }

    @Override
    public void initViews() {
        // Only refresh is wired. The whole list comes from one unpaged request, so there is no
        // load-more.
        mRefresh.setOnRefreshListener(new WishResultRefreshListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvWishResultAdapter(context);
        // Opens a WishRecordDialog for the tapped result, passing its _id as the wish number and
        // its no as the mode.
        adapter.setListener(item -> {
            new WishRecordDialog(context).setWishNo(item.get_id()).setMode(item.getNo()).show();
        });
        // Navigates to the user info page only when the result has user data with a non-empty id.
        // The dialog's context must be an Activity for the cast.
        adapter.setOnItemClickListener((item, position) -> {
            if (item.getUserData() != null && !TextUtils.isEmpty(item.getUserData().get_id())) {
                ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", item.getUserData().get_id())
                        .navigation((Activity) context, 0);
            }
        });
        mRvItems.setAdapter(adapter);
    }

    @Override
    public void onDialogShown() {
        loadData();
    }

    public final void loadData() {
        disposables.add(WishRemoteManager.getInstance().fetchLatestResults()
                .subscribe(wishResultListBean -> {
                    List<WishResultBean> items = wishResultListBean.getList();
                    // An empty result hides the list with INVISIBLE and leaves the adapter's old
                    // items in place.
                    if (items.size() == 0) {
                        mRvItems.setVisibility(View.INVISIBLE);
                        ViewUtils.show(mEmptyView);
                    } else {
                        mEmptyView.setVisibility(View.INVISIBLE);
                        ViewUtils.show(mRvItems);
                        adapter.setData2(items);
                    }
                    mRefresh.finishRefresh();
                }, throwable -> {
                    // Both outcomes end with mRefresh.finishRefresh(). A failure is only logged and leaves the
                    // current list as it is.
                    logError(throwable);
                    mRefresh.finishRefresh();
                }));
    }
}
