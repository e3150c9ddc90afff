/*
 * Shows a plain text message in the avchat message list: the message content is drawn in white,
 * with its emoji handled by MoonUtil, and no bubble. bodyTextView is not found here because
 * inflateContentView does nothing, so it must be assigned from outside before bindContentView
 * runs.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.graphics.Color;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;

/**
 * 文本消息展示ViewHolder
 */

public class AvchatMsgHolderText extends AvchatMsgHolderBase {

    public TextView bodyTextView;

    public AvchatMsgHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    private void layoutDirection() {
        bodyTextView.setTextColor(Color.WHITE);
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {
        layoutDirection();
        bodyTextView.setOnClickListener(v -> onItemClick());
        // Text reaches bodyTextView only through this call, with image spans aligned to the bottom
        // of the line; nothing else in this holder sets the text.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    /***
     * 根据消息构建显示内容
     */
    public String getDisplayText() {
        return message.getContent();
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }
}
