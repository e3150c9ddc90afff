/*
 * Looks up the title text and theme image of an RvRoomThemeAdapter row and stores them in the
 * holder. unbind nulls the target before the fields, so a second unbind throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomThemeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomThemeAdapter.ViewHolder target;

  public RvRoomThemeAdapter$ViewHolder_ViewBinding(RvRoomThemeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires both the id and the view type, and fails with the quoted field name
    // otherwise.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTheme = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'ivTheme'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvRoomThemeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivTheme = null;
  }
}
