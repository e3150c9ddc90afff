/*
 * Holds three strings: state, relation type and message id. Each is set on its own, is null until
 * set, and is never checked against any allowed values.
 */
package com.renverio.renverio.bean;

public class EventRelationStateData {
    private String state;
    private String relationType;
    private String messageId;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
