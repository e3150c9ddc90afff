/*
 * Binds a UserPropActivity layout to the activity's view fields and attaches a listener object to
 * each of four clickable views. The constructor looks up each required view in source and casts it
 * to the field's type. For the four clickable views it also keeps the view in a field of this
 * binder and sets a listener built from this binder and the target. unbind undoes this: it nulls
 * the target's fields, then detaches each stored view's listener and drops it.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.user.callback.UserPropClickHandler;
import app.user.callback.UserPropClickListener;
import app.user.callback.UserPropClickListener2;
import app.user.callback.UserPropClickListener3;
import com.renverio.renverio.R;

public class UserPropActivity_ViewBinding implements Unbinder {
  public UserPropActivity target;

  /**
   * Each stored clickable view is held only so unbind can remove its click listener later; the
   * four fields are set in the constructor and nulled in unbind.
   */
  public View view2131297033;

  public View view2131298975;

  public View view2131299415;

  public View view2131299008;

  /**
   * Every lookup is a required one, so the layout in source must contain all ten ids or the
   * constructor fails before the remaining views are bound.
   */
  public UserPropActivity_ViewBinding(final UserPropActivity target, View source) {
    this.target = target;

    View view;
    // The message string only labels the field and click method in the error Utils raises when the
    // view is missing or has the wrong type.
    view = Utils.findRequiredView(source,R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
    target.mIvBarBack = Utils.castView(view,R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
    view2131297033 = view;
    view.setOnClickListener(new UserPropClickHandler(this, target));
    view = Utils.findRequiredView(source,R.id.tv_backpack, "field 'mTvBackpack' and method 'onViewClicked'");
    target.mTvBackpack = Utils.castView(view,R.id.tv_backpack, "field 'mTvBackpack'", TextView.class);
    view2131298975 = view;
    view.setOnClickListener(new UserPropClickListener(this, target));
    // These views get no click handling, so only the target field is set and nothing is kept in
    // this binder.
    target.mRvProp = Utils.findRequiredViewAsType(source,R.id.rv_prop, "field 'mRvProp'", RecyclerView.class);
    target.mTvPayBean = Utils.findRequiredViewAsType(source,R.id.tv_pay_bean, "field 'mTvPayBean'", TextView.class);
    target.mLayoutBean = Utils.findRequiredViewAsType(source,R.id.layout_bean, "field 'mLayoutBean'", LinearLayout.class);
    target.mTvPayCoin = Utils.findRequiredViewAsType(source,R.id.tv_pay_coin, "field 'mTvPayCoin'", TextView.class);
    view = Utils.findRequiredView(source,R.id.tv_present, "field 'mTvPresent' and method 'onViewClicked'");
    target.mTvPresent = Utils.castView(view,R.id.tv_present, "field 'mTvPresent'", TextView.class);
    view2131299415 = view;
    view.setOnClickListener(new UserPropClickListener2(this, target));
    view = Utils.findRequiredView(source,R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view,R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    view2131299008 = view;
    view.setOnClickListener(new UserPropClickListener3(this, target));
    target.mLayoutPayCoin = Utils.findRequiredViewAsType(source,R.id.layout_pay_coin, "field 'mLayoutPayCoin'", LinearLayout.class);
    target.mLayoutBuy = Utils.findRequiredViewAsType(source,R.id.layout_buy, "field 'mLayoutBuy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserPropActivity target = this.target;
    // Clearing this.target before anything else means a second call to unbind reaches this check
    // and throws instead of dereferencing nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBarBack = null;
    target.mTvBackpack = null;
    target.mRvProp = null;
    target.mTvPayBean = null;
    target.mLayoutBean = null;
    target.mTvPayCoin = null;
    target.mTvPresent = null;
    target.mTvBuy = null;
    target.mLayoutPayCoin = null;
    target.mLayoutBuy = null;

    // The stored views are used here after the target's fields are nulled, so they must still be
    // the views the constructor found.
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131298975.setOnClickListener(null);
    view2131298975 = null;
    view2131299415.setOnClickListener(null);
    view2131299415 = null;
    view2131299008.setOnClickListener(null);
    view2131299008 = null;
  }
}
