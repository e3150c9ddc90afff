/*
 * Looks up the coin and bean text views of the card shop header row, stores them in a
 * HeaderHolder, and clears them on unbind.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvUserCardShopAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private RvUserCardShopAdapter.HeaderHolder target;

  public RvUserCardShopAdapter$HeaderHolder_ViewBinding(RvUserCardShopAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // A missing id throws at construction instead of surfacing later as a null field in bind.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTvBean'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserCardShopAdapter.HeaderHolder target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCoin = null;
    target.mTvBean = null;
  }
}
