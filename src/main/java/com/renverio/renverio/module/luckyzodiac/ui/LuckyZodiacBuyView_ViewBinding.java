/*
 * Binds LuckyZodiacBuyView's views: the constructor finds each required view in the source
 * hierarchy, stores the result in the panel's fields, and installs a separate click listener
 * object on the buy button, the back icon, the reduce and increase icons, and the custom-count
 * text, each given this binding and the panel. unbind nulls every bound field, removes all five
 * listeners and clears its own target; after that a second call throws.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.core.main.feature.zodiac.callbacks.ZodiacBuyClick;
import app.core.main.feature.zodiac.callbacks.ZodiacBackClick;
import app.core.main.feature.zodiac.callbacks.ZodiacReduceClick;
import app.core.main.feature.zodiac.callbacks.ZodiacIncreaseClick;
import app.core.main.feature.zodiac.callbacks.ZodiacCustomClick;

public class LuckyZodiacBuyView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there to reject a repeated call.
   */
  public LuckyZodiacBuyView target;

  /**
   * These five views are kept only so unbind can remove the click listeners installed on them.
   */
  public View buyView;
  public View closeView;
  public View reduceView;
  public View increaseView;
  public View customCountView;

  public LuckyZodiacBuyView_ViewBinding(LuckyZodiacBuyView target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field description when the id is absent, so
    // every id bound here must exist in view_lucky_zodiac_buy.
    target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
    target.mIvZodiac = Utils.findRequiredViewAsType(source, R.id.iv_zodiac, "field 'mIvZodiac'", ImageView.class);
    target.mTvZodiacTitle = Utils.findRequiredViewAsType(source, R.id.tv_zodiac_title, "field 'mTvZodiacTitle'", TextView.class);
    target.mTvZodiacCoin = Utils.findRequiredViewAsType(source, R.id.tv_zodiac_coin, "field 'mTvZodiacCoin'", TextView.class);
    target.mTvSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'mTvSelectTitle'", TextView.class);
    target.mTvPayCoin = Utils.findRequiredViewAsType(source, R.id.tv_pay_coin, "field 'mTvPayCoin'", TextView.class);
    View view;
    // Clickable views are found with findRequiredView and then cast, so one lookup supplies both
    // the field and the view that receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onViewClicked'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
    buyView = view;
    buyView.setOnClickListener(new ZodiacBuyClick(this, target));
    // The back icon is stored in mIvBack, which buy also passes to the click listener after a
    // successful purchase.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    closeView = view;
    closeView.setOnClickListener(new ZodiacBackClick(this, target));
    target.mTvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'mTvCurrentCount'", TextView.class);
    // The reduce icon's enabled state is toggled by the panel to keep the count at 1 or more.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce' and method 'onViewClicked'");
    target.mIvReduce = Utils.castView(view, R.id.iv_reduce, "field 'mIvReduce'", ImageView.class);
    reduceView = view;
    reduceView.setOnClickListener(new ZodiacReduceClick(this, target));
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_increase, "field 'mIvIncrease' and method 'onViewClicked'");
    target.mIvIncrease = Utils.castView(view, R.id.iv_increase, "field 'mIvIncrease'", ImageView.class);
    increaseView = view;
    increaseView.setOnClickListener(new ZodiacIncreaseClick(this, target));
    target.mIvMyCoin = Utils.findRequiredViewAsType(source, R.id.iv_my_coin, "field 'mIvMyCoin'", ImageView.class);
    target.mTvNeedDes = Utils.findRequiredViewAsType(source, R.id.tv_need_des, "field 'mTvNeedDes'", TextView.class);
    target.mIvCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'mIvCoin'", ImageView.class);
    target.mTvRuleDes = Utils.findRequiredViewAsType(source, R.id.tv_rule_des, "field 'mTvRuleDes'", TextView.class);
    // The custom-count text gets a listener but no field, because the panel never reads it
    // directly.
    view = Utils.findRequiredView(source, R.id.tv_custom_count, "method 'onViewClicked'");
    customCountView = view;
    customCountView.setOnClickListener(new ZodiacCustomClick(this, target));
  }

  @Override
  public void unbind() {
    LuckyZodiacBuyView target = this.target;
    // Taking and nulling target first makes a repeated unbind fail before any field or listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMyCoin = null;
    target.mIvZodiac = null;
    target.mTvZodiacTitle = null;
    target.mTvZodiacCoin = null;
    target.mTvSelectTitle = null;
    target.mTvPayCoin = null;
    target.mBtnBuy = null;
    target.mIvBack = null;
    target.mTvCurrentCount = null;
    target.mIvReduce = null;
    target.mTvCount = null;
    target.mIvIncrease = null;
    target.mIvMyCoin = null;
    target.mTvNeedDes = null;
    target.mIvCoin = null;
    target.mTvRuleDes = null;

    // Removing the listeners drops their references to the panel and this binding.
    buyView.setOnClickListener(null);
    buyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
    increaseView.setOnClickListener(null);
    increaseView = null;
    customCountView.setOnClickListener(null);
    customCountView = null;
  }
}
