/*
 * ButterKnife binding for InputDrawFrameView. It assigns the eight required child views and
 * resolves three dimensions to pixel ints, taking dp_40 from the NIM UI kit's resources instead of
 * the app's. unbind clears only the view fields and leaves the sizes set; a second unbind throws
 * IllegalStateException.
 */
package com.renverio.renverio.widget.panel;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

public class InputDrawFrameView_ViewBinding implements Unbinder {
  public InputDrawFrameView target;

  public InputDrawFrameView_ViewBinding(InputDrawFrameView target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field in the message, if the id is missing from the
    // inflated layout_place_draw_frame.
    target.mViewSex = Utils.findRequiredView(source, R.id.view_sex, "field 'mViewSex'");
    target.mIvDraw = Utils.findRequiredViewAsType(source, R.id.iv_draw, "field 'mIvDraw'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'mIvQrCode'", ImageView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);

    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds to whole pixels and gives at least 1 for a nonzero size; these
    // values feed getShareBitmap and the QR code size.
    target.mDp375 = res.getDimensionPixelSize(R.dimen.dp_375);
    target.mDp400 = res.getDimensionPixelSize(R.dimen.dp_400);
    target.mDp40 = res.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_40);
  }

  @Override
  public void unbind() {
    InputDrawFrameView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewSex = null;
    target.mIvDraw = null;
    target.mTvTime = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mIvQrCode = null;
    target.mTvCity = null;
  }
}
