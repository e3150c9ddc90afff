/*
 * Header that shows the first three close-value rank entries, with a nickname, a score line and
 * two head views, one for the user and one for the cp, in each slot. The constructor inflates the
 * layout, binds the fields through ButterKnife and only then groups them into per-slot arrays, so
 * index 0 means rank one in every array. setData keeps the list and fills the slots. onViewClicked
 * later reads that same list to pick the entry behind a tapped avatar.
 */
package com.renverio.renverio.module.rank.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.peldanex.PeldaNexLoader;
import app.rank.repository.RankRepository;
import app.util.CommonUtils;

import java.util.List;

public class RankCloseDetailHeaderView extends FrameLayout {

    public ImageView mIvRankTwo;
    public TextView mTvRankTwo;
    public VipTextView mTvNameTwo;
    public VipHeadView mIvAvatarTwo;
    public VipHeadView mIvAvatarCpTwo;
    public ImageView mIvRankThree;
    public TextView mTvRankThree;

    public VipTextView mTvNameThree;
    public VipHeadView mIvAvatarThree;
    public VipHeadView mIvAvatarCpThree;
    public ImageView mIvRankOne;
    public TextView mTvRankOne;
    public VipTextView mTvNameOne;
    public VipHeadView mIvAvatarOne;
    public VipHeadView mIvAvatarCpOne;
    public EmptyView mEmptyView;

    /**
     * Index-aligned arrays: slot i of each refers to rank i+1. They stay null until initViewArrays
     * runs.
     */
    public TextView[] rankTexts;
    public VipTextView[] nameViews;
    public VipHeadView[] avatarViews;
    public VipHeadView[] cpAvatarViews;
    /**
     * The last list passed to setData, shared with onViewClicked; null until then.
     */
    public List<CloseValueRankListBean.CloseValueRankBean> data;

    /**
     * Must run after ButterKnife.bind; earlier, the fields are still unassigned and the arrays
     * would hold nulls.
     */
    public final void initViewArrays() {
        rankTexts = new TextView[]{mTvRankOne, mTvRankTwo, mTvRankThree};
        nameViews = new VipTextView[]{mTvNameOne, mTvNameTwo, mTvNameThree};
        avatarViews = new VipHeadView[]{mIvAvatarOne, mIvAvatarTwo, mIvAvatarThree};
        cpAvatarViews = new VipHeadView[]{mIvAvatarCpOne, mIvAvatarCpTwo, mIvAvatarCpThree};
    }


    public void onViewClicked(View view) {
        // Taps before setData, or after setData was given null, do nothing.
        if (data == null) {
            return;
        }
        BasicUserInfoBean myBean = null;
        BasicUserInfoBean cpBean = null;
        // A slot's user avatar and cp avatar resolve to the same entry. The size check skips
        // placeholder slots: with a two-entry list, a tap on a rank-three avatar leaves both beans
        // null.
        switch (view.getId()) {
            case R.id.iv_avatar_one:
            case R.id.iv_avatar_cp_one:
                if (data.size() >= 1) {
                    myBean=data.get(0).getUserData();
                    cpBean=data.get(0).getCpData();
                }
                break;
            case R.id.iv_avatar_two:
            case R.id.iv_avatar_cp_two:
                if (data.size() >= 2) {
                    myBean=data.get(1).getUserData();
                    cpBean=data.get(1).getCpData();

                }
                break;
            case R.id.iv_avatar_three:
            case R.id.iv_avatar_cp_three:
                if (data.size() >= 3) {
                    myBean=data.get(2).getUserData();
                    cpBean=data.get(2).getCpData();
                }
                break;
                default:
                    break;
        }
        // Both ids must be non-empty, yet only the user's id is passed to openWeb, even when the
        // cp avatar was tapped.
        if (myBean!=null&&!TextUtils.isEmpty(myBean.get_id())
        &&cpBean!=null&&!TextUtils.isEmpty(cpBean.get_id())
                ){
            PeldaNexLoader.getInstance().openWeb(myBean.get_id());
        }
    }


    public void setData(List<CloseValueRankListBean.CloseValueRankBean> data) {
        this.data = data;
        // The empty view is hidden only when the list holds at least four entries, one more than
        // the header shows; null, or 0 to 3 entries, leaves it visible.
        mEmptyView.setVisibility(data != null && data.size() >= 4 ? GONE : VISIBLE);
        // Loops over the three slots rather than the data, so extra entries are ignored here and
        // missing ones get placeholders.
        for (int i = 0; i < rankTexts.length; i++) {
            if (data != null && i < data.size()) {
                CloseValueRankListBean.CloseValueRankBean item = data.get(i);
                BasicUserInfoBean userData = item.getUserData();
                BasicUserInfoBean cpData = item.getCpData();
                nameViews[i].setVipInfo(userData.getNickname(), userData.getVip());
                // The rank type name is fixed at 3, and the score goes through
                // CommonUtils.formatCount before being joined to it with a space.
                rankTexts[i].setText(String.format("%s %s", RankRepository.getInstance().getRankTypeName(3), CommonUtils.formatCount(item.getScore())));
                avatarViews[i].setHeadInfo(userData.getHead(), "");
                cpAvatarViews[i].setHeadInfo(cpData.getHead(), "");
            } else {
                // Empty slots get a fixed placeholder name with vip level 0, a blank score and
                // reset head views, so stale content from an earlier call is overwritten.
                nameViews[i].setVipInfo("虚位以待", 0);
                rankTexts[i].setText("");
                avatarViews[i].reset();
                cpAvatarViews[i].reset();
            }
        }
    }

    public RankCloseDetailHeaderView(Context context) {
        this(context,null);
    }
    public RankCloseDetailHeaderView(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }
    public RankCloseDetailHeaderView(Context context, AttributeSet attrs , int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.layout_rank_close_header, this);
        ButterKnife.bind(this);
        initViewArrays();
    }
}
