/*
 * Connects a ViewHolder of the close-value rank adapter to the views of one row. The constructor
 * looks up each required child of the row view by id, checks its type and stores it in a holder
 * field. It also resolves one dimension into mDp60. unbind() later drops the holder reference and
 * nulls the view fields, so the holder stops pointing at the views.
 */
package com.renverio.renverio.module.match.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.VipTextView;

public class RvDiscoverCloseValueRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDiscoverCloseValueRankAdapter.ViewHolder target;

  public RvDiscoverCloseValueRankAdapter$ViewHolder_ViewBinding(
      RvDiscoverCloseValueRankAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another class, and the quoted
    // field name appears in that error.
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mIvIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'mIvIndex'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mIvAvatarCp = Utils.findRequiredViewAsType(source, R.id.iv_avatar_cp, "field 'mIvAvatarCp'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);

    // mDp60 is a pixel size resolved through the row view's context, so it follows that context's
    // screen density.
    Resources res = source.getContext().getResources();
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvDiscoverCloseValueRankAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIndex = null;
    target.mIvIndex = null;
    target.mIvAvatar = null;
    target.mIvAvatarCp = null;
    target.mTvNickName = null;
    target.mTvValue = null;
  }
}
