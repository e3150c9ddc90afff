/*
 * Attaches the nickname, content and answer-state views of a system chat row to
 * RvDrawChatAdapter.SystemHolder. Unlike the other chat rows it binds no avatar, which matches the
 * holder having no avatar field.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvDrawChatAdapter$SystemHolder_ViewBinding implements Unbinder {
    public RvDrawChatAdapter.SystemHolder target;

    public RvDrawChatAdapter$SystemHolder_ViewBinding(RvDrawChatAdapter.SystemHolder target, View source) {
        this.target = target;

        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_item_draw_chat_audio_nickname, "field 'mTvNickname'", VipTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_item_draw_chat_gift_content, "field 'mTvContent'", TextView.class);
        // bindItemViewHolder shows or hides this image by message mode on every bind, so the view
        // must exist even for messages that show no state.
        target.mIvAnswerState = Utils.findRequiredViewAsType(source, R.id.iv_item_draw_chat_system_essay_state, "field 'mIvAnswerState'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvDrawChatAdapter.SystemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNickname = null;
        target.mTvContent = null;
        target.mIvAnswerState = null;
    }
}
