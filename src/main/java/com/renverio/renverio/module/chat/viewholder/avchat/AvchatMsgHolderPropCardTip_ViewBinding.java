/*
 * Binds the views of an AvchatMsgHolderPropCardTip from an inflated layout and resolves two color
 * resources into int fields on it, following ButterKnife's Unbinder contract. The constructor does
 * every lookup at once, so the holder's fields are ready as soon as it returns. unbind() later
 * clears the view fields and may be called only once.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class AvchatMsgHolderPropCardTip_ViewBinding implements Unbinder {
    public AvchatMsgHolderPropCardTip target;

    public AvchatMsgHolderPropCardTip_ViewBinding(AvchatMsgHolderPropCardTip target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or belongs to a
        // view of another type.
        target.mTvBlack = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'mTvBlack'",
                TextView.class);
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_manual, "field 'mTvUser'",
                TextView.class);
        target.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mIvCard'",
                ImageView.class);
        target.mTvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mTvCard'",
                TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        // Both colors are resolved once from the source view's context, and unbind() leaves these
        // int fields in place.
        Context context = source.getContext();
        target.mColorCardChat = ContextCompat.getColor(context, R.color.color_5F88E9);
        target.mColorCardFollow = ContextCompat.getColor(context, R.color.color_ED9E17);
    }

    @Override
    public void unbind() {
        AvchatMsgHolderPropCardTip target = this.target;
        // The target is cleared before the fields are, so a second unbind() finds null here and
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvBlack = null;
        target.mTvUser = null;
        target.mIvCard = null;
        target.mTvCard = null;
        target.mTvDes = null;
    }
}
