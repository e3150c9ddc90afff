/*
 * A bottom-anchored dialog that shows a paged list of voice groups and passes the tapped group to
 * a callback supplied by the caller. When the dialog appears, it loads page 1. The refresh
 * layout's listener calls the static refresh helper, so both pull-to-refresh and load-more go back
 * into loadPage. loadPage keeps the last requested page in the page field and fetches 20 groups at
 * a time. It then replaces the adapter's data or appends to it. mRvItems and mRefresh are assigned
 * by VoiceGroupDialog_ViewBinding and must be set before initViews reads them.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceGroupSelectAdapter;

import app.callback.ValueCallback;
import app.module.voice.api.VoiceApi;
import app.module.voice.callback.VoiceGroupDialogRefreshListener;
import app.util.ResourceUtils;

import java.util.List;
import com.renverio.renverio.R;

public class VoiceGroupDialog extends BaseDialog {

    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;

    public int page;
    /**
     * Pixel size of the dp_10 dimension, assigned by the binding.
     */
    public int mItemSpace;
    public RvVoiceGroupSelectAdapter adapter;

    /**
     * May be null; a tap on an item then only dismisses the dialog.
     */
    public final ValueCallback<HomeVoiceGroupBean> selectListener;

    public VoiceGroupDialog(Context context, ValueCallback<HomeVoiceGroupBean> selectListener) {
        super(context);
        this.selectListener = selectListener;
    }

    // Used by the refresh listener to load a page
    public static void refresh(VoiceGroupDialog dialog, boolean loadMore) {
        dialog.loadPage(loadMore);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_group;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void initViews() {
        //设置刷新参数
        mRefresh.setOnMultiPurposeListener(new VoiceGroupDialogRefreshListener(this));

        //设置列表参数
        mRvItems.setLayoutManager(new LinearLayoutManager(context));

        //数据适配器
        adapter = new RvVoiceGroupSelectAdapter(context);
        // The callback gets the bean before dismiss runs, so the caller sees the choice while the
        // dialog is still open.
        adapter.setOnItemClickListener((bean, position) -> {
            if (null != selectListener) {
                selectListener.onValue(bean);
            }
            dismiss();
        });

        //设置列表适配器
        mRvItems.setAdapter(adapter);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Uses three fifths of the screen height, with the multiplication done first. For example,
        // 2000 px gives 1200, and 1999 px gives 5997 / 5 = 1199.
        params.height = ResourceUtils.getScreenSize(getContext()).y * 3 / 5;
    }

    @Override
    public void onDialogShown() {
        //加载数据
        loadPage(false);
    }

    /**
     * 加载数据
     *
     * @param loadMore true加载更多
     */
    public final void loadPage(boolean loadMore) {
        //标记页数
        if (loadMore) {
            // After page 1 has loaded, load-more requests page 2, at 20 groups per page.
            page++;
        } else {
            page = 1;
        }

        //加载数据
        disposables.add(VoiceApi.getInstance()
                .getGroupList(page, 20)
                .subscribe(result -> {
                    List<HomeVoiceGroupBean> groups = result.getList();

                    // Both indicators are stopped whichever mode started the load, and this
                    // happens before the null check, so a missing list still ends the spinner.
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();

                    // A null list leaves the adapter as it was.
                    if (null == groups) {
                        return;
                    }

                    // A refresh replaces the list, or empties it when page 1 comes back empty.
                    // Load-more appends.
                    if (!loadMore) {
                        if (groups.isEmpty()) {
                            adapter.clearData();
                        } else {
                            adapter.setData(groups);
                        }
                    } else {
                        adapter.addData(groups);
                    }
                }, throwable -> {
                    // Rolls the counter back so the next load-more asks for the same page again.
                    // For example, page 3 fails, page goes back to 2, and the next load-more
                    // requests 3 again.
                    page--;
                    logError(throwable);

                    // A failed refresh empties the list, while a failed load-more keeps the items
                    // already shown.
                    if (!loadMore) {
                        adapter.clearData();
                    }

                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }));
    }
}
