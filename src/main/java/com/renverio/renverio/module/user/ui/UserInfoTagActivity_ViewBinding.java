/*
 * Binds UserInfoTagActivity's list and refresh views by id and sets its item spacing from a
 * dimension resource in pixels. Unbinding nulls those view fields and may happen only once.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserInfoTagActivity_ViewBinding implements Unbinder {
  public UserInfoTagActivity target;

  @UiThread
  public UserInfoTagActivity_ViewBinding(UserInfoTagActivity target, View source) {
    this.target = target;

    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mItemSpace = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoTagActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTag = null;
    target.mRefresh = null;
  }
}
