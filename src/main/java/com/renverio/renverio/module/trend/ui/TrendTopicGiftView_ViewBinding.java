/*
 * Fills TrendTopicGiftView's six view fields from the inflated layout and throws when a required
 * id is missing; unbind clears those fields once. No click listeners are set here, because the
 * view attaches them itself in bindTopicAndGift.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class TrendTopicGiftView_ViewBinding implements Unbinder {
  public TrendTopicGiftView target;

  public TrendTopicGiftView_ViewBinding(TrendTopicGiftView target, View source) {
    this.target = target;

    // The two layout containers are kept as plain View, so no cast is needed.
    target.mLayoutTopic = Utils.findRequiredView(source, R.id.layout_topic, "field 'mLayoutTopic'");
    target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    target.mLayoutCommentGift = Utils.findRequiredView(source, R.id.layout_comment_gift, "field 'mLayoutCommentGift'");
    target.mIvCommentGift = Utils.findRequiredViewAsType(source, R.id.iv_comment_gift, "field 'mIvCommentGift'", ImageView.class);
    target.mIvCommentCommand = Utils.findRequiredViewAsType(source, R.id.iv_comment_command, "field 'mIvCommentCommand'", ImageView.class);
    target.mTvCommentGift = Utils.findRequiredViewAsType(source, R.id.tv_comment_gift, "field 'mTvCommentGift'", TextView.class);
  }

  @Override
  public void unbind() {
    TrendTopicGiftView target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTopic = null;
    target.mTvTopicName = null;
    target.mLayoutCommentGift = null;
    target.mIvCommentGift = null;
    target.mIvCommentCommand = null;
    target.mTvCommentGift = null;
  }
}
