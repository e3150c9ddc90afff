/*
 * Entry in a scanned directory listing, holding a file's or folder's path, display name, type and,
 * once resolved, its parsed MusicBean. Setters return this so scanLocalMusic can build an item in
 * one chain.
 */
package app.common.core.module.music.model;

import android.text.TextUtils;

import com.renverio.renverio.bean.MusicBean;

public class LocalMusicItem implements Comparable<LocalMusicItem> {
    public String path;
    public String name;
    public int type;
    public MusicBean music;

    public LocalMusicItem() {
    }

    public LocalMusicItem setType(int type) {
        this.type = type;
        return this;
    }

    public String getPath() {
        return this.path;
    }

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        // Two items are equal when both paths are non-empty and identical; if either path is null
        // or empty, or other is not a LocalMusicItem, Object.equals decides, so two path-less
        // items are equal only when they are the same object.
        return other instanceof LocalMusicItem && !TextUtils.isEmpty(this.path) && !TextUtils.isEmpty(((LocalMusicItem) other).path) ? ((LocalMusicItem) other).path.equals(this.path) : super.equals(other);
    }

    public MusicBean getMusic() {
        return this.music;
    }

    public LocalMusicItem setName(String name) {
        this.name = name;
        return this;
    }

    public LocalMusicItem setMusic(MusicBean music) {
        this.music = music;
        return this;
    }

    public LocalMusicItem setPath(String path) {
        this.path = path;
        return this;
    }

    // Items of type 1 (folders) sort after all others; otherwise ordered by name.
    @Override
    public int compareTo(LocalMusicItem other) {
        if (this.type == 1 && other.type != 1) {
            return 1;
        } else {
            // Items of the same kind compare by name with the case-sensitive String.compareTo;
            // e.g. a type 2 item "b.mp3" against a type 1 item "a" skips the first branch and
            // returns -1 here, so "b.mp3" sorts first despite its name.
            return this.type != 1 && other.type == 1 ? -1 : this.name.compareTo(other.name);
        }
    }

    // Constant hash so that equality is decided by equals() on the path.
    @Override
    public int hashCode() {
        return 1;
    }
}
