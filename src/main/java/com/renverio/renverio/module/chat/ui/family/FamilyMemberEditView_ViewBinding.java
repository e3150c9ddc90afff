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

import e.a.c_2;

/**
 * Binds the six children of FamilyMemberEditView by id. This works because the view has already
 * inflated its layout into itself before ButterKnife.bind(this).
 */
public class FamilyMemberEditView_ViewBinding implements Unbinder {

    public FamilyMemberEditView target;

    public FamilyMemberEditView_ViewBinding(FamilyMemberEditView target, View source) {
        this.target = target;
        target.mIvSelect = c_2.b(source, R.id.imageViewSelect, "field 'mIvSelect'", ImageView.class);
        target.mVvHead = c_2.b(source, R.id.vipHeadView, "field 'mVvHead'", VipHeadView.class);
        target.mTvJob = c_2.b(source, R.id.textViewJob, "field 'mTvJob'", AppCompatTextView.class);
        target.mTvNickName = c_2.b(source, R.id.vipTextViewName, "field 'mTvNickName'", VipTextView.class);
        target.mTvLastMsgTime = c_2.b(source, R.id.ytTextViewLastMsgTime, "field 'mTvLastMsgTime'", YTTextView.class);
        target.mLayoutLastMsgTime = c_2.b(source, R.id.linearLayoutLastMsgTime, "field 'mLayoutLastMsgTime'", YTLinearLayout.class);
    }

    @Override
    public void unbind() {
        FamilyMemberEditView target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All fields are nulled so the view stops holding its children after unbinding.
        target.mIvSelect = null;
        target.mVvHead = null;
        target.mTvJob = null;
        target.mTvNickName = null;
        target.mTvLastMsgTime = null;
        target.mLayoutLastMsgTime = null;
    }
}
