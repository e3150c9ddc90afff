package com.renverio.renverio.bean.solromex;

import java.util.List;

public class ReadingText {
    private List<ReadContent> list;

    public List<ReadContent> getList() {
        return list;
    }
}
