/*
 * Binder for UserPropAvatarDialog that fills its five view fields. It attaches a separate click
 * listener, built from this binder and the dialog, to each of the four touchable views: photo,
 * cancel, delete and close. The title is bound as a field only. unbind clears the fields and
 * listeners and throws if called twice.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.user.ui.dialog.listener.UserPropAvatarDialogClickListener;
import app.user.ui.dialog.listener.UserPropAvatarDialogSaveClickListener;
import app.user.ui.dialog.listener.UserPropAvatarDialogCloseClickListener;
import app.user.ui.dialog.listener.UserPropAvatarDialogConfirmClickListener;

public class UserPropAvatarDialog_ViewBinding implements Unbinder {
    public UserPropAvatarDialog target;

    /**
     * These are held only so that unbind can detach the listener from each of the four views.
     */
    public View viewSelectPhoto;
    public View viewCancel;
    public View viewDelete;
    public View viewClose;

    public UserPropAvatarDialog_ViewBinding(UserPropAvatarDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // One findRequiredView per id serves both the listener and the typed field through
        // castView, which throws IllegalStateException when the view is not of the expected class.
        viewSelectPhoto = Utils.findRequiredView(source, R.id.iv_select_photo, "field 'mIvSelectPhoto' and method 'onViewClicked'");
        target.mIvSelectPhoto = Utils.castView(viewSelectPhoto, R.id.iv_select_photo, "field 'mIvSelectPhoto'", ImageView.class);
        viewSelectPhoto.setOnClickListener(new UserPropAvatarDialogClickListener(this, target));
        viewCancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(viewCancel, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        // Each of the four views has a listener class of its own.
        viewCancel.setOnClickListener(new UserPropAvatarDialogSaveClickListener(this, target));
        viewDelete = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
        target.mTvDelete = Utils.castView(viewDelete, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        viewDelete.setOnClickListener(new UserPropAvatarDialogCloseClickListener(this, target));
        viewClose = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(viewClose, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        viewClose.setOnClickListener(new UserPropAvatarDialogConfirmClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserPropAvatarDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulled first so that a repeated unbind fails at the check above.
        this.target = null;

        target.mTvTitle = null;
        target.mIvSelectPhoto = null;
        target.mTvCancel = null;
        target.mTvDelete = null;
        target.mIvClose = null;

        // Listeners are removed before the view references are dropped, so no view keeps pointing
        // at this binder or the dialog.
        viewSelectPhoto.setOnClickListener(null);
        viewSelectPhoto = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
