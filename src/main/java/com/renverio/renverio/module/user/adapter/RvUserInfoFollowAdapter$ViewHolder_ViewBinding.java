/*
 * Wires the follow-list row's view fields to the views inside an inflated row and clears them
 * again. The constructor finds each required view by its id in the row view and stores it on the
 * holder, then reads one dimension from resources. unbind drops the holder reference and nulls
 * each view field, and it may run only once per binding.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvUserInfoFollowAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserInfoFollowAdapter.ViewHolder target;

  public RvUserInfoFollowAdapter$ViewHolder_ViewBinding(RvUserInfoFollowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the row layout or the view has another type, so a
    // layout edit that drops or retypes any of these ids breaks every row.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", VipHeadView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", VipTextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.viewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'viewAddr'");
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density;
    // unbind leaves this field alone because it holds a number, not a view.
    target.dp56 = res.getDimensionPixelSize(R.dimen.dimen_dp_56);
  }

  @Override
  public void unbind() {
    RvUserInfoFollowAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvSexAge = null;
    target.tvAddr = null;
    target.viewAddr = null;
    target.tvSignature = null;
    target.tvFriend = null;
    target.ivFollow = null;
    target.mIvMenu = null;
  }
}
