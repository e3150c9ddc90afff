/*
 * Two text color values, for received and sent messages, kept as Strings and exposed by getters
 * only.
 */
package com.renverio.renverio.bean.chat;

public class ChatBubbleConfig {
    private String receive_textColor;
    private String send_textColor;

    public String getReceive_textColor() {
        return receive_textColor;
    }

    public String getSend_textColor() {
        return send_textColor;
    }
}
