package com.renverio.renverio.bean;

public class EventRelationStateData {
    private String state;
    private String relationType;
    private String messageId;

    public String getState() {
        return state;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
