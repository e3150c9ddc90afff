package com.renverio.renverio.bean;

public class ChatTopicListBean {
    public static class ChatTopicBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
