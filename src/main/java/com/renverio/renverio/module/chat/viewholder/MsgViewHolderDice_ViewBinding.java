/*
 * Binds the dice holder's icon by id, with a type check, and clears it on unbind. Unbinding twice
 * throws IllegalStateException because the first unbind drops the holder reference.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class MsgViewHolderDice_ViewBinding implements Unbinder {

    public MsgViewHolderDice diceHolder;

    @UiThread
    public MsgViewHolderDice_ViewBinding(MsgViewHolderDice diceHolder, View contentView) {
        this.diceHolder = diceHolder;
        // The view must exist and be an ImageView, or the lookup fails with a message naming
        // mIvIcon.
        diceHolder.mIvIcon = Utils.findRequiredViewAsType(contentView, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MsgViewHolderDice diceHolder = this.diceHolder;
        if (diceHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.diceHolder = null;
            diceHolder.mIvIcon = null;
        }
    }
}
