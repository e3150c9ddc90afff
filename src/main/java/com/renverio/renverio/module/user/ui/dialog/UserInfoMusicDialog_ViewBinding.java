/*
 * Binder that fills the six view fields UserInfoMusicDialog needs and attaches a click listener,
 * built from this binder and the dialog, to btn_add. The add button gets no field of its own.
 * unbind reverses both steps and throws if called a second time.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.user.ui.dialog.listener.UserInfoMusicDialogClickListener;

public class UserInfoMusicDialog_ViewBinding implements Unbinder {
    public UserInfoMusicDialog target;

    /**
     * Kept only so that unbind can remove the listener from the add button.
     */
    public View viewAdd;

    public UserInfoMusicDialog_ViewBinding(UserInfoMusicDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing, so every one of these ids must exist in dialog_user_info_music.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mLayoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'mLayoutEdit'", Group.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtAuthor = Utils.findRequiredViewAsType(source, R.id.et_author, "field 'mEtAuthor'", EditText.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);

        viewAdd = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        viewAdd.setOnClickListener(new UserInfoMusicDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserInfoMusicDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so that a repeated unbind fails at the null check.
        this.target = null;

        target.mTvTitle = null;
        target.mLayoutEdit = null;
        target.mEtName = null;
        target.mEtAuthor = null;
        target.mRefresh = null;
        target.mRvItems = null;

        // Detaching the listener drops the button's references to this binder and the dialog.
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
