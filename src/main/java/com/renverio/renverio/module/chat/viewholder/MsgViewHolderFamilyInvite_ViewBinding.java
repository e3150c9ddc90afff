/*
 * Binds the invite holder's title and icon views and resolves the icon corner radius in pixels.
 * The view ids come from the app's R class, while the dimension comes from the UI kit's R imported
 * here. Unbind clears both views but leaves the int radius, and a second unbind throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class MsgViewHolderFamilyInvite_ViewBinding implements Unbinder {

    public MsgViewHolderFamilyInvite familyInviteHolder;

    @UiThread
    public MsgViewHolderFamilyInvite_ViewBinding(MsgViewHolderFamilyInvite familyInviteHolder, View contentView) {
        this.familyInviteHolder = familyInviteHolder;
        familyInviteHolder.mTvTitle = Utils.findRequiredViewAsType(contentView, com.renverio.renverio.R.id.tv_title, "field 'mTvTitle'", TextView.class);
        familyInviteHolder.mIvIcon = Utils.findRequiredViewAsType(contentView, com.renverio.renverio.R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density.
        familyInviteHolder.mIconCorner = contentView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.dp_4);
    }

    @CallSuper
    @Override
    public void unbind() {
        MsgViewHolderFamilyInvite familyInviteHolder = this.familyInviteHolder;
        if (familyInviteHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.familyInviteHolder = null;
            familyInviteHolder.mTvTitle = null;
            familyInviteHolder.mIvIcon = null;
        }
    }
}
