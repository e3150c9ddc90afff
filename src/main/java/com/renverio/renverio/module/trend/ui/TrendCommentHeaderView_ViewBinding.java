/*
 * Connects the comment header view to its inflated layout. The constructor looks up each required
 * view by id and stores it in the target's fields, failing at once if any is missing or of the
 * wrong type. It attaches a long-click listener to the header row and a click listener to the sort
 * icon, and reads pixel sizes from dimension resources. unbind reverses this by clearing the
 * fields and detaching both listeners.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.CommentView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

import app.trend.callback.TrendCommentHeaderLongClick;
import app.trend.callback.TrendCommentHeaderClick;

public class TrendCommentHeaderView_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound marker: unbind sets it to null, so a second unbind throws.
   */
  public TrendCommentHeaderView target;

  /**
   * Kept so that unbind can remove the long-click listener.
   */
  public View headerLongClickView;

  /**
   * Kept so that unbind can remove the click listener.
   */
  public View sortClickView;

  /**
   * source has to already contain the inflated header layout, because each lookup below throws if
   * its id is absent.
   */
  public TrendCommentHeaderView_ViewBinding(TrendCommentHeaderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or cannot be cast, and the quoted
    // text names the field in that error.
    target.civAvatarComment = Utils.findRequiredViewAsType(source, R.id.civ_avatar_comment, "field 'civAvatarComment'", VipHeadView.class);
    target.tvNickNameComment = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_comment, "field 'tvNickNameComment'", VipTextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.mLayoutCommentGetGift = Utils.findRequiredView(source, R.id.layout_comment_get_gift, "field 'mLayoutCommentGetGift'");
    target.mTvCommentGetGift = Utils.findRequiredViewAsType(source, R.id.tv_comment_get_gift, "field 'mTvCommentGetGift'", TextView.class);
    target.mIvCommentGetGift = Utils.findRequiredViewAsType(source, R.id.iv_comment_get_gift, "field 'mIvCommentGetGift'", ImageView.class);
    target.cvComment = Utils.findRequiredViewAsType(source, R.id.cv_comment, "field 'cvComment'", CommentView.class);
    View view;
    // The description names both the field and the handler method so that a missing-view error
    // points to both.
    view = Utils.findRequiredView(source, R.id.ll_header, "field 'mLlHeader' and method 'onLongClick'");
    target.mLlHeader = Utils.castView(view, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
    headerLongClickView = view;
    // The listener receives both the binding and the target view.
    view.setOnLongClickListener(new TrendCommentHeaderLongClick(this,target));
    target.mLayoutUserInfo = Utils.findRequiredViewAsType(source, R.id.layout_user_info, "field 'mLayoutUserInfo'", LinearLayout.class);
    target.ivBestComment = Utils.findRequiredViewAsType(source, R.id.iv_best_comment, "field 'ivBestComment'", ImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.layoutLike = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
    target.mSvgaLike = Utils.findRequiredViewAsType(source, R.id.svga_like, "field 'mSvgaLike'", SVGAImageView.class);
    target.tvReplyCount = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'tvReplyCount'", TextView.class);
    target.nineGridView = Utils.findRequiredViewAsType(source, R.id.nine_grid_view, "field 'nineGridView'", NineGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_sort, "field 'mIvCommentSort' and method 'onViewClicked'");
    target.mIvCommentSort = Utils.castView(view, R.id.iv_comment_sort, "field 'mIvCommentSort'", ImageView.class);
    sortClickView = view;
    view.setOnClickListener(new TrendCommentHeaderClick(this,target));
    target.mLayoutComment = Utils.findRequiredView(source, R.id.layout_comment, "field 'mLayoutComment'");
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.tvLabelOfficial = Utils.findRequiredViewAsType(source, R.id.tv_label_official, "field 'tvLabelOfficial'", TextView.class);
    target.tvLabelCp = Utils.findRequiredViewAsType(source, R.id.tv_label_cp, "field 'tvLabelCp'", TextView.class);
    target.mTvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'mTvUserTitle'", UserTitleView.class);

    // getDimensionPixelSize converts each dimension to whole pixels for the current display
    // density.
    Resources res = source.getContext().getResources();
    target.dp180 = res.getDimensionPixelSize(R.dimen.dp_180);
    target.dp120 = res.getDimensionPixelSize(R.dimen.dp_120);
    target.dp100 = res.getDimensionPixelSize(R.dimen.dp_100);
    target.dp90 = res.getDimensionPixelSize(R.dimen.dp_90);
    target.dp80 = res.getDimensionPixelSize(R.dimen.dp_80);
    target.dp28 = res.getDimensionPixelSize(R.dimen.dp_28);
    // dp60 and dp4 come from a library module's R class rather than the app's own resources.
    target.dp60 = res.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_60);
    target.dp8 = res.getDimensionPixelSize(R.dimen.dp_8);
    target.dp4 = res.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_4);
  }

  @Override
  public void unbind() {
    // Copies the target and then clears it, so that any later unbind call fails with
    // IllegalStateException.
    TrendCommentHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatarComment = null;
    target.tvNickNameComment = null;
    target.tvActivityTime = null;
    target.mLayoutCommentGetGift = null;
    target.mTvCommentGetGift = null;
    target.mIvCommentGetGift = null;
    target.cvComment = null;
    target.mLlHeader = null;
    target.mLayoutUserInfo = null;
    target.ivBestComment = null;
    target.tvLikeCount = null;
    target.ivLike = null;
    target.layoutLike = null;
    target.mSvgaLike = null;
    target.tvReplyCount = null;
    target.nineGridView = null;
    target.mIvCommentSort = null;
    target.mLayoutComment = null;
    target.tvSexAge = null;
    target.tvLabelOfficial = null;
    target.tvLabelCp = null;
    target.mTvUserTitle = null;

    // Removing the listeners means the views no longer hold listener objects that reference this
    // binding and the target.
    headerLongClickView.setOnLongClickListener(null);
    headerLongClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
  }
}
