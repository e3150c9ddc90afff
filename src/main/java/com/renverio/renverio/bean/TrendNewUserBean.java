/*
 * Serializable, read-only user summary kept in TrendNewUserList: head and headFrame strings, a
 * nickname, an int vip, a woman flag, city, voice file and type, a birthday string and an id.
 */
package com.renverio.renverio.bean;

import java.io.Serializable;

public class TrendNewUserBean implements Serializable {
    /**
     * A fixed UID keeps serialized instances readable after compatible changes; changing it breaks
     * reading data written before.
     */
    private static final long serialVersionUID = 1L;
    private String head;
    private String headFrame;
    private String nickname;
    private int vip;
    private boolean isWoman;
    private String city;
    private String voiceFile;
    private String voiceType;
    /**
     * Birthday is kept as a raw String; nothing here parses or checks its format.
     */
    private String birthday;
    private String _id;

    public String getHead() {
        return head;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public String getNickname() {
        return nickname;
    }

    public int getVip() {
        return vip;
    }

    public boolean isWoman() {
        return isWoman;
    }

    public String getCity() {
        return city;
    }

    public String getVoiceFile() {
        return voiceFile;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public String getBirthday() {
        return birthday;
    }

    public String get_id() {
        return _id;
    }
}
