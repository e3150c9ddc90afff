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

/**
 * Binds the rank row views by id into the holder; unbind releases them.
 */
public class RvDiscoverRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDiscoverRankAdapter.ViewHolder target;

  public RvDiscoverRankAdapter$ViewHolder_ViewBinding(RvDiscoverRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvIndex = Utils.findRequiredViewAsType(source, 2131299243, "field 'mTvIndex'", TextView.class);
    target.mIvIndex = Utils.findRequiredViewAsType(source, 2131297236, "field 'mIvIndex'", ImageView.class);
    // The avatar is looked up as VipHeadView, so the view with this id must be of that type or the
    // lookup throws.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, 2131296998, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, 2131299363, "field 'mTvNickName'", VipTextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, 2131299715, "field 'mTvValue'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, 2131297526, "field 'mIvType'", ImageView.class);
    target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, 2131296948, "field 'mIndicatorInRoom'", IndicatorView.class);

    Resources res = source.getContext().getResources();
    // Resolved once per holder, in pixels for the current density, from the imported R class.
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvDiscoverRankAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping its views after unbind.
    target.mTvIndex = null;
    target.mIvIndex = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvValue = null;
    target.mIvType = null;
    target.mIndicatorInRoom = null;
  }
}
