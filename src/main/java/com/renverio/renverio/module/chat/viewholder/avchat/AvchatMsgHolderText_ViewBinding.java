/*
 * Looks up the text body view for an AvchatMsgHolderText and assigns it to bodyTextView, because
 * the holder never finds that view itself. unbind() clears the field and throws if it is called a
 * second time.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class AvchatMsgHolderText_ViewBinding implements Unbinder {
    public AvchatMsgHolderText target;

    public AvchatMsgHolderText_ViewBinding(AvchatMsgHolderText target, View source) {
        this.target = target;

        // Throws if nim_message_item_text_body is absent from source or is not a TextView.
        target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.nim_message_item_text_body,
                "field 'bodyTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AvchatMsgHolderText target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bodyTextView = null;
    }
}
