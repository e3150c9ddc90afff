/*
 * Binds the sign dialog's title, input and three clickable views into a UserPropSignDialog and
 * attaches a click listener to each clickable one; unbind reverses this once. The three clickable
 * ids are the same ones UserPropSignDialog.onViewClicked switches on.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.module.user.ui.dialog.SignDialogCancelClickListener;
import app.module.user.ui.dialog.SignDialogCloseClickListener;
import app.module.user.ui.dialog.SignDialogDeleteClickListener;

public class UserPropSignDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    public UserPropSignDialog target;

    /**
     * Untyped handles to the clickable views, kept so unbind can still remove their listeners
     * after the target's typed fields are cleared.
     */
    public View mTvCancelView;
    public View mTvDeleteView;
    public View mIvCloseView;

    /**
     * Every lookup is required; an absent id or a wrong view class fails with an exception naming
     * the quoted field, so the layout must define all five ids.
     */
    public UserPropSignDialog_ViewBinding(UserPropSignDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.user_fragment_dialog_sign_tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.user_fragment_dialog_sign_et_input, "field 'mEtInput'", EditText.class);
        mTvCancelView = Utils.findRequiredView(source, R.id.user_fragment_dialog_sign_tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(mTvCancelView, R.id.user_fragment_dialog_sign_tv_cancel, "field 'mTvCancel'", TextView.class);
        // Each listener is built from this binding and the target rather than from the dialog
        // alone.
        mTvCancelView.setOnClickListener(new SignDialogCancelClickListener(this,target));
        mTvDeleteView = Utils.findRequiredView(source, R.id.user_fragment_dialog_sign_tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
        target.mTvDelete = Utils.castView(mTvDeleteView, R.id.user_fragment_dialog_sign_tv_delete, "field 'mTvDelete'", TextView.class);
        mTvDeleteView.setOnClickListener(new SignDialogDeleteClickListener(this,target));
        mIvCloseView = Utils.findRequiredView(source, R.id.user_fragment_dialog_sign_iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(mIvCloseView, R.id.user_fragment_dialog_sign_iv_close, "field 'mIvClose'", ImageView.class);
        mIvCloseView.setOnClickListener(new SignDialogCloseClickListener(this,target));
    }

    @Override
    public void unbind() {

        // The target field is cleared first, so calling unbind again throws rather than repeating
        // the work.
        UserPropSignDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEtInput = null;
        target.mTvCancel = null;
        target.mTvDelete = null;
        target.mIvClose = null;

        // Each listener was built with this binding and the target, so it is removed before its
        // handle is dropped.
        mTvCancelView.setOnClickListener(null);
        mTvCancelView = null;
        mTvDeleteView.setOnClickListener(null);
        mTvDeleteView = null;
        mIvCloseView.setOnClickListener(null);
        mIvCloseView = null;
    }
}
