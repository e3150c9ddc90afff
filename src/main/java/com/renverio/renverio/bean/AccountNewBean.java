package com.renverio.renverio.bean;

public class AccountNewBean {
    private String userid;

    public String getUserid() {
        return userid;
    }
}
