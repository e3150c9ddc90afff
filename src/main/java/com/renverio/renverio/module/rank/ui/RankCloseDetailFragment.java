/*
 * Shows a pair-ranking list with three period tabs. initView builds the recycler, whose adapter is
 * wrapped so a header view sits above the rows, then marks the daily tab. loadData and tab clicks
 * both go through loadRankData, which picks a period key from selectedDays, clears the header and
 * subscribes to the repository. onDataLoaded gives the header the full list and gives the adapter
 * every entry after the first three. selectedDays is the shared state that ties tab highlighting
 * to the request key.
 */
package com.renverio.renverio.module.rank.ui;

import app.rank.ui.listener.CloseValueRankMapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import app.base.LazyLoadFragment;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import app.peldanex.PeldaNexLoader;
import app.rank.repository.RankRepository;
import com.renverio.renverio.module.rank.ui.adapter.RvRankCloseDetailAdapter;
import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView;
import app.module.common.HeaderAdapterWrapper;

import java.util.ArrayList;
import java.util.List;

public class RankCloseDetailFragment extends LazyLoadFragment {

    public TextView mTvRankLeft;       //今日
    public TextView mTvRankRight;      //本周
    public TextView mTvRankSum;        //本月
    public RecyclerView mRvItems;

    /**
     * Period of the active tab in days: clicks produce 1, 7 or 30, while updateTabSelection and
     * loadRankData also treat -1 as the monthly tab.
     */
    public int selectedDays = 1;

    public RvRankCloseDetailAdapter adapter;
    public RankCloseDetailHeaderView headerView;

    public RankCloseDetailFragment() {
    }

    public static RankCloseDetailFragment newInstance() {
        return new RankCloseDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_rank_detail);
    }

    @Override
    public void initView() {
        super.initView();
        // Creates adapter and headerView, which loadRankData and onDataLoaded use, so this must
        // run before any load.
        initRecyclerView();
        selectToday();
    }

    @Override
    public void loadData() {
        loadRankData();
    }

    /**
     * Maps the tapped tab to a period: left gives 1, right gives 7, sum gives 30, and any other
     * view id is ignored. Tapping the tab that is already selected neither reselects it nor
     * reloads.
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

    public final void selectToday() {
        updateTabSelection(1);
    }

    public final void updateTabSelection(int days) {
        mTvRankLeft.setSelected(days == 1);
        mTvRankRight.setSelected(days == 7);
        // The monthly tab lights for both 30 and -1, matching the monthly branch in loadRankData.
        mTvRankSum.setSelected(days == -1 || days == 30);

        // Stored last so that loadRankData, called right after in onViewClicked, reads the new
        // period.
        selectedDays = days;
    }

    public final void initRecyclerView() {
        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvRankCloseDetailAdapter(activity);
        // Only entries whose user and partner both carry a non-empty id react, and only the user's
        // id is passed on. For example, an entry with no cpData does nothing when tapped.
        adapter.setOnItemClickListener((bean, position) -> {
            BasicUserInfoBean userData = bean.getUserData();
            BasicUserInfoBean cpData = bean.getCpData();
            // 双方资料都完整时才响应点击
            if (userData != null && !TextUtils.isEmpty(userData.get_id()) && cpData != null
                    && !TextUtils.isEmpty(cpData.get_id())) {
                PeldaNexLoader.getInstance().openWeb(userData.get_id());
            }
        });
        HeaderAdapterWrapper wrapper = new HeaderAdapterWrapper(adapter);
        headerView = new RankCloseDetailHeaderView(activity);
        // The header starts empty until the first result arrives.
        headerView.setData(null);
        wrapper.addHeaderView(headerView);
        mRvItems.setAdapter(wrapper);
    }

    public final void loadRankData() {
        String type;
        // Period to key: 30 or -1 gives "monthClose", 7 gives "weekClose", and anything else,
        // including 1, gives "todayClose".
        if (selectedDays == -1 || selectedDays == 30) {
            type = "monthClose"; //本月
        } else if (selectedDays == 7) {
            type = "weekClose";  //本周
        } else {
            type = "todayClose";
        }
        // Clears the header before the request so the previous period's top entries are not shown
        // while loading; if the request fails it stays empty.
        headerView.setData(null);
        // The result passes through CloseValueRankMapper before onDataLoaded, and the subscription
        // is kept in the inherited compositeDisposable.
        compositeDisposable.add(RankRepository.getInstance().getCloseValueRankList(type)
                .map((io.reactivex.functions.Function<CloseValueRankListBean, CloseValueRankListBean>) CloseValueRankMapper.INSTANCE)
                .subscribe(this::onDataLoaded, throwable -> {
                    throwable.printStackTrace();
                    showError(throwable);
                    // On failure the rows are cleared as well, so no stale list remains under an
                    // empty header.
                    adapter.clearData();
                }));
    }

    /**
     * Keeps only entries with a score above zero, in their order, and replaces the bean's list in
     * place before returning the same bean. For example, scores 5, 0, 3 become 5, 3.
     */
    public static CloseValueRankListBean filterPositiveScores(CloseValueRankListBean listBean) throws Exception{
        List<CloseValueRankListBean.CloseValueRankBean> lists = new ArrayList<>();
        for (CloseValueRankListBean.CloseValueRankBean rankBean : listBean.getList()) {
            if (rankBean.getScore() > 0) lists.add(rankBean);
        }
        listBean.setList(lists);
        return listBean;
    }

    public final void onDataLoaded(CloseValueRankListBean listBean) {
        List<CloseValueRankListBean.CloseValueRankBean> lists = listBean.getList();
        headerView.setData(lists);
        // The first three entries go only to the header, and rows start at the fourth. Three or
        // fewer entries empty the row list; 5 entries give rows for entries 4 and 5.
        if (lists.size() > 3) {
            // The removals work on a copy, so the list handed to the header keeps all its entries.
            List<CloseValueRankListBean.CloseValueRankBean> userLists = new ArrayList<>(lists);
            userLists.remove(0);
            userLists.remove(0);
            userLists.remove(0);
            adapter.setData(userLists);
        } else {
            adapter.clearData();
        }
    }
}
