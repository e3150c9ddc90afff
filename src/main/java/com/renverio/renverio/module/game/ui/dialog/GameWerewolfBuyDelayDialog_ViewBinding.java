/*
 * Binds GameWerewolfBuyDelayDialog's role image, texts and two pay buttons from the inflated
 * layout, and reads the 15dp padding into target.dp15. Both pay buttons send their clicks to
 * target.onClick through debouncing listeners. The pay views are kept in fields so that unbind can
 * detach their listeners after clearing the dialog's references.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class GameWerewolfBuyDelayDialog_ViewBinding implements Unbinder {
  public GameWerewolfBuyDelayDialog target;

  /**
   * Kept only so that unbind can remove this button's click listener.
   */
  public View payBeanView;

  public View payCoinView;

  public GameWerewolfBuyDelayDialog_ViewBinding(GameWerewolfBuyDelayDialog target, View source) {
    this.target = target;

    View view;
    target.mImageViewRole = Utils.findRequiredViewAsType(source, R.id.iv_get_role, "field 'mImageViewRole'", ImageView.class);
    target.mTextViewRole = Utils.findRequiredViewAsType(source, R.id.tv_get_role_role, "field 'mTextViewRole'", TextView.class);
    target.mTextViewDesc = Utils.findRequiredViewAsType(source, R.id.tv_get_role_title, "field 'mTextViewDesc'", TextView.class);
    target.mTextViewBean = Utils.findRequiredViewAsType(source, R.id.tv_get_role_bean, "field 'mTextViewBean'", TextView.class);
    target.mTextViewCoin = Utils.findRequiredViewAsType(source, R.id.tv_get_role_coin, "field 'mTextViewCoin'", TextView.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_role_bean_pay, "field 'mTextViewPayBean' and method 'onClick'");
    target.mTextViewPayBean = Utils.castView(view, R.id.tv_get_role_bean_pay, "field 'mTextViewPayBean'", TextView.class);
    payBeanView = view;
    // The debouncing listener filters out rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_role_coin_pay, "field 'mTextViewPayCoin' and method 'onClick'");
    target.mTextViewPayCoin = Utils.castView(view, R.id.tv_get_role_coin_pay, "field 'mTextViewPayCoin'", TextView.class);
    payCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The dimension is converted to whole pixels for the current screen density.
    target.dp15 = res.getDimensionPixelSize(R.dimen.dimen_dp_15);
  }

  @Override
  public void unbind() {
    GameWerewolfBuyDelayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind throws.
    this.target = null;

    target.mImageViewRole = null;
    target.mTextViewRole = null;
    target.mTextViewDesc = null;
    target.mTextViewBean = null;
    target.mTextViewCoin = null;
    target.mTextViewPayBean = null;
    target.mTextViewPayCoin = null;

    // Listeners are removed so the views stop calling into the released dialog.
    payBeanView.setOnClickListener(null);
    payBeanView = null;
    payCoinView.setOnClickListener(null);
    payCoinView = null;
  }
}
