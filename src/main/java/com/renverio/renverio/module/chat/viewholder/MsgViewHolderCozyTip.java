/*
 * Shows a fixed tip row from a layout with no data binding. Inflate and bind do nothing, and the
 * head image, bubble and read receipt are all turned off, so only the layout content appears.
 */
package com.renverio.renverio.module.chat.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;

public class MsgViewHolderCozyTip extends MsgViewHolderBase {
    public MsgViewHolderCozyTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.chat_item_libra_advisor;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {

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
