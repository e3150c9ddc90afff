/*
 * Binds the friend row holder's avatar, name, sex-age, address, separator, signature,
 * activity-time and in-room indicator views to an item layout. It also fills the holder's dp60
 * field with the pixel size of the dp_60 dimension from the layout's resources. unbind clears the
 * view fields and the target reference; dp60 is a plain int and stays set.
 */
package com.renverio.renverio.module.chat.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import butterknife.internal.Utils;

public class RvChatFriendAdapter$Holder_ViewBinding implements Unbinder {
  public RvChatFriendAdapter.Holder target;

  public RvChatFriendAdapter$Holder_ViewBinding(RvChatFriendAdapter.Holder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.mIvAvatar, "field 'ivAvatar'", VipHeadView.class);
    target.tvOnlineName = Utils.findRequiredViewAsType(source, R.id.tvOnlineName, "field 'tvOnlineName'", VipTextView.class);
    target.tvOnlineSexAge = Utils.findRequiredViewAsType(source, R.id.tvOnlineSexAge, "field 'tvOnlineSexAge'", TextView.class);
    target.tvOnlineAddr = Utils.findRequiredViewAsType(source, R.id.tvOnlineAddr, "field 'tvOnlineAddr'", TextView.class);
    // viewAddr is looked up without a type, so any View subclass at that id fits.
    target.viewAddr = Utils.findRequiredView(source, R.id.viewAddr, "field 'viewAddr'");
    target.tvOnlineSignature = Utils.findRequiredViewAsType(source, R.id.tvOnlineSignature, "field 'tvOnlineSignature'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tvActivityTime, "field 'tvActivityTime'", TextView.class);
    target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.mIndicatorInRoom, "field 'mIndicatorInRoom'", IndicatorView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved once per holder from the item view's own Context, so the value follows that
    // context's display density.
    target.dp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvChatFriendAdapter.Holder target = this.target;
    // Calling unbind twice throws, since the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvOnlineName = null;
    target.tvOnlineSexAge = null;
    target.tvOnlineAddr = null;
    target.viewAddr = null;
    target.tvOnlineSignature = null;
    target.tvActivityTime = null;
    target.mIndicatorInRoom = null;
  }
}
