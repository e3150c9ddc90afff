package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

/**
 * Binds the eight fan row views by id. viewAddr stays a plain View. dp56 is read from a dimension
 * resource once per holder.
 */
public class RvUserInfoFansAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserInfoFansAdapter.ViewHolder target;

    public RvUserInfoFansAdapter$ViewHolder_ViewBinding(RvUserInfoFansAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, 2131296998, "field 'ivAvatar'", VipHeadView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, 2131299363, "field 'tvNickName'", VipTextView.class);
        target.tvSexAge = Utils.findRequiredViewAsType(source, 2131299547, "field 'tvSexAge'", TextView.class);
        target.tvAddr = Utils.findRequiredViewAsType(source, 2131298938, "field 'tvAddr'", TextView.class);
        target.viewAddr = Utils.findRequiredView(source, 2131299818, "field 'viewAddr'");
        target.tvSignature = Utils.findRequiredViewAsType(source, 2131299559, "field 'tvSignature'", TextView.class);
        target.tvFriend = Utils.findRequiredViewAsType(source, 2131299204, "field 'tvFriend'", TextView.class);
        target.ivFollow = Utils.findRequiredViewAsType(source, 2131297199, "field 'ivFollow'", ImageView.class);

        // dp56 is a primitive, so unbind leaves it unchanged.
        target.dp56 = source.getContext().getResources().getDimensionPixelSize(2131165685);
    }

    @Override
    public void unbind() {
        RvUserInfoFansAdapter.ViewHolder target = this.target;
        // The first unbind clears target, so any later call throws.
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
