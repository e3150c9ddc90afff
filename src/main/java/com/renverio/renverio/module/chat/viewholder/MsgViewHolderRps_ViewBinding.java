/*
 * Binds the rock-paper-scissors holder's icon view from its layout and clears it again on unbind.
 * The lookup throws if iv_icon is missing, and a second unbind throws because the target is
 * already null.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class MsgViewHolderRps_ViewBinding implements Unbinder {
    public MsgViewHolderRps target;

    public MsgViewHolderRps_ViewBinding(MsgViewHolderRps target, View source) {
        this.target = target;

        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        MsgViewHolderRps target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvIcon = null;
    }
}
