/*
 * Attaches the five views of one account row holder to its fields by id from the row view: avatar,
 * nickname, id, check mark and ban label. unbind nulls them again. Each lookup throws an exception
 * naming the field when the id is missing or the type differs, and a second unbind throws as well.
 */
package com.renverio.renverio.module.setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvSettingAccountChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvSettingAccountChildAdapter.ViewHolder target;

  public RvSettingAccountChildAdapter$ViewHolder_ViewBinding(RvSettingAccountChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    target.mTvBan = Utils.findRequiredViewAsType(source, R.id.tv_ban, "field 'mTvBan'", TextView.class);
  }

  @Override
  public void unbind() {
    RvSettingAccountChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so a second call fails at the check above.
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvId = null;
    target.mIvCheck = null;
    target.mTvBan = null;
  }
}
