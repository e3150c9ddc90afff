/*
 * Connects the relation message holder's fields to views in its inflated layout and later releases
 * them. The constructor looks up eight views under the given root and stores them on the target,
 * and unbind clears the same eight fields so the holder no longer keeps those views. Construction
 * comes first, and unbind may run only once per binding object.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class MsgViewHolderRelation_ViewBinding implements Unbinder {
    public MsgViewHolderRelation target;

    public MsgViewHolderRelation_ViewBinding(MsgViewHolderRelation target, View source) {
        this.target = target;

        // Each lookup throws when its id is absent from the source layout, so the layout must
        // contain all eight views; the AsType calls also cast the found view to the stated class.
        target.mLayoutGroup = Utils.findRequiredViewAsType(source, R.id.layout_group, "field 'mLayoutGroup'", ConstraintLayout.class);
        // This lookup and the next return a plain View, with no cast to a narrower class.
        target.mLayoutFinish = Utils.findRequiredView(source, R.id.layout_finish, "field 'mLayoutFinish'");
        target.mTvStateFinish = Utils.findRequiredView(source, R.id.tv_state_finish, "field 'mTvStateFinish'");
        target.mTvStateTimeout = Utils.findRequiredViewAsType(source, R.id.tv_state_timeout, "field 'mTvStateTimeout'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'mTvTitle'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des_2, "field 'mTvDes'", TextView.class);
        target.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mIvCard'", ImageView.class);
        target.mLayoutRelation = Utils.findRequiredViewAsType(source, R.id.layout_relation, "field 'mLayoutRelation'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MsgViewHolderRelation target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled before the fields are cleared, so a second unbind reaches the
        // exception above.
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
