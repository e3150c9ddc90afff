/*
 * Carries the text of a truth question on top of CustomAttachment, through a plain getter and
 * setter.
 */
package com.renverio.renverio.nim.custom;

/**
 * A truth question.
 */
public class CustomTruthAttachment extends CustomAttachment {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
