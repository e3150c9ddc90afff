/*
 * Binds ChatFamilyHeader's list and title fields and attaches a click listener to the
 * id_chat_family_header view. That view has no field on the target and is kept here only so unbind
 * can detach the listener. unbind clears the fields, removes the listener and throws on a second
 * call.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.chat.callback.ChatFamilyHeaderClick;
import com.renverio.renverio.R;

public class ChatFamilyHeader_ViewBinding implements Unbinder {
    public ChatFamilyHeader target;

    public View headerClickView;

    public ChatFamilyHeader_ViewBinding(ChatFamilyHeader target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_2, "field 'mRvItems'", RecyclerView.class);
        target.mTvMyFamily = Utils.findRequiredViewAsType(source, R.id.tv_my_family, "field 'mTvMyFamily'", TextView.class);
        // The description names only a method, so the view is never cast and any View type is
        // accepted.
        headerClickView = Utils.findRequiredView(source, R.id.id_chat_family_header, "method 'onViewClicked'");
        headerClickView.setOnClickListener(new ChatFamilyHeaderClick(this, target));
    }

    @Override
    public void unbind() {
        ChatFamilyHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mTvMyFamily = null;

        headerClickView.setOnClickListener(null);
        headerClickView = null;
    }
}
