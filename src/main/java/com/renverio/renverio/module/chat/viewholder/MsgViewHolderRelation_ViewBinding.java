package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the holder's fields to views in the inflated item layout. unbind() clears them so the
 * holder no longer keeps those views.
 */
public class MsgViewHolderRelation_ViewBinding implements Unbinder {
    public MsgViewHolderRelation target;

    public MsgViewHolderRelation_ViewBinding(MsgViewHolderRelation target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the source layout, so every id below
        // must exist in this content layout.
        target.mLayoutGroup = Utils.findRequiredViewAsType(source, 2131297743, "field 'mLayoutGroup'", ConstraintLayout.class);
        target.mLayoutFinish = Utils.findRequiredView(source, 2131297732, "field 'mLayoutFinish'");
        target.mTvStateFinish = Utils.findRequiredView(source, 2131299610, "field 'mTvStateFinish'");
        target.mTvStateTimeout = Utils.findRequiredViewAsType(source, 2131299612, "field 'mTvStateTimeout'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, 2131299656, "field 'mTvTitle'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, 2131299113, "field 'mTvDes'", TextView.class);
        target.mIvCard = Utils.findRequiredViewAsType(source, 2131297086, "field 'mIvCard'", ImageView.class);
        target.mLayoutRelation = Utils.findRequiredViewAsType(source, 2131297879, "field 'mLayoutRelation'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first call.
        MsgViewHolderRelation target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayoutGroup = null;
        target.mLayoutFinish = null;
        target.mTvStateFinish = null;
        target.mTvStateTimeout = null;
        target.mTvTitle = null;
        target.mTvDes = null;
        target.mIvCard = null;
        target.mLayoutRelation = null;
    }
}
