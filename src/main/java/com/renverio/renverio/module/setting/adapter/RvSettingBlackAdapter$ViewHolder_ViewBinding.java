/*
 * Binds the blocked-user row holder's remove icon, VIP avatar and VIP name views by id, and reads
 * a 60 dp dimension into mDp60 as pixels. unbind nulls only the three views and leaves the int
 * mDp60 as it is. A repeated unbind throws.
 */
package com.renverio.renverio.module.setting.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvSettingBlackAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvSettingBlackAdapter.ViewHolder target;

  public RvSettingBlackAdapter$ViewHolder_ViewBinding(RvSettingBlackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'mIvRemove'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);

    Context context = source.getContext();
    // getDimensionPixelSize rounds to whole pixels, so at a density of 2.0 this gives 120.
    target.mDp60 = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvSettingBlackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRemove = null;
    target.mIvAvatar = null;
    target.mTvName = null;
  }
}
