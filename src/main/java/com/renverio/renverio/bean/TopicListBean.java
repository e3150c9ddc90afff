/*
 * Response carrying a list of topic records.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class TopicListBean extends ResponseBean {
    private List<TopicBean> list;

    public List<TopicBean> getList() {
        return list;
    }
}
