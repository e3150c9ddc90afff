/*
 * Groups ChatTopicBean, a response that carries one text content string.
 */
package com.renverio.renverio.bean;

public class ChatTopicListBean {
    public static class ChatTopicBean extends ResponseBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
