/*
 * Connects a WerewolfUserView to its VipHeadView avatar and VipTextView name, following
 * ButterKnife's Unbinder contract. The constructor stores the typed views in the user view.
 * unbind() nulls them and the target.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class WerewolfUserView_ViewBinding implements Unbinder {
    public WerewolfUserView target;

    public WerewolfUserView_ViewBinding(WerewolfUserView werewolfUserView, View view) {
        this.target = werewolfUserView;
        // The lookup searches only under this view's root, so several WerewolfUserView instances
        // each get their own avatar and name.
        werewolfUserView.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        werewolfUserView.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WerewolfUserView werewolfUserView = this.target;
        if (werewolfUserView != null) {
            // Clearing the target first makes a repeated unbind() fall through to the exception
            // below.
            this.target = null;
            werewolfUserView.mIvAvatar = null;
            werewolfUserView.mTvName = null;
            return;
        }
        // This is thrown when unbind() runs after the bindings were already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
