/*
 * Looks up the guard rank screen's views by id and stores them in UserGuardRankActivity's fields;
 * unbind nulls those fields again. Each lookup is required, so a layout missing any of these ids
 * fails when binding.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipTextView;

/**
 * @see UserGuardRankActivity
 */
public class UserGuardRankActivity_ViewBinding implements Unbinder {
  public UserGuardRankActivity target;

  public UserGuardRankActivity_ViewBinding(UserGuardRankActivity target, View source) {
    // Kept so unbind can reach the activity; null afterwards marks the binding as released.
    this.target = target;

    // The description strings appear only in the error raised when a view is missing or of the
    // wrong type.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'mRvRank'", RecyclerView.class);
    target.mIvAvatarOne = Utils.findRequiredViewAsType(source, R.id.iv_avatar_one, "field 'mIvAvatarOne'", ImageView.class);
    target.mIvCrownOne = Utils.findRequiredViewAsType(source, R.id.iv_crown_one, "field 'mIvCrownOne'", ImageView.class);
    target.mIvRankOne = Utils.findRequiredViewAsType(source, R.id.iv_rank_one, "field 'mIvRankOne'", ImageView.class);
    target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'mTvNameOne'", VipTextView.class);
    target.mTvValueOne = Utils.findRequiredViewAsType(source, R.id.tv_value_one, "field 'mTvValueOne'", TextView.class);
  }

  @Override
  public void unbind() {
    UserGuardRankActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvRank = null;
    target.mIvAvatarOne = null;
    target.mIvCrownOne = null;
    target.mIvRankOne = null;
    target.mTvNameOne = null;
    target.mTvValueOne = null;

  }
}
