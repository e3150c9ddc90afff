/*
 * Binds a PeldaNexRewardRankAdapter row by storing its rank index, avatar, nickname, score value
 * and arrow views in the holder's fields. The avatar and name use the custom VipHeadView and
 * VipTextView types. unbind nulls all five fields and may run only once.
 */
package com.renverio.renverio.module.cproom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.R;

public class PeldaNexRewardRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PeldaNexRewardRankAdapter.ViewHolder holder;

  public PeldaNexRewardRankAdapter$ViewHolder_ViewBinding(PeldaNexRewardRankAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    // The typed lookup fails if the view at this id is not a VipHeadView, so the layout and the
    // field type must agree.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    PeldaNexRewardRankAdapter.ViewHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.mTvIndex = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvValue = null;
    target.mIvArrow = null;
  }
}
