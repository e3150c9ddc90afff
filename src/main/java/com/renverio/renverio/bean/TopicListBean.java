package com.renverio.renverio.bean;

import java.util.List;

public class TopicListBean {
    private List<TopicBean> list;

    public List<TopicBean> getList() {
        return list;
    }
}
