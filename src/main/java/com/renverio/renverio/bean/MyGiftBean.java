package com.renverio.renverio.bean;

import java.util.List;

public class MyGiftBean {
    private List gifts;

    public List getGifts() {
        return gifts;
    }
}
