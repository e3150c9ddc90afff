/*
 * Looks up the seven views of a recent-visitor row in the inflated layout and stores them in the
 * RvIdentifyRecentAdapter.ViewHolder. These are the avatar, name, sex and age, tip, activity time,
 * in-room indicator and user title. unbind nulls every field and throws if the binding was already
 * cleared.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvIdentifyRecentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvIdentifyRecentAdapter.ViewHolder target;

  public RvIdentifyRecentAdapter$ViewHolder_ViewBinding(RvIdentifyRecentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Several views are custom widgets, so findRequiredViewAsType casts to VipHeadView,
    // VipTextView, IndicatorView and UserTitleView, and it throws if the layout declares a
    // different type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", VipHeadView.class);
    target.tvOnlineName = Utils.findRequiredViewAsType(source, R.id.tv_online_name, "field 'tvOnlineName'", VipTextView.class);
    target.tvOnlineSexAge = Utils.findRequiredViewAsType(source, R.id.tv_online_sex_age, "field 'tvOnlineSexAge'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    // The ids mIndicatorInRoom and mUserTitleView are spelled like the fields, unlike the
    // snake_case ids above, so renaming either side means changing the layout too.
    target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.mIndicatorInRoom, "field 'mIndicatorInRoom'", IndicatorView.class);
    target.mUserTitleView = Utils.findRequiredViewAsType(source, R.id.mUserTitleView, "field 'mUserTitleView'", UserTitleView.class);
  }

  @Override
  public void unbind() {
    RvIdentifyRecentAdapter.ViewHolder target = this.target;
    // Guarding on the stored target makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvOnlineName = null;
    target.tvOnlineSexAge = null;
    target.tvTip = null;
    target.tvActivityTime = null;
    target.mIndicatorInRoom = null;
    target.mUserTitleView = null;
  }
}
