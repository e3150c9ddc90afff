/*
 * Binds the input field, the clear icon and the size counter of a FamilyUpdateTextActivity, and
 * wires the clear icon's click listener. unbind nulls those fields, detaches the listener and
 * throws if called twice.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.chat.family.listener.FamilyUpdateTextClickListener;
import com.renverio.renverio.R;

public class FamilyUpdateTextActivity_ViewBinding implements Unbinder {
    public FamilyUpdateTextActivity target;

    public View view2131297100;

    public FamilyUpdateTextActivity_ViewBinding(FamilyUpdateTextActivity target, View source) {
        this.target = target;

        View view;
        // mEtInput is bound from id et_input_2.
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input_2, "field 'mEtInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clean_input, "field 'mIvCleanInput' and method 'onViewClicked'");
        target.mIvCleanInput = Utils.castView(view, R.id.iv_clean_input, "field 'mIvCleanInput'", ImageView.class);
        view2131297100 = view;
        // The clear icon's listener gets both this binding and the activity.
        view.setOnClickListener(new FamilyUpdateTextClickListener(this, target));
        target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    }

    @Override
    public void unbind() {
        FamilyUpdateTextActivity target = this.target;
        // target is null only after an earlier unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtInput = null;
        target.mIvCleanInput = null;
        target.mTvSize = null;

        // The listener is removed before the stored view reference is dropped.
        view2131297100.setOnClickListener(null);
        view2131297100 = null;
    }
}
