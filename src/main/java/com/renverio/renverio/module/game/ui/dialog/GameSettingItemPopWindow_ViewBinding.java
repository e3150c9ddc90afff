/*
 * Binds a GameSettingItemPopWindow to its layout: it sets the grid RecyclerView and reads two
 * pixel sizes from dimension resources. unbind releases only the RecyclerView field and throws if
 * called twice.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class GameSettingItemPopWindow_ViewBinding implements Unbinder {
  public GameSettingItemPopWindow target;

  public GameSettingItemPopWindow_ViewBinding(GameSettingItemPopWindow target, View source) {
    this.target = target;

    // Throws at bind time if the view is missing or is not a RecyclerView.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_room_setting_items, "field 'mRvItems'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // These pixel sizes feed the popup height in populateItems; if they were unset, the height
    // would collapse to 0.
    target.mDp63 = res.getDimensionPixelSize(R.dimen.dimen_dp_63);
    target.mDp32 = res.getDimensionPixelSize(R.dimen.dimen_lucky_layout_size);
  }

  @Override
  public void unbind() {
    GameSettingItemPopWindow target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
  }
}
