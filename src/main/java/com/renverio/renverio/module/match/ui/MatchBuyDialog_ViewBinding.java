/*
 * Binds a MatchBuyDialog to its layout. The constructor fills the title, description and coin
 * texts and attaches a MatchBuyConfirmClickListener to the confirm view; unbind clears the texts
 * and detaches that listener. A binding can be unbound once; a second call throws.
 */
package com.renverio.renverio.module.match.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.core.common.module.match.ui.MatchBuyConfirmClickListener;

public class MatchBuyDialog_ViewBinding implements Unbinder {
  public MatchBuyDialog target;

  /**
   * The confirm view has no field in the dialog, so the binding keeps it here to remove the
   * listener later.
   */
  public View confirmView;

  @UiThread
  public MatchBuyDialog_ViewBinding(MatchBuyDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvBuyCoin = Utils.findRequiredViewAsType(source, R.id.tv_buy_coin, "field 'mTvBuyCoin'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new MatchBuyConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    MatchBuyDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.mTvDes = null;
    target.mTvBuyCoin = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
