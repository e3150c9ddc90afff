/*
 * Music group kept as an ObjectBox entity, sent as a Parcelable and also read as a response. The
 * stored fields describe the group, while musics and isStartUpload are @Transient and exist only
 * in memory and in parcels. musicData is a ToMany relation to MusicAndGroupRelationBean rows,
 * which ObjectBox reaches through the __boxStore field.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToMany;
import java.util.List;

@Entity
public class MusicGroupBean extends ResponseBean implements Parcelable {
    @Id(assignable = true)
    long id;
    String _id;
    String userid;
    String name;
    long time;
    int musicCount;
    @Transient
    private List<String> musics;
    @Transient
    private boolean isStartUpload;
    public ToMany<MusicAndGroupRelationBean> musicData;
    /**
     * Java transient, so default Java serialization skips it, and the parcel does not carry it
     * either.
     */
    transient BoxStore __boxStore;

    public MusicGroupBean() {
        // Each instance builds its own ToMany bound to itself and the musicData property, so the
        // field is never null after construction.
        musicData = new ToMany<>(this, MusicGroupBean_.musicData);
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMusicCount() {
        return musicCount;
    }

    public void setMusicCount(int musicCount) {
        this.musicCount = musicCount;
    }

    public List<String> getMusics() {
        return musics;
    }

    public boolean isStartUpload() {
        return isStartUpload;
    }

    public void setStartUpload(boolean isStartUpload) {
        this.isStartUpload = isStartUpload;
    }

    public ToMany<MusicAndGroupRelationBean> getMusicData() {
        return musicData;
    }

    protected MusicGroupBean(Parcel in) {
        // Calling this() first creates the ToMany, because the parcel does not carry the
        // relation's rows.
        this();
        id = in.readLong();
        _id = in.readString();
        userid = in.readString();
        name = in.readString();
        time = in.readLong();
        musicCount = in.readInt();
        // Read with createStringArrayList to match writeStringList, so a null list that was
        // written comes back as null.
        musics = in.createStringArrayList();
        isStartUpload = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(_id);
        dest.writeString(userid);
        dest.writeString(name);
        dest.writeLong(time);
        dest.writeInt(musicCount);
        dest.writeStringList(musics);
        dest.writeByte((byte) (isStartUpload ? 1 : 0));
    }

    public static final Creator<MusicGroupBean> CREATOR = new Creator<MusicGroupBean>() {
        @Override
        public MusicGroupBean createFromParcel(Parcel in) {
            return new MusicGroupBean(in);
        }

        @Override
        public MusicGroupBean[] newArray(int size) {
            return new MusicGroupBean[size];
        }
    };
}
