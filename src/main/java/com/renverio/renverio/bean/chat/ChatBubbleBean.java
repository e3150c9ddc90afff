package com.renverio.renverio.bean.chat;

public class ChatBubbleBean {
    private String bubbleId;
    private ChatBubbleConfig config;

    public void setBubbleId(String bubbleId) {
        this.bubbleId = bubbleId;
    }

    public ChatBubbleConfig getConfig() {
        return config;
    }

    public void setConfig(ChatBubbleConfig config) {
        this.config = config;
    }
}
