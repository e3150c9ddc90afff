/*
 * Attaches the five views of an audio chat row to RvDrawChatAdapter.AudioHolder: avatar, nickname,
 * play-state image, length label and the player frame that bindItemViewHolder makes clickable. The
 * lookups run once per holder, so binding reads fields instead of searching the view tree. unbind
 * nulls every field and can run only once.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvDrawChatAdapter$AudioHolder_ViewBinding implements Unbinder {
    public RvDrawChatAdapter.AudioHolder target;

    public RvDrawChatAdapter$AudioHolder_ViewBinding(RvDrawChatAdapter.AudioHolder target, View source) {
        this.target = target;

        // The avatar id is also looked up by the gift, text and LiaoTa bindings, and the nickname
        // id by those and the system binding. Renaming either id means changing all of those
        // layouts.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_draw_chat_audio_head, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_item_draw_chat_audio_nickname, "field 'mTvNickname'", VipTextView.class);
        target.mIvPlayState = Utils.findRequiredViewAsType(source, R.id.iv_item_draw_chat_audio_play_state, "field 'mIvPlayState'", ImageView.class);
        target.mTvAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_item_draw_chat_audio_length, "field 'mTvAudioLength'", TextView.class);
        target.mLayoutPlayer = Utils.findRequiredViewAsType(source, R.id.layout_item_draw_chat_audio_play, "field 'mLayoutPlayer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RvDrawChatAdapter.AudioHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mIvPlayState = null;
        target.mTvAudioLength = null;
        target.mLayoutPlayer = null;
    }
}
