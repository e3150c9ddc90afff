/*
 * Connects a ViewHolder of the rank adapter to its row views. The constructor finds seven required
 * children by id, among them a VipHeadView avatar, a VipTextView nickname and an IndicatorView,
 * checks their classes and stores them in the holder. It also resolves one dimension into mDp60.
 * unbind() releases the holder and nulls the view fields so the views are no longer held.
 */
package com.renverio.renverio.module.match.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvDiscoverRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDiscoverRankAdapter.ViewHolder target;

  public RvDiscoverRankAdapter$ViewHolder_ViewBinding(RvDiscoverRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws immediately when the id is missing or the view has a different class; the
    // quoted field name is used in that error.
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mIvIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'mIvIndex'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room, "field 'mIndicatorInRoom'", IndicatorView.class);

    // The pixel size comes from the row view's own context, so it matches that context's density.
    Resources res = source.getContext().getResources();
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvDiscoverRankAdapter.ViewHolder target = this.target;
    // unbind() may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIndex = null;
    target.mIvIndex = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvValue = null;
    target.mIvType = null;
    target.mIndicatorInRoom = null;
  }
}
