/*
 * Generated binding that writes the gift page's empty view, refresh layout and grid into its
 * public fields by id and nulls them on unbind.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

public class UserInfoGiftFragment_ViewBinding implements Unbinder {
  public UserInfoGiftFragment target;

  public UserInfoGiftFragment_ViewBinding(UserInfoGiftFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, naming the field in the message.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserInfoGiftFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRefresh = null;
    target.mRvGift = null;
  }
}
