/*
 * Binds the views of a card shop item row into RvUserCardShopAdapter.ViewHolder, whose bind method
 * later fills them with name, price, selection state and artwork. unbind detaches the holder and
 * nulls each field.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;

public class RvUserCardShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvUserCardShopAdapter.ViewHolder target;

  public RvUserCardShopAdapter$ViewHolder_ViewBinding(RvUserCardShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The card background is kept as a plain View with no cast, since binding only changes its
    // selected state.
    target.mViewBackground = Utils.findRequiredView(source, R.id.view_card_background, "field 'mViewBackground'");
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    // During binding this SVGA view is stopped, cleared and resized for headFrame and chatBubble
    // cards.
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svga_image_view, "field 'svgaImageView'", SVGAImageView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvUserCardShopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat call throws at the check above, because target was cleared on the first call.
    this.target = null;

    target.mViewBackground = null;
    target.mIvImage = null;
    target.mTvName = null;
    target.mTvCoin = null;
    target.svgaImageView = null;
    target.mAvatar = null;
  }
}
