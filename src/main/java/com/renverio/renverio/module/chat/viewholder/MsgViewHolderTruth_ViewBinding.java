/*
 * Connects a MsgViewHolderTruth to its inflated layout. The constructor looks up three TextViews
 * by id and resolves two colors and two pixel sizes into the holder's public fields.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, and its message names
 * the field. unbind can succeed only once, and a second call throws IllegalStateException.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class MsgViewHolderTruth_ViewBinding implements Unbinder {
    public MsgViewHolderTruth target;

    public MsgViewHolderTruth_ViewBinding(MsgViewHolderTruth target, View source) {
        this.target = target;

        target.mNimMessageItemTextBody = Utils.findRequiredViewAsType(source, R.id.nim_message_item_text_body, "field 'mNimMessageItemTextBody'", TextView.class);
        target.mTvTagLeft = Utils.findRequiredViewAsType(source, R.id.tv_tag_left, "field 'mTvTagLeft'", TextView.class);
        target.mTvTagRight = Utils.findRequiredViewAsType(source, R.id.tv_tag_right, "field 'mTvTagRight'", TextView.class);
        // Colors and dimensions are resolved through the source view's context and stored as plain
        // ints.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.mTextColor = ContextCompat.getColor(context, R.color.color_text_color);
        target.mTextColorRight = ContextCompat.getColor(context, R.color.color_primary_2);
        target.mDp8 = res.getDimensionPixelSize(R.dimen.dimen_dp_8);
        target.mDp12 = res.getDimensionPixelSize(R.dimen.dimen_dp_12);
    }

    @Override
    public void unbind() {
        MsgViewHolderTruth target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail fast. Only the view fields are nulled,
        // and the color and size ints are left as they are.
        this.target = null;

        target.mNimMessageItemTextBody = null;
        target.mTvTagLeft = null;
        target.mTvTagRight = null;
    }
}
