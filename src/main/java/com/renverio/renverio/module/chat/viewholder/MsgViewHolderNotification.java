/*
 * Supplies the notification row's layout and shows the message's content in its one label; the
 * other overrides tell the shared base to centre the row and drop the avatar, bubble and read
 * receipt.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;

/**
 * A team notification (a member joined, left, was muted ...): a centred line of text without
 * avatar, bubble or status.
 */
public class MsgViewHolderNotification extends MsgViewHolderBase {

    public TextView notificationTextView;

    public MsgViewHolderNotification(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    public void inflateContentView() {
        // Must run before bindContentView, which writes into this label.
        notificationTextView = findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        // The text comes straight from the message content, so the notification is shown with
        // whatever wording it carries.
        notificationTextView.setText(message.getContent());
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean isShowHeadImage() {
        return false;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }
}
