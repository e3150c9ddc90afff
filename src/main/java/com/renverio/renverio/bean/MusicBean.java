/*
 * Music track kept both as an ObjectBox entity and as a Parcelable for passing between Android
 * components. The stored fields describe the track and its local file. progress, isSelect and
 * uploaderName are @Transient, so the store skips them but the parcel still carries them. Identity
 * for equals and hashCode comes from md5value alone, not from either id.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

@Entity
public class MusicBean implements Parcelable {
    /**
     * Assignable, so the app sets this id before a put; the store does not pick it.
     */
    @Id(assignable = true)
    long id;
    String _id;
    String singer;
    String name;
    String md5value;
    long seconds;
    String localPath;
    long size;
    int state;
    boolean isScan;
    @Transient
    private float progress;
    @Transient
    private boolean isSelect;
    @Transient
    private String uploaderName;

    public MusicBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String get_id() {
        return _id;
    }

    public String getSinger() {
        return singer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMd5value() {
        return md5value;
    }

    public void setMd5value(String md5value) {
        this.md5value = md5value;
    }

    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public long getSize() {
        return size;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isScan() {
        return isScan;
    }

    /**
     * Returns this so calls can be chained, e.g. list.add(bean.setScan(true)).
     */
    public MusicBean setScan(boolean isScan) {
        this.isScan = isScan;
        return this;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    /**
     * One music is one file content: equal md5 values are the same music, as the library's
     * contains and indexOf checks expect.
     */
    @Override
    public boolean equals(Object o) {
        // Two different objects with null md5value are never equal, even when every other field
        // matches; the reference check still makes a bean equal to itself.
        return this == o || o instanceof MusicBean && md5value != null && md5value.equals(((MusicBean) o).md5value);
    }

    @Override
    public int hashCode() {
        // A null md5value hashes to 0, and equal beans share md5value, so equal beans always hash
        // the same, as HashSet and HashMap need.
        return md5value == null ? 0 : md5value.hashCode();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field on
     * one side without the other shifts every later value.
     */
    protected MusicBean(Parcel in) {
        this();
        id = in.readLong();
        _id = in.readString();
        singer = in.readString();
        name = in.readString();
        md5value = in.readString();
        seconds = in.readLong();
        localPath = in.readString();
        size = in.readLong();
        state = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isScan = in.readByte() != 0;
        progress = in.readFloat();
        isSelect = in.readByte() != 0;
        uploaderName = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(_id);
        dest.writeString(singer);
        dest.writeString(name);
        dest.writeString(md5value);
        dest.writeLong(seconds);
        dest.writeString(localPath);
        dest.writeLong(size);
        dest.writeInt(state);
        dest.writeByte((byte) (isScan ? 1 : 0));
        dest.writeFloat(progress);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(uploaderName);
    }

    /**
     * Android uses CREATOR to rebuild beans, and arrays of beans, from a parcel; newArray gives an
     * array of nulls of the requested size.
     */
    public static final Creator<MusicBean> CREATOR = new Creator<MusicBean>() {
        @Override
        public MusicBean createFromParcel(Parcel in) {
            return new MusicBean(in);
        }

        @Override
        public MusicBean[] newArray(int size) {
            return new MusicBean[size];
        }
    };
}
