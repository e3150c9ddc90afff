/*
 * Binds the trend row holder's widget fields to views looked up by id in the inflated row, and
 * reads three pixel sizes from dimension resources into it. The constructor fills every field at
 * once. Following ButterKnife's Unbinder contract, unbind then nulls the view fields and drops the
 * holder reference, so one binding object can be unbound only once.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.module.trend.ui.TrendTopicGiftView;
import com.renverio.renverio.module.trend.ui.TrendVideoPreviewView;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.ExpandableTextView;
import com.renverio.renverio.widget.NineGridView;

public class RvUserInfoTrendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  public RvUserInfoTrendAdapter.ViewHolder target;

  public RvUserInfoTrendAdapter$ViewHolder_ViewBinding(RvUserInfoTrendAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, so the row layout must contain all of these ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etvContent = Utils.findRequiredViewAsType(source, R.id.etv_content, "field 'etvContent'", ExpandableTextView.class);
    target.apvVoice = Utils.findRequiredViewAsType(source, R.id.apv_voice, "field 'apvVoice'", AudioPlayView.class);
    target.tvSayHello = Utils.findRequiredViewAsType(source, R.id.tv_say_hello, "field 'tvSayHello'", TextView.class);
    target.tvHotCount = Utils.findRequiredViewAsType(source, R.id.tv_hot_count, "field 'tvHotCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    // layoutLike is looked up as a plain View, so any view type is accepted for that id.
    target.layoutLike = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
    target.mSvgaLike = Utils.findRequiredViewAsType(source, R.id.mSvgaLike, "field 'mSvgaLike'", SVGAImageView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.llTrendContent = Utils.findRequiredViewAsType(source, R.id.ll_trend_content, "field 'llTrendContent'", LinearLayout.class);
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.nine_grid_view, "field 'mNineGridView'", NineGridView.class);
    target.videoPreviewView = Utils.findRequiredViewAsType(source, R.id.video_preview_view, "field 'videoPreviewView'", TrendVideoPreviewView.class);
    target.mTrendTopicGiftView = Utils.findRequiredViewAsType(source, R.id.topic_gift_view, "field 'mTrendTopicGiftView'", TrendTopicGiftView.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);

    // Dimensions are converted to whole pixels for the current density; mDp4 comes from the uikit
    // module's resources rather than this app's.
    Resources res = source.getContext().getResources();
    target.mDp180 = res.getDimensionPixelSize(R.dimen.dp_180);
    target.mDp90 = res.getDimensionPixelSize(R.dimen.dp_90);
    target.mDp4 = res.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_4);
  }

  @Override
  public void unbind() {
    RvUserInfoTrendAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    // Only the view fields are cleared; the three pixel sizes stay on the holder.
    target.tvTime = null;
    target.etvContent = null;
    target.apvVoice = null;
    target.tvSayHello = null;
    target.tvHotCount = null;
    target.tvLikeCount = null;
    target.ivLike = null;
    target.layoutLike = null;
    target.mSvgaLike = null;
    target.tvCommentCount = null;
    target.llTrendContent = null;
    target.mNineGridView = null;
    target.videoPreviewView = null;
    target.mTrendTopicGiftView = null;
    target.mIvTop = null;
  }
}
