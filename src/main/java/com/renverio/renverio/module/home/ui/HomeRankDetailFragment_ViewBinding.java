/*
 * Connects HomeRankDetailFragment to its inflated layout. It looks up each view by id and writes
 * it into the fragment's fields, and it attaches click listeners to the three day tabs, the three
 * header slots and the hot link. It also resolves the color, pixel size and two drawables the
 * fragment reads. The constructor does all of this at once. unbind reverses it a single time,
 * nulling the fragment's view fields and detaching the seven listeners, and a second call throws.
 */
package com.renverio.renverio.module.home.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.home.click.RankDetailViewClickListener1;
import app.home.click.RankDetailViewClickListener2;
import app.home.click.RankDetailViewClickListener3;
import app.home.click.RankDetailViewClickListener4;
import app.home.click.RankDetailViewClickListener5;
import app.home.click.RankDetailViewClickListener6;
import app.home.click.RankDetailViewClickListener7;

/**
 * 首页的榜单详情
 */
public class HomeRankDetailFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a repeated unbind is detected.
     */
    public HomeRankDetailFragment target;

    /**
     * The seven clickable views, held only so unbind can remove their listeners after the
     * fragment's fields are already cleared.
     */
    public View rankLeftView;
    public View rankRightView;
    public View rankSumView;
    public View layoutOneView;
    public View layoutTwoView;
    public View layoutThreeView;
    public View tvHotView;

    public HomeRankDetailFragment_ViewBinding(HomeRankDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup fails when its id is missing from the layout, and the
        // description string names the field in the error. Dropping or renaming an id in the
        // layout therefore breaks binding at this point.
        target.mViewHeaderShader = Utils.findRequiredView(source, R.id.view_header_shader, "field 'mViewHeaderShader'");
        target.mRvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'mRvRank'", RecyclerView.class);
        // Clickable views are fetched once as a plain View and then cast, so the same object both
        // fills the typed field and is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_rank_left, "field 'mTvRankLeft' and method 'onViewClicked'");
        target.mTvRankLeft = Utils.castView(view, R.id.tv_rank_left, "field 'mTvRankLeft'", TextView.class);
        rankLeftView = view;
        // Each listener is constructed with both this binding and the fragment.
        view.setOnClickListener(new RankDetailViewClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.tv_rank_right, "field 'mTvRankRight' and method 'onViewClicked'");
        target.mTvRankRight = Utils.castView(view, R.id.tv_rank_right, "field 'mTvRankRight'", TextView.class);
        rankRightView = view;
        view.setOnClickListener(new RankDetailViewClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_rank_sum, "field 'mTvRankSum' and method 'onViewClicked'");
        target.mTvRankSum = Utils.castView(view, R.id.tv_rank_sum, "field 'mTvRankSum'", TextView.class);
        rankSumView = view;
        view.setOnClickListener(new RankDetailViewClickListener3(this, target));
        target.mIvRankOne = Utils.findRequiredViewAsType(source, R.id.iv_rank_one, "field 'mIvRankOne'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_one, "field 'mLayoutOne' and method 'onViewClicked'");
        target.mLayoutOne = Utils.castView(view, R.id.layout_one, "field 'mLayoutOne'", LinearLayout.class);
        layoutOneView = view;
        view.setOnClickListener(new RankDetailViewClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.layout_two, "field 'mLayoutTwo' and method 'onViewClicked'");
        target.mLayoutTwo = Utils.castView(view, R.id.layout_two, "field 'mLayoutTwo'", LinearLayout.class);
        layoutTwoView = view;
        view.setOnClickListener(new RankDetailViewClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.layout_three, "field 'mLayoutThree' and method 'onViewClicked'");
        target.mLayoutThree = Utils.castView(view, R.id.layout_three, "field 'mLayoutThree'", LinearLayout.class);
        layoutThreeView = view;
        view.setOnClickListener(new RankDetailViewClickListener6(this, target));
        target.mIvRankTwo = Utils.findRequiredViewAsType(source, R.id.iv_rank_two, "field 'mIvRankTwo'", ImageView.class);
        target.mIvRankThree = Utils.findRequiredViewAsType(source, R.id.iv_rank_three, "field 'mIvRankThree'", ImageView.class);
        target.mIvAvatarOne = Utils.findRequiredViewAsType(source, R.id.iv_avatar_one, "field 'mIvAvatarOne'", CustomImageView.class);
        target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'mTvNameOne'", VipTextView.class);
        target.mTvValueOne = Utils.findRequiredViewAsType(source, R.id.tv_value_one, "field 'mTvValueOne'", TextView.class);
        target.mIndicatorInRoomOne = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_one, "field 'mIndicatorInRoomOne'", IndicatorView.class);
        target.mIvAvatarTwo = Utils.findRequiredViewAsType(source, R.id.iv_avatar_two, "field 'mIvAvatarTwo'", CustomImageView.class);
        target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'mTvNameTwo'", VipTextView.class);
        target.mTvValueTwo = Utils.findRequiredViewAsType(source, R.id.tv_value_two, "field 'mTvValueTwo'", TextView.class);
        target.mIndicatorInRoomTwo = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_two, "field 'mIndicatorInRoomTwo'", IndicatorView.class);
        target.mIvAvatarThree = Utils.findRequiredViewAsType(source, R.id.iv_avatar_three, "field 'mIvAvatarThree'", CustomImageView.class);
        target.mTvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'mTvNameThree'", VipTextView.class);
        target.mTvValueThree = Utils.findRequiredViewAsType(source, R.id.tv_value_three, "field 'mTvValueThree'", TextView.class);
        target.mIndicatorInRoomThree = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_three, "field 'mIndicatorInRoomThree'", IndicatorView.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.CollapsingToolbarLayout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_hot, "field 'mTvHot' and method 'onViewClicked'");
        target.mTvHot = Utils.castView(view, R.id.tv_hot, "field 'mTvHot'", TextView.class);
        tvHotView = view;
        view.setOnClickListener(new RankDetailViewClickListener7(this, target));
        target.mLayoutMyRank = Utils.findRequiredView(source, R.id.layout_my_rank, "field 'mLayoutMyRank'");
        target.mTvMyIndex = Utils.findRequiredViewAsType(source, R.id.tv_my_index, "field 'mTvMyIndex'", TextView.class);
        target.mIvMyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_my_avatar, "field 'mIvMyAvatar'", VipHeadView.class);
        target.mTvMyNickName = Utils.findRequiredViewAsType(source, R.id.tv_my_nick_name, "field 'mTvMyNickName'", TextView.class);
        target.mTvMyValue = Utils.findRequiredViewAsType(source, R.id.tv_my_value, "field 'mTvMyValue'", TextView.class);
        target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room, "field 'mIndicatorInRoom'", IndicatorView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);

        // Resources are resolved from the inflated view's context, not the fragment's.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColor99 = ContextCompat.getColor(context, R.color.color_99);
        // This dimension comes from the com.netease.nim.uikit resource class rather than the app's
        // own R, so binding depends on that module.
        target.mDp60 = res.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_60);
        // The drawables are loaded without bounds; HomeRankDetailFragment.initViews sets the
        // bounds before they are used.
        target.mDrawableRankHeart = ContextCompat.getDrawable(context, R.drawable.ic_rank_heart);
        target.mDrawableRankConsume = ContextCompat.getDrawable(context, R.drawable.ic_rank_consume);
    }

    @Override
    public void unbind() {
        HomeRankDetailFragment target = this.target;
        // Throws on a second unbind instead of silently repeating the clearing.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared first, so a later call hits the check above.
        this.target = null;

        target.mViewHeaderShader = null;
        target.mRvRank = null;
        target.mTvRankLeft = null;
        target.mTvRankRight = null;
        target.mTvRankSum = null;
        target.mIvRankOne = null;
        target.mLayoutOne = null;
        target.mLayoutTwo = null;
        target.mLayoutThree = null;
        target.mIvRankTwo = null;
        target.mIvRankThree = null;
        target.mIvAvatarOne = null;
        target.mTvNameOne = null;
        target.mTvValueOne = null;
        target.mIndicatorInRoomOne = null;
        target.mIvAvatarTwo = null;
        target.mTvNameTwo = null;
        target.mTvValueTwo = null;
        target.mIndicatorInRoomTwo = null;
        target.mIvAvatarThree = null;
        target.mTvNameThree = null;
        target.mTvValueThree = null;
        target.mIndicatorInRoomThree = null;
        target.mToolbarLayout = null;
        target.mTvHot = null;
        target.mLayoutMyRank = null;
        target.mTvMyIndex = null;
        target.mIvMyAvatar = null;
        target.mTvMyNickName = null;
        target.mTvMyValue = null;
        target.mIndicatorInRoom = null;
        target.mEmptyView = null;

        // The views may outlive this binding, so their listeners, which were given the binding and
        // the fragment, are detached.
        rankLeftView.setOnClickListener(null);
        rankLeftView = null;
        rankRightView.setOnClickListener(null);
        rankRightView = null;
        rankSumView.setOnClickListener(null);
        rankSumView = null;
        layoutOneView.setOnClickListener(null);
        layoutOneView = null;
        layoutTwoView.setOnClickListener(null);
        layoutTwoView = null;
        layoutThreeView.setOnClickListener(null);
        layoutThreeView = null;
        tvHotView.setOnClickListener(null);
        tvHotView = null;
    }
}
