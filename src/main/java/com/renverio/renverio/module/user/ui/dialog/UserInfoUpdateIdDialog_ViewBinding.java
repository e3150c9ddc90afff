/*
 * Binder that fills the dialog's six view fields from source and attaches separate click
 * listeners, each built from this binder and the dialog, to the left and right buttons. The close
 * image is bound as a field only, with no listener. unbind clears the fields and both listeners
 * and throws on a second call.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.user.ui.dialog.listener.UserInfoIdDialogClickListener;
import app.user.ui.dialog.listener.UserInfoIdDialogSaveClickListener;

public class UserInfoUpdateIdDialog_ViewBinding implements Unbinder {
    public UserInfoUpdateIdDialog target;

    /**
     * These are kept only so that unbind can detach the two buttons' listeners.
     */
    public View viewLeft;
    public View viewRight;

    public UserInfoUpdateIdDialog_ViewBinding(UserInfoUpdateIdDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
        // The view is found once as a plain View and then cast, so one lookup serves both the
        // listener and the typed field; castView throws IllegalStateException if tv_left is not a
        // TextView.
        viewLeft = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
        target.mTvLeft = Utils.castView(viewLeft, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        viewLeft.setOnClickListener(new UserInfoIdDialogClickListener(this, target));
        viewRight = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(viewRight, R.id.tv_right, "field 'mTvRight'", TextView.class);
        // The right button gets its own listener class, distinct from the left one.
        viewRight.setOnClickListener(new UserInfoIdDialogSaveClickListener(this, target));
        // Bound for the field only; no click listener is attached to it in this binder.
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserInfoUpdateIdDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Set to null first, so calling unbind again throws instead of clearing twice.
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mEtAccount = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mIvClose = null;

        // Listeners are detached before the views are dropped, so the buttons no longer refer to
        // this binder or the dialog.
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
    }
}
