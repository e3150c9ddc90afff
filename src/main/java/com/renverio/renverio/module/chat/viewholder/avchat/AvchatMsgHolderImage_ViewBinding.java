/*
 * Binds the image holder's view and reads its corner radius in pixels from dimen_12dp, so mDp12 is
 * set before bindContentView runs. unbind clears only the view reference.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class AvchatMsgHolderImage_ViewBinding implements Unbinder {
    public AvchatMsgHolderImage holder;

    public AvchatMsgHolderImage_ViewBinding(AvchatMsgHolderImage holder, View source) {
        this.holder = holder;

        holder.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        holder.mDp12 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_12dp);
    }

    @Override
    public void unbind() {
        AvchatMsgHolderImage holder = this.holder;
        // A repeated unbind throws.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.mIvImage = null;
    }
}
