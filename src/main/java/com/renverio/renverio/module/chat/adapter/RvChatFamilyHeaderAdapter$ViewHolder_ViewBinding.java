/*
 * Binds the five view fields of the family header row holder to their views in an item layout, and
 * clears them again through the ButterKnife Unbinder contract. The constructor resolves each view
 * by id and type, and unbind nulls every field.
 */
package com.renverio.renverio.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvChatFamilyHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvChatFamilyHeaderAdapter.ViewHolder target;

  public RvChatFamilyHeaderAdapter$ViewHolder_ViewBinding(RvChatFamilyHeaderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.mIvIcon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mIvNew = Utils.findRequiredViewAsType(source, R.id.mIvNew, "field 'mIvNew'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.mTvCount, "field 'mTvCount'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.mTvTag, "field 'mTvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    RvChatFamilyHeaderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails fast, so each binding object clears its
    // holder at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mIvNew = null;
    target.mTvCount = null;
    target.mTvTag = null;
  }
}
