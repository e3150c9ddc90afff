package com.renverio.renverio.bean;

public class RoomTopicLisBean {
    public static class RoomTopicBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
