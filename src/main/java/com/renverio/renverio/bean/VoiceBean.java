/*
 * Voice item that can move between Android components as a Parcelable, carrying a voice string, an
 * id, a long voiceSeconds, the author's UserInfoBean and text content.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceBean implements Parcelable {
    private String voice;
    private String _id;
    private long voiceSeconds;
    private UserInfoBean userData;
    private String content;

    public VoiceBean() {
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public long getVoiceSeconds() {
        return voiceSeconds;
    }

    public void setVoiceSeconds(long voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
    }

    public UserInfoBean getUserData() {
        return userData;
    }

    public void setUserData(UserInfoBean userData) {
        this.userData = userData;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, voice, _id, voiceSeconds,
     * userData, content; adding or reordering a field on one side only shifts every later read.
     */
    protected VoiceBean(Parcel in) {
        this();
        voice = in.readString();
        _id = in.readString();
        voiceSeconds = in.readLong();
        // readValue with this class's loader rebuilds whatever writeValue stored for userData,
        // including null.
        userData = (UserInfoBean) in.readValue(VoiceBean.class.getClassLoader());
        content = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because nothing written contains a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(voice);
        dest.writeString(_id);
        dest.writeLong(voiceSeconds);
        dest.writeValue(userData);
        dest.writeString(content);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<VoiceBean> CREATOR = new Creator<VoiceBean>() {
        @Override
        public VoiceBean createFromParcel(Parcel in) {
            return new VoiceBean(in);
        }

        @Override
        public VoiceBean[] newArray(int size) {
            return new VoiceBean[size];
        }
    };
}
