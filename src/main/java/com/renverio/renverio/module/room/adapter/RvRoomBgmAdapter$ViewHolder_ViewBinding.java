/*
 * Binds the background-music row. The constructor finds each required child view by id and stores
 * it in the holder's fields, keeping mLayoutUser as a plain View, and unbind sets them all back to
 * null. unbind clears target before the fields, so a second call throws instead of running twice.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import butterknife.internal.Utils;

public class RvRoomBgmAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomBgmAdapter.ViewHolder target;

  public RvRoomBgmAdapter$ViewHolder_ViewBinding(RvRoomBgmAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and its
    // message names the field. A layout that does not match therefore fails as soon as the binding
    // is created.
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'mProgressView'", CircleProgressView.class);
    target.mIvGroup = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'mIvGroup'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // This is a plain findRequiredView with no cast, because the adapter only shows or hides this
    // view.
    target.mLayoutUser = Utils.findRequiredView(source, R.id.layout_user, "field 'mLayoutUser'");
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    target.mTvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'mTvReview'", TextView.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'mIndicatorView'", IndicatorView.class);
  }

  @Override
  public void unbind() {
    RvRoomBgmAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSelect = null;
    target.mIvAvatar = null;
    target.mProgressView = null;
    target.mIvGroup = null;
    target.mTvName = null;
    target.mLayoutUser = null;
    target.mTvUser = null;
    target.mTvDelete = null;
    target.mTvAgree = null;
    target.mTvReview = null;
    target.mIndicatorView = null;
  }
}
