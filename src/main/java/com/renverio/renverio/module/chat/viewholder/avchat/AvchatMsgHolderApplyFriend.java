/*
 * Renders a centered friend-request row in the fill container, with one agree button whose label
 * and enabled state follow the attachment's agree flag. Tapping posts an event carrying the bound
 * message on the app EventBus, so whichever subscriber handles it decides what agreeing does.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.nim.custom.CustomApplyFriendAttachment;

import app.util.EventBus;

public class AvchatMsgHolderApplyFriend extends AvchatMsgHolderBase {

    public TextView mTvAgree;

    public AvchatMsgHolderApplyFriend(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.avchat_message_item_apply_friend;
    }

    @Override
    public void inflateContentView() {
        // inflateContentView runs on every convert, so this listener is replaced each bind, and
        // message is read when the tap happens, giving the row bound at that moment.
        mTvAgree.setOnClickListener(v -> EventBus.getInstance().post(new Event("EVENT_TYPE_HOLDER_CLICK_AGREE_FRIEND", message)));
    }

    @Override
    public void bindContentView() {
        CustomApplyFriendAttachment attachment = (CustomApplyFriendAttachment) message.getAttachment();
        mTvAgree.setText(attachment.isAgree() ? "已同意" : "同意");
        // Once agreed, the button shows the other label and stops taking taps.
        mTvAgree.setEnabled(!attachment.isAgree());
    }

    @Override
    public boolean isFill() {
        return true;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }
}
