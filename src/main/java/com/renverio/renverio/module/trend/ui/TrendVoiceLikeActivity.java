/*
 * Shows a paged list of liked voice posts, 20 per page, with pull-to-refresh and load-more driven
 * by a refresh listener that calls back through the static helpers at the bottom. onCreate sets up
 * the list and then loads page 1. Tapping an item opens its trend detail by route. A long press
 * offers to cancel that one like, and the clear button removes every like on the server and
 * empties the list.
 */
package com.renverio.renverio.module.trend.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.module.trend.adapter.RvTrendVoiceLikeAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import app.trend.api.TrendApi;
import app.trend.callback.TrendVoiceLikeRefreshListener;
import app.trend.callback.TrendVoiceLikeListCallback;
import app.util.StatusBarUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/trend/voice/like")
public class TrendVoiceLikeActivity extends BaseActivity {

    public ImageView mIvBarBack;
    public TextView mTvBarTitle;
    public TextView mTvBarClear;
    public EmptyView mEmptyView;
    public RecyclerView mRvLike;
    public SmartRefreshLayout mRefresh;
    /**
     * Last page requested, starting at 1; loadVoices advances it, and the static helpers let
     * callbacks read it or roll it back.
     */
    public int page;
    public RvTrendVoiceLikeAdapter adapter;
    /**
     * Created on the first long press and reused afterwards.
     */
    public ActionSheetDialog actionSheet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_voice_like);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        // The list and refresh listener are set up before the first load, so the adapter exists by
        // the time page 1 is requested.
        initRecyclerView();
        initData();
    }

    public final void initData() {
        loadVoices(false);
    }

    /**
     * Receives clicks forwarded by the listeners that the view binding sets on the back and clear
     * buttons.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.tv_bar_clear:
                clearLikes();
                break;
            default:
                break;
        }
    }

    public final void clearLikes() {

        // On success the local list is emptied and the empty view shown, without reloading from
        // the server; errors only go to logError.
        disposables.add(TrendApi.getInstance().clearVoiceLikes()
                .subscribe(bean -> {
                    showToastRes(R.string.success);
                    adapter.clearData();
                    mEmptyView.setVisibility(View.VISIBLE);
                }, this::logError));
    }

    public final void initRecyclerView() {
        mRefresh.setOnMultiPurposeListener(new TrendVoiceLikeRefreshListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
        mRvLike.setLayoutManager(layoutManager);
        adapter = new RvTrendVoiceLikeAdapter(activityContext);
        adapter.setOnItemClickListener((item, position) -> ARouter.getInstance().build("/trend/detail")
                .withString("trendId", item.get_id()).navigation());
        adapter.setOnItemLongClickListener((item, position) -> showActionSheet(item));
        mRvLike.setAdapter(adapter);
    }

    public final void loadVoices(boolean isLoadMore) {
        // A refresh always resets to page 1; load-more pre-increments, so after pages 1 and 2 the
        // next load-more asks for 3.
        page = isLoadMore ? ++page : 1;
        // Work runs on the IO scheduler and results arrive on the main thread, where the callback
        // is told whether this was a load-more.
        TrendApi.getInstance().getVoiceLikes(page, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrendVoiceLikeListCallback(this, isLoadMore));
    }

    public final void cancelLike(VoiceBean bean) {
        // Sends an unlike for this item and, once the server answers, removes just that item from
        // the adapter.
        disposables.add(TrendApi.getInstance().likeVoice(bean.get_id(), false)
                .subscribe(res -> {
                    adapter.removeItem(bean);
                }, this::logError));
    }

    public final void showActionSheet(VoiceBean item) {
        if (actionSheet == null) {
            actionSheet = new ActionSheetDialog(activityContext)
                    .setItems(new String[]{getString(R.string.cancel_like)});
        }
        // The callback is replaced on every show, so the reused dialog acts on the item
        // long-pressed this time.
        actionSheet.setDismissCallback((dialog, which, item1) -> cancelLike(item))
                .show();
    }

    // Static accessors for the helper listener classes.
    public static void loadVoicesOf(TrendVoiceLikeActivity activity, boolean isLoadMore) {
        activity.loadVoices(isLoadMore);
    }

    /**
     * Post-decrement: with page 3 this returns 3 and leaves page at 2.
     */
    public static int decrementPage(TrendVoiceLikeActivity activity) {
        return activity.page--;
    }

    public static RvTrendVoiceLikeAdapter adapterOf(TrendVoiceLikeActivity activity) {
        return activity.adapter;
    }

    public static int setPage(TrendVoiceLikeActivity activity, int page) {
        activity.page = page;
        return page;
    }
}
