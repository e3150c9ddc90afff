/*
 * Binds the views of a TrendDetailHeaderView layout into the target's fields, attaches click or
 * long-click listener objects to ten of them, and copies six dimension resources into int fields
 * of the target as pixel sizes. The constructor does every lookup against the source view in one
 * pass. Each view that gets a listener is also kept in a field of this binding, so unbind can
 * detach that listener later. unbind must run at most once: it clears the target's view fields,
 * removes the ten listeners and drops the references, and a second call throws.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

import app.trend.callback.TrendDetailHeaderRewardClickListener;
import app.trend.callback.TrendDetailHeaderViewClickListener;
import app.trend.callback.TrendDetailHeaderLongClickListener;
import app.trend.callback.TrendDetailHeaderLongClickListener2;
import com.app.base.module.trend.ui.TrendDetailBodyLongClick;
import com.app.base.module.trend.ui.TrendDetailCommentCountClick;
import com.app.base.module.trend.ui.TrendDetailFollowClick;
import com.app.base.module.trend.ui.TrendDetailLayoutLongClick;
import com.app.base.module.trend.ui.TrendDetailCommentSortClick;
import com.app.base.module.trend.ui.TrendDetailRecentRewardClick;

public class TrendDetailHeaderView_ViewBinding implements Unbinder {
  /**
   * The view whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public TrendDetailHeaderView target;

  /**
   * Holds the avatar view apart from target.civAvatar so unbind can still remove its click
   * listener after the target field has been cleared; the other View fields below follow the same
   * rule.
   */
  public View viewCivAvatar;

  public View viewEtvContent;

  public View viewNineGrid;

  public View viewTrendContent;

  public View viewCommentCount;

  public View viewFollow;

  public View viewLayoutDetail;

  public View viewCommentSort;

  public View viewRewardRecent;

  public View viewReward;

  /**
   * Every lookup uses ButterKnife's required variants, so a missing id throws an
   * IllegalStateException carrying the description string, and castView or findRequiredViewAsType
   * throws if the view is not of the given class; the constructor only succeeds against a layout
   * that contains every one of these ids with matching view classes.
   */
  public TrendDetailHeaderView_ViewBinding(TrendDetailHeaderView target,
      View source) {
    this.target = target;

    // Reused local for views that need both a field assignment and a listener: each such block
    // looks the view up once, casts it into the target field, stores it in its own binding field
    // and then attaches the listener, all through the same reference.
    View view;
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'onViewClicked'");
    target.civAvatar = Utils.castView(view, R.id.civ_avatar, "field 'civAvatar'", VipHeadView.class);
    viewCivAvatar = view;
    // The listener object receives both this binding and the target; what runs on a click is
    // defined in that listener's own class.
    view.setOnClickListener(new TrendDetailHeaderViewClickListener(this, target));
    // Views without listeners go straight into the target through findRequiredViewAsType, which
    // combines the lookup and the type check in one call.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", VipTextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.viewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'viewAddr'");
    target.tvLabelOfficial = Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'tvLabelOfficial'", TextView.class);
    target.tvLabelCp = Utils.findRequiredViewAsType(source, R.id.tv_label_cp, "field 'tvLabelCp'", TextView.class);
    target.mIvTitleView = Utils.findRequiredViewAsType(source, R.id.iv_title_view, "field 'mIvTitleView'", UserTitleView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    // The content text, the nine-grid, the content container and the detail layout each get a
    // distinct long-click listener class, and each is released separately in unbind.
    view = Utils.findRequiredView(source, R.id.etv_content, "field 'etvContent' and method 'onLongClick'");
    target.etvContent = Utils.castView(view, R.id.etv_content, "field 'etvContent'", TextView.class);
    viewEtvContent = view;
    view.setOnLongClickListener(new TrendDetailHeaderLongClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.nine_grid_view, "field 'mNineGridView' and method 'onLongClick'");
    target.mNineGridView = Utils.castView(view, R.id.nine_grid_view, "field 'mNineGridView'", NineGridView.class);
    viewNineGrid = view;
    view.setOnLongClickListener(new TrendDetailHeaderLongClickListener2(this, target));
    target.apvVoice = Utils.findRequiredViewAsType(source, R.id.apv_voice, "field 'apvVoice'", AudioPlayView.class);
    target.videoPreviewView = Utils.findRequiredViewAsType(source, R.id.video_preview_view, "field 'videoPreviewView'", TrendVideoPreviewView.class);
    view = Utils.findRequiredView(source, R.id.ll_trend_content, "field 'llTrendContent' and method 'onLongClick'");
    target.llTrendContent = Utils.castView(view, R.id.ll_trend_content, "field 'llTrendContent'", LinearLayout.class);
    viewTrendContent = view;
    view.setOnLongClickListener(new TrendDetailBodyLongClick(this, target));
    target.tvSayHello = Utils.findRequiredViewAsType(source, R.id.tv_say_hello_2, "field 'tvSayHello'", TextView.class);
    target.tvHotCount = Utils.findRequiredViewAsType(source, R.id.tv_hot_count, "field 'tvHotCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount' and method 'onViewClicked'");
    target.tvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    viewCommentCount = view;
    view.setOnClickListener(new TrendDetailCommentCountClick(this, target));
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.layoutLike = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
    target.mSvgaLike = Utils.findRequiredViewAsType(source, R.id.svga_like, "field 'mSvgaLike'", SVGAImageView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onViewClicked'");
    target.mIvFollow = Utils.castView(view, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
    viewFollow = view;
    view.setOnClickListener(new TrendDetailFollowClick(this, target));
    target.mTrendTopicGiftView = Utils.findRequiredViewAsType(source, R.id.trend_topic_gift_view, "field 'mTrendTopicGiftView'", TrendTopicGiftView.class);
    target.mLayoutPlace = Utils.findRequiredView(source, R.id.layout_place, "field 'mLayoutPlace'");
    // No castView here: the target field receives the looked-up plain View as it is.
    view = Utils.findRequiredView(source, R.id.layout_detail, "field 'mLayoutDetail' and method 'onLongClick'");
    target.mLayoutDetail = view;
    viewLayoutDetail = view;
    view.setOnLongClickListener(new TrendDetailLayoutLongClick(this, target));
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
    target.mLayoutUserInfo = Utils.findRequiredView(source, R.id.layout_user_info, "field 'mLayoutUserInfo'");
    target.mViewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'mViewSplit'");
    target.mLayoutComment = Utils.findRequiredView(source, R.id.layout_comment, "field 'mLayoutComment'");
    view = Utils.findRequiredView(source, R.id.iv_comment_sort, "field 'mIvCommentSort' and method 'onViewClicked'");
    target.mIvCommentSort = Utils.castView(view, R.id.iv_comment_sort, "field 'mIvCommentSort'", ImageView.class);
    viewCommentSort = view;
    view.setOnClickListener(new TrendDetailCommentSortClick(this, target));
    // Same pattern as the detail layout: the recent-reward row is kept uncast and gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_recent_reward, "field 'mLayoutRewardRecent' and method 'onRewardClick'");
    target.mLayoutRewardRecent = view;
    viewRewardRecent = view;
    view.setOnClickListener(new TrendDetailRecentRewardClick(this, target));
    target.mIvRewardRecent1 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_1, "field 'mIvRewardRecent1'", VipHeadView.class);
    target.mIvRewardRecent2 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_2, "field 'mIvRewardRecent2'", VipHeadView.class);
    target.mIvRewardRecent3 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_3, "field 'mIvRewardRecent3'", VipHeadView.class);
    target.mLayoutCurrentComment = Utils.findRequiredView(source, R.id.layout_current_comment, "field 'mLayoutCurrentComment'");
    target.mTvCurrentComment = Utils.findRequiredViewAsType(source, R.id.tv_current_comment, "field 'mTvCurrentComment'", TextView.class);
    target.mCurrentCommentView = Utils.findRequiredViewAsType(source, R.id.current_comment_view, "field 'mCurrentCommentView'", TrendCommentView.class);
    // Looked up only to attach a listener; no target field receives this view, so the
    // field-clearing block in unbind has no matching line for it.
    view = Utils.findRequiredView(source, R.id.iv_current_reward, "method 'onRewardClick'");
    viewReward = view;
    view.setOnClickListener(new TrendDetailHeaderRewardClickListener(this, target));
    // Dimensions are read after all views are found, from the source view's context;
    // getDimensionPixelSize converts each one to an integer pixel size for the current screen
    // density, rounding so that a nonzero dimension never comes out below one pixel.
    Resources res = source.getContext().getResources();
    target.dp40 = res.getDimensionPixelSize(R.dimen.dp_40);
    target.dp80 = res.getDimensionPixelSize(R.dimen.dimen_dp_80);
    target.dp120 = res.getDimensionPixelSize(R.dimen.dimen_dp_120);
    target.dp28 = res.getDimensionPixelSize(R.dimen.dimen_avatar_size);
    target.dp4 = res.getDimensionPixelSize(R.dimen.dp_4);
    target.dp20 = res.getDimensionPixelSize(R.dimen.dimen_dp_20);
  }

  @Override
  public void unbind() {
    // Copying into a local first lets the method clear this.target before the fields are nulled,
    // so a second call sees null and throws instead of running again.
    TrendDetailHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the int dimension fields set in the constructor keep their
    // values.
    target.civAvatar = null;
    target.tvNickName = null;
    target.tvSexAge = null;
    target.tvAddr = null;
    target.viewAddr = null;
    target.tvLabelOfficial = null;
    target.tvLabelCp = null;
    target.mIvTitleView = null;
    target.tvActivityTime = null;
    target.etvContent = null;
    target.mNineGridView = null;
    target.apvVoice = null;
    target.videoPreviewView = null;
    target.llTrendContent = null;
    target.tvSayHello = null;
    target.tvHotCount = null;
    target.tvCommentCount = null;
    target.tvLikeCount = null;
    target.ivLike = null;
    target.layoutLike = null;
    target.mSvgaLike = null;
    target.mIvMore = null;
    target.mIvFollow = null;
    target.mTrendTopicGiftView = null;
    target.mLayoutPlace = null;
    target.mLayoutDetail = null;
    target.mEmptyView = null;
    target.mLlHeader = null;
    target.mLayoutUserInfo = null;
    target.mViewSplit = null;
    target.mLayoutComment = null;
    target.mIvCommentSort = null;
    target.mLayoutRewardRecent = null;
    target.mIvRewardRecent1 = null;
    target.mIvRewardRecent2 = null;
    target.mIvRewardRecent3 = null;
    target.mLayoutCurrentComment = null;
    target.mTvCurrentComment = null;
    target.mCurrentCommentView = null;

    // Listeners are removed through the binding's own copies of the views, because the target
    // fields pointing at the same views were already nulled above; the reward icon is reached here
    // through viewReward even though the target never had a field for it.
    viewCivAvatar.setOnClickListener(null);
    viewCivAvatar = null;
    viewEtvContent.setOnLongClickListener(null);
    viewEtvContent = null;
    viewNineGrid.setOnLongClickListener(null);
    viewNineGrid = null;
    viewTrendContent.setOnLongClickListener(null);
    viewTrendContent = null;
    viewCommentCount.setOnClickListener(null);
    viewCommentCount = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewLayoutDetail.setOnLongClickListener(null);
    viewLayoutDetail = null;
    viewCommentSort.setOnClickListener(null);
    viewCommentSort = null;
    viewRewardRecent.setOnClickListener(null);
    viewRewardRecent = null;
    viewReward.setOnClickListener(null);
    viewReward = null;
  }
}
