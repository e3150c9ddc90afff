/*
 * Shows a family notice card by copying the attachment's title and content into two text views
 * assigned by the companion binding. inflateContentView does nothing, sent rows use a white right
 * background, and read receipts are hidden.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;
import com.renverio.renverio.nim.custom.CustomFamilyNoticeAttachment;

public class MsgViewHolderFamilyNotice extends MsgViewHolderBase {

    public TextView mTvTitle;
    public TextView mTvContent;

    public MsgViewHolderFamilyNotice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.chat_item_iv_family_notice;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        // The cast requires a CustomFamilyNoticeAttachment; any other attachment type throws
        // ClassCastException here.
        final CustomFamilyNoticeAttachment attachment = (CustomFamilyNoticeAttachment) message.getAttachment();
        mTvTitle.setText(attachment.getTitle());
        mTvContent.setText(attachment.getContent());
    }


    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public int rightBackground() {
        return R.drawable.nim_message_item_right_white_bg;
    }
}
