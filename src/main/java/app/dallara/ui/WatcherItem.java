/*
 * Parcelable description of one viewer entry: whether it is a video, its url, its thumbnail path
 * and its duration. It is written and read field by field. The parcel constructor must read in the
 * same order that writeToParcel writes: video as a byte, url, thumbPath, then duration.
 */
package app.dallara.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class WatcherItem implements Parcelable {

    public boolean video;

    public String url;

    public String thumbPath;

    public long duration;

    public WatcherItem() {
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public boolean isVideo() {
        return video;
    }

    /**
     * Android looks up this static CREATOR field to rebuild items from a Parcel.
     */
    public static final Creator<WatcherItem> CREATOR = new WatcherItemCreator();

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as a byte: true becomes 1 and false 0, and reading treats any
        // nonzero byte as true.
        dest.writeByte(this.video ? (byte) 1 : (byte) 0);
        dest.writeString(this.url);
        dest.writeString(this.thumbPath);
        dest.writeLong(this.duration);
    }

    public WatcherItem(Parcel in) {
        this.video = in.readByte() != 0;
        this.url = in.readString();
        this.thumbPath = in.readString();
        this.duration = in.readLong();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
