/*
 * Wires the views of one online-user row into the fields of RvMainOnlineUsersAdapter.Holder, and
 * later clears them. The constructor looks up each view by id in the inflated row and casts it to
 * the field's type. Utils.findRequiredViewAsType throws when an id is missing from the layout, and
 * its message names the quoted field. unbind may run once per binding, because a second call
 * throws.
 */
package com.renverio.renverio.module.chat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvMainOnlineUsersAdapter$Holder_ViewBinding implements Unbinder {

  public RvMainOnlineUsersAdapter.Holder target;

  /**
   * Must run after the row layout is inflated and before the adapter binds data, since every
   * Holder field stays null until this constructor fills it.
   */
  public RvMainOnlineUsersAdapter$Holder_ViewBinding(RvMainOnlineUsersAdapter.Holder target, View source) {
    this.target = target;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", VipHeadView.class);
    target.tvOnlineName = Utils.findRequiredViewAsType(source, R.id.tv_online_name, "field 'tvOnlineName'", VipTextView.class);
    target.tvOnlineSexAge = Utils.findRequiredViewAsType(source, R.id.tv_online_sex_age, "field 'tvOnlineSexAge'",
        TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'",
        TextView.class);
    target.mTvOnlineTag = Utils.findRequiredViewAsType(source, R.id.tv_online_tag, "field 'mTvOnlineTag'", TextView.class);
    target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_inRoom, "field 'mIndicatorInRoom'",
        IndicatorView.class);
    target.mUserTitleView = Utils.findRequiredViewAsType(source, R.id.user_title_view, "field 'mUserTitleView'",
        UserTitleView.class);
    target.mLayoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'mLayoutImage'",
        LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read once into a local so the null check and the clearing work on the same
    // reference.
    RvMainOnlineUsersAdapter.Holder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding's own reference is cleared first, so a repeated unbind hits the guard above
    // instead of clearing an already detached holder.
    this.target = null;
    target.ivAvatar = null;
    target.tvOnlineName = null;
    target.tvOnlineSexAge = null;
    target.tvTip = null;
    target.tvActivityTime = null;
    target.mTvOnlineTag = null;
    target.mIndicatorInRoom = null;
    target.mUserTitleView = null;
    target.mLayoutImage = null;
  }
}
