/*
 * Attaches the views of an RvUserInfoFansAdapter.ViewHolder through ButterKnife. Seven views are
 * type-checked, and view_addr is taken as a plain View. The constructor then stores the
 * dimen_dp_56 size in pixels. unbind nulls the eight view fields once, while the int dp56 keeps
 * its value.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvUserInfoFansAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserInfoFansAdapter.ViewHolder target;

    public RvUserInfoFansAdapter$ViewHolder_ViewBinding(RvUserInfoFansAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", VipHeadView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", VipTextView.class);
        target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
        target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
        // No cast is done here, so any view type with id view_addr is accepted, but a missing id
        // still throws.
        target.viewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'viewAddr'");
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
        target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tvFriend'", TextView.class);
        target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);

        // The size is read through the item view's context, so it follows that context's
        // resources.
        target.dp56 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_dp_56);
    }

    @Override
    public void unbind() {
        RvUserInfoFansAdapter.ViewHolder target = this.target;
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
    }
}
