/*
 * Holds one answer's read-only content string. IdentifyTestBean's Answer type extends it.
 */
package com.renverio.renverio.bean.identify;

public class IdentifyTestAnswerBean {
    private String content;

    public String getContent() {
        return content;
    }
}
