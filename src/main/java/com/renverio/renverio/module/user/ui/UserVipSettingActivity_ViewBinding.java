/*
 * Binds the two switches of UserVipSettingActivity by id and clears them on unbind.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class UserVipSettingActivity_ViewBinding implements Unbinder {
    public UserVipSettingActivity mTarget;

    public UserVipSettingActivity_ViewBinding(UserVipSettingActivity target, View source) {
        mTarget = target;

        // Each lookup throws if the id is missing or the view is not a Switch, naming the field in
        // the message.
        target.mSwitchHiddenVisit = Utils.findRequiredViewAsType(source, R.id.switch_hidden_visit, "field 'mSwitchHiddenVisit'", Switch.class);
        target.mSwitchCloseReadHint = Utils.findRequiredViewAsType(source, R.id.switch_close_read_hint, "field 'mSwitchCloseReadHint'", Switch.class);
    }

    @Override
    public void unbind() {
        UserVipSettingActivity target = mTarget;
        // Unbinding twice throws, because mTarget is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        target.mSwitchHiddenVisit = null;
        target.mSwitchCloseReadHint = null;
    }
}
