/*
 * Connects GameSwitchMasterDialog's list, refresh layout and empty view to the inflated layout,
 * and clears those references on unbind.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class GameSwitchMasterDialog_ViewBinding implements Unbinder {
  public GameSwitchMasterDialog target;

  public GameSwitchMasterDialog_ViewBinding(GameSwitchMasterDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails on a missing or wrongly typed view, so the layout must hold all
    // three ids.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_rm_users, "field 'mRvUsers'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_rm_users, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameSwitchMasterDialog target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvUsers = null;
    target.mRefresh = null;
  }
}
