/*
 * Fills every view field of an RvRoomThemeCustomAdapter row holder from the row layout and empties
 * them again on unbind. The holder must not be used after unbind. unbind runs only once: it clears
 * the target before the fields, so a repeat call finds null and throws IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.ThemeItemView;

public class RvRoomThemeCustomAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomThemeCustomAdapter.ViewHolder target;

  public RvRoomThemeCustomAdapter$ViewHolder_ViewBinding(RvRoomThemeCustomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, when the id is absent or the view has a
    // different type.
    target.mIvTheme = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'mIvTheme'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mLayoutTheme = Utils.findRequiredViewAsType(source, R.id.layout_theme, "field 'mLayoutTheme'", FrameLayout.class);
    target.mLayoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'mLayoutAdd'", FrameLayout.class);
    // layout_bg must be a ThemeItemView, not a plain layout, for the typed lookup to succeed.
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", ThemeItemView.class);
  }

  @Override
  public void unbind() {
    RvRoomThemeCustomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTheme = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mIvDelete = null;
    target.mLayoutTheme = null;
    target.mLayoutAdd = null;
    target.mLayoutBg = null;
  }
}
