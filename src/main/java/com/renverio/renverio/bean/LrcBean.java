package com.renverio.renverio.bean;

public class LrcBean {
    private String lyric;

    public String getLyric() {
        return lyric;
    }
}
