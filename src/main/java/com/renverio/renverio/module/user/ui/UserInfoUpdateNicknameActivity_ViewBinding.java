/*
 * Binds the nickname screen's text field and clear button from a root view and attaches one click
 * listener to the button. unbind clears the field, detaches the listener and throws on a second
 * call.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.UserInfoUpdateNicknameClickListener;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class UserInfoUpdateNicknameActivity_ViewBinding implements Unbinder {
    public UserInfoUpdateNicknameActivity target;

    public View viewClear;

    public UserInfoUpdateNicknameActivity_ViewBinding(UserInfoUpdateNicknameActivity target, View source) {
        this.target = target;

        // Throws if edit_text is missing or is not an EditText.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);

        viewClear = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
        viewClear.setOnClickListener(new UserInfoUpdateNicknameClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserInfoUpdateNicknameActivity target = this.target;
        // A repeated unbind throws instead of touching an activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;

        viewClear.setOnClickListener(null);
        viewClear = null;
    }
}
