/*
 * Shows a fixed layout for a message and binds no content from it. The sender's head image is
 * hidden only in chat room sessions.
 */
package com.renverio.renverio.module.chat.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.renverio.R;

public class MsgViewHolderUnknown extends MsgViewHolderBase {

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_unknown;
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public boolean isShowHeadImage() {
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    public void bindContentView() {
    }
}
