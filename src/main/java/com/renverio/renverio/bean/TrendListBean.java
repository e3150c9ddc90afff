package com.renverio.renverio.bean;

public class TrendListBean {
    public static class TrendBean {
    }
}
