package com.renverio.renverio.bean.solromex;

import java.util.List;

public class ReadingText {
    private List list;

    public List getList() {
        return list;
    }
}
