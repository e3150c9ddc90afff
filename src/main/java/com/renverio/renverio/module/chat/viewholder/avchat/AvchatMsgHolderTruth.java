/*
 * Displays a truth-type custom attachment in the avchat list: its content is shown in curly
 * quotes, with a tag on one side chosen by message direction, and no bubble. The three views are
 * assigned from outside because inflateContentView is empty. The message attachment must be a
 * CustomTruthAttachment, or the cast throws.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.nim.custom.CustomTruthAttachment;
import com.renverio.renverio.R;

public class AvchatMsgHolderTruth extends AvchatMsgHolderBase {

    public TextView mNimMessageItemTextBody;

    public TextView mTvTagLeft;

    public TextView mTvTagRight;

    public AvchatMsgHolderTruth(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        CustomTruthAttachment attachment = (CustomTruthAttachment) message.getAttachment();
        // Tag on the left for sent messages, on the right for received ones
        mTvTagLeft.setVisibility(!isReceivedMessage() ? View.VISIBLE : View.GONE);
        mTvTagRight.setVisibility(isReceivedMessage() ? View.VISIBLE : View.GONE);
        // For example, content Why? is shown as “Why?”; a null content becomes “null”.
        mNimMessageItemTextBody.setText(String.format("\u201c%s\u201d", attachment.getContent()));
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_avchat_msg_holder_truth;
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }
}
