/*
 * Stored row linking one music to one group by string ids, with an isSync flag. MusicGroupBean
 * keeps these rows in its musicData ToMany relation, and the long id is set by the app, not by the
 * store.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class MusicAndGroupRelationBean {
    @Id(assignable = true)
    long id;
    boolean isSync;
    String groupId;
    String musicBeanId;

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean isSync) {
        this.isSync = isSync;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMusicBeanId() {
        return musicBeanId;
    }

    public void setMusicBeanId(String musicBeanId) {
        this.musicBeanId = musicBeanId;
    }
}
