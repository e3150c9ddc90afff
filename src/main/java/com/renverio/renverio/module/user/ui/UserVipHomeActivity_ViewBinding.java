/*
 * Binds UserVipHomeActivity to its layout: the constructor finds each required view in source,
 * stores it in the activity's fields and attaches a separate click listener to the renew button,
 * both switches, back and help, keeping those five views for unbind. It also resolves two
 * resources into the activity: the pixel size of dimen_dp_56 and the validity format string used
 * to show the expiry. unbind clears every view field and listener and works only once; a later
 * call throws IllegalStateException. Lookups read from source, so the layout must already be set
 * when this is built.
 */
package com.renverio.renverio.module.user.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.VipHeadView;

import butterknife.internal.Utils;

import app.user.callback.UserVipHomeClickHandler;
import app.user.callback.UserVipHomeClickListener;
import app.user.callback.UserVipHomeOnClickListener;
import app.user.callback.UserVipHomeViewClickListener;
import app.user.callback.VipHomeClickListener;

public class UserVipHomeActivity_ViewBinding implements Unbinder {
  public UserVipHomeActivity target;

  public View viewRenew;

  public View viewHiddenVisit;

  public View viewCloseReadHint;

  public View viewBack;

  public View viewHelp;

  public UserVipHomeActivity_ViewBinding(final UserVipHomeActivity target, View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'mTvVipLevel'", TextView.class);
    target.mTvVipTip = Utils.findRequiredViewAsType(source, R.id.tv_vip_tip, "field 'mTvVipTip'", TextView.class);
    target.mLayoutVip = Utils.findRequiredViewAsType(source, R.id.layout_vip, "field 'mLayoutVip'", LinearLayout.class);
    // Views that are both fields and click targets are found once, type-checked with castView and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_renew, "field 'mBtnRenew' and method 'onViewClicked'");
    target.mBtnRenew = Utils.castView(view, R.id.btn_renew, "field 'mBtnRenew'", Button.class);
    viewRenew = view;
    view.setOnClickListener(new VipHomeClickListener(this, target));
    target.mTvVipValidity = Utils.findRequiredViewAsType(source, R.id.tv_vip_validity, "field 'mTvVipValidity'", TextView.class);
    // Both switches get click listeners, not change listeners, so setChecked from syncSwitches
    // does not trigger a save; only a user tap does.
    view = Utils.findRequiredView(source, R.id.switch_hidden_visit, "field 'mSwitchHiddenVisit' and method 'onClick'");
    target.mSwitchHiddenVisit = Utils.castView(view, R.id.switch_hidden_visit, "field 'mSwitchHiddenVisit'", Switch.class);
    viewHiddenVisit = view;
    view.setOnClickListener(new UserVipHomeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.switch_close_read_hint, "field 'mSwitchCloseReadHint' and method 'onClick'");
    target.mSwitchCloseReadHint = Utils.castView(view, R.id.switch_close_read_hint, "field 'mSwitchCloseReadHint'", Switch.class);
    viewCloseReadHint = view;
    view.setOnClickListener(new UserVipHomeClickHandler(this, target));
    target.mLayoutVipSetting = Utils.findRequiredViewAsType(source, R.id.layout_vip_setting, "field 'mLayoutVipSetting'", LinearLayout.class);
    target.mRvVipMonth = Utils.findRequiredViewAsType(source, R.id.rv_vip_month, "field 'mRvVipMonth'", RecyclerView.class);
    target.mRvVipYear = Utils.findRequiredViewAsType(source, R.id.rv_vip_year, "field 'mRvVipYear'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new UserVipHomeViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onClick'");
    viewHelp = view;
    view.setOnClickListener(new UserVipHomeOnClickListener(this, target));

    // Resources come from the source view's context; getDimensionPixelSize turns the dimension
    // into a whole number of pixels.
    Resources res = source.getContext().getResources();
    target.mDp56 = res.getDimensionPixelSize(R.dimen.dimen_dp_56);
    target.mTextVipValidity = res.getString(R.string.str_text_vip_validity);
  }

  @Override
  public void unbind() {
    UserVipHomeActivity target = this.target;
    // A null target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvVipLevel = null;
    target.mTvVipTip = null;
    target.mLayoutVip = null;
    target.mBtnRenew = null;
    target.mTvVipValidity = null;
    target.mSwitchHiddenVisit = null;
    target.mSwitchCloseReadHint = null;
    target.mLayoutVipSetting = null;
    target.mRvVipMonth = null;
    target.mRvVipYear = null;

    // The listeners are removed so the views no longer hold the listener objects built with this
    // binding and the activity.
    viewRenew.setOnClickListener(null);
    viewRenew = null;
    viewHiddenVisit.setOnClickListener(null);
    viewHiddenVisit = null;
    viewCloseReadHint.setOnClickListener(null);
    viewCloseReadHint = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
  }
}
