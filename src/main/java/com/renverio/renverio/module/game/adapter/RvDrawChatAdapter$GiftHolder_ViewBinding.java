/*
 * Attaches the six views of a gift chat row to RvDrawChatAdapter.GiftHolder; unbind drops them all
 * and refuses to run twice. bindItemViewHolder fills the content, gift image and count. mTvGiftX
 * only gets a text color there, so its text comes from the layout itself.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvDrawChatAdapter$GiftHolder_ViewBinding implements Unbinder {
    public RvDrawChatAdapter.GiftHolder target;

    public RvDrawChatAdapter$GiftHolder_ViewBinding(RvDrawChatAdapter.GiftHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_draw_chat_audio_head, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_item_draw_chat_audio_nickname, "field 'mTvNickname'", VipTextView.class);
        // The content id is shared with the system, text and LiaoTa bindings, since each of those
        // rows carries its message text in a view with this id.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_item_draw_chat_gift_content, "field 'mTvContent'", TextView.class);
        // Found as a plain ImageView, which ImageLoader.display later fills from the gift's image
        // URL.
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_item_draw_chat_gift, "field 'mIvGift'", ImageView.class);
        target.mTvGiftX = Utils.findRequiredViewAsType(source, R.id.tv_item_draw_chat_gift_x, "field 'mTvGiftX'", TextView.class);
        target.mTvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_item_draw_chat_gift_count, "field 'mTvGiftCount'", TextView.class);
    }

    @Override
    public void unbind() {
        RvDrawChatAdapter.GiftHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mTvContent = null;
        target.mIvGift = null;
        target.mTvGiftX = null;
        target.mTvGiftCount = null;
    }
}
