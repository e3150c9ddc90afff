/*
 * Shows one ranking fetched from RoomRemoteManager: the first three entries go into fixed header
 * slots, the rest into a RecyclerView, and the session user's own entry into a separate row. The
 * rank type from the arguments chooses both the request (heart or consume, global or per room) and
 * the header's tab labels, value label and icons. The day tabs set mDayType, which every request
 * sends. initView must run before loadRankData, because bindRankData needs the user info, slot
 * arrays and adapter that initView prepares. The view fields, color, size and drawables are filled
 * in beforehand by HomeRankDetailFragment_ViewBinding.
 */
package com.renverio.renverio.module.home.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.home.ui.adapter.RvHomeRankAdapter;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import com.renverio.renverio.GlideApp;
import app.base.LazyLoadFragment;
import app.room.socket.RoomRemoteManager;
import app.session.RoomRouter;
import app.session.SessionManager;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeRankDetailFragment extends LazyLoadFragment {
    /**
     * Read from EXTRA_RANK_TYPE. Types 1 and 2 request the global heart and consume lists, and 3
     * and 4 request the consume and heart lists of room mRoomId. Any other value falls back to the
     * room consume request and leaves the header as the layout defines it.
     */
    public int mRankType;
    // 1: day, 7: week, 30 or -1: the sum tab
    public int mDayType = 1;
    /**
     * Prefix shown before every score and used as the unit in the gap message. updateRankView
     * overwrites it for each rank type and passes it to the adapter.
     */
    public String mValueLabel = "魅力";
    public String mRoomId;
    /**
     * mColor99, mDp60 and both drawables are assigned by the view binding constructor, not by this
     * class.
     */
    public int mColor99;
    public int mDp60;
    public Drawable mDrawableRankHeart;
    public Drawable mDrawableRankConsume;
    public RvHomeRankAdapter mRankAdapter;
    public UserInfoBean mUserInfo;
    /**
     * These arrays are index-aligned and built in initViews, with slot 0 being first place, so
     * bindRankData can fill all three header slots in one loop.
     */
    public ImageView[] mIvAvatars;
    public VipTextView[] mTvNames;
    public TextView[] mTvValues;
    public IndicatorView[] mIndicators;
    /**
     * Entries currently shown in the three header slots. A null slot means there is nothing to
     * open, which openTopUserInfo checks. loadRankData clears all three before each request.
     */
    public RoomRankListBean.RoomRankBean[] mTopRankBeans =
        new RoomRankListBean.RoomRankBean[3];
    /**
     * The current rank request, kept so the next loadRankData can drop it from compositeDisposable
     * before subscribing again.
     */
    public Disposable mRankDisposable;

    /**
     * The view fields from here down are assigned by the view binding constructor and set back to
     * null by its unbind, so they can only be used between those two calls.
     */
    public View mViewHeaderShader;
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
    public VipTextView mTvNameOne;
    public TextView mTvValueOne;
    public IndicatorView mIndicatorInRoomOne;
    public CustomImageView mIvAvatarTwo;
    public VipTextView mTvNameTwo;
    public TextView mTvValueTwo;
    public IndicatorView mIndicatorInRoomTwo;
    public CustomImageView mIvAvatarThree;
    public VipTextView mTvNameThree;
    public TextView mTvValueThree;
    public IndicatorView mIndicatorInRoomThree;
    public CollapsingToolbarLayout mToolbarLayout;
    public TextView mTvHot;

    public View mLayoutMyRank;
    public TextView mTvMyIndex;
    public VipHeadView mIvMyAvatar;
    public TextView mTvMyNickName;
    public TextView mTvMyValue;
    public IndicatorView mIndicatorInRoom;
    public EmptyView mEmptyView;

    /**
     * No arguments are set here. Callers must attach a bundle, which readArguments requires,
     * containing EXTRA_RANK_TYPE and, for room ranks, EXTRA_ROOM_ID.
     */
    public static HomeRankDetailFragment newInstance() {
        return new HomeRankDetailFragment();
    }

    /**
     * Order matters: updateRankView needs mRankType from readArguments and mRankAdapter from
     * initViews. It also needs the drawable bounds that initViews sets before setCompoundDrawables
     * can draw them.
     */
    @Override
    public void initView() {
        readArguments();
        initViews();
        updateRankView();
    }

    /**
     * Depends on initView having run, because bindRankData reads mUserInfo and the slot arrays set
     * up there.
     */
    @Override
    public void loadData() {
        loadRankData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_home_rank_detail);
    }

    /**
     * A tab click reloads only when the day type actually changes. setDaySelected runs before
     * loadRankData because the request sends the newly stored mDayType.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rank_left:
                if (1 != mDayType) {
                    setDaySelected(1);
                    loadRankData();
                }
                break;
            case R.id.tv_rank_right:
                if (7 != mDayType) {
                    setDaySelected(7);
                    loadRankData();
                }
                break;
            case R.id.tv_rank_sum:
                if (30 != mDayType) {
                    setDaySelected(30);
                    loadRankData();
                }
                break;
            case R.id.layout_one:
                openTopUserInfo(0);
                break;
            case R.id.layout_two:
                openTopUserInfo(1);
                break;
            case R.id.layout_three:
                openTopUserInfo(2);
                break;
            case R.id.tv_hot:
                ARouter.getInstance().build("/home/rank").navigation(activity, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Types 1 and 2 keep three tabs (day, week, sum). Types 3 and 4 hide the sum tab and relabel
     * the right tab as sum, although tapping it still sets day type 7. Heart icons go with types 1
     * and 4, consume icons with types 2 and 3.
     */
    public final void updateRankView() {
        switch (mRankType) {
            case 1:
                mTvRankRight.setText(R.string.common_week);
                mTvRankSum.setVisibility(View.VISIBLE);
                mTvRankSum.setText(R.string.common_sum);
                mValueLabel = "魅力";
                mTvValueOne.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                mTvValueTwo.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                mTvValueThree.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                mTvMyValue.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                break;
            case 2:
                mTvRankRight.setText(R.string.common_week);
                mTvRankSum.setVisibility(View.VISIBLE);
                mTvRankSum.setText(R.string.common_sum);
                mValueLabel = "财力";
                mTvValueOne.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                mTvValueTwo.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                mTvValueThree.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                mTvMyValue.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                break;
            case 4:
                mTvRankRight.setText(R.string.common_sum);
                mTvRankSum.setVisibility(View.GONE);
                mValueLabel = "魅力";
                mTvValueOne.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                mTvValueTwo.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                mTvValueThree.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                mTvMyValue.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                break;
            case 3:
                // Only type 3 reveals the hot link; the other types leave it as the layout sets
                // it.
                mTvHot.setVisibility(View.VISIBLE);
                mTvRankSum.setVisibility(View.GONE);
                mTvRankRight.setText(R.string.common_sum);
                mValueLabel = "财力";
                mTvValueOne.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                mTvValueTwo.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                mTvValueThree.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                mTvMyValue.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                break;
            default:
                break;
        }
        // Every type ends on the day tab, which matches mDayType's initial value of 1.
        mRankAdapter.setValueLabel(mValueLabel);
        setDaySelected(1);
    }

    public final void initViews() {
        // setCompoundDrawables draws a drawable at its existing bounds, and these drawables come
        // from the binding without any, so their minimum size is applied here first.
        mDrawableRankHeart.setBounds(0, 0, mDrawableRankHeart.getMinimumWidth(),
            mDrawableRankHeart.getMinimumHeight());
        mDrawableRankConsume.setBounds(0, 0, mDrawableRankConsume.getMinimumWidth(),
            mDrawableRankConsume.getMinimumHeight());

        mIvAvatars = new ImageView[]{mIvAvatarOne, mIvAvatarTwo, mIvAvatarThree};
        mTvNames = new VipTextView[]{mTvNameOne, mTvNameTwo, mTvNameThree};
        mTvValues = new TextView[]{mTvValueOne, mTvValueTwo, mTvValueThree};
        mIndicators = new IndicatorView[]{mIndicatorInRoomOne, mIndicatorInRoomTwo,
            mIndicatorInRoomThree};

        mRvRank.setLayoutManager(new LinearLayoutManager(activity));
        mRankAdapter = new RvHomeRankAdapter(activity);
        // The listener's first argument supplies the user id of the tapped row, and that id is
        // passed to the /user/info route.
        mRankAdapter.setOnItemClickListener((view, position) -> ARouter.getInstance()
            .build("/user/info")
            .withString("ACTION_KEY_USER_ID", view.get_id())
            .navigation(activity, 0));
        mRvRank.setAdapter(mRankAdapter);
    }

    public final void loadRankData() {
        // Clears the header entries so that a tap during the request does not open a user from the
        // previous tab.
        mTopRankBeans[0] = null;
        mTopRankBeans[1] = null;
        mTopRankBeans[2] = null;

        Observable<RoomRankListBean> observable;
        switch (mRankType) {
            case 1:
                observable = RoomRemoteManager.getInstance().getHeartRankList(mDayType);
                break;
            case 2:
                observable = RoomRemoteManager.getInstance().getConsumeRankList(mDayType);
                break;
            case 3:
                observable = RoomRemoteManager.getInstance().getRoomConsumeRankList(mRoomId, mDayType);
                break;
            case 4:
                observable = RoomRemoteManager.getInstance().getRoomHeartRankList(mRoomId, mDayType);
                break;
            default:
                observable = RoomRemoteManager.getInstance().getRoomConsumeRankList(mRoomId, mDayType);
                break;
        }

        // Show an empty ranking until the request returns
        RoomRankListBean bean = new RoomRankListBean();
        bean.setList(new ArrayList<>());
        // A total of 20 with an empty list keeps hasMyRank true in bindRankData, so it never calls
        // remove(size - 1), which would be remove(-1), on the empty placeholder list.
        bean.setTotal(20);
        bindRankData(bean);

        // CompositeDisposable.remove also disposes the old subscription, so a slower response for
        // a previously chosen tab cannot overwrite the newer one.
        if (null != mRankDisposable) {
            compositeDisposable.remove(mRankDisposable);
        }
        // Results go straight to bindRankData; errors are printed and handed to showError.
        mRankDisposable = observable.subscribe(this::bindRankData, throwable -> {
            throwable.printStackTrace();
            showError(throwable);
        });
        compositeDisposable.add(mRankDisposable);
    }

    /**
     * Throws when no bundle was attached. A missing rank type defaults to 1, and a missing room id
     * defaults to an empty string.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (null == arguments) {
            throw new RuntimeException("未设置参数");
        }

        mRankType = arguments.getInt("EXTRA_RANK_TYPE", 1);
        mRoomId = arguments.getString("EXTRA_ROOM_ID", "");
        mUserInfo = SessionManager.getInstance().getUserInfo();
    }

    /**
     * Fills the own-rank row, the three header slots and the list from one response. It removes
     * entries from the list returned by getList() as it goes: first the trailing own record when
     * the user is unranked, then the three header entries before the list reaches the adapter.
     */
    public final void bindRankData(RoomRankListBean bean) {
        List<RoomRankListBean.RoomRankBean> list = bean.getList();
        // More entries than the total means the last one is the current user's own record
        boolean hasMyRank = list.size() <= bean.getTotal();

        for (int i = 0; i < list.size(); i++) {
            RoomRankListBean.RoomRankBean rankBean = list.get(i);
            if (!mUserInfo.get_id().equals(rankBean.get_id())) {
                continue;
            }

            // Within the ranked part, a score of 0 still counts as unranked.
            hasMyRank = hasMyRank && (rankBean.getScore() > 0);
            mIvMyAvatar.setHeadInfo(rankBean.getHead(), rankBean.getHeadFrame());
            // The rank shown is the list position plus one; unranked users see the fixed unranked
            // text instead.
            mTvMyIndex.setText(hasMyRank ? String.valueOf(i + 1) : "未上榜");
            mTvMyIndex.setSelected("0".equals(rankBean.getSex()));
            mTvMyIndex.setTextSize(10);
            mTvMyIndex.setTextColor(mColor99);

            String nickName;
            if (hasMyRank) {
                nickName = rankBean.getNickname();
            } else {
                if (list.size() > 1) {
                    // The gap is measured to the entry just before the user's own trailing record.
                    // For example, 21 entries with total 20, an own score of 50 and a 20th-place
                    // score of 80 give a gap of 30.
                    int gap = list.get(list.size() - 2).getScore() - rankBean.getScore();
                    nickName = String.format("距离上榜还差%d%s", gap, mValueLabel);
                } else {
                    nickName = rankBean.getNickname();
                }
            }
            mTvMyNickName.setText(nickName);
            mIndicatorInRoom.setVisibility(rankBean.isInRoom() ? View.VISIBLE : View.GONE);
            mIndicatorInRoom.setOnClickListener(v -> RoomRouter.getInstance()
                .joinRoom(activity, rankBean.getRoomData()));
            mTvMyValue.setText(String.format("%s:%s", mValueLabel,
                CommonUtils.formatCount(rankBean.getScore())));

            // The row is shown only when the user's id is found, and the loop stops at the first
            // match.
            ViewUtils.show(mLayoutMyRank);
            break;
        }

        if (!hasMyRank) {
            // Removes the last entry so it does not fill a slot or a list row. For example, 21
            // entries with total 20 leave 20.
            list.remove(list.size() - 1);
        }

        // mTvNames has three entries, so there is one pass per header slot. Slots past the end of
        // the list get a placeholder.
        for (int i = 0; i < mTvNames.length; i++) {
            if (i < list.size()) {
                RoomRankListBean.RoomRankBean rankBean = list.get(i);
                ImageLoader.load(activity,
                    ImageUrlUtils.resize(rankBean.getHead(), mDp60),
                    mIvAvatars[i]);
                mTvNames[i].setVipInfo(rankBean.getNickname(), rankBean.getVip());
                mTvNames[i].setSelected(rankBean.isWoman());
                mTvValues[i].setText(String.format("%s:%s", mValueLabel,
                    CommonUtils.formatCount(rankBean.getScore())));
                // INVISIBLE keeps the slot's space in the layout, unlike the GONE used for the own
                // row.
                mIndicators[i].setVisibility(rankBean.isInRoom() ? View.VISIBLE : View.INVISIBLE);
                mIndicators[i].setOnClickListener(v ->
                    RoomRouter.getInstance().joinRoom(activity, rankBean.getRoomData()));

                mTopRankBeans[i] = rankBean;
            } else {
                GlideApp.with(activity)
                    .load(R.drawable.default_no_top_icon)
                    .into(mIvAvatars[i]);
                mTvNames[i].setVipInfo(getString(R.string.common_no_top), 0);
                mTvNames[i].setSelected(false);
                mTvValues[i].setText("");
                mIndicators[i].setVisibility(View.INVISIBLE);
                // Clearing the listener stops an empty slot from joining the room of an entry it
                // showed earlier.
                mIndicators[i].setOnClickListener(null);
            }
        }

        // For example, 10 entries leave ranks 4 to 10, which is 7 rows, for the adapter. Three or
        // fewer entries show the empty view, since the header already holds them.
        if (list.size() > 3) {
            list.remove(0);
            list.remove(0);
            list.remove(0);
            mRankAdapter.setData(list);
            ViewUtils.hide(mEmptyView);
            mRvRank.setVisibility(View.VISIBLE);
        } else {
            ViewUtils.show(mEmptyView);
            mRvRank.setVisibility(View.INVISIBLE);
            mRankAdapter.clearData();
        }
    }

    /**
     * Position is the header slot, 0 to 2, matching mTopRankBeans.
     */
    public final void openTopUserInfo(int position) {
        BasicUserInfoBean bean = mTopRankBeans[position];
        if (null != bean) {
            ARouter.getInstance()
                .build("/user/info")
                .withString("ACTION_KEY_USER_ID", bean.get_id())
                .navigation(activity, 0);
        }
    }

    /**
     * The day type is stored last, and loadRankData reads it from there. The sum tab is selected
     * for both 30 and -1.
     */
    public final void setDaySelected(int dayType) {
        mTvRankLeft.setSelected(dayType == 1);
        mTvRankRight.setSelected(dayType == 7);
        mTvRankSum.setSelected(dayType == 30 || dayType == -1);
        mDayType = dayType;
    }
}
