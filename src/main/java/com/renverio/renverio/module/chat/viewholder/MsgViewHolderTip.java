/*
 * Shows a tip message as a centered row of plain text, with no receipt and no background on either
 * side. It looks up its own body view instead of using a binding class.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;

public class MsgViewHolderTip extends MsgViewHolderBase {

    public TextView bodyTextView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean onItemLongClick() {
        return true;
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_tip;
    }

    @Override
    public void inflateContentView() {
        // Must run before bindContentView, which writes to bodyTextView.
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public void bindContentView() {
        bodyTextView.setText(getDisplayText());
    }

    /**
     * Returns the raw message content, with no span or emoji processing, unlike the text holder.
     */
    public String getDisplayText() {
        return message.getContent();
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }
}
