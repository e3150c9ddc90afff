/*
 * Connects PayDialog to its inflated layout. The constructor looks up each required view in source
 * by id, casts it and stores it into the dialog's public fields, then attaches click listeners to
 * the two buy buttons. unbind reverses all of this. The dialog's view fields are null until the
 * constructor has run. unbind works only once, because a second call finds target null and throws.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.dialog.listener.PayDialogClickListener;
import app.dialog.listener.PayDialogAltClickListener;
import com.renverio.renverio.R;

public class PayDialog_ViewBinding implements Unbinder {
  public PayDialog target;

  /**
   * Kept so unbind can detach the click listener from the bean button; viewBuyCoin plays the same
   * role for the coin button.
   */
  public View viewBuyBean;

  public View viewBuyCoin;

  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    // Required lookups fail when the layout lacks the id; the quoted text names the field in that
    // failure message.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image_2, "field 'mIvImage'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'mTvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des_2, "field 'mTvDes'", TextView.class);
    target.mTvBuyBean = Utils.findRequiredViewAsType(source, R.id.tv_buy_bean, "field 'mTvBuyBean'", TextView.class);
    View view;
    // One lookup feeds both the typed field and the click listener. The local view is then reused
    // for the coin button below.
    view = Utils.findRequiredView(source, R.id.btn_buy_bean, "field 'mBtnBuyBean' and method 'onViewClicked'");
    target.mBtnBuyBean = Utils.castView(view, R.id.btn_buy_bean, "field 'mBtnBuyBean'", TextView.class);
    viewBuyBean = view;
    // The listener receives both this binding and the dialog. It stays attached until unbind.
    view.setOnClickListener(new PayDialogClickListener(this, target));
    target.mLayoutBuyBean = Utils.findRequiredViewAsType(source, R.id.layout_buy_bean, "field 'mLayoutBuyBean'", FrameLayout.class);
    target.mTvBuyCoin = Utils.findRequiredViewAsType(source, R.id.tv_buy_coin, "field 'mTvBuyCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_coin, "field 'mBtnBuyCoin' and method 'onViewClicked'");
    target.mBtnBuyCoin = Utils.castView(view, R.id.btn_buy_coin, "field 'mBtnBuyCoin'", TextView.class);
    viewBuyCoin = view;
    view.setOnClickListener(new PayDialogAltClickListener(this, target));
    target.mLayoutBuyCoin = Utils.findRequiredViewAsType(source, R.id.layout_buy_coin, "field 'mLayoutBuyCoin'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before the rest, so any later unbind hits the guard above instead of nulling
    // the fields twice.
    this.target = null;

    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvDes = null;
    target.mTvBuyBean = null;
    target.mBtnBuyBean = null;
    target.mLayoutBuyBean = null;
    target.mTvBuyCoin = null;
    target.mBtnBuyCoin = null;
    target.mLayoutBuyCoin = null;

    // Detaching the listeners drops the references they hold to this binding and the dialog.
    viewBuyBean.setOnClickListener(null);
    viewBuyBean = null;
    viewBuyCoin.setOnClickListener(null);
    viewBuyCoin = null;
  }
}
