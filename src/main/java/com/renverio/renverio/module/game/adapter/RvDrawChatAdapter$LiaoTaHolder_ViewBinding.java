/*
 * Attaches the avatar, nickname and content views to RvDrawChatAdapter.LiaoTaHolder. The content
 * view later receives spannable text with clickable nicknames and a movement method, so the lookup
 * insists on a TextView.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvDrawChatAdapter$LiaoTaHolder_ViewBinding implements Unbinder {
    public RvDrawChatAdapter.LiaoTaHolder target;

    public RvDrawChatAdapter$LiaoTaHolder_ViewBinding(RvDrawChatAdapter.LiaoTaHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_draw_chat_audio_head, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_item_draw_chat_audio_nickname, "field 'mTvNickname'", VipTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_item_draw_chat_gift_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        RvDrawChatAdapter.LiaoTaHolder target = this.target;
        // The target is read into a local before the field is cleared, so the field resets below
        // still reach the holder after this.target becomes null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mTvContent = null;
    }
}
