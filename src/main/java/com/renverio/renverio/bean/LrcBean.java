/*
 * Response carrying lyric text as one string, or null when none was filled.
 */
package com.renverio.renverio.bean;

public class LrcBean extends ResponseBean {
    private String lyric;

    public String getLyric() {
        return lyric;
    }
}
