package com.renverio.renverio.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToMany;
import java.util.List;

@Entity
public class MusicGroupBean {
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
    transient BoxStore __boxStore;

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }

    public List<String> getMusics() {
        return musics;
    }

    public int getMusicCount() {
        return musicCount;
    }

    public boolean isStartUpload() {
        return isStartUpload;
    }

    public void setStartUpload(boolean isStartUpload) {
        this.isStartUpload = isStartUpload;
    }

    public void setMusicCount(int musicCount) {
        this.musicCount = musicCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MusicGroupBean() {
        musicData = new ToMany<>(this, MusicGroupBean_.musicData);
    }

    public ToMany<MusicAndGroupRelationBean> getMusicData() {
        return musicData;
    }
}
