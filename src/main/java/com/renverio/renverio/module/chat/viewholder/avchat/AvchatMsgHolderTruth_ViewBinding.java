/*
 * Fills the three view fields of AvchatMsgHolderTruth from the inflated source view: the quoted
 * body, plus the left and right tags whose visibility the holder toggles. unbind() nulls all three
 * fields. A repeated call throws, because the target reference is cleared first.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class AvchatMsgHolderTruth_ViewBinding implements Unbinder {
    public AvchatMsgHolderTruth target;

    public AvchatMsgHolderTruth_ViewBinding(AvchatMsgHolderTruth target, View source) {
        this.target = target;

        target.mNimMessageItemTextBody = Utils.findRequiredViewAsType(source, R.id.nim_message_item_text_body,
                "field 'mNimMessageItemTextBody'", TextView.class);
        // Both tag ids must exist in the layout, even though only one tag is visible for any one
        // message.
        target.mTvTagLeft = Utils.findRequiredViewAsType(source, R.id.sms_msg_tv_tag_left,
                "field 'mTvTagLeft'", TextView.class);
        target.mTvTagRight = Utils.findRequiredViewAsType(source, R.id.sms_msg_tv_tag_right,
                "field 'mTvTagRight'", TextView.class);
    }

    @Override
    public void unbind() {
        AvchatMsgHolderTruth target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view fields are nulled; the holder object itself is left as it is.
        target.mNimMessageItemTextBody = null;
        target.mTvTagLeft = null;
        target.mTvTagRight = null;
    }
}
