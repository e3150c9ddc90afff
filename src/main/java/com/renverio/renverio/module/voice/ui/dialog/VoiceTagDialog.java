/*
 * A bottom dialog that lists voice tags in a flow layout, with pull-to-refresh and load-more. A
 * tapped tag closes the dialog and goes to the callback set through setSelectListener. Showing the
 * dialog loads page 1. The refresh listener reaches loadPage through the static refresh helper,
 * and the page field tracks the last requested page of 100 tags. Views and mItemSpace come from
 * VoiceTagDialog_ViewBinding and must be assigned before initViews uses them.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.voice.HomeVoiceTagBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceTagAdapter;
import com.renverio.renverio.widget.layoutmanager.FlowLayoutManager;

import app.callback.ValueCallback;
import app.module.voice.api.VoiceApi;
import com.app.common.module.voice.ui.dialog.VoiceTagRefreshListener;
import app.util.ResourceUtils;
import app.client.core.widget.decoration.GridSpaceDecoration;

import java.util.List;
import com.renverio.renverio.R;

public class VoiceTagDialog extends BaseDialog {

    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;

    public int page;
    /**
     * Pixel size of the dp_10 dimension, used as the spacing in the item decoration.
     */
    public int mItemSpace;
    public RvVoiceTagAdapter adapter;

    /**
     * Optional; may stay null, and then a tap only dismisses.
     */
    public ValueCallback<HomeVoiceTagBean> selectListener;

    public VoiceTagDialog(Context context) {
        super(context);
    }

    // Used by the refresh listener to load a page
    public static void refresh(VoiceTagDialog dialog, boolean loadMore) {
        dialog.loadPage(loadMore);
    }

    public VoiceTagDialog setSelectListener(ValueCallback<HomeVoiceTagBean> selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_tag;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void initViews() {
        //设置刷新参数
        mRefresh.setOnRefreshLoadMoreListener(new VoiceTagRefreshListener(this));

        //设置列表参数
        mRvItems.setLayoutManager(new FlowLayoutManager());
        // mItemSpace is read at this point, so the binding must already have set it.
        mRvItems.addItemDecoration(new GridSpaceDecoration(0, 0, mItemSpace, mItemSpace));

        //数据适配器
        adapter = new RvVoiceTagAdapter(context);
        adapter.setOnItemClickListener((bean, position) -> {
            // Here the dialog is dismissed before the callback runs, the reverse of the group
            // dialog's order.
            dismiss();
            if (null != selectListener) {
                selectListener.onValue(bean);
            }
        });

        //设置列表适配器
        mRvItems.setAdapter(adapter);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Three fifths of the screen height, for example 1200 px on a 2000 px screen.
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
            // After page 1 has loaded, load-more requests page 2 of 100 tags.
            page++;
        } else {
            page = 1;
        }

        //加载数据
        disposables.add(VoiceApi.getInstance()
                .getVoiceTags(page, 100)
                .subscribe(result -> {
                    List<HomeVoiceTagBean> tags = result.getList();

                    // Both indicators stop before the null check, so a missing list still ends the
                    // spinner.
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();

                    // A null list leaves the adapter unchanged.
                    if (null == tags) {
                        return;
                    }

                    // A refresh replaces the list, or clears it when page 1 is empty. Load-more
                    // appends.
                    if (!loadMore) {
                        if (tags.isEmpty()) {
                            adapter.clearData();
                        } else {
                            adapter.setData(tags);
                        }
                    } else {
                        adapter.addData(tags);
                    }
                }, throwable -> {
                    // Rolls the counter back so the next load-more repeats the failed page. For
                    // example, page 4 fails, page goes back to 3, and the next request is 4 again.
                    page--;
                    logError(throwable);

                    // A failed refresh clears the list, while a failed load-more keeps the tags
                    // already shown.
                    if (!loadMore) {
                        adapter.clearData();
                    }

                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }));
    }
}
