/*
 * Wires a RvChatFamilyAdapter.ViewHolder to its row by looking up the icon, name, tag view and
 * count by id. Each lookup throws if the view is absent or has another type. unbind nulls all four
 * fields and throws if it is called again.
 */
package com.renverio.renverio.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.module.chat.ui.family.FamilyTagView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvChatFamilyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvChatFamilyAdapter.ViewHolder target;

  public RvChatFamilyAdapter$ViewHolder_ViewBinding(RvChatFamilyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mFamilyTagView = Utils.findRequiredViewAsType(source, R.id.family_tag_view, "field 'mFamilyTagView'", FamilyTagView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvChatFamilyAdapter.ViewHolder target = this.target;
    // Clearing target before the fields is what makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mFamilyTagView = null;
    target.mTvCount = null;
  }
}
