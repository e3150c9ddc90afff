package com.renverio.renverio.bean;

public class UseCardResultBean {
    private String data;

    public String getData() {
        return data;
    }
}
