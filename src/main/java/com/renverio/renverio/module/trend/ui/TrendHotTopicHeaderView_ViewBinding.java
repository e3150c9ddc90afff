/*
 * Binds the hot-topic header's container and three topic slots into the target's fields, attaches
 * a click listener to each slot and to the header view, and copies two dimension resources into
 * int fields of the target. The target's initView depends on these fields being set. unbind clears
 * the view fields and the four listeners, and a second call throws.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.RatioFrameLayout;

import butterknife.internal.Utils;

import com.app.base.module.trend.ui.TrendHotTopicClick1;
import com.app.base.module.trend.ui.TrendHotTopicClick2;
import com.app.base.module.trend.ui.TrendHotTopicClick3;
import app.trend.callback.HotTopicHeaderClickListener;
import com.renverio.renverio.R;

public class TrendHotTopicHeaderView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  public TrendHotTopicHeaderView target;

  /**
   * The slot and header views are kept here as well as in the target, so unbind can remove their
   * listeners after the target fields are nulled.
   */
  public View viewTopic1;

  public View viewTopic2;

  public View viewTopic3;

  public View viewTopicPlaza;

  /**
   * Each slot is bound in the same order: image, title, then the clickable layout with its own
   * listener class; a missing id or a wrong view class makes ButterKnife throw an
   * IllegalStateException whose message names the field.
   */
  public TrendHotTopicHeaderView_ViewBinding(TrendHotTopicHeaderView target,
      View source) {
    this.target = target;

    View view;
    target.mLayoutContainer = Utils.findRequiredView(source, R.id.layout_container, "field 'mLayoutContainer'");
    target.mIvTopic1 = Utils.findRequiredViewAsType(source, R.id.iv_topic_1, "field 'mIvTopic1'", CustomImageView.class);
    target.mTvTopic1 = Utils.findRequiredViewAsType(source, R.id.tv_topic_1, "field 'mTvTopic1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_topic_1, "field 'mLayoutTopic1' and method 'onViewClicked'");
    target.mLayoutTopic1 = Utils.castView(view, R.id.layout_topic_1, "field 'mLayoutTopic1'", RatioFrameLayout.class);
    viewTopic1 = view;
    view.setOnClickListener(new TrendHotTopicClick1(this, target));
    target.mIvTopic2 = Utils.findRequiredViewAsType(source, R.id.iv_topic_2, "field 'mIvTopic2'", CustomImageView.class);
    target.mTvTopic2 = Utils.findRequiredViewAsType(source, R.id.tv_topic_2, "field 'mTvTopic2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_topic_2, "field 'mLayoutTopic2' and method 'onViewClicked'");
    target.mLayoutTopic2 = Utils.castView(view, R.id.layout_topic_2, "field 'mLayoutTopic2'", RatioFrameLayout.class);
    viewTopic2 = view;
    view.setOnClickListener(new TrendHotTopicClick2(this, target));
    target.mIvTopic3 = Utils.findRequiredViewAsType(source, R.id.iv_topic_3, "field 'mIvTopic3'", CustomImageView.class);
    target.mTvTopic3 = Utils.findRequiredViewAsType(source, R.id.tv_topic_3, "field 'mTvTopic3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_topic_3, "field 'mLayoutTopic3' and method 'onViewClicked'");
    target.mLayoutTopic3 = Utils.castView(view, R.id.layout_topic_3, "field 'mLayoutTopic3'", RatioFrameLayout.class);
    viewTopic3 = view;
    view.setOnClickListener(new TrendHotTopicClick3(this, target));
    // Looked up only to attach a listener and never stored in the target; the target's
    // onViewClicked routes this same id to the topic plaza.
    view = Utils.findRequiredView(source, R.id.id_trend_hot_topic_header_view, "method 'onViewClicked'");
    viewTopicPlaza = view;
    view.setOnClickListener(new HotTopicHeaderClickListener(this, target));
    // mDp52 has to be set here because the target's initView subtracts it from the screen width
    // right after binding; setTopicData later passes mImageCorner to the image loader for each
    // cover.
    Resources res = source.getContext().getResources();
    target.mImageCorner = res.getDimensionPixelSize(R.dimen.dimen_cover_size);
    target.mDp52 = res.getDimensionPixelSize(R.dimen.dimen_dp_52);
  }

  @Override
  public void unbind() {
    TrendHotTopicHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; mImageCorner and mDp52 keep their values, and the target's
    // topicLayouts, topicImages and topicTitles arrays still hold the slot views.
    target.mLayoutContainer = null;
    target.mIvTopic1 = null;
    target.mTvTopic1 = null;
    target.mLayoutTopic1 = null;
    target.mIvTopic2 = null;
    target.mTvTopic2 = null;
    target.mLayoutTopic2 = null;
    target.mIvTopic3 = null;
    target.mTvTopic3 = null;
    target.mLayoutTopic3 = null;

    viewTopic1.setOnClickListener(null);
    viewTopic1 = null;
    viewTopic2.setOnClickListener(null);
    viewTopic2 = null;
    viewTopic3.setOnClickListener(null);
    viewTopic3 = null;
    viewTopicPlaza.setOnClickListener(null);
    viewTopicPlaza = null;
  }
}
