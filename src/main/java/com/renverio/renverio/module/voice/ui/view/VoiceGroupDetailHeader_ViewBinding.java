/*
 * Connects VoiceGroupDetailHeader to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the header's public fields. It attaches a separate click
 * listener to each of the six clickable views and keeps a reference to those views here. It also
 * reads two dimension resources into pixel sizes. unbind() reverses this once: it nulls the header
 * fields and removes the click listeners; a second call throws.
 */
package com.renverio.renverio.module.voice.ui.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import shared.app.core.module.voice.ui.view.CollectClickListener;
import shared.app.core.module.voice.ui.view.CommentSortClickListener;
import shared.app.core.module.voice.ui.view.LikeClickListener;
import shared.app.core.module.voice.ui.view.MyRewardClickListener;
import shared.app.core.module.voice.ui.view.PlayAllClickListener;
import shared.app.core.module.voice.ui.view.RewardRecentClickListener;

/**
 * Holds the target and the clickable views only so unbind can reach them later.
 */
public class VoiceGroupDetailHeader_ViewBinding implements Unbinder {
    public VoiceGroupDetailHeader target;

    /**
     * Each of these six fields keeps the view that received a click listener, so unbind can remove
     * it without looking the view up again.
     */
    public View viewCountLike;

    public View viewMyReward;

    public View viewRewardRecent;

    public View viewPlayAll;

    public View viewCommentSort;

    public View viewCollect;

    /**
     * ButterKnife's findRequiredView throws when an id is absent from source, so every view listed
     * here must exist in the header's layout. The text argument names the field, and for clickable
     * views also the handler method, for that error message.
     */
    public VoiceGroupDetailHeader_ViewBinding(VoiceGroupDetailHeader target, View source) {
        this.target = target;

        View view;
        target.mIvCoverBg = Utils.findRequiredViewAsType(source, R.id.iv_cover_bg, "field 'mIvCoverBg'", BackgroundAnimationView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", YTImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", YTTextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
        target.mIvCountHot = Utils.findRequiredViewAsType(source, R.id.iv_count_hot, "field 'mIvCountHot'", ImageView.class);
        target.mTvCountHot = Utils.findRequiredViewAsType(source, R.id.tv_count_hot, "field 'mTvCountHot'", TextView.class);
        // For clickable views the view is first found untyped so the same instance can both be
        // cast into the field and receive a listener.
        view = Utils.findRequiredView(source, R.id.iv_count_like, "field 'mIvCountLike' and method 'onViewClicked'");
        target.mIvCountLike = Utils.castView(view, R.id.iv_count_like, "field 'mIvCountLike'", ImageView.class);
        viewCountLike = view;
        // Each listener receives this binding and the target; the six use six separate listener
        // classes rather than one shared instance.
        view.setOnClickListener(new LikeClickListener(this, target));
        target.mSvgaLike = Utils.findRequiredViewAsType(source, R.id.svga_like, "field 'mSvgaLike'", SVGAImageView.class);
        target.mTvCountLike = Utils.findRequiredViewAsType(source, R.id.tv_count_like, "field 'mTvCountLike'", TextView.class);
        target.mIvCountComment = Utils.findRequiredViewAsType(source, R.id.iv_count_comment, "field 'mIvCountComment'", ImageView.class);
        target.mTvCountComment = Utils.findRequiredViewAsType(source, R.id.tv_count_comment, "field 'mTvCountComment'", TextView.class);
        target.mIvRewardRecent3 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_3, "field 'mIvRewardRecent3'", VipHeadView.class);
        target.mIvRewardRecent2 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_2, "field 'mIvRewardRecent2'", VipHeadView.class);
        target.mIvRewardRecent1 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_1, "field 'mIvRewardRecent1'", VipHeadView.class);
        view = Utils.findRequiredView(source, R.id.ll_reward_recent, "field 'mLlRewardRecent' and method 'onViewClicked'");
        target.mLlRewardRecent = Utils.castView(view, R.id.ll_reward_recent, "field 'mLlRewardRecent'", YTLinearLayout.class);
        viewRewardRecent = view;
        view.setOnClickListener(new RewardRecentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_my_reward, "field 'mIvMyReward' and method 'onViewClicked'");
        target.mIvMyReward = Utils.castView(view, R.id.iv_my_reward, "field 'mIvMyReward'", YTImageView.class);
        viewMyReward = view;
        view.setOnClickListener(new MyRewardClickListener(this, target));
        target.mIvPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'mIvPlayState'", YTImageView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        view = Utils.findRequiredView(source, R.id.tv_play_all, "field 'mTvPlayAll' and method 'onViewClicked'");
        target.mTvPlayAll = Utils.castView(view, R.id.tv_play_all, "field 'mTvPlayAll'", YTTextView.class);
        viewPlayAll = view;
        view.setOnClickListener(new PlayAllClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_comment_sort, "field 'mIvCommentSort' and method 'onViewClicked'");
        target.mIvCommentSort = Utils.castView(view, R.id.iv_comment_sort, "field 'mIvCommentSort'", ImageView.class);
        viewCommentSort = view;
        view.setOnClickListener(new CommentSortClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
        target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", YTTextView.class);
        viewCollect = view;
        view.setOnClickListener(new CollectClickListener(this, target));

        // Pixel sizes are read here, so they are set only once the binding has run, and the header
        // must not use them earlier.
        Resources res = source.getContext().getResources();
        target.mDp20 = res.getDimensionPixelSize(R.dimen.dp_20);
        target.mDp12 = res.getDimensionPixelSize(R.dimen.dp_12);
    }

    @Override
    public void unbind() {
        VoiceGroupDetailHeader target = this.target;
        // Clearing target first makes any second unbind fail with this exception instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCoverBg = null;
        target.mIvCover = null;
        target.mTvTitle = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mViewBottom = null;
        target.mIvCountHot = null;
        target.mTvCountHot = null;
        target.mIvCountLike = null;
        target.mSvgaLike = null;
        target.mTvCountLike = null;
        target.mIvCountComment = null;
        target.mTvCountComment = null;
        target.mIvRewardRecent3 = null;
        target.mIvRewardRecent2 = null;
        target.mIvRewardRecent1 = null;
        target.mLlRewardRecent = null;
        target.mIvMyReward = null;
        target.mIvPlayState = null;
        target.mEmptyView = null;
        target.mTvPlayAll = null;
        target.mIvCommentSort = null;
        target.mTvCollect = null;

        // Removing listeners stops the views from calling back into the header after unbinding;
        // the view fields are then dropped so they are no longer held here.
        viewCountLike.setOnClickListener(null);
        viewCountLike = null;
        viewRewardRecent.setOnClickListener(null);
        viewRewardRecent = null;
        viewMyReward.setOnClickListener(null);
        viewMyReward = null;
        viewPlayAll.setOnClickListener(null);
        viewPlayAll = null;
        viewCommentSort.setOnClickListener(null);
        viewCommentSort = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
    }
}
