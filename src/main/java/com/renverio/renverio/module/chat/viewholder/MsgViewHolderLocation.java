/*
 * Binds a location message row by showing only the address from its LocationAttachment in a single
 * text view; layout, avatar, bubble and click handling come from MsgViewHolderBase.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.renverio.renverio.R;

/**
 * Location message row: shows the address of the shared place.
 */
public class MsgViewHolderLocation extends MsgViewHolderBase {

    public TextView addressText;

    public MsgViewHolderLocation(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_location;
    }

    @Override
    public void inflateContentView() {
        addressText = findViewById(R.id.message_item_location_address);
    }

    @Override
    public void bindContentView() {
        // The attachment is cast without a type check, so this holder must only be bound to
        // location messages.
        LocationAttachment attachment = (LocationAttachment) message.getAttachment();
        addressText.setText(attachment.getAddress());
    }
}
