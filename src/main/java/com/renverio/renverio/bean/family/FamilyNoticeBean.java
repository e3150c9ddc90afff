/*
 * Holds one family notice (content, id, title, time, author data, top timestamp and top flag) and
 * can be passed between Android components as a Parcelable as well as Java-serialized.
 * writeToParcel and the Parcel constructor form a pair that must write and read the same fields in
 * the same order, and CREATOR hands each parcel to that constructor.
 */
package com.renverio.renverio.bean.family;

import android.os.Parcel;
import android.os.Parcelable;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;
import java.io.Serializable;

public class FamilyNoticeBean extends ResponseBean implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    private String content;
    private String _id;
    private String title;
    private long time;
    private BasicUserInfoBean userData;
    private Long topTs;
    private boolean isTop;

    public FamilyNoticeBean() {
    }

    public String getContent() {
        return content;
    }

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public Long getTopTs() {
        return topTs;
    }

    public boolean isTop() {
        return isTop;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, so a new field must go
     * at the same position in both methods. Nothing from the ResponseBean part is written or read.
     */
    protected FamilyNoticeBean(Parcel in) {
        this();
        content = in.readString();
        _id = in.readString();
        title = in.readString();
        time = in.readLong();
        userData = (BasicUserInfoBean) in.readValue(FamilyNoticeBean.class.getClassLoader());
        // topTs goes through writeValue and readValue so that a null Long survives the round trip,
        // which writeLong could not carry.
        topTs = (Long) in.readValue(Long.class.getClassLoader());
        isTop = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(_id);
        dest.writeString(title);
        dest.writeLong(time);
        // writeValue accepts userData only if Parcel knows its type, such as Parcelable or
        // Serializable; otherwise it throws at write time.
        dest.writeValue(userData);
        dest.writeValue(topTs);
        dest.writeByte((byte) (isTop ? 1 : 0));
    }

    public static final Creator<FamilyNoticeBean> CREATOR = new Creator<FamilyNoticeBean>() {
        @Override
        public FamilyNoticeBean createFromParcel(Parcel in) {
            return new FamilyNoticeBean(in);
        }

        @Override
        public FamilyNoticeBean[] newArray(int size) {
            return new FamilyNoticeBean[size];
        }
    };
}
