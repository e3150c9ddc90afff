/*
 * Shows a family notification as a middle item with a single text view. Unlike the holders that
 * rely on a binding class, it finds its view itself in inflateContentView, and bind copies the
 * attachment's content into that view.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;
import com.renverio.renverio.nim.custom.CustomFamilyNotificationAttachment;

public class MsgViewHolderFamilyNotification extends MsgViewHolderBase {

    public TextView notificationTextView;


    public MsgViewHolderFamilyNotification(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        CustomFamilyNotificationAttachment attachment = (CustomFamilyNotificationAttachment) message.getAttachment();
        notificationTextView.setText(attachment.getContent());
    }

    @Override
    public void inflateContentView() {
        notificationTextView = (TextView) findViewById(R.id.tv_notification);
    }

    @Override
    public int getContentResId() {
        return R.layout.chat_item_custom_family_notification;
    }

    /**
     * Returning true marks the row as a middle item, not a left or right one.
     */
    @Override
    public boolean isMiddleItem() {
        return true;
    }
}
