/*
 * Wires the punishment holder's four text views by id and resolves its two score colors once from
 * the source view's context; unbind releases the views.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class MsgViewHolderSystemPunishment_ViewBinding implements Unbinder {
    public MsgViewHolderSystemPunishment target;

    public MsgViewHolderSystemPunishment_ViewBinding(MsgViewHolderSystemPunishment target, View source) {
        this.target = target;

        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Colors are read into ints here, so a later theme or configuration change only takes
        // effect with a new binding.
        Context context = source.getContext();
        target.mColor33 = ContextCompat.getColor(context, R.color.color_33);
        target.mColorRed = ContextCompat.getColor(context, R.color.color_red);
    }

    @Override
    public void unbind() {
        MsgViewHolderSystemPunishment target = this.target;
        // A second unbind throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the int colors stay on the holder.
        target.mTvScore = null;
        target.mTvTime = null;
        target.mTvDes = null;
        target.mTvTitle = null;
    }
}
