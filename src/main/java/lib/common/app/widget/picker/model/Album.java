package lib.common.app.widget.picker.model;

import app.ui.media.picker.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One album of the picker: a folder of the device's media, with its images; the first image is the
 * album's cover.
 */
public class Album {
    private final String name;
    private final List<ImageItem> images = new ArrayList<>();

    public Album(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public String getCoverPath() {
        return images.isEmpty() ? null : images.get(0).getPath();
    }
}
