/*
 * Butter Knife binding for FamilyMemberEditView. The constructor finds the select icon, avatar,
 * job tag, name, last-time text and its container by resource id and assigns them to the view's
 * fields. unbind clears the same six fields. FamilyMemberEditView binds itself, so the source here
 * is the row view whose layout was just inflated. A missing id or a wrong view type fails at
 * construction, not at first use.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import butterknife.internal.Utils;

public class FamilyMemberEditView_ViewBinding implements Unbinder {

    public FamilyMemberEditView target;

    public FamilyMemberEditView_ViewBinding(FamilyMemberEditView target, View source) {
        this.target = target;
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.imageViewSelect, "field 'mIvSelect'", ImageView.class);
        target.mVvHead = Utils.findRequiredViewAsType(source, R.id.vipHeadView, "field 'mVvHead'", VipHeadView.class);
        target.mTvJob = Utils.findRequiredViewAsType(source, R.id.textViewJob, "field 'mTvJob'", AppCompatTextView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.vipTextViewName, "field 'mTvNickName'", VipTextView.class);
        target.mTvLastMsgTime = Utils.findRequiredViewAsType(source, R.id.ytTextViewLastMsgTime, "field 'mTvLastMsgTime'", YTTextView.class);
        target.mLayoutLastMsgTime = Utils.findRequiredViewAsType(source, R.id.linearLayoutLastMsgTime, "field 'mLayoutLastMsgTime'", YTLinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target locally and checks it, so a second unbind throws "Bindings already
        // cleared."
        FamilyMemberEditView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drops the binding's reference first; after that, the clears below act only on the local
        // copy.
        this.target = null;

        target.mIvSelect = null;
        target.mVvHead = null;
        target.mTvJob = null;
        target.mTvNickName = null;
        target.mTvLastMsgTime = null;
        target.mLayoutLastMsgTime = null;
    }
}
