/*
 * Binds the gift row holder's image, name, coin text and container layout to their views by id and
 * type. unbind nulls them again so the holder no longer points at the row's views.
 */
package com.renverio.renverio.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvChatLimitGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvChatLimitGiftAdapter.ViewHolder target;

  public RvChatLimitGiftAdapter$ViewHolder_ViewBinding(RvChatLimitGiftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.mIvGift, "field 'mIvGift'", ImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.mTvGiftName, "field 'mTvGiftName'", TextView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoin'", TextView.class);
    // mLayoutGift is typed LinearLayout, so the view at that id must be one or the lookup fails.
    target.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.mLayoutGift, "field 'mLayoutGift'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RvChatLimitGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGift = null;
    target.mTvGiftName = null;
    target.mTvCoin = null;
    target.mLayoutGift = null;
  }
}
