/*
 * Finds the theme preview image and its RatioFrameLayout container and stores them in the
 * wedding-theme holder. unbind nulls both and throws if called twice. The container is the view
 * the adapter restyles to mark the selected theme.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.RatioFrameLayout;

public class RvRoomWeddingThemeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomWeddingThemeAdapter.ViewHolder target;

  public RvRoomWeddingThemeAdapter$ViewHolder_ViewBinding(RvRoomWeddingThemeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvTheme = Utils.findRequiredViewAsType(source, R.id.image_theme, "field 'mIvTheme'", ImageView.class);
    // The required lookup is cast to RatioFrameLayout, so the layout_bg view in the layout must be
    // of that class.
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RatioFrameLayout.class);
  }

  @Override
  public void unbind() {
    RvRoomWeddingThemeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTheme = null;
    target.mLayoutBg = null;
  }
}
