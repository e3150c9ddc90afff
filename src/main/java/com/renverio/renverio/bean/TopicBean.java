/*
 * Topic record that is both a response type and an Android Parcelable; setters cover the follow
 * flag, id and name, and the Parcel constructor and writeToParcel copy all seven fields in one
 * shared order.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicBean extends ResponseBean implements Parcelable {
    private boolean isFollow;
    private String _id;
    private String name;
    private String cover;
    private String desc;
    /**
     * The count is kept as a String, not a number, so any arithmetic on it needs parsing first,
     * and it may be null.
     */
    private String dongtaiCount;
    private String topicId;

    public TopicBean() {
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public String getDongtaiCount() {
        return dongtaiCount;
    }

    public String getTopicId() {
        return topicId;
    }

    /**
     * Must read in the same order writeToParcel writes: the follow byte first, then six strings;
     * changing one side alone misaligns every later field.
     */
    protected TopicBean(Parcel in) {
        this();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        isFollow = in.readByte() != 0;
        _id = in.readString();
        name = in.readString();
        cover = in.readString();
        desc = in.readString();
        dongtaiCount = in.readString();
        topicId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isFollow ? 1 : 0));
        dest.writeString(_id);
        dest.writeString(name);
        dest.writeString(cover);
        dest.writeString(desc);
        dest.writeString(dongtaiCount);
        dest.writeString(topicId);
    }

    /**
     * Framework entry point that rebuilds a TopicBean from a Parcel through the protected
     * constructor and allocates typed arrays.
     */
    public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
        @Override
        public TopicBean createFromParcel(Parcel in) {
            return new TopicBean(in);
        }

        @Override
        public TopicBean[] newArray(int size) {
            return new TopicBean[size];
        }
    };
}
