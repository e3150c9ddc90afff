/*
 * Fills the five view fields of an AitMemberAdapter.ViewHolder from its item layout, and nulls
 * them again in unbind. A second unbind throws, because target is cleared on the first.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class AitMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AitMemberAdapter.ViewHolder target;

    public AitMemberAdapter$ViewHolder_ViewBinding(AitMemberAdapter.ViewHolder target, View source) {
        this.target = target;

        target.vipHeadView = Utils.findRequiredViewAsType(source, R.id.vip_head_view, "field 'vipHeadView'", VipHeadView.class);
        // vipTextView is bound from id tv_nick_name, and checkButton from iv_select. The field
        // names differ from the ids.
        target.vipTextView = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'vipTextView'", VipTextView.class);
        target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
        target.remainingTimes = Utils.findRequiredViewAsType(source, R.id.remaining_times, "field 'remainingTimes'", TextView.class);
        target.checkButton = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'checkButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        AitMemberAdapter.ViewHolder target = this.target;
        // Guards against unbinding the same holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vipHeadView = null;
        target.vipTextView = null;
        target.job = null;
        target.remainingTimes = null;
        target.checkButton = null;
    }
}
