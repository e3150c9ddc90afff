package com.renverio.renverio.module.chat.ui.family.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

/**
 * Fills the row holder's view fields from the item view. unbind clears them and may run only once.
 */
public class AitMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AitMemberAdapter.ViewHolder target;

    public AitMemberAdapter$ViewHolder_ViewBinding(AitMemberAdapter.ViewHolder target, View source) {
        this.target = target;

        target.vipHeadView = Utils.findRequiredViewAsType(source, 2131299910, "field 'vipHeadView'", VipHeadView.class);
        target.vipTextView = Utils.findRequiredViewAsType(source, 2131299363, "field 'vipTextView'", VipTextView.class);
        target.job = Utils.findRequiredViewAsType(source, 2131299262, "field 'job'", TextView.class);
        target.remainingTimes = Utils.findRequiredViewAsType(source, 2131299475, "field 'remainingTimes'", TextView.class);
        target.checkButton = Utils.findRequiredViewAsType(source, 2131297443, "field 'checkButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        AitMemberAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vipHeadView = null;
        target.vipTextView = null;
        target.job = null;
        target.remainingTimes = null;
        target.checkButton = null;
    }
}
