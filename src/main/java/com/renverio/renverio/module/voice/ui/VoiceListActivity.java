/*
 * The screen at route /voice/list shows a VoiceListHeader above a list of voices. onCreate sets
 * the layout, title and status bar, then calls initView and initData. initView builds the list
 * behind a HeaderAdapterWrapper that carries the header. initData resets the page and fills the
 * inner adapter. Tapping a row opens the voice detail route with the item's id.
 */
package com.renverio.renverio.module.voice.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.module.voice.callback.VoiceListRefreshListener;
import app.util.StatusBarUtils;
import app.module.common.HeaderAdapterWrapper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceListAdapter;
import com.renverio.renverio.module.voice.ui.view.VoiceListHeader;
import com.renverio.renverio.widget.EmptyView;

import java.util.ArrayList;
import com.renverio.renverio.R;

@Route(path = "/voice/list")
public class VoiceListActivity extends BaseActivity {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    /**
     * The inner adapter. The RecyclerView is given the wrapper around it, not this adapter itself.
     */
    public RvVoiceListAdapter mAdapter;
    public VoiceListHeader mHeader;

    public int mPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_list);

        // The title is a fixed literal, not a string resource.
        showTipText("推荐声音标题");

        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, false);

        // initView must run first, because initData writes to mAdapter and initView is what
        // creates it.
        initView();
        initData();
    }

    public final void initData() {
        loadData(false);

        // fills the list with 50 empty items
        ArrayList<HomeVoiceBean> list = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            list.add(new HomeVoiceBean());
        }

        // The rows go to the inner adapter, not to the wrapper built in initView.
        mAdapter.setData(list);
    }

    public final void initView() {
        mRefresh.setOnMultiPurposeListener(new VoiceListRefreshListener(this));

        mRvItems.setLayoutManager(new LinearLayoutManager(activityContext));
        mAdapter = new RvVoiceListAdapter(activityContext);
        // navigation() is called without an activity or a request code, so, unlike the fragments'
        // calls, the detail screen is not started for a result.
        mAdapter.setOnItemClickListener((item, pos) ->
                ARouter.getInstance().build("/voice/detail").withString("Voice", item.get_id()).navigation()
        );

        HeaderAdapterWrapper wrapper = new HeaderAdapterWrapper(mAdapter);
        mHeader = new VoiceListHeader(activityContext);
        // A tap sets the header's play state to true. Nothing in this class sets it back to false.
        mHeader.setOnClickListener(v -> {
            mHeader.setPlayState(true);

        });

        wrapper.addHeaderView(mHeader);

        mRvItems.setAdapter(wrapper);
    }

    /**
     * Static forwarder with the same true/false meaning as loadData.
     */
    public static void loadFor(VoiceListActivity activity, boolean isLoadMore) {
        activity.loadData(isLoadMore);
    }

    // only tracks the page number; no request is made
    public final void loadData(boolean isLoadMore) {
        // A refresh resets mPage to 1, and a load-more adds one.
        if (isLoadMore) {
            mPage++;
        } else {
            mPage = 1;
        }
    }
}
