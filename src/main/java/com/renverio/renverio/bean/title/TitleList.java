package com.renverio.renverio.bean.title;

import java.util.List;

public class TitleList {
    private String currentTitle;
    private List<TitleBean> list;

    public String getCurrentTitle() {
        return currentTitle;
    }

    public List<TitleBean> getList() {
        return list;
    }
}
