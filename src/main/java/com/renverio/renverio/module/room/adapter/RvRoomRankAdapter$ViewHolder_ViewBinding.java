/*
 * Wires the six view fields of a rank row holder to views in the row by id and nulls them on
 * unbind. unbind works only once: afterwards holder is null and another call throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomRankAdapter.ViewHolder holder;

  public RvRoomRankAdapter$ViewHolder_ViewBinding(RvRoomRankAdapter.ViewHolder holder,
      View holderSource) {
    this.holder = holder;

    // Each lookup fails with the quoted field name if its id is absent or the view type differs,
    // so the avatar and name views must be VipHeadView and VipTextView in the layout.
    holder.mIvRankIndex = Utils.findRequiredViewAsType(holderSource, R.id.iv_rank_index, "field 'mIvRankIndex'", ImageView.class);
    holder.mTvRankIndex = Utils.findRequiredViewAsType(holderSource, R.id.tv_rank_index, "field 'mTvRankIndex'", TextView.class);
    holder.mIvAvatar = Utils.findRequiredViewAsType(holderSource, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    holder.mTvName = Utils.findRequiredViewAsType(holderSource, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    holder.mTvTitle = Utils.findRequiredViewAsType(holderSource, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    holder.mTvValue = Utils.findRequiredViewAsType(holderSource, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomRankAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // A null holder means unbind already ran.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mIvRankIndex = null;
    holder.mTvRankIndex = null;
    holder.mIvAvatar = null;
    holder.mTvName = null;
    holder.mTvTitle = null;
    holder.mTvValue = null;
  }
}
