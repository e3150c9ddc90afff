/*
 * Looks up the six child views of a family list row by id, checks their types and stores them in
 * RvDiscoverFamilyAdapter.ViewHolder fields. unbind() later nulls those fields and the holder
 * reference, so the holder no longer points at the views.
 */
package com.renverio.renverio.module.match.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.module.chat.ui.family.FamilyTagView;
import com.renverio.renverio.R;

public class RvDiscoverFamilyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDiscoverFamilyAdapter.ViewHolder target;

  public RvDiscoverFamilyAdapter$ViewHolder_ViewBinding(RvDiscoverFamilyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another class; the quoted
    // field name appears in that error.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'mIvNew'", ImageView.class);
    target.mFamilyTagView = Utils.findRequiredViewAsType(source, R.id.family_tag_view, "field 'mFamilyTagView'", FamilyTagView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mBtnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'mBtnJoin'", TextView.class);
  }

  @Override
  public void unbind() {
    RvDiscoverFamilyAdapter.ViewHolder target = this.target;
    // Calling unbind() twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mIvNew = null;
    target.mFamilyTagView = null;
    target.mTvCount = null;
    target.mBtnJoin = null;
  }
}
