/*
 * Looks up the avatar, the shader overlay and the mic-user label in a seat item view and stores
 * them on the holder. It also stores the pixel size of the dp_60 dimension. That dimension comes
 * from the uikit R class, while the view ids come from the app's R. unbind nulls only the three
 * view fields, so mDp60 keeps its value, and unbind throws if called a second time.
 */
package com.renverio.renverio.widget.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.CircleImageView;

public class RvGameGiftSeatAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvGameGiftSeatAdapter.ViewHolder target;

  public RvGameGiftSeatAdapter$ViewHolder_ViewBinding(RvGameGiftSeatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.viewShader = Utils.findRequiredView(source, com.renverio.renverio.R.id.view_shader, "field 'viewShader'");
    target.tvMicUser = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.tv_mic_user, "field 'tvMicUser'", TextView.class);
    // The dimension is resolved through the source view's context, so the stored pixel value
    // follows the device's screen density.
    target.mDp60 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvGameGiftSeatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.viewShader = null;
    target.tvMicUser = null;
  }
}
