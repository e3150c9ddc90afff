/*
 * Connects a UserPropBuyDialog to its inflated layout through ButterKnife. The constructor looks
 * up every view by id in source, stores it in the dialog's public fields and attaches a click
 * listener to each buy button, each listener built with this binding and the dialog. unbind
 * reverses that once, clearing the fields and listeners so the views no longer reference the
 * dialog. The constructor must run before the dialog's onDialogShown, which reads these fields.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.user.ui.dialog.listener.UserPropBuyDialogCoinClickListener;
import app.user.ui.dialog.listener.UserPropBuyDialogClickListener;

public class UserPropBuyDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; set to null by unbind, which marks the binding as cleared.
   */
  public UserPropBuyDialog target;

  /**
   * Buy-with-beans button, kept so unbind can remove its click listener.
   */
  public View view2131296472;

  /**
   * Buy-with-coins button, kept so unbind can remove its click listener.
   */
  public View view2131296473;

  public UserPropBuyDialog_ViewBinding(final UserPropBuyDialog target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description if the id is missing or the
    // view has another type, so a layout change breaks here rather than later in the dialog.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvBuyBean = Utils.findRequiredViewAsType(source, R.id.tv_buy_bean, "field 'mTvBuyBean'", TextView.class);
    View view;
    // Clickable views are found once and then cast, so the same View both fills the typed field
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_buy_bean, "field 'mBtnBuyBean' and method 'onViewClicked'");
    target.mBtnBuyBean = Utils.castView(view, R.id.btn_buy_bean, "field 'mBtnBuyBean'", TextView.class);
    view2131296472 = view;
    view.setOnClickListener(new UserPropBuyDialogClickListener(this, target ));
    target.mLayoutBuyBean = Utils.findRequiredViewAsType(source, R.id.layout_buy_bean, "field 'mLayoutBuyBean'", LinearLayout.class);
    target.mTvBuyCoin = Utils.findRequiredViewAsType(source, R.id.tv_buy_coin, "field 'mTvBuyCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_coin, "field 'mBtnBuyCoin' and method 'onViewClicked'");
    target.mBtnBuyCoin = Utils.castView(view, R.id.btn_buy_coin, "field 'mBtnBuyCoin'", TextView.class);
    view2131296473 = view;
    view.setOnClickListener(new  UserPropBuyDialogCoinClickListener(this, target ));
    target.mLayoutBuyCoin = Utils.findRequiredViewAsType(source, R.id.layout_buy_coin, "field 'mLayoutBuyCoin'", LinearLayout.class);
    target.mTvDaysBean = Utils.findRequiredViewAsType(source, R.id.tv_days_bean, "field 'mTvDaysBean'", TextView.class);
    target.mTvDaysCoin = Utils.findRequiredViewAsType(source, R.id.tv_days_coin, "field 'mTvDaysCoin'", TextView.class);
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.mSVGAImageView, "field 'mSVGAImageView'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    UserPropBuyDialog target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvDes = null;
    target.mTvBuyBean = null;
    target.mBtnBuyBean = null;
    target.mLayoutBuyBean = null;
    target.mTvBuyCoin = null;
    target.mBtnBuyCoin = null;
    target.mLayoutBuyCoin = null;
    target.mTvDaysBean = null;
    target.mTvDaysCoin = null;
    target.mSVGAImageView = null;

    // Removing the listeners drops their references to the dialog and this binding before the held
    // views are released.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
  }
}
