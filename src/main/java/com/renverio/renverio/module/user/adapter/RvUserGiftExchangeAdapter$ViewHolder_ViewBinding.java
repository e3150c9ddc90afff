/*
 * Connects each view of a gift exchange row, by id, to its RvUserGiftExchangeAdapter.ViewHolder
 * field, casting to the widget type the holder declares. unbind detaches the holder and nulls
 * every field.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.LongPressImageView;

public class RvUserGiftExchangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvUserGiftExchangeAdapter.ViewHolder target;

  public RvUserGiftExchangeAdapter$ViewHolder_ViewBinding(
      RvUserGiftExchangeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A layout lacking any of these ids makes construction throw,
    // instead of leaving a null field for bind to hit later.
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNotExchange = Utils.findRequiredViewAsType(source, R.id.tv_not_exchange, "field 'mTvNotExchange'", TextView.class);
    target.mTvTotalType = Utils.findRequiredViewAsType(source, R.id.tv_total_type, "field 'mTvTotalType'", TextView.class);
    target.mTvTotalCoin = Utils.findRequiredViewAsType(source, R.id.tv_total_coin, "field 'mTvTotalCoin'", TextView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    // Both step buttons are LongPressImageView, the widget whose action callbacks the adapter uses
    // to step the count once or repeatedly.
    target.mIvSubtract = Utils.findRequiredViewAsType(source, R.id.iv_subtract, "field 'mIvSubtract'", LongPressImageView.class);
    // The count field is an EditText. The holder's constructor disables it and attaches a text
    // watcher to it.
    target.mEtExchangeCount = Utils.findRequiredViewAsType(source, R.id.et_exchange_count, "field 'mEtExchangeCount'", EditText.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", LongPressImageView.class);
  }

  @Override
  public void unbind() {
    RvUserGiftExchangeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    // Releasing the view references lets the row's views be collected even while the holder object
    // stays reachable.
    target.mIvGift = null;
    target.mTvName = null;
    target.mTvNotExchange = null;
    target.mTvTotalType = null;
    target.mTvTotalCoin = null;
    target.mTvTotalCount = null;
    target.mIvSubtract = null;
    target.mEtExchangeCount = null;
    target.mIvAdd = null;
  }
}
