/*
 * Connects GameUserOnlineDialog's title, list, empty view and refresh layout to the inflated
 * layout, and clears those references on unbind.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class GameUserOnlineDialog_ViewBinding implements Unbinder {
  public GameUserOnlineDialog target;

  public GameUserOnlineDialog_ViewBinding(GameUserOnlineDialog target, View source) {
    this.target = target;

    // Each lookup fails when its id is missing or the view has a different type, so the layout
    // must provide all four views.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_rm_users_title, "field 'mTvTitle'", TextView.class);
    target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_rm_users, "field 'mRvUsers'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_rm_users, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameUserOnlineDialog target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are nulled so the dialog stops referencing them after unbinding.
    target.mTvTitle = null;
    target.mRvUsers = null;
    target.mEmptyView = null;
    target.mRefresh = null;
  }
}
