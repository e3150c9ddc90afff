/*
 * Binds the voice home activity's views from the inflated layout and attaches a click listener to
 * 15 of them. The constructor looks up each view by id, sets the matching activity fields, and
 * keeps each clickable view in a binding field. It also reads one dimension into dp2. unbind
 * clears the activity fields and then removes and drops every stored listener. A second unbind
 * call throws.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import com.app.core.module.trend.ui.ShareClickListener;
import com.app.core.module.trend.ui.CommentClickListener;
import com.app.core.module.trend.ui.GiftClickListener;
import com.app.core.module.trend.ui.RankClickListener;
import com.app.core.module.trend.ui.MoreClickListener;
import app.trend.callback.VoiceHomeClickListener;
import app.trend.callback.VoiceHomeTapListener;
import app.trend.callback.VoiceHomePressListener;
import app.trend.callback.VoiceHomeSelectListener;
import app.trend.callback.VoiceHomeTouchListener;
import app.trend.callback.VoiceHomeActionListener;
import app.trend.callback.VoiceHomeCheckListener;
import app.trend.callback.TrendVoiceHomeClickListener;
import app.trend.callback.TrendVoiceHomeActivityClickListener;
import app.trend.callback.TrendVoiceHomeTapListener;

public class TrendVoiceHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a second call is detected.
   */
  public TrendVoiceHomeActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; the 8 that also have an
   * activity field are cleared from the activity separately.
   */
  public View backView;

  public View vipHeadView;

  public View vipTextView;

  public View likeView;

  public View playView;

  public View followView;

  public View playModeView;

  public View rewindView;

  public View forwardView;

  public View shareView;

  public View commentView;

  public View giftView;

  public View rankView;

  public View moreView;

  public View closeView;

  /**
   * source must be the root that contains every id used below; any missing view makes a required
   * lookup throw.
   */
  public TrendVoiceHomeActivity_ViewBinding(final TrendVoiceHomeActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are found once as a plain View to attach the
    // listener, then cast for the typed activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onViewClicked'");
    target.mImageViewBack = Utils.castView(view, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
    backView = view;
    // Each clickable view gets its own listener class, built with this binding and the activity.
    view.setOnClickListener(new VoiceHomeTapListener(this, target));
    // Views with no click handling are found and cast in one step.
    target.mIvBgAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mIvBgAvatar'", BackgroundAnimationView.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.vp_groups, "field 'mViewPage'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.vhv_avatar, "field 'mVipHeadView' and method 'onViewClicked'");
    target.mVipHeadView = Utils.castView(view, R.id.vhv_avatar, "field 'mVipHeadView'", VipHeadView.class);
    vipHeadView = view;
    view.setOnClickListener(new VoiceHomePressListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'mVipTextView' and method 'onViewClicked'");
    target.mVipTextView = Utils.castView(view, R.id.tv_username, "field 'mVipTextView'", VipTextView.class);
    vipTextView = view;
    view.setOnClickListener(new VoiceHomeSelectListener(this, target));
    target.giftValue = Utils.findRequiredViewAsType(source, R.id.gift_value, "field 'giftValue'", TextView.class);
    target.hotValue = Utils.findRequiredViewAsType(source, R.id.hot_value, "field 'hotValue'", TextView.class);
    target.likeValue = Utils.findRequiredViewAsType(source, R.id.like_value, "field 'likeValue'", TextView.class);
    target.commentValue = Utils.findRequiredViewAsType(source, R.id.txt_comment_value, "field 'commentValue'", TextView.class);
    target.commentValue2 = Utils.findRequiredViewAsType(source, R.id.txt_comment_value2, "field 'commentValue2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_group_like, "field 'mImageViewLike' and method 'onViewClicked'");
    target.mImageViewLike = Utils.castView(view, R.id.iv_group_like, "field 'mImageViewLike'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new VoiceHomeTouchListener(this, target));
    target.textViewVoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_voice_content, "field 'textViewVoiceContent'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_duration, "field 'mSeekBar'", SeekBar.class);
    target.mTextViewDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTextViewDuration'", TextView.class);
    target.mSVGALike = Utils.findRequiredViewAsType(source, R.id.svga_like, "field 'mSVGALike'", SVGAImageView.class);
    target.mTextViewProgress = Utils.findRequiredViewAsType(source, R.id.tv_circle_progress, "field 'mTextViewProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mImageViewPlay' and method 'onViewClicked'");
    target.mImageViewPlay = Utils.castView(view, R.id.iv_play, "field 'mImageViewPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new VoiceHomeActionListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mImageViewFollow' and method 'onViewClicked'");
    target.mImageViewFollow = Utils.castView(view, R.id.iv_follow, "field 'mImageViewFollow'", ImageView.class);
    followView = view;
    view.setOnClickListener(new VoiceHomeCheckListener(this, target));
    target.groupPlay = Utils.findRequiredViewAsType(source, R.id.group_play, "field 'groupPlay'", Group.class);
    target.mRefreshLayoutGift = Utils.findRequiredViewAsType(source, R.id.refresh_gift, "field 'mRefreshLayoutGift'", SmartRefreshLayout.class);
    target.mRecyclerViewGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRecyclerViewGift'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_mode, "field 'mImageViewPlayMode' and method 'onViewClicked'");
    target.mImageViewPlayMode = Utils.castView(view, R.id.iv_play_mode, "field 'mImageViewPlayMode'", ImageView.class);
    playModeView = view;
    view.setOnClickListener(new TrendVoiceHomeClickListener(this, target));
    target.groupNormal = Utils.findRequiredViewAsType(source, R.id.group_normal, "field 'groupNormal'", Group.class);
    target.groupCommon2 = Utils.findRequiredViewAsType(source, R.id.group_common2, "field 'groupCommon2'", Group.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'mProgress'", ProgressBar.class);
    // Rewind, forward, share, comment, gift, rank, more and close have no activity field, so only
    // the binding field refers to them.
    view = Utils.findRequiredView(source, R.id.btn_rewind, "method 'onViewClicked'");
    rewindView = view;
    view.setOnClickListener(new TrendVoiceHomeActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_forward, "method 'onViewClicked'");
    forwardView = view;
    view.setOnClickListener(new TrendVoiceHomeTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onViewClicked'");
    commentView = view;
    view.setOnClickListener(new CommentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_gift, "method 'onViewClicked'");
    giftView = view;
    view.setOnClickListener(new GiftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_rank, "method 'onViewClicked'");
    rankView = view;
    view.setOnClickListener(new RankClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new MoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new VoiceHomeClickListener(this, target));

    // Resources come from the source view's context; getDimensionPixelSize rounds the value to
    // whole pixels and keeps any non-zero size at least one pixel.
    Resources res = source.getContext().getResources();
    target.dp2 = res.getDimensionPixelSize(R.dimen.margin_2);
  }

  @Override
  public void unbind() {
    TrendVoiceHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are cleared so the activity no longer keeps references to views after
    // unbinding.
    target.mImageViewBack = null;
    target.mIvBgAvatar = null;
    target.mViewPage = null;
    target.mVipHeadView = null;
    target.mVipTextView = null;
    target.giftValue = null;
    target.hotValue = null;
    target.likeValue = null;
    target.commentValue = null;
    target.commentValue2 = null;
    target.mImageViewLike = null;
    target.textViewVoiceContent = null;
    target.mSeekBar = null;
    target.mTextViewDuration = null;
    target.mSVGALike = null;
    target.mTextViewProgress = null;
    target.mImageViewPlay = null;
    target.mImageViewFollow = null;
    target.groupPlay = null;
    target.mRefreshLayoutGift = null;
    target.mRecyclerViewGift = null;
    target.mImageViewPlayMode = null;
    target.groupNormal = null;
    target.groupCommon2 = null;
    target.mProgress = null;

    // Every listener is removed before its view reference is dropped, so none of the 15 views can
    // call back into the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    vipHeadView.setOnClickListener(null);
    vipHeadView = null;
    vipTextView.setOnClickListener(null);
    vipTextView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    playView.setOnClickListener(null);
    playView = null;
    followView.setOnClickListener(null);
    followView = null;
    playModeView.setOnClickListener(null);
    playModeView = null;
    rewindView.setOnClickListener(null);
    rewindView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    rankView.setOnClickListener(null);
    rankView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
