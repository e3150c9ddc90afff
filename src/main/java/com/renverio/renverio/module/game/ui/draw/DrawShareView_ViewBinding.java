/*
 * Binds DrawShareView's nine child views by id and reads three dimension resources into its pixel
 * fields: the share bitmap's width and height and the QR code's side. Each lookup throws if the
 * view is missing or of another type, naming the field in the message. unbind nulls the view
 * fields and can run once. The dimension ints are left as they are, since they hold no view.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

public class DrawShareView_ViewBinding implements Unbinder {
  public DrawShareView target;

  public DrawShareView_ViewBinding(DrawShareView target, View source) {
    this.target = target;

    target.mViewSex = Utils.findRequiredView(source, R.id.view_sex, "field \'mViewSex\'");
    target.mIvDraw = Utils.findRequiredViewAsType(source, R.id.iv_draw, "field \'mIvDraw\'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field \'mTvTime\'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'mTvTitle\'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field \'mIvAvatar\'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field \'mTvName\'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field \'mTvId\'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field \'mIvQrCode\'", ImageView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field \'mTvCity\'", TextView.class);

    // getDimensionPixelSize converts each dimension to whole pixels for the current display
    // density.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.mDp375 = resources.getDimensionPixelSize(R.dimen.dp_375);
    target.mDp400 = resources.getDimensionPixelSize(R.dimen.dp_400);
    // This value is read from another module's R class rather than this app's.
    target.mDp40 = resources.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_40);
  }

  @Override
  public void unbind() {
    DrawShareView target = this.target;
    // Nulling target first makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewSex = null;
    target.mIvDraw = null;
    target.mTvTime = null;
    target.mTvTitle = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mIvQrCode = null;
    target.mTvCity = null;
  }
}
