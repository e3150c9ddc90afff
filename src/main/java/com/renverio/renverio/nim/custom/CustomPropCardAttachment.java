/*
 * Prop-card message; Gson writes the nested CardConfigBean as an object under the key cardInfo, or
 * drops it when null.
 */
package com.renverio.renverio.nim.custom;

import com.renverio.renverio.bean.CardConfigBean;

/**
 * A prop card sent in a chat.
 */
public class CustomPropCardAttachment extends CustomAttachment {

    private CardConfigBean cardInfo;

    public CardConfigBean getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardConfigBean cardInfo) {
        this.cardInfo = cardInfo;
    }
}
