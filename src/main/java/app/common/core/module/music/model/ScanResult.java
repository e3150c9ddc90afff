/*
 * Result of scanning one directory: the scanned path, the folder entries, the recognised music
 * entries, the combined sorted list of both, and a flag that turns true once a music file is
 * found. scanLocalMusic fills every field, and the setters store the given list references without
 * copying.
 */
package app.common.core.module.music.model;

import java.util.List;

public class ScanResult {
    public String path;
    public List<LocalMusicItem> folders;
    public List<LocalMusicItem> musics;
    public List<LocalMusicItem> items;
    public boolean found;

    public ScanResult() {
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<LocalMusicItem> getItems() {
        return this.items;
    }

    public String getPath() {
        return this.path;
    }

    public void setFound(boolean found) {
        this.found = found;
    }

    public void setFolders(List<LocalMusicItem> folders) {
        this.folders = folders;
    }

    public boolean isFound() {
        return this.found;
    }

    public List<LocalMusicItem> getMusics() {
        return this.musics;
    }

    public void setMusics(List<LocalMusicItem> musics) {
        this.musics = musics;
    }

    public void setItems(List<LocalMusicItem> items) {
        this.items = items;
    }
}
