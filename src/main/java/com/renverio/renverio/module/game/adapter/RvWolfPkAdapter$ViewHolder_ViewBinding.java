/*
 * Looks up the single avatar view of a wolf PK row onto RvWolfPkAdapter.ViewHolder and clears it
 * on unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.R;

public class RvWolfPkAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvWolfPkAdapter.ViewHolder target;

    public RvWolfPkAdapter$ViewHolder_ViewBinding(RvWolfPkAdapter.ViewHolder target, View view) {
        this.target = target;
        // Throws if iv_avatar is missing or is not a VipHeadView.
        target.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    }

    @Override
    public void unbind() {
        RvWolfPkAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mIvAvatar = null;
    }
}
