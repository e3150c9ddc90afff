/*
 * Connects a user row holder to its layout. It finds the avatar as a VipHeadView, the name as a
 * VipTextView and the signature as a plain TextView, then stores them in the holder. unbind
 * releases them once.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvUserShareAdapter$UserHolder_ViewBinding implements Unbinder {
    public RvUserShareAdapter.UserHolder target;

    public RvUserShareAdapter$UserHolder_ViewBinding(RvUserShareAdapter.UserHolder target, View view) {
        this.target = target;
        // The type given to the lookup must match the view class in the layout, or the required
        // lookup fails here.
        target.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvSign = Utils.findRequiredViewAsType(view, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserShareAdapter.UserHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // After the target is cleared, a second unbind throws instead of silently doing
            // nothing.
            this.target = null;
            target.mIvAvatar = null;
            target.mTvName = null;
            target.mTvSign = null;
        }
    }
}
