/*
 * Binds the six view fields of a reward row holder to child views of its inflated layout, and
 * clears them again on unbind. The constructor looks each view up by id and casts it to the
 * field's type. unbind nulls every field and drops the holder reference, so it can run once per
 * binding.
 */
package com.renverio.renverio.module.trend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvTrendRewardListAdapter$RewardHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It becomes null after unbind, which marks the binding as
   * used up.
   */
  public RvTrendRewardListAdapter.RewardHolder target;

  public RvTrendRewardListAdapter$RewardHolder_ViewBinding(RvTrendRewardListAdapter.RewardHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type.
    target.vipHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'vipHeadView'", VipHeadView.class);
    target.vipTextView = Utils.findRequiredViewAsType(source, R.id.vip_text_view, "field 'vipTextView'", VipTextView.class);
    target.textViewGift = Utils.findRequiredViewAsType(source, R.id.trend_gift_name, "field 'textViewGift'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'textViewTime'", TextView.class);
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'textViewCount'", TextView.class);
    target.imageViewGift = Utils.findRequiredViewAsType(source, R.id.trend_gift_avatar, "field 'imageViewGift'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvTrendRewardListAdapter.RewardHolder target = this.target;
    // A second unbind finds the target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipHeadView = null;
    target.vipTextView = null;
    target.textViewGift = null;
    target.textViewTime = null;
    target.textViewCount = null;
    target.imageViewGift = null;
  }
}
