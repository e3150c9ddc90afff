/*
 * Shows a fixed centered notice as a middle item, so no nickname appears; the text is set again on
 * every bind, and the content goes into the normal container because isFill stays false.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;

public class AvchatMsgHolderCozyTip extends AvchatMsgHolderBase {

    public TextView mNimMessageItemTextBody;

    public AvchatMsgHolderCozyTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.avchat_message_item_cozy_tip;
    }

    /**
     * Nothing to wire; the text view is already bound when this runs.
     */
    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        mNimMessageItemTextBody.setText("请展示你的文明和素质、共建良好的交友环境，如因你的言论给对方造成骚扰，将会受到一定的惩罚");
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
