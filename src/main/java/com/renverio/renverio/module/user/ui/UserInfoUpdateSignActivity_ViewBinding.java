/*
 * Binds the sign-editing screen's views: the constructor looks up the text field and the close
 * icon in the given root view, stores the text field on the activity and attaches a click handler
 * to the close icon. unbind reverses both steps and clears target first, so a second call fails at
 * the null check.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.user.callback.UserInfoUpdateSignClickHandler;
import com.renverio.renverio.R;

public class UserInfoUpdateSignActivity_ViewBinding implements Unbinder {
    public UserInfoUpdateSignActivity target;

    public View viewClick;

    public UserInfoUpdateSignActivity_ViewBinding(final UserInfoUpdateSignActivity target, View source) {
        this.target = target;

        View view;
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewClick = view;
        view.setOnClickListener(new UserInfoUpdateSignClickHandler(this, target));
    }

    @Override
    public void unbind() {
        UserInfoUpdateSignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;

        viewClick.setOnClickListener(null);
        viewClick = null;
    }
}
