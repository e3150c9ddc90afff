/*
 * Looks up the three avatar views and the live indicator by id and stores them in
 * FamilyBarRoomView's fields. unbind clears those fields once, and calling it a second time
 * throws. No click listeners are attached here.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.indicator.LiveIndicatorView;

import butterknife.internal.Utils;

public class FamilyBarRoomView_ViewBinding implements Unbinder {
  public FamilyBarRoomView target;

  public FamilyBarRoomView_ViewBinding(FamilyBarRoomView target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id, so a missing view fails when binding runs.
    target.mIvAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_3, "field 'mIvAvatar3'", VipHeadView.class);
    target.mIvAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_2, "field 'mIvAvatar2'", VipHeadView.class);
    target.mIvAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_1, "field 'mIvAvatar1'", VipHeadView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.live_indicator, "field 'mIndicator'", LiveIndicatorView.class);
  }

  @Override
  public void unbind() {
    FamilyBarRoomView target = this.target;
    // A target of null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar3 = null;
    target.mIvAvatar2 = null;
    target.mIvAvatar1 = null;
    target.mIndicator = null;
  }
}
