/*
 * Wires a consume-log ViewHolder. Five views are found by id under the row root using the app's R.
 * Two colors and one pixel size are resolved from the row's Context once per holder, so binding
 * each row reuses them. unbind releases the five view references and the target.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;

import butterknife.internal.Utils;

public class RvUserWalletTopupConsumeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserWalletTopupConsumeAdapter.ViewHolder target;

  public RvUserWalletTopupConsumeAdapter$ViewHolder_ViewBinding(
      RvUserWalletTopupConsumeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvAfterValue = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.tv_after_value, "field 'mTvAfterValue'", TextView.class);
    // Values come from the view's own Context, so the density and theme of the hosting screen
    // apply.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both colors are looked up in the imported R, the same class that supplies dp_60.
    target.mColorAdd = ContextCompat.getColor(context, R.color.color_add);
    target.mColorRemove = ContextCompat.getColor(context, R.color.color_text_color);
    // dp_60 comes from com.netease.nim.uikit.R, unlike the view ids, which use
    // com.renverio.renverio.R.
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvUserWalletTopupConsumeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the resolved color and size ints keep their values.
    target.mIvAvatar = null;
    target.mTvDesc = null;
    target.mTvTime = null;
    target.mTvMoney = null;
    target.mTvAfterValue = null;
  }
}
