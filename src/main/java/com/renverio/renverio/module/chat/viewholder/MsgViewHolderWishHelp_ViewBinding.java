/*
 * Assigns MsgViewHolderWishHelp's title TextView and gift ImageView from the source view by id,
 * and throws if either view is missing or has the wrong type. unbind nulls both fields and throws
 * IllegalStateException if it is called again.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class MsgViewHolderWishHelp_ViewBinding implements Unbinder {
    public MsgViewHolderWishHelp target;

    public MsgViewHolderWishHelp_ViewBinding(MsgViewHolderWishHelp target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    }

    @Override
    public void unbind() {
        MsgViewHolderWishHelp target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields are cleared is what makes a repeated unbind throw.
        this.target = null;

        target.mTvTitle = null;
        target.mIvGift = null;
    }
}
