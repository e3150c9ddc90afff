/*
 * Binds the tag chip holder's text view to mTvTag in an item layout and nulls it again in unbind,
 * which throws if called a second time.
 */
package com.renverio.renverio.module.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvFamilyTagsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvFamilyTagsAdapter.ViewHolder target;

  public RvFamilyTagsAdapter$ViewHolder_ViewBinding(RvFamilyTagsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The view must be a TextView or the lookup throws.
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.mTvTag, "field 'mTvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    RvFamilyTagsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTag = null;
  }
}
