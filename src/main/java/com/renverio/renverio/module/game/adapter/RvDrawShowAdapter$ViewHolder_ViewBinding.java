/*
 * Connects a RvDrawShowAdapter.ViewHolder to its row layout. The constructor finds six views by id
 * inside the given source view and stores them in the holder's fields, each cast to the type that
 * field needs. unbind later sets those fields back to null, and it can succeed only once.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

import butterknife.internal.Utils;

public class RvDrawShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDrawShowAdapter.ViewHolder target;

  public RvDrawShowAdapter$ViewHolder_ViewBinding(RvDrawShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong type, and the message
    // names the field, so the layout must contain all six views.
    target.mIvShow = Utils.findRequiredViewAsType(source, R.id.ivShow, "field 'mIvShow'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mLayoutLike = Utils.findRequiredViewAsType(source, R.id.layoutLike, "field 'mLayoutLike'", LinearLayout.class);
    target.mTvGoodCount = Utils.findRequiredViewAsType(source, R.id.tvGoodCount, "field 'mTvGoodCount'", TextView.class);
    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tvWord, "field 'mTvWord'", TextView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'mIvCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvDrawShowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the holder's fields are cleared, so a second unbind call hits
    // the check above and throws.
    this.target = null;

    target.mIvShow = null;
    target.mIvAvatar = null;
    target.mLayoutLike = null;
    target.mTvGoodCount = null;
    target.mTvWord = null;
    target.mIvCheck = null;
  }
}
