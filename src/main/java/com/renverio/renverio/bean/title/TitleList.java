package com.renverio.renverio.bean.title;

import java.util.List;

public class TitleList {
    private String currentTitle;
    private List list;

    public String getCurrentTitle() {
        return currentTitle;
    }

    public List getList() {
        return list;
    }
}
