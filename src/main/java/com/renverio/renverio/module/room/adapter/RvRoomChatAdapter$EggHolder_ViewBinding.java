/*
 * Extends the header binding with the egg name, egg image and count views of an EggHolder, then
 * reads dp_60 again for the holder's own size field. unbind() clears these three views before the
 * parent clears the header.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RvRoomChatAdapter$EggHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
  public RvRoomChatAdapter.EggHolder target;

  public RvRoomChatAdapter$EggHolder_ViewBinding(RvRoomChatAdapter.EggHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mTvEgg = Utils.findRequiredViewAsType(source, R.id.tv_egg, "field 'mTvEgg'", TextView.class);
    target.mIvEgg = Utils.findRequiredViewAsType(source, R.id.iv_egg, "field 'mIvEgg'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count_2, "field 'mTvCount'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // EggHolder declares its own mDp60, which hides the base field, so this sets the subclass
    // field while the parent binding has already set BaseHasHeadHolder.mDp60.
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.EggHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvEgg = null;
    target.mIvEgg = null;
    target.mTvCount = null;

    super.unbind();
  }
}
