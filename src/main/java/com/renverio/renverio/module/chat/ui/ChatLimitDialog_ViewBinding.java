/*
 * Binds ChatLimitDialog's three content views and its close and confirm views from the inflated
 * layout. Click listeners are attached to the close and confirm views, and the binding keeps those
 * views so that unbind can detach the listeners before clearing every reference. A layout missing
 * any of these IDs fails during binding because each lookup is required.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.chat.callback.ChatLimitDialogClickListener;
import app.chat.callback.ChatLimitDialogViewClick;

public class ChatLimitDialog_ViewBinding implements Unbinder {
    public ChatLimitDialog target;
    /**
     * Kept only so unbind can remove the click listener it attached.
     */
    public View iv_close;
    public View tv_confirm;

    public ChatLimitDialog_ViewBinding(final ChatLimitDialog chatLimitDialog, View view) {
        this.target = chatLimitDialog;
        chatLimitDialog.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        chatLimitDialog.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
        chatLimitDialog.mRvItems = Utils.findRequiredViewAsType(view, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        // The lookup message names onViewClicked, the dialog method that handles both the close
        // and confirm IDs.
        View view2 = Utils.findRequiredView(view, R.id.iv_close, "method 'onViewClicked'");
        this.iv_close = view2;
        // Both listener objects receive this binding and the dialog.
        view2.setOnClickListener(new ChatLimitDialogClickListener(this, chatLimitDialog));
        View view3 = Utils.findRequiredView(view, R.id.tv_confirm, "method 'onViewClicked'");
        this.tv_confirm = view3;
        view3.setOnClickListener(new ChatLimitDialogViewClick(this, chatLimitDialog));
    }

    @Override
    public void unbind() {
        ChatLimitDialog target = this.target;
        if (target != null) {
            this.target = null;
            target.mTvTitle = null;
            target.mTvContent = null;
            target.mRvItems = null;
            // Listeners are detached before the view references are dropped, so the views no
            // longer call into the dialog after unbinding.
            this.iv_close.setOnClickListener(null);
            this.iv_close = null;
            this.tv_confirm.setOnClickListener(null);
            this.tv_confirm = null;
            return;
        }
        // Reached when unbind is called a second time, after target was set to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
