/*
 * Renders a centered tip line in the avchat message list as white 11sp text holding the message
 * content, with zero passed for both backgrounds and no read receipt. Unlike the text holder, it
 * finds its own TextView in inflateContentView, which must run before bindContentView.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;

public class AvchatMsgHolderTip extends AvchatMsgHolderBase {

    public TextView bodyTextView;

    public AvchatMsgHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        bodyTextView.setTextColor(Color.WHITE);
        // The size is in scale-independent pixels, so it follows the user's font-size setting.
        bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0F);
        bodyTextView.setText(getDisplayText());
    }

    public String getDisplayText() {
        return message.getContent();
    }

    @Override
    public void inflateContentView() {
        // Uses the same body id as the plain text holder, so layout_msg_view_holder_tip must
        // contain a TextView with that id.
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_tip;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public boolean onItemLongClick() {
        // Reports the long press as handled without doing anything with it.
        return true;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }
}
