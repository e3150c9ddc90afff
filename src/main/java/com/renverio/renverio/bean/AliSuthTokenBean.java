package com.renverio.renverio.bean;

public class AliSuthTokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
