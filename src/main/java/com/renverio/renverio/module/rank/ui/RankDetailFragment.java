/*
 * Shows one ranking with three period tabs and serves four ranking kinds chosen by the type
 * argument: 1 and 2 are platform-wide, while 4 and 5 are scoped to the room in roomId. initView
 * reads type and roomId from the arguments, builds the header-wrapped recycler with an adapter
 * that is told the type, and selects the daily tab, loading at once only for room rankings.
 * loadRankData picks the repository call from type and selectedDays. onDataLoaded gives the header
 * the full list and gives the adapter everything after the first three.
 */
package com.renverio.renverio.module.rank.ui;

import app.rank.ui.listener.RoomRankMapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import app.base.LazyLoadFragment;
import com.renverio.renverio.bean.RoomRankListBean;
import app.rank.repository.RankRepository;
import com.renverio.renverio.module.rank.ui.adapter.RvRankDetailAdapter;
import com.renverio.renverio.module.rank.ui.view.RankDetailHeaderView;
import app.module.common.HeaderAdapterWrapper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RankDetailFragment extends LazyLoadFragment {

    public TextView mTvRankLeft;       //今日
    public TextView mTvRankRight;      //本周
    public TextView mTvRankSum;        //本月
    public RecyclerView mRvItems;

    public int selectedDays = 1;  //默认展示“今日”

    /**
     * Defaults to 1 when the argument is absent; any value other than 1, 2, 4 or 5 makes
     * loadRankData throw.
     */
    public int type;              //1.财力榜 2.魅力榜 4.房间贡献榜 5.房间心动榜
    public String roomId;         //房间ID

    public RvRankDetailAdapter adapter;
    public RankDetailHeaderView headerView;

    public RankDetailFragment() {
    }

    /**
     * Used for room rankings with indexType 4 or 5; roomId must be non-empty for selectDefaultTab
     * to load straight away.
     */
    public static RankDetailFragment newRoomInstance(String roomId, int indexType) {
        RankDetailFragment fragment = new RankDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", indexType);
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param indexType 1表示财力榜，2表示魅力榜
     */
    public static RankDetailFragment newInstance(int indexType) {
        RankDetailFragment fragment = new RankDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", indexType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_rank_detail);
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        // Without arguments every later step is skipped; both factory methods always set them.
        if (bundle == null) return;
        type = bundle.getInt("type", 1);
        roomId = bundle.getString("roomId");
        // type must be read first, because the adapter and the header are both given it.
        initRecyclerView();
        selectDefaultTab();
    }

    @Override
    public void loadData() {
        loadRankData();
    }

    /**
     * Left, right and sum tabs map to 1, 7 and 30 days, and other ids are ignored. A period that
     * matches the current one causes no reload.
     */
    public void onViewClicked(View view) {
        int days;
        switch (view.getId()) {
            case R.id.tv_rank_left:
                days = 1;
                break;
            case R.id.tv_rank_right:
                days = 7;
                break;
            case R.id.tv_rank_sum:
                days = 30;
                break;
            default:
                return;
        }

        if (days != selectedDays) {
            updateTabSelection(days);
            loadRankData();
        }
    }

    public final void selectDefaultTab() {
        updateTabSelection(1);

        // For platform rankings nothing is loaded here and the tab is only marked; room rankings
        // start loading at once.
        if (!TextUtils.isEmpty(roomId)) {
            // 房间榜单直接加载
            loadData();
        }
    }

    public final void initRecyclerView() {
        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvRankDetailAdapter(activity);
        adapter.setType(type);
        // Every ranking kind opens the "/user/info" route with the tapped entry's id.
        adapter.setOnItemClickListener((entity, position) -> {
            ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", entity.get_id()).navigation(activity, 0);
        });
        HeaderAdapterWrapper wrapper = new HeaderAdapterWrapper(adapter);
        headerView = new RankDetailHeaderView(activity);
        headerView.setData(null, type);
        wrapper.addHeaderView(headerView);
        mRvItems.setAdapter(wrapper);
    }

    public final void loadRankData() {
        Observable<RoomRankListBean> observable;
        // Types 1 and 2 pass only the period, while 4 and 5 also pass roomId. For example, type 4
        // on the weekly tab calls fetchRoomRankList(roomId, 7).
        switch (type) {
            case 1:
                //财力榜
                observable = RankRepository.getInstance().fetchRoomRankListPageByType(selectedDays);
                break;
            case 2:
                //魅力榜
                observable = RankRepository.getInstance().fetchRoomRankListByType(selectedDays);
                break;
            case 4:
                //房间贡献榜
                observable = RankRepository.getInstance().fetchRoomRankList(roomId, selectedDays);
                break;
            case 5:
                //房间心动榜
                observable = RankRepository.getInstance().fetchRoomRankListPage(roomId, selectedDays);
                break;
            default:
                // Type 3 or any other unlisted value fails here, before the header is cleared.
                throw new RuntimeException("不支持的类型");
        }
        // The header is cleared before the request, and the RoomRankMapper step runs on the result
        // before onDataLoaded.
        headerView.setData(null, type);
        super.compositeDisposable.add(observable.map((io.reactivex.functions.Function<RoomRankListBean, RoomRankListBean>) RoomRankMapper.INSTANCE)
                .subscribe(this::onDataLoaded, throwable -> {
                    throwable.printStackTrace();
                    showError(throwable);
                    adapter.clearData();
                }));
    }

    /**
     * Keeps positive-score entries among the first 20 positions of the original list. The index
     * test counts original positions, so zero scores inside that range shrink the result: 25
     * entries with two zero scores in the first 20 give 18 entries. Replaces the list on the same
     * bean and returns it.
     */
    public static RoomRankListBean filterTopRanks(RoomRankListBean listBean) throws Exception{
        List<RoomRankListBean.RoomRankBean> lists = new ArrayList<>();
        List<RoomRankListBean.RoomRankBean> oldList = listBean.getList();
        for (int i = 0; i < oldList.size(); i++) {
            RoomRankListBean.RoomRankBean rankBean = oldList.get(i);
            if (rankBean.getScore() > 0 && i < 20) lists.add(rankBean);
        }
        listBean.setList(lists);
        return listBean;
    }

    public final void updateTabSelection(int days) {
        mTvRankLeft.setSelected(days == 1);
        mTvRankRight.setSelected(days == 7);
        // -1 also lights the monthly tab, although clicks only produce 30.
        mTvRankSum.setSelected(days == -1 || days == 30);
        this.selectedDays = days;
    }

    public final void onDataLoaded(RoomRankListBean listBean) {
        List<RoomRankListBean.RoomRankBean> lists = listBean.getList();
        headerView.setData(lists, type);
        // The header takes the top three and rows start at the fourth entry; three or fewer
        // entries leave no rows.
        if (lists.size() > 3) {
            // Removing from a copy leaves the header's list intact.
            List<RoomRankListBean.RoomRankBean> userLists = new ArrayList<>(lists);
            userLists.remove(0);
            userLists.remove(0);
            userLists.remove(0);
            adapter.setData(userLists);
        } else {
            adapter.clearData();
        }
    }
}
