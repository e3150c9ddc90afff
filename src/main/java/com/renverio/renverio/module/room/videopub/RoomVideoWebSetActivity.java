/*
 * Lists web sources for shared viewing in a two-column grid, under a header of configured sites
 * that loadConfig fills. Items come from the server 20 at a time: requestPage(false) reloads page
 * 1, and requestPage(true) appends the next page. Tapping a list item or a header entry serializes
 * a RoomVideoWebConfigBean to JSON and opens /room/video/pub_web with request code 1. A RESULT_OK
 * result from that page is passed straight back to this activity's caller through
 * finishWithResult.
 */
package com.renverio.renverio.module.room.videopub;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.room.RoomVideoWebConfigBean;
import com.renverio.renverio.bean.room.RoomVideoWebSetBean;
import com.renverio.renverio.module.room.videopub.adapter.RvRoomVideoWebSetAdapter;

import app.data.net.RxTransformers;
import app.room.socket.RoomRemoteManager;
import app.room.video.presenter.VideoWebSetRefreshListener;
import app.room.video.presenter.VideoWebSetSpanSizeLookup;
import app.util.StatusBarUtils;
import app.module.common.HeaderAdapterWrapper;

import java.util.List;
import com.renverio.renverio.R;

@Route(path = "/room/video/web_set")
public class RoomVideoWebSetActivity extends BaseActivity {
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;

    /**
     * 1-based page number; reset to 1 on refresh and incremented before each load-more request.
     */
    public int page;

    public RvRoomVideoWebSetAdapter adapter;
    public RoomVideoWebSetHeader header;

    /**
     * Static entry point to requestPage for callers outside the class; true loads the next page,
     * false reloads from page 1.
     */
    public static void loadPage(RoomVideoWebSetActivity activity, boolean increase) {
        activity.requestPage(increase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_video_web_set);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightMode(this, true);

        showTipText("一起看");
        initViews();

        // Has to follow initViews: the callbacks started by initData use header and adapter, which
        // initViews creates.
        initData();
    }

    public final void initData() {
        loadConfig();

        requestPage(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK with data for request code 1 (the web page launched from here) is
        // forwarded. A cancel, such as backing out of the web page, sends no data, so the user
        // stays on this list.
        if (null != data) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 1:
                        finishWithResult((EventVideoDiscover) data.getSerializableExtra("EXTRA_SEARCH_RESULT"));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public final void initViews() {
        mRefresh.setOnMultiPurposeListener(new VideoWebSetRefreshListener(this));

        // Two columns; per-position span sizes come from VideoWebSetSpanSizeLookup.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activityContext, 2);

        gridLayoutManager.setSpanSizeLookup(new VideoWebSetSpanSizeLookup(this));

        mRvItems.setLayoutManager(gridLayoutManager);

        adapter = new RvRoomVideoWebSetAdapter(activityContext);

        adapter.setOnItemClickListener((RoomVideoWebSetBean bean, int position) -> {
            RoomVideoWebConfigBean config = new RoomVideoWebConfigBean();

            // The item's _id is used as the page URL and its name as the title, matching the
            // fields RoomVideoPubWebActivity reads.
            config.setUrl(bean.get_id());
            config.setTitle(bean.getName());

            // navigation with request code 1 starts the page for a result, which onActivityResult
            // matches on.
            ARouter.getInstance().build("/room/video/pub_web")
                    .withString("data", new Gson().toJson(config))
                    .navigation(this, 1);
        });

        // The wrapper puts the header view above the adapter's items in the same RecyclerView.
        HeaderAdapterWrapper wrapper = new HeaderAdapterWrapper(adapter);
        header = new RoomVideoWebSetHeader(activityContext);
        // Header entries already carry a RoomVideoWebConfigBean, so they open the same route
        // directly, with the same request code.
        header.setItemClickListener(config -> ARouter.getInstance().build("/room/video/pub_web")
                .withString("data", new Gson().toJson(config))
                .navigation(this, 1));
        wrapper.addHeaderView(header);
        mRvItems.setAdapter(wrapper);
    }

    public final void loadConfig() {
        // The result replaces the header's site list; a failure is only logged, leaving the header
        // empty.
        disposables.add(RoomRemoteManager
                .getInstance()
                .getVideoWebConfig()
                .compose(RxTransformers.applyIoTransformer())
                .subscribe(configs -> header.setConfig(configs),
                        this::logError));
    }

    /**
     * A refresh and a load-more differ only in the page used and in how results are applied.
     * Example: with page at 2, increase=true requests page 3 and appends; increase=false requests
     * page 1 and replaces everything.
     */
    public final void requestPage(boolean increase) {
        if (increase) {
            page++;
        } else {
            page = 1;
        }

        disposables.add(RoomRemoteManager
                .getInstance()
                .getVideoWebSetList(page, 20)
                .subscribe(bean -> {
                            List<RoomVideoWebSetBean> items = bean.getList();

                            if (increase) {
                                // Appending leaves the header's empty state as set by the last
                                // refresh.
                                adapter.addData(items);
                                mRefresh.finishLoadMore();
                            } else {
                                adapter.setData(items);
                                // Only a refresh decides the empty view, since only then does the
                                // list hold the full result.
                                header.setEmptyState(items.isEmpty());
                                mRefresh.finishRefresh();
                            }

                            // A short page means the end of the list: 13 items turns load-more
                            // off, while exactly 20 keeps it on, and the next request can come
                            // back with 0 items.
                            mRefresh.setNoMoreData(items.size() < 20);
                        },
                        throwable -> {
                            logError(throwable);
                            // Both indicators are stopped because this handler does not know
                            // whether the request was a refresh or a load-more.
                            mRefresh.finishLoadMore();
                            mRefresh.finishRefresh();
                        }));
    }

    /**
     * Forwards the item under the same "EXTRA_SEARCH_RESULT" key used by the web page, so this
     * activity's caller reads a result from either screen the same way.
     */
    public final void finishWithResult(EventVideoDiscover item) {
        Intent intent = new Intent();

        intent.putExtra("EXTRA_SEARCH_RESULT", item);

        setResult(RESULT_OK, intent);

        finish();
    }
}
