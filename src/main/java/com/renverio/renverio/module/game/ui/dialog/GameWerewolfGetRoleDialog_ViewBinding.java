/*
 * Binds GameWerewolfGetRoleDialog's role image, texts and two pay buttons from the inflated
 * layout. Both pay buttons forward their clicks to target.onClick through debouncing listeners.
 * The button views are kept so that unbind can detach those listeners.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class GameWerewolfGetRoleDialog_ViewBinding implements Unbinder {
  public GameWerewolfGetRoleDialog target;

  /**
   * Held only so that unbind can remove this button's listener.
   */
  public View payBeanView;

  public View payCoinView;

  public GameWerewolfGetRoleDialog_ViewBinding(GameWerewolfGetRoleDialog target, View source) {
    this.target = target;

    View view;
    target.mImageViewRole = Utils.findRequiredViewAsType(source, R.id.iv_get_role, "field 'mImageViewRole'", ImageView.class);
    target.mTextViewRole = Utils.findRequiredViewAsType(source, R.id.tv_get_role_role, "field 'mTextViewRole'", TextView.class);
    target.mTextViewDesc = Utils.findRequiredViewAsType(source, R.id.tv_get_role_title, "field 'mTextViewDesc'", TextView.class);
    target.mTextViewBean = Utils.findRequiredViewAsType(source, R.id.tv_get_role_bean, "field 'mTextViewBean'", TextView.class);
    target.mTextViewCoin = Utils.findRequiredViewAsType(source, R.id.tv_get_role_coin, "field 'mTextViewCoin'", TextView.class);
    // A single lookup serves both the field and the click binding; castView then requires the view
    // to be a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_role_bean_pay, "field 'mTextViewPayBean' and method 'onClick'");
    target.mTextViewPayBean = Utils.castView(view, R.id.tv_get_role_bean_pay, "field 'mTextViewPayBean'", TextView.class);
    payBeanView = view;
    // The debouncing listener filters out rapid repeat clicks before they reach onClick, which
    // dismisses the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The coin button follows the same pattern and reports "coin" in onClick.
    view = Utils.findRequiredView(source, R.id.tv_get_role_coin_pay, "field 'mTextViewPayCoin' and method 'onClick'");
    target.mTextViewPayCoin = Utils.castView(view, R.id.tv_get_role_coin_pay, "field 'mTextViewPayCoin'", TextView.class);
    payCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GameWerewolfGetRoleDialog target = this.target;
    // target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewRole = null;
    target.mTextViewRole = null;
    target.mTextViewDesc = null;
    target.mTextViewBean = null;
    target.mTextViewCoin = null;
    target.mTextViewPayBean = null;
    target.mTextViewPayCoin = null;

    // Detaching the listeners keeps the views from calling onClick on a dialog whose fields are
    // already null.
    payBeanView.setOnClickListener(null);
    payBeanView = null;
    payCoinView.setOnClickListener(null);
    payCoinView = null;
  }
}
