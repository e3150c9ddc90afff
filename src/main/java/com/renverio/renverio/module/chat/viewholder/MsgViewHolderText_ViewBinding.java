/*
 * Finds the text holder's body view by id and resolves its received and sent text colors from the
 * source view's context; unbind releases only the view.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class MsgViewHolderText_ViewBinding implements Unbinder {
    public MsgViewHolderText target;

    public MsgViewHolderText_ViewBinding(MsgViewHolderText target, View source) {
        this.target = target;

        target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.nim_message_item_text_body, "field 'bodyTextView'", TextView.class);
        Context context = source.getContext();
        // MsgViewHolderText.layoutDirection applies mTextColor to received messages and
        // mTextColorRight to sent ones.
        target.mTextColor = ContextCompat.getColor(context, R.color.color_text_color);
        target.mTextColorRight = ContextCompat.getColor(context, R.color.color_primary_2);
    }

    @Override
    public void unbind() {
        MsgViewHolderText target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bodyTextView = null;
    }
}
