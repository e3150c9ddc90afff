/*
 * Holds one name string, read through getName only.
 */
package com.renverio.renverio.bean.voice;

public class HomeVoiceTagBean {
    private String name;

    public String getName() {
        return name;
    }
}
