/*
 * Renders a custom truth message as a quoted text body whose tag, background, padding and text
 * color depend on whether the message was received or sent. The view fields and the resolved
 * colors and sizes are assigned by MsgViewHolderTruth_ViewBinding.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.nim.custom.CustomTruthAttachment;
import com.renverio.renverio.R;

public class MsgViewHolderTruth extends MsgViewHolderBase {

    public TextView mNimMessageItemTextBody;
    public TextView mTvTagLeft;
    public TextView mTvTagRight;
    /**
     * Holds a resolved color int for received messages, not a resource id; mTextColorRight is the
     * one used for sent messages.
     */
    public int mTextColor;
    public int mTextColorRight;
    /**
     * These are pixel sizes already resolved from dimension resources.
     */
    public int mDp8;
    public int mDp12;

    public MsgViewHolderTruth(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_truth;
    }

    /**
     * No views are looked up here, because MsgViewHolderTruth_ViewBinding assigns the view fields.
     */
    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {
        CustomTruthAttachment attachment = (CustomTruthAttachment) message.getAttachment();
        // Only one tag shows at a time: the left tag for sent messages and the right tag for
        // received ones.
        mTvTagLeft.setVisibility(isReceivedMessage() ? View.GONE : View.VISIBLE);
        mTvTagRight.setVisibility(isReceivedMessage() ? View.VISIBLE : View.GONE);
        mNimMessageItemTextBody.setBackgroundResource(isReceivedMessage() ? leftBackground() : rightBackground());
        // Wraps the content in curly quotes, so content abc shows as “abc”, and a null content
        // shows as “null”.
        mNimMessageItemTextBody.setText(String.format("“%s”", attachment.getContent()));
        // Padding is set after the background because setting a background resource can replace
        // the view's padding with the drawable's own padding.
        mNimMessageItemTextBody.setPadding(mDp12, mDp8, mDp12, mDp8);
        if (isReceivedMessage()) {
            mNimMessageItemTextBody.setTextColor(mTextColor);
        } else {
            mNimMessageItemTextBody.setTextColor(mTextColorRight);
        }
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }
}
