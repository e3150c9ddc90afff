/*
 * Screen at route /wedding/hall that lists wedding halls vertically inside a refresh and load-more
 * layout. onCreate sets the layout and binds views through ButterKnife before setupViews touches
 * them. It then styles the status bar and adds an action button that opens the /wedding/help
 * route. loadHalls gives the adapter ten halls with ids "0" to "9", plus one entry without an id
 * at the top. Tapping that entry opens the user picker with type wedding_invite, and tapping any
 * other entry does nothing.
 */
package com.renverio.renverio.module.room.wedding.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.room.wedding.WeddingHallListBean;
import com.renverio.renverio.module.room.wedding.adapter.WeddingHallAdapter;

import app.room.wedding.hall.WeddingHallRefreshListener;
import app.util.StatusBarUtils;
import app.core.common.widget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

@Route(path = "/wedding/hall")
public class WeddingHallActivity extends BaseActivity {

    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;

    public WeddingHallAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wedding_hall);
        // Must run before setupViews, which uses mRecyclerView and mRefreshLayout.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        showActionButton("婚礼殿堂", R.mipmap.ic_wedding_hall_activity_5, v -> ARouter.getInstance().build("/wedding/help").navigation());
        setRootBackgroundColor(R.color.color_default_track_color);
        setupViews();
        loadData();
    }

    public final void setupViews() {
        adapter = new WeddingHallAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        SpaceItemDecoration decoration = new SpaceItemDecoration();
        // getDimension returns pixels as a float, and the int cast drops any fraction.
        decoration.setSpacing((int) getResources().getDimension(R.dimen.dimen_dp_12));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(adapter);
        // The listener is given the activity itself as its context.
        mRefreshLayout.setOnRefreshLoadMoreListener(new WeddingHallRefreshListener(this));
        adapter.setOnItemClickListener((item,position)->{
            // The entry without an id opens the invite picker
            if (TextUtils.isEmpty(item.get_id())){
                ARouter.getInstance().build("/user/common/select").withString("type","wedding_invite").navigation();
            }
        });
        loadHalls();
    }

    public final void loadHalls(){
        List<WeddingHallListBean.WeddingHall> list = new ArrayList<>();
        for (int i=0;i<10;i++){
            WeddingHallListBean.WeddingHall hall = new WeddingHallListBean.WeddingHall();
            hall.set_id(i+"");
            list.add(hall);
        }
        // Inserted at index 0 after the loop, so the id-less entry heads the list; with the ten
        // numbered halls the adapter gets eleven rows.
        list.add(0,new WeddingHallListBean.WeddingHall());
        adapter.setData(list);
    }

    public final void loadData(){

    }
}
