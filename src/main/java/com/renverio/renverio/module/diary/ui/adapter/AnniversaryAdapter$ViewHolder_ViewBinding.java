/*
 * Fills the eight view fields of an anniversary row holder from its inflated layout, and nulls
 * them again, under the ButterKnife Unbinder contract. Each view is looked up by id and class, so
 * a layout that lacks one of these ids fails in this constructor. unbind() may run only once per
 * binding.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class AnniversaryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being bound. unbind() sets it to null, and that null is how a repeated
     * unbind() call is detected.
     */
    public AnniversaryAdapter.ViewHolder target;

    public AnniversaryAdapter$ViewHolder_ViewBinding(AnniversaryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mImageViewIcon = Utils.findRequiredViewAsType(source, R.id.image_view_icon, "field 'mImageViewIcon'", ImageView.class);
        target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mTextViewName'", TextView.class);
        target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'mTextViewDate'", TextView.class);
        target.mImageViewAdd = Utils.findRequiredViewAsType(source, R.id.image_view_add, "field 'mImageViewAdd'", ImageView.class);
        target.mBottomSpace = Utils.findRequiredViewAsType(source, R.id.bottom_space, "field 'mBottomSpace'", Space.class);
        target.mTextViewDayNum = Utils.findRequiredViewAsType(source, R.id.text_view_day_num, "field 'mTextViewDayNum'", TextView.class);
        target.mTextViewDay = Utils.findRequiredViewAsType(source, R.id.text_view_day, "field 'mTextViewDay'", TextView.class);
        target.mTextViewTip = Utils.findRequiredViewAsType(source, R.id.text_view_tip, "field 'mTextViewTip'", TextView.class);
    }

    @Override
    public void unbind() {
        AnniversaryAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The holder is dropped before its fields are cleared, so the binding no longer keeps it
        // reachable and any later unbind() fails at the null check.
        this.target = null;

        target.mImageViewIcon = null;
        target.mTextViewName = null;
        target.mTextViewDate = null;
        target.mImageViewAdd = null;
        target.mBottomSpace = null;
        target.mTextViewDayNum = null;
        target.mTextViewDay = null;
        target.mTextViewTip = null;
    }
}
