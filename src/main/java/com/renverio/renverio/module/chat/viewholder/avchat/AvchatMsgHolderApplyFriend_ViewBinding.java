/*
 * Assigns the friend-request holder's agree button from the inflated content root and clears it on
 * unbind. ButterKnife.bind in the base holder finds this class by its name.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class AvchatMsgHolderApplyFriend_ViewBinding implements Unbinder {
    public AvchatMsgHolderApplyFriend holder;

    public AvchatMsgHolderApplyFriend_ViewBinding(AvchatMsgHolderApplyFriend holder, View source) {
        this.holder = holder;

        // findRequiredViewAsType throws if tv_agree is missing or is not a TextView.
        holder.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    }

    @Override
    public void unbind() {
        AvchatMsgHolderApplyFriend holder = this.holder;
        // A second unbind throws instead of passing quietly.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.mTvAgree = null;
    }
}
