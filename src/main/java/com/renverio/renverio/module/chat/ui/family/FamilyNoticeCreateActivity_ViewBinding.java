/*
 * Finds the title and content inputs, size label and top switch by id in the activity's inflated
 * layout, checks each view's type and stores it in the activity's fields; unbind() nulls all four
 * and drops the activity reference.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class FamilyNoticeCreateActivity_ViewBinding implements Unbinder {
    public FamilyNoticeCreateActivity target;

    public FamilyNoticeCreateActivity_ViewBinding(FamilyNoticeCreateActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class makes these lookups throw, so the layout must
        // keep all four ids with these types.
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
        target.mSwitchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'mSwitchTop'", Switch.class);
    }

    @Override
    public void unbind() {
        FamilyNoticeCreateActivity target = this.target;
        // The activity reference is cleared before the fields, so only the first unbind() succeeds
        // and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mEtTitle = null;
        target.mEtContent = null;
        target.mTvSize = null;
        target.mSwitchTop = null;
    }
}
