/*
 * Butter Knife binding for FamilyMemberListActivity. It stores the title, manager button,
 * select-all text and filter icon in the activity's fields, and it puts a separate click listener
 * on each of the four clickable views; each listener is given the binding and the activity. The
 * back button is bound only for its click and has no field. unbind clears the fields, removes
 * every listener and drops the kept view references.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.chat.family.listener.FamilyMemberListClickListener4;
import app.chat.family.listener.FamilyMemberListClickListener;
import app.chat.family.listener.FamilyMemberListClickListener3;
import app.chat.family.listener.FamilyMemberListClickListener2;

public class FamilyMemberListActivity_ViewBinding implements Unbinder {

    public FamilyMemberListActivity target;

    public View managerView;
    public View selectAllView;
    public View filterView;
    public View backView;

    public FamilyMemberListActivity_ViewBinding(FamilyMemberListActivity target, View source) {
        this.target = target;
        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'mTvBarTitle'", TextView.class);
        // findRequiredView and castView are done as separate steps so that the untyped View is
        // kept here for detaching its listener in unbind.
        managerView = Utils.findRequiredView(source, R.id.textViewManager, "field 'mTextViewManager' and method 'onViewClicked'");
        target.mTextViewManager = Utils.castView(managerView, R.id.textViewManager, "field 'mTextViewManager'", TextView.class);
        managerView.setOnClickListener(new FamilyMemberListClickListener(this, target));
        selectAllView = Utils.findRequiredView(source, R.id.textViewSelectAll, "field 'mSelectAll' and method 'onViewClicked'");
        target.mSelectAll = Utils.castView(selectAllView, R.id.textViewSelectAll, "field 'mSelectAll'", TextView.class);
        selectAllView.setOnClickListener(new FamilyMemberListClickListener2(this, target));
        filterView = Utils.findRequiredView(source, R.id.imageViewFilter, "field 'mIvFilter' and method 'onViewClicked'");
        target.mIvFilter = Utils.castView(filterView, R.id.imageViewFilter, "field 'mIvFilter'", ImageView.class);
        filterView.setOnClickListener(new FamilyMemberListClickListener3(this, target));
        // The back button is looked up only to attach a click listener; no activity field receives
        // it.
        backView = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onViewClicked'");
        backView.setOnClickListener(new FamilyMemberListClickListener4(this, target));
    }

    @Override
    public void unbind() {
        FamilyMemberListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvBarTitle = null;
        target.mTextViewManager = null;
        target.mSelectAll = null;
        target.mIvFilter = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners that reference the activity.
        managerView.setOnClickListener(null);
        managerView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        filterView.setOnClickListener(null);
        filterView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
