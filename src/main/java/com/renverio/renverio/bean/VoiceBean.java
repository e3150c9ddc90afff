package com.renverio.renverio.bean;

public class VoiceBean {
    private String voice;
    private String _id;
    private long voiceSeconds;
    private UserInfoBean userData;
    private String content;

    public String getVoice() {
        return voice;
    }

    public String get_id() {
        return _id;
    }

    public long getVoiceSeconds() {
        return voiceSeconds;
    }

    public UserInfoBean getUserData() {
        return userData;
    }

    public String getContent() {
        return content;
    }

    public void setUserData(UserInfoBean userData) {
        this.userData = userData;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVoiceSeconds(long voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
