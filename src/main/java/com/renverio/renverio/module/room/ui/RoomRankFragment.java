/*
 * One page of a room's ranking. rankType 1 loads the heart list for roomId and any other value
 * loads the contribution (consume) list, and the header styling and value label change with it.
 * initView reads the type and room id from the arguments, and each loadData resets the order to -1
 * and reloads. loadRank clears the header and list, fetches the ranking and drops entries without
 * a positive score off the main thread. It then shows the first remaining entry in the top-one
 * header and the filtered list in the adapter, or shows the empty view. Two toggle labels switch
 * the sort order between 1 and -1.
 */
package com.renverio.renverio.module.room.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.module.room.adapter.RvRoomRankAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipTextView;

import app.base.LazyLoadFragment;
import app.room.socket.RoomRemoteManager;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ViewUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 心动贡献榜
 */
public class RoomRankFragment extends LazyLoadFragment {

    public CollapsingToolbarLayout mToolbarLayout;
    public EmptyView mEmptyView;
    public RecyclerView mRvRank;
    public ImageView mIvAvatarOne;
    public ImageView mIvCrownOne;
    public ImageView mIvRankOne;
    public VipTextView mTvNameOne;
    public TextView mTvValueOne;
    public View mViewBg;
    public TextView mTvRankLeft;
    public TextView mTvRankSum;

    /**
     * 1 selects the heart ranking; any other value, including 0, selects the contribution ranking.
     */
    public int rankType;
    public String roomId;
    /**
     * Either 1 or -1 and passed to the ranking request; setSortOrder keeps the two toggle labels'
     * selected state in step with it.
     */
    public int sortOrder = 1;

    public RvRoomRankAdapter adapter;

    /**
     * The argument keys type and id must match the ones read back in initView.
     */
    public static RoomRankFragment newInstance(int type, String roomId) {
        RoomRankFragment fragment = new RoomRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults and initList does not run.
        if (bundle == null) {
            return;
        }
        rankType = bundle.getInt("type");
        roomId = bundle.getString("id");
        initList();
    }

    @Override
    public void loadData() {
        reload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_room_record);
    }

    /**
     * A tap on the label for the current order does nothing; only a change of order reloads.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rank_left:
                if (1 != sortOrder) {
                    setSortOrder(1);
                    loadRank();
                }
                break;
            case R.id.tv_rank_sum:
                if (-1 != sortOrder) {
                    setSortOrder(-1);
                    loadRank();
                }
                break;
            default:
                break;
        }
    }

    public final String getRankTitle() {
        if (rankType == 1) {
            return "心动值";
        } else {
            return "贡献值";
        }
    }

    public final void initList() {
        mViewBg.setBackgroundResource(rankType == 1 ? R.drawable.bg_rank_header_heart : R.drawable.bg_rank_header_contribution);
        mIvRankOne.setImageResource(rankType == 1 ? R.mipmap.ic_rank_type_10 : R.mipmap.ic_rank_type_9);
        // Opaque ARGB colors: the first for the heart ranking, the second for contribution.
        mTvValueOne.setTextColor(rankType == 1 ? 0xFFFF9C9B : 0xFF9281FE);
        mRvRank.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvRoomRankAdapter(activity, getRankTitle());
        // Tapping an entry opens the user info page for that entry's id, with request code 0.
        adapter.setOnItemClickListener((item, position) -> {
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/user/info")
                    .withString("ACTION_KEY_USER_ID", item.get_id())
                    .navigation(activity, 0);
        });
        mRvRank.setAdapter(adapter);
    }

    public final void reload() {
        // Each reload starts from order -1, so the sum label is selected whatever order was chosen
        // before.
        setSortOrder(-1);
        loadRank();
    }

    public final void setSortOrder(int sortOrder) {
        mTvRankLeft.setSelected(sortOrder == 1);
        mTvRankSum.setSelected(sortOrder == -1);
        this.sortOrder = sortOrder;
    }

    public final void loadRank() {
        Observable<RoomRankListBean> observable;
        if (rankType == 1) {
            observable = RoomRemoteManager.getInstance().getRoomHeartRankList(roomId, sortOrder);
        } else {
            observable = RoomRemoteManager.getInstance().getRoomConsumeRankList(roomId, sortOrder);
        }
        // The header and list are cleared before the request, so old results are not shown while
        // it runs.
        updateTopOne(null);
        mRvRank.setVisibility(View.INVISIBLE);
        adapter.clearData();
        super.compositeDisposable.add(observable
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(roomRankList -> {
                    // Runs on the computation scheduler and keeps only entries with a score above
                    // 0, in the order received. For example, scores 30, 0, 12 give 30, 12.
                    List<RoomRankListBean.RoomRankBean> list = new ArrayList<>();
                    List<RoomRankListBean.RoomRankBean> listSource = roomRankList.getList();
                    for (RoomRankListBean.RoomRankBean bean : listSource) {
                        if (bean.getScore() > 0) {
                            list.add(bean);
                        }
                    }
                    return list;
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(list -> {
                            // When entries remain, the first fills the header and also stays as
                            // the first list row; request errors go to showError.
                            if (list.isEmpty()) {
                                updateTopOne(null);
                                mRvRank.setVisibility(View.INVISIBLE);
                                ViewUtils.show(mEmptyView);
                            } else {
                                updateTopOne(list.get(0));
                                mEmptyView.setVisibility(View.INVISIBLE);
                                adapter.setData(list);
                                ViewUtils.show(mRvRank);
                            }
                        }
                        , this::showError
                ));
    }

    public final void updateTopOne(RoomRankListBean.RoomRankBean rankBean) {
        if (rankBean == null) {
            // Placeholder state: the value text is still set to the ranking title plus 0 but is
            // hidden, as are the crown and rank badge, and a local image replaces the remote
            // avatar.
            mTvNameOne.setVipInfo("虚位以待", 0);
            mTvNameOne.setSelected(false);
            mTvValueOne.setText(String.format("%s 0", getRankTitle()));
            mTvValueOne.setVisibility(View.INVISIBLE);
            mIvCrownOne.setVisibility(View.INVISIBLE);
            ImageLoader.loadLocal(activity, Integer.valueOf(R.mipmap.ic_room_rank_fragment_5), mIvAvatarOne);
            mIvRankOne.setVisibility(View.INVISIBLE);
        } else {
            mTvNameOne.setVipInfo(rankBean.getNickname(), rankBean.getVip());
            // The name view is selected for women and unselected otherwise.
            mTvNameOne.setSelected(rankBean.isWoman());
            mTvValueOne.setVisibility(View.VISIBLE);
            mIvCrownOne.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, ImageUrlUtils.getImageUrl(rankBean.getHead()), mIvAvatarOne);
            mIvRankOne.setVisibility(View.VISIBLE);
            // The score follows the ranking title, formatted through CommonUtils.formatCount.
            mTvValueOne.setText(String.format("%s %s", getRankTitle(), CommonUtils
                    .formatCount(rankBean.getScore())));
        }
    }
}
