package com.renverio.renverio.module.chat.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Row with an empty body: inflating and binding add nothing.
 */
public class MsgViewHolderUnknown extends MsgViewHolderBase {

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return 2131493527;
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public boolean isShowHeadImage() {
        // The avatar is hidden only in chat-room sessions. Every other session type shows it.
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    public void bindContentView() {
    }
}
