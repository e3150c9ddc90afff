/*
 * Assigns the tip holder's text view from the content root and nulls it on unbind;
 * findRequiredViewAsType throws if nim_message_item_text_body is missing or has another type.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class AvchatMsgHolderCozyTip_ViewBinding implements Unbinder {
    public AvchatMsgHolderCozyTip holder;

    public AvchatMsgHolderCozyTip_ViewBinding(AvchatMsgHolderCozyTip holder, View source) {
        this.holder = holder;

        holder.mNimMessageItemTextBody = Utils.findRequiredViewAsType(source, R.id.nim_message_item_text_body, "field 'mNimMessageItemTextBody'", TextView.class);
    }

    @Override
    public void unbind() {
        AvchatMsgHolderCozyTip holder = this.holder;
        // Guards against a second unbind, which throws instead of passing.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.mNimMessageItemTextBody = null;
    }
}
