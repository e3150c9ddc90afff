/*
 * Binds the three views of one spy-seat row onto the fields of RvSpyUserAdapter.ViewHolder and
 * clears them again on unbind. The constructor must run on the inflated row before the holder is
 * bound, and unbind may be called only once.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.R;

public class RvSpyUserAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvSpyUserAdapter.ViewHolder target;

    public RvSpyUserAdapter$ViewHolder_ViewBinding(RvSpyUserAdapter.ViewHolder target, View view) {
        this.target = target;
        target.mLayoutOffline = Utils.findRequiredView(view, R.id.layout_offline, "field 'mLayoutOffline'");
        target.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(view, R.id.tv_nickname, "field 'mTvNickname'", VipTextView.class);
    }

    @Override
    public void unbind() {
        RvSpyUserAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping target first makes a second unbind fail with the exception above instead of
        // silently doing nothing.
        this.target = null;
        target.mLayoutOffline = null;
        target.mIvAvatar = null;
        target.mTvNickname = null;
    }
}
