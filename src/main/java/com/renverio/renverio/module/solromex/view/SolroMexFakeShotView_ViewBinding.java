/*
 * Connects the share card's fields to views in its inflated layout, reads the QR size, and clears
 * the view fields again on unbind. Each lookup fails with an error naming the field if the id is
 * missing or belongs to another view type.
 */
package com.renverio.renverio.module.solromex.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class SolroMexFakeShotView_ViewBinding implements Unbinder {
  public SolroMexFakeShotView target;

  public SolroMexFakeShotView_ViewBinding(SolroMexFakeShotView target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);

    // dp_64 converted to whole pixels. unbind leaves this int unchanged.
    target.mQrCodeSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_64);
  }

  @Override
  public void unbind() {
    SolroMexFakeShotView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mIvPhoto = null;
    target.mIvQrCode = null;
  }
}
