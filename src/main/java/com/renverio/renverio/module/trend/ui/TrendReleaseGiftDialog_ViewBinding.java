/*
 * Binds a TrendReleaseGiftDialog to its layout. The grid and the two balance labels go into the
 * dialog's fields, and the recharge and send views each get a listener object built with this
 * binding and the dialog. Two colors and two pixel sizes are read from resources. unbind clears
 * the three view fields and both listeners, and may run only once.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.common.base.module.trend.ui.GiftSendClickListener;
import app.common.base.module.trend.ui.RechargeClickListener;

public class TrendReleaseGiftDialog_ViewBinding implements Unbinder {
  public TrendReleaseGiftDialog target;

  public View viewRecharge;

  public View viewSend;

  /**
   * Each required id must exist with the expected class, or Utils throws IllegalStateException
   * naming the field or method.
   */
  public TrendReleaseGiftDialog_ViewBinding(final TrendReleaseGiftDialog target, View source) {
    this.target = target;

    View view;
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
    target.mTvMyBean = Utils.findRequiredViewAsType(source, R.id.tv_my_bean, "field 'mTvMyBean'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    // Kept only so that unbind can remove the listener; the dialog has no field for this view or
    // the send view.
    viewRecharge = view;
    view.setOnClickListener(new RechargeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    viewSend = view;
    view.setOnClickListener(new GiftSendClickListener(this, target));

    Context context = source.getContext();
    Resources res = context.getResources();
    // These resource ints are set once, and unbind leaves them in place.
    target.mColorIndicatorNormal = ContextCompat.getColor(context, R.color.color_indicator_normal_2);
    target.mColorIndicatorSelected = ContextCompat.getColor(context, R.color.color_indicator_selected);
    target.dp2 = res.getDimensionPixelSize(R.dimen.dimen_dp_2);
    target.dp0_5 = res.getDimensionPixelSize(R.dimen.dimen_dp_0_5);
  }

  @Override
  public void unbind() {
    TrendReleaseGiftDialog target = this.target;
    // A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
    target.mTvMyCoin = null;
    target.mTvMyBean = null;

    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
