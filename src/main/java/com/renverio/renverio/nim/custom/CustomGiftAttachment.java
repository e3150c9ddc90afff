/*
 * Gift message; the base class has Gson serialize the nested ChatGiftBean as an object under the
 * key giftInfo.
 */
package com.renverio.renverio.nim.custom;

import com.renverio.renverio.bean.ChatGiftBean;

/**
 * A gift sent in a chat.
 */
public class CustomGiftAttachment extends CustomAttachment {

    private ChatGiftBean giftInfo;

    public ChatGiftBean getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(ChatGiftBean giftInfo) {
        this.giftInfo = giftInfo;
    }
}
