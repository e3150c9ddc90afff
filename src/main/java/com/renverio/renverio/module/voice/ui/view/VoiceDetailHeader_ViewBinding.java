/*
 * Connects VoiceDetailHeader to its inflated layout. The constructor looks up each id under
 * source, casts the view to the field's type and writes it into the header. For clickable ids it
 * also keeps the view and sets a listener built from this binding and the header. A missing id or
 * a wrong type fails here with an exception that names the field, not later inside the header. It
 * ends by resolving the dp_20 dimension into mDp20, and unbind() reverses all of this.
 */
package com.renverio.renverio.module.voice.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import butterknife.internal.Utils;

import app.module.voice.ui.view.HiddenPlayerClickListener;
import app.module.voice.ui.view.PlayStateClickListener;
import app.module.voice.ui.view.PlayOrderClickListener;
import app.module.voice.ui.view.PlayPrevClickListener;
import app.module.voice.ui.view.PlayNextClickListener;
import app.module.voice.ui.view.LikeClickListener;
import app.module.voice.ui.view.RewardRecentClickListener;
import app.module.voice.ui.view.MyRewardClickListener;
import app.module.voice.ui.view.AvatarClickListener;
import app.module.voice.ui.view.CollectClickListener;

/**
 * Binds the header's views by id into its public fields and attaches click listeners. Each
 * clickable view is also kept in its own field so that unbind() can detach the listener later. Binding
 * happens once, in the constructor. Unbinding happens once, in unbind().
 */
public class VoiceDetailHeader_ViewBinding implements Unbinder {
    /**
     * The header being bound. unbind() sets it to null and relies on that to detect a second call.
     */
    public VoiceDetailHeader target;

    /**
     * One field per clickable view. These are kept only so unbind() can clear each listener; the header
     * never reads them.
     */
    public View view2131297345;
    public View view2131297343;
    public View view2131297344;
    public View view2131297342;
    public View view2131297791;
    public View view2131298102;
    public View view2131297318;
    public View view2131296998;
    public View view2131299049;
    public View view2131297341;

    /**
     * source is the view that holds the ids. ButterKnife.bind(this) passes the header itself.
     */
    public VoiceDetailHeader_ViewBinding(final VoiceDetailHeader target, View source) {
        this.target = target;

        // Reused for each clickable lookup, because that view is needed for the cast, the stored
        // field and the listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException with this description when the id is
        // missing or the view has a different type.
        target.mIvVoiceBg = Utils.findRequiredViewAsType(source, R.id.iv_voice_bg, "field 'mIvVoiceBg'", BackgroundAnimationView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb, "field 'mSeekBar'", SeekBar.class);
        target.mTvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'mTvPlayTime'", YTTextView.class);
        target.mTvPlayDuration = Utils.findRequiredViewAsType(source, R.id.tv_play_duration, "field 'mTvPlayDuration'", YTTextView.class);
        // Clickable views are found untyped first, so the same view can be cast into the field,
        // kept for unbind() and given a listener. The description names the header method tied to
        // that id.
        view = Utils.findRequiredView(source, R.id.iv_player_state, "field 'mIvPlayState' and method 'onPlayerClicked'");
        target.mIvPlayState = Utils.castView(view, R.id.iv_player_state, "field 'mIvPlayState'", YTImageView.class);
        view2131297345 = view;
        // Each listener is built with both this binding and the header.
        view.setOnClickListener(new PlayStateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_player_order, "field 'mIvPlayOrder' and method 'onPlayerClicked'");
        target.mIvPlayOrder = Utils.castView(view, R.id.iv_player_order, "field 'mIvPlayOrder'", YTImageView.class);
        view2131297343 = view;
        view.setOnClickListener(new PlayOrderClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_player_prev, "field 'mIvPlayPrev' and method 'onPlayerClicked'");
        target.mIvPlayPrev = Utils.castView(view, R.id.iv_player_prev, "field 'mIvPlayPrev'", YTImageView.class);
        view2131297344 = view;
        view.setOnClickListener(new PlayPrevClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_player_next, "field 'mIvPlayNext' and method 'onPlayerClicked'");
        target.mIvPlayNext = Utils.castView(view, R.id.iv_player_next, "field 'mIvPlayNext'", YTImageView.class);
        view2131297342 = view;
        view.setOnClickListener(new PlayNextClickListener(this, target));
        target.mTvSayHello = Utils.findRequiredViewAsType(source, R.id.tv_say_hello, "field 'mTvSayHello'", YTTextView.class);
        target.mTvHotCount = Utils.findRequiredViewAsType(source, R.id.tv_hot_count, "field 'mTvHotCount'", YTTextView.class);
        target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", YTImageView.class);
        target.mSvgaLike = Utils.findRequiredViewAsType(source, R.id.svga_like, "field 'mSvgaLike'", SVGAImageView.class);
        target.mTvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'mTvLikeCount'", YTTextView.class);
        // Tied to onViewClicked, whose like case sends the like request and starts the SVGA
        // animation.
        view = Utils.findRequiredView(source, R.id.ll_like, "field 'mLayoutLike' and method 'onViewClicked'");
        target.mLayoutLike = Utils.castView(view, R.id.ll_like, "field 'mLayoutLike'", YTLinearLayout.class);
        view2131297791 = view;
        view.setOnClickListener(new LikeClickListener(this, target));
        target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", YTTextView.class);
        target.mIvRewardRecent3 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_3, "field 'mIvRewardRecent3'", VipHeadView.class);
        target.mIvRewardRecent2 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_2, "field 'mIvRewardRecent2'", VipHeadView.class);
        target.mIvRewardRecent1 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_1, "field 'mIvRewardRecent1'", VipHeadView.class);
        // The reward row gets a listener here, but setRewardUsers disables the row when there are
        // no reward users.
        view = Utils.findRequiredView(source, R.id.ll_reward_recent, "field 'mLlRewardRecent' and method 'onViewClicked'");
        target.mLlRewardRecent = Utils.castView(view, R.id.ll_reward_recent, "field 'mLlRewardRecent'", YTLinearLayout.class);
        view2131298102 = view;
        view.setOnClickListener(new RewardRecentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_my_reward, "field 'mIvMyReward' and method 'onViewClicked'");
        target.mIvMyReward = Utils.castView(view, R.id.iv_my_reward, "field 'mIvMyReward'", YTImageView.class);
        view2131297318 = view;
        view.setOnClickListener(new MyRewardClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
        target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        view2131296998 = view;
        view.setOnClickListener(new AvatarClickListener(this, target));
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickName'", VipTextView.class);
        target.mTvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'mTvSexAge'", YTTextView.class);
        target.mTvTagOfficial = Utils.findRequiredViewAsType(source, R.id.tv_tag_official, "field 'mTvTagOfficial'", YTTextView.class);
        target.mTvLabelCp = Utils.findRequiredViewAsType(source, R.id.tv_label_cp, "field 'mTvLabelCp'", YTTextView.class);
        target.mIvTitleView = Utils.findRequiredViewAsType(source, R.id.iv_title_view, "field 'mIvTitleView'", UserTitleView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", YTTextView.class);
        // Kept as a plain View because the field needs no specific type.
        target.mViewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'mViewAddr'");
        target.mTvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'mTvPlayCount'", YTTextView.class);
        target.mIvFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'mIvFollow'", YTImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", YTTextView.class);
        target.mTvTitleCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_title_comment_count, "field 'mTvTitleCommentCount'", YTTextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.mEmptyView, "field 'mEmptyView'", EmptyView.class);
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
        target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", YTTextView.class);
        view2131299049 = view;
        view.setOnClickListener(new CollectClickListener(this, target));
        // player_bg gets a listener but has no header field, so only the stored view refers to it.
        view = Utils.findRequiredView(source, R.id.player_bg, "method 'onPlayerClicked'");
        view2131297341 = view;
        view.setOnClickListener(new HiddenPlayerClickListener(this, target));
        // getDimensionPixelSize converts the dimension to whole pixels for this device's density
        // once, at bind time.
        Context context = source.getContext();
        target.mDp20 = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
    }

    @Override
    public void unbind() {
        VoiceDetailHeader target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second call fails even if clearing the fields below throws.
        this.target = null;

        // Dropping these references lets the header's views be collected. Header code that reads a
        // field after unbind() gets null.
        target.mIvVoiceBg = null;
        target.mIvCover = null;
        target.mSeekBar = null;
        target.mTvPlayTime = null;
        target.mTvPlayDuration = null;
        target.mIvPlayState = null;
        target.mIvPlayOrder = null;
        target.mIvPlayPrev = null;
        target.mIvPlayNext = null;
        target.mTvSayHello = null;
        target.mTvHotCount = null;
        target.mIvLike = null;
        target.mSvgaLike = null;
        target.mTvLikeCount = null;
        target.mLayoutLike = null;
        target.mTvCommentCount = null;
        target.mIvRewardRecent3 = null;
        target.mIvRewardRecent2 = null;
        target.mIvRewardRecent1 = null;
        target.mLlRewardRecent = null;
        target.mIvMyReward = null;
        target.mIvAvatar = null;
        target.mTvNickName = null;
        target.mTvSexAge = null;
        target.mTvTagOfficial = null;
        target.mTvLabelCp = null;
        target.mIvTitleView = null;
        target.mTvTime = null;
        target.mViewAddr = null;
        target.mTvPlayCount = null;
        target.mIvFollow = null;
        target.mTvContent = null;
        target.mTvTitleCommentCount = null;
        target.mEmptyView = null;
        target.mTvCollect = null;

        // Clearing each listener drops the objects that were built with this binding and the
        // header. Each stored view is then set to null.
        view2131297345.setOnClickListener(null);
        view2131297345 = null;
        view2131297343.setOnClickListener(null);
        view2131297343 = null;
        view2131297344.setOnClickListener(null);
        view2131297344 = null;
        view2131297342.setOnClickListener(null);
        view2131297342 = null;
        view2131297791.setOnClickListener(null);
        view2131297791 = null;
        view2131298102.setOnClickListener(null);
        view2131298102 = null;
        view2131297318.setOnClickListener(null);
        view2131297318 = null;
        view2131296998.setOnClickListener(null);
        view2131296998 = null;
        view2131299049.setOnClickListener(null);
        view2131299049 = null;
        view2131297341.setOnClickListener(null);
        view2131297341 = null;
    }
}
