/*
 * A ButterKnife binder for LotteryUserView. The constructor finds the avatar, name and gift views
 * in source by id, stores them in the target's fields and attaches a GiftClickListener to the gift
 * label. unbind clears those fields and removes the listener.
 */
package com.renverio.renverio.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.widget.GiftClickListener;

public class LotteryUserView_ViewBinding implements Unbinder {
  public LotteryUserView target;

  public View giftView;

  public LotteryUserView_ViewBinding(final LotteryUserView target, View source) {
    this.target = target;

    View view;
    // These lookups throw when the id is missing or the view has the wrong type, and the message
    // names the field.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'mTvGift' and method 'onViewClicked'");
    target.mTvGift = Utils.castView(view, R.id.tv_gift, "field 'mTvGift'", TextView.class);
    // Kept so unbind can detach the click listener after the target's field is cleared.
    giftView = view;
    view.setOnClickListener(new GiftClickListener(this, target));
  }

  @Override
  public void unbind() {
    LotteryUserView target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvGift = null;

    giftView.setOnClickListener(null);
    giftView = null;
  }
}
