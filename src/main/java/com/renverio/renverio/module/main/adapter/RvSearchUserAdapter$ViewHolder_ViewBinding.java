/*
 * Binds the six views of a user search result row into an `RvSearchUserAdapter.ViewHolder`,
 * looking each one up by resource id and casting it to the app's widget types. It also reads a
 * dimension into the holder. `unbind` later nulls the view fields and drops the holder reference,
 * and a second call throws.
 */
package com.renverio.renverio.module.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvSearchUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvSearchUserAdapter.ViewHolder target;

  public RvSearchUserAdapter$ViewHolder_ViewBinding(RvSearchUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    // `mIvAcatar` is spelled this way in the holder, so this string and the field name must stay
    // in step.
    target.mIvAcatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAcatar'", VipHeadView.class);
    target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room, "field 'mIndicatorInRoom'", IndicatorView.class);
    target.mTvSjId = Utils.findRequiredViewAsType(source, R.id.tv_sj_id, "field 'mTvSjId'", TextView.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
    // `getDimensionPixelSize` turns the `dp_60` dimension into a whole number of pixels for the
    // current screen density. It is read once, when the holder is bound.
    target.mDp60 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvSearchUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // `mDp60` is a primitive int, so it is left as it is; only the object references are cleared.
    target.mTvType = null;
    target.mTvName = null;
    target.mIvAcatar = null;
    target.mIndicatorInRoom = null;
    target.mTvSjId = null;
    target.mLayoutInfo = null;
  }
}
