/*
 * Shows a ranking of user pairs for a day, week or month: the first three entries fill fixed
 * podium slots and the rest go to a list. initView builds the arrays that index the three slots
 * and the list adapter, then selects the daily tab. loadData and each tab change call loadRank.
 * loadRank maps rankType to a query name, cancels any earlier request, shows placeholders at once
 * and binds the result through bindRankList. rankBeans records which entry fills each podium slot,
 * so clicks on a slot or an avatar can find its users.
 */
package com.renverio.renverio.module.home.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.module.home.ui.adapter.RvHomeCloseValueRankAdapter;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import com.renverio.renverio.GlideApp;
import app.base.LazyLoadFragment;
import app.session.RoomRouter;
import app.peldanex.PeldaNexLoader;
import app.user.data.UserRepository;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.CommonUtils;
import app.util.ViewUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 亲密榜 fragment
 */
public class HomeRankCloseFragment extends LazyLoadFragment {

    /**
     * The views below are assigned by HomeRankCloseFragment_ViewBinding and are null after its
     * unbind.
     */
    public RecyclerView mRvRank;
    public TextView mTvRankLeft;
    public TextView mTvRankRight;
    public TextView mTvRankSum;
    public ImageView mIvRankOne;
    public LinearLayout mLayoutOne;
    public LinearLayout mLayoutTwo;
    public LinearLayout mLayoutThree;
    public ImageView mIvRankTwo;
    public ImageView mIvRankThree;
    public CustomImageView mIvAvatarOne;
    public CustomImageView mIvAvatarOneCp;
    public VipTextView mTvNameOne;
    public TextView mTvValueOne;
    public IndicatorView mIndicatorInRoomOne;
    public CustomImageView mIvAvatarTwo;
    public CustomImageView mIvAvatarTwoCp;
    public VipTextView mTvNameTwo;
    public TextView mTvValueTwo;
    public IndicatorView mIndicatorInRoomTwo;
    public CustomImageView mIvAvatarThree;
    public CustomImageView mIvAvatarThreeCp;
    public VipTextView mTvNameThree;
    public TextView mTvValueThree;
    public IndicatorView mIndicatorInRoomThree;
    public CollapsingToolbarLayout mToolbarLayout;
    public EmptyView mEmptyView;
    public View mViewHeaderShader;

    /**
     * Crown icon drawn to the left of each podium value. Its bounds are set in initArrays because
     * setCompoundDrawables uses the drawable's own bounds.
     */
    public Drawable mDrawableRank;
    /**
     * Pixel size passed to ImageUrlUtils.getResizedUrl for every podium avatar.
     */
    public int mDp60;

    public static HomeRankCloseFragment newInstance() {
        HomeRankCloseFragment fragment = new HomeRankCloseFragment();
        return fragment;
    }

    /**
     * Period tab, one of 1, 7 or 30, matching the three tab views. loadRank treats any other value
     * like 1 and queries todayClose.
     */
    public int rankType = 1;
    /**
     * Prefix written before each podium score and also handed to the list adapter.
     */
    public String valueLabel = "甜蜜";

    /**
     * Parallel arrays indexed 0 to 2 by podium place, so bindRankList can fill each slot in one
     * loop.
     */
    public LinearLayout[] layouts;
    public ImageView[] avatarViews;
    public ImageView[] avatarCpViews;
    public VipTextView[] nameViews;
    public TextView[] valueViews;
    public IndicatorView[] indicatorViews;

    public RvHomeCloseValueRankAdapter rankAdapter;

    /**
     * Entry shown in each podium slot, or null while that slot holds a placeholder. It is read by
     * openRankUser and openUserProfile.
     */
    public CloseValueRankListBean.CloseValueRankBean[] rankBeans = new CloseValueRankListBean.CloseValueRankBean[3];

    /**
     * The current rank request, kept so that a new tab choice can dispose of a response that has
     * not arrived yet.
     */
    public Disposable rankDisposable;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_home_rank_close);
    }


    public final void initHeader() {
        mTvRankRight.setText(R.string.rank_user_yesterday);
        mTvRankSum.setVisibility(View.VISIBLE);

        // mDrawableRank must already have bounds at this point, which is why initView calls
        // initArrays first.
        mTvValueOne.setCompoundDrawables(mDrawableRank, null, null, null);
        mTvValueTwo.setCompoundDrawables(mDrawableRank, null, null, null);
        mTvValueThree.setCompoundDrawables(mDrawableRank, null, null, null);

        rankAdapter.setValueLabel(valueLabel);

        //默认tab
        switchTabStyle(1);
    }


    @Override
    public void initView() {
        // initArrays must run first, because initHeader uses rankAdapter and the drawable bounds
        // that initArrays sets up.
        initArrays();
        initHeader();
    }

    public final void initArrays() {
        mDrawableRank.setBounds(0, 0,
                mDrawableRank.getMinimumWidth(),
                mDrawableRank.getMinimumHeight());

        layouts = new LinearLayout[]{
                mLayoutOne,
                mLayoutTwo,
                mLayoutThree
        };

        avatarViews = new ImageView[]{
                mIvAvatarOne,
                mIvAvatarTwo,
                mIvAvatarThree
        };

        avatarCpViews = new ImageView[]{
                mIvAvatarOneCp,
                mIvAvatarTwoCp,
                mIvAvatarThreeCp
        };

        nameViews = new VipTextView[]{
                mTvNameOne,
                mTvNameTwo,
                mTvNameThree
        };

        valueViews = new TextView[]{
                mTvValueOne,
                mTvValueTwo,
                mTvValueThree
        };

        indicatorViews = new IndicatorView[]{
                mIndicatorInRoomOne,
                mIndicatorInRoomTwo,
                mIndicatorInRoomThree
        };

        mRvRank.setLayoutManager(new LinearLayoutManager(activity));
        rankAdapter = new RvHomeCloseValueRankAdapter(activity);
        // A row click needs both users of the pair to have a non-empty id, but only the first
        // user's id is passed to openWeb.
        rankAdapter.setOnItemClickListener((item, position) -> {
            BasicUserInfoBean man = item.getUserData();
            BasicUserInfoBean woman = item.getCpData();
            if (man != null && !TextUtils.isEmpty(man.get_id())
                    && woman != null && !TextUtils.isEmpty(woman.get_id())) {
                        PeldaNexLoader.getInstance().openWeb( man.get_id());
                    }
        });
        mRvRank.setAdapter(rankAdapter);
    }

    @Override
    public void loadData() {
        loadRank();
    }

    public final void loadRank() {
        // The slots are cleared here because bindRankList writes rankBeans only for the slots it
        // fills. Without this, a shorter result would leave the previous period's users clickable.
        rankBeans[0] = null;
        rankBeans[1] = null;
        rankBeans[2] = null;

        String timeType;
        if (rankType == 30) {
            timeType = "monthClose";
        } else if (rankType == 7) {
            timeType = "weekClose";
        } else {
            timeType = "todayClose";
        }

        // Disposing of the earlier request keeps a slow response for the old tab from overwriting
        // the new one.
        if (rankDisposable != null) {
            rankDisposable.dispose();
        }
        Single<CloseValueRankListBean> rankSource = UserRepository.instance().getCloseValueRank(timeType);

        // An empty list is bound before subscribing, so the podium shows placeholders and the
        // empty view while the request is in flight. Its total of 20 is not read by bindRankList.
        CloseValueRankListBean delegeteCloseValueRankListBean = new CloseValueRankListBean();
        delegeteCloseValueRankListBean.setList(new ArrayList<>());
        delegeteCloseValueRankListBean.setTotal(20);
        bindRankList(delegeteCloseValueRankListBean);

        // Errors are printed and shown, and the placeholders bound above stay on screen.
        rankDisposable = rankSource.subscribe(this::bindRankList,
                throwable -> {
                    throwable.printStackTrace();
                    showError(throwable);
                });
        compositeDisposable.add(rankDisposable);
    }


    /**
     * A tab tap reloads only when the period changes. switchTabStyle must run before loadRank
     * because loadRank reads rankType. A podium layout tap passes its place, 0 to 2.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rank_left:
                if (1 != rankType) {
                    switchTabStyle(1);
                    loadRank();
                }
                break;
            case R.id.tv_rank_right:
                if (7 != rankType) {
                    switchTabStyle(7);
                    loadRank();
                }
                break;
            case R.id.tv_rank_sum:
                if (30 != rankType) {
                    switchTabStyle(30);
                    loadRank();
                }
                break;
            case R.id.layout_one:
                openRankUser(0);
                break;
            case R.id.layout_two:
                openRankUser(1);
                break;
            case R.id.layout_three:
                openRankUser(2);
                break;
        }
    }

    /**
     * Does nothing for a placeholder slot; otherwise it applies the same two-id rule as a list row
     * click.
     */
    public final void openRankUser(int rank) {
        CloseValueRankListBean.CloseValueRankBean rankBean = rankBeans[rank];
        if (rankBean == null) {
            return;
        }
        BasicUserInfoBean man = rankBean.getUserData();
        BasicUserInfoBean woman = rankBean.getCpData();
        if (man != null && !TextUtils.isEmpty(man.get_id())
                && woman != null && !TextUtils.isEmpty(woman.get_id())) {
            PeldaNexLoader.getInstance().openWeb(man.get_id());
        }
    }

    /**
     * Selects exactly one tab view for 1, 7 or 30, and none for any other value, then stores the
     * value in rankType.
     */
    public final void switchTabStyle(int rank) {
        mTvRankLeft.setSelected(1 == rank);
        mTvRankRight.setSelected(7 == rank);
        mTvRankSum.setSelected(30 == rank);
        rankType = rank;
    }

    /**
     * Fills the three podium slots from the first three entries, then passes the rest to the list.
     * With 10 entries, slots 0 to 2 take entries 0 to 2 and the adapter gets 7. With 3 or fewer
     * entries, the list is cleared and the empty view is shown. The first three entries are
     * removed from the given list itself.
     */
    public final void bindRankList(CloseValueRankListBean rankListBean) {
        List<CloseValueRankListBean.CloseValueRankBean> rankBeanList = rankListBean.getList();
        for (int i = 0; i < nameViews.length; i++) {
            if (i < rankBeanList.size()) {
                CloseValueRankListBean.CloseValueRankBean rankBean = rankBeanList.get(i);
                BasicUserInfoBean man = rankBean.getUserData();
                BasicUserInfoBean woman = rankBean.getCpData();

                // Avatar URLs are resized to mDp60 pixels. The first user fills the main avatar
                // and the pair's other user fills the cp avatar.
                ImageLoader.loadImage(activity, ImageUrlUtils.getResizedUrl(man.getHead(), mDp60), avatarViews[i]);
                ImageLoader.loadImage(activity, ImageUrlUtils.getResizedUrl(woman.getHead(), mDp60), avatarCpViews[i]);
                nameViews[i].setVipInfo(man.getNickname(), man.getVip());
                nameViews[i].setSelected(man.isWoman());
                // The value text is valueLabel, a colon, then the score as formatted by
                // CommonUtils.formatCount.
                valueViews[i].setText(String.format("%s:%s", valueLabel, CommonUtils.formatCount(rankBean.getScore())));
                indicatorViews[i].setVisibility(man.isInRoom() ? View.VISIBLE : View.INVISIBLE);
                // The room indicator shows only when the first user is in a room, and tapping it
                // joins that user's room.
                indicatorViews[i].setOnClickListener(v -> {
                    RoomRouter.getInstance().joinRoom(activity, man.getRoomData());
                });
                rankBeans[i] = rankBean;
            } else {
                // Slots past the end of the list get placeholder images and text and lose their
                // indicator click listener.
                GlideApp.with(activity)
                        .load(R.mipmap.ic_home_placeholder)
                        .into(avatarViews[i]);
                GlideApp.with(activity)
                        .load(R.mipmap.ic_home_placeholder)
                        .into(avatarCpViews[i]);
                nameViews[i].setVipInfo(getString(R.string.rank_place_holder), 0);
                nameViews[i].setSelected(false);
                valueViews[i].setText("");
                indicatorViews[i].setVisibility(View.INVISIBLE);
                indicatorViews[i].setOnClickListener(null);
            }
        }

        // Three removals at index 0 drop the podium entries, so the list starts at fourth place.
        if (rankBeanList.size() > 3) {
                    rankBeanList.remove(0);
                    rankBeanList.remove(0);
                    rankBeanList.remove(0);
            rankAdapter.setData(rankBeanList);
            ViewUtils.hideView(mEmptyView);
            mRvRank.setVisibility(View.VISIBLE);
        } else {
            ViewUtils.showView(mEmptyView);
            mRvRank.setVisibility(View.INVISIBLE);
            rankAdapter.clearData();
        }
    }

    /**
     * Maps each avatar id to a podium place and to whether the pair's second (cp) user was tapped.
     */
    public void onAvatarClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar_one:
                openUserProfile(0, false);
                break;
            case R.id.iv_avatar_one_cp:
                openUserProfile(0, true);
                break;
            case R.id.iv_avatar_two:
                openUserProfile(1, false);
                break;
            case R.id.iv_avatar_two_cp:
                openUserProfile(1, true);
                break;
            case R.id.iv_avatar_three:
                openUserProfile(2, false);
                break;
            case R.id.iv_avatar_three_cp:
                openUserProfile(2, true);
                break;
        }
    }

    /**
     * Opens /user/info for the chosen user of the slot; placeholder slots and a null user are
     * ignored.
     */
    public final void openUserProfile(int position, boolean isOpenCp) {
        CloseValueRankListBean.CloseValueRankBean rankBean = rankBeans[position];
        if (rankBean == null) {
            return;
        }
        BasicUserInfoBean user;
        if (isOpenCp) {
            user = rankBean.getCpData();
        } else {
            user = rankBean.getUserData();
        }
        if (user != null) {
            ARouter.getInstance()
                    .build("/user/info")
                    .withString("ACTION_KEY_USER_ID", user.get_id())
                    .navigation(activity, 0);
        }
    }
}
