/*
 * Short family notification; Gson writes content under the key content and leaves it out when
 * null.
 */
package com.renverio.renverio.nim.custom;

/**
 * A family notification line.
 */
public class CustomFamilyNotificationAttachment extends CustomAttachment {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
