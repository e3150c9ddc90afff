package com.renverio.renverio.bean;

public class RandomHeadBean {
    private String randomHead;

    public String getRandomHead() {
        return randomHead;
    }
}
