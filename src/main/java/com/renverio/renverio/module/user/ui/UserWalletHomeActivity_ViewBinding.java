/*
 * Binds UserWalletHomeActivity's view fields from the inflated layout and wires the confirm
 * button's click to a UserWalletHomeClickListener. It keeps the button in viewBtnOk so unbind can
 * detach the listener. unbind may run only once: it clears the target's fields and the listener.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.user.callback.UserWalletHomeClickListener;
import com.renverio.renverio.R;

public class UserWalletHomeActivity_ViewBinding implements Unbinder {
    public UserWalletHomeActivity target;

    public View viewBtnOk;

    public UserWalletHomeActivity_ViewBinding(UserWalletHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or of another type; the description
        // string names the field in that error.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mTvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'mTvCoinValue'", TextView.class);
        target.mTvHotLine = Utils.findRequiredViewAsType(source, R.id.tv_hot_line, "field 'mTvHotLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        viewBtnOk = view;
        // The listener is given both this binding and the activity.
        view.setOnClickListener(new UserWalletHomeClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserWalletHomeActivity target = this.target;
        if (target == null) {
            // A second unbind call fails here because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvItems = null;
        target.mTvCoinValue = null;
        target.mTvHotLine = null;
        target.mBtnOk = null;

        // The listener is removed so the button no longer refers to this binding or the activity.
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
