/*
 * Binder that looks up the dialog's list and title views in source and reads the 16dp spacing into
 * mDp16; unbind clears the two view fields and may run only once.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class UserInfoGameViewDialog_ViewBinding implements Unbinder {
    public UserInfoGameViewDialog target;

    public UserInfoGameViewDialog_ViewBinding(UserInfoGameViewDialog target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // This is a resource lookup in pixels, not a view, which is why unbind leaves mDp16
        // untouched.
        target.mDp16 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_dp_16);
    }

    @Override
    public void unbind() {
        UserInfoGameViewDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first so that a second unbind hits the null check above and throws.
        this.target = null;

        target.mRvItems = null;
        target.mTvTitle = null;
    }
}
