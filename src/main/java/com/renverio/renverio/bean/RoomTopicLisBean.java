/*
 * Response carrying a list of topic entries, each holding only a content string; neither level has
 * setters.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomTopicLisBean extends ResponseBean {
    private List<RoomTopicLisBean.RoomTopicBean> list;

    public List<RoomTopicLisBean.RoomTopicBean> getList() {
        return list;
    }

    public static class RoomTopicBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
